/*
 * Binds the views of a ManagementTeamPlaneFragment layout to that fragment's fields and wires two
 * click handlers, then undoes all of it in unbind. The constructor looks up each id under the
 * given source view, casts it to the field's declared type, and keeps the two clickable views in
 * its own fields so unbind can later detach their listeners. Both clicks go to the fragment's
 * single onViewClicked, which has to tell them apart by view id. unbind may run once per binding;
 * a second call throws because the target reference has already been cleared.
 */
package com.android.daqsoft.large.line.tube.management.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.enforce.EnforceConditionSelectView;
import com.example.tomasyb.baselib.widget.AlwaysMarqueeTextView;

public class ManagementTeamPlaneFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind, so a null value marks a binding that was already
   * released.
   */
  private ManagementTeamPlaneFragment target;

  /**
   * Holds the enforce_title_search view so unbind can remove the click listener attached to it.
   */
  private View view2131296656;

  /**
   * Holds the guide_enforce_search_cancel view for the same listener cleanup in unbind.
   */
  private View view2131296721;

  /**
   * Must run on the UI thread. Each required lookup throws with a message naming the field if the
   * id is absent from source, so a layout mismatch fails here instead of surfacing later as a null
   * field.
   */
  @UiThread
  public ManagementTeamPlaneFragment_ViewBinding(final ManagementTeamPlaneFragment target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener, so the view is found untyped first and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.guide_enforce_search_cancel, "field 'guideEnforceSearchCancel' and method 'onViewClicked'");
    target.guideEnforceSearchCancel = Utils.castView(view, R.id.guide_enforce_search_cancel, "field 'guideEnforceSearchCancel'", TextView.class);
    view2131296721 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.guideEnforceSearchLl = Utils.findRequiredViewAsType(source, R.id.guide_enforce_search_ll, "field 'guideEnforceSearchLl'", LinearLayout.class);
    target.guideEnforceTitleBack = Utils.findRequiredViewAsType(source, R.id.guide_enforce_title_back, "field 'guideEnforceTitleBack'", ImageView.class);
    target.guideEnforceTitleName = Utils.findRequiredViewAsType(source, R.id.guide_enforce_title_name, "field 'guideEnforceTitleName'", AlwaysMarqueeTextView.class);
    target.enforceTitleAdd = Utils.findRequiredViewAsType(source, R.id.enforce_title_add, "field 'enforceTitleAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.enforce_title_search, "field 'enforceTitleSearch' and method 'onViewClicked'");
    target.enforceTitleSearch = Utils.castView(view, R.id.enforce_title_search, "field 'enforceTitleSearch'", ImageView.class);
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.guideEnforceIndexTitleRl = Utils.findRequiredViewAsType(source, R.id.guide_enforce_index_title_rl, "field 'guideEnforceIndexTitleRl'", RelativeLayout.class);
    target.guideEnforceIndexList = Utils.findRequiredViewAsType(source, R.id.guide_enforce_index_list, "field 'guideEnforceIndexList'", RecyclerView.class);
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    target.swipeGuideEnforceIndex = Utils.findRequiredViewAsType(source, R.id.swipe_guide_enforce_index, "field 'swipeGuideEnforceIndex'", SwipeRefreshLayout.class);
    target.enforceSearch = Utils.findRequiredViewAsType(source, R.id.guide_enforce_search, "field 'enforceSearch'", EditText.class);
    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", EnforceConditionSelectView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementTeamPlaneFragment target = this.target;
    // Guards against a second unbind on the same binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before the fields are nulled, so a later unbind hits
    // the guard above.
    this.target = null;

    target.guideEnforceSearchCancel = null;
    target.guideEnforceSearchLl = null;
    target.guideEnforceTitleBack = null;
    target.guideEnforceTitleName = null;
    target.enforceTitleAdd = null;
    target.enforceTitleSearch = null;
    target.guideEnforceIndexTitleRl = null;
    target.guideEnforceIndexList = null;
    target.ibLoadError = null;
    target.includeNoDataName = null;
    target.llWebActivityAnim = null;
    target.frameNoData = null;
    target.swipeGuideEnforceIndex = null;
    target.enforceSearch = null;
    target.condition = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the fragment.
    view2131296721.setOnClickListener(null);
    view2131296721 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}
