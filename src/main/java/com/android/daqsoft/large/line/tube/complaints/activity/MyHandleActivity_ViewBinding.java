/*
 * Links MyHandleActivity's four view fields to the views with matching ids and clears them again
 * on unbind. The superclass binding handles the fields inherited from BaseWithSearchActivity. It
 * must be created on the UI thread once the layout has been set.
 */
package com.android.daqsoft.large.line.tube.complaints.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithSearchActivity_ViewBinding;
import com.android.daqsoft.large.line.tube.complaints.ConditionSelectView;

public class MyHandleActivity_ViewBinding extends BaseWithSearchActivity_ViewBinding {
    private MyHandleActivity target;

    @UiThread
    public MyHandleActivity_ViewBinding(MyHandleActivity target) {
        // With no root given, it searches the window's decor view, which holds the whole content
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyHandleActivity_ViewBinding(MyHandleActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type, so
        // the layout must contain all four ids.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.complaint_list, "field 'recyclerView'", RecyclerView.class);
        target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
        target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", ConditionSelectView.class);
        target.swipeComplaintIndex = Utils.findRequiredViewAsType(source, R.id.swipe_complaint_index, "field 'swipeComplaintIndex'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyHandleActivity target = this.target;
        // Unbind can run only once; a second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.frameNoData = null;
        target.condition = null;
        target.swipeComplaintIndex = null;

        // The superclass clears its own fields after this class has cleared its fields.
        super.unbind();
    }
}
