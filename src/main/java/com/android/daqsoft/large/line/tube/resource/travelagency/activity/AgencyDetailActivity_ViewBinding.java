/*
 * Binds AgencyDetailActivity's tab strip and pager fields to views in its layout after the base
 * binding has run, and clears them again on unbind.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity_ViewBinding;
import com.flyco.tablayout.SlidingTabLayout;

public class AgencyDetailActivity_ViewBinding extends BaseWithBackActivity_ViewBinding {
  private AgencyDetailActivity target;

  @UiThread
  public AgencyDetailActivity_ViewBinding(AgencyDetailActivity target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgencyDetailActivity_ViewBinding(AgencyDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view has the wrong type; the quoted field name appears in
    // that error.
    target.mTb = Utils.findRequiredViewAsType(source, R.id.mctb_travel_details, "field 'mTb'", SlidingTabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp_team_detail, "field 'mVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AgencyDetailActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTb = null;
    target.mVp = null;

    super.unbind();
  }
}
