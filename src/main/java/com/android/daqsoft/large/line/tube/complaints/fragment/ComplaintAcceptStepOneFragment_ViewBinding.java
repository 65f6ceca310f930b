/*
 * Binds the thirteen view fields of ComplaintAcceptStepOneFragment to views in an inflated layout
 * and releases them later. The constructor looks up each id in source and assigns the result to
 * the matching field. unbind sets the same fields to null and drops the target, so it can succeed
 * only once per binding.
 */
package com.android.daqsoft.large.line.tube.complaints.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemInputView;

public class ComplaintAcceptStepOneFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and marks the binding as cleared.
   */
  private ComplaintAcceptStepOneFragment target;

  @UiThread
  public ComplaintAcceptStepOneFragment_ViewBinding(ComplaintAcceptStepOneFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not a
    // ComplaintItemInputView. The quoted field name is used in that error message.
    target.travelType = Utils.findRequiredViewAsType(source, R.id.travel_type, "field 'travelType'", ComplaintItemInputView.class);
    target.complaintSource = Utils.findRequiredViewAsType(source, R.id.complaint_source, "field 'complaintSource'", ComplaintItemInputView.class);
    target.complaintPerson = Utils.findRequiredViewAsType(source, R.id.complaint_person, "field 'complaintPerson'", ComplaintItemInputView.class);
    target.complaintSex = Utils.findRequiredViewAsType(source, R.id.complaint_sex, "field 'complaintSex'", ComplaintItemInputView.class);
    target.complaintContactPhone = Utils.findRequiredViewAsType(source, R.id.complaint_contact_phone, "field 'complaintContactPhone'", ComplaintItemInputView.class);
    target.complaintContactAddress = Utils.findRequiredViewAsType(source, R.id.complaint_contact_address, "field 'complaintContactAddress'", ComplaintItemInputView.class);
    target.complaintContractData = Utils.findRequiredViewAsType(source, R.id.complaint_contract_data, "field 'complaintContractData'", ComplaintItemInputView.class);
    target.hasTeam = Utils.findRequiredViewAsType(source, R.id.has_team, "field 'hasTeam'", ComplaintItemInputView.class);
    target.hasVCard = Utils.findRequiredViewAsType(source, R.id.has_v_card, "field 'hasVCard'", ComplaintItemInputView.class);
    target.cardType = Utils.findRequiredViewAsType(source, R.id.card_type, "field 'cardType'", ComplaintItemInputView.class);
    target.cardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'cardNumber'", ComplaintItemInputView.class);
    target.complaintComplaintDate = Utils.findRequiredViewAsType(source, R.id.complaint_complaint_data, "field 'complaintComplaintDate'", ComplaintItemInputView.class);
    target.visitorSource = Utils.findRequiredViewAsType(source, R.id.visitor_source, "field 'visitorSource'", ComplaintItemInputView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintAcceptStepOneFragment target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment's view accessors return null, and bindData returns
    // early at its travelType check.
    target.travelType = null;
    target.complaintSource = null;
    target.complaintPerson = null;
    target.complaintSex = null;
    target.complaintContactPhone = null;
    target.complaintContactAddress = null;
    target.complaintContractData = null;
    target.hasTeam = null;
    target.hasVCard = null;
    target.cardType = null;
    target.cardNumber = null;
    target.complaintComplaintDate = null;
    target.visitorSource = null;
  }
}
