/*
 * Fills the note fragment's three view fields by id when constructed and clears them in unbind.
 * Every lookup is required, so a layout missing any of these ids makes the constructor throw.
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

public class GuideTravelDetailCheckNoteFragment_ViewBinding implements Unbinder {
  private GuideTravelDetailCheckNoteFragment target;

  @UiThread
  public GuideTravelDetailCheckNoteFragment_ViewBinding(GuideTravelDetailCheckNoteFragment target,
      View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.va = Utils.findRequiredViewAsType(source, R.id.va, "field 'va'", ViewAnimator.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideTravelDetailCheckNoteFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.va = null;
    target.swipeLayout = null;
  }
}
