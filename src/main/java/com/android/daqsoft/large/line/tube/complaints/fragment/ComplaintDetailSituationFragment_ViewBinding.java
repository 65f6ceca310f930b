/*
 * Connects the fragment's thirteen annotated fields to views found in the inflated layout, and
 * disconnects them in unbind so the fragment no longer holds the view tree.
 */
package com.android.daqsoft.large.line.tube.complaints.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class ComplaintDetailSituationFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are written; null once unbind has run, which is what marks the binding
     * as cleared.
     */
    private ComplaintDetailSituationFragment target;

    /**
     * Must run on the main thread. Each lookup throws if its id is missing from source or the view
     * is not of the expected class, naming the field in the message, so a layout without any of
     * these ids fails here rather than later.
     */
    @UiThread
    public ComplaintDetailSituationFragment_ViewBinding(ComplaintDetailSituationFragment target, View source) {
        this.target = target;

        target.travelWay = Utils.findRequiredViewAsType(source, R.id.travel_way, "field 'travelWay'", ComplaintItemView.class);
        target.acceptNumber = Utils.findRequiredViewAsType(source, R.id.accept_number, "field 'acceptNumber'", ComplaintItemView.class);
        target.complaintTarget = Utils.findRequiredViewAsType(source, R.id.complaint_target, "field 'complaintTarget'", ComplaintItemView.class);
        target.complaintQuestion = Utils.findRequiredViewAsType(source, R.id.complaint_question, "field 'complaintQuestion'", ComplaintItemView.class);
        target.complaintReason = Utils.findRequiredViewAsType(source, R.id.complaint_reason, "field 'complaintReason'", ComplaintItemView.class);
        target.caseBelongs = Utils.findRequiredViewAsType(source, R.id.case_belongs, "field 'caseBelongs'", ComplaintItemView.class);
        target.destination = Utils.findRequiredViewAsType(source, R.id.destination, "field 'destination'", ComplaintItemView.class);
        target.caseFound = Utils.findRequiredViewAsType(source, R.id.case_found, "field 'caseFound'", ComplaintItemView.class);
        target.etComplaintReason = Utils.findRequiredViewAsType(source, R.id.et_complaint_reason, "field 'etComplaintReason'", ComplaintItemView.class);
        target.etComplaintRequest = Utils.findRequiredViewAsType(source, R.id.et_complaint_request, "field 'etComplaintRequest'", ComplaintItemView.class);
        // The proof view is bound as a ComplaintItemView like the text rows, since the fragment
        // calls setPictureList on it.
        target.etComplaintAddProve = Utils.findRequiredViewAsType(source, R.id.et_complaint_add_prove, "field 'etComplaintAddProve'", ComplaintItemView.class);
        // supervise is a plain TextView, since the fragment only toggles its visibility and click
        // listener.
        target.supervise = Utils.findRequiredViewAsType(source, R.id.supervise, "field 'supervise'", TextView.class);
        target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    }

    /**
     * May be called only once; the fragment must not touch these fields afterwards, as they read
     * null.
     */
    @Override
    @CallSuper
    public void unbind() {
        ComplaintDetailSituationFragment target = this.target;
        // Throwing on a second call exposes a double unbind instead of letting it pass silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.travelWay = null;
        target.acceptNumber = null;
        target.complaintTarget = null;
        target.complaintQuestion = null;
        target.complaintReason = null;
        target.caseBelongs = null;
        target.destination = null;
        target.caseFound = null;
        target.etComplaintReason = null;
        target.etComplaintRequest = null;
        target.etComplaintAddProve = null;
        target.supervise = null;
        target.ll3 = null;
    }
}
