/*
 * Butter Knife binding that fills the reward and punishment fragment's three radio buttons, their
 * group and the content frame from the inflated layout. unbind clears the fragment reference and
 * then those fields, and a second call throws.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.MyRadioButton;

public class ManagementResourceRewardPolishListFragment_ViewBinding implements Unbinder {
  private ManagementResourceRewardPolishListFragment target;

  @UiThread
  public ManagementResourceRewardPolishListFragment_ViewBinding(ManagementResourceRewardPolishListFragment target,
      View source) {
    this.target = target;

    // These field-to-id pairs must stay in step with the @BindView annotations on the fragment.
    // Each lookup fails with the quoted field name if the view is missing or has the wrong type.
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_red, "field 'rbAll'", MyRadioButton.class);
    target.rbDone = Utils.findRequiredViewAsType(source, R.id.rb_black, "field 'rbDone'", MyRadioButton.class);
    target.rbNotCheck = Utils.findRequiredViewAsType(source, R.id.rb_administrative_polish, "field 'rbNotCheck'", MyRadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.frameContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'frameContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementResourceRewardPolishListFragment target = this.target;
    // Checking target before nulling it is what makes a repeated unbind throw instead of quietly
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbAll = null;
    target.rbDone = null;
    target.rbNotCheck = null;
    target.rgType = null;
    target.frameContent = null;
  }
}
