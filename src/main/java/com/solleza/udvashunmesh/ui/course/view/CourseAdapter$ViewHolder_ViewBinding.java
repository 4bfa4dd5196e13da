/*
 * Connects a CourseAdapter row holder's name text and tick image to views in the row, failing with
 * the field name if either view is absent or of the wrong type. unbind clears both fields and
 * throws IllegalStateException if it runs again after the target was cleared.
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

public class CourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseAdapter.ViewHolder target;

  @UiThread
  public CourseAdapter$ViewHolder_ViewBinding(CourseAdapter.ViewHolder target, View source) {
    this.target = target;

    // Runs inside ButterKnife.bind in the holder constructor, before the click listener is
    // attached to tvCourseName.
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextViewCircularMedium.class);
    target.ivImageRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivImageRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseName = null;
    target.ivImageRight = null;
  }
}
