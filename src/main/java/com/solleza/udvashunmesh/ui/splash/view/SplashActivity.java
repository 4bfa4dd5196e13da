/*
 * Shows the start-up screen and acts as the splash presenter's view. It gathers app and device
 * details into a PathModel and hands them to the presenter. It then carries out what the presenter
 * decides: opening home or login, storing the returned base URL, or showing an error and closing.
 */
package com.solleza.udvashunmesh.ui.splash.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.solleza.udvashunmesh.Constants;
import com.solleza.udvashunmesh.R;
import com.solleza.udvashunmesh.SharedPreferenceManager;
import com.solleza.udvashunmesh.Utilities;
import com.solleza.udvashunmesh.ui.home.view.HomeActivity;
import com.solleza.udvashunmesh.ui.login_landing.view.LoginLandingActivity;
import com.solleza.udvashunmesh.ui.splash.SplashContact;
import com.solleza.udvashunmesh.ui.splash.model.PathModel;
import com.solleza.udvashunmesh.ui.splash.model.SplashResponse;
import com.solleza.udvashunmesh.ui.splash.presenter.SplashPresenterImpl;

public class SplashActivity extends Activity implements SplashContact.SplashView {
    public SplashContact.SplashPresenter mSplashPresenter;
    private static String TAG = "tag";
    public static String regNumber;
    private PathModel pathModel;
    /**
     * Read from FIRST_TIME_LOGIN in initPresenter. When it is false, no request is made and
     * nothing is scheduled, so the screen stays open.
     */
    private boolean firstTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        // Written before initPresenter runs, because initPresenter reads this flag to decide
        // whether to start the base-URL request.
        SharedPreferenceManager.getInstance(this).setBoolean(Constants.FIRST_TIME_LOGIN,true);
        initView();
        initPresenter();




    }

    private PathModel requiredData(){
        // Joins name and code with a dot: a name of 1.2 and a code of 5 give 1.2.5.
        String appVersion= Constants.VERSION_NAME +"."+ Constants.VERSION_CODE;
        String appName=getApplicationInfo().loadLabel(getPackageManager()).toString();
        String os=Constants.OS;
        String osVersion= Build.VERSION.RELEASE;
        String deviceBrand=Build.MANUFACTURER;
        String deviceModel=Build.MODEL;
        pathModel=new PathModel(appName,appVersion,os,osVersion,deviceBrand,deviceModel);
        return pathModel;
    }

    public void initView() {

    }
    public void initPresenter(){
        firstTime=SharedPreferenceManager.getInstance().getBoolean(Constants.FIRST_TIME_LOGIN);
        mSplashPresenter=new SplashPresenterImpl(this);
        if(firstTime){
            mSplashPresenter.requestForBaseURL(requiredData());
        }
    }
    @Override
    public void showToast(String message) {
        Utilities.showShortToast(this, message);
    }

    @Override
    public void navigateToHome() {
        Intent intent=new Intent(this, HomeActivity.class);
        startActivity(intent);
        Utilities.showForwardTransition(this);
        // Calling finish after startActivity removes the splash screen from the back stack, so
        // pressing Back from home does not return here.
        finish();
    }

    @Override
    public void navigateToLogin() {
        Intent intent=new Intent(this, LoginLandingActivity.class);
        startActivity(intent);
        Utilities.showForwardTransition(this);
        finish();
    }

    @Override
    public void responseBaseURL(SplashResponse response) {
        // Saves the base URL from the server, then opens login whatever the stored login flag
        // says.
        SharedPreferenceManager.getInstance(this).setString(Constants.BASE_URL,response.getBaseUrl());
        navigateToLogin();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public Context getContext() {
        // Unlike getActivityContext, this returns the application context, which is not tied to
        // the lifetime of this screen.
        return getApplicationContext();
    }

    @Override
    public void onError(String message) {
        showToast(message);
        finish();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
