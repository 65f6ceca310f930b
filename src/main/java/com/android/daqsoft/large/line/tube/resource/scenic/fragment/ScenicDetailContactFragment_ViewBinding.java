/*
 * Butter Knife binding for ScenicDetailContactFragment. The constructor assigns the fragment's ten
 * contact rows from the inflated layout, and unbind nulls them so the views can be released; a
 * second unbind throws.
 */
package com.android.daqsoft.large.line.tube.resource.scenic.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class ScenicDetailContactFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind and is null afterwards, which the check in unbind relies on.
     */
    private ScenicDetailContactFragment target;

    @UiThread
    public ScenicDetailContactFragment_ViewBinding(ScenicDetailContactFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is absent from source or the view
        // is not a ComplaintItemView, so the layout must contain all ten rows.
        target.tvManPeople = Utils.findRequiredViewAsType(source, R.id.tv_man_people, "field 'tvManPeople'", ComplaintItemView.class);
        target.tvManPhone = Utils.findRequiredViewAsType(source, R.id.tv_man_phone, "field 'tvManPhone'", ComplaintItemView.class);
        target.tvOtherPeople = Utils.findRequiredViewAsType(source, R.id.tv_other_people, "field 'tvOtherPeople'", ComplaintItemView.class);
        target.tvOtherPhone = Utils.findRequiredViewAsType(source, R.id.tv_other_phone, "field 'tvOtherPhone'", ComplaintItemView.class);
        target.tvTouPhone = Utils.findRequiredViewAsType(source, R.id.tv_tou_phone, "field 'tvTouPhone'", ComplaintItemView.class);
        target.tvZiPhone = Utils.findRequiredViewAsType(source, R.id.tv_zi_phone, "field 'tvZiPhone'", ComplaintItemView.class);
        target.tvHelpPhone = Utils.findRequiredViewAsType(source, R.id.tv_help_phone, "field 'tvHelpPhone'", ComplaintItemView.class);
        target.tvSosPhone = Utils.findRequiredViewAsType(source, R.id.tv_sos_phone, "field 'tvSosPhone'", ComplaintItemView.class);
        target.tvEmill = Utils.findRequiredViewAsType(source, R.id.tv_emill, "field 'tvEmill'", ComplaintItemView.class);
        target.tvEmillCode = Utils.findRequiredViewAsType(source, R.id.tv_emill_code, "field 'tvEmillCode'", ComplaintItemView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScenicDetailContactFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated call hits the exception above.
        this.target = null;

        // After this the fragment's row fields stay null until a new binding assigns them.
        target.tvManPeople = null;
        target.tvManPhone = null;
        target.tvOtherPeople = null;
        target.tvOtherPhone = null;
        target.tvTouPhone = null;
        target.tvZiPhone = null;
        target.tvHelpPhone = null;
        target.tvSosPhone = null;
        target.tvEmill = null;
        target.tvEmillCode = null;
    }
}
