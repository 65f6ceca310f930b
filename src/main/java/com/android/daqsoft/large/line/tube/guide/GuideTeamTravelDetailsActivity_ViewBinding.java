/*
 * Binds GuideTeamTravelDetailsActivity's tab strip, pager, header and root layout by id, and nulls
 * them again on unbind(). Every lookup is required and runs under a root view, which is the
 * window's decor view when only the activity is given.
 */
package com.android.daqsoft.large.line.tube.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.example.tomasyb.baselib.widget.HeadView;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds the trip detail hub's head, root and tab views by id; each one is required.
 */
public class GuideTeamTravelDetailsActivity_ViewBinding implements Unbinder {
  private GuideTeamTravelDetailsActivity target;

  @UiThread
  public GuideTeamTravelDetailsActivity_ViewBinding(GuideTeamTravelDetailsActivity target) {
    // The one-argument form searches the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideTeamTravelDetailsActivity_ViewBinding(GuideTeamTravelDetailsActivity target, View source) {
    this.target = target;

    // Each of the four lookups throws if its id is absent or the view is of another type, naming
    // the field in the message, so all four fields are non-null once construction succeeds.
    target.mTb = Utils.findRequiredViewAsType(source, R.id.mctb_travel_details, "field 'mTb'", SlidingTabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp_team_detail, "field 'mVp'", ViewPager.class);
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_guide_tracel_head, "field 'mHeadView'", HeadView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideTeamTravelDetailsActivity target = this.target;
    // A second unbind() fails here, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTb = null;
    target.mVp = null;
    target.mHeadView = null;
    target.ll_root = null;
  }
}
