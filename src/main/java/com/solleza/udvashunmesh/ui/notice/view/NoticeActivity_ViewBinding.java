/*
 * Connects NoticeActivity's four annotated view fields to views in its layout, finding each by id
 * and checking its type, and clears them again on unbind. The one-argument constructor searches
 * the activity window's decor view. A binding can be cleared only once; a second unbind throws
 * IllegalStateException.
 */
package com.solleza.udvashunmesh.ui.notice.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solleza.udvashunmesh.R;

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'btnBack'", ImageView.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'btnSearch'", ImageView.class);
    target.btnFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'btnFilter'", ImageView.class);
    target.rvNotice = Utils.findRequiredViewAsType(source, R.id.rv_notice, "field 'rvNotice'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so any later unbind call fails the check above.
    this.target = null;

    target.btnBack = null;
    target.btnSearch = null;
    target.btnFilter = null;
    target.rvNotice = null;
  }
}
