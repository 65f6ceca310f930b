/*
 * Binds DiningIntroduceDetailFragment's annotated fields to views in the inflated introduction
 * layout, and releases them on unbind. The binding must exist before initView's request returns,
 * since the response handler writes to every one of these fields. unbind may run only once.
 */
package com.android.daqsoft.large.line.tube.resource.management.dining.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class DiningIntroduceDetailFragment_ViewBinding implements Unbinder {
  /**
   * Refers to the bound fragment until unbind. Null afterwards.
   */
  private DiningIntroduceDetailFragment target;

  @UiThread
  public DiningIntroduceDetailFragment_ViewBinding(DiningIntroduceDetailFragment target,
      View source) {
    this.target = target;

    // Resolves each id in the inflated view and checks its type. A missing or mistyped view throws
    // at once, with the field name in the message.
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", ComplaintItemView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", ComplaintItemView.class);
    target.tvRoomNumber = Utils.findRequiredViewAsType(source, R.id.tv_room_number, "field 'tvRoomNumber'", ComplaintItemView.class);
    target.tvPersonNumber = Utils.findRequiredViewAsType(source, R.id.tv_person_number, "field 'tvPersonNumber'", ComplaintItemView.class);
    target.tvTableNumber = Utils.findRequiredViewAsType(source, R.id.tv_table_number, "field 'tvTableNumber'", ComplaintItemView.class);
    target.tvParkingNumber = Utils.findRequiredViewAsType(source, R.id.tv_parking_number, "field 'tvParkingNumber'", ComplaintItemView.class);
    target.tvPerCost = Utils.findRequiredViewAsType(source, R.id.tv_per_cost, "field 'tvPerCost'", ComplaintItemView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", ComplaintItemView.class);
    target.tvServiceProject = Utils.findRequiredViewAsType(source, R.id.tv_service_project, "field 'tvServiceProject'", ComplaintItemView.class);
    target.tvAround = Utils.findRequiredViewAsType(source, R.id.tv_around, "field 'tvAround'", ComplaintItemView.class);
    // The logo row is bound as a ComplaintItemView too, which matches the field type declared in
    // the fragment.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ComplaintItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiningIntroduceDetailFragment target = this.target;
    // A repeated unbind is refused, which keeps the release step from running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so the binding cannot be reused.
    this.target = null;

    // Nulls each view field so the fragment no longer holds the destroyed view tree. Later writes
    // to these rows would meet null.
    target.tvOpenTime = null;
    target.tvLevel = null;
    target.tvRoomNumber = null;
    target.tvPersonNumber = null;
    target.tvTableNumber = null;
    target.tvParkingNumber = null;
    target.tvPerCost = null;
    target.tvInfo = null;
    target.tvServiceProject = null;
    target.tvAround = null;
    target.imgLogo = null;
  }
}
