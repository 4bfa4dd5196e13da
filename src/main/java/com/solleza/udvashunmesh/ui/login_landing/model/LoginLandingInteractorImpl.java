/*
 * Fetches help text and terms data through Retrofit and reports each outcome to the landing
 * screen's listener. Both requests send the same six app and device fields from PathModel, run
 * asynchronously, and deliver a 200 body to the matching success callback. Failures and other
 * status codes go to onError. Help errors carry the response's error body where it can be read,
 * while terms errors carry only the status message.
 */
package com.solleza.udvashunmesh.ui.login_landing.model;

import android.content.Context;

import com.solleza.udvashunmesh.network.APIEndpoint;
import com.solleza.udvashunmesh.network.RetrofitApiClient;
import com.solleza.udvashunmesh.ui.login_landing.LoginLandingContact;
import com.solleza.udvashunmesh.ui.splash.model.PathModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class LoginLandingInteractorImpl implements LoginLandingContact.LoginLandingInteractor {

    // Reads the error body text, falling back to the HTTP status message
    private static String errorText(Response<?> response) {
        // A missing error body makes this line throw inside the try, so that case also ends with
        // the status message; reading the body consumes it, so it can be read only once.
        try {
            return response.errorBody().string();
        } catch (Exception e) {
            return response.message();
        }
    }

    @Override
    public void reqForHelp(PathModel pathModel, final LoginLandingContact.onCompleteListener listener, Context context) {
        // Unlike the login request, no registration number or pc value is sent.
        final Call<HelpResponse> call= RetrofitApiClient.getInstance().create(APIEndpoint.class).
                getHelpResponse(
                        pathModel.getAppName(),
                        pathModel.getAppVersion(),
                        pathModel.getDeviceOS(),
                        pathModel.getOsVersion(),
                        pathModel.getDeviceBrand(),
                        pathModel.getDeviceModel());
        call.enqueue(new Callback<HelpResponse>() {

            @Override
            public void onFailure(Call<HelpResponse> call, Throwable t) {
                try {
                    // The cast succeeds only when the throwable is an HttpException. Any other
                    // throwable, or a failure reading its body, falls to the catch, which reports
                    // the fixed prefix followed by the throwable's message.
                    HttpException ex = (HttpException) t;
                    String errorResponse= ex.response().errorBody().string();
                    listener.onError(errorResponse);
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onError("Please try again later."+t.getMessage());
                }
            }
            @Override
            public void onResponse(Call<HelpResponse> call, Response<HelpResponse> response) {
                // Case label order does not affect matching, so 401 reaches its own case even
                // though default is written above it; both produce the same text.
                switch (response.code()){
                    // Success
                    case 200:{
                        listener.onSuccess(response.body());
                        break;
                    }
                    default:{
                        // For 401, 500 and any other status the error body text is passed on, or
                        // the status message if the body can't be read.
                        listener.onError(errorText(response));
                        break;
                    }
                    case 401:{
                        listener.onError(errorText(response));
                        break;
                    }

                }
            }
        });
    }

    @Override
    public void reqForTerms(PathModel pathModel, final LoginLandingContact.onCompleteListener listener, Context context) {
        // Uses the same six fields and the same asynchronous pattern as the help request, but a
        // 200 result goes to onTermsSuccess.
        final Call<TermsResponseModel> call= RetrofitApiClient.getInstance().create(APIEndpoint.class).
                getTermsResponse(
                        pathModel.getAppName(),
                        pathModel.getAppVersion(),
                        pathModel.getDeviceOS(),
                        pathModel.getOsVersion(),
                        pathModel.getDeviceBrand(),
                        pathModel.getDeviceModel());
        call.enqueue(new Callback<TermsResponseModel>() {

            @Override
            public void onFailure(Call<TermsResponseModel> call, Throwable t) {
                try {
                    // Same fallback as in the help request: a throwable that is not an
                    // HttpException produces the prefix plus the throwable's message.
                    HttpException ex = (HttpException) t;
                    String errorResponse= ex.response().errorBody().string();
                    listener.onError(errorResponse);
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onError("Please try again later."+t.getMessage());
                }
            }
            @Override
            public void onResponse(Call<TermsResponseModel> call, Response<TermsResponseModel> response) {
                // Here every non-200 status, 401 included, passes only the HTTP status message and
                // not the error body.
                switch (response.code()){
                    // Success
                    case 200:{
                        listener.onTermsSuccess(response.body());
                        break;
                    }
                    default:{
                        listener.onError(response.message());
                        break;
                    }
                    case 401:{
                        listener.onError(response.message());
                        break;
                    }

                }
            }
        });
    }
}
