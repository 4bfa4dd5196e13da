/*
 * Connects the login landing screen to its interactor. The view reports taps to this presenter.
 * Registration and terms taps go straight back to the view to navigate or start a request. The
 * help tap starts a help request on the interactor, with the presenter passed in as the completion
 * listener. Results come back through onSuccess, onTermsSuccess and onError and are passed to the
 * view unchanged. The view's activity supplies the context for every request and for the network
 * check. The lifecycle hooks do nothing.
 */
package com.solleza.udvashunmesh.ui.login_landing.presenter;

import com.solleza.udvashunmesh.Utilities;
import com.solleza.udvashunmesh.ui.login_landing.LoginLandingContact;
import com.solleza.udvashunmesh.ui.login_landing.model.HelpResponse;
import com.solleza.udvashunmesh.ui.login_landing.model.LoginLandingInteractorImpl;
import com.solleza.udvashunmesh.ui.login_landing.model.TermsResponseModel;
import com.solleza.udvashunmesh.ui.splash.model.PathModel;

public class LoginLandingPresenterImpl implements LoginLandingContact.LoginLandingPresenter,
        LoginLandingContact.onCompleteListener {
    private LoginLandingContact.LoginLandingView mLoginLandingView;
    private LoginLandingContact.LoginLandingInteractor mLoginLandingInteractor;

    public LoginLandingPresenterImpl(LoginLandingContact.LoginLandingView mLoginLandingView) {
        this.mLoginLandingView = mLoginLandingView;
        // The presenter builds its own interactor here rather than receiving one, so each
        // presenter owns a separate instance.
        mLoginLandingInteractor =new LoginLandingInteractorImpl();
    }

    @Override
    public void onBtnRegClick() {
        mLoginLandingView.toLogin();
    }

    @Override
    public void onHelpClick(PathModel model) {
        // Passing this as the listener means the result arrives later through onSuccess or
        // onError, not as a return value.
        mLoginLandingInteractor.reqForHelp(model,this,mLoginLandingView.getActivityContext());
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onError(String msg) {
        // In LoginLandingActivity, showToast also dismisses the progress dialog and re-enables the
        // help link, so errors end the loading state.
        mLoginLandingView.showToast(msg);
    }

    @Override
    public void onSuccess(HelpResponse helpResponse) {
        mLoginLandingView.onSuccess(helpResponse);

    }


    @Override
    public void onTermsClick() {
        mLoginLandingView.toTerms();


    }

    @Override
    public void requestForTerms(PathModel pathModel) {
        // When offline, no request is sent and the view's toast path runs instead, which closes
        // the progress dialog the activity opened before calling here.
        if(Utilities.isNetworkAvailable(mLoginLandingView.getActivityContext())) {
            mLoginLandingInteractor.reqForTerms(pathModel, this, mLoginLandingView.getActivityContext());
        }
        else {
            mLoginLandingView.showToast("Please check your internet connection");
        }
    }

    @Override
    public void onTermsSuccess(TermsResponseModel termsResponseModel) {
        // Validation of the returned URL is left to the view.
        mLoginLandingView.onTermsSuccess(termsResponseModel);
    }

}
