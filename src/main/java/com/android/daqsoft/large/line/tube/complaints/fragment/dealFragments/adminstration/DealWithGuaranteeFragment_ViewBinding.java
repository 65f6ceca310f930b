package com.android.daqsoft.large.line.tube.complaints.fragment.dealFragments.adminstration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemInputView;

/**
 * Attaches DealWithGuaranteeFragment's four inputs to views found by id under the given root, and
 * detaches them in unbind; after that the fragment's getters return null.
 */
public class DealWithGuaranteeFragment_ViewBinding implements Unbinder {
    private DealWithGuaranteeFragment target;

    @UiThread
    public DealWithGuaranteeFragment_ViewBinding(DealWithGuaranteeFragment target, View source) {
        this.target = target;

        // Each required lookup throws when the id is absent or the view has another type, with the
        // quoted field name in the message.
        target.dealDoneTime = Utils.findRequiredViewAsType(source, R.id.deal_done_time, "field 'dealDoneTime'", ComplaintItemInputView.class);
        target.dealMoney = Utils.findRequiredViewAsType(source, R.id.deal_money, "field 'dealMoney'", ComplaintItemInputView.class);
        target.dealTruth = Utils.findRequiredViewAsType(source, R.id.deal_truth, "field 'dealTruth'", ComplaintItemInputView.class);
        target.dealMark = Utils.findRequiredViewAsType(source, R.id.deal_mark, "field 'dealMark'", ComplaintItemInputView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DealWithGuaranteeFragment target = this.target;
        // unbind works only once: target is set to null before the fields are cleared, so a second
        // call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dealDoneTime = null;
        target.dealMoney = null;
        target.dealTruth = null;
        target.dealMark = null;
    }
}
