/*
 * Binds the views of an EnforceMineActivity screen to that activity's fields and wires three click
 * handlers, using ButterKnife's helper calls. The one-argument constructor searches the window's
 * decor view, so the content view must already be set; the two-argument constructor does the
 * actual lookups. Each required lookup throws if the id is missing or the view has a different
 * type. unbind reverses the work: it clears the activity's fields, detaches the three listeners
 * and drops its own references, and it may run only once.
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

public class EnforceMineActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private EnforceMineActivity target;

  /**
   * This field and the next two keep the clickable views so unbind can still remove their
   * listeners after the activity's own fields have been nulled.
   */
  private View enforceTitleSearchView;

  private View enforceSearchCancelView;

  private View enforceTitleBackView;

  @UiThread
  public EnforceMineActivity_ViewBinding(EnforceMineActivity target) {
    // Uses the decor view as the search root, so every bound id must exist somewhere in the
    // window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnforceMineActivity_ViewBinding(final EnforceMineActivity target, View source) {
    this.target = target;

    View view;
    target.enforceTitleCode = Utils.findRequiredViewAsType(source, R.id.enforce_title_code, "field 'enforceTitleCode'", ImageView.class);
    target.enforceTitleName = Utils.findRequiredViewAsType(source, R.id.enforce_title_name, "field 'enforceTitleName'", AlwaysMarqueeTextView.class);
    target.enforceTitleAdd = Utils.findRequiredViewAsType(source, R.id.enforce_title_add, "field 'enforceTitleAdd'", ImageView.class);
    // Looked up as a plain View first because the same view also receives a listener; castView
    // then checks its type before it is stored in the field.
    view = Utils.findRequiredView(source, R.id.enforce_title_search, "field 'enforceTitleSearch' and method 'onViewClicked'");
    target.enforceTitleSearch = Utils.castView(view, R.id.enforce_title_search, "field 'enforceTitleSearch'", ImageView.class);
    enforceTitleSearchView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled. It forwards the clicked view so the activity can tell the search icon from the
    // cancel text by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
    // Unlike the other two handlers, the back button calls the no-argument onViewClicked overload,
    // so no view is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Last required lookup; if any earlier lookup threw, the constructor stops there and no later
    // field is set.
    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", EnforceConditionSelectView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnforceMineActivity target = this.target;
    // A second unbind fails here instead of clearing fields and listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.enforceTitleBack = null;
    target.condition = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    enforceTitleSearchView.setOnClickListener(null);
    enforceTitleSearchView = null;
    enforceSearchCancelView.setOnClickListener(null);
    enforceSearchCancelView = null;
    enforceTitleBackView.setOnClickListener(null);
    enforceTitleBackView = null;
  }
}
