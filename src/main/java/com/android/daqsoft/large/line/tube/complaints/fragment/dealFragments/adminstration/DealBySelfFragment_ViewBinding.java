package com.android.daqsoft.large.line.tube.complaints.fragment.dealFragments.adminstration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemInputView;

/**
 * Connects DealBySelfFragment's three input fields to the views found by id under the given root,
 * and clears them again in unbind, so the fragment's getters return null after unbinding.
 */
public class DealBySelfFragment_ViewBinding implements Unbinder {
    private DealBySelfFragment target;

    @UiThread
    public DealBySelfFragment_ViewBinding(DealBySelfFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, when the id is missing or the view isn't a
        // ComplaintItemInputView.
        target.dealDoneTime = Utils.findRequiredViewAsType(source, R.id.deal_done_time, "field 'dealDoneTime'", ComplaintItemInputView.class);
        target.dealMoney = Utils.findRequiredViewAsType(source, R.id.deal_money, "field 'dealMoney'", ComplaintItemInputView.class);
        target.dealTurnMark = Utils.findRequiredViewAsType(source, R.id.deal_turn_mark, "field 'dealTurnMark'", ComplaintItemInputView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DealBySelfFragment target = this.target;
        // A second unbind throws instead of clearing again, because target is set to null before
        // the fields are cleared and this check trips on the next call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dealDoneTime = null;
        target.dealMoney = null;
        target.dealTurnMark = null;
    }
}
