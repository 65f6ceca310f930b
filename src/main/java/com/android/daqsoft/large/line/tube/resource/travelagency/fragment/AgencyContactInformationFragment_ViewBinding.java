/*
 * Fills the six ComplaintItemView fields of AgencyContactInformationFragment by looking up their
 * ids in a view, and clears them again in unbind, which may be called only once.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class AgencyContactInformationFragment_ViewBinding implements Unbinder {
  private AgencyContactInformationFragment target;

  @UiThread
  public AgencyContactInformationFragment_ViewBinding(AgencyContactInformationFragment target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from source or the view has
    // another type.
    target.chargePerson = Utils.findRequiredViewAsType(source, R.id.charge_person, "field 'chargePerson'", ComplaintItemView.class);
    target.chargePersonPhone = Utils.findRequiredViewAsType(source, R.id.charge_person_phone, "field 'chargePersonPhone'", ComplaintItemView.class);
    target.otherContractPerson = Utils.findRequiredViewAsType(source, R.id.other_contract_person, "field 'otherContractPerson'", ComplaintItemView.class);
    target.otherContractPersonPhone = Utils.findRequiredViewAsType(source, R.id.other_contract_person_phone, "field 'otherContractPersonPhone'", ComplaintItemView.class);
    target.consultationPhone = Utils.findRequiredViewAsType(source, R.id.consultation_phone, "field 'consultationPhone'", ComplaintItemView.class);
    target.fax = Utils.findRequiredViewAsType(source, R.id.fax, "field 'fax'", ComplaintItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgencyContactInformationFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the fragment reference before its six fields are nulled.
    this.target = null;

    // From here on, the fragment's row fields stay null until a new binding is made.
    target.chargePerson = null;
    target.chargePersonPhone = null;
    target.otherContractPerson = null;
    target.otherContractPersonPhone = null;
    target.consultationPhone = null;
    target.fax = null;
  }
}
