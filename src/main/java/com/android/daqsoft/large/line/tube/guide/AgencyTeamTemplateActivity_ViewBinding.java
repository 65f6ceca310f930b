/*
 * Binds the activity's views with the Butterknife library. Each target field is found by its id
 * under a root view and cast to the field's type. The cancel, back and search views also get click
 * listeners that forward to onViewClicked. unbind reverses this by nulling every bound field and
 * detaching the three listeners, and a second call throws.
 */
package com.android.daqsoft.large.line.tube.guide;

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

/**
 * Keeps the target and the three clickable views so that unbind can reach them later.
 */
public class AgencyTeamTemplateActivity_ViewBinding implements Unbinder {
  private AgencyTeamTemplateActivity target;

  private View guideEnforceSearchCancelView;

  private View guideEnforceTitleBackView;

  private View enforceTitleSearchView;

  /**
   * Uses the window's decor view as the root, so it must run after the layout has been set.
   * Otherwise the required lookups fail.
   */
  @UiThread
  public AgencyTeamTemplateActivity_ViewBinding(AgencyTeamTemplateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgencyTeamTemplateActivity_ViewBinding(final AgencyTeamTemplateActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method. The library uses it in the
    // error it raises when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.guide_enforce_search_cancel, "field 'guideEnforceSearchCancel' and method 'onViewClicked'");
    target.guideEnforceSearchCancel = Utils.castView(view, R.id.guide_enforce_search_cancel, "field 'guideEnforceSearchCancel'", TextView.class);
    guideEnforceSearchCancelView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so one tap leads to one onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.guideEnforceSearchLl = Utils.findRequiredViewAsType(source, R.id.guide_enforce_search_ll, "field 'guideEnforceSearchLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.guide_enforce_title_back, "field 'guideEnforceTitleBack' and method 'onViewClicked'");
    target.guideEnforceTitleBack = Utils.castView(view, R.id.guide_enforce_title_back, "field 'guideEnforceTitleBack'", ImageView.class);
    guideEnforceTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.guideEnforceTitleName = Utils.findRequiredViewAsType(source, R.id.guide_enforce_title_name, "field 'guideEnforceTitleName'", AlwaysMarqueeTextView.class);
    target.enforceTitleAdd = Utils.findRequiredViewAsType(source, R.id.enforce_title_add, "field 'enforceTitleAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.enforce_title_search, "field 'enforceTitleSearch' and method 'onViewClicked'");
    target.enforceTitleSearch = Utils.castView(view, R.id.enforce_title_search, "field 'enforceTitleSearch'", ImageView.class);
    enforceTitleSearchView = view;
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

  /**
   * Clearing target first makes any later unbind call throw IllegalStateException instead of
   * running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    AgencyTeamTemplateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Detaching the listeners drops the references from the views back to the activity through the
    // anonymous listeners.
    guideEnforceSearchCancelView.setOnClickListener(null);
    guideEnforceSearchCancelView = null;
    guideEnforceTitleBackView.setOnClickListener(null);
    guideEnforceTitleBackView = null;
    enforceTitleSearchView.setOnClickListener(null);
    enforceTitleSearchView = null;
  }
}
