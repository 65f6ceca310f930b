/*
 * Connects each ComplaintItemView field of BusCompanyDetailFragment to the view with the matching
 * id inside a root view, and later clears those fields. The constructor does all the lookups and
 * keeps the fragment as target. unbind releases the fragment and nulls every field, and it works
 * once per binding object.
 */
package com.android.daqsoft.large.line.tube.resource.management.busCompany.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class BusCompanyDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind treats null as the sign that the bindings were already cleared.
   */
  private BusCompanyDetailFragment target;

  @UiThread
  public BusCompanyDetailFragment_ViewBinding(BusCompanyDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id, or if the view is not a
    // ComplaintItemView. The quoted field name identifies the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", ComplaintItemView.class);
    target.tvChinesName = Utils.findRequiredViewAsType(source, R.id.tv_chines_name, "field 'tvChinesName'", ComplaintItemView.class);
    target.tvChinesSpellName = Utils.findRequiredViewAsType(source, R.id.tv_chines_spell_name, "field 'tvChinesSpellName'", ComplaintItemView.class);
    target.tvEnglishName = Utils.findRequiredViewAsType(source, R.id.tv_english_name, "field 'tvEnglishName'", ComplaintItemView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", ComplaintItemView.class);
    target.tvArrer = Utils.findRequiredViewAsType(source, R.id.tv_arrer, "field 'tvArrer'", ComplaintItemView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", ComplaintItemView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", ComplaintItemView.class);
    target.tvLat = Utils.findRequiredViewAsType(source, R.id.tv_lat, "field 'tvLat'", ComplaintItemView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", ComplaintItemView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", ComplaintItemView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ComplaintItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusCompanyDetailFragment target = this.target;
    // A second unbind on the same object fails here rather than repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so this object no longer holds the fragment even
    // while the fields are being cleared.
    this.target = null;

    // Nulling every row drops the fragment's references to the views, so the fragment keeps none
    // of them after unbinding.
    target.tvName = null;
    target.tvChinesName = null;
    target.tvChinesSpellName = null;
    target.tvEnglishName = null;
    target.tvCode = null;
    target.tvArrer = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvLat = null;
    target.tvStatus = null;
    target.tvInfo = null;
    target.imgLogo = null;
  }
}
