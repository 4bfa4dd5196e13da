/*
 * Looks up the three views of one inner filter row by resource id and stores them in the
 * ViewHolder's fields, then nulls those fields on unbind. The constructor must run first, and
 * unbind works once only; a second call finds the target cleared and throws.
 */
package com.solleza.udvashunmesh.ui.filter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solleza.udvashunmesh.R;

public class FilterInnerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterInnerAdapter.ViewHolder target;

  @UiThread
  public FilterInnerAdapter$ViewHolder_ViewBinding(FilterInnerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the row layout or the view
    // found has another type.
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.ivToggleSubRight = Utils.findRequiredViewAsType(source, R.id.iv_toggle_sub_right, "field 'ivToggleSubRight'", ImageView.class);
    target.rlUpper = Utils.findRequiredViewAsType(source, R.id.rl_upper, "field 'rlUpper'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterInnerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes a repeated unbind throw instead of
    // passing silently.
    this.target = null;

    target.tvItemTitle = null;
    target.ivToggleSubRight = null;
    target.rlUpper = null;
  }
}
