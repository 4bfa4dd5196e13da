/*
 * Sends one asynchronous request for a page of notifications through the shared Retrofit client
 * and reports the outcome to the given listener. Retrofit calls either onFailure or onResponse for
 * the call, and each branch calls exactly one listener method, so the listener hears once per
 * request: success with the parsed body only on HTTP 200, otherwise an error string.
 */
package com.solleza.udvashunmesh.ui.notice.model;

import android.content.Context;

import com.solleza.udvashunmesh.network.APIEndpoint;
import com.solleza.udvashunmesh.network.RetrofitApiClient;
import com.solleza.udvashunmesh.ui.home.model.NotificationModelResponse;
import com.solleza.udvashunmesh.ui.notice.NoticeContact;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoticeInteractorImpl implements NoticeContact.NoticeInteractor {

    @Override
    public void reqForHomeNotificationData(String token, boolean notificationHistory, int pageNo, int catId, final NoticeContact.onCompleteListener listener, Context context) {
        // A new endpoint proxy is built on each call, and enqueue returns at once, so this method
        // finishes before any result is known and the listener is called later.
        RetrofitApiClient.getInstance()
                .create(APIEndpoint.class)
                .getNotificationData(token, notificationHistory, pageNo, catId)
                .enqueue(new Callback<NotificationModelResponse>() {
                    @Override
                    public void onFailure(Call<NotificationModelResponse> call, Throwable t) {
                        // Transport failures become fixed strings that the view shows as they
                        // stand. A timeout gives a code-like text, an unresolved host gives a
                        // connection hint, and any other throwable gives a generic server text.
                        if (t instanceof SocketTimeoutException) {
                            listener.onError("SOCKET_TIME_OUT");
                        } else if (t instanceof UnknownHostException) {
                            listener.onError("Please check your internet connection");
                        } else {
                            listener.onError("SERVER_ERROR");
                        }
                    }

                    @Override
                    public void onResponse(Call<NotificationModelResponse> call, Response<NotificationModelResponse> response) {
                        // A 200 passes the body on as parsed. A 401 or any other status passes
                        // the HTTP reason phrase as the error text.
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
                });
    }
}
