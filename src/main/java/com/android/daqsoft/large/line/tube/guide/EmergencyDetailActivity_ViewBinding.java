/*
 * Binds each @BindView field of EmergencyDetailActivity to its view and clears those fields again.
 * The constructor looks up every id under a root view and casts it to the field's type. unbind
 * nulls the same fields once, and a second call throws.
 */
package com.android.daqsoft.large.line.tube.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.widget.HeadView;

public class EmergencyDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set to null on unbind, and that null marks the binding as
     * cleared.
     */
    private EmergencyDetailActivity target;

    @UiThread
    public EmergencyDetailActivity_ViewBinding(EmergencyDetailActivity target) {
        // Uses the window's decor view as the root, so every id in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EmergencyDetailActivity_ViewBinding(EmergencyDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the quoted field name goes into that error.
        target.emergencyDetailsTitle = Utils.findRequiredViewAsType(source, R.id.emergency_details_title, "field 'emergencyDetailsTitle'", HeadView.class);
        target.tvEmergencyPeople = Utils.findRequiredViewAsType(source, R.id.tv_emergency_people, "field 'tvEmergencyPeople'", TextView.class);
        target.tvEmergencyTime = Utils.findRequiredViewAsType(source, R.id.tv_emergency_time, "field 'tvEmergencyTime'", TextView.class);
        target.tvEmergencyCity = Utils.findRequiredViewAsType(source, R.id.tv_emergency_city, "field 'tvEmergencyCity'", TextView.class);
        target.tvEmergencyAddress = Utils.findRequiredViewAsType(source, R.id.tv_emergency_address, "field 'tvEmergencyAddress'", TextView.class);
        target.tvEmergencyType = Utils.findRequiredViewAsType(source, R.id.tv_emergency_type, "field 'tvEmergencyType'", TextView.class);
        target.tvEmergencyContent = Utils.findRequiredViewAsType(source, R.id.tv_emergency_content, "field 'tvEmergencyContent'", TextView.class);
        target.attachment = Utils.findRequiredViewAsType(source, R.id.attachment, "field 'attachment'", ComplaintItemView.class);
        target.llFile = Utils.findRequiredViewAsType(source, R.id.ll_file, "field 'llFile'", LinearLayout.class);
        target.emergencyHandlerList = Utils.findRequiredViewAsType(source, R.id.emergency_handler_list, "field 'emergencyHandlerList'", RecyclerView.class);
        target.llEmergencyResult = Utils.findRequiredViewAsType(source, R.id.ll_emergency_result, "field 'llEmergencyResult'", LinearLayout.class);
        target.mTvShow = Utils.findRequiredViewAsType(source, R.id.tv_show_tv, "field 'mTvShow'", TextView.class);
        target.mRvEnclosure = Utils.findRequiredViewAsType(source, R.id.emergency_handler_list_img, "field 'mRvEnclosure'", RecyclerView.class);
        target.llEnclosure = Utils.findRequiredViewAsType(source, R.id.ll_emergency_result_img, "field 'llEnclosure'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EmergencyDetailActivity target = this.target;
        // A second unbind is refused with an exception rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any later call sees the binding as already
        // cleared.
        this.target = null;

        // Dropping every view reference means the activity no longer holds its views after
        // unbinding.
        target.emergencyDetailsTitle = null;
        target.tvEmergencyPeople = null;
        target.tvEmergencyTime = null;
        target.tvEmergencyCity = null;
        target.tvEmergencyAddress = null;
        target.tvEmergencyType = null;
        target.tvEmergencyContent = null;
        target.attachment = null;
        target.llFile = null;
        target.emergencyHandlerList = null;
        target.llEmergencyResult = null;
        target.mTvShow = null;
        target.mRvEnclosure = null;
        target.llEnclosure = null;
    }
}
