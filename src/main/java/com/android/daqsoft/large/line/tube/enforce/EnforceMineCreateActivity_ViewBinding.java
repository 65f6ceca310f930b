/*
 * Binds the views of the created-records list screen to the fields of EnforceMineCreateActivity
 * and wires its three click handlers through ButterKnife helpers. Lookups start from the given
 * root view; the one-argument constructor uses the window's decor view, so the content view must
 * already be set. A missing id or a wrong view type makes the lookup throw. unbind nulls every
 * bound field, removes the three listeners and then its own references, and a second call throws.
 */
package com.android.daqsoft.large.line.tube.enforce;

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
import com.example.tomasyb.baselib.widget.AlwaysMarqueeTextView;

public class EnforceMineCreateActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind clears it, which marks the binding as used up.
   */
  private EnforceMineCreateActivity target;

  /**
   * This field and the next two keep the clickable views so their listeners can be removed in
   * unbind, after the activity's fields are already null.
   */
  private View enforceTitleSearchView;

  private View enforceSearchCancelView;

  private View enforceTitleBackView;

  @UiThread
  public EnforceMineCreateActivity_ViewBinding(EnforceMineCreateActivity target) {
    // The decor view is the search root, so each id must be present anywhere in the window's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnforceMineCreateActivity_ViewBinding(final EnforceMineCreateActivity target,
      View source) {
    this.target = target;

    View view;
    target.enforceTitleCode = Utils.findRequiredViewAsType(source, R.id.enforce_title_code, "field 'enforceTitleCode'", ImageView.class);
    target.enforceTitleName = Utils.findRequiredViewAsType(source, R.id.enforce_title_name, "field 'enforceTitleName'", AlwaysMarqueeTextView.class);
    target.enforceTitleAdd = Utils.findRequiredViewAsType(source, R.id.enforce_title_add, "field 'enforceTitleAdd'", ImageView.class);
    // Found as a plain View because it is both stored in a field and given a listener; castView
    // checks the ImageView type before the assignment.
    view = Utils.findRequiredView(source, R.id.enforce_title_search, "field 'enforceTitleSearch' and method 'onViewClicked'");
    target.enforceTitleSearch = Utils.castView(view, R.id.enforce_title_search, "field 'enforceTitleSearch'", ImageView.class);
    enforceTitleSearchView = view;
    // Debounced so a rapid second tap is dropped. The clicked view is passed on, and the activity
    // switches on its id to tell the search icon from the cancel text.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the other list screen's binding, there is no filter layout field here; the list view
    // comes right after the search icon.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.enforce_index_list, "field 'mRv'", RecyclerView.class);
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    target.swipeEnforceIndex = Utils.findRequiredViewAsType(source, R.id.swipe_enforce_index, "field 'swipeEnforceIndex'", SwipeRefreshLayout.class);
    target.enforceSearch = Utils.findRequiredViewAsType(source, R.id.enforce_search, "field 'enforceSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.enforce_search_cancel, "field 'enforceSearchCancel' and method 'onViewClicked'");
    target.enforceSearchCancel = Utils.castView(view, R.id.enforce_search_cancel, "field 'enforceSearchCancel'", TextView.class);
    enforceSearchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.enforceSearchLl = Utils.findRequiredViewAsType(source, R.id.enforce_search_ll, "field 'enforceSearchLl'", LinearLayout.class);
    target.enforceIndexTitleRl = Utils.findRequiredViewAsType(source, R.id.enforce_index_title_rl, "field 'enforceIndexTitleRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.enforce_title_back, "field 'enforceTitleBack' and method 'onViewClicked'");
    target.enforceTitleBack = Utils.castView(view, R.id.enforce_title_back, "field 'enforceTitleBack'", ImageView.class);
    enforceTitleBackView = view;
    // The back button goes to the no-argument onViewClicked overload, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Final lookup; an exception from any earlier lookup leaves the remaining fields unset.
    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", EnforceConditionSelectView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnforceMineCreateActivity target = this.target;
    // Calling unbind twice throws here rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enforceTitleCode = null;
    target.enforceTitleName = null;
    target.enforceTitleAdd = null;
    target.enforceTitleSearch = null;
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
    target.enforceTitleBack = null;
    target.condition = null;

    // Detaching the listeners means the views no longer reference the anonymous listeners that
    // capture the activity.
    enforceTitleSearchView.setOnClickListener(null);
    enforceTitleSearchView = null;
    enforceSearchCancelView.setOnClickListener(null);
    enforceSearchCancelView = null;
    enforceTitleBackView.setOnClickListener(null);
    enforceTitleBackView = null;
  }
}
