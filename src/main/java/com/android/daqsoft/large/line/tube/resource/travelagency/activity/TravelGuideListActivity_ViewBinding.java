/*
 * Looks up the list screen's recycler view, swipe refresh layout, empty-state frame and type radio
 * group under a source view, after the base search binding runs. It stores them in
 * TravelGuideListActivity's fields, and unbind clears them before clearing the base fields.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithSearchActivity_ViewBinding;

public class TravelGuideListActivity_ViewBinding extends BaseWithSearchActivity_ViewBinding {
  private TravelGuideListActivity target;

  @UiThread
  public TravelGuideListActivity_ViewBinding(TravelGuideListActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelGuideListActivity_ViewBinding(TravelGuideListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'mRv'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    TravelGuideListActivity target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.swipeLayout = null;
    target.frameNoData = null;
    target.radioGroup = null;

    // This class clears its own fields before the base class clears its fields.
    super.unbind();
  }
}
