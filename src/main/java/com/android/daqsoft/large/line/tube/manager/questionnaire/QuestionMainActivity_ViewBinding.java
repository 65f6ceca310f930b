/*
 * Looks up each view of the questionnaire main screen in a source view, casts it, stores it in a
 * QuestionMainActivity field and, for five of them, attaches a listener that calls the single
 * onViewClicked handler, which tells the taps apart by the view it receives. The five clickable
 * views are also kept here so that unbind can detach their listeners after the activity fields are
 * cleared. An instance binds once in its constructor, and unbind may run only once after that.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;

/**
 * Binds the views of QuestionMainActivity to its fields and routes taps on back, search icon,
 * search close, year and the audit entry to onViewClicked.
 */
public class QuestionMainActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null in unbind, which is how a second unbind is detected.
   */
  private QuestionMainActivity target;

  /**
   * Holds the back view so unbind can remove its listener once the activity field is gone; the
   * next four fields do the same for search icon, search close, year and audit.
   */
  private View view2131297370;

  private View view2131297371;

  private View view2131297372;

  private View view2131297373;

  private View view2131297374;

  @UiThread
  public QuestionMainActivity_ViewBinding(QuestionMainActivity target) {
    // With no source given, the window's decor view is searched, so every id must be somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionMainActivity_ViewBinding(final QuestionMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description when the layout lacks
    // the id, so a missing view fails at bind time and not later as a NullPointerException.
    view = Utils.findRequiredView(source, R.id.question_main_back, "field 'questionMainBack' and method 'onViewClicked'");
    // castView throws when the found view is not an ImageView, naming the field in the message.
    target.questionMainBack = Utils.castView(view, R.id.question_main_back, "field 'questionMainBack'", ImageView.class);
    view2131297370 = view;
    // The debouncing listener lets one tap through and ignores further taps until the main thread
    // has posted back, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title takes no listener; findRequiredViewAsType does lookup and cast in one call.
    target.questionMainTitle = Utils.findRequiredViewAsType(source, R.id.question_main_title, "field 'questionMainTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.question_main_search_icon, "field 'questionMainSearchIcon' and method 'onViewClicked'");
    target.questionMainSearchIcon = Utils.castView(view, R.id.question_main_search_icon, "field 'questionMainSearchIcon'", ImageView.class);
    view2131297371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.questionMainSearchLl = Utils.findRequiredViewAsType(source, R.id.question_main_search_ll, "field 'questionMainSearchLl'", LinearLayout.class);
    target.questionMainSearch = Utils.findRequiredViewAsType(source, R.id.question_main_search, "field 'questionMainSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.question_main_search_close, "field 'questionMainSearchClose' and method 'onViewClicked'");
    target.questionMainSearchClose = Utils.castView(view, R.id.question_main_search_close, "field 'questionMainSearchClose'", ImageView.class);
    view2131297372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_main_year, "field 'questionMainYear' and method 'onViewClicked'");
    target.questionMainYear = Utils.castView(view, R.id.question_main_year, "field 'questionMainYear'", TextView.class);
    view2131297373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_main_audit, "field 'questionMainAudit' and method 'onViewClicked'");
    target.questionMainAudit = Utils.castView(view, R.id.question_main_audit, "field 'questionMainAudit'", TextView.class);
    view2131297374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.questionMainRecycler = Utils.findRequiredViewAsType(source, R.id.question_main_recycler, "field 'questionMainRecycler'", RecyclerView.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    target.questionMainRefresh = Utils.findRequiredViewAsType(source, R.id.question_main_refresh, "field 'questionMainRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionMainActivity target = this.target;
    // A second unbind fails here instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets these views be reclaimed while the activity object still lives.
    target.questionMainBack = null;
    target.questionMainTitle = null;
    target.questionMainSearchIcon = null;
    target.questionMainSearchLl = null;
    target.questionMainSearch = null;
    target.questionMainSearchClose = null;
    target.questionMainYear = null;
    target.questionMainAudit = null;
    target.questionMainRecycler = null;
    target.frameNoData = null;
    target.questionMainRefresh = null;

    // Listeners are removed through the saved views because the activity fields were just cleared;
    // each listener captures the activity, so leaving it attached would keep the activity
    // reachable from the view.
    view2131297370.setOnClickListener(null);
    view2131297370 = null;
    view2131297371.setOnClickListener(null);
    view2131297371 = null;
    view2131297372.setOnClickListener(null);
    view2131297372 = null;
    view2131297373.setOnClickListener(null);
    view2131297373 = null;
    view2131297374.setOnClickListener(null);
    view2131297374 = null;
  }
}
