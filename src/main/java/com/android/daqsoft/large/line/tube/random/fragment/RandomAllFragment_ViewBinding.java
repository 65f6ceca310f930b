/*
 * Binds the five view fields of RandomAllFragment from a source view by id and clears them again
 * on unbind.
 */
package com.android.daqsoft.large.line.tube.random.fragment;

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
import com.android.daqsoft.large.line.tube.random.RandomConditionSelectView;

public class RandomAllFragment_ViewBinding implements Unbinder {
  private RandomAllFragment target;

  @UiThread
  public RandomAllFragment_ViewBinding(RandomAllFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, naming the field in the message.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'radioGroup'", RadioGroup.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.complaint_list, "field 'recyclerView'", RecyclerView.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", RandomConditionSelectView.class);
    target.swipeComplaintIndex = Utils.findRequiredViewAsType(source, R.id.swipe_complaint_index, "field 'swipeComplaintIndex'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RandomAllFragment target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any repeated call is detected.
    this.target = null;

    target.radioGroup = null;
    target.recyclerView = null;
    target.frameNoData = null;
    target.condition = null;
    target.swipeComplaintIndex = null;
  }
}
