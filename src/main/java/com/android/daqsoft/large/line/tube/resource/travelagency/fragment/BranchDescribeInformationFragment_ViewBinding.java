/*
 * Ties the branch fragment's row fields to the views of its inflated layout and releases them
 * again. The constructor resolves every field by resource id within source and writes the view
 * straight into the fragment field, so those fields must be visible from this class. unbind clears
 * the stored fragment first and then each of the same fields, so the fragment holds no view
 * references afterwards, and calling unbind twice throws.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class BranchDescribeInformationFragment_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor; null marks that unbind has already run.
   */
  private BranchDescribeInformationFragment target;

  /**
   * Must run on the main thread; each lookup throws if the id is absent from source or the view is
   * not a ComplaintItemView, and the quoted text names the field in that message.
   */
  @UiThread
  public BranchDescribeInformationFragment_ViewBinding(BranchDescribeInformationFragment target,
      View source) {
    this.target = target;

    // Ids are resolved in field order; the first missing one aborts construction and leaves the
    // later fields unassigned.
    target.chineseName = Utils.findRequiredViewAsType(source, R.id.chinese_name, "field 'chineseName'", ComplaintItemView.class);
    target.englishName = Utils.findRequiredViewAsType(source, R.id.english_name, "field 'englishName'", ComplaintItemView.class);
    target.agencyBelongs = Utils.findRequiredViewAsType(source, R.id.agency_belongs, "field 'agencyBelongs'", ComplaintItemView.class);
    target.recordNumber = Utils.findRequiredViewAsType(source, R.id.record_number, "field 'recordNumber'", ComplaintItemView.class);
    target.recordDate = Utils.findRequiredViewAsType(source, R.id.record_date, "field 'recordDate'", ComplaintItemView.class);
    target.recordOrganization = Utils.findRequiredViewAsType(source, R.id.record_organization, "field 'recordOrganization'", ComplaintItemView.class);
    target.agencyBelongsArea = Utils.findRequiredViewAsType(source, R.id.agency_belongs_area, "field 'agencyBelongsArea'", ComplaintItemView.class);
    target.agencyAddress = Utils.findRequiredViewAsType(source, R.id.agency_address, "field 'agencyAddress'", ComplaintItemView.class);
    target.longitudeAndLatitude = Utils.findRequiredViewAsType(source, R.id.longitude_and_latitude, "field 'longitudeAndLatitude'", ComplaintItemView.class);
    target.unifiedManagementCode = Utils.findRequiredViewAsType(source, R.id.unified_management_code, "field 'unifiedManagementCode'", ComplaintItemView.class);
    target.legalPerson = Utils.findRequiredViewAsType(source, R.id.legal_person, "field 'legalPerson'", ComplaintItemView.class);
    target.legalPersonPhone = Utils.findRequiredViewAsType(source, R.id.legal_person_phone, "field 'legalPersonPhone'", ComplaintItemView.class);
    target.identifyType = Utils.findRequiredViewAsType(source, R.id.identify_type, "field 'identifyType'", ComplaintItemView.class);
    target.identifyNumber = Utils.findRequiredViewAsType(source, R.id.identify_number, "field 'identifyNumber'", ComplaintItemView.class);
    target.resourceStatus = Utils.findRequiredViewAsType(source, R.id.resource_status, "field 'resourceStatus'", ComplaintItemView.class);
    target.managementBusiness = Utils.findRequiredViewAsType(source, R.id.management_business, "field 'managementBusiness'", ComplaintItemView.class);
    target.legalPersonPhoto = Utils.findRequiredViewAsType(source, R.id.legal_person_photo, "field 'legalPersonPhoto'", ComplaintItemView.class);
    target.businessLicense = Utils.findRequiredViewAsType(source, R.id.business_license, "field 'businessLicense'", ComplaintItemView.class);
    target.managementPlaceProve = Utils.findRequiredViewAsType(source, R.id.management_place_prove, "field 'managementPlaceProve'", ComplaintItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BranchDescribeInformationFragment target = this.target;
    // A repeated unbind is reported as an error rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before the fields makes the check above catch any second call.
    this.target = null;

    // Fields are nulled in the same order they were bound, covering each field the constructor
    // set.
    target.chineseName = null;
    target.englishName = null;
    target.agencyBelongs = null;
    target.recordNumber = null;
    target.recordDate = null;
    target.recordOrganization = null;
    target.agencyBelongsArea = null;
    target.agencyAddress = null;
    target.longitudeAndLatitude = null;
    target.unifiedManagementCode = null;
    target.legalPerson = null;
    target.legalPersonPhone = null;
    target.identifyType = null;
    target.identifyNumber = null;
    target.resourceStatus = null;
    target.managementBusiness = null;
    target.legalPersonPhoto = null;
    target.businessLicense = null;
    target.managementPlaceProve = null;
  }
}
