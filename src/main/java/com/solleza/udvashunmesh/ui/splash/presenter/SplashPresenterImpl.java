/*
 * Runs the start-up logic for the splash screen. requestForBaseURL first checks the network. It
 * then either asks the interactor for a base URL or, when one is already stored, calls haltSplash
 * to choose between home and login after a delay. The interactor answers through this object's
 * onSplashResponse or onError, and each outcome ends in a call on the view: navigation, storing
 * the URL, or an error message.
 */
package com.solleza.udvashunmesh.ui.splash.presenter;

import android.os.Handler;
import android.util.Log;

import com.solleza.udvashunmesh.Constants;
import com.solleza.udvashunmesh.SharedPreferenceManager;
import com.solleza.udvashunmesh.Utilities;
import com.solleza.udvashunmesh.ui.splash.SplashContact;
import com.solleza.udvashunmesh.ui.splash.model.PathModel;
import com.solleza.udvashunmesh.ui.splash.model.SplashInteractorImpl;
import com.solleza.udvashunmesh.ui.splash.model.SplashResponse;

public class SplashPresenterImpl implements SplashContact.SplashPresenter, SplashContact.onCompleteListener {
    private SplashContact.SplashView mSplashView;
    /**
     * Created in the constructor, so each presenter owns its own interactor; the presenter passes
     * itself to it as the completion listener.
     */
    private SplashContact.SplashInteractor mSplashIntercator;

    public SplashPresenterImpl(SplashContact.SplashView mSplashView) {
        this.mSplashView = mSplashView;
        this.mSplashIntercator = new SplashInteractorImpl();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onError(String message) {
         // Interactor errors reach the view unchanged, and SplashActivity then shows a toast and
         // closes the screen.
         mSplashView.onError(message);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onSplashResponse(SplashResponse response) {
        // The network is checked again when the reply arrives, so a connection lost during the
        // request leads to the error path instead of storing the URL.
        if(Utilities.isNetworkAvailable(mSplashView.getActivityContext())){
            mSplashView.responseBaseURL(response);
        }else{
            mSplashView.onError("Please check your internet connection");
        }
    }

    public void haltSplash() {
        // Waits 2000 ms, then picks home or login from the stored LOGGED_IN flag. If the network
        // is gone when it fires, the view gets an error instead, as on an offline start.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(Utilities.isNetworkAvailable(mSplashView.getActivityContext())){
                    boolean logedIn= SharedPreferenceManager.getInstance(mSplashView.getActivityContext()).getBoolean("LOGGED_IN");
                    if(logedIn){
                        //User login completed
                        mSplashView.navigateToHome();
                    }else{
                        mSplashView.navigateToLogin();
                    }
                }else{
                    mSplashView.onError("Please check your internet connection");
                }
            }
        }, 2000);
    }

    @Override
    public void onStop() {

    }

    @Override
    public void requestForBaseURL(PathModel pathModel) {
        if(Utilities.isNetworkAvailable(mSplashView.getActivityContext())){
            // A stored base URL equal to the empty string counts as none, and only then is the
            // request made. Any other stored value skips the network call and goes straight to the
            // delayed navigation.
            if("".equals(SharedPreferenceManager.getInstance().getString(Constants.BASE_URL))){
                mSplashIntercator.reqForBaseURL(pathModel,this,mSplashView.getActivityContext());
                Log.d("SPLASH_PRESENTER","requestForBaseURL: nai kisu");

            }
            else{
                Log.d("SPLASH_PRESENTER","requestForBaseURL: ase kisu");
                haltSplash();
            }
        }else{
            mSplashView.onError("Please check your internet connection");
        }
    }
}
