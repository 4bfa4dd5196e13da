/*
 * Sends one search request through the shared Retrofit client and turns its outcome into a single
 * callback on the listener it was given. A reply with status 200 goes to SearchDataLoad, and every
 * other outcome goes to onError as a message string. The call is enqueued, so the method returns
 * before any callback runs.
 */
package com.solleza.udvashunmesh.ui.search.model;

import android.content.Context;

import com.solleza.udvashunmesh.network.APIEndpoint;
import com.solleza.udvashunmesh.network.RetrofitApiClient;
import com.solleza.udvashunmesh.ui.home.model.NotificationModelResponse;
import com.solleza.udvashunmesh.ui.search.SearchContact;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The listener is usually the presenter, which forwards both callbacks to the view; Retrofit on
 * Android runs these callbacks on the main thread.
 */
public class SearchInteractorImpl implements SearchContact.SearchInteractor {
    @Override
    public void reqForSearchData(String token, String page, String keyword, final SearchContact.onCompleteListener listener, Context context) {

        // page must be a decimal integer string: Integer.parseInt throws NumberFormatException on
        // anything else, before any request is queued.
        RetrofitApiClient.getInstance().create(APIEndpoint.class)
                .getSearchdata(token, false, Integer.parseInt(page), keyword)
                .enqueue(new Callback<NotificationModelResponse>() {
                    @Override
                    public void onResponse(Call<NotificationModelResponse> call, Response<NotificationModelResponse> response) {
                        // 200 reaches SearchDataLoad; any other status code reaches onError.
                        switch (response.code()) {
                            case 200:
                                listener.SearchDataLoad(response.body());
                                break;
                            case 401:
                            default:
                                // The HTTP reason phrase is passed on as the message, and
                                // the presenter shows it as a toast.
                                listener.onError(response.message());
                                break;
                        }
                    }

                    @Override
                    public void onFailure(Call<NotificationModelResponse> call, Throwable t) {
                        // Failures with no HTTP reply become fixed strings: a timeout, an
                        // unresolvable host (usually no network), and any other throwable.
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
