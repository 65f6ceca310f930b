/*
 * Connects TeamTravelFragment to its inflated layout. The constructor looks up each required view
 * by id and casts it into the fragment's matching field. For the four title-bar views, it also
 * keeps the view and installs a debouncing click listener that forwards to onViewClicked. unbind
 * may run only once: it nulls every view field on the fragment, detaches the four listeners and
 * drops the stored views, so neither side keeps the layout alive.
 */
package com.android.daqsoft.large.line.tube.enforce.fragment;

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

public class TeamTravelFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value is what marks the bindings as already
   * cleared.
   */
  private TeamTravelFragment target;

  /**
   * These four views are kept only so unbind can remove the click listeners set in the
   * constructor.
   */
  private View viewEnforceTitleCode;
  private View viewEnforceTitleAdd;
  private View viewEnforceTitleSearch;
  private View viewEnforceSearchCancel;

  @UiThread
  public TeamTravelFragment_ViewBinding(final TeamTravelFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.enforce_title_code, "field 'enforceTitleCode' and method 'onViewClicked'");
    target.enforceTitleCode = Utils.castView(view, R.id.enforce_title_code, "field 'enforceTitleCode'", ImageView.class);
    viewEnforceTitleCode = view;
    // The debouncing listener ignores a second click arriving before the first has been handled,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without a click handler are found and cast in one call and are not stored here.
    target.enforceTitleName = Utils.findRequiredViewAsType(source, R.id.enforce_title_name, "field 'enforceTitleName'", AlwaysMarqueeTextView.class);
    view = Utils.findRequiredView(source, R.id.enforce_title_add, "field 'enforceTitleAdd' and method 'onViewClicked'");
    target.enforceTitleAdd = Utils.castView(view, R.id.enforce_title_add, "field 'enforceTitleAdd'", ImageView.class);
    viewEnforceTitleAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.enforce_title_search, "field 'enforceTitleSearch' and method 'onViewClicked'");
    target.enforceTitleSearch = Utils.castView(view, R.id.enforce_title_search, "field 'enforceTitleSearch'", ImageView.class);
    viewEnforceTitleSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.enforceIndexFilter = Utils.findRequiredViewAsType(source, R.id.enforce_index_filter, "field 'enforceIndexFilter'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.enforce_index_list, "field 'mRv'", RecyclerView.class);
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    target.swipeEnforceIndex = Utils.findRequiredViewAsType(source, R.id.swipe_enforce_index, "field 'swipeEnforceIndex'", SwipeRefreshLayout.class);
    target.enforceSearch = Utils.findRequiredViewAsType(source, R.id.enforce_search, "field 'enforceSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.enforce_search_cancel, "field 'enforceSearchCancel' and method 'onViewClicked'");
    target.enforceSearchCancel = Utils.castView(view, R.id.enforce_search_cancel, "field 'enforceSearchCancel'", TextView.class);
    viewEnforceSearchCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.enforceSearchLl = Utils.findRequiredViewAsType(source, R.id.enforce_search_ll, "field 'enforceSearchLl'", LinearLayout.class);
    target.enforceIndexTitleRl = Utils.findRequiredViewAsType(source, R.id.enforce_index_title_rl, "field 'enforceIndexTitleRl'", RelativeLayout.class);
    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", EnforceConditionSelectView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamTravelFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields stops it from holding views of a layout that is being torn
    // down.
    target.enforceTitleCode = null;
    target.enforceTitleName = null;
    target.enforceTitleAdd = null;
    target.enforceTitleSearch = null;
    target.enforceIndexFilter = null;
    target.mRv = null;
    target.ibLoadError = null;
    target.includeNoDataName = null;
    target.llWebActivityAnim = null;
    target.frameNoData = null;
    target.swipeEnforceIndex = null;
    target.enforceSearch = null;
    target.enforceSearchCancel = null;
    target.enforceSearchLl = null;
    target.enforceIndexTitleRl = null;
    target.condition = null;

    // Detaching each listener releases the fragment that the anonymous listener captured, before
    // the stored view reference is dropped.
    viewEnforceTitleCode.setOnClickListener(null);
    viewEnforceTitleCode = null;
    viewEnforceTitleAdd.setOnClickListener(null);
    viewEnforceTitleAdd = null;
    viewEnforceTitleSearch.setOnClickListener(null);
    viewEnforceTitleSearch = null;
    viewEnforceSearchCancel.setOnClickListener(null);
    viewEnforceSearchCancel = null;
  }
}
