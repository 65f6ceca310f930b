package com.android.daqsoft.large.line.tube.complaints.fragment.dealFragments.adminstration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemInputView;

/**
 * Binds DealFailedFragment's completion-time and reason fields to views found by id under the
 * given root, and sets them to null in unbind; outside that window the fragment's getters return
 * null.
 */
public class DealFailedFragment_ViewBinding implements Unbinder {
    private DealFailedFragment target;

    @UiThread
    public DealFailedFragment_ViewBinding(DealFailedFragment target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup throw, with the quoted field
        // name in the message.
        target.dealDoneTime = Utils.findRequiredViewAsType(source, R.id.deal_done_time, "field 'dealDoneTime'", ComplaintItemInputView.class);
        target.dealFailedReason = Utils.findRequiredViewAsType(source, R.id.deal_failed_reason, "field 'dealFailedReason'", ComplaintItemInputView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DealFailedFragment target = this.target;
        // unbind can run only once per binding; a repeat call finds target null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dealDoneTime = null;
        target.dealFailedReason = null;
    }
}
