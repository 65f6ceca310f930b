/*
 * Binds the five views the complaint list fragment uses from an inflated layout: the tab group,
 * the list, the empty-state frame, the filter bar and the pull-to-refresh container. unbind
 * releases them and may be called only once.
 */
package com.android.daqsoft.large.line.tube.complaints.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.complaints.ConditionSelectView;

public class ComplaintsAllFragment_ViewBinding implements Unbinder {
  private ComplaintsAllFragment target;

  @UiThread
  public ComplaintsAllFragment_ViewBinding(ComplaintsAllFragment target, View source) {
    this.target = target;

    // Each lookup fails at once, with the quoted field name, if the id is absent or the view has
    // another type.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'radioGroup'", RadioGroup.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.complaint_list, "field 'recyclerView'", RecyclerView.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", ConditionSelectView.class);
    target.swipeComplaintIndex = Utils.findRequiredViewAsType(source, R.id.swipe_complaint_index, "field 'swipeComplaintIndex'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintsAllFragment target = this.target;
    // Because target is cleared just after this check, any later unbind call throws instead of
    // nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.recyclerView = null;
    target.frameNoData = null;
    target.condition = null;
    target.swipeComplaintIndex = null;
  }
}
