/*
 * Looks up the fragment's refresh layout, list and view animator in the given root view, and
 * clears those fields on unbind. Each lookup is required, so a layout that lacks one of these ids,
 * or holds a different view type, fails when binding.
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
 * Binds the change-record tab's list views by id; each one is required.
 */
public class GuideModifyFragment_ViewBinding implements Unbinder {
  private GuideModifyFragment target;

  @UiThread
  public GuideModifyFragment_ViewBinding(GuideModifyFragment target, View source) {
    this.target = target;

    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.guide_rv, "field 'mRv'", RecyclerView.class);
    target.mVa = Utils.findRequiredViewAsType(source, R.id.guide_va, "field 'mVa'", ViewAnimator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local first lets this.target be nulled before the fields are cleared; a second
    // unbind throws.
    GuideModifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.mRv = null;
    target.mVa = null;
  }
}
