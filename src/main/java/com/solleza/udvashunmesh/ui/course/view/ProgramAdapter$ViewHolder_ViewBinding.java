/*
 * Connects the two view fields of a ProgramAdapter.ViewHolder to views in the row layout and
 * releases them on unbind. After the constructor has filled the fields, unbind may run only once.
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

public class ProgramAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProgramAdapter.ViewHolder target;

  @UiThread
  public ProgramAdapter$ViewHolder_ViewBinding(ProgramAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes this required lookup fail when the holder is
    // created.
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextViewCircularMedium.class);
    target.ivImageRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivImageRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgramAdapter.ViewHolder target = this.target;
    // Clearing target right after this check turns the null test into a once-only guard, and a
    // repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseName = null;
    target.ivImageRight = null;
  }
}
