/*
 * Runs the home screen's six network requests through a Retrofit endpoint proxy built when the
 * instance is created, each one asynchronously with enqueue. Every onResponse branches on the HTTP
 * status. On 200 the deserialized body goes to the matching success method of the supplied
 * listener. Any other status sends the response's reason phrase to onError. onFailure differs by
 * method: the program and course requests try to read an HTTP error body, while the other four
 * pass the throwable's message straight on.
 */
package com.solleza.udvashunmesh.ui.home.model;

import android.content.Context;

import com.solleza.udvashunmesh.network.APIEndpoint;
import com.solleza.udvashunmesh.network.RetrofitApiClient;
import com.solleza.udvashunmesh.ui.course.model.CourseModelResponse;
import com.solleza.udvashunmesh.ui.course.model.ExamModelResponse;
import com.solleza.udvashunmesh.ui.home.HomeContact;
import com.solleza.udvashunmesh.ui.splash.model.PathModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

public class HomeInteractorImpl implements HomeContact.HomeInteractor {
    /**
     * Java runs field initializers in textual order, and apiEndpoint below is built from this
     * field, so this line must stay above it.
     */
    Retrofit retrofit = RetrofitApiClient.getInstance();
    APIEndpoint apiEndpoint = retrofit.create(APIEndpoint.class);


    @Override
    public void reqForProgramData(String token, HomeContact.onCompleteListener listener, Context context) {
        // enqueue returns at once, so the caller gets nothing on return; the result arrives only
        // through the listener once the call completes.
        apiEndpoint.getProgramResponse(token).enqueue(new Callback<StudentInfoResponse>() {
            @Override
            public void onResponse(Call<StudentInfoResponse> call, Response<StudentInfoResponse> response) {

                // 200 passes the body on; any other status reaches onError.
                switch (response.code()) {
                    case 200:
                        listener.onProgramSuccess(response.body());
                        break;
                    // 401 falls through to default, so an unauthorized reply is handled like any
                    // other non-200 status. For example, a 500 or a 401 both call onError with the
                    // response's reason phrase, the body is not parsed, and no success method
                    // runs.
                    case 401:
                    default:
                        listener.onError(response.message());
                        break;
                }

            }

            @Override
            public void onFailure(Call<StudentInfoResponse> call, Throwable throwable) {
                // The cast succeeds only when the throwable is an HttpException; then the raw
                // error body text goes to onError. For any other failure, such as a connection
                // error, the cast throws ClassCastException and control moves to the catch.
                try {
                    String err =((HttpException) throwable).response().errorBody().string();
                    listener.onError(err);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The fallback joins the fixed prefix directly to the throwable's message with
                    // no space. A null message is appended as the text "null".
                    listener.onError("Please try again later." + throwable.getMessage());
                }

            }
        });
    }

    @Override
    public void reqForCourseData(String token, String programId,String sessionId, HomeContact.onCompleteListener listener, Context context) {
        // programId and sessionId are forwarded as strings, in that order, after the token.
        apiEndpoint.getCourseData(token, programId,sessionId).enqueue(new Callback<CourseModelResponse>() {
            @Override
            public void onResponse(Call<CourseModelResponse> call, Response<CourseModelResponse> response) {

                switch (response.code()) {
                    case 200:
                        listener.onCourseSuccess(response.body());
                        break;
                    case 401:
                    default:
                        listener.onError(response.message());
                        break;
                }

            }

            @Override
            public void onFailure(Call<CourseModelResponse> call, Throwable throwable) {
                // Same error-body path as reqForProgramData: error body text when the cast
                // succeeds, prefixed fallback otherwise.
                try {
                    String err =((HttpException) throwable).response().errorBody().string();
                    listener.onError(err);
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onError("Please try again later." + throwable.getMessage());
                }
            }
        });
    }

