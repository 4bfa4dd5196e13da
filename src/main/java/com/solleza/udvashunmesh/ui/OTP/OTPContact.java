/*
 * Ties together the four roles of OTP verification: the view shows results and toasts, the
 * presenter takes the request, the interactor sends it and reports back through the listener.
 */
package com.solleza.udvashunmesh.ui.OTP;

import android.content.Context;

import com.solleza.udvashunmesh.ui.BasePresenter;
import com.solleza.udvashunmesh.ui.BaseView;
import com.solleza.udvashunmesh.ui.OTP.model.OTPResponseModel;
import com.solleza.udvashunmesh.ui.splash.model.PathModel;

/**
 * Contract tying the OTP screen, its presenter and the network interactor together.
 */
public interface OTPContact {
    interface OTPView extends BaseView {
        void onResponse(OTPResponseModel response);
    }

    interface OTPPresenter extends BasePresenter {
        void reqForOTPVerification(PathModel pathModel);
    }

    /**
     * onOTPSuccess receives the parsed reply of any HTTP 200, even one whose isSuccess is false.
     * onError receives only a message text.
     */
    interface onCompleteListener {
        void onOTPSuccess(OTPResponseModel otpResponseModel);

        void onError(String errorMsg);
    }

    interface OTPInteractor {
        void onOTPRequest(PathModel pathModel, OTPContact.onCompleteListener listener, Context context);
    }
}
