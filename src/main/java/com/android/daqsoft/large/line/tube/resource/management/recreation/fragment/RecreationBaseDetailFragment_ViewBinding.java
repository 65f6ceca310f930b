/*
 * Connects RecreationBaseDetailFragment's ten annotated fields to views found by id in an inflated
 * layout, and later releases them. The constructor assigns every field in one pass from the given
 * root view, and unbind clears the same fields. Both lists must stay in step with the fragment's
 * @BindView declarations.
 */
package com.android.daqsoft.large.line.tube.resource.management.recreation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class RecreationBaseDetailFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks a binding that has already been
     * released.
     */
    private RecreationBaseDetailFragment target;

    @UiThread
    public RecreationBaseDetailFragment_ViewBinding(RecreationBaseDetailFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not a
        // ComplaintItemView. The quoted field name goes into that error message.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", ComplaintItemView.class);
        target.tvChinesName = Utils.findRequiredViewAsType(source, R.id.tv_chines_name, "field 'tvChinesName'", ComplaintItemView.class);
        target.tvChinesSpellName = Utils.findRequiredViewAsType(source, R.id.tv_chines_spell_name, "field 'tvChinesSpellName'", ComplaintItemView.class);
        target.tvEnglishName = Utils.findRequiredViewAsType(source, R.id.tv_english_name, "field 'tvEnglishName'", ComplaintItemView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", ComplaintItemView.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", ComplaintItemView.class);
        target.tvArrer = Utils.findRequiredViewAsType(source, R.id.tv_arrer, "field 'tvArrer'", ComplaintItemView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", ComplaintItemView.class);
        target.tvLat = Utils.findRequiredViewAsType(source, R.id.tv_lat, "field 'tvLat'", ComplaintItemView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", ComplaintItemView.class);
    }

    @Override
    @CallSuper
    @SuppressWarnings("ConstantConditions")
    public void unbind() {
        RecreationBaseDetailFragment target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binder drops its own reference to the fragment as well
        // as the views.
        this.target = null;

        // Nulling each view lets the fragment outlive its view hierarchy without holding on to it.
        target.tvName = null;
        target.tvChinesName = null;
        target.tvChinesSpellName = null;
        target.tvEnglishName = null;
        target.tvType = null;
        target.tvCode = null;
        target.tvArrer = null;
        target.tvAddress = null;
        target.tvLat = null;
        target.tvStatus = null;
    }
}
