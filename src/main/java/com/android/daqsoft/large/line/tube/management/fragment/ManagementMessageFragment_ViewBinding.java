/*
 * Connects ManagementMessageFragment's six view fields to the views of an inflated layout and
 * later releases them. The constructor looks up each view by id and expected type and fails
 * immediately if one is missing or has the wrong type. unbind nulls all six fields and clears the
 * stored target first, so calling it a second time throws IllegalStateException.
 */
package com.android.daqsoft.large.line.tube.management.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.example.tomasyb.baselib.widget.AlwaysMarqueeTextView;

public class ManagementMessageFragment_ViewBinding implements Unbinder {
    private ManagementMessageFragment target;

    @UiThread
    public ManagementMessageFragment_ViewBinding(ManagementMessageFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not of the given
        // class. The quoted field name helps identify which binding failed.
        target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
        target.managementRv = Utils.findRequiredViewAsType(source, R.id.management_rv, "field 'managementRv'", RecyclerView.class);
        target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
        target.swipeComplaintIndex = Utils.findRequiredViewAsType(source, R.id.swipe_complaint_index, "field 'swipeComplaintIndex'", SwipeRefreshLayout.class);
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        // The title view must be an AlwaysMarqueeTextView in the layout, or this lookup throws.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", AlwaysMarqueeTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ManagementMessageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before nulling the fields makes any repeat unbind hit the null check
        // above.
        this.target = null;

        target.rgType = null;
        target.managementRv = null;
        target.frameNoData = null;
        target.swipeComplaintIndex = null;
        target.imgBack = null;
        target.titleName = null;
    }
}
