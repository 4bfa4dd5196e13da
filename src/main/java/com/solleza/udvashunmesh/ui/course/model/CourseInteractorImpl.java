/*
 * Fetches course, exam and program data for the course screen through Retrofit and reports each
 * outcome to a CourseContact.onCompleteListener. Each request method builds an APIEndpoint from
 * the shared RetrofitApiClient and enqueues the call, so the method returns at once. Later it
 * hands either the parsed body to the matching success callback or a message string to onError.
 * The three methods share no state, and the listener passed in is the only route back to the
 * caller.
 */
package com.solleza.udvashunmesh.ui.course.model;

import android.content.Context;

import com.solleza.udvashunmesh.network.APIEndpoint;
import com.solleza.udvashunmesh.network.RetrofitApiClient;
import com.solleza.udvashunmesh.ui.course.CourseContact;
import com.solleza.udvashunmesh.ui.home.model.StudentInfoResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class CourseInteractorImpl implements CourseContact.CourseInteractor {

    @Override
    public void reqForCourseData(String token,String programId,String sessionId, final CourseContact.onCompleteListener listener, Context context) {
        // A fresh endpoint proxy is created on every call; nothing is cached in this class.
        final APIEndpoint apiService = RetrofitApiClient.getInstance().create(APIEndpoint.class);
        // enqueue runs asynchronously, so the listener may be called after the caller has moved
        // on; Retrofit fires exactly one of onFailure or onResponse for each call.
        apiService.getCourseData(token,programId,sessionId).enqueue(new Callback<CourseModelResponse>() {
            @Override
            public void onFailure(Call<CourseModelResponse> call, Throwable t) {
                try {
                    // The cast only holds when t is an HttpException; any other throwable, or a
                    // missing error body, throws here and lands in the catch below.
                    String errorBody = ((HttpException) t).response().errorBody().string();
                    listener.onError(errorBody);
                } catch (Exception e) {
                    e.printStackTrace();

                    // The fallback joins the text with no space: a message of timeout yields
                    // Please try again later.timeout, and a null message yields Please try again
                    // later.null.
                    listener.onError("Please try again later." + t.getMessage());
                }
            }

            @Override
            public void onResponse(Call<CourseModelResponse> call, Response<CourseModelResponse> response) {
                // 200 passes the body on; any other status, such as 401, 404 or 500, reaches
                // onError, so the view is always told.
                switch (response.code()) {
                    case 200:
                        listener.onCourseSuccess(response.body());
                        break;
                    // 401 has no branch of its own and falls through to default.
                    case 401:
                    default:
                        // The HTTP reason phrase is sent, not the response body.
                        listener.onError(response.message());
                        break;
                }
            }
        });
    }

    @Override
    public void reqForExamData(String token,String courseId, final CourseContact.onCompleteListener listener, Context context) {
        final APIEndpoint apiService = RetrofitApiClient.getInstance().create(APIEndpoint.class);
        apiService.getExamResponse(token,courseId).enqueue(new Callback<ExamModelResponse>() {
            @Override
            public void onFailure(Call<ExamModelResponse> call, Throwable t) {
                try {
                    // Unlike the course and program requests, the throwable's message is passed on
                    // as is; the catch only runs if onError itself throws.
                    listener.onError(t.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();

                    listener.onError("Please try again later." + t.getMessage());
                }
            }

            @Override
            public void onResponse(Call<ExamModelResponse> call, Response<ExamModelResponse> response) {
                switch (response.code()) {
                    case 200:
                        listener.onExamSuccess(response.body());
                        break;
                    case 401:
                    default:
                        listener.onError(response.message());
                        break;
                }
            }
        });
    }

    @Override
    public void reqForProgramData(String token, final CourseContact.onCompleteListener listener, Context context) {
        final APIEndpoint apiService = RetrofitApiClient.getInstance().create(APIEndpoint.class);
        // The program list is parsed into StudentInfoResponse from the home model package rather
        // than into a type of its own.
        apiService.getProgramResponse(token).enqueue(new Callback<StudentInfoResponse>() {
            @Override
            public void onFailure(Call<StudentInfoResponse> call, Throwable t) {
                try {
                    String errorBody = ((HttpException) t).response().errorBody().string();
                    listener.onError(errorBody);
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onError("Please try again later." + t.getMessage());
                }
            }

            @Override
            public void onResponse(Call<StudentInfoResponse> call, Response<StudentInfoResponse> response) {
                switch (response.code()) {
                    case 200:
                        listener.onProgramSuccess(response.body());
                        break;
                    case 401:
                    default:
                        listener.onError(response.message());
                        break;
                }
            }
        });
    }
}
