/*
 * Wires SurveyActivity to its layout. The constructor finds each required view by id in the source
 * view and casts it into the matching activity field. The back, voice, previous and next buttons
 * each get a debouncing click listener that forwards to onViewClicked. The one-argument
 * constructor uses the window's decor view as the source, and unbind releases the fields and
 * listeners exactly once.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;

public class SurveyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already released.
   */
  private SurveyActivity target;

  /**
   * The four clickable views are kept so unbind can detach their listeners after the activity
   * fields are cleared.
   */
  private View surveyBackView;

  private View surveyVoiceView;

  private View surveyLastView;

  private View surveyNextView;

  @UiThread
  public SurveyActivity_ViewBinding(SurveyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SurveyActivity_ViewBinding(final SurveyActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field and method when the id is absent from the layout, so a
    // renamed id shows up at bind time.
    view = Utils.findRequiredView(source, R.id.survey_back, "field 'surveyBack' and method 'onViewClicked'");
    target.surveyBack = Utils.castView(view, R.id.survey_back, "field 'surveyBack'", ImageView.class);
    surveyBackView = view;
    // A debouncing listener ignores rapid repeated clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.surveyTitle = Utils.findRequiredViewAsType(source, R.id.survey_title, "field 'surveyTitle'", TextView.class);
    target.surveyQuestionName = Utils.findRequiredViewAsType(source, R.id.survey_question_name, "field 'surveyQuestionName'", TextView.class);
    target.itemPlanDetailsCount = Utils.findRequiredViewAsType(source, R.id.item_plan_details_count, "field 'itemPlanDetailsCount'", TextView.class);
    target.surveyQuestionCurrent = Utils.findRequiredViewAsType(source, R.id.survey_question_current, "field 'surveyQuestionCurrent'", TextView.class);
    target.surveyQuestionCount = Utils.findRequiredViewAsType(source, R.id.survey_question_count, "field 'surveyQuestionCount'", TextView.class);
    target.surveyContent = Utils.findRequiredViewAsType(source, R.id.survey_content, "field 'surveyContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.survey_voice, "field 'surveyVoice' and method 'onViewClicked'");
    target.surveyVoice = Utils.castView(view, R.id.survey_voice, "field 'surveyVoice'", ImageView.class);
    surveyVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.survey_last, "field 'surveyLast' and method 'onViewClicked'");
    target.surveyLast = Utils.castView(view, R.id.survey_last, "field 'surveyLast'", TextView.class);
    surveyLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.survey_next, "field 'surveyNext' and method 'onViewClicked'");
    target.surveyNext = Utils.castView(view, R.id.survey_next, "field 'surveyNext'", TextView.class);
    surveyNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surveyBack = null;
    target.surveyTitle = null;
    target.surveyQuestionName = null;
    target.itemPlanDetailsCount = null;
    target.surveyQuestionCurrent = null;
    target.surveyQuestionCount = null;
    target.surveyContent = null;
    target.surveyVoice = null;
    target.surveyLast = null;
    target.surveyNext = null;

    // Detaching the listeners stops these views from holding the activity through the anonymous
    // listener classes.
    surveyBackView.setOnClickListener(null);
    surveyBackView = null;
    surveyVoiceView.setOnClickListener(null);
    surveyVoiceView = null;
    surveyLastView.setOnClickListener(null);
    surveyLastView = null;
    surveyNextView.setOnClickListener(null);
    surveyNextView = null;
  }
}
