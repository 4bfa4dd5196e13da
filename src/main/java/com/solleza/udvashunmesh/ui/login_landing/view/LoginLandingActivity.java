/*
 * Shows the login landing screen with register, help and terms links, and forwards taps to a
 * presenter created in onCreate. Help and terms taps show one shared progress dialog and build a
 * PathModel describing the app and device. The screen then waits for onSuccess, onTermsSuccess or
 * showToast; each of these dismisses the dialog. A help result opens a dialog with contact text. A
 * terms result opens CommonWebActivity by setting its static title and url fields before starting
 * it. Callbacks rely on progressDialog and tvHelp, so initView must have run before any request.
 */
package com.solleza.udvashunmesh.ui.login_landing.view;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import butterknife.ButterKnife;

import com.solleza.udvashunmesh.Constants;
import com.solleza.udvashunmesh.R;
import com.solleza.udvashunmesh.Utilities;
import com.solleza.udvashunmesh.custom_ui.TextViewCircularBold;
import com.solleza.udvashunmesh.custom_ui.TextViewCircularRegular;
import com.solleza.udvashunmesh.ui.common_web_view.view.CommonWebActivity;
import com.solleza.udvashunmesh.ui.login.view.LoginActivity;
import com.solleza.udvashunmesh.ui.login_landing.LoginLandingContact;
import com.solleza.udvashunmesh.ui.login_landing.model.HelpResponse;
import com.solleza.udvashunmesh.ui.login_landing.model.TermsResponseModel;
import com.solleza.udvashunmesh.ui.login_landing.presenter.LoginLandingPresenterImpl;
import com.solleza.udvashunmesh.ui.splash.model.PathModel;

public class LoginLandingActivity extends Activity implements View.OnClickListener,
        LoginLandingContact.LoginLandingView {
    Button btnReg;
    TextViewCircularRegular tvHelp;
    TextViewCircularRegular tvTerm;

    private LoginLandingContact.LoginLandingPresenter mLoginLandingPresenter;
    /**
     * Shared by the help and terms flows; every callback path, success or toast, dismisses it.
     */
    ProgressDialog progressDialog;
    /**
     * Holds the most recent PathModel built by requiredData; each call replaces it.
     */
    private PathModel pathModel;

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public Context getContext() {
        return this.getApplicationContext();
    }




    public void initPresenter() {
        // The presenter keeps this activity as its view and calls back into it from the
        // interactor's results.
        mLoginLandingPresenter = new LoginLandingPresenterImpl(this);


    }

    public void initView() {
        // Created once and reused for every request instead of building a new dialog per tap.
        progressDialog = Utilities.initProgressDialog(this,"Loading please wait..");
        btnReg = findViewById(R.id.btnReg);
        tvHelp = findViewById(R.id.tvHelp);
        tvTerm = findViewById(R.id.tvTerm);

        // All three views share this activity as listener, so onClick tells them apart by view id.
        btnReg.setOnClickListener(this);
        tvTerm.setOnClickListener(this);
        tvHelp.setOnClickListener(this);
    }




    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnReg:
                mLoginLandingPresenter.onBtnRegClick();
                break;
            case R.id.tvHelp:

                // Help stays disabled until dialogOpen or an error toast re-enables it, so repeated
                // taps cannot queue more requests while one is pending.
                tvHelp.setEnabled(false);
                progressDialog.show();
                mLoginLandingPresenter.onHelpClick(requiredData());

                break;
            // The dialog is shown before the request; if the presenter finds no network, its
            // showToast call dismisses it again.
            case R.id.tvTerm:
                progressDialog.show();
                toTerms();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_landing);
        // The views of this screen are looked up by hand in initView rather than filled by binding
        // annotations.
        ButterKnife.bind(this);
        initView();
        // Listeners are attached before the presenter exists; this works because no click is
        // delivered until onCreate returns.
        initPresenter();
    }



    @Override
    public void onSuccess(HelpResponse helpResponse) {
        progressDialog.dismiss();
        dialogOpen(helpResponse);

    }

    @Override
    public void onTermsSuccess(TermsResponseModel termsResponseModel) {
        progressDialog.dismiss();
        // A missing or empty privacy URL counts as a failure and shows a retry message instead of
        // opening a page.
        if (termsResponseModel.getPrivacyUrl() != null && !termsResponseModel.getPrivacyUrl().isEmpty()) {
            Intent i = new Intent(this, CommonWebActivity.class);
            // These static fields must be set before startActivity so the new screen can read
            // them; they stay set until something overwrites them.
            CommonWebActivity.toolbarTitle = "Terms and Conditions";
            CommonWebActivity.url = termsResponseModel.getPrivacyUrl();
            startActivity(i);
            Utilities.showForwardTransition(this);
        } else {
            showToast("Please try again later");
        }
        Log.d("URL",termsResponseModel.getPrivacyUrl()+"lll");

    }

    @Override
    public void showToast(String msg){
        // Every toast from the presenter also ends the loading state, and help can be asked again.
        progressDialog.dismiss();
        tvHelp.setEnabled(true);
        Utilities.showShortToast(this, msg);
    }

    @Override
    public void toHelp() {
        Utilities.showShortToast(this,"Help btn");
    }

    @Override
    public void toLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        Utilities.showForwardTransition(this);
    }

    @Override
    public void toTerms() {

        // Builds fresh app and device data for each terms request rather than reusing the stored
        // pathModel.
        mLoginLandingPresenter.requestForTerms(requiredData());
    }

    private void dialogOpen(HelpResponse response) {
        // Ends the disabled state set in onClick, so help can be asked again once the result is
        // shown.
        tvHelp.setEnabled(true);
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.help_dialog_layout);
        TextViewCircularBold tvMessage = dialog.findViewById(R.id.tv_message);
        TextViewCircularRegular tvPhone = dialog.findViewById(R.id.tv_phone);
        TextViewCircularRegular tvEmail = dialog.findViewById(R.id.tv_email);


        Button btnOk = dialog.findViewById(R.id.btn_okay);
        tvMessage.setText(response.getHelpText());
        // String concatenation turns a null contact value into the text "null" rather than
        // throwing.
        tvPhone.setText("Phone: " + response.getContactNo());
        tvEmail.setText("Email: " + response.getContactEmail());

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the dialog; the help link was already re-enabled before it opened.
                dialog.dismiss();
            }
        });

        dialog.show();
    }
    private PathModel requiredData(){
        // Joins the two constants with a dot; for example, name "1.2" and code 5 give "1.2.5".
        String version = Constants.VERSION_NAME + "." + Constants.VERSION_CODE;
        // Reads the app's label through the package manager, so it follows the installed manifest
        // and any localized label.
        String app_name = this.getApplicationInfo().loadLabel(getPackageManager()).toString();

        String os = Constants.OS;
        String os_version = Build.VERSION.RELEASE;

        String manufacture = Build.MANUFACTURER;
        String model = Build.MODEL;
         // Arguments go in the order app name, version, OS, OS version, manufacturer, model; the
         // constructor expects that order.
         pathModel = new PathModel(app_name,version,os,os_version,manufacture,model);
        return pathModel;
    }




}
