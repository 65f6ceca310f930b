/*
 * Binds BackListActivity's views and connects three of them to onViewClicked, and unbind undoes
 * that. The constructor looks up each required view under source, which is the window's decor view
 * when only the activity is given, and casts it to its field's type. The three clickable views are
 * also kept in this object so unbind can detach their listeners. unbind nulls every view field on
 * the activity along with those references, and a second call throws.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.back;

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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;

public class BackListActivity_ViewBinding implements Unbinder {
  private BackListActivity target;

  /**
   * Kept only so unbind can remove the click listeners set on these views.
   */
  private View backClickView;
  private View searchCloseClickView;
  private View searchIconClickView;

  @UiThread
  public BackListActivity_ViewBinding(BackListActivity target) {
    // Uses the decor view as the search root, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BackListActivity_ViewBinding(final BackListActivity target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field and method when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.question_back_list_back, "field 'questionBackListBack' and method 'onViewClicked'");
    target.questionBackListBack = Utils.castView(view, R.id.question_back_list_back, "field 'questionBackListBack'", ImageView.class);
    backClickView = view;
    // The back, search-close and search-icon listeners all call the single onViewClicked, which
    // chooses its action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.questionBackListTitle = Utils.findRequiredViewAsType(source, R.id.question_back_list_title, "field 'questionBackListTitle'", TextView.class);
    target.questionBackListSearch = Utils.findRequiredViewAsType(source, R.id.question_back_list_search, "field 'questionBackListSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.question_back_list_search_close, "field 'questionBackListSearchClose' and method 'onViewClicked'");
    target.questionBackListSearchClose = Utils.castView(view, R.id.question_back_list_search_close, "field 'questionBackListSearchClose'", ImageView.class);
    searchCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.questionBackListSearchLl = Utils.findRequiredViewAsType(source, R.id.question_back_list_search_ll, "field 'questionBackListSearchLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.question_back_list_search_icon, "field 'questionBackListSearchIcon' and method 'onViewClicked'");
    target.questionBackListSearchIcon = Utils.castView(view, R.id.question_back_list_search_icon, "field 'questionBackListSearchIcon'", ImageView.class);
    searchIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.questionBackListRecycler = Utils.findRequiredViewAsType(source, R.id.question_back_list_recycler, "field 'questionBackListRecycler'", RecyclerView.class);
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    target.questionBackRefresh = Utils.findRequiredViewAsType(source, R.id.question_back_refresh, "field 'questionBackRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BackListActivity target = this.target;
    // A null target marks bindings already cleared, so a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionBackListBack = null;
    target.questionBackListTitle = null;
    target.questionBackListSearch = null;
    target.questionBackListSearchClose = null;
    target.questionBackListSearchLl = null;
    target.questionBackListSearchIcon = null;
    target.questionBackListRecycler = null;
    target.ibLoadError = null;
    target.includeNoDataName = null;
    target.llWebActivityAnim = null;
    target.frameNoData = null;
    target.questionBackRefresh = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listeners.
    backClickView.setOnClickListener(null);
    backClickView = null;
    searchCloseClickView.setOnClickListener(null);
    searchCloseClickView = null;
    searchIconClickView.setOnClickListener(null);
    searchIconClickView = null;
  }
}
