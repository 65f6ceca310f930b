/*
 * Binds EmployersListActivity's list, refresh layout and no-data frame on top of the search base
 * binding. On unbind it nulls these three before the base clears its own fields.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithSearchActivity_ViewBinding;

public class EmployersListActivity_ViewBinding extends BaseWithSearchActivity_ViewBinding {
  private EmployersListActivity target;

  @UiThread
  public EmployersListActivity_ViewBinding(EmployersListActivity target) {
    // Without an explicit root, the lookup starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmployersListActivity_ViewBinding(EmployersListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'mRv'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    EmployersListActivity target = this.target;
    // Calling unbind again throws rather than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.swipeLayout = null;
    target.frameNoData = null;

    super.unbind();
  }
}
