package com.android.daqsoft.large.line.tube.complaints.fragment.dealFragments.adminstration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemInputView;

/**
 * Wires DealSuccessFragment's six inputs to views found by id under the given root. In unbind it
 * drops the target and sets each field to null, so the fragment's getters return null once
 * unbound.
 */
public class DealSuccessFragment_ViewBinding implements Unbinder {
    private DealSuccessFragment target;

    @UiThread
    public DealSuccessFragment_ViewBinding(DealSuccessFragment target, View source) {
        this.target = target;

        // Every lookup is required: a missing id, or a view that isn't a ComplaintItemInputView,
        // throws with the quoted field name in the message.
        target.dealDoneTime = Utils.findRequiredViewAsType(source, R.id.deal_done_time, "field 'dealDoneTime'", ComplaintItemInputView.class);
        target.dealMoney = Utils.findRequiredViewAsType(source, R.id.deal_money, "field 'dealMoney'", ComplaintItemInputView.class);
        target.dealSuccessTime = Utils.findRequiredViewAsType(source, R.id.deal_success_time, "field 'dealSuccessTime'", ComplaintItemInputView.class);
        target.dealSuccessLocation = Utils.findRequiredViewAsType(source, R.id.deal_success_location, "field 'dealSuccessLocation'", ComplaintItemInputView.class);
        target.dealTurnMark = Utils.findRequiredViewAsType(source, R.id.deal_turn_mark, "field 'dealTurnMark'", ComplaintItemInputView.class);
        target.dealAgreement = Utils.findRequiredViewAsType(source, R.id.deal_agreement, "field 'dealAgreement'", ComplaintItemInputView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DealSuccessFragment target = this.target;
        // Guards against a second unbind; target is cleared first, so any repeat call reaches this
        // throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are cleared through the local copy because this.target is already null at
        // this point.
        target.dealDoneTime = null;
        target.dealMoney = null;
        target.dealSuccessTime = null;
        target.dealSuccessLocation = null;
        target.dealTurnMark = null;
        target.dealAgreement = null;
    }
}
