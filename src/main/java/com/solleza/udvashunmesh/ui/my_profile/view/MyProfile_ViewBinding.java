/*
 * Links MyProfile's annotated fields to views in its layout and later releases them. The
 * one-argument constructor searches from the window's decor view. The two-argument constructor
 * looks up and casts each id in turn, and fails if a view is missing or has another type. unbind
 * nulls every field and may run only once.
 */
package com.solleza.udvashunmesh.ui.my_profile.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solleza.udvashunmesh.R;
import com.solleza.udvashunmesh.custom_ui.TextViewCircularMedium;
import com.solleza.udvashunmesh.custom_ui.TextViewCircularRegular;
import com.github.siyamed.shapeimageview.RoundedImageView;

public class MyProfile_ViewBinding implements Unbinder {
  private MyProfile target;

  @UiThread
  public MyProfile_ViewBinding(MyProfile target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProfile_ViewBinding(MyProfile target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or has the wrong class, and the quoted
    // field name appears in the message.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'btnBack'", ImageView.class);
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'ivProfile'", RoundedImageView.class);
    target.tvProfileName = Utils.findRequiredViewAsType(source, R.id.tv_profile_name, "field 'tvProfileName'", TextViewCircularMedium.class);
    target.tvBranch = Utils.findRequiredViewAsType(source, R.id.tv_branch, "field 'tvBranch'", TextViewCircularMedium.class);
    target.tvRegiNo = Utils.findRequiredViewAsType(source, R.id.tv_regi_no, "field 'tvRegiNo'", TextViewCircularMedium.class);
    target.tvRoll = Utils.findRequiredViewAsType(source, R.id.tv_roll, "field 'tvRoll'", TextViewCircularRegular.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextViewCircularRegular.class);
    target.tvBirthDate = Utils.findRequiredViewAsType(source, R.id.tv_birth_date, "field 'tvBirthDate'", TextViewCircularRegular.class);
    target.tvBlood = Utils.findRequiredViewAsType(source, R.id.tv_blood, "field 'tvBlood'", TextViewCircularRegular.class);
    target.btnLogout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'btnLogout'", TextViewCircularMedium.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProfile target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // activity.
    this.target = null;

    target.btnBack = null;
    target.ivProfile = null;
    target.tvProfileName = null;
    target.tvBranch = null;
    target.tvRegiNo = null;
    target.tvRoll = null;
    target.tvEmail = null;
    target.tvBirthDate = null;
    target.tvBlood = null;
    target.btnLogout = null;
  }
}
