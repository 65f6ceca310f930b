/*
 * Connects the nine labelled item views of the checkpoint detail fragment to their fields, given
 * the fragment's root view, and releases them on unbind. Each lookup is required, so a layout
 * missing any of these ids makes the constructor throw rather than leave a field null.
 */
package com.android.daqsoft.large.line.tube.resource.management.frontierStation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class FrontierStationDetailFragment_ViewBinding implements Unbinder {
  private FrontierStationDetailFragment target;

  @UiThread
  public FrontierStationDetailFragment_ViewBinding(FrontierStationDetailFragment target,
      View source) {
    // Target is kept so that unbind can null the same fields later.
    this.target = target;

    target.cName = Utils.findRequiredViewAsType(source, R.id.c_name, "field 'cName'", ComplaintItemView.class);
    target.englishName = Utils.findRequiredViewAsType(source, R.id.english_name, "field 'englishName'", ComplaintItemView.class);
    target.agencyBelongsArea = Utils.findRequiredViewAsType(source, R.id.agency_belongs_area, "field 'agencyBelongsArea'", ComplaintItemView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", ComplaintItemView.class);
    target.tvLat = Utils.findRequiredViewAsType(source, R.id.tv_lat, "field 'tvLat'", ComplaintItemView.class);
    target.chargePerson = Utils.findRequiredViewAsType(source, R.id.charge_person, "field 'chargePerson'", ComplaintItemView.class);
    target.chargePersonPhone = Utils.findRequiredViewAsType(source, R.id.charge_person_phone, "field 'chargePersonPhone'", ComplaintItemView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", ComplaintItemView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", ComplaintItemView.class);
  }

  /**
   * CallSuper means any subclass that overrides this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    FrontierStationDetailFragment target = this.target;
    // Calling unbind a second time throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to these views.
    target.cName = null;
    target.englishName = null;
    target.agencyBelongsArea = null;
    target.address = null;
    target.tvLat = null;
    target.chargePerson = null;
    target.chargePersonPhone = null;
    target.status = null;
    target.tvInfo = null;
  }
}
