/*
 * Connects the statistics fragment's three view fields to views found in the root view, and sets
 * them back to null on unbind. The constructor must run once per view inflation, and unbind may
 * run only once after it.
 */
package com.android.daqsoft.large.line.tube.management.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.example.tomasyb.baselib.widget.AlwaysMarqueeTextView;

public class ManagementStatisticsFragment_ViewBinding implements Unbinder {
    private ManagementStatisticsFragment target;

    /**
     * Each lookup resolves the view by id and casts it to the field's type, so a missing or
     * differently typed view in the layout fails here rather than later when the field is used.
     */
    @UiThread
    public ManagementStatisticsFragment_ViewBinding(ManagementStatisticsFragment target, View source) {
        this.target = target;

        target.mRv = Utils.findRequiredViewAsType(source, R.id.management_rv, "field 'mRv'", RecyclerView.class);
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", AlwaysMarqueeTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ManagementStatisticsFragment target = this.target;
        // Clearing target first means a second unbind call is rejected, not silently repeated.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.imgBack = null;
        target.titleName = null;
    }
}
