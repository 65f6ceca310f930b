/*
 * Connects the detail activity's fields to the views in its layout and releases them again. The
 * constructor looks up each view by id under the given root and stores it in the matching field of
 * the target. unbind clears each of those fields and drops the target. A binding can be released
 * once; a second unbind throws. Each lookup carries its field's name, so a missing or wrongly
 * typed view fails with a message naming that field.
 */
package com.android.daqsoft.large.line.tube.enforce;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.widget.HeadView;

public class EnforceComplaintDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which marks the binding as
   * released.
   */
  private EnforceComplaintDetailActivity target;

  /**
   * Uses the window's decor view as the root, so lookups reach every view in the activity's
   * content; the content view must be set before this runs.
   */
  @UiThread
  public EnforceComplaintDetailActivity_ViewBinding(EnforceComplaintDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnforceComplaintDetailActivity_ViewBinding(EnforceComplaintDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.tvEnforcePeople = Utils.findRequiredViewAsType(source, R.id.tv_enforce_people, "field 'tvEnforcePeople'", TextView.class);
    target.tvEnforceSex = Utils.findRequiredViewAsType(source, R.id.tv_enforce_sex, "field 'tvEnforceSex'", TextView.class);
    target.tvEnforcePhone = Utils.findRequiredViewAsType(source, R.id.tv_enforce_phone, "field 'tvEnforcePhone'", TextView.class);
    target.tvEnforceComplainted = Utils.findRequiredViewAsType(source, R.id.tv_enforce_complainted, "field 'tvEnforceComplainted'", TextView.class);
    target.tvEnforceTeam = Utils.findRequiredViewAsType(source, R.id.tv_enforce_team, "field 'tvEnforceTeam'", TextView.class);
    target.tvEnforceLine = Utils.findRequiredViewAsType(source, R.id.tv_enforce_line, "field 'tvEnforceLine'", TextView.class);
    target.tvEnforceAdress = Utils.findRequiredViewAsType(source, R.id.tv_enforce_adress, "field 'tvEnforceAdress'", TextView.class);
    target.tvEnforceWhy = Utils.findRequiredViewAsType(source, R.id.tv_enforce_why, "field 'tvEnforceWhy'", TextView.class);
    target.tvEnforceRv = Utils.findRequiredViewAsType(source, R.id.tv_enforce_rv, "field 'tvEnforceRv'", RecyclerView.class);
    target.tvEnforceResult = Utils.findRequiredViewAsType(source, R.id.tv_enforce_result, "field 'tvEnforceResult'", TextView.class);
    target.tvEnforceStyle = Utils.findRequiredViewAsType(source, R.id.tv_enforce_style, "field 'tvEnforceStyle'", TextView.class);
    target.tvEnforceMoney = Utils.findRequiredViewAsType(source, R.id.tv_enforce_money, "field 'tvEnforceMoney'", TextView.class);
    // Bound by its concrete ComplaintItemView type, so the attachment id in the layout must point
    // at that view class.
    target.attachment = Utils.findRequiredViewAsType(source, R.id.attachment, "field 'attachment'", ComplaintItemView.class);
    target.enforceReportDetailsTitle = Utils.findRequiredViewAsType(source, R.id.enforce_report_details_title, "field 'enforceReportDetailsTitle'", HeadView.class);
    target.tvEnforceTeamLl = Utils.findRequiredViewAsType(source, R.id.tv_enforce_team_ll, "field 'tvEnforceTeamLl'", LinearLayout.class);
    target.tvEnforceLineLl = Utils.findRequiredViewAsType(source, R.id.tv_enforce_line_ll, "field 'tvEnforceLineLl'", LinearLayout.class);
    target.llCompliantResult = Utils.findRequiredViewAsType(source, R.id.ll_compliant_result, "field 'llCompliantResult'", LinearLayout.class);
    target.llFile = Utils.findRequiredViewAsType(source, R.id.ll_file, "field 'llFile'", LinearLayout.class);
    target.llResultFile = Utils.findRequiredViewAsType(source, R.id.ll_result_file, "field 'llResultFile'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'tvStatus'", TextView.class);
    target.tvComplaintTime = Utils.findRequiredViewAsType(source, R.id.tv_enforce_time, "field 'tvComplaintTime'", TextView.class);
    target.tvComplaintCheckNumber = Utils.findRequiredViewAsType(source, R.id.tv_enforce_number, "field 'tvComplaintCheckNumber'", TextView.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    // This list of ids must stay in step with the BindView annotations on the activity's fields,
    // or a field is left unset or a lookup fails.
    target.llProccessWay = Utils.findRequiredViewAsType(source, R.id.ll_process_way, "field 'llProccessWay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnforceComplaintDetailActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so the binding holds no reference to
    // the activity afterwards.
    this.target = null;

    // Clearing the bound fields lets the views be collected with the activity; any use of these
    // fields after unbind finds null.
    target.tvEnforcePeople = null;
    target.tvEnforceSex = null;
    target.tvEnforcePhone = null;
    target.tvEnforceComplainted = null;
    target.tvEnforceTeam = null;
    target.tvEnforceLine = null;
    target.tvEnforceAdress = null;
    target.tvEnforceWhy = null;
    target.tvEnforceRv = null;
    target.tvEnforceResult = null;
    target.tvEnforceStyle = null;
    target.tvEnforceMoney = null;
    target.attachment = null;
    target.enforceReportDetailsTitle = null;
    target.tvEnforceTeamLl = null;
    target.tvEnforceLineLl = null;
    target.llCompliantResult = null;
    target.llFile = null;
    target.llResultFile = null;
    target.tvStatus = null;
    target.tvComplaintTime = null;
    target.tvComplaintCheckNumber = null;
    target.llPay = null;
    target.llProccessWay = null;
  }
}
