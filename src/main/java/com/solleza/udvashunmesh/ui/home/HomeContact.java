/*
 * Defines the home screen's data-loading contract as four nested interfaces. HomeInteractor
 * declares six requests, and each one reports back through an onCompleteListener. That listener
 * has one success method per request plus a shared onError. HomePresenter declares the same six
 * requests without the listener and Context arguments. HomeView declares six result methods, and
 * each one takes the same model type as its matching success method, for example
 * StudentInfoResponse for both onProgramSuccess and onProgramDataFetch.
 */
package com.solleza.udvashunmesh.ui.home;

import android.content.Context;

import com.solleza.udvashunmesh.ui.BasePresenter;
import com.solleza.udvashunmesh.ui.BaseView;
import com.solleza.udvashunmesh.ui.course.model.CourseModelResponse;
import com.solleza.udvashunmesh.ui.course.model.ExamModelResponse;
import com.solleza.udvashunmesh.ui.home.model.ExamUrlResponseModel;
import com.solleza.udvashunmesh.ui.home.model.IconResponseModel;
import com.solleza.udvashunmesh.ui.home.model.NotificationModelResponse;
import com.solleza.udvashunmesh.ui.home.model.StudentInfoResponse;
import com.solleza.udvashunmesh.ui.splash.model.PathModel;

public interface HomeContact {

    /**
     * Callback target for HomeInteractor requests. In HomeInteractorImpl a success method fires
     * only for HTTP 200, and it receives the deserialized body as it arrived, with no field
     * checked first.
     */
    interface onCompleteListener {
        /**
         * Receives either an HTTP reason phrase (on any status but 200) or a failure text, not a
         * parsed model.
         */
        void onError(String errorMsg);

        /**
         * The program request reports a StudentInfoResponse, not a model named after programs.
         */
        void onProgramSuccess(StudentInfoResponse mProgramResponseModel);

        void onCourseSuccess(CourseModelResponse mCourseModelResponse);

        void onIconDataSuccess(IconResponseModel mIconResponseModel);
        void onNotificationDataSuccess(NotificationModelResponse mNotificationModelResponse);

        void onExamSuccess(ExamModelResponse mExamModelResponse);
        void onExamUrlDataLoad(ExamUrlResponseModel mExamUrlResponseModel);

    }


    /**
     * Each method takes the listener that will receive its outcome. In HomeInteractorImpl each
     * method returns as soon as the call is enqueued, and the listener is invoked later.
     */
    interface HomeInteractor {
        void reqForProgramData(String token, onCompleteListener listener, Context context);
        void reqForCourseData(String token, String programId,String sessionId, onCompleteListener listener, Context context);
        void reqForIconListData(PathModel mPathModel, onCompleteListener listener, Context context);
        /**
         * page is a plain int and notificationHistory a boolean. HomeInteractorImpl forwards both
         * exactly as given.
         */
        void reqForHomeNotificationData(String token, boolean notificationHistory,int page, onCompleteListener listener, Context context);
        void reqForExamData(String token,String courseId, onCompleteListener listener, Context context);
        void reqForExamUrl(String token, onCompleteListener listener, Context context);
    }

    /**
     * Each request method takes the same leading arguments as its HomeInteractor counterpart,
     * minus the listener and Context.
     */
    interface HomePresenter extends BasePresenter {
        void requestForProgramData(String token);
        void requestForCourseData(String token, String programId,String sessionId);
        void requestForExamData(String token, String courseId);
        void requestForExamUrl(String token);
        void requestForIconList(PathModel mPathModel);
        void requestForNotificationData(String token, boolean notificationHistory,int page);
    }

    /**
     * Six result methods, matching the six success methods of onCompleteListener one for one.
     */
    interface HomeView extends BaseView {
        void onProgramDataFetch(StudentInfoResponse mProgramResponseModel);

        void onIconDataLoad(IconResponseModel mIconResponseModel);
        void onNotificationDataLoad(NotificationModelResponse mNotificationModelResponse);

        void onCourseDataFetch(CourseModelResponse courseModelResponse);

        void onExamDataFetched(ExamModelResponse mExamModelResponse);
        void examUrlLoad(ExamUrlResponseModel mExamUrlResponseModel);
    }
}
