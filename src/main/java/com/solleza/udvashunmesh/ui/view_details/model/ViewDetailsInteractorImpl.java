/*
 * Fetches one exam's details over Retrofit and turns each outcome into a call on the given
 * listener. A 200 delivers the parsed body, while any other HTTP status or a transport failure
 * delivers a message string. The request is asynchronous, so reqForDetailsData returns before
 * either callback runs.
 */
package com.solleza.udvashunmesh.ui.view_details.model;

import android.content.Context;
import android.util.Log;

import com.solleza.udvashunmesh.network.APIEndpoint;
import com.solleza.udvashunmesh.network.RetrofitApiClient;
import com.solleza.udvashunmesh.ui.view_details.ViewDetailsContact;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewDetailsInteractorImpl implements ViewDetailsContact.ViewDetailsInteractor {

    @Override
    public void reqForDetailsData(String token, String examId, final ViewDetailsContact.onCompleteListener completeListener, Context context) {
        // Each call builds a new endpoint proxy from the shared Retrofit client and passes the
        // token and exam id through unchanged.
        APIEndpoint apiEndpoint= RetrofitApiClient.getInstance().create(APIEndpoint.class);
        apiEndpoint.getExamResultsDetails(token,examId).enqueue(new Callback<ExamResultDetailsModelRes>() {
            @Override
            public void onResponse(Call<ExamResultDetailsModelRes> call, Response<ExamResultDetailsModelRes> response) {
                // 200 reaches onDetailsDataSuccess; any other status reaches onError.
                switch (response.code()){
                    case 200:
                        completeListener.onDetailsDataSuccess(response.body());
                        Log.d("DETAILS_DATA", response.body().getData() == null ? "no data" : response.body().getData().bmp + "");
                        break;
                    case 401:
                    default:
                        // A 401 or any other status is reported as an error, with the HTTP
                        // reason phrase as its message.
                        completeListener.onError(response.message());
                        break;
                }
            }

            @Override
            public void onFailure(Call<ExamResultDetailsModelRes> call, Throwable t) {
                // Runs when no HTTP response was received, and the exception type picks the
                // message. A timeout gives SOCKET_TIME_OUT, and an unresolved host gives the same
                // connectivity text the splash screen shows. Anything else gives SERVER_ERROR.
                Log.d("DETAILS_DATA",t.getMessage() + "failure");
                if(t instanceof SocketTimeoutException){
                    completeListener.onError("SOCKET_TIME_OUT");
                }
                else if(t instanceof UnknownHostException){
                    completeListener.onError("Please check your internet connection");
                }else {
                    completeListener.onError("SERVER_ERROR");
                }

            }
        });




    }
}
