/*
 * Attaches each view field of the transfer-to-case activity to its view by id, and clears those
 * fields again on unbind, together with the parent class's bindings.
 */
package com.android.daqsoft.large.line.tube.complaints.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity_ViewBinding;
import com.android.daqsoft.large.line.tube.view.ComplaintItemInputView;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class ComplaintTransferToCaseActivity_ViewBinding extends BaseWithBackActivity_ViewBinding {
  private ComplaintTransferToCaseActivity target;

  @UiThread
  public ComplaintTransferToCaseActivity_ViewBinding(ComplaintTransferToCaseActivity target) {
    // With no source given, lookups run from the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintTransferToCaseActivity_ViewBinding(ComplaintTransferToCaseActivity target,
      View source) {
    // Binds the parent class's views first, then this class's own.
    super(target, source);

    this.target = target;

    // A required lookup: it throws if the id is missing or the view is not of the stated class.
    // The quoted field name is used only in that error message.
    target.unitName = Utils.findRequiredViewAsType(source, R.id.unit_name, "field 'unitName'", ComplaintItemView.class);
    target.complaintTime = Utils.findRequiredViewAsType(source, R.id.complaint_time, "field 'complaintTime'", ComplaintItemView.class);
    target.serviceFound = Utils.findRequiredViewAsType(source, R.id.service_found, "field 'serviceFound'", ComplaintItemInputView.class);
    target.caseBelongs = Utils.findRequiredViewAsType(source, R.id.case_belongs, "field 'caseBelongs'", ComplaintItemView.class);
    target.illegalThing = Utils.findRequiredViewAsType(source, R.id.illegal_thing, "field 'illegalThing'", ComplaintItemInputView.class);
    target.illegalType = Utils.findRequiredViewAsType(source, R.id.illegal_type, "field 'illegalType'", ComplaintItemInputView.class);
    target.caseDescribe = Utils.findRequiredViewAsType(source, R.id.case_describe, "field 'caseDescribe'", ComplaintItemInputView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
  }

  @Override
  public void unbind() {
    ComplaintTransferToCaseActivity target = this.target;
    // Unbinding is allowed once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unitName = null;
    target.complaintTime = null;
    target.serviceFound = null;
    target.caseBelongs = null;
    target.illegalThing = null;
    target.illegalType = null;
    target.caseDescribe = null;
    target.submit = null;

    // Own fields are nulled first, then the parent releases its bindings.
    super.unbind();
  }
}
