/*
 * Binds BranchNetDetailActivity's tab strip and view pager from its view tree. On unbind it clears
 * them before the base binding clears its own fields.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity_ViewBinding;
import com.flyco.tablayout.SlidingTabLayout;

public class BranchNetDetailActivity_ViewBinding extends BaseWithBackActivity_ViewBinding {
  private BranchNetDetailActivity target;

  @UiThread
  public BranchNetDetailActivity_ViewBinding(BranchNetDetailActivity target) {
    // With no explicit root, views are looked up under the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BranchNetDetailActivity_ViewBinding(BranchNetDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTb = Utils.findRequiredViewAsType(source, R.id.mctb_travel_details, "field 'mTb'", SlidingTabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp_team_detail, "field 'mVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BranchNetDetailActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTb = null;
    target.mVp = null;

    super.unbind();
  }
}
