/*
 * Looks up the question list screen's views inside the activity's window, stores them in the
 * activity's fields, and wires the back button, the search close icon and the search icon to the
 * activity's one onViewClicked handler. The constructor does all the binding at once, and unbind
 * reverses it. Unbind nulls every field first and detaches the three listeners after, so the three
 * clickable views are also kept in this class's own fields.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.fragment;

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

/**
 * Binds the views of QuestionListActivity to its fields and routes taps on back, search close and
 * search icon to onViewClicked.
 */
public class QuestionListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the binding has already been
   * released.
   */
  private QuestionListActivity target;

  /**
   * Holds the back button so unbind can still reach it and remove its listener after the activity
   * field has been nulled.
   */
  private View view2131297360;

  /**
   * Same role for the search close icon.
   */
  private View view2131297364;

  /**
   * Same role for the search icon.
   */
  private View view2131297365;

  /**
   * Binds against the window's decor view, so every id is searched across the whole activity
   * layout.
   */
  @UiThread
  public QuestionListActivity_ViewBinding(QuestionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionListActivity_ViewBinding(final QuestionListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming this field and method when the id is missing
    // from the layout, so a layout that drops the view breaks at binding time and not on a later
    // tap.
    view = Utils.findRequiredView(source, R.id.question_list_back, "field 'questionListBack' and method 'onViewClicked'");
    target.questionListBack = Utils.castView(view, R.id.question_list_back, "field 'questionListBack'", ImageView.class);
    view2131297360 = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a double tap calls onViewClicked once. All three buttons share that handler, which
    // receives the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step; a view of another type fails
    // here, with the field name in the message.
    target.questionListTitle = Utils.findRequiredViewAsType(source, R.id.question_list_title, "field 'questionListTitle'", TextView.class);
    target.questionListSearch = Utils.findRequiredViewAsType(source, R.id.question_list_search, "field 'questionListSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.question_list_search_close, "field 'questionListSearchClose' and method 'onViewClicked'");
    target.questionListSearchClose = Utils.castView(view, R.id.question_list_search_close, "field 'questionListSearchClose'", ImageView.class);
    view2131297364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.questionListSearchLl = Utils.findRequiredViewAsType(source, R.id.question_list_search_ll, "field 'questionListSearchLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.question_list_search_icon, "field 'questionListSearchIcon' and method 'onViewClicked'");
    target.questionListSearchIcon = Utils.castView(view, R.id.question_list_search_icon, "field 'questionListSearchIcon'", ImageView.class);
    view2131297365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.questionListRecycler = Utils.findRequiredViewAsType(source, R.id.question_list_recycler, "field 'questionListRecycler'", RecyclerView.class);
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    target.questionListRefresh = Utils.findRequiredViewAsType(source, R.id.question_list_refresh, "field 'questionListRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of running the release twice.
    QuestionListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionListBack = null;
    target.questionListTitle = null;
    target.questionListSearch = null;
    target.questionListSearchClose = null;
    target.questionListSearchLl = null;
    target.questionListSearchIcon = null;
    target.questionListRecycler = null;
    target.ibLoadError = null;
    target.includeNoDataName = null;
    target.llWebActivityAnim = null;
    target.frameNoData = null;
    target.questionListRefresh = null;

    // Removing the listeners ends the anonymous listeners' hold on the activity, which they
    // captured as the final target.
    view2131297360.setOnClickListener(null);
    view2131297360 = null;
    view2131297364.setOnClickListener(null);
    view2131297364 = null;
    view2131297365.setOnClickListener(null);
    view2131297365 = null;
  }
}
