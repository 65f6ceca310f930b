/*
 * Connects the contact fragment's ten row fields to views in its inflated layout, and later
 * disconnects them. The constructor looks up each id in the source view and casts it to
 * ComplaintItemView, so a missing id or a wrong type fails at once, naming the field. unbind drops
 * the target first and then nulls every field; after that, a further unbind throws, because the
 * target is already null.
 */
package com.android.daqsoft.large.line.tube.resource.management.shopping.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class ShoppingContactInformationFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and the first unbind; null afterwards.
   */
  private ShoppingContactInformationFragment target;

  @UiThread
  public ShoppingContactInformationFragment_ViewBinding(ShoppingContactInformationFragment target,
      View source) {
    this.target = target;

    // Each lookup is required; the quoted text only labels the failure message.
    target.chargePerson = Utils.findRequiredViewAsType(source, R.id.charge_person, "field 'chargePerson'", ComplaintItemView.class);
    target.chargePersonPhone = Utils.findRequiredViewAsType(source, R.id.charge_person_phone, "field 'chargePersonPhone'", ComplaintItemView.class);
    target.otherContractPerson = Utils.findRequiredViewAsType(source, R.id.other_contract_person, "field 'otherContractPerson'", ComplaintItemView.class);
    target.otherContractPersonPhone = Utils.findRequiredViewAsType(source, R.id.other_contract_person_phone, "field 'otherContractPersonPhone'", ComplaintItemView.class);
    // Bound like the others even though the fragment hides this row right after binding.
    target.consultationPhone = Utils.findRequiredViewAsType(source, R.id.consultation_phone, "field 'consultationPhone'", ComplaintItemView.class);
    target.complaintPhone = Utils.findRequiredViewAsType(source, R.id.complaint_phone, "field 'complaintPhone'", ComplaintItemView.class);
    target.emergencyContractPerson = Utils.findRequiredViewAsType(source, R.id.emergency_contract_person, "field 'emergencyContractPerson'", ComplaintItemView.class);
    target.emergencyContractPersonPhone = Utils.findRequiredViewAsType(source, R.id.emergency_contract_person_phone, "field 'emergencyContractPersonPhone'", ComplaintItemView.class);
    target.fax = Utils.findRequiredViewAsType(source, R.id.fax, "field 'fax'", ComplaintItemView.class);
    target.byMail = Utils.findRequiredViewAsType(source, R.id.by_mail, "field 'byMail'", ComplaintItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingContactInformationFragment target = this.target;
    // Guards against a second unbind of the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the fragment's row fields no longer point at the old layout's views.
    target.chargePerson = null;
    target.chargePersonPhone = null;
    target.otherContractPerson = null;
    target.otherContractPersonPhone = null;
    target.consultationPhone = null;
    target.complaintPhone = null;
    target.emergencyContractPerson = null;
    target.emergencyContractPersonPhone = null;
    target.fax = null;
    target.byMail = null;
  }
}
