/*
 * Links OverActivity's ten view fields to the views with matching ids and sets them all back to
 * null on unbind. The superclass binding handles the inherited search and title views. It must be
 * created on the UI thread after the layout is set, either from the window's decor view or from a
 * given root.
 */
package com.android.daqsoft.large.line.tube.complaints.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithSearchActivity_ViewBinding;
import com.android.daqsoft.large.line.tube.complaints.ConditionSelectView;

public class OverActivity_ViewBinding extends BaseWithSearchActivity_ViewBinding {
    private OverActivity target;

    @UiThread
    public OverActivity_ViewBinding(OverActivity target) {
        // Searches the whole content layout through the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OverActivity_ViewBinding(OverActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, so the layout
        // must provide all ten ids.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.complaint_list, "field 'recyclerView'", RecyclerView.class);
        target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'radioGroup'", RadioGroup.class);
        target.rbOver = Utils.findRequiredViewAsType(source, R.id.rb_over, "field 'rbOver'", RadioButton.class);
        // The divider fields are declared as plain View, so findRequiredView is used without a
        // type cast.
        target.diver1 = Utils.findRequiredView(source, R.id.diver1, "field 'diver1'");
        target.rbRejected = Utils.findRequiredViewAsType(source, R.id.rb_rejected, "field 'rbRejected'", RadioButton.class);
        target.diver = Utils.findRequiredView(source, R.id.diver, "field 'diver'");
        target.rbTransfer = Utils.findRequiredViewAsType(source, R.id.rb_transfer, "field 'rbTransfer'", RadioButton.class);
        // The SwipeRefreshLayout with id swipe_enforce_index is stored in the field named
        // swipeComplaintIndex.
        target.swipeComplaintIndex = Utils.findRequiredViewAsType(source, R.id.swipe_enforce_index, "field 'swipeComplaintIndex'", SwipeRefreshLayout.class);
        target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", ConditionSelectView.class);
    }

    @Override
    public void unbind() {
        OverActivity target = this.target;
        // A second unbind throws because target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.frameNoData = null;
        target.radioGroup = null;
        target.rbOver = null;
        target.diver1 = null;
        target.rbRejected = null;
        target.diver = null;
        target.rbTransfer = null;
        target.swipeComplaintIndex = null;
        target.condition = null;

        // The superclass unbinds its own fields only after this class has cleared all ten of its
        // fields.
        super.unbind();
    }
}
