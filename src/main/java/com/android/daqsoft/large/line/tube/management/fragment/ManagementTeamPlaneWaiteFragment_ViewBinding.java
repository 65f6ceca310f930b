/*
 * Binds the views of a ManagementTeamPlaneWaiteFragment layout to the fragment's fields when it is
 * built, and undoes that in unbind. The constructor finds each required view under source and
 * casts it to its widget type. It also sends clicks on two of those views to the fragment's
 * onViewClicked(View) through debouncing listeners. Those two views are kept in fields so unbind
 * can detach their listeners later. unbind works only once per instance: it nulls target first, so
 * a second call throws IllegalStateException.
 */
package com.android.daqsoft.large.line.tube.management.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.example.tomasyb.baselib.widget.AlwaysMarqueeTextView;

public class ManagementTeamPlaneWaiteFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private ManagementTeamPlaneWaiteFragment target;

  /**
   * Kept only so unbind can remove the click listener attached in the constructor.
   */
  private View view7f080474;

  private View view7f080435;

  @UiThread
  public ManagementTeamPlaneWaiteFragment_ViewBinding(final ManagementTeamPlaneWaiteFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.guide_enforce_search_cancel, "field 'guideEnforceSearchCancel' and method 'onViewClicked'");
    // castView checks the found view against TextView and fails with the description if the type
    // differs.
    target.guideEnforceSearchCancel = Utils.castView(view, R.id.guide_enforce_search_cancel, "field 'guideEnforceSearchCancel'", TextView.class);
    view7f080474 = view;
    // Butter Knife's debouncing listener ignores further clicks until the current one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, so the single handler shared with enforceTitleSearch receives
        // the view that fired.
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one step, with the same missing-view and
    // wrong-type failures.
    target.guideEnforceSearchLl = Utils.findRequiredViewAsType(source, R.id.guide_enforce_search_ll, "field 'guideEnforceSearchLl'", LinearLayout.class);
    target.guideEnforceTitleBack = Utils.findRequiredViewAsType(source, R.id.guide_enforce_title_back, "field 'guideEnforceTitleBack'", ImageView.class);
    target.guideEnforceTitleName = Utils.findRequiredViewAsType(source, R.id.guide_enforce_title_name, "field 'guideEnforceTitleName'", AlwaysMarqueeTextView.class);
    target.enforceTitleAdd = Utils.findRequiredViewAsType(source, R.id.enforce_title_add, "field 'enforceTitleAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.enforce_title_search, "field 'enforceTitleSearch' and method 'onViewClicked'");
    target.enforceTitleSearch = Utils.castView(view, R.id.enforce_title_search, "field 'enforceTitleSearch'", ImageView.class);
    view7f080435 = view;
    // Same shared onViewClicked(View) handler as the cancel view, reached through its own
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.guideEnforceIndexTitleRl = Utils.findRequiredViewAsType(source, R.id.guide_enforce_index_title_rl, "field 'guideEnforceIndexTitleRl'", RelativeLayout.class);
    target.guideEnforceIndexList = Utils.findRequiredViewAsType(source, R.id.guide_enforce_index_list, "field 'guideEnforceIndexList'", RecyclerView.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    target.swipeGuideEnforceIndex = Utils.findRequiredViewAsType(source, R.id.swipe_guide_enforce_index, "field 'swipeGuideEnforceIndex'", SwipeRefreshLayout.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.enforceSearch = Utils.findRequiredViewAsType(source, R.id.guide_enforce_search, "field 'enforceSearch'", EditText.class);
    target.rbWaitAccept = Utils.findRequiredViewAsType(source, R.id.rb_wait_accept, "field 'rbWaitAccept'", RadioButton.class);
    target.rbProcess = Utils.findRequiredViewAsType(source, R.id.rb_process, "field 'rbProcess'", RadioButton.class);
    target.rbOver = Utils.findRequiredViewAsType(source, R.id.rb_over, "field 'rbOver'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementTeamPlaneWaiteFragment target = this.target;
    // Guards against a second unbind, which would otherwise null fields on a target already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the fragment's old view tree be collected after its view
    // is destroyed.
    target.guideEnforceSearchCancel = null;
    target.guideEnforceSearchLl = null;
    target.guideEnforceTitleBack = null;
    target.guideEnforceTitleName = null;
    target.enforceTitleAdd = null;
    target.enforceTitleSearch = null;
    target.guideEnforceIndexTitleRl = null;
    target.guideEnforceIndexList = null;
    target.frameNoData = null;
    target.swipeGuideEnforceIndex = null;
    target.rgType = null;
    target.enforceSearch = null;
    target.rbWaitAccept = null;
    target.rbProcess = null;
    target.rbOver = null;

    // The anonymous listeners hold target, so they are detached; otherwise the views would keep
    // the fragment reachable.
    view7f080474.setOnClickListener(null);
    view7f080474 = null;
    view7f080435.setOnClickListener(null);
    view7f080435 = null;
  }
}
