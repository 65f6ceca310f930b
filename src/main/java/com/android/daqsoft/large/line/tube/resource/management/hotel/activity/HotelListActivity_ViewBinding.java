/*
 * Binds HotelListActivity's four views by id through ButterKnife after the base search-activity
 * binding has run, and clears them again on unbind.
 */
package com.android.daqsoft.large.line.tube.resource.management.hotel.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithSearchActivity_ViewBinding;
import com.android.daqsoft.large.line.tube.resource.travelagency.ManagementResourceConditionSelectView;

public class HotelListActivity_ViewBinding extends BaseWithSearchActivity_ViewBinding {
  private HotelListActivity target;

  @UiThread
  public HotelListActivity_ViewBinding(HotelListActivity target) {
    // Uses the window's decor view, so the ids are searched across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelListActivity_ViewBinding(HotelListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup casts the view to the field's type and fails, naming the field, if the layout
    // lacks the id.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'mRv'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", ManagementResourceConditionSelectView.class);
  }

  @Override
  public void unbind() {
    HotelListActivity target = this.target;
    // unbind may run only once; a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.swipeLayout = null;
    target.frameNoData = null;
    target.condition = null;

    // This class clears its own fields before the base class clears the search-activity fields.
    super.unbind();
  }
}
