/*
 * Connects the target fragment's four complaint views to its fields by id and later clears them.
 * The constructor looks up each view in source and casts it to the field's type. unbind may run
 * only once: it nulls every field so the fragment keeps no reference to the old view tree, and a
 * second call throws.
 */
package com.android.daqsoft.large.line.tube.complaints.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemInputView;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class ComplaintAcceptDetailTargetFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a repeated unbind is detected.
     */
    private ComplaintAcceptDetailTargetFragment target;

    @UiThread
    public ComplaintAcceptDetailTargetFragment_ViewBinding(ComplaintAcceptDetailTargetFragment target, View source) {
        this.target = target;

        // Throws if the id is absent or of another type, and the quoted text names the field in
        // that error.
        target.complaintTarget = Utils.findRequiredViewAsType(source, R.id.complaint_target, "field 'complaintTarget'", ComplaintItemView.class);
        target.complaintContactPhone = Utils.findRequiredViewAsType(source, R.id.complaint_contact_phone, "field 'complaintContactPhone'", ComplaintItemInputView.class);
        target.complaintContactAddress = Utils.findRequiredViewAsType(source, R.id.complaint_contact_address, "field 'complaintContactAddress'", ComplaintItemInputView.class);
        target.postNumber = Utils.findRequiredViewAsType(source, R.id.post_number, "field 'postNumber'", ComplaintItemInputView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ComplaintAcceptDetailTargetFragment target = this.target;
        // A second unbind fails loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the old views be collected once the fragment's view is
        // destroyed.
        target.complaintTarget = null;
        target.complaintContactPhone = null;
        target.complaintContactAddress = null;
        target.postNumber = null;
    }
}
