/*
 * Attaches and detaches the eight introduction rows of RecreationIntroduceDetailFragment. The
 * constructor finds each view by id in the given root, casts it to ComplaintItemView and stores it
 * in the fragment. unbind clears the binder's own reference and then the same eight fields. Both
 * lists mirror the fragment's @BindView fields and must change with them.
 */
package com.android.daqsoft.large.line.tube.resource.management.recreation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class RecreationIntroduceDetailFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null to mark the binding as released.
     */
    private RecreationIntroduceDetailFragment target;

    @UiThread
    public RecreationIntroduceDetailFragment_ViewBinding(RecreationIntroduceDetailFragment target, View source) {
        this.target = target;

        target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", ComplaintItemView.class);
        target.tvPerCost = Utils.findRequiredViewAsType(source, R.id.tv_per_cost, "field 'tvPerCost'", ComplaintItemView.class);
        target.tvParkingNumber = Utils.findRequiredViewAsType(source, R.id.tv_parking_number, "field 'tvParkingNumber'", ComplaintItemView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", ComplaintItemView.class);
        target.tvAround = Utils.findRequiredViewAsType(source, R.id.tv_around, "field 'tvAround'", ComplaintItemView.class);
        target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", ComplaintItemView.class);
        target.tvServiceProject = Utils.findRequiredViewAsType(source, R.id.tv_service_project, "field 'tvServiceProject'", ComplaintItemView.class);
        // img_logo is typed as ComplaintItemView too, so the layout element must be that view type
        // or the lookup throws.
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ComplaintItemView.class);
    }

    @Override
    @CallSuper
    @SuppressWarnings("ConstantConditions")
    public void unbind() {
        RecreationIntroduceDetailFragment target = this.target;
        // A second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to the views of the released layout.
        target.tvOpenTime = null;
        target.tvPerCost = null;
        target.tvParkingNumber = null;
        target.tvInfo = null;
        target.tvAround = null;
        target.tvService = null;
        target.tvServiceProject = null;
        target.imgLogo = null;
    }
}
