/*
 * Connects the activity's annotated fields to views found in its layout, routes clicks on the
 * back, search-close and search icons to onViewClicked, and undoes all of it in unbind. Each
 * lookup is required: a missing view or one of the wrong type fails with a message naming the
 * field. The three clickable views are kept here so unbind can detach their listeners after
 * clearing the activity's references, and unbind may run only once.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.mine;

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

public class SurveyListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks this binding as cleared.
   */
  private SurveyListActivity target;

  /**
   * Held only so unbind can remove the click listener placed on this view; the next two fields
   * serve the same purpose.
   */
  private View surveyListBackView;

  private View surveyListSearchCloseView;

  private View surveyListSearchIconView;

  @UiThread
  public SurveyListActivity_ViewBinding(SurveyListActivity target) {
    // Uses the window's decor view as the root, so each id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SurveyListActivity_ViewBinding(final SurveyListActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are first fetched as plain View so one reference can be cast into the field
    // and also given a listener.
    view = Utils.findRequiredView(source, R.id.survey_list_back, "field 'surveyListBack' and method 'onViewClicked'");
    target.surveyListBack = Utils.castView(view, R.id.survey_list_back, "field 'surveyListBack'", ImageView.class);
    surveyListBackView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are found and cast in a single step.
    target.surveyListTitle = Utils.findRequiredViewAsType(source, R.id.survey_list_title, "field 'surveyListTitle'", TextView.class);
    target.surveyListSearch = Utils.findRequiredViewAsType(source, R.id.survey_list_search, "field 'surveyListSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.survey_list_search_close, "field 'surveyListSearchClose' and method 'onViewClicked'");
    target.surveyListSearchClose = Utils.castView(view, R.id.survey_list_search_close, "field 'surveyListSearchClose'", ImageView.class);
    surveyListSearchCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.surveyListSearchLl = Utils.findRequiredViewAsType(source, R.id.survey_list_search_ll, "field 'surveyListSearchLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.survey_list_search_icon, "field 'surveyListSearchIcon' and method 'onViewClicked'");
    target.surveyListSearchIcon = Utils.castView(view, R.id.survey_list_search_icon, "field 'surveyListSearchIcon'", ImageView.class);
    surveyListSearchIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.surveyListRecycler = Utils.findRequiredViewAsType(source, R.id.survey_list_recycler, "field 'surveyListRecycler'", RecyclerView.class);
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    target.refreshSurveyList = Utils.findRequiredViewAsType(source, R.id.refresh_survey_list, "field 'refreshSurveyList'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyListActivity target = this.target;
    // A second call throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields stops it from holding the views after unbinding.
    target.surveyListBack = null;
    target.surveyListTitle = null;
    target.surveyListSearch = null;
    target.surveyListSearchClose = null;
    target.surveyListSearchLl = null;
    target.surveyListSearchIcon = null;
    target.surveyListRecycler = null;
    target.ibLoadError = null;
    target.includeNoDataName = null;
    target.llWebActivityAnim = null;
    target.frameNoData = null;
    target.refreshSurveyList = null;

    // Removing each listener drops its captured reference to the activity.
    surveyListBackView.setOnClickListener(null);
    surveyListBackView = null;
    surveyListSearchCloseView.setOnClickListener(null);
    surveyListSearchCloseView = null;
    surveyListSearchIconView.setOnClickListener(null);
    surveyListSearchIconView = null;
  }
}
