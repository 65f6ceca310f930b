/*
 * Binds the ten ComplaintItemView rows of AssociationDetailFragment to their ids in the fragment's
 * view, and clears them all on unbind. This class implements Unbinder directly, with no base
 * binding, so it holds all of the fragment's view references.
 */
package com.android.daqsoft.large.line.tube.resource.management.assoc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class AssociationDetailFragment_ViewBinding implements Unbinder {
  private AssociationDetailFragment target;

  @UiThread
  public AssociationDetailFragment_ViewBinding(AssociationDetailFragment target, View source) {
    this.target = target;

    // Each lookup checks both that the view exists and that it is a ComplaintItemView. If either
    // check fails, it throws an exception whose message names the field.
    target.cName = Utils.findRequiredViewAsType(source, R.id.c_name, "field 'cName'", ComplaintItemView.class);
    target.englishName = Utils.findRequiredViewAsType(source, R.id.english_name, "field 'englishName'", ComplaintItemView.class);
    target.agencyType = Utils.findRequiredViewAsType(source, R.id.agency_type, "field 'agencyType'", ComplaintItemView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", ComplaintItemView.class);
    target.agencyBelongsArea = Utils.findRequiredViewAsType(source, R.id.agency_belongs_area, "field 'agencyBelongsArea'", ComplaintItemView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", ComplaintItemView.class);
    target.tvLat = Utils.findRequiredViewAsType(source, R.id.tv_lat, "field 'tvLat'", ComplaintItemView.class);
    target.chargePerson = Utils.findRequiredViewAsType(source, R.id.charge_person, "field 'chargePerson'", ComplaintItemView.class);
    target.chargePersonPhone = Utils.findRequiredViewAsType(source, R.id.charge_person_phone, "field 'chargePersonPhone'", ComplaintItemView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", ComplaintItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssociationDetailFragment target = this.target;
    // target is nulled before the fields are released, so a second unbind call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field to null drops the fragment's references to the released view tree,
    // so no row object from the old view stays reachable through the fragment.
    target.cName = null;
    target.englishName = null;
    target.agencyType = null;
    target.status = null;
    target.agencyBelongsArea = null;
    target.address = null;
    target.tvLat = null;
    target.chargePerson = null;
    target.chargePersonPhone = null;
    target.tvInfo = null;
  }
}
