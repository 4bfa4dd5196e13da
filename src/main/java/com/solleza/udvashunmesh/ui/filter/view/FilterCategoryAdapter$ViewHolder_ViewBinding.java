/*
 * Binds a category row's title text and background layout into a FilterCategoryAdapter.ViewHolder,
 * and sets both back to null on unbind. Both ids are required in the row layout. A second unbind
 * throws, because the stored target is cleared on the first call.
 */
package com.solleza.udvashunmesh.ui.filter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solleza.udvashunmesh.R;
import com.solleza.udvashunmesh.custom_ui.TextViewCircularMedium;

public class FilterCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterCategoryAdapter.ViewHolder target;

  @UiThread
  public FilterCategoryAdapter$ViewHolder_ViewBinding(FilterCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCategoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_category_title, "field 'tvCategoryTitle'", TextViewCircularMedium.class);
    target.rlCategoryFilter = Utils.findRequiredViewAsType(source, R.id.rl_category_filter, "field 'rlCategoryFilter'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterCategoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a repeated unbind fails at the check above.
    this.target = null;

    target.tvCategoryTitle = null;
    target.rlCategoryFilter = null;
  }
}
