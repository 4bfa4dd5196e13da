/*
 * Sits between the notice activity and the interactor. It checks connectivity before any request.
 * It passes itself as the completion listener and turns success into loadData on the view, and any
 * error into a toast.
 */
package com.solleza.udvashunmesh.ui.common_web_view.presenter;

import com.solleza.udvashunmesh.Utilities;
import com.solleza.udvashunmesh.ui.common_web_view.CommonWebViewContact;
import com.solleza.udvashunmesh.ui.common_web_view.model.CommonWebInteractorImpl;
import com.solleza.udvashunmesh.ui.common_web_view.model.ReadMoreModelResponse;

public class CommonWebPresenterImpl implements CommonWebViewContact.CommonWebPresenter,CommonWebViewContact.onCompleteListener{
    private CommonWebViewContact.CommonWebView mCommonWebView;
    private CommonWebViewContact.CommonWebInteractor mCommonWebInteractor;

    public CommonWebPresenterImpl(CommonWebViewContact.CommonWebView mCommonWebView) {
        this.mCommonWebView = mCommonWebView;
        // Each presenter builds its own interactor, so no interactor is shared between screens.
        this.mCommonWebInteractor =  new CommonWebInteractorImpl();
    }

    @Override
    public void onNoticeDataSuccess(ReadMoreModelResponse noticeModelResponse) {
        mCommonWebView.loadData(noticeModelResponse);
    }

    @Override
    public void onError(String message) {
        mCommonWebView.showToast(message);
    }

    @Override
    public void requestForNoticeData(String token, String postId) {
        // Without a network the request is never queued. The user gets a toast instead, and no
        // listener callback follows.
        if (Utilities.isNetworkAvailable(mCommonWebView.getActivityContext())){
            mCommonWebInteractor.reqForNoticeData(token,postId,this,mCommonWebView.getActivityContext());
        }else {
            mCommonWebView.showToast("Please check your internet connection");
        }
    }

    /**
     * The lifecycle hooks do nothing, so the view reference is kept until the presenter itself is
     * discarded.
     */
    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onStop() {

    }
}
