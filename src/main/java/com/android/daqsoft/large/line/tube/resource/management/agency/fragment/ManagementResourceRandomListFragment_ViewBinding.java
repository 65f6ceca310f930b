/*
 * Butter Knife binding that puts the fragment's list, refresh, empty-state and filter views into
 * its fields, then clears them. The constructor finds each id in the inflated source view and
 * casts it to the field's type. unbind drops the fragment reference first and then nulls every
 * field, so a binding can be released only once.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.MyRadioButton;

public class ManagementResourceRandomListFragment_ViewBinding implements Unbinder {
  private ManagementResourceRandomListFragment target;

  @UiThread
  public ManagementResourceRandomListFragment_ViewBinding(ManagementResourceRandomListFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the quoted text names the field in that error, so a layout change fails here
    // rather than later with a null field.
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", MyRadioButton.class);
    target.rbDone = Utils.findRequiredViewAsType(source, R.id.rb_done, "field 'rbDone'", MyRadioButton.class);
    target.rbNotCheck = Utils.findRequiredViewAsType(source, R.id.rb_not_check, "field 'rbNotCheck'", MyRadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementResourceRandomListFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the views stops the fragment from keeping a view hierarchy that has been torn down
    // alive after its view is destroyed.
    target.rlList = null;
    target.ibLoadError = null;
    target.includeNoDataName = null;
    target.llWebActivityAnim = null;
    target.frameNoData = null;
    target.swipeRefresh = null;
    target.rbAll = null;
    target.rbDone = null;
    target.rbNotCheck = null;
    target.rgType = null;
  }
}
