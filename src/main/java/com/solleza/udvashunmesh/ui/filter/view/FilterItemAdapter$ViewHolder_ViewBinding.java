/*
 * Binds the six views of one category row into FilterItemAdapter.ViewHolder by resource id and
 * nulls them on unbind. These include the expandable panel, the header bar and the nested
 * subcategory list. The constructor must run before any field is read. Unbind works once only, and
 * a second call throws.
 */
package com.solleza.udvashunmesh.ui.filter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solleza.udvashunmesh.R;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;

public class FilterItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterItemAdapter.ViewHolder target;

  @UiThread
  public FilterItemAdapter$ViewHolder_ViewBinding(FilterItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableLinearLayout.class);
    // Here the field name and the id differ: buttonLayout is found under R.id.button and must be a
    // RelativeLayout.
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.button, "field 'buttonLayout'", RelativeLayout.class);
    target.ivToggle = Utils.findRequiredViewAsType(source, R.id.iv_toggle, "field 'ivToggle'", ImageView.class);
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    // The nested list is found under R.id.rv_inner_item; FilterItemAdapter later gives it a
    // FilterInnerAdapter on every bind.
    target.rvInner = Utils.findRequiredViewAsType(source, R.id.rv_inner_item, "field 'rvInner'", RecyclerView.class);
    target.ivToggleRight = Utils.findRequiredViewAsType(source, R.id.iv_toggle_right, "field 'ivToggleRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableLayout = null;
    target.buttonLayout = null;
    target.ivToggle = null;
    target.tvItemTitle = null;
    target.rvInner = null;
    target.ivToggleRight = null;
  }
}
