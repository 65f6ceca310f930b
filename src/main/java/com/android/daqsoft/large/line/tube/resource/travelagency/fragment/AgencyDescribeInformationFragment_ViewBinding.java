/*
 * Connects the fields of AgencyDescribeInformationFragment to the ComplaintItemView rows of an
 * inflated layout and lets them be released later. The constructor looks up every field's view in
 * the source view by resource id and assigns it directly to the fragment, so those fragment fields
 * cannot be private. unbind is the only way back: it drops the fragment reference first, then
 * nulls the same fields, and a second call throws.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class AgencyDescribeInformationFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled; set in the constructor and nulled by unbind, which uses that null to
   * detect a repeated unbind.
   */
  private AgencyDescribeInformationFragment target;

  /**
   * Runs on the main thread; any id missing from source, or a view that is not a
   * ComplaintItemView, makes the lookup throw, and the quoted field name is what the error message
   * reports.
   */
  @UiThread
  public AgencyDescribeInformationFragment_ViewBinding(AgencyDescribeInformationFragment target,
      View source) {
    this.target = target;

    target.qualifyGuaranteeMoney = Utils.findRequiredViewAsType(source, R.id.qualify_guarantee_money, "field 'qualifyGuaranteeMoney'", ComplaintItemView.class);
    target.qualifyGuaranteeMoneyBank = Utils.findRequiredViewAsType(source, R.id.qualify_guarantee_money_bank, "field 'qualifyGuaranteeMoneyBank'", ComplaintItemView.class);
    target.recordNumber = Utils.findRequiredViewAsType(source, R.id.record_number, "field 'recordNumber'", ComplaintItemView.class);
    target.recordDate = Utils.findRequiredViewAsType(source, R.id.record_date, "field 'recordDate'", ComplaintItemView.class);
    target.sealName = Utils.findRequiredViewAsType(source, R.id.seal_name, "field 'sealName'", ComplaintItemView.class);
    target.insuranceNumber = Utils.findRequiredViewAsType(source, R.id.insurance_number, "field 'insuranceNumber'", ComplaintItemView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", ComplaintItemView.class);
    target.managementBusiness = Utils.findRequiredViewAsType(source, R.id.management_business, "field 'managementBusiness'", ComplaintItemView.class);
    target.personalMatters = Utils.findRequiredViewAsType(source, R.id.personal_matters, "field 'personalMatters'", ComplaintItemView.class);
    target.managementLicense = Utils.findRequiredViewAsType(source, R.id.management_license, "field 'managementLicense'", ComplaintItemView.class);
    target.businessLicense = Utils.findRequiredViewAsType(source, R.id.business_license, "field 'businessLicense'", ComplaintItemView.class);
    target.recordProve = Utils.findRequiredViewAsType(source, R.id.record_prove, "field 'recordProve'", ComplaintItemView.class);
    target.agencyContractSeal = Utils.findRequiredViewAsType(source, R.id.agency_contract_seal, "field 'agencyContractSeal'", ComplaintItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgencyDescribeInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a later unbind fails at the check above instead of nulling the
    // fields again.
    this.target = null;

    target.qualifyGuaranteeMoney = null;
    target.qualifyGuaranteeMoneyBank = null;
    target.recordNumber = null;
    target.recordDate = null;
    target.sealName = null;
    target.insuranceNumber = null;
    target.describe = null;
    target.managementBusiness = null;
    target.personalMatters = null;
    target.managementLicense = null;
    target.businessLicense = null;
    target.recordProve = null;
    target.agencyContractSeal = null;
  }
}
