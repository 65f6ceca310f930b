/*
 * Finds GuideListActivity's list, refresh layout, empty-data frame and condition filter view under
 * the given root, after the parent binding has done the search screen's views. unbind nulls these
 * four fields before the parent clears its own. The first unbind drops the target, so a second
 * call throws IllegalStateException.
 */
package com.android.daqsoft.large.line.tube.resource.management.guide;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithSearchActivity_ViewBinding;
import com.android.daqsoft.large.line.tube.resource.travelagency.ManagementResourceConditionSelectView;

public class GuideListActivity_ViewBinding extends BaseWithSearchActivity_ViewBinding {
  private GuideListActivity target;

  @UiThread
  public GuideListActivity_ViewBinding(GuideListActivity target) {
    // With no root given, the window's decor view is used.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideListActivity_ViewBinding(GuideListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup carries the field name in its description, so a layout that lacks one of these
    // ids fails here with that field named.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'mRv'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", ManagementResourceConditionSelectView.class);
  }

  @Override
  public void unbind() {
    GuideListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.swipeLayout = null;
    target.frameNoData = null;
    target.condition = null;

    super.unbind();
  }
}
