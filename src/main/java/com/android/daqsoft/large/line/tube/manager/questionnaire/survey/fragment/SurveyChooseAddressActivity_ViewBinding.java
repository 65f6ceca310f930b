/*
 * Wires SurveyChooseAddressActivity's three views. For each view, the constructor looks it up in
 * the source view, casts it into the activity's field, keeps a reference to it, and attaches a
 * click listener that forwards to onViewClicked. unbind undoes this only once: it clears the
 * activity's fields and removes the listeners, and any later call throws because target is already
 * null.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;

public class SurveyChooseAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private SurveyChooseAddressActivity target;

  /**
   * View references are kept so unbind can detach the listener from the same view objects.
   */
  private View view2131297622;

  private View view2131297621;

  private View view2131297623;

  @UiThread
  public SurveyChooseAddressActivity_ViewBinding(SurveyChooseAddressActivity target) {
    // Uses the window's decor view as the root for the lookups, so the content view has to be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SurveyChooseAddressActivity_ViewBinding(final SurveyChooseAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the message names both the
    // field and the method bound to it.
    view = Utils.findRequiredView(source, R.id.survey_choose_address_close, "field 'surveyChooseAddressClose' and method 'onViewClicked'");
    target.surveyChooseAddressClose = Utils.castView(view, R.id.survey_choose_address_close, "field 'surveyChooseAddressClose'", ImageView.class);
    view2131297622 = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first one has
    // been handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.survey_choose_address, "field 'surveyChooseAddress' and method 'onViewClicked'");
    target.surveyChooseAddress = Utils.castView(view, R.id.survey_choose_address, "field 'surveyChooseAddress'", TextView.class);
    view2131297621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.survey_choose_address_sure, "field 'surveyChooseAddressSure' and method 'onViewClicked'");
    target.surveyChooseAddressSure = Utils.castView(view, R.id.survey_choose_address_sure, "field 'surveyChooseAddressSure'", TextView.class);
    view2131297623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyChooseAddressActivity target = this.target;
    // A second unbind fails here instead of dereferencing the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surveyChooseAddressClose = null;
    target.surveyChooseAddress = null;
    target.surveyChooseAddressSure = null;

    view2131297622.setOnClickListener(null);
    view2131297622 = null;
    view2131297621.setOnClickListener(null);
    view2131297621 = null;
    view2131297623.setOnClickListener(null);
    view2131297623 = null;
  }
}
