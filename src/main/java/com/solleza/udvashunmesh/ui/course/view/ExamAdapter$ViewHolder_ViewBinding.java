/*
 * Connects the two view fields of an ExamAdapter.ViewHolder to views found in a row layout, and
 * clears them again on unbind. The constructor fills both fields at once, and unbind may then run
 * only once.
 */
package com.solleza.udvashunmesh.ui.course.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solleza.udvashunmesh.R;
import com.solleza.udvashunmesh.custom_ui.TextViewCircularMedium;

public class ExamAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExamAdapter.ViewHolder target;

  @UiThread
  public ExamAdapter$ViewHolder_ViewBinding(ExamAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a layout without this id or with a view of another
    // class fails here, when the row is built, not later at use.
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextViewCircularMedium.class);
    target.ivImageRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivImageRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamAdapter.ViewHolder target = this.target;
    // Because target is set to null just below, a second call to unbind reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseName = null;
    target.ivImageRight = null;
  }
}
