/*
 * Binds the seven views of one notice row to the fields of a HomeNotificationAdapter.ViewHolder
 * and clears them again on unbind. Each view is found under the row's root view and cast to the
 * field's type. A missing or mistyped id throws at construction.
 */
package com.solleza.udvashunmesh.ui.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solleza.udvashunmesh.R;
import com.solleza.udvashunmesh.custom_ui.TextViewCircularMedium;
import com.solleza.udvashunmesh.custom_ui.TextViewCircularRegular;

public class HomeNotificationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeNotificationAdapter.ViewHolder target;

  @UiThread
  public HomeNotificationAdapter$ViewHolder_ViewBinding(
      HomeNotificationAdapter.ViewHolder target, View source) {
    // The holder's click listeners are attached to these fields, so binding has to finish before
    // that happens.
    this.target = target;

    target.noticationContainer = Utils.findRequiredViewAsType(source, R.id.notificationContainerID, "field 'noticationContainer'", RelativeLayout.class);
    target.ivNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification_icon, "field 'ivNotification'", ImageView.class);
    target.viewRightBar = Utils.findRequiredViewAsType(source, R.id.v_right_bar, "field 'viewRightBar'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNoticeBody = Utils.findRequiredViewAsType(source, R.id.tv_notice_body, "field 'tvNoticeBody'", TextView.class);
    target.tvTimeAgo = Utils.findRequiredViewAsType(source, R.id.tv_time_ago, "field 'tvTimeAgo'", TextViewCircularRegular.class);
    target.tvReadMore = Utils.findRequiredViewAsType(source, R.id.tv_read_more, "field 'tvReadMore'", TextViewCircularMedium.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNotificationAdapter.ViewHolder target = this.target;
    // Fails on a second unbind, since the first one nulls target right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's fields are reset; the views stay in the row layout.
    target.noticationContainer = null;
    target.ivNotification = null;
    target.viewRightBar = null;
    target.tvTitle = null;
    target.tvNoticeBody = null;
    target.tvTimeAgo = null;
    target.tvReadMore = null;
  }
}
