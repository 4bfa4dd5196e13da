/*
 * Binds the views in HomeActivity's layout to the activity's fields, and later clears them. A
 * constructor looks up each id under a root view, casts it to the field's type and stores it on
 * the target. unbind then sets every one of those fields to null and forgets the target.
 * Construction must come after the layout is in place, and unbind may run only once per instance.
 */
package com.solleza.udvashunmesh.ui.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solleza.udvashunmesh.R;
import com.solleza.udvashunmesh.custom_ui.TextViewCircularMedium;
import com.solleza.udvashunmesh.custom_ui.TextViewCircularRegular;
import com.github.siyamed.shapeimageview.RoundedImageView;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. Null afterwards marks the binding as cleared.
   */
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view has to be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class.
    // The quoted field name is used only in that error message.
    target.btnProgram = Utils.findRequiredViewAsType(source, R.id.rl_program, "field 'btnProgram'", RelativeLayout.class);
    target.btnCourse = Utils.findRequiredViewAsType(source, R.id.rl_course, "field 'btnCourse'", RelativeLayout.class);
    target.btnExam = Utils.findRequiredViewAsType(source, R.id.rl_exam, "field 'btnExam'", RelativeLayout.class);
    target.tvSelectProgram = Utils.findRequiredViewAsType(source, R.id.tv_select_program, "field 'tvSelectProgram'", TextViewCircularRegular.class);
    target.tvSelectCourse = Utils.findRequiredViewAsType(source, R.id.tv_select_course, "field 'tvSelectCourse'", TextViewCircularRegular.class);
    target.tvSelectExam = Utils.findRequiredViewAsType(source, R.id.tv_select_exam, "field 'tvSelectExam'", TextViewCircularRegular.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_home, "field 'scrollView'", ScrollView.class);
    target.rvHomeNotification = Utils.findRequiredViewAsType(source, R.id.rv_home_notice, "field 'rvHomeNotification'", RecyclerView.class);
    target.btnViewDetails = Utils.findRequiredViewAsType(source, R.id.rl_view_details, "field 'btnViewDetails'", RelativeLayout.class);
    target.btnNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'btnNotification'", ImageView.class);
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'ivProfile'", RoundedImageView.class);
    target.tvMyScore = Utils.findRequiredViewAsType(source, R.id.tv_my_score, "field 'tvMyScore'", TextViewCircularRegular.class);
    target.tvMyScoreSmall = Utils.findRequiredViewAsType(source, R.id.tv_my_score_main, "field 'tvMyScoreSmall'", TextViewCircularMedium.class);
    target.tvTopScore = Utils.findRequiredViewAsType(source, R.id.tv_top_score, "field 'tvTopScore'", TextViewCircularRegular.class);
    target.tvTopScoreSmall = Utils.findRequiredViewAsType(source, R.id.tv_top_main, "field 'tvTopScoreSmall'", TextViewCircularMedium.class);
    // The view with id any_chart_view is held as a plain RelativeLayout, so lineChart offers only
    // that type's methods.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.any_chart_view, "field 'lineChart'", RelativeLayout.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.btnOnlineExam = Utils.findRequiredViewAsType(source, R.id.rl_online_exam, "field 'btnOnlineExam'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second call fails here, because the first call nulls the target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references means the activity no longer holds its views.
    target.btnProgram = null;
    target.btnCourse = null;
    target.btnExam = null;
    target.tvSelectProgram = null;
    target.tvSelectCourse = null;
    target.tvSelectExam = null;
    target.scrollView = null;
    target.rvHomeNotification = null;
    target.btnViewDetails = null;
    target.btnNotification = null;
    target.ivProfile = null;
    target.tvMyScore = null;
    target.tvMyScoreSmall = null;
    target.tvTopScore = null;
    target.tvTopScoreSmall = null;
    target.lineChart = null;
    target.progress_bar = null;
    target.btnOnlineExam = null;
  }
}
