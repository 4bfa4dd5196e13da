/*
 * ButterKnife binding for the activity. It looks up the WebView, the back icon and the title view
 * by id under a root view and stores them in the activity's package-visible fields. unbind clears
 * them again.
 */
package com.solleza.udvashunmesh.ui.common_web_view.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solleza.udvashunmesh.R;
import com.solleza.udvashunmesh.custom_ui.TextViewCircularBold;

public class CommonWebActivity_ViewBinding implements Unbinder {
  private CommonWebActivity target;

  @UiThread
  public CommonWebActivity_ViewBinding(CommonWebActivity target) {
    // With no root given, the search starts at the window's decor view, which covers the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonWebActivity_ViewBinding(CommonWebActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, naming the
    // field in its message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view_custom, "field 'webView'", WebView.class);
    target.btnBackAction = Utils.findRequiredViewAsType(source, R.id.iv_back_action, "field 'btnBackAction'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextViewCircularBold.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonWebActivity target = this.target;
    // A second unbind throws, since the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.btnBackAction = null;
    target.tvToolbarTitle = null;
  }
}
