/*
 * Binds the thirteen labelled rows of the gas station detail fragment from a given root view and
 * releases them on unbind. It has no parent binding and only one constructor, so the caller must
 * supply the fragment's inflated view.
 */
package com.android.daqsoft.large.line.tube.resource.management.gastation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class GasStationDetailFragment_ViewBinding implements Unbinder {
  private GasStationDetailFragment target;

  @UiThread
  public GasStationDetailFragment_ViewBinding(GasStationDetailFragment target, View source) {
    // Every lookup is required: a missing id, or a view that is not a ComplaintItemView, makes the
    // constructor throw, so the layout must contain all thirteen ids.
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", ComplaintItemView.class);
    target.tvChinesName = Utils.findRequiredViewAsType(source, R.id.tv_chines_name, "field 'tvChinesName'", ComplaintItemView.class);
    target.tvChinesSpellName = Utils.findRequiredViewAsType(source, R.id.tv_chines_spell_name, "field 'tvChinesSpellName'", ComplaintItemView.class);
    target.tvEnglishName = Utils.findRequiredViewAsType(source, R.id.tv_english_name, "field 'tvEnglishName'", ComplaintItemView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", ComplaintItemView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", ComplaintItemView.class);
    target.longitudeAndLatitude = Utils.findRequiredViewAsType(source, R.id.longitude_and_latitude, "field 'longitudeAndLatitude'", ComplaintItemView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", ComplaintItemView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", ComplaintItemView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", ComplaintItemView.class);
    target.complyUnitCode = Utils.findRequiredViewAsType(source, R.id.comply_unit_code, "field 'complyUnitCode'", ComplaintItemView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", ComplaintItemView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", ComplaintItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GasStationDetailFragment target = this.target;
    // Calling unbind twice throws; the target reference is dropped first so this binding no longer
    // holds the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views; code that runs after unbind must not read them.
    target.tvName = null;
    target.tvChinesName = null;
    target.tvChinesSpellName = null;
    target.tvEnglishName = null;
    target.area = null;
    target.address = null;
    target.longitudeAndLatitude = null;
    target.tvContact = null;
    target.tvContactPhone = null;
    target.time = null;
    target.complyUnitCode = null;
    target.status = null;
    target.tvInfo = null;
  }
}
