/*
 * Connects the annotated fields of ComplaintInformationAcceptFragment to views in its layout, and
 * routes taps on five of them to the fragment's onViewClicked. Each clickable view is kept in its
 * own field so unbind can detach its listener after the fragment fields are nulled. The remaining
 * views, the accept row, the two frames and four divider views, are bound without listeners.
 */
package com.android.daqsoft.large.line.tube.complaints.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;

public class ComplaintInformationAcceptFragment_ViewBinding implements Unbinder {
    private ComplaintInformationAcceptFragment target;

    /**
     * Keep the clickable views for unbind, which clears their listeners; the fragment's own fields
     * are nulled first, so these are the only remaining references.
     */
    private View view2131297038;
    private View view2131297734;
    private View view2131297042;
    private View view2131297041;
    private View view2131297036;

    /**
     * target is final because the anonymous listeners capture it; each of them calls the same
     * onViewClicked with the tapped view, which tells the taps apart.
     */
    @UiThread
    public ComplaintInformationAcceptFragment_ViewBinding(final ComplaintInformationAcceptFragment target, View source) {
        this.target = target;

        View view;
        // Finding and casting in two steps keeps the untyped view for the listener and the cached
        // field, while the fragment field gets the typed one; a missing id or wrong type throws,
        // naming the field and method.
        view = Utils.findRequiredView(source, R.id.label_information, "field 'labelInformation' and method 'onViewClicked'");
        target.labelInformation = Utils.castView(view, R.id.label_information, "field 'labelInformation'", TextView.class);
        view2131297038 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run its
        // pending work, so repeated taps before then call onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.transfer, "field 'transfer' and method 'onViewClicked'");
        // transfer is an ImageView, unlike the four TextView labels.
        target.transfer = Utils.castView(view, R.id.transfer, "field 'transfer'", ImageView.class);
        view2131297734 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.label_target, "field 'labelTarget' and method 'onViewClicked'");
        target.labelTarget = Utils.castView(view, R.id.label_target, "field 'labelTarget'", TextView.class);
        view2131297042 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.label_situation, "field 'labelSituation' and method 'onViewClicked'");
        target.labelSituation = Utils.castView(view, R.id.label_situation, "field 'labelSituation'", TextView.class);
        view2131297041 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.label_accept, "field 'labelAccept' and method 'onViewClicked'");
        target.labelAccept = Utils.castView(view, R.id.label_accept, "field 'labelAccept'", TextView.class);
        view2131297036 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlAccept = Utils.findRequiredViewAsType(source, R.id.rl_accept, "field 'rlAccept'", LinearLayout.class);
        target.frameTarget = Utils.findRequiredViewAsType(source, R.id.frame_target, "field 'frameTarget'", FrameLayout.class);
        target.frameSituation = Utils.findRequiredViewAsType(source, R.id.frame_situation, "field 'frameSituation'", FrameLayout.class);
        // The dividers are bound as plain View, with no type check.
        target.diver1 = Utils.findRequiredView(source, R.id.diver1, "field 'diver1'");
        target.diver2 = Utils.findRequiredView(source, R.id.diver2, "field 'diver2'");
        target.diver3 = Utils.findRequiredView(source, R.id.diver3, "field 'diver3'");
        target.diver4 = Utils.findRequiredView(source, R.id.diver4, "field 'diver4'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call throws because target was set null by the first.
        ComplaintInformationAcceptFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.labelInformation = null;
        target.transfer = null;
        target.labelTarget = null;
        target.labelSituation = null;
        target.labelAccept = null;
        target.rlAccept = null;
        target.frameTarget = null;
        target.frameSituation = null;
        target.diver1 = null;
        target.diver2 = null;
        target.diver3 = null;
        target.diver4 = null;

        // Detaching listeners releases the anonymous classes that hold target.
        view2131297038.setOnClickListener(null);
        view2131297038 = null;
        view2131297734.setOnClickListener(null);
        view2131297734 = null;
        view2131297042.setOnClickListener(null);
        view2131297042 = null;
        view2131297041.setOnClickListener(null);
        view2131297041 = null;
        view2131297036.setOnClickListener(null);
        view2131297036 = null;
    }
}
