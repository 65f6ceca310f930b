/*
 * Binds the tab strip, view pager and submit button of the pending-agency screen to their fields,
 * and sets them back to null on unbind.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity_ViewBinding;
import com.flyco.tablayout.SlidingTabLayout;

public class ManagementAgencyValidActivity_ViewBinding extends BaseWithBackActivity_ViewBinding {
  private ManagementAgencyValidActivity target;

  @UiThread
  public ManagementAgencyValidActivity_ViewBinding(ManagementAgencyValidActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementAgencyValidActivity_ViewBinding(ManagementAgencyValidActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so the
    // layout must hold a SlidingTabLayout, a ViewPager and a TextView under these ids.
    target.mTb = Utils.findRequiredViewAsType(source, R.id.mctb_travel_details, "field 'mTb'", SlidingTabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp_team_detail, "field 'mVp'", ViewPager.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
  }

  @Override
  public void unbind() {
    ManagementAgencyValidActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw instead of releasing the fields twice.
    this.target = null;

    target.mTb = null;
    target.mVp = null;
    target.submit = null;

    // The base bindings are released last, after this class's own fields.
    super.unbind();
  }
}
