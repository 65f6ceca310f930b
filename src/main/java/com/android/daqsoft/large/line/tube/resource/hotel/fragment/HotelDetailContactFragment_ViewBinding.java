/*
 * Assigns the contact fragment's ten row fields from its layout and clears them again. The
 * constructor resolves each id in the root view as a ComplaintItemView and stores it on the
 * target. unbind may run once: it nulls the target reference first, then every field the
 * constructor set. The ids and fields here must match the @BindView declarations in the fragment.
 */
package com.android.daqsoft.large.line.tube.resource.hotel.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class HotelDetailContactFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here is how a repeated unbind is detected.
   */
  private HotelDetailContactFragment target;

  @UiThread
  public HotelDetailContactFragment_ViewBinding(HotelDetailContactFragment target,
      View source) {
    this.target = target;

    // Throws, naming the field, when the layout lacks the id or the view has another type.
    target.chargePerson = Utils.findRequiredViewAsType(source, R.id.charge_person, "field 'chargePerson'", ComplaintItemView.class);
    target.chargePersonPhone = Utils.findRequiredViewAsType(source, R.id.charge_person_phone, "field 'chargePersonPhone'", ComplaintItemView.class);
    target.otherContractPerson = Utils.findRequiredViewAsType(source, R.id.other_contract_person, "field 'otherContractPerson'", ComplaintItemView.class);
    target.otherContractPersonPhone = Utils.findRequiredViewAsType(source, R.id.other_contract_person_phone, "field 'otherContractPersonPhone'", ComplaintItemView.class);
    target.consultationPhone = Utils.findRequiredViewAsType(source, R.id.consultation_phone, "field 'consultationPhone'", ComplaintItemView.class);
    target.basePhone = Utils.findRequiredViewAsType(source, R.id.base_phone, "field 'basePhone'", ComplaintItemView.class);
    target.emergencyPhone = Utils.findRequiredViewAsType(source, R.id.emergency_phone, "field 'emergencyPhone'", ComplaintItemView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", ComplaintItemView.class);
    target.fax = Utils.findRequiredViewAsType(source, R.id.fax, "field 'fax'", ComplaintItemView.class);
    target.postNumber = Utils.findRequiredViewAsType(source, R.id.post_number, "field 'postNumber'", ComplaintItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelDetailContactFragment target = this.target;
    // Calling unbind twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chargePerson = null;
    target.chargePersonPhone = null;
    target.otherContractPerson = null;
    target.otherContractPersonPhone = null;
    target.consultationPhone = null;
    target.basePhone = null;
    target.emergencyPhone = null;
    target.email = null;
    target.fax = null;
    target.postNumber = null;
  }
}
