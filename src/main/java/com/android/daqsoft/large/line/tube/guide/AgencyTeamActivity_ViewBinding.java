/*
 * Looks up each of the activity's annotated view fields by id in the given source view and routes
 * clicks on cancel, back and the search icon to onViewClicked. unbind later undoes all of this.
 * The one-argument constructor uses the window's decor view as the source. Each lookup fails with
 * the message it is given if the view is missing or has the wrong type. The three clickable views
 * are kept in fields so that unbind can detach their listeners.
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

public class AgencyTeamActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value means the bindings have already been released.
   */
  private AgencyTeamActivity target;

  /**
   * Kept only so that unbind can remove the click listener it set on this view.
   */
  private View view2131296721;

  private View view2131296723;

  private View view2131296656;

  @UiThread
  public AgencyTeamActivity_ViewBinding(AgencyTeamActivity target) {
    // Binds against the whole window, so every id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgencyTeamActivity_ViewBinding(final AgencyTeamActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched untyped first because it is needed twice, as a typed field and as the
    // holder of the click listener.
    view = Utils.findRequiredView(source, R.id.guide_enforce_search_cancel, "field 'guideEnforceSearchCancel' and method 'onViewClicked'");
    target.guideEnforceSearchCancel = Utils.castView(view, R.id.guide_enforce_search_cancel, "field 'guideEnforceSearchCancel'", TextView.class);
    view2131296721 = view;
    // The debouncing listener drops rapid repeated taps before they reach onViewClicked, which
    // receives the tapped view and switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that get no listener are looked up and cast in one call.
    target.guideEnforceSearchLl = Utils.findRequiredViewAsType(source, R.id.guide_enforce_search_ll, "field 'guideEnforceSearchLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.guide_enforce_title_back, "field 'guideEnforceTitleBack' and method 'onViewClicked'");
    target.guideEnforceTitleBack = Utils.castView(view, R.id.guide_enforce_title_back, "field 'guideEnforceTitleBack'", ImageView.class);
    view2131296723 = view;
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
    target.enforceIndexFilter = Utils.findRequiredViewAsType(source, R.id.enforce_index_filter, "field 'enforceIndexFilter'", LinearLayout.class);
    target.enforceSearch = Utils.findRequiredViewAsType(source, R.id.guide_enforce_search, "field 'enforceSearch'", EditText.class);
    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", EnforceConditionSelectView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind a second time throws, because target was nulled the first time.
    AgencyTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding views after unbinding, and any later use
    // of these fields fails fast.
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
    target.enforceIndexFilter = null;
    target.enforceSearch = null;
    target.condition = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view2131296721.setOnClickListener(null);
    view2131296721 = null;
    view2131296723.setOnClickListener(null);
    view2131296723 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}
