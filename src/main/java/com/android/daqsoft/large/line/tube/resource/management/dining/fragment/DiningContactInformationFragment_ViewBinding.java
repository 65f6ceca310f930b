/*
 * Binds DiningContactInformationFragment's annotated fields to views in the inflated contact
 * layout, and clears them on unbind. Binding has to happen before onVisible triggers bindData,
 * because bindData writes to these fields. unbind is allowed once per binding.
 */
package com.android.daqsoft.large.line.tube.resource.management.dining.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class DiningContactInformationFragment_ViewBinding implements Unbinder {
  /**
   * Keeps the fragment whose fields this binding fills. Null after unbind, which is how a repeated
   * unbind is detected.
   */
  private DiningContactInformationFragment target;

  @UiThread
  public DiningContactInformationFragment_ViewBinding(DiningContactInformationFragment target,
      View source) {
    this.target = target;

    // Throws when the layout lacks this id or holds a different view type, so a mismatched layout
    // fails at bind time instead of at bindData. The field name string appears in that error.
    target.chargePerson = Utils.findRequiredViewAsType(source, R.id.charge_person, "field 'chargePerson'", ComplaintItemView.class);
    target.chargePersonPhone = Utils.findRequiredViewAsType(source, R.id.charge_person_phone, "field 'chargePersonPhone'", ComplaintItemView.class);
    target.otherContractPerson = Utils.findRequiredViewAsType(source, R.id.other_contract_person, "field 'otherContractPerson'", ComplaintItemView.class);
    target.otherContractPersonPhone = Utils.findRequiredViewAsType(source, R.id.other_contract_person_phone, "field 'otherContractPersonPhone'", ComplaintItemView.class);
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
    DiningContactInformationFragment target = this.target;
    // Calling unbind twice is a programming error and is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means the binding counts as released no matter what
    // follows.
    this.target = null;

    // Nulls each bound view so the fragment stops holding its old view tree. A later bindData call
    // would find these fields null.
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
