/*
 * Sends the OTP verification request with the device fields, registration number and OTP taken
 * from a PathModel, and reports back through the listener. The call is queued, so this method
 * returns before the reply arrives. Retrofit then delivers the callback on the main thread through
 * the executor RetrofitApiClient sets, and each outcome ends in exactly one listener call.
 */
package com.solleza.udvashunmesh.ui.OTP.model;

import android.content.Context;

import com.solleza.udvashunmesh.network.APIEndpoint;
import com.solleza.udvashunmesh.network.RetrofitApiClient;
import com.solleza.udvashunmesh.ui.OTP.OTPContact;
import com.solleza.udvashunmesh.ui.splash.model.PathModel;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends StudentLogin with the registration number and the typed OTP, and reports the outcome to
 * the given listener.
 */
public class OTPInteractorImpl implements OTPContact.OTPInteractor {

    @Override
    public void onOTPRequest(PathModel pathModel, final OTPContact.onCompleteListener listener, Context context) {

        // A new client is built for every request, so it uses the base URL stored in preferences
        // at the moment of the call.
        Call<OTPResponseModel> call = RetrofitApiClient.getInstance().create(APIEndpoint.class)
                .getOTPResponse(pathModel.getAppName(), pathModel.getAppVersion(), pathModel.getDeviceOS(), pathModel.getOsVersion(),
                        pathModel.getDeviceBrand(), pathModel.getDeviceModel(), pathModel.getRegNumber(), pathModel.getOtp());
        call.enqueue(new Callback<OTPResponseModel>() {

            @Override
            public void onFailure(Call<OTPResponseModel> call, Throwable t) {
                // Transport failures map to fixed texts. A timeout gets one text, an unresolvable
                // host (typical when offline) gets the connection hint, and every other failure
                // gets a generic server error.
                if (t instanceof SocketTimeoutException) {
                    listener.onError("SOCKET_TIME_OUT");
                } else if (t instanceof UnknownHostException) {
                    listener.onError("Please check your internet connection");
                } else {
                    listener.onError("SERVER_ERROR");
                }
            }

            @Override
            public void onResponse(Call<OTPResponseModel> call, Response<OTPResponseModel> response) {
                // Only exactly 200 counts as success, and the body passed on is the parsed reply,
                // which is null when the reply body is empty.
                switch (response.code()) {
                    case 200:
                        listener.onOTPSuccess(response.body());
                        break;
                    default:
                        // Any other code, including other 2xx codes, passes the HTTP reason
                        // phrase; a 500 reply, for example, gives "Internal Server Error".
                        listener.onError(response.message());
                        break;
                }
            }
        });
    }
}
