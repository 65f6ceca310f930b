/*
 * Connects the visitor-information fragment's view fields to views in an inflated layout, and
 * releases them again. The constructor looks up each field's view by id inside source and stores
 * it on the target. unbind then drops the target reference and sets every bound field back to
 * null. Each instance can be unbound only once; a second call throws.
 */
package com.android.daqsoft.large.line.tube.complaints.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class ComplaintVisitorInformationFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as released,
   * which is what the guard in unbind checks.
   */
  private ComplaintVisitorInformationFragment target;

  @UiThread
  public ComplaintVisitorInformationFragment_ViewBinding(ComplaintVisitorInformationFragment target,
      View source) {
    this.target = target;

    // Each lookup searches the view tree under source for the id and casts the view to the given
    // class. The quoted field text goes into the error if the view is missing or has another type,
    // so a layout that lacks any of these ids fails here instead of leaving a null field.
    target.travelType = Utils.findRequiredViewAsType(source, R.id.travel_type, "field 'travelType'", ComplaintItemView.class);
    target.complaintSource = Utils.findRequiredViewAsType(source, R.id.complaint_source, "field 'complaintSource'", ComplaintItemView.class);
    target.complaintPerson = Utils.findRequiredViewAsType(source, R.id.complaint_person, "field 'complaintPerson'", ComplaintItemView.class);
    target.complaintSex = Utils.findRequiredViewAsType(source, R.id.complaint_sex, "field 'complaintSex'", ComplaintItemView.class);
    target.complaintContactPhone = Utils.findRequiredViewAsType(source, R.id.complaint_contact_phone, "field 'complaintContactPhone'", ComplaintItemView.class);
    target.complaintContactAddress = Utils.findRequiredViewAsType(source, R.id.complaint_contact_address, "field 'complaintContactAddress'", ComplaintItemView.class);
    target.complaintContractData = Utils.findRequiredViewAsType(source, R.id.complaint_contract_data, "field 'complaintContractData'", ComplaintItemView.class);
    target.hasTeam = Utils.findRequiredViewAsType(source, R.id.has_team, "field 'hasTeam'", ComplaintItemView.class);
    target.hasVCard = Utils.findRequiredViewAsType(source, R.id.has_v_card, "field 'hasVCard'", ComplaintItemView.class);
    target.cardType = Utils.findRequiredViewAsType(source, R.id.card_type, "field 'cardType'", ComplaintItemView.class);
    target.cardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'cardNumber'", ComplaintItemView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.visitorSource = Utils.findRequiredViewAsType(source, R.id.visitor_source, "field 'visitorSource'", ComplaintItemView.class);
    target.complaintTime = Utils.findRequiredViewAsType(source, R.id.complaint_time, "field 'complaintTime'", ComplaintItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintVisitorInformationFragment target = this.target;
    // A repeated unbind call reaches this point because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding counts as released from this point
    // on.
    this.target = null;

    // All fourteen fields bound in the constructor are nulled here, one per lookup, so the
    // fragment keeps no reference to these views.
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
    target.ll1 = null;
    target.visitorSource = null;
    target.complaintTime = null;
  }
}
