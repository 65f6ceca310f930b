/*
 * Binds and releases the six contact rows of RecreationContactInformationFragment. The constructor
 * looks each one up by id in the supplied root view and assigns it to the matching field, and
 * unbind sets the same six fields back to null. A new @BindView in the fragment needs a matching
 * line in both places.
 */
package com.android.daqsoft.large.line.tube.resource.management.recreation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class RecreationContactInformationFragment_ViewBinding implements Unbinder {
    private RecreationContactInformationFragment target;

    @UiThread
    public RecreationContactInformationFragment_ViewBinding(RecreationContactInformationFragment target, View source) {
        this.target = target;

        // Throws if the id is absent or the view is not a ComplaintItemView, naming the field in
        // the message.
        target.chargePerson = Utils.findRequiredViewAsType(source, R.id.charge_person, "field 'chargePerson'", ComplaintItemView.class);
        target.chargePersonPhone = Utils.findRequiredViewAsType(source, R.id.charge_person_phone, "field 'chargePersonPhone'", ComplaintItemView.class);
        target.otherContractPerson = Utils.findRequiredViewAsType(source, R.id.other_contract_person, "field 'otherContractPerson'", ComplaintItemView.class);
        target.otherContractPersonPhone = Utils.findRequiredViewAsType(source, R.id.other_contract_person_phone, "field 'otherContractPersonPhone'", ComplaintItemView.class);
        target.consultationPhone = Utils.findRequiredViewAsType(source, R.id.consultation_phone, "field 'consultationPhone'", ComplaintItemView.class);
        // The field is called mail but its id is by_mail, so renaming either one means editing
        // this line.
        target.mail = Utils.findRequiredViewAsType(source, R.id.by_mail, "field 'mail'", ComplaintItemView.class);
    }

    @Override
    @CallSuper
    @SuppressWarnings("ConstantConditions")
    public void unbind() {
        RecreationContactInformationFragment target = this.target;
        // Calling unbind twice throws instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chargePerson = null;
        target.chargePersonPhone = null;
        target.otherContractPerson = null;
        target.otherContractPersonPhone = null;
        target.consultationPhone = null;
        target.mail = null;
    }
}
