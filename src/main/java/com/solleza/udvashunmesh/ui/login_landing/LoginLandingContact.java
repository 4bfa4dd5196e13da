/*
 * Declares the contract for the landing screen shown before login. The view navigates to help,
 * terms or login and receives help and terms data, while the presenter reacts to those clicks. The
 * interactor fetches help or terms and reports through one shared listener. That listener has a
 * separate success callback for each kind of data and a single error callback.
 */
package com.solleza.udvashunmesh.ui.login_landing;

import android.content.Context;

import com.solleza.udvashunmesh.ui.BasePresenter;
import com.solleza.udvashunmesh.ui.BaseView;
import com.solleza.udvashunmesh.ui.login_landing.model.HelpResponse;
import com.solleza.udvashunmesh.ui.login_landing.model.TermsResponseModel;
import com.solleza.udvashunmesh.ui.splash.model.PathModel;

public interface LoginLandingContact {

    interface LoginLandingView extends BaseView {
        void toHelp();
        void toTerms();
        void toLogin();
        void onSuccess(HelpResponse helpResponse);
        void onTermsSuccess(TermsResponseModel termsResponseModel);
    }
    interface LoginLandingPresenter extends BasePresenter {
       void onHelpClick(PathModel pathModel);
       void onTermsClick();
       void onBtnRegClick();
       /**
        * Unlike onTermsClick, this takes the device details that the terms fetch needs.
        */
       void requestForTerms(PathModel pathModel);
    }
    interface onCompleteListener{
        void onSuccess(HelpResponse helpResponse);
        void onTermsSuccess(TermsResponseModel termsResponseModel);
        void onError(String errorMsg);
    }

    public interface LoginLandingInteractor {

        void reqForHelp(PathModel pathModel, LoginLandingContact.onCompleteListener listener, Context context);
        void reqForTerms(PathModel pathModel, LoginLandingContact.onCompleteListener listener, Context context);
    }
}
