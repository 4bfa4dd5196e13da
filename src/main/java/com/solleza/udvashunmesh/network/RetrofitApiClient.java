package com.solleza.udvashunmesh.network;

import android.os.Handler;
import android.os.Looper;

import com.solleza.udvashunmesh.Constants;
import com.solleza.udvashunmesh.SharedPreferenceManager;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for APIEndpoint. The base URL is the one GetBaseUrl returned and the
 * splash stored, or the root URL while none is stored.
 */
public class RetrofitApiClient {

    /**
     * Hands every callback to the main thread, as Retrofit does on a device, so callbacks may touch
     * views and show toasts.
     */
    private static final Executor MAIN_THREAD = new Executor() {
        @Override
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    };

    public static Retrofit getInstance() {
        String baseUrl = SharedPreferenceManager.getInstance().getString(Constants.BASE_URL);
        return new Retrofit.Builder()
                .baseUrl(baseUrl.isEmpty() ? Constants.ROOT_URL : baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(MAIN_THREAD)
                .build();
    }
}
