/*
 * Connects WaitAcceptActivity's list, no-data frame, condition bar and swipe layout to views
 * looked up by id in a source view, and nulls them again on unbind. The parent binding for the
 * search base class runs first, so its fields are ready too. Utils.findRequiredViewAsType throws
 * when an id is missing or has the wrong type, so removing one of these views from the layout
 * fails as soon as the activity binds.
 */
package com.android.daqsoft.large.line.tube.complaints.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithSearchActivity_ViewBinding;
import com.android.daqsoft.large.line.tube.complaints.ConditionSelectView;

public class WaitAcceptActivity_ViewBinding extends BaseWithSearchActivity_ViewBinding {
  private WaitAcceptActivity target;

  @UiThread
  public WaitAcceptActivity_ViewBinding(WaitAcceptActivity target) {
    // The decor view is the source, so ids are found anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitAcceptActivity_ViewBinding(WaitAcceptActivity target, View source) {
    // The parent is bound before these four fields are assigned.
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.complaint_list, "field 'recyclerView'", RecyclerView.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", ConditionSelectView.class);
    target.swipeComplaintIndex = Utils.findRequiredViewAsType(source, R.id.swipe_complaint_index, "field 'swipeComplaintIndex'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WaitAcceptActivity target = this.target;
    // Unbinding twice throws rather than clearing a target that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.frameNoData = null;
    target.condition = null;
    target.swipeComplaintIndex = null;

    // The parent unbind runs last, after this class has cleared its own four fields.
    super.unbind();
  }
}
