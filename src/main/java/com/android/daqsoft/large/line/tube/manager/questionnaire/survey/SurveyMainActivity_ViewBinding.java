/*
 * Binds SurveyMainActivity's ten view fields to views found under a source view and routes clicks
 * on seven of them to the activity's onViewClicked. The constructor looks up each required view,
 * casts it to the field's type and stores it on the target. For clickable views it also keeps its
 * own reference and attaches a debouncing listener. unbind reverses this by clearing the target's
 * fields and each listener, so each instance is bound once and unbound once.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey;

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

public class SurveyMainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private SurveyMainActivity target;

  /**
   * Kept only so unbind can remove the click listener from each clickable view.
   */
  private View surveyEditView;
  private View surveySaveView;
  private View surveyBackView;
  private View surveyErrorView;
  private View surveyTaskView;
  private View surveyAccountView;
  private View imgBackView;

  @UiThread
  public SurveyMainActivity_ViewBinding(SurveyMainActivity target) {
    // Searches the whole window's decor view, so it must run after the activity's layout is set,
    // otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SurveyMainActivity_ViewBinding(final SurveyMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.survey_edit, "field 'surveyEdit' and method 'onViewClicked'");
    // castView verifies the found view is an ImageView before assigning it to the activity field.
    target.surveyEdit = Utils.castView(view, R.id.survey_edit, "field 'surveyEdit'", ImageView.class);
    surveyEditView = view;
    // The debouncing listener filters repeated clicks before forwarding the view to onViewClicked,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.survey_save, "field 'surveySave' and method 'onViewClicked'");
    target.surveySave = Utils.castView(view, R.id.survey_save, "field 'surveySave'", ImageView.class);
    surveySaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.survey_back, "field 'surveyBack' and method 'onViewClicked'");
    target.surveyBack = Utils.castView(view, R.id.survey_back, "field 'surveyBack'", ImageView.class);
    surveyBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The content text views take no clicks, so they are assigned directly with no listener and no
    // retained reference.
    target.surveyErrorContent = Utils.findRequiredViewAsType(source, R.id.survey_error_content, "field 'surveyErrorContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.survey_error, "field 'surveyError' and method 'onViewClicked'");
    target.surveyError = Utils.castView(view, R.id.survey_error, "field 'surveyError'", LinearLayout.class);
    surveyErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.surveyTaskContent = Utils.findRequiredViewAsType(source, R.id.survey_task_content, "field 'surveyTaskContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.survey_task, "field 'surveyTask' and method 'onViewClicked'");
    target.surveyTask = Utils.castView(view, R.id.survey_task, "field 'surveyTask'", LinearLayout.class);
    surveyTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.surveyAccountContent = Utils.findRequiredViewAsType(source, R.id.survey_account_content, "field 'surveyAccountContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.survey_account, "field 'surveyAccount' and method 'onViewClicked'");
    target.surveyAccount = Utils.castView(view, R.id.survey_account, "field 'surveyAccount'", LinearLayout.class);
    surveyAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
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
    SurveyMainActivity target = this.target;
    // A second unbind throws; target is nulled before fields are cleared so the guard trips on any
    // later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the bound views.
    target.surveyEdit = null;
    target.surveySave = null;
    target.surveyBack = null;
    target.surveyErrorContent = null;
    target.surveyError = null;
    target.surveyTaskContent = null;
    target.surveyTask = null;
    target.surveyAccountContent = null;
    target.surveyAccount = null;
    target.imgBack = null;

    // Removing each listener stops the views from holding anonymous listeners that reference the
    // activity.
    surveyEditView.setOnClickListener(null);
    surveyEditView = null;
    surveySaveView.setOnClickListener(null);
    surveySaveView = null;
    surveyBackView.setOnClickListener(null);
    surveyBackView = null;
    surveyErrorView.setOnClickListener(null);
    surveyErrorView = null;
    surveyTaskView.setOnClickListener(null);
    surveyTaskView = null;
    surveyAccountView.setOnClickListener(null);
    surveyAccountView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
