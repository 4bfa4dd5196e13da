/*
 * Assigns ViewDetailsActivity's toolbar, back button, list and title views from its window and
 * clears them on unbind. ButterKnife.bind(this) in the activity reaches the one-argument
 * constructor.
 */
package com.solleza.udvashunmesh.ui.view_details.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solleza.udvashunmesh.R;
import com.solleza.udvashunmesh.custom_ui.TextViewCircularBold;

public class ViewDetailsActivity_ViewBinding implements Unbinder {
    private ViewDetailsActivity target;

    @UiThread
    public ViewDetailsActivity_ViewBinding(ViewDetailsActivity target) {
        // The decor view holds the whole window content, so setContentView must run first, as it
        // does in onCreate.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ViewDetailsActivity_ViewBinding(ViewDetailsActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'btnBack'", ImageView.class);
        target.rvDetailsView = Utils.findRequiredViewAsType(source, R.id.rv_details_view, "field 'rvDetailsView'", RecyclerView.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextViewCircularBold.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewDetailsActivity target = this.target;
        // A second unbind throws; target is cleared before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.btnBack = null;
        target.rvDetailsView = null;
        target.tvToolbarTitle = null;
    }
}