    @Override
    public void reqForIconListData(PathModel mPathModel, HomeContact.onCompleteListener listener, Context context) {
        // mPathModel is dereferenced here, before enqueue, so a null model throws
        // NullPointerException straight to the caller and the listener is never called. The six
        // PathModel fields are sent in this order.
        apiEndpoint.getIconResponse(mPathModel.getAppName(), mPathModel.getAppVersion(), mPathModel.getDeviceOS(), mPathModel.getOsVersion(),
                mPathModel.getDeviceBrand(), mPathModel.getDeviceModel(), "").enqueue(new Callback<IconResponseModel>() {
            @Override
            public void onResponse(Call<IconResponseModel> call, Response<IconResponseModel> response) {

                switch (response.code()) {
                    case 200:
                        listener.onIconDataSuccess(response.body());
                        break;
                    case 401:
                    default:
                        listener.onError(response.message());
                        break;
                }

            }

            @Override
            public void onFailure(Call<IconResponseModel> call, Throwable throwable) {
                try {
                    // No error body is read here; onError receives the throwable's message as is,
                    // which may be null. The catch runs only if the listener's own onError throws,
                    // and then onError is called a second time with the prefixed text.
                    listener.onError(throwable.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onError("Please try again later." + throwable.getMessage());
                }
            }
        });


    }

    @Override
    public void reqForHomeNotificationData(String token, boolean notificationHistory, int page, HomeContact.onCompleteListener listener, Context context) {
        // Sends token, notificationHistory and page unchanged, with category 0.
        apiEndpoint.getNotificationData(token, notificationHistory, page, 0).enqueue(new Callback<NotificationModelResponse>() {
            @Override
            public void onResponse(Call<NotificationModelResponse> call, Response<NotificationModelResponse> response) {
                // On 200 the body goes to onNotificationDataSuccess, even when its data list is
                // null.
                switch (response.code()) {

                    case 200:
                        listener.onNotificationDataSuccess(response.body());
                        break;

                    case 401:
                    default:
                        listener.onError(response.message());
                        break;


                }
            }

            @Override
            public void onFailure(Call<NotificationModelResponse> call, Throwable throwable) {
                try {
                    listener.onError(throwable.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onError("Please try again later." + throwable.getMessage());
                }
            }
        });
    }

    @Override
    public void reqForExamData(String token, String courseId, HomeContact.onCompleteListener listener, Context context) {
        // courseId is passed through exactly as the caller gave it.
        apiEndpoint.getExamResponse(token, courseId).enqueue(new Callback<ExamModelResponse>() {
            @Override
            public void onResponse(Call<ExamModelResponse> call, Response<ExamModelResponse> response) {

                switch (response.code()) {
                    case 200:
                        // The body is forwarded unexamined; nothing here inspects its contents
                        // before the listener gets it.
                        listener.onExamSuccess(response.body());
                        break;
                    case 401:
                    default:
                        listener.onError(response.message());
                        break;
                }

            }

            @Override
            public void onFailure(Call<ExamModelResponse> call, Throwable throwable) {
                try {
                    listener.onError(throwable.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onError("Please try again later." + throwable.getMessage());
                }
            }
        });

    }

    @Override
    public void reqForExamUrl(String token, HomeContact.onCompleteListener listener, Context context) {
        apiEndpoint.getExamUrl(token).enqueue(new Callback<ExamUrlResponseModel>() {
            @Override
            public void onResponse(Call<ExamUrlResponseModel> call, Response<ExamUrlResponseModel> response) {

                switch (response.code()) {
                    case 200:
                        // isSuccess and isAuthenticated are not checked, so a 200 reply whose body
                        // reports failure still reaches onExamUrlDataLoad.
                        listener.onExamUrlDataLoad(response.body());
                        break;
                    case 401:
                    default:
                        listener.onError(response.message());
                        break;
                }

            }

            @Override
            public void onFailure(Call<ExamUrlResponseModel> call, Throwable throwable) {
                try {
                    // Same as the icon and notification requests: the throwable's message goes
                    // straight to onError, with the prefixed text only if that call throws.
                    listener.onError(throwable.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onError("Please try again later." + throwable.getMessage());
                }
            }
        });
    }
}
