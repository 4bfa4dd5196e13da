/*
 * Shows the registration-number screen and drives one login attempt per button press. A click
 * checks connectivity and validates the typed number into the regNumber field. It then shows a
 * progress dialog and hands a PathModel of app and device details to the presenter. The presenter
 * later calls onResponse or showToast, each of which dismisses the dialog; a successful response
 * moves on to the OTP screen carrying the registration number.
 */
package com.solleza.udvashunmesh.ui.login.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.solleza.udvashunmesh.Constants;
import com.solleza.udvashunmesh.R;
import com.solleza.udvashunmesh.Utilities;
import com.solleza.udvashunmesh.ui.OTP.view.OTPActivity;
import com.solleza.udvashunmesh.ui.login.LoginContact;
import com.solleza.udvashunmesh.ui.login.model.LoginResponse;
import com.solleza.udvashunmesh.ui.login.presenter.LoginPresenterImpl;
import com.solleza.udvashunmesh.ui.splash.model.PathModel;

public class LoginActivity extends Activity implements View.OnClickListener,LoginContact.LoginView {

    private PathModel pathModel;
    private LoginContact.LoginPresenter mLoginPresenter;
    LinearLayout btnSend;
    EditText etRegNumber;
    ProgressDialog progressDialog;
    /**
     * Set only by validate; requiredData and toOTP read it afterwards, so it holds the last
     * trimmed input.
     */
    String regNumber="";

    private PathModel requiredData(){
        // The version is the name and code joined by a dot; for example, a name of 2.1 with code 7
        // gives 2.1.7.
        String appVersion = Constants.VERSION_NAME+"." +Constants.VERSION_CODE;
        String appName = getApplicationInfo().loadLabel(getPackageManager()).toString();
        String deviceOS = Constants.OS;
        String osVersion = Build.VERSION.RELEASE;
        String deviceBrand = Build.MANUFACTURER;
        String deviceModel = Build.MODEL;
        // The result is also kept in the pathModel field; the last argument is a fixed value.
        pathModel = new PathModel(appName,appVersion,deviceOS,osVersion,deviceBrand,deviceModel,regNumber,"123");
        return pathModel;
    }
    void requestRegistration() {
        Log.d("asche","clicked");
        if (Utilities.isNetworkAvailable(this)) {
            // validate must run before requiredData, because validate is what copies the trimmed
            // text into regNumber.
            if (validate()) {
                progressDialog.show();
                mLoginPresenter.reqForRegistration(requiredData());
            }
        } else {
            // Dismissing here also hides a dialog still showing from an earlier press.
            progressDialog.dismiss();
            showToast("Please check your internet connection");
        }
    }
    @Override
    public Activity getActivityContext() {
        return LoginActivity.this;
    }

    @Override
    public Context getContext() {
        return getApplicationContext();
    }

    public void initPresenter() {
        mLoginPresenter = new LoginPresenterImpl(this);
    }

    //view initialization
    public void initView() {
        etRegNumber = findViewById(R.id.et_reg);
        btnSend = findViewById(R.id.btn_send);
        btnSend.setOnClickListener(this);
        progressDialog=Utilities.initProgressDialog(this,"Loading please wait..");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Utilities.showBackwardTransition(this);
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_send:
                requestRegistration();
                break;
        }

    }
    @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_login);
            // Binding happens before initView, and the click listener is only attached inside
            // initView, so progressDialog exists before any click or callback uses it.
            ButterKnife.bind(this);
            initView();
            initPresenter();

        }

    @Override
    public void onResponse(LoginResponse response) {
        progressDialog.dismiss();
        // Both branches show the server message; only a successful flag continues to the OTP
        // screen.
        if(response.getIsSuccess()){
            showToast(response.getMessage());
            toOTP();
        }
        else {
            showToast(response.getMessage());
        }
    }

    //show toast
    @Override
    public void showToast(String message) {
        progressDialog.dismiss();
        Utilities.showShortToast(LoginActivity.this,message);
    }

    public void toOTP(){
        Intent intent = new Intent(this, OTPActivity.class);
        // The number is handed over through a static field on OTPActivity, set before the activity
        // starts, instead of through the intent.
        OTPActivity.regNumber = regNumber;
        startActivity(intent);
        Utilities.showForwardTransition(this);
    }
    // Validate user input
    public boolean validate() {
        boolean valid = true;

        regNumber = etRegNumber.getText().toString().trim();
        // Only input that is empty after trimming is rejected; the error marker is cleared again
        // once input is valid.
        if (regNumber.isEmpty()) {
            etRegNumber.setError("Enter valid registration number");
            valid = false;
        } else {
            etRegNumber.setError(null);
        }
        return valid;
    }
}
