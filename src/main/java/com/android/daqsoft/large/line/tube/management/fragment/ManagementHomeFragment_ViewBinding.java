/*
 * Connects ManagementHomeFragment's three view fields to the views of an inflated layout and later
 * releases them. The constructor looks up each view by id and expected type. unbind nulls those
 * fields and clears the stored target, so a second call throws IllegalStateException.
 */
package com.android.daqsoft.large.line.tube.management.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.RxTextViewVertical;

public class ManagementHomeFragment_ViewBinding implements Unbinder {
    private ManagementHomeFragment target;

    @UiThread
    public ManagementHomeFragment_ViewBinding(ManagementHomeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from source or the view has a
        // different type. The quoted field description appears in the error message.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.management_rv, "field 'mRv'", RecyclerView.class);
        target.managementHeader = Utils.findRequiredViewAsType(source, R.id.management_header, "field 'managementHeader'", RecyclerView.class);
        target.managerIndexNotice = Utils.findRequiredViewAsType(source, R.id.manager_index_notice, "field 'managerIndexNotice'", RxTextViewVertical.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ManagementHomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any repeat call to unbind fails the null
        // check above.
        this.target = null;

        target.mRv = null;
        target.managementHeader = null;
        target.managerIndexNotice = null;
    }
}
