/*
 * Connects the three views of the operation log fragment to its fields, and on unbind nulls those
 * fields and drops the fragment reference.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;

public class ResourceOperateLogFragment_ViewBinding implements Unbinder {
  private ResourceOperateLogFragment target;

  @UiThread
  public ResourceOperateLogFragment_ViewBinding(ResourceOperateLogFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from source or the view
    // has another type; a field is never left null at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.complaint_logs_list, "field 'recyclerView'", RecyclerView.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    target.swipeComplaintLogs = Utils.findRequiredViewAsType(source, R.id.swipe_complaint_logs, "field 'swipeComplaintLogs'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResourceOperateLogFragment target = this.target;
    // A second unbind throws instead of doing nothing, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, which also marks this binding as used for the check above.
    this.target = null;

    target.recyclerView = null;
    target.frameNoData = null;
    target.swipeComplaintLogs = null;
  }
}
