/*
 * Finds the list, the no-data frame and the refresh layout in the supervision record fragment's
 * layout and assigns them to its fields. A missing id or a view of another type makes the lookup
 * fail with an error naming the field. unbind nulls these fields and refuses a second call by
 * throwing IllegalStateException.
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

public class ComplaintSuperviseRecordFragment_ViewBinding implements Unbinder {
  private ComplaintSuperviseRecordFragment target;

  @UiThread
  public ComplaintSuperviseRecordFragment_ViewBinding(ComplaintSuperviseRecordFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.complaint_logs_list, "field 'recyclerView'", RecyclerView.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    target.swipeComplaintLogs = Utils.findRequiredViewAsType(source, R.id.swipe_complaint_logs, "field 'swipeComplaintLogs'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintSuperviseRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.frameNoData = null;
    target.swipeComplaintLogs = null;
  }
}
