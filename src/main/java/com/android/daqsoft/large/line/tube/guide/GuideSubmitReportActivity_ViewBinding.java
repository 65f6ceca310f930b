/*
 * Binds the views of GuideSubmitReportActivity's report form to the activity's fields with
 * ButterKnife, and routes taps on the city field and the submit button to the activity's
 * onViewClicked. The constructor looks up each view by id under a source view and throws at once
 * if one is missing or has the wrong type. unbind later clears every field and detaches both click
 * listeners. The two clickable views are also kept here, so unbind can still reach them after the
 * activity fields are cleared.
 */
package com.android.daqsoft.large.line.tube.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.example.tomasyb.baselib.widget.HeadView;

public class GuideSubmitReportActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is null once unbind has run, which is how a second
   * unbind is detected.
   */
  private GuideSubmitReportActivity target;

  /**
   * Kept apart from the activity field so that unbind can still remove its listener after
   * target.guideReportCity has been set to null.
   */
  private View guideReportCityView;

  private View guideReportSubmitView;

  @UiThread
  public GuideSubmitReportActivity_ViewBinding(GuideSubmitReportActivity target) {
    // Uses the activity window's decor view as the root, so each id below is searched across the
    // whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideSubmitReportActivity_ViewBinding(final GuideSubmitReportActivity target, View source) {
    // Must run on the UI thread. Each findRequired call throws IllegalStateException naming the
    // field when the id is absent or the view has another type. A layout edit that drops or
    // retypes a view therefore fails here, not later with a null field.
    this.target = target;

    target.enforceAddTitle = Utils.findRequiredViewAsType(source, R.id.enforce_add_title, "field 'enforceAddTitle'", HeadView.class);
    target.guideReportPeople = Utils.findRequiredViewAsType(source, R.id.guide_report_people, "field 'guideReportPeople'", TextView.class);
    target.guideReportPeopleLl = Utils.findRequiredViewAsType(source, R.id.guide_report_people_ll, "field 'guideReportPeopleLl'", LinearLayout.class);
    target.guideReportPhone = Utils.findRequiredViewAsType(source, R.id.guide_report_phone, "field 'guideReportPhone'", TextView.class);
    target.guideReportPhoneLl = Utils.findRequiredViewAsType(source, R.id.guide_report_phone_ll, "field 'guideReportPhoneLl'", LinearLayout.class);
    target.guideReportReason = Utils.findRequiredViewAsType(source, R.id.guide_report_reason, "field 'guideReportReason'", TextView.class);
    target.guideReportReasonLl = Utils.findRequiredViewAsType(source, R.id.guide_report_reason_ll, "field 'guideReportReasonLl'", LinearLayout.class);
    View view;
    // Found first as a plain View because it is both assigned to a field and given a click
    // listener. The description text names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.guide_report_city, "field 'guideReportCity' and method 'onViewClicked'");
    target.guideReportCity = Utils.castView(view, R.id.guide_report_city, "field 'guideReportCity'", TextView.class);
    guideReportCityView = view;
    // The listener captures target, so the activity stays reachable from this view until unbind
    // removes it. The debouncing listener drops a repeat tap that arrives before the first has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // City and submit both call the same method. The clicked view is passed in so the activity
        // can tell them apart.
        target.onViewClicked(p0);
      }
    });
    target.guideReportCityLl = Utils.findRequiredViewAsType(source, R.id.guide_report_city_ll, "field 'guideReportCityLl'", LinearLayout.class);
    target.guideReportAddress = Utils.findRequiredViewAsType(source, R.id.guide_report_address, "field 'guideReportAddress'", EditText.class);
    target.guideReportAddressLl = Utils.findRequiredViewAsType(source, R.id.guide_report_address_ll, "field 'guideReportAddressLl'", LinearLayout.class);
    target.guideReportInfoNum = Utils.findRequiredViewAsType(source, R.id.guide_report_info_num, "field 'guideReportInfoNum'", TextView.class);
    target.enforceErrorInfoNumLl = Utils.findRequiredViewAsType(source, R.id.enforce_error_info_num_ll, "field 'enforceErrorInfoNumLl'", LinearLayout.class);
    target.guideReportInfo = Utils.findRequiredViewAsType(source, R.id.guide_report_info, "field 'guideReportInfo'", EditText.class);
    target.guideReportCertificateList = Utils.findRequiredViewAsType(source, R.id.guide_report_certificate_list, "field 'guideReportCertificateList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.guide_report_submit, "field 'guideReportSubmit' and method 'onViewClicked'");
    target.guideReportSubmit = Utils.castView(view, R.id.guide_report_submit, "field 'guideReportSubmit'", TextView.class);
    guideReportSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call this once. A second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    GuideSubmitReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call hits the guard above.
    this.target = null;

    target.enforceAddTitle = null;
    target.guideReportPeople = null;
    target.guideReportPeopleLl = null;
    target.guideReportPhone = null;
    target.guideReportPhoneLl = null;
    target.guideReportReason = null;
    target.guideReportReasonLl = null;
    target.guideReportCity = null;
    target.guideReportCityLl = null;
    target.guideReportAddress = null;
    target.guideReportAddressLl = null;
    target.guideReportInfoNum = null;
    target.enforceErrorInfoNumLl = null;
    target.guideReportInfo = null;
    target.guideReportCertificateList = null;
    target.guideReportSubmit = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the activity.
    guideReportCityView.setOnClickListener(null);
    guideReportCityView = null;
    guideReportSubmitView.setOnClickListener(null);
    guideReportSubmitView = null;
  }
}
