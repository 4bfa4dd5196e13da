/*
 * Lets the student type the OTP they received and verify it. Tapping verify checks connectivity
 * and a non-empty OTP, shows the loading dialog and hands the device fields, the registration
 * number and the OTP to the presenter. The reply comes back through onResponse or showToast, and
 * both dismiss the dialog. On success the token and a logged-in flag go into preferences and the
 * course picker opens. The registration number comes from the static regNumber, so it must be set
 * before the verify button is tapped.
 */
package com.solleza.udvashunmesh.ui.OTP.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.solleza.udvashunmesh.Constants;
import com.solleza.udvashunmesh.R;
import com.solleza.udvashunmesh.SharedPreferenceManager;
import com.solleza.udvashunmesh.Utilities;
import com.solleza.udvashunmesh.ui.OTP.OTPContact;
import com.solleza.udvashunmesh.ui.OTP.model.OTPResponseModel;
import com.solleza.udvashunmesh.ui.OTP.presenter.OTPPresenterImpl;
import com.solleza.udvashunmesh.ui.course.view.CourseActivity;
import com.solleza.udvashunmesh.ui.splash.model.PathModel;

/**
 * OTP screen: sends the registration number from LoginActivity with the typed OTP, stores the
 * token on success and opens the first-run program picker.
 */
public class OTPActivity extends Activity implements View.OnClickListener, OTPContact.OTPView {

    /**
     * Set by LoginActivity before it starts this screen.
     */
    public static String regNumber;
    private OTPContact.OTPPresenter mOTPPresenter;
    LinearLayout btnVerify;
    EditText etOtp;
    ProgressDialog progressDialog;
    /**
     * Holds the trimmed OTP from the last validate call, which requiredData reads, so validate
     * must run before requiredData.
     */
    String otp = "";

    /**
     * The device fields as LoginActivity sends them, then no email, the registration number and the
     * OTP that validate() has just read.
     */
    private PathModel requiredData() {
        // With VERSION_NAME "1.0" and VERSION_CODE 1 this gives "1.0.1".
        String appVersion = Constants.VERSION_NAME + "." + Constants.VERSION_CODE;
        // The app name is the manifest label, the name the launcher shows.
        String appName = getApplicationInfo().loadLabel(getPackageManager()).toString();
        return new PathModel(appName, appVersion, Constants.OS, Build.VERSION.RELEASE, Build.MANUFACTURER, Build.MODEL,
                "", regNumber, otp);
    }

    void requestVerification() {
        // The network check comes first, so an empty OTP typed while offline gets the connection
        // toast rather than the field error.
        if (Utilities.isNetworkAvailable(this)) {
            if (validate()) {
                // The dialog is shown before the request is sent, and showToast dismisses it on
                // every reply or error path. Since it cannot be cancelled, it also blocks further
                // taps until then.
                progressDialog.show();
                mOTPPresenter.reqForOTPVerification(requiredData());
            }
        } else {
            showToast("Please check your internet connection");
        }
    }

    @Override
    public Activity getActivityContext() {
        // The activity itself is what the presenter hands to the interactor as its context.
        return OTPActivity.this;
    }

    @Override
    public Context getContext() {
        // Gives the application context, which outlives this activity.
        return getApplicationContext();
    }

    public void initPresenter() {
        mOTPPresenter = new OTPPresenterImpl(this);
    }

    public void initView() {
        etOtp = findViewById(R.id.et_otp);
        btnVerify = findViewById(R.id.btn_verify);
        btnVerify.setOnClickListener(this);
        // The dialog is built once here and reused for every verification attempt.
        progressDialog = Utilities.initProgressDialog(this, "Loading please wait..");
    }

    @Override
    public void onBackPressed() {
        // The slide-right animation replaces the default exit animation of the back press.
        super.onBackPressed();
        Utilities.showBackwardTransition(this);
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_verify:
                requestVerification();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        ButterKnife.bind(this);
        initView();
        initPresenter();
    }

    /**
     * On success the token and LOGGED_IN are stored, which the splash reads on the next launch.
     */
    @Override
    public void onResponse(OTPResponseModel response) {
        // The server's message is toasted whether or not verification succeeded, and showToast
        // also dismisses the dialog.
        showToast(response.getMessage());
        // When isSuccess is false, nothing is stored and the student stays here to try another
        // OTP.
        if (response.getIsSuccess()) {
            // getInstance(this) binds the preferences to this app's file before writing. The token
            // is the reply's data field.
            SharedPreferenceManager.getInstance(this).setString(Constants.STUDENT_TOKEN, response.getData());
            SharedPreferenceManager.getInstance(this).setBoolean("LOGGED_IN", true);
            // This activity is not finished here, so it stays beneath the picker in the task.
            startActivity(new Intent(this, CourseActivity.class));
            Utilities.showForwardTransition(this);
        }
    }

    @Override
    public void showToast(String message) {
        // Dismissing here means every toast path ends the loading dialog: offline, errors and
        // server replies alike. Dismissing a dialog that is not showing does nothing.
        progressDialog.dismiss();
        Utilities.showShortToast(OTPActivity.this, message);
    }

    // Validate user input
    public boolean validate() {
        // Trimming makes an OTP of only spaces count as empty.
        otp = etOtp.getText().toString().trim();
        if (otp.isEmpty()) {
            // Shows the message on the field itself. The next valid input clears it.
            etOtp.setError("Enter valid OTP");
            return false;
        }
        etOtp.setError(null);
        return true;
    }
}
