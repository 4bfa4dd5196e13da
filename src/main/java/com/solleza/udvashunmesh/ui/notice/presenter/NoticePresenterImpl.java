/*
 * Sits between the notice view and the interactor. It checks connectivity with the view's activity
 * context and forwards the request with itself as the completion listener. It then routes loaded
 * data to the view's load method and error text to the view's toast. The lifecycle hooks do
 * nothing, and the view reference is held for as long as the presenter lives.
 */
package com.solleza.udvashunmesh.ui.notice.presenter;

import com.solleza.udvashunmesh.Utilities;
import com.solleza.udvashunmesh.ui.home.model.NotificationModelResponse;
import com.solleza.udvashunmesh.ui.notice.NoticeContact;
import com.solleza.udvashunmesh.ui.notice.model.NoticeInteractorImpl;

public class NoticePresenterImpl implements NoticeContact.NoticePresenter, NoticeContact.onCompleteListener {


    private NoticeContact.NoticeView mNoticeView;
    private NoticeContact.NoticeInteractor mNoticeInteractor;

    public NoticePresenterImpl(NoticeContact.NoticeView mNoticeView) {
        this.mNoticeView = mNoticeView;
        // The interactor is built here rather than passed in, so each presenter owns its own
        // instance.
        mNoticeInteractor = new NoticeInteractorImpl();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }


    @Override
    public void requestForNotificationData(String token, boolean notificationHistory, int pageNo, int catId) {
        // When offline, no request is made and the toast is the only outcome. NoticeActivity's
        // showToast also dismisses its dialog and clears its loading flag, so the screen does not
        // stay stuck loading.
        if(Utilities.isNetworkAvailable(mNoticeView.getActivityContext())){
            mNoticeInteractor.reqForHomeNotificationData(token, notificationHistory, pageNo, catId, this,mNoticeView.getActivityContext());
        }else mNoticeView.showToast("Please check your internet connection");
    }



    @Override
    public void onNotificationDataSuccess(NotificationModelResponse data) {
        mNoticeView.onNotificationDataLoad(data);
    }



    @Override
    public void onError(String errorMsg) {
        mNoticeView.showToast(errorMsg);
    }
}
