/*
 * Connects the OTP view to the interactor. It passes requests down with itself as the listener,
 * and forwards each success to the view's onResponse and each error text to the view's showToast.
 * It keeps no state beyond the view and the interactor it builds in the constructor.
 */
package com.solleza.udvashunmesh.ui.OTP.presenter;

import com.solleza.udvashunmesh.ui.OTP.OTPContact;
import com.solleza.udvashunmesh.ui.OTP.model.OTPInteractorImpl;
import com.solleza.udvashunmesh.ui.OTP.model.OTPResponseModel;
import com.solleza.udvashunmesh.ui.splash.model.PathModel;

/**
 * Presenter that also acts as the interactor's listener, forwarding results to the view.
 */
public class OTPPresenterImpl implements OTPContact.OTPPresenter, OTPContact.onCompleteListener {

    private OTPContact.OTPView mOTPView;
    private OTPContact.OTPInteractor mOTPInteractor;

    public OTPPresenterImpl(OTPContact.OTPView mOTPView) {
        this.mOTPView = mOTPView;
        mOTPInteractor = new OTPInteractorImpl();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onError(String errorMsg) {
        // The OTP screen's showToast also dismisses the loading dialog, so an error ends the
        // loading state as well as showing the text.
        mOTPView.showToast(errorMsg);
    }

    @Override
    public void onOTPSuccess(OTPResponseModel otpResponseModel) {
        mOTPView.onResponse(otpResponseModel);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void reqForOTPVerification(PathModel pathModel) {
        // Passing this as the listener routes the reply back into onOTPSuccess or onError.
        mOTPInteractor.onOTPRequest(pathModel, this, mOTPView.getActivityContext());
    }
}
