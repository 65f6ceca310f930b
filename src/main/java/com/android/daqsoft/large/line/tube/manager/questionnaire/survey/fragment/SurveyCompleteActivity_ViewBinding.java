/*
 * Binds the views of a SurveyCompleteActivity layout to the activity's fields, and sends clicks on
 * the back, temporary-save and upload views to its onViewClicked method. The one-argument
 * constructor uses the window's decor view as the lookup root, and the two-argument constructor
 * does the actual lookups. unbind undoes every binding and may run only once per binding; a second
 * call throws. The three clickable views are kept in fields so that their listeners can be removed
 * later.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;

public class SurveyCompleteActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SurveyCompleteActivity target;

  /**
   * Holds the back view so unbind can detach its click listener.
   */
  private View view2131297620;

  /**
   * Holds the temporary-save view so unbind can detach its click listener.
   */
  private View view2131297649;

  /**
   * Holds the upload view so unbind can detach its click listener.
   */
  private View view2131297651;

  @UiThread
  public SurveyCompleteActivity_ViewBinding(SurveyCompleteActivity target) {
    // The decor view only contains these ids after the activity's content layout is set, so this
    // must run after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SurveyCompleteActivity_ViewBinding(final SurveyCompleteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string becomes part of that
    // error message.
    view = Utils.findRequiredView(source, R.id.survey_back, "field 'surveyBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView.
    target.surveyBack = Utils.castView(view, R.id.survey_back, "field 'surveyBack'", ImageView.class);
    view2131297620 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so one quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share one handler, which tells them apart by the view passed
        // in.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call, and fails the same way for
    // a missing id or a wrong type.
    target.surveyTitle = Utils.findRequiredViewAsType(source, R.id.survey_title, "field 'surveyTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.survey_temp_save, "field 'surveyTempSave' and method 'onViewClicked'");
    target.surveyTempSave = Utils.castView(view, R.id.survey_temp_save, "field 'surveyTempSave'", TextView.class);
    view2131297649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.survey_upload, "field 'surveyUpload' and method 'onViewClicked'");
    target.surveyUpload = Utils.castView(view, R.id.survey_upload, "field 'surveyUpload'", TextView.class);
    view2131297651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.surveyName = Utils.findRequiredViewAsType(source, R.id.survey_name, "field 'surveyName'", TextView.class);
    target.surveyFinishCount = Utils.findRequiredViewAsType(source, R.id.survey_finish_count, "field 'surveyFinishCount'", TextView.class);
    target.surveyCurrent = Utils.findRequiredViewAsType(source, R.id.survey_current, "field 'surveyCurrent'", TextView.class);
    target.surveyCount = Utils.findRequiredViewAsType(source, R.id.survey_count, "field 'surveyCount'", TextView.class);
    target.surveyVideoRecycler = Utils.findRequiredViewAsType(source, R.id.survey_video_recycler, "field 'surveyVideoRecycler'", RecyclerView.class);
    target.surveyVideoLl = Utils.findRequiredViewAsType(source, R.id.survey_video_ll, "field 'surveyVideoLl'", LinearLayout.class);
    target.surveyPictureRecycler = Utils.findRequiredViewAsType(source, R.id.survey_picture_recycler, "field 'surveyPictureRecycler'", RecyclerView.class);
    target.surveyPictureLl = Utils.findRequiredViewAsType(source, R.id.survey_picture_ll, "field 'surveyPictureLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyCompleteActivity target = this.target;
    // Guards against a second unbind after the target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so any later call hits the guard above.
    this.target = null;

    // Releasing the view references lets the activity's views be collected once the activity is
    // gone.
    target.surveyBack = null;
    target.surveyTitle = null;
    target.surveyTempSave = null;
    target.surveyUpload = null;
    target.surveyName = null;
    target.surveyFinishCount = null;
    target.surveyCurrent = null;
    target.surveyCount = null;
    target.surveyVideoRecycler = null;
    target.surveyVideoLl = null;
    target.surveyPictureRecycler = null;
    target.surveyPictureLl = null;

    // The anonymous listeners capture the activity, so removing them breaks the link from each
    // view back to it.
    view2131297620.setOnClickListener(null);
    view2131297620 = null;
    view2131297649.setOnClickListener(null);
    view2131297649 = null;
    view2131297651.setOnClickListener(null);
    view2131297651 = null;
  }
}
