/*
 * Looks up the twelve ComplaintItemView rows of ComplaintLogDetailActivity by id, stores them in
 * its fields and clears those fields on unbind. The base class binding runs first in the
 * constructor and last in unbind, so its views are bound before these and released after them.
 */
package com.android.daqsoft.large.line.tube.complaints.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity_ViewBinding;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class ComplaintLogDetailActivity_ViewBinding extends BaseWithBackActivity_ViewBinding {
  private ComplaintLogDetailActivity target;

  @UiThread
  public ComplaintLogDetailActivity_ViewBinding(ComplaintLogDetailActivity target) {
    // Using the decor view as the root lets the lookup reach any view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintLogDetailActivity_ViewBinding(ComplaintLogDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails at once, naming the quoted field, if the id is missing from the layout or
    // the view is not a ComplaintItemView. A layout change therefore shows up when the activity
    // binds, not later as a null field.
    target.complaintLogChain = Utils.findRequiredViewAsType(source, R.id.complaint_log_chain, "field 'complaintLogChain'", ComplaintItemView.class);
    target.complaintLogStatus = Utils.findRequiredViewAsType(source, R.id.complaint_log_status, "field 'complaintLogStatus'", ComplaintItemView.class);
    target.complaintLogTime = Utils.findRequiredViewAsType(source, R.id.complaint_log_time, "field 'complaintLogTime'", ComplaintItemView.class);
    target.complaintLogDealPerson = Utils.findRequiredViewAsType(source, R.id.complaint_log_deal_person, "field 'complaintLogDealPerson'", ComplaintItemView.class);
    target.complaintLogCostTime = Utils.findRequiredViewAsType(source, R.id.complaint_log_cost_time, "field 'complaintLogCostTime'", ComplaintItemView.class);
    target.complaintLogDescribe = Utils.findRequiredViewAsType(source, R.id.complaint_log_describe, "field 'complaintLogDescribe'", ComplaintItemView.class);
    target.dealDoneTime = Utils.findRequiredViewAsType(source, R.id.deal_done_time, "field 'dealDoneTime'", ComplaintItemView.class);
    target.dealMoney = Utils.findRequiredViewAsType(source, R.id.deal_money, "field 'dealMoney'", ComplaintItemView.class);
    target.dealSuccessTime = Utils.findRequiredViewAsType(source, R.id.deal_success_time, "field 'dealSuccessTime'", ComplaintItemView.class);
    target.dealSuccessLocation = Utils.findRequiredViewAsType(source, R.id.deal_success_location, "field 'dealSuccessLocation'", ComplaintItemView.class);
    target.dealTruth = Utils.findRequiredViewAsType(source, R.id.deal_truth, "field 'dealTruth'", ComplaintItemView.class);
    target.complaintLogAttachment = Utils.findRequiredViewAsType(source, R.id.complaint_log_attachment, "field 'complaintLogAttachment'", ComplaintItemView.class);
  }

  @Override
  public void unbind() {
    ComplaintLogDetailActivity target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null so the activity no longer holds these views after unbind;
    // activity code that reaches them afterwards sees null.
    target.complaintLogChain = null;
    target.complaintLogStatus = null;
    target.complaintLogTime = null;
    target.complaintLogDealPerson = null;
    target.complaintLogCostTime = null;
    target.complaintLogDescribe = null;
    target.dealDoneTime = null;
    target.dealMoney = null;
    target.dealSuccessTime = null;
    target.dealSuccessLocation = null;
    target.dealTruth = null;
    target.complaintLogAttachment = null;

    super.unbind();
  }
}
