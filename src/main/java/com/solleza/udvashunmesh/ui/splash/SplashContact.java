/*
 * Declares the splash screen's view, presenter, interactor and listener contracts. The presenter
 * receives a PathModel, and the interactor sends it and answers through onCompleteListener with
 * either a SplashResponse or an error string. The view can then navigate to home or to login, take
 * the base URL, or show an error.
 */
package com.solleza.udvashunmesh.ui.splash;

import android.content.Context;

import com.solleza.udvashunmesh.ui.BasePresenter;
import com.solleza.udvashunmesh.ui.BaseView;
import com.solleza.udvashunmesh.ui.splash.model.PathModel;
import com.solleza.udvashunmesh.ui.splash.model.SplashResponse;

public interface SplashContact {
    interface SplashView extends BaseView {
        void navigateToHome();

        void navigateToLogin();

        void responseBaseURL(SplashResponse splashResponse);

        void onError(String result);
    }

    interface SplashPresenter extends BasePresenter {
        void requestForBaseURL(PathModel pathModel);
    }

    interface SplashInteractor {
        void reqForBaseURL(PathModel pathModel, onCompleteListener listener, Context context);
    }

    interface onCompleteListener {
        void onSplashResponse(SplashResponse splashResponse);

        void onError(String result);
    }
}
