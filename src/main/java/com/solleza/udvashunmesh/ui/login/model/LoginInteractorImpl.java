/*
 * Sends the login request over Retrofit and turns its outcome into listener calls. The request
 * runs asynchronously, so the method returns at once and the listener is called later with either
 * the parsed response or an error string.
 */
package com.solleza.udvashunmesh.ui.login.model;

import android.content.Context;

import com.solleza.udvashunmesh.network.APIEndpoint;
import com.solleza.udvashunmesh.network.RetrofitApiClient;
import com.solleza.udvashunmesh.ui.login.LoginContact;
import com.solleza.udvashunmesh.ui.splash.model.PathModel;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginInteractorImpl implements LoginContact.LoginInteractor {

    @Override
    public void onLoginRequest(PathModel pathModel, final LoginContact.onCompleteListener listener, Context context) {

        // Each PathModel field is passed as a separate endpoint argument in this fixed order,
        // ending with the registration number and the pc value.
        Call<LoginResponse> call= RetrofitApiClient.getInstance().create(APIEndpoint.class)
                .getLoginResponse(pathModel.getAppName(),pathModel.getAppVersion(),pathModel.getDeviceOS(),pathModel.getOsVersion(),
                        pathModel.getDeviceBrand(),pathModel.getDeviceModel(),pathModel.getRegNumber(),pathModel.getPc());
        call.enqueue(new Callback<LoginResponse>() {

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // Transport failures map to three messages: a timeout, an unresolved host
                // (reported as a connectivity problem), or a generic server error for anything
                // else.
                if (t instanceof SocketTimeoutException) {
                    listener.onError("SOCKET_TIME_OUT");
                } else if (t instanceof UnknownHostException) {
                    listener.onError("Please check your internet connection");
                }else {
                    listener.onError("SERVER_ERROR");
                }
            }
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // Only status 200 counts as success; any other code, including other 2xx codes, is
                // reported through onError with the HTTP status message.
                switch (response.code()){
                    // Success
                    case 200:{
                        listener.onLoginSuccess(response.body());
                        break;
                    }
                    default:{
                        listener.onError(response.message());
                        break;
                    }
                }
            }
        });

    }
}
