/*
 * Binds SuperviseActivity's eight @BindView fields to views looked up by id under a root view,
 * after the base search-activity binding has run, and clears them again on unbind.
 */
package com.android.daqsoft.large.line.tube.complaints.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithSearchActivity_ViewBinding;
import com.android.daqsoft.large.line.tube.complaints.ConditionSelectView;

public class SuperviseActivity_ViewBinding extends BaseWithSearchActivity_ViewBinding {
  private SuperviseActivity target;

  @UiThread
  public SuperviseActivity_ViewBinding(SuperviseActivity target) {
    // Uses the window's decor view as root, so the lookup covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperviseActivity_ViewBinding(SuperviseActivity target, View source) {
    // The base binding fills the inherited fields first.
    super(target, source);

    this.target = target;

    // Each typed lookup throws if the id is absent or the view is of another type; the quoted
    // string names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.complaint_list, "field 'recyclerView'", RecyclerView.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'radioGroup'", RadioGroup.class);
    target.rbMySupervise = Utils.findRequiredViewAsType(source, R.id.rb_my_supervise, "field 'rbMySupervise'", RadioButton.class);
    // diver is declared as a plain View, so the untyped lookup is enough.
    target.diver = Utils.findRequiredView(source, R.id.diver, "field 'diver'");
    target.rbSuperviseMe = Utils.findRequiredViewAsType(source, R.id.rb_supervise_me, "field 'rbSuperviseMe'", RadioButton.class);
    target.swipeComplaintIndex = Utils.findRequiredViewAsType(source, R.id.swipe_enforce_index, "field 'swipeComplaintIndex'", SwipeRefreshLayout.class);
    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", ConditionSelectView.class);
  }

  @Override
  public void unbind() {
    SuperviseActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity keeps no view references once unbound.
    target.recyclerView = null;
    target.frameNoData = null;
    target.radioGroup = null;
    target.rbMySupervise = null;
    target.diver = null;
    target.rbSuperviseMe = null;
    target.swipeComplaintIndex = null;
    target.condition = null;

    // The base class then clears its own fields.
    super.unbind();
  }
}
