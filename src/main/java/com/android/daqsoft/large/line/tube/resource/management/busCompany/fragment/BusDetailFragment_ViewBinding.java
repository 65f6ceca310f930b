/*
 * Connects each ComplaintItemView field of BusDetailFragment to the view with the same id under a
 * root view, and clears them again on unbind. The constructor performs the eighteen lookups and
 * records the fragment. unbind forgets the fragment and nulls the same fields, and it can succeed
 * only once per binding.
 */
package com.android.daqsoft.large.line.tube.resource.management.busCompany.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class BusDetailFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it is null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private BusDetailFragment target;

  @UiThread
  public BusDetailFragment_ViewBinding(BusDetailFragment target, View source) {
    this.target = target;

    // A lookup throws when the id is absent from source or the view is not a ComplaintItemView,
    // and the quoted name identifies the field in the error. A single mismatched id therefore
    // stops the whole binding.
    target.busNumber = Utils.findRequiredViewAsType(source, R.id.bus_number, "field 'busNumber'", ComplaintItemView.class);
    target.maxNumber = Utils.findRequiredViewAsType(source, R.id.max_number, "field 'maxNumber'", ComplaintItemView.class);
    target.branch = Utils.findRequiredViewAsType(source, R.id.branch, "field 'branch'", ComplaintItemView.class);
    target.busArea = Utils.findRequiredViewAsType(source, R.id.bus_area, "field 'busArea'", ComplaintItemView.class);
    target.contactPerson = Utils.findRequiredViewAsType(source, R.id.contact_person, "field 'contactPerson'", ComplaintItemView.class);
    target.present = Utils.findRequiredViewAsType(source, R.id.present, "field 'present'", ComplaintItemView.class);
    target.contactPhone = Utils.findRequiredViewAsType(source, R.id.contact_phone, "field 'contactPhone'", ComplaintItemView.class);
    target.contactAddress = Utils.findRequiredViewAsType(source, R.id.contact_address, "field 'contactAddress'", ComplaintItemView.class);
    target.color = Utils.findRequiredViewAsType(source, R.id.color, "field 'color'", ComplaintItemView.class);
    target.safeRideDistance = Utils.findRequiredViewAsType(source, R.id.safe_ride_distance, "field 'safeRideDistance'", ComplaintItemView.class);
    target.engineNumber = Utils.findRequiredViewAsType(source, R.id.engine_number, "field 'engineNumber'", ComplaintItemView.class);
    target.frameNumber = Utils.findRequiredViewAsType(source, R.id.frame_number, "field 'frameNumber'", ComplaintItemView.class);
    target.roadTransfer = Utils.findRequiredViewAsType(source, R.id.road_transfer, "field 'roadTransfer'", ComplaintItemView.class);
    target.complyUnitCode = Utils.findRequiredViewAsType(source, R.id.comply_unit_code, "field 'complyUnitCode'", ComplaintItemView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", ComplaintItemView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", ComplaintItemView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", ComplaintItemView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", ComplaintItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusDetailFragment target = this.target;
    // Calling unbind twice throws here instead of clearing an already cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so this object stops holding the fragment.
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment holds no views
    // afterwards.
    target.busNumber = null;
    target.maxNumber = null;
    target.branch = null;
    target.busArea = null;
    target.contactPerson = null;
    target.present = null;
    target.contactPhone = null;
    target.contactAddress = null;
    target.color = null;
    target.safeRideDistance = null;
    target.engineNumber = null;
    target.frameNumber = null;
    target.roadTransfer = null;
    target.complyUnitCode = null;
    target.level = null;
    target.type = null;
    target.date = null;
    target.status = null;
  }
}
