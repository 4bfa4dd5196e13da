/*
 * Defines the notice screen's contract: the view asks the presenter for a page of notifications,
 * the presenter hands the request to an interactor with itself as the listener, and the listener
 * sends either the response or an error text back to the view.
 */
package com.solleza.udvashunmesh.ui.notice;

import android.content.Context;

import com.solleza.udvashunmesh.ui.BasePresenter;
import com.solleza.udvashunmesh.ui.BaseView;
import com.solleza.udvashunmesh.ui.home.model.NotificationModelResponse;

public interface NoticeContact {


    interface NoticeView extends BaseView{

        void onNotificationDataLoad(NotificationModelResponse data);

    }


    interface onCompleteListener {

        void onNotificationDataSuccess(NotificationModelResponse data);


        void onError(String errorMsg);

    }

    interface NoticeInteractor {
        void reqForHomeNotificationData(String token, boolean notificationHistory, int pageNo, int catId, onCompleteListener listener,Context context);
    }

    interface NoticePresenter extends BasePresenter{
        void requestForNotificationData(String token, boolean notificationHistory, int pageNo, int catId);
    }
}
