/*
 * Finds the list, the no-data frame and the refresh layout in the process log fragment's layout
 * and stores them in its fields. Each lookup fails with an error naming the field if the id is
 * missing or the view has another type. unbind nulls the fields again and throws if it is called a
 * second time.
 */
package com.android.daqsoft.large.line.tube.complaints.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;

public class ComplaintProccesLogFragment_ViewBinding implements Unbinder {
  private ComplaintProccesLogFragment target;

  @UiThread
  public ComplaintProccesLogFragment_ViewBinding(ComplaintProccesLogFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.complaint_logs_list, "field 'recyclerView'", RecyclerView.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    target.swipeComplaintLogs = Utils.findRequiredViewAsType(source, R.id.swipe_complaint_logs, "field 'swipeComplaintLogs'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintProccesLogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.frameNoData = null;
    target.swipeComplaintLogs = null;
  }
}
