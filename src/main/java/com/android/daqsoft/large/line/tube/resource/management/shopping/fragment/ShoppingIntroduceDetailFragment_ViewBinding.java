/*
 * Connects the introduction fragment's six row fields, including the logo row, to views in its
 * inflated layout, and later disconnects them. Each lookup is required and typed as
 * ComplaintItemView, so a missing or mismatched view fails during construction, naming the field.
 * unbind clears the target and then nulls every field, and a repeat call throws.
 */
package com.android.daqsoft.large.line.tube.resource.management.shopping.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class ShoppingIntroduceDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only until the first unbind; it doubles as the cleared marker.
   */
  private ShoppingIntroduceDetailFragment target;

  @UiThread
  public ShoppingIntroduceDetailFragment_ViewBinding(ShoppingIntroduceDetailFragment target,
      View source) {
    this.target = target;

    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", ComplaintItemView.class);
    target.tvParkingNumber = Utils.findRequiredViewAsType(source, R.id.tv_parking_number, "field 'tvParkingNumber'", ComplaintItemView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", ComplaintItemView.class);
    target.tvServiceProject = Utils.findRequiredViewAsType(source, R.id.tv_service_project, "field 'tvServiceProject'", ComplaintItemView.class);
    target.tvAround = Utils.findRequiredViewAsType(source, R.id.tv_around, "field 'tvAround'", ComplaintItemView.class);
    // The logo row is a ComplaintItemView too, not a plain image view.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ComplaintItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingIntroduceDetailFragment target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment keeps no references to the old views after this.
    target.tvOpenTime = null;
    target.tvParkingNumber = null;
    target.tvInfo = null;
    target.tvServiceProject = null;
    target.tvAround = null;
    target.imgLogo = null;
  }
}
