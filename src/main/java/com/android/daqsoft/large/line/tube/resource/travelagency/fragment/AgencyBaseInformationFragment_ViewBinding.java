/*
 * Connects AgencyBaseInformationFragment to its inflated layout. The constructor looks up each of
 * the twenty ComplaintItemView rows by id in the source view and stores it in the matching field
 * of the target, and unbind later sets every one of those fields back to null. The instance
 * remembers its target between the two calls, and unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class AgencyBaseInformationFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields were filled; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private AgencyBaseInformationFragment target;

  /**
   * Must run on the main thread with a view that already contains every id listed below.
   */
  @UiThread
  public AgencyBaseInformationFragment_ViewBinding(AgencyBaseInformationFragment target,
      View source) {
    // The target is kept so that unbind can later clear the same fields.
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when an id is missing
    // from source or the view is not a ComplaintItemView, so a layout that drops any of these ids
    // fails at binding time.
    target.chineseName = Utils.findRequiredViewAsType(source, R.id.chinese_name, "field 'chineseName'", ComplaintItemView.class);
    target.englishName = Utils.findRequiredViewAsType(source, R.id.english_name, "field 'englishName'", ComplaintItemView.class);
    target.agencyType = Utils.findRequiredViewAsType(source, R.id.agency_type, "field 'agencyType'", ComplaintItemView.class);
    target.agencyLevel = Utils.findRequiredViewAsType(source, R.id.agency_level, "field 'agencyLevel'", ComplaintItemView.class);
    target.resourceStatus = Utils.findRequiredViewAsType(source, R.id.resource_status, "field 'resourceStatus'", ComplaintItemView.class);
    target.agencyBelongs = Utils.findRequiredViewAsType(source, R.id.agency_belongs, "field 'agencyBelongs'", ComplaintItemView.class);
    target.agencyBelongsArea = Utils.findRequiredViewAsType(source, R.id.agency_belongs_area, "field 'agencyBelongsArea'", ComplaintItemView.class);
    target.agencyAddress = Utils.findRequiredViewAsType(source, R.id.agency_address, "field 'agencyAddress'", ComplaintItemView.class);
    target.unifiedManagementCode = Utils.findRequiredViewAsType(source, R.id.unified_management_code, "field 'unifiedManagementCode'", ComplaintItemView.class);
    target.managementNumber = Utils.findRequiredViewAsType(source, R.id.management_number, "field 'managementNumber'", ComplaintItemView.class);
    target.managementbusiness = Utils.findRequiredViewAsType(source, R.id.management_business, "field 'managementbusiness'", ComplaintItemView.class);
    target.complyType = Utils.findRequiredViewAsType(source, R.id.comply_type, "field 'complyType'", ComplaintItemView.class);
    target.registerTime = Utils.findRequiredViewAsType(source, R.id.register_time, "field 'registerTime'", ComplaintItemView.class);
    target.registerMoney = Utils.findRequiredViewAsType(source, R.id.register_money, "field 'registerMoney'", ComplaintItemView.class);
    target.registerLocation = Utils.findRequiredViewAsType(source, R.id.register_location, "field 'registerLocation'", ComplaintItemView.class);
    target.legalPerson = Utils.findRequiredViewAsType(source, R.id.legal_person, "field 'legalPerson'", ComplaintItemView.class);
    target.identifyType = Utils.findRequiredViewAsType(source, R.id.identify_type, "field 'identifyType'", ComplaintItemView.class);
    target.identifyNumber = Utils.findRequiredViewAsType(source, R.id.identify_number, "field 'identifyNumber'", ComplaintItemView.class);
    target.legalPersonPhoto = Utils.findRequiredViewAsType(source, R.id.legal_person_photo, "field 'legalPersonPhoto'", ComplaintItemView.class);
    target.tvLat = Utils.findRequiredViewAsType(source, R.id.tv_lat, "field 'tvLat'", ComplaintItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgencyBaseInformationFragment target = this.target;
    // Guards against a second unbind: the first call sets target to null, so any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding holds no reference to the fragment
    // after this call.
    this.target = null;

    // Nulling the fields releases the views once the fragment's view is destroyed; code reading
    // them afterward sees null.
    target.chineseName = null;
    target.englishName = null;
    target.agencyType = null;
    target.agencyLevel = null;
    target.resourceStatus = null;
    target.agencyBelongs = null;
    target.agencyBelongsArea = null;
    target.agencyAddress = null;
    target.unifiedManagementCode = null;
    target.managementNumber = null;
    target.managementbusiness = null;
    target.complyType = null;
    target.registerTime = null;
    target.registerMoney = null;
    target.registerLocation = null;
    target.legalPerson = null;
    target.identifyType = null;
    target.identifyNumber = null;
    target.legalPersonPhoto = null;
    target.tvLat = null;
  }
}
