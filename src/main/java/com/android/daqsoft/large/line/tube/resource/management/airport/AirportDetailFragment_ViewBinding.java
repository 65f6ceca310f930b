/*
 * Binds each of the sixteen ComplaintItemView rows of AirportDetailFragment from a root view
 * passed in by the caller, and sets them back to null on unbind. It implements Unbinder directly
 * and has no decor-view constructor, so a root must always be supplied.
 */
package com.android.daqsoft.large.line.tube.resource.management.airport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class AirportDetailFragment_ViewBinding implements Unbinder {
  private AirportDetailFragment target;

  /**
   * source must be the fragment's inflated layout, because every id is looked up beneath it.
   */
  @UiThread
  public AirportDetailFragment_ViewBinding(AirportDetailFragment target, View source) {
    this.target = target;

    // Every lookup throws if the id is absent from source or the view is not a ComplaintItemView.
    // The error message names the field, for example 'driverName'.
    target.driverName = Utils.findRequiredViewAsType(source, R.id.driver_name, "field 'driverName'", ComplaintItemView.class);
    target.tvChinesName = Utils.findRequiredViewAsType(source, R.id.tv_chines_name, "field 'tvChinesName'", ComplaintItemView.class);
    target.tvChinesSpellName = Utils.findRequiredViewAsType(source, R.id.tv_chines_spell_name, "field 'tvChinesSpellName'", ComplaintItemView.class);
    target.tvEnglishName = Utils.findRequiredViewAsType(source, R.id.tv_english_name, "field 'tvEnglishName'", ComplaintItemView.class);
    target.tvThreeKey = Utils.findRequiredViewAsType(source, R.id.tv_three_key, "field 'tvThreeKey'", ComplaintItemView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", ComplaintItemView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", ComplaintItemView.class);
    target.longitudeAndLatitude = Utils.findRequiredViewAsType(source, R.id.longitude_and_latitude, "field 'longitudeAndLatitude'", ComplaintItemView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", ComplaintItemView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", ComplaintItemView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", ComplaintItemView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", ComplaintItemView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", ComplaintItemView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", ComplaintItemView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", ComplaintItemView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ComplaintItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirportDetailFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws "Bindings already cleared."
    // and does not null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference stops the fragment from holding on to the view hierarchy it
    // was bound to.
    target.driverName = null;
    target.tvChinesName = null;
    target.tvChinesSpellName = null;
    target.tvEnglishName = null;
    target.tvThreeKey = null;
    target.area = null;
    target.address = null;
    target.longitudeAndLatitude = null;
    target.type = null;
    target.time = null;
    target.tvSize = null;
    target.tvContact = null;
    target.tvContactPhone = null;
    target.status = null;
    target.tvInfo = null;
    target.imgLogo = null;
  }
}
