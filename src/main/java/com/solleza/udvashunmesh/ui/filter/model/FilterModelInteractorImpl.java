/*
 * Performs the four filter network calls through Retrofit and reports each outcome to an
 * onCompleteListener. Every method builds an APIEndpoint service from the RetrofitApiClient
 * singleton, starts the call with enqueue so it runs asynchronously, and returns at once. In
 * onResponse only HTTP 200 reaches a success method, with the parsed body, and every other status
 * passes the HTTP reason phrase to onError. In onFailure a timeout, an unresolved host and any
 * other error each map to their own fixed message.
 */
package com.solleza.udvashunmesh.ui.filter.model;

import android.content.Context;
import android.support.annotation.NonNull;

import com.solleza.udvashunmesh.network.APIEndpoint;
import com.solleza.udvashunmesh.network.RetrofitApiClient;
import com.solleza.udvashunmesh.ui.filter.FilterContact;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FilterModelInteractorImpl implements FilterContact.FilterInteractor {

    /**
     * Sends a status change for one category. categoryId must be a decimal int, because
     * Integer.parseInt throws NumberFormatException before any request starts: "12" becomes 12,
     * but "12a" or null throws here, in the caller's thread.
     */
    @Override
    public void reqFilterCategoryChange(String token, String categoryId, int status, final FilterContact.onCompleteListener listener, Context context) {

        Call<FilterCategoryClickResponse> mService = RetrofitApiClient.getInstance().create(APIEndpoint.class).
                getClickedCategoryResponse(token, Integer.parseInt(categoryId), status);
        mService.enqueue(new Callback<FilterCategoryClickResponse>() {
            @Override
            public void onResponse(@NonNull Call<FilterCategoryClickResponse> call,
                                   @NonNull Response<FilterCategoryClickResponse> response) {
                // Status 200 reaches the success callback, and any other status reaches onError.
                switch (response.code()) {
                    case 200:
                        listener.onCategoryChange(response.body());
                        break;

                    // The 401 case falls through to default, so an unauthenticated reply is
                    // handled like any other non-200 code; even a 204 goes to onError.
                    case 401:
                    default:
                        listener.onError(response.message());
                        break;
                }
            }

            @Override
            public void onFailure(@NonNull Call<FilterCategoryClickResponse> call, @NonNull Throwable throwable) {
                // SocketTimeoutException and UnknownHostException are unrelated types, so their
                // order here does not matter; any other Throwable, such as a dropped connection,
                // falls through to "SERVER_ERROR".
                if (throwable instanceof SocketTimeoutException) {
                    listener.onError("SOCKET_TIME_OUT");
                } else if (throwable instanceof UnknownHostException) {
                    listener.onError("Please check your internet connection");
                } else {
                    listener.onError("SERVER_ERROR");
                }
            }
        });
    }

    /**
     * Follows the same flow as the category change, but for one sub-category id, which goes
     * through the same parseInt rule before it is sent to the item change endpoint.
     */
    @Override
    public void reqFilterItemChange(String token, String subCategoryId, int status, final FilterContact.onCompleteListener listener, Context context) {

        Call<FilterCategoryClickResponse> mService = RetrofitApiClient.getInstance().create(APIEndpoint.class)
                .getClickedItemFilterResponse( token, Integer.parseInt(subCategoryId), status);
        mService.enqueue(new Callback<FilterCategoryClickResponse>() {
            @Override
            public void onResponse(@NonNull Call<FilterCategoryClickResponse> call,
                                   @NonNull Response<FilterCategoryClickResponse> response) {
                switch (response.code()) {
                    case 200:
                        listener.onCategoryChange(response.body());
                        break;

                    // As above, 401 shares the default branch, and the listener receives only
                    // response.message(), not the body.
                    case 401:
                    default:
                        listener.onError(response.message());
                        break;
                }
            }

            @Override
            public void onFailure(@NonNull Call<FilterCategoryClickResponse> call, @NonNull Throwable throwable) {
                if (throwable instanceof SocketTimeoutException) {
                    listener.onError("SOCKET_TIME_OUT");
                } else if (throwable instanceof UnknownHostException) {
                    listener.onError("Please check your internet connection");
                } else {
                    listener.onError("SERVER_ERROR");
                }
            }
        });
    }

    /**
     * Loads the category list. It needs only the token and has no id to parse, so bad input cannot
     * make it fail before enqueue.
     */
    @Override
    public void reqForCategoryData(String token, final FilterContact.onCompleteListener listener, Context context) {
        Call<FilterCategory> mService = RetrofitApiClient.getInstance().create(APIEndpoint.class).
                getFilterCategory(token);
        mService.enqueue(new Callback<FilterCategory>() {
            @Override
            public void onResponse(@NonNull Call<FilterCategory> call,
                                   @NonNull Response<FilterCategory> response) {
                // Status 200 reaches the success callback, and any other status reaches onError.
                switch (response.code()) {
                    case 200:
                        // The body is passed on as is, and its isSuccess and isAuthenticated flags
                        // are not checked here, so a 200 reply that reports failure still reaches
                        // the success method.
                        listener.onCategoryDataSuccess(response.body());
                        break;

                    case 401:
                    default:
                        listener.onError(response.message());
                        break;
                }
            }

            @Override
            public void onFailure(@NonNull Call<FilterCategory> call, @NonNull Throwable throwable) {
                if (throwable instanceof SocketTimeoutException) {
                    listener.onError("SOCKET_TIME_OUT");
                } else if (throwable instanceof UnknownHostException) {
                    listener.onError("Please check your internet connection");
                } else {
                    listener.onError("SERVER_ERROR");
                }
            }
        });
    }

    /**
     * Loads the filter items of one category; categoryId is already an int and is passed straight
     * through.
     */
    @Override
    public void reqForFilterItem(String token, int categoryId, final FilterContact.onCompleteListener listener, Context context) {

        Call<FilterItemModelResponse> mService = RetrofitApiClient.getInstance().create(APIEndpoint.class).
                getFilterItem(token, categoryId);
        mService.enqueue(new Callback<FilterItemModelResponse>() {
            @Override
            public void onResponse(@NonNull Call<FilterItemModelResponse> call,
                                   @NonNull Response<FilterItemModelResponse> response) {
                // Status 200 reaches the success callback, and any other status reaches onError.
                switch (response.code()) {
                    case 200:
                        // Any status other than 200, including 401 through the fall-through below,
                        // skips this branch and goes to onError.
                        listener.onFilterDataSuccess(response.body());
                        break;

                    case 401:
                    default:
                        listener.onError(response.message());
                        break;
                }
            }

            @Override
            public void onFailure(@NonNull Call<FilterItemModelResponse> call, @NonNull Throwable throwable) {
                // Retrofit also reports cancelled calls and bodies that cannot be decoded through
                // onFailure, so those cases end up here and produce "SERVER_ERROR".
                if (throwable instanceof SocketTimeoutException) {
                    listener.onError("SOCKET_TIME_OUT");
                } else if (throwable instanceof UnknownHostException) {
                    listener.onError("Please check your internet connection");
                } else {
                    listener.onError("SERVER_ERROR");
                }
            }
        });
    }
}
