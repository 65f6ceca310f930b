/*
 * ButterKnife binding for BaseViewPagerActivity: the back-activity parent binds first, then the
 * tab strip and pager fields. unbind clears both fields and then calls the parent unbind. A second
 * unbind throws.
 */
package com.android.daqsoft.large.line.tube.base;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * @Description: 存在pager的activity
 */
public class BaseViewPagerActivity_ViewBinding extends BaseWithBackActivity_ViewBinding {
  private BaseViewPagerActivity target;

  @UiThread
  public BaseViewPagerActivity_ViewBinding(BaseViewPagerActivity target) {
    // Uses the window's decor view as the root for finding views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseViewPagerActivity_ViewBinding(BaseViewPagerActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTb = Utils.findRequiredViewAsType(source, R.id.mctb_travel_details, "field 'mTb'", SlidingTabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp_team_detail, "field 'mVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BaseViewPagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTb = null;
    target.mVp = null;

    super.unbind();
  }
}
