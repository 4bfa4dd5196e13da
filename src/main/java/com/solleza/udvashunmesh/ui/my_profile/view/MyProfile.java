/*
 * Displays the signed-in student's profile using values read from SharedPreferenceManager,
 * including a Base64-encoded photo decoded into a bitmap. The screen also offers back and logout
 * actions. ButterKnife.bind in onCreate fills the annotated view fields, and initView relies on
 * them for listeners and text, so binding must come first. Logout clears all stored preferences
 * and restarts at SplashActivity in a fresh task. Back finishes this screen with a backward
 * transition.
 */
package com.solleza.udvashunmesh.ui.my_profile.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solleza.udvashunmesh.R;
import com.solleza.udvashunmesh.SharedPreferenceManager;
import com.solleza.udvashunmesh.Utilities;
import com.solleza.udvashunmesh.custom_ui.TextViewCircularMedium;
import com.solleza.udvashunmesh.custom_ui.TextViewCircularRegular;
import com.solleza.udvashunmesh.ui.splash.view.SplashActivity;
import com.github.siyamed.shapeimageview.RoundedImageView;

public class MyProfile extends Activity implements View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView btnBack;
    @BindView(R.id.iv_profile)
    RoundedImageView ivProfile;
    @BindView(R.id.tv_profile_name)
    TextViewCircularMedium tvProfileName;
    @BindView(R.id.tv_branch)
    TextViewCircularMedium tvBranch;
    @BindView(R.id.tv_regi_no)
    TextViewCircularMedium tvRegiNo;
    @BindView(R.id.tv_roll)
    TextViewCircularRegular tvRoll;
    @BindView(R.id.tv_email)
    TextViewCircularRegular tvEmail;
    @BindView(R.id.tv_birth_date)
    TextViewCircularRegular tvBirthDate;
    @BindView(R.id.tv_blood)
    TextViewCircularRegular tvBlood;
    @BindView(R.id.tv_logout)
    TextViewCircularMedium btnLogout;

    /**
     * Decodes the stored Base64 text to bytes, then to a bitmap; Base64.decode throws
     * IllegalArgumentException on malformed text.
     */
    private void imageConvert() {
        String encodeImage = SharedPreferenceManager.getInstance().getString("PROFILE_IMAGE");
        byte[] decodedString = Base64.decode(encodeImage, Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        // decodeByteArray returns null when the bytes are not a supported image, and the view then
        // keeps its layout image.
        if (decodedByte != null) {
            ivProfile.setImageBitmap(decodedByte);
        }
    }


    private void initView() {
        btnLogout.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        // Text fields are filled before the photo, so they still show if image decoding throws.
        profileDataFetch();
        imageConvert();
    }

    private void profileDataFetch() {
        tvProfileName.setText(SharedPreferenceManager.getInstance().getString("STUDENT_NAME"));
        tvRegiNo.setText(SharedPreferenceManager.getInstance().getString("STUDENT_REG"));
        tvRoll.setText(SharedPreferenceManager.getInstance().getString("STUDENT_REG"));
        tvEmail.setText(SharedPreferenceManager.getInstance().getString("STUDENT_EMAIL"));
        tvBirthDate.setText(SharedPreferenceManager.getInstance().getString("STUDENT_DATE_OF_BIRTH"));
        tvBlood.setText(SharedPreferenceManager.getInstance().getString("STUDENT_BLOOD_GROUP"));
        // The branch is always shown empty; no stored key is read for it.
        tvBranch.setText("");
    }

    public void logout() {
        // Clears every stored value, including the profile photo and student fields this screen
        // reads.
        SharedPreferenceManager.clear();
        Intent intentLogout = new Intent(getApplicationContext(), SplashActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so pressing back from the
        // splash screen cannot return to signed-in screens.
        intentLogout.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
        startActivity(intentLogout);
        Utilities.showBackwardTransition(MyProfile.this);

    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed already finishes the activity; the extra finish has no further
        // effect before the transition runs.
        finish();
        Utilities.showBackwardTransition(MyProfile.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onClick(View v) {
        // The back icon and logout text share this listener and are told apart by view id.
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_logout:
                logout();
                break;
        }
    }
}
