/*
 * Links the login view to the interactor. It forwards a registration request along with the view's
 * activity context. Acting as the interactor's completion listener, it routes success to the
 * view's onResponse and errors to the view's toast.
 */
package com.solleza.udvashunmesh.ui.login.presenter;

import com.solleza.udvashunmesh.ui.login.LoginContact;
import com.solleza.udvashunmesh.ui.login.model.LoginInteractorImpl;
import com.solleza.udvashunmesh.ui.login.model.LoginResponse;
import com.solleza.udvashunmesh.ui.splash.model.PathModel;

public class LoginPresenterImpl implements LoginContact.LoginPresenter, LoginContact.onCompleteListener {

    private LoginContact.LoginView mLoginView;
    private LoginContact.LoginInteractor mLoginInteractor;

    public LoginPresenterImpl(LoginContact.LoginView mLoginView) {
        this.mLoginView = mLoginView;
        // The interactor is created here rather than passed in, so each presenter always talks to
        // a LoginInteractorImpl.
        mLoginInteractor = new LoginInteractorImpl();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onError(String errorMsg) {
        mLoginView.showToast(errorMsg);
    }

    @Override
    public void onLoginSuccess(LoginResponse loginResponse) {
        mLoginView.onResponse(loginResponse);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void reqForRegistration(PathModel pathModel) {
        // Passing this makes the presenter the receiver of the asynchronous success and error
        // callbacks.
        mLoginInteractor.onLoginRequest(pathModel,this,mLoginView.getActivityContext());
    }
}
