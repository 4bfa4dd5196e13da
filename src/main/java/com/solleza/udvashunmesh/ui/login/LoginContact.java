/*
 * Declares the contract for the login screen. The view shows results, and the presenter starts a
 * registration request. The interactor performs that request and reports back through the
 * completion listener with either a response or an error message.
 */
package com.solleza.udvashunmesh.ui.login;

import android.content.Context;

import com.solleza.udvashunmesh.ui.BasePresenter;
import com.solleza.udvashunmesh.ui.BaseView;
import com.solleza.udvashunmesh.ui.login.model.LoginResponse;
import com.solleza.udvashunmesh.ui.splash.model.PathModel;

public interface LoginContact {
    interface LoginView extends BaseView {
        void onResponse(LoginResponse response);
    }
    interface LoginPresenter extends BasePresenter {
        void reqForRegistration(PathModel pathModel);
    }
    interface onCompleteListener{
        void onLoginSuccess(LoginResponse loginResponse);
        void onError(String errorMsg);
    }

    public interface LoginInteractor {
    void onLoginRequest(PathModel pathModel, LoginContact.onCompleteListener listener, Context context);
}
}
