/*
 * Fills GuideDetailActivity's tab strip and view pager fields from its view hierarchy, after the
 * base class has bound its own views, and nulls them again on unbind. The one-argument constructor
 * looks the views up under the window's decor view, so the content view must already be set.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity_ViewBinding;
import com.flyco.tablayout.SlidingTabLayout;

public class GuideDetailActivity_ViewBinding extends BaseWithBackActivity_ViewBinding {
  private GuideDetailActivity target;

  @UiThread
  public GuideDetailActivity_ViewBinding(GuideDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideDetailActivity_ViewBinding(GuideDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTb = Utils.findRequiredViewAsType(source, R.id.mctb_travel_details, "field 'mTb'", SlidingTabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp_team_detail, "field 'mVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GuideDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTb = null;
    target.mVp = null;

    super.unbind();
  }
}
