/*
 * Contracts for the screen that shows a notice's HTML. The presenter asks the interactor for a
 * notice by token and post id, the interactor reports back through onCompleteListener, and the
 * presenter forwards the outcome to the view.
 */
package com.solleza.udvashunmesh.ui.common_web_view;

import android.content.Context;

import com.solleza.udvashunmesh.ui.BasePresenter;
import com.solleza.udvashunmesh.ui.BaseView;
import com.solleza.udvashunmesh.ui.common_web_view.model.ReadMoreModelResponse;

public interface CommonWebViewContact {
    interface CommonWebInteractor{
        void reqForNoticeData(String token,String postId,onCompleteListener completeListener, Context context);
    }
    interface CommonWebPresenter extends BasePresenter{
        void requestForNoticeData(String token,String postId);
    }
    interface CommonWebView extends BaseView{
        void loadData(ReadMoreModelResponse noticeModelResponse);
    }
    /**
     * The presenter implements this itself. Exactly one of the two methods is called per request.
     */
    interface onCompleteListener{
        void onNoticeDataSuccess(ReadMoreModelResponse noticeModelResponse);
        void onError(String message);
    }
}
