/*
 * Connects the fragment's five annotated fields to views found in the inflated layout, and
 * disconnects them again. The constructor looks each one up by id and checks its type, and unbind
 * nulls them so the fragment stops holding the view tree.
 */
package com.android.daqsoft.large.line.tube.complaints.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class ComplaintAcceptStepTwoFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are written; null once unbind has run.
     */
    private ComplaintAcceptStepTwoFragment target;

    /**
     * Each lookup throws if the id is absent from source or the view has another type, naming the
     * field in the message.
     */
    @UiThread
    public ComplaintAcceptStepTwoFragment_ViewBinding(ComplaintAcceptStepTwoFragment target, View source) {
        this.target = target;

        target.complaintTarget = Utils.findRequiredViewAsType(source, R.id.complaint_target, "field 'complaintTarget'", ComplaintItemView.class);
        target.complaintContactPhone = Utils.findRequiredViewAsType(source, R.id.complaint_contact_phone, "field 'complaintContactPhone'", ComplaintItemView.class);
        target.complaintContactAddress = Utils.findRequiredViewAsType(source, R.id.complaint_contact_address, "field 'complaintContactAddress'", ComplaintItemView.class);
        target.postNumber = Utils.findRequiredViewAsType(source, R.id.post_number, "field 'postNumber'", ComplaintItemView.class);
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ComplaintAcceptStepTwoFragment target = this.target;
        // unbind may run only once; clearing target first makes a second call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.complaintTarget = null;
        target.complaintContactPhone = null;
        target.complaintContactAddress = null;
        target.postNumber = null;
        target.ll2 = null;
    }
}
