/*
 * Fills FilterActivity's five view fields by looking up their ids under a root view, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as that root.
 * Each lookup is required, so a missing id or a view of the wrong type fails the binding instead
 * of leaving a null field.
 */
package com.solleza.udvashunmesh.ui.filter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solleza.udvashunmesh.R;

public class FilterActivity_ViewBinding implements Unbinder {
  private FilterActivity target;

  @UiThread
  public FilterActivity_ViewBinding(FilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterActivity_ViewBinding(FilterActivity target, View source) {
    this.target = target;

    target.btnCross = Utils.findRequiredViewAsType(source, R.id.iv_cross, "field 'btnCross'", ImageView.class);
    target.btnDone = Utils.findRequiredViewAsType(source, R.id.iv_done, "field 'btnDone'", ImageView.class);
    target.rvUpper = Utils.findRequiredViewAsType(source, R.id.rv_upper, "field 'rvUpper'", RecyclerView.class);
    target.rvFilter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'rvFilter'", RecyclerView.class);
    target.pBar = Utils.findRequiredViewAsType(source, R.id.pBar, "field 'pBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterActivity target = this.target;
    // The first unbind clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCross = null;
    target.btnDone = null;
    target.rvUpper = null;
    target.rvFilter = null;
    target.pBar = null;
  }
}
