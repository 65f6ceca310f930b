/*
 * Binds the twenty-five labeled rows of the guide work-detail page to the matching fragment
 * fields, and on unbind clears all of them along with the fragment reference.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class WorkRelateFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a second call.
   */
  private WorkRelateFragment target;

  /**
   * Runs on the UI thread with the inflated page root. Every row is looked up under source, so all
   * of these ids must exist in that layout.
   */
  @UiThread
  public WorkRelateFragment_ViewBinding(WorkRelateFragment target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or its view is not a
    // ComplaintItemView, so a layout change shows up when the view is bound rather than later.
    target.studyCertificate = Utils.findRequiredViewAsType(source, R.id.study_certificate, "field 'studyCertificate'", ComplaintItemView.class);
    target.major = Utils.findRequiredViewAsType(source, R.id.major, "field 'major'", ComplaintItemView.class);
    target.graduateFrom = Utils.findRequiredViewAsType(source, R.id.graduate_from, "field 'graduateFrom'", ComplaintItemView.class);
    target.guideType = Utils.findRequiredViewAsType(source, R.id.guide_type, "field 'guideType'", ComplaintItemView.class);
    target.anchoredUnitType = Utils.findRequiredViewAsType(source, R.id.anchored_unit_type, "field 'anchoredUnitType'", ComplaintItemView.class);
    target.anchoredUnitName = Utils.findRequiredViewAsType(source, R.id.anchored_unit_name, "field 'anchoredUnitName'", ComplaintItemView.class);
    // The unit and area rows follow the education rows in the same order that bindData fills them.
    target.unitContactPhone = Utils.findRequiredViewAsType(source, R.id.unit_contact_phone, "field 'unitContactPhone'", ComplaintItemView.class);
    target.workBelongsArea = Utils.findRequiredViewAsType(source, R.id.work_belongs_area, "field 'workBelongsArea'", ComplaintItemView.class);
    target.speciality = Utils.findRequiredViewAsType(source, R.id.speciality, "field 'speciality'", ComplaintItemView.class);
    target.forForeign = Utils.findRequiredViewAsType(source, R.id.for_foreign, "field 'forForeign'", ComplaintItemView.class);
    target.leaderQualifications = Utils.findRequiredViewAsType(source, R.id.leader_qualifications, "field 'leaderQualifications'", ComplaintItemView.class);
    target.leaderType = Utils.findRequiredViewAsType(source, R.id.leader_type, "field 'leaderType'", ComplaintItemView.class);
    // Travel document rows follow: passport, then Taiwan, then Hong Kong and Macao, with four rows
    // for each.
    target.passportNumber = Utils.findRequiredViewAsType(source, R.id.passport_number, "field 'passportNumber'", ComplaintItemView.class);
    target.passportOrganize = Utils.findRequiredViewAsType(source, R.id.passport_organize, "field 'passportOrganize'", ComplaintItemView.class);
    target.passportTime = Utils.findRequiredViewAsType(source, R.id.passport_time, "field 'passportTime'", ComplaintItemView.class);
    target.passportEndTime = Utils.findRequiredViewAsType(source, R.id.passport_end_time, "field 'passportEndTime'", ComplaintItemView.class);
    target.toTaiwanCardNumber = Utils.findRequiredViewAsType(source, R.id.to_taiwan_card_number, "field 'toTaiwanCardNumber'", ComplaintItemView.class);
    target.taiwanOrg = Utils.findRequiredViewAsType(source, R.id.taiwan_org, "field 'taiwanOrg'", ComplaintItemView.class);
    target.taiwanTime = Utils.findRequiredViewAsType(source, R.id.taiwan_time, "field 'taiwanTime'", ComplaintItemView.class);
    target.taiwanEndTime = Utils.findRequiredViewAsType(source, R.id.taiwan_end_time, "field 'taiwanEndTime'", ComplaintItemView.class);
    target.hkCardNumber = Utils.findRequiredViewAsType(source, R.id.hk_card_number, "field 'hkCardNumber'", ComplaintItemView.class);
    target.hkOrg = Utils.findRequiredViewAsType(source, R.id.hk_org, "field 'hkOrg'", ComplaintItemView.class);
    target.hkTime = Utils.findRequiredViewAsType(source, R.id.hk_time, "field 'hkTime'", ComplaintItemView.class);
    target.hkEndTime = Utils.findRequiredViewAsType(source, R.id.hk_end_time, "field 'hkEndTime'", ComplaintItemView.class);
    // Status is bound last, as the only row after the document groups.
    target.resourceStatus = Utils.findRequiredViewAsType(source, R.id.resource_status, "field 'resourceStatus'", ComplaintItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the reference into a local first, so the instance field can be cleared before the
    // view fields are reset.
    WorkRelateFragment target = this.target;
    // Calling unbind a second time fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference means this binding no longer keeps the fragment reachable.
    this.target = null;

    // Nulling each row field releases the old views while the fragment instance itself can outlive
    // its view.
    target.studyCertificate = null;
    target.major = null;
    target.graduateFrom = null;
    target.guideType = null;
    target.anchoredUnitType = null;
    target.anchoredUnitName = null;
    target.unitContactPhone = null;
    target.workBelongsArea = null;
    target.speciality = null;
    target.forForeign = null;
    target.leaderQualifications = null;
    target.leaderType = null;
    // The document rows are cleared in the same group order in which they were bound.
    target.passportNumber = null;
    target.passportOrganize = null;
    target.passportTime = null;
    target.passportEndTime = null;
    target.toTaiwanCardNumber = null;
    target.taiwanOrg = null;
    target.taiwanTime = null;
    target.taiwanEndTime = null;
    target.hkCardNumber = null;
    target.hkOrg = null;
    target.hkTime = null;
    target.hkEndTime = null;
    // After this line every bound field is null, so calling setContent on any row before the next
    // bind would fail.
    target.resourceStatus = null;
  }
}
