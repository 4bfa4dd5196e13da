/*
 * Fetches the base URL. It sends the six app and device fields of a PathModel through the shared
 * Retrofit client and reports either the parsed SplashResponse or an error message to the
 * listener. The login fields of PathModel (registration number, pc, email, otp) are not sent by
 * this call.
 */
package com.solleza.udvashunmesh.ui.splash.model;

import android.content.Context;

import com.solleza.udvashunmesh.network.APIEndpoint;
import com.solleza.udvashunmesh.network.RetrofitApiClient;
import com.solleza.udvashunmesh.ui.splash.SplashContact;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashInteractorImpl implements SplashContact.SplashInteractor {
    @Override
    public void reqForBaseURL(PathModel pathModel, final SplashContact.onCompleteListener listener, Context context) {

        // Building the call does no network work; enqueue runs it in the background, so
        // reqForBaseURL returns at once.
        Call<SplashResponse> mCall = RetrofitApiClient.getInstance().create(APIEndpoint.class)
                .getSPlashResponse(pathModel.getAppName(), pathModel.getAppVersion(), pathModel.getDeviceOS(),
                        pathModel.getOsVersion(), pathModel.getDeviceBrand(), pathModel.getDeviceModel());
        mCall.enqueue(new Callback<SplashResponse>() {
            @Override
            public void onResponse(Call<SplashResponse> call, Response<SplashResponse> response) {
                // A 200 response reaches onSplashResponse, and the body may be null if the server
                // sent none. Other status codes reach onError with the HTTP reason phrase.
                switch (response.code()) {
                    case 200:
                        listener.onSplashResponse(response.body());
                        break;
                    default:
                        listener.onError(response.message());
                        break;
                }
            }

            @Override
            public void onFailure(Call<SplashResponse> call, Throwable t) {
                // These are the same fixed strings the search interactor uses for a timeout, an
                // unknown host and other failures.
                if (t instanceof SocketTimeoutException) {
                    listener.onError("SOCKET_TIME_OUT");
                } else if (t instanceof UnknownHostException) {
                    listener.onError("Please check your internet connection");
                } else {
                    listener.onError("SERVER_ERROR");
                }
            }
        });
    }


}
