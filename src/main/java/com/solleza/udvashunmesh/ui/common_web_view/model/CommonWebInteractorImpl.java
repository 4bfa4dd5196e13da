/*
 * Fetches one notice from the server through Retrofit and reports the outcome to a listener. The
 * request is queued, so reqForNoticeData returns at once, and the listener is called later from
 * the Retrofit callback. HTTP 200 passes the parsed body on. Any other status, and any transport
 * failure, becomes an error message.
 */
package com.solleza.udvashunmesh.ui.common_web_view.model;

import android.content.Context;

import com.solleza.udvashunmesh.network.APIEndpoint;
import com.solleza.udvashunmesh.network.RetrofitApiClient;
import com.solleza.udvashunmesh.ui.common_web_view.CommonWebViewContact;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommonWebInteractorImpl implements CommonWebViewContact.CommonWebInteractor {

    @Override
    public void reqForNoticeData(String token, String postId, final CommonWebViewContact.onCompleteListener completeListener, Context context) {
        // Asynchronous: the callback runs after this method has returned. Nothing is cancelled if
        // the caller goes away first.
        RetrofitApiClient.getInstance().create(APIEndpoint.class).getNoticeData(token,postId)
                .enqueue(new Callback<ReadMoreModelResponse>() {
                    @Override
                    public void onFailure(Call<ReadMoreModelResponse> call, Throwable t) {
                        try {
                            completeListener.onError(t.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Reached only when the listener's own onError threw. It is called
                            // once more with a prefixed text, and an exception thrown here is not
                            // caught.
                            completeListener.onError("Please try again later."+t.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(Call<ReadMoreModelResponse> call, Response<ReadMoreModelResponse> response) {
                        // 200 reaches onNoticeDataSuccess; any other status code reaches onError.
                        switch (response.code()) {
                            case 200:
                                completeListener.onNoticeDataSuccess(response.body());
                                break;
                            // Falls through, so 401 gets the same handling as every other non-200
                            // status: the HTTP reason phrase goes to onError.
                            case 401:
                            default:
                                completeListener.onError(response.message());
                                break;
                        }
                    }
                });
    }
}
