/*
 * Connects the activity's view fields to the views in its layout and sends clicks on the time,
 * place, type and submit views to onViewClicked. The constructor looks up each view by id under
 * source and stores it in the activity, and keeps the four clickable views in its own fields.
 * unbind later clears the activity's fields and removes those listeners. Bound fields stay null
 * until construction finishes, and unbind may run only once.
 */
package com.android.daqsoft.large.line.tube.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemInputView;
import com.example.tomasyb.baselib.widget.HeadView;

public class EmergencyReportActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private EmergencyReportActivity target;

  /**
   * These four fields keep the clickable views so that unbind can remove their listeners after the
   * activity's own references are cleared.
   */
  private View view2131296572;

  private View view2131296580;

  private View view2131296583;

  private View view2131296579;

  @UiThread
  public EmergencyReportActivity_ViewBinding(EmergencyReportActivity target) {
    // Without a source view, the window's decor view is searched, so every id must be somewhere in
    // the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyReportActivity_ViewBinding(final EmergencyReportActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is missing or the view has
    // the wrong type, so a layout change must keep these ids and types.
    target.emergencyReportTitle = Utils.findRequiredViewAsType(source, R.id.emergency_report_title, "field 'emergencyReportTitle'", HeadView.class);
    target.emergencyReportPeople = Utils.findRequiredViewAsType(source, R.id.emergency_report_people, "field 'emergencyReportPeople'", TextView.class);
    target.emergencyReportPeopleLl = Utils.findRequiredViewAsType(source, R.id.emergency_report_people_ll, "field 'emergencyReportPeopleLl'", LinearLayout.class);
    // For each clickable view, the view is found once, cast for the field, kept for unbind, and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.emergency_report_time, "field 'emergencyReportTime' and method 'onViewClicked'");
    target.emergencyReportTime = Utils.castView(view, R.id.emergency_report_time, "field 'emergencyReportTime'", TextView.class);
    view2131296580 = view;
    // The debouncing listener ignores a click that arrives before the previous click's handling
    // has finished, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.emergencyReportTimeLl = Utils.findRequiredViewAsType(source, R.id.emergency_report_time_ll, "field 'emergencyReportTimeLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.emergency_report_city, "field 'emergencyReportCity' and method 'onViewClicked'");
    target.emergencyReportCity = Utils.castView(view, R.id.emergency_report_city, "field 'emergencyReportCity'", TextView.class);
    view2131296572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.emergencyReportCityLl = Utils.findRequiredViewAsType(source, R.id.emergency_report_city_ll, "field 'emergencyReportCityLl'", LinearLayout.class);
    target.emergencyReportAddress = Utils.findRequiredViewAsType(source, R.id.emergency_report_address, "field 'emergencyReportAddress'", EditText.class);
    target.emergencyReportAddressLl = Utils.findRequiredViewAsType(source, R.id.emergency_report_address_ll, "field 'emergencyReportAddressLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.emergency_report_type, "field 'emergencyReportType' and method 'onViewClicked'");
    target.emergencyReportType = Utils.castView(view, R.id.emergency_report_type, "field 'emergencyReportType'", TextView.class);
    view2131296583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.emergencyReportTypeLl = Utils.findRequiredViewAsType(source, R.id.emergency_report_type_ll, "field 'emergencyReportTypeLl'", LinearLayout.class);
    target.emergencyReportInfoNum = Utils.findRequiredViewAsType(source, R.id.emergency_report_info_num, "field 'emergencyReportInfoNum'", TextView.class);
    target.emergencyReportInfoNumLl = Utils.findRequiredViewAsType(source, R.id.emergency_report_info_num_ll, "field 'emergencyReportInfoNumLl'", LinearLayout.class);
    target.emergencyReportInfo = Utils.findRequiredViewAsType(source, R.id.emergency_report_info, "field 'emergencyReportInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.emergency_report_submit, "field 'emergencyReportSubmit' and method 'onViewClicked'");
    target.emergencyReportSubmit = Utils.castView(view, R.id.emergency_report_submit, "field 'emergencyReportSubmit'", TextView.class);
    view2131296579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addAttach = Utils.findRequiredViewAsType(source, R.id.add_attachment, "field 'addAttach'", ComplaintItemInputView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyReportActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the activity no longer holds its views once unbound.
    target.emergencyReportTitle = null;
    target.emergencyReportPeople = null;
    target.emergencyReportPeopleLl = null;
    target.emergencyReportTime = null;
    target.emergencyReportTimeLl = null;
    target.emergencyReportCity = null;
    target.emergencyReportCityLl = null;
    target.emergencyReportAddress = null;
    target.emergencyReportAddressLl = null;
    target.emergencyReportType = null;
    target.emergencyReportTypeLl = null;
    target.emergencyReportInfoNum = null;
    target.emergencyReportInfoNumLl = null;
    target.emergencyReportInfo = null;
    target.emergencyReportSubmit = null;
    target.addAttach = null;

    // Removing the listeners stops any later click from reaching onViewClicked on an unbound
    // activity.
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131296572.setOnClickListener(null);
    view2131296572 = null;
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
    view2131296579.setOnClickListener(null);
    view2131296579 = null;
  }
}
