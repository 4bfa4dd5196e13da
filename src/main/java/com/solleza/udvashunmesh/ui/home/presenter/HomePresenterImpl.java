/*
 * Connects the home screen view to a HomeInteractorImpl that fetches program, course, exam, icon,
 * exam-URL and notification data. The view calls a request method, which hands the token or ids to
 * the interactor along with the view's activity context and this object as the completion
 * listener. The interactor reports back through the on...Success methods or onError, and each
 * forwards its response or message unchanged to the matching view method. Program, icon and
 * exam-URL requests check connectivity first and show a toast when offline. Course, exam and
 * notification requests go straight to the interactor.
 */
package com.solleza.udvashunmesh.ui.home.presenter;

import com.solleza.udvashunmesh.Utilities;
import com.solleza.udvashunmesh.ui.course.model.CourseModelResponse;
import com.solleza.udvashunmesh.ui.course.model.ExamModelResponse;
import com.solleza.udvashunmesh.ui.home.HomeContact;
import com.solleza.udvashunmesh.ui.home.model.ExamUrlResponseModel;
import com.solleza.udvashunmesh.ui.home.model.HomeInteractorImpl;
import com.solleza.udvashunmesh.ui.home.model.IconResponseModel;
import com.solleza.udvashunmesh.ui.home.model.NotificationModelResponse;
import com.solleza.udvashunmesh.ui.home.model.StudentInfoResponse;
import com.solleza.udvashunmesh.ui.splash.model.PathModel;

/**
 * Implements both the presenter and the listener contract, so this same instance is passed as the
 * callback on every interactor request.
 */
public class HomePresenterImpl implements HomeContact.HomePresenter, HomeContact.onCompleteListener {

    //instance of the interface
    private HomeContact.HomeView mHomeView;
    /**
     * Created once in the constructor and never replaced, so every request goes through the same
     * interactor.
     */
    private HomeContact.HomeInteractor mHomeInteractor;

    //constructor for the class
    public HomePresenterImpl(HomeContact.HomeView mHomeView){
        this.mHomeView = mHomeView;
        this.mHomeInteractor = new HomeInteractorImpl();
    }

    @Override
    public void onProgramSuccess(StudentInfoResponse response) {
        mHomeView.onProgramDataFetch(response);
    }

    @Override
    public void onCourseSuccess(CourseModelResponse response) {
        mHomeView.onCourseDataFetch(response);
    }

    @Override
    public void onExamSuccess(ExamModelResponse response) {
        mHomeView.onExamDataFetched(response);
    }

    @Override
    public void onError(String message) {
        // Any failure reported by the interactor reaches the user only as a toast carrying the
        // interactor's message.
        mHomeView.showToast(message);
    }

    @Override
    public void requestForProgramData(String token) {
        // When offline, the interactor is never called, so no success or error callback follows
        // and the view only sees the toast.
        if(Utilities.isNetworkAvailable(mHomeView.getActivityContext())){
            mHomeInteractor.reqForProgramData(token, this, mHomeView.getActivityContext());
        }else{
            mHomeView.showToast("Please check your internet connection");
        }
    }

    @Override
    public void requestForCourseData(String token, String programId, String sessionId) {
        // Connectivity is not checked here, so an offline failure reaches the user only if the
        // interactor reports it through onError.
        mHomeInteractor.reqForCourseData(token, programId, sessionId, this, mHomeView.getActivityContext());
    }

    @Override
    public void requestForExamData(String token, String courseId) {
        mHomeInteractor.reqForExamData(token, courseId, this, mHomeView.getActivityContext());
    }

    /**
     * The lifecycle hooks hold no logic, so the view can call them in any order.
     */
    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * icon methods
     * */

    @Override
    public void onIconDataSuccess(IconResponseModel mIconResponseModel) {
        mHomeView.onIconDataLoad(mIconResponseModel);
    }

    @Override
    public void requestForIconList(PathModel mPathModel) {
        // Uses the same offline guard and toast text as the program-data request.
        if(Utilities.isNetworkAvailable(mHomeView.getActivityContext())){
            mHomeInteractor.reqForIconListData(mPathModel, this, mHomeView.getActivityContext());
        }else{
            mHomeView.showToast("Please check your internet connection");
        }
    }


    /**
     * exam url methods
     * */
    @Override
    public void onExamUrlDataLoad(ExamUrlResponseModel mExamUrlResponseModel) {
        mHomeView.examUrlLoad(mExamUrlResponseModel);
    }

    @Override
    public void requestForExamUrl(String token) {
        if(Utilities.isNetworkAvailable(mHomeView.getActivityContext())){
            mHomeInteractor.reqForExamUrl(token, this, mHomeView.getActivityContext());
        }else{
            mHomeView.showToast("Please check your internet connection");
        }
    }





    /**
     * Notification model
     * */

    @Override
    public void onNotificationDataSuccess(NotificationModelResponse mNotificationModelResponse) {
        mHomeView.onNotificationDataLoad(mNotificationModelResponse);
    }

    @Override
    public void requestForNotificationData(String token, boolean notificationHistory, int page) {
        // No connectivity check is made here; notificationHistory and page are passed through
        // unchanged.
        mHomeInteractor.reqForHomeNotificationData(token, notificationHistory, page, this, mHomeView.getActivityContext());
    }
}
