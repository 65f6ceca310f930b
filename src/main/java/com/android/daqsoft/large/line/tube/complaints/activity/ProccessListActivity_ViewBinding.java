/*
 * Binds ProccessListActivity's five @BindView fields to views looked up by id under a root view,
 * after the base class binds its own fields, and clears them again on unbind.
 */
package com.android.daqsoft.large.line.tube.complaints.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithSearchActivity_ViewBinding;
import com.android.daqsoft.large.line.tube.complaints.ConditionSelectView;

public class ProccessListActivity_ViewBinding extends BaseWithSearchActivity_ViewBinding {
  private ProccessListActivity target;

  @UiThread
  public ProccessListActivity_ViewBinding(ProccessListActivity target) {
    // Uses the window's decor view as root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProccessListActivity_ViewBinding(ProccessListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.complaint_list, "field 'recyclerView'", RecyclerView.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'radioGroup'", RadioGroup.class);
    target.swipeComplaintIndex = Utils.findRequiredViewAsType(source, R.id.swipe_enforce_index, "field 'swipeComplaintIndex'", SwipeRefreshLayout.class);
    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", ConditionSelectView.class);
  }

  @Override
  public void unbind() {
    ProccessListActivity target = this.target;
    // A second unbind fails here because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field before the base unbind, so the activity holds no view references
    // afterwards.
    target.recyclerView = null;
    target.frameNoData = null;
    target.radioGroup = null;
    target.swipeComplaintIndex = null;
    target.condition = null;

    super.unbind();
  }
}
