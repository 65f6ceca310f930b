/*
 * Connects the fragment's twelve annotated view fields to the views with matching ids in the
 * inflated layout, and later releases them. Each lookup fails with an exception naming the field
 * when the id is missing or the view has the wrong type.
 */
package com.android.daqsoft.large.line.tube.complaints.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemInputView;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class ComplaintAcceptStepThreeFragment_ViewBinding implements Unbinder {
  private ComplaintAcceptStepThreeFragment target;

  /**
   * Must run on the UI thread once the fragment's layout has been inflated.
   */
  @UiThread
  public ComplaintAcceptStepThreeFragment_ViewBinding(ComplaintAcceptStepThreeFragment target,
      View source) {
    // The fragment is kept so that unbind can clear the same fields later.
    this.target = target;

    target.travelWay = Utils.findRequiredViewAsType(source, R.id.travel_way, "field 'travelWay'", ComplaintItemInputView.class);
    target.acceptNumber = Utils.findRequiredViewAsType(source, R.id.accept_number, "field 'acceptNumber'", ComplaintItemInputView.class);
    target.complaintTarget = Utils.findRequiredViewAsType(source, R.id.complaint_target, "field 'complaintTarget'", ComplaintItemInputView.class);
    target.complaintQuestion = Utils.findRequiredViewAsType(source, R.id.complaint_question, "field 'complaintQuestion'", ComplaintItemInputView.class);
    target.complaintReason = Utils.findRequiredViewAsType(source, R.id.complaint_reason, "field 'complaintReason'", ComplaintItemInputView.class);
    target.caseBelongs = Utils.findRequiredViewAsType(source, R.id.case_belongs, "field 'caseBelongs'", ComplaintItemView.class);
    target.destination = Utils.findRequiredViewAsType(source, R.id.destination, "field 'destination'", ComplaintItemInputView.class);
    target.caseFound = Utils.findRequiredViewAsType(source, R.id.case_found, "field 'caseFound'", ComplaintItemInputView.class);
    target.etComplaintReason = Utils.findRequiredViewAsType(source, R.id.et_complaint_reason, "field 'etComplaintReason'", ComplaintItemInputView.class);
    target.etComplaintRequest = Utils.findRequiredViewAsType(source, R.id.et_complaint_request, "field 'etComplaintRequest'", ComplaintItemInputView.class);
    target.etComplaintAddProve = Utils.findRequiredViewAsType(source, R.id.et_complaint_add_prove, "field 'etComplaintAddProve'", ComplaintItemInputView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintAcceptStepThreeFragment target = this.target;
    // A second call to unbind throws, because the target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops references to the old view tree once the view is destroyed.
    target.travelWay = null;
    target.acceptNumber = null;
    target.complaintTarget = null;
    target.complaintQuestion = null;
    target.complaintReason = null;
    target.caseBelongs = null;
    target.destination = null;
    target.caseFound = null;
    target.etComplaintReason = null;
    target.etComplaintRequest = null;
    target.etComplaintAddProve = null;
    target.ll3 = null;
  }
}
