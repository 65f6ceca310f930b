/*
 * Connects each ComplaintItemView field of BusDriverDetailFragment to the view with the matching
 * id under a root view, then clears them on unbind. The constructor performs all thirteen lookups
 * and stores the fragment. unbind drops the fragment and the fields, and it succeeds only once.
 */
package com.android.daqsoft.large.line.tube.resource.management.busCompany.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class BusDriverDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set while bound and nulled by unbind, which uses that null to refuse a second call.
   */
  private BusDriverDetailFragment target;

  @UiThread
  public BusDriverDetailFragment_ViewBinding(BusDriverDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view has another type, and the quoted field
    // name appears in that error.
    target.driverName = Utils.findRequiredViewAsType(source, R.id.driver_name, "field 'driverName'", ComplaintItemView.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", ComplaintItemView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", ComplaintItemView.class);
    target.branch = Utils.findRequiredViewAsType(source, R.id.branch, "field 'branch'", ComplaintItemView.class);
    target.birthDate = Utils.findRequiredViewAsType(source, R.id.birth_date, "field 'birthDate'", ComplaintItemView.class);
    target.contactAddress = Utils.findRequiredViewAsType(source, R.id.contact_address, "field 'contactAddress'", ComplaintItemView.class);
    target.contactCompany = Utils.findRequiredViewAsType(source, R.id.contact_company, "field 'contactCompany'", ComplaintItemView.class);
    target.contactPhone = Utils.findRequiredViewAsType(source, R.id.contact_phone, "field 'contactPhone'", ComplaintItemView.class);
    target.driveAge = Utils.findRequiredViewAsType(source, R.id.drive_age, "field 'driveAge'", ComplaintItemView.class);
    target.driveLicence = Utils.findRequiredViewAsType(source, R.id.drive_licence, "field 'driveLicence'", ComplaintItemView.class);
    target.carNumber = Utils.findRequiredViewAsType(source, R.id.car_number, "field 'carNumber'", ComplaintItemView.class);
    target.idCard = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'idCard'", ComplaintItemView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", ComplaintItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusDriverDetailFragment target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment reference is cleared before its fields.
    this.target = null;

    // The thirteen fields set in the constructor are nulled here, leaving the fragment with no
    // view references.
    target.driverName = null;
    target.gender = null;
    target.tvEducation = null;
    target.branch = null;
    target.birthDate = null;
    target.contactAddress = null;
    target.contactCompany = null;
    target.contactPhone = null;
    target.driveAge = null;
    target.driveLicence = null;
    target.carNumber = null;
    target.idCard = null;
    target.status = null;
  }
}
