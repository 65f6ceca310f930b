/*
 * Butter Knife binding that fills the staff fragment's guide button, other-staff button and their
 * radio group from the inflated layout. unbind clears the fragment reference and those three
 * fields; frame_content is not bound here.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.MyRadioButton;

public class ManagementStaffListInformation_ViewBinding implements Unbinder {
  private ManagementStaffListInformation target;

  @UiThread
  public ManagementStaffListInformation_ViewBinding(ManagementStaffListInformation target,
      View source) {
    this.target = target;

    // If any of these ids is missing or has another type, this throws with the quoted field name.
    target.rbGuid = Utils.findRequiredViewAsType(source, R.id.rb_guid, "field 'rbGuid'", MyRadioButton.class);
    target.rbOtherStaff = Utils.findRequiredViewAsType(source, R.id.rb_other_staff, "field 'rbOtherStaff'", MyRadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementStaffListInformation target = this.target;
    // A repeated unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbGuid = null;
    target.rbOtherStaff = null;
    target.rgType = null;
  }
}
