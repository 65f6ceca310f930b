/*
 * Connects a HotelDetailIntroduceFragment to the views of its inflated layout and later releases
 * them, following ButterKnife's Unbinder contract. The constructor looks up twenty-two
 * ComplaintItemView children of the source view by resource id and assigns each one to the
 * matching fragment field. unbind then clears the stored target and nulls the same twenty-two
 * fields. Construction must come before unbind, and unbind may run only once per binding, because
 * the target reference also serves as the still-bound flag.
 */
package com.android.daqsoft.large.line.tube.resource.hotel.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class HotelDetailIntroduceFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills. It is non-null exactly while the binding is live,
   * and unbind checks it to detect a second call.
   */
  private HotelDetailIntroduceFragment target;

  /**
   * Must run on the main thread because it touches views. Each lookup throws IllegalStateException
   * naming the quoted field if the id is absent from source or the view is not a
   * ComplaintItemView, so the layout must contain every one of these ids.
   */
  @UiThread
  public HotelDetailIntroduceFragment_ViewBinding(HotelDetailIntroduceFragment target, View source) {
    this.target = target;

    // The quoted string only feeds the error message; it has no effect on which view is found.
    target.businessRecordTime = Utils.findRequiredViewAsType(source, R.id.business_record_time, "field 'businessRecordTime'", ComplaintItemView.class);
    target.startBusinessTime = Utils.findRequiredViewAsType(source, R.id.start_business_time, "field 'startBusinessTime'", ComplaintItemView.class);
    target.starTime = Utils.findRequiredViewAsType(source, R.id.star_time, "field 'starTime'", ComplaintItemView.class);
    target.leaveTime = Utils.findRequiredViewAsType(source, R.id.leave_time, "field 'leaveTime'", ComplaintItemView.class);
    target.roomTotal = Utils.findRequiredViewAsType(source, R.id.room_total, "field 'roomTotal'", ComplaintItemView.class);
    target.bedTotal = Utils.findRequiredViewAsType(source, R.id.bed_total, "field 'bedTotal'", ComplaintItemView.class);
    target.smallVip = Utils.findRequiredViewAsType(source, R.id.small_vip, "field 'smallVip'", ComplaintItemView.class);
    target.staffTotal = Utils.findRequiredViewAsType(source, R.id.staff_total, "field 'staffTotal'", ComplaintItemView.class);
    target.buildingStyle = Utils.findRequiredViewAsType(source, R.id.building_style, "field 'buildingStyle'", ComplaintItemView.class);
    target.parkingNumber = Utils.findRequiredViewAsType(source, R.id.parking_number, "field 'parkingNumber'", ComplaintItemView.class);
    target.diningTableNumber = Utils.findRequiredViewAsType(source, R.id.dining_table_number, "field 'diningTableNumber'", ComplaintItemView.class);
    target.cooking = Utils.findRequiredViewAsType(source, R.id.cooking, "field 'cooking'", ComplaintItemView.class);
    target.costing = Utils.findRequiredViewAsType(source, R.id.costing, "field 'costing'", ComplaintItemView.class);
    target.isForeign = Utils.findRequiredViewAsType(source, R.id.is_foreign, "field 'isForeign'", ComplaintItemView.class);
    target.hotelIntroduce = Utils.findRequiredViewAsType(source, R.id.hotel_introduce, "field 'hotelIntroduce'", ComplaintItemView.class);
    target.confFacilities = Utils.findRequiredViewAsType(source, R.id.conf_facilities, "field 'confFacilities'", ComplaintItemView.class);
    target.aroundInformation = Utils.findRequiredViewAsType(source, R.id.around_information, "field 'aroundInformation'", ComplaintItemView.class);
    target.diningFacilities = Utils.findRequiredViewAsType(source, R.id.dining_facilities, "field 'diningFacilities'", ComplaintItemView.class);
    target.relaxFacilities = Utils.findRequiredViewAsType(source, R.id.relax_facilities, "field 'relaxFacilities'", ComplaintItemView.class);
    target.trafficInformation = Utils.findRequiredViewAsType(source, R.id.traffic_information, "field 'trafficInformation'", ComplaintItemView.class);
    target.businessFacilities = Utils.findRequiredViewAsType(source, R.id.business_facilities, "field 'businessFacilities'", ComplaintItemView.class);
    target.hotelPicture = Utils.findRequiredViewAsType(source, R.id.hotel_picture, "field 'hotelPicture'", ComplaintItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelDetailIntroduceFragment target = this.target;
    // A second unbind fails fast here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the fragment, even though the local
    // copy is still used below.
    this.target = null;

    // Dropping these view references lets the old view hierarchy be collected while the fragment
    // instance lives on. Any code that reads these fields after unbind gets null.
    target.businessRecordTime = null;
    target.startBusinessTime = null;
    target.starTime = null;
    target.leaveTime = null;
    target.roomTotal = null;
    target.bedTotal = null;
    target.smallVip = null;
    target.staffTotal = null;
    target.buildingStyle = null;
    target.parkingNumber = null;
    target.diningTableNumber = null;
    target.cooking = null;
    target.costing = null;
    target.isForeign = null;
    target.hotelIntroduce = null;
    target.confFacilities = null;
    target.aroundInformation = null;
    target.diningFacilities = null;
    target.relaxFacilities = null;
    target.trafficInformation = null;
    target.businessFacilities = null;
    target.hotelPicture = null;
  }
}
