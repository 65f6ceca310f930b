/*
 * Assigns the guide-report fragment's SwipeRefreshLayout, RecyclerView and ViewAnimator from the
 * supplied root view, and clears them in unbind. Binding must follow layout inflation, and
 * unbinding is allowed exactly once.
 */
package com.android.daqsoft.large.line.tube.guide.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;

/**
 * Binds the guide-report tab's list views by id; each one is required.
 */
public class GuideTravelDetailReportFragment_ViewBinding implements Unbinder {
  private GuideTravelDetailReportFragment target;

  @UiThread
  public GuideTravelDetailReportFragment_ViewBinding(GuideTravelDetailReportFragment target, View source) {
    this.target = target;

    // Throws at bind time if any of these ids is absent from the layout or bound to another view
    // class.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.guide_rv, "field 'mRv'", RecyclerView.class);
    target.mVa = Utils.findRequiredViewAsType(source, R.id.guide_va, "field 'mVa'", ViewAnimator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideTravelDetailReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target set to null here, any further unbind call fails at the check above.
    this.target = null;

    target.swipeLayout = null;
    target.mRv = null;
    target.mVa = null;
  }
}
