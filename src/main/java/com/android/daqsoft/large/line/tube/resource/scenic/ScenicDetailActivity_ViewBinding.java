/*
 * Binds the tab strip and pager of ScenicDetailActivity after the back-button base binding has
 * bound its own views. It nulls both on unbind before unbinding the base, and unbinding a second
 * time throws.
 */
package com.android.daqsoft.large.line.tube.resource.scenic;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity_ViewBinding;
import com.flyco.tablayout.SlidingTabLayout;

public class ScenicDetailActivity_ViewBinding extends BaseWithBackActivity_ViewBinding {
  private ScenicDetailActivity target;

  @UiThread
  public ScenicDetailActivity_ViewBinding(ScenicDetailActivity target) {
    // Views are searched under the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScenicDetailActivity_ViewBinding(ScenicDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTb = Utils.findRequiredViewAsType(source, R.id.scenic_detail_stab, "field 'mTb'", SlidingTabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp_team_detail, "field 'mVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ScenicDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTb = null;
    target.mVp = null;

    super.unbind();
  }
}
