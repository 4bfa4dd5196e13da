/*
 * Sits between the course view and CourseInteractorImpl. Request methods forward the view's token
 * and ids and pass the presenter itself as the listener. Each success or error callback is then
 * relayed straight to the matching view method. Only program requests check connectivity first,
 * showing a toast when offline.
 */
package com.solleza.udvashunmesh.ui.course.presenter;

import com.solleza.udvashunmesh.Utilities;
import com.solleza.udvashunmesh.ui.course.CourseContact;
import com.solleza.udvashunmesh.ui.course.model.CourseInteractorImpl;
import com.solleza.udvashunmesh.ui.course.model.CourseModelResponse;
import com.solleza.udvashunmesh.ui.course.model.ExamModelResponse;
import com.solleza.udvashunmesh.ui.home.model.StudentInfoResponse;

public class CoursePresenterImpl implements CourseContact.CoursePresenter, CourseContact.onCompleteListener {

    private CourseContact.CourseInteractor mCourseInteractor;
    private CourseContact.CourseView mCourseView;

        /**
         * The interactor is built here, so every presenter issues real network calls through
         * CourseInteractorImpl.
         */
        public CoursePresenterImpl(CourseContact.CourseView courseView) {
        this.mCourseView = courseView;
        this.mCourseInteractor = new CourseInteractorImpl();
    }

    /**
     * The lifecycle hooks do nothing, so a reply that arrives after the view closes is still
     * delivered to it.
     */
    @Override
    public void onDestroy() {
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {
    }

    @Override
    public void requestForCourseData(String token, String programId, String sessionId) {
         mCourseInteractor.reqForCourseData(token,programId,sessionId,this,mCourseView.getActivityContext());

    }

    @Override
    public void requestForExamData(String token, String courseId) {
        mCourseInteractor.reqForExamData(token,courseId,this,mCourseView.getActivityContext());

    }

    @Override
    public void requestForProgramData(String token) {
        // Course and exam requests skip this check; when offline they fail inside the interactor
        // and reach onError instead.
        if (Utilities.isNetworkAvailable(mCourseView.getActivityContext()))
        mCourseInteractor.reqForProgramData(token,this,mCourseView.getActivityContext());
        else
            mCourseView.showToast("Please check your internet connection");
    }

    @Override
    public void onCourseSuccess(CourseModelResponse courseModelResponse) {
            mCourseView.onCourseDataFetch(courseModelResponse);
    }

    @Override
    public void onExamSuccess(ExamModelResponse  examModelResponse) {
        mCourseView.onExamDataFetched(examModelResponse);
    }

    @Override
    public void onProgramSuccess(StudentInfoResponse programModelResponse) {
        mCourseView.onProgramDataFetch(programModelResponse);
    }
    @Override
    public void onError(String message) {
     mCourseView.onErrorResponse(message);
    }
}
