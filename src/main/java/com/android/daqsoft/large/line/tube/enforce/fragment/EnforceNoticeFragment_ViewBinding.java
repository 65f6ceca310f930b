/*
 * Looks up each annotated view of EnforceNoticeFragment in the inflated layout, stores it in the
 * fragment's field, and clears the fields again on unbind. findRequiredViewAsType throws when an
 * id is missing or the view has another class. The layout must therefore keep all seven ids with
 * these view types.
 */
package com.android.daqsoft.large.line.tube.enforce.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;

/**
 * Binds the notice tab's views by id; each one is required.
 */
public class EnforceNoticeFragment_ViewBinding implements Unbinder {
  private EnforceNoticeFragment target;

  @UiThread
  public EnforceNoticeFragment_ViewBinding(EnforceNoticeFragment target, View source) {
    // Kept so that unbind can null the same fields.
    this.target = target;

    target.enforceNoticeTitle = Utils.findRequiredViewAsType(source, R.id.enforce_notice_title, "field 'enforceNoticeTitle'", TextView.class);
    target.enforceNoticeList = Utils.findRequiredViewAsType(source, R.id.enforce_notice_list, "field 'enforceNoticeList'", RecyclerView.class);
    target.swipeEnforceNotice = Utils.findRequiredViewAsType(source, R.id.swipe_enforce_notice, "field 'swipeEnforceNotice'", SwipeRefreshLayout.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnforceNoticeFragment target = this.target;
    // target is nulled by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be freed while the fragment object lives on. The fragment
    // must not use them after this.
    target.enforceNoticeTitle = null;
    target.enforceNoticeList = null;
    target.swipeEnforceNotice = null;
    target.includeNoDataName = null;
    target.ibLoadError = null;
    target.llWebActivityAnim = null;
    target.frameNoData = null;
  }
}
