/*
 * Butter Knife binding for TrainStationDetailFragment. The constructor finds nineteen
 * ComplaintItemView ids in the given view tree and assigns them to the fragment's fields. unbind
 * clears the target and each of those fields. Fragment code may touch these fields only between
 * construction and unbind.
 */
package com.android.daqsoft.large.line.tube.resource.management.trainstation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class TrainStationDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind, so it also marks whether the bindings
   * are active.
   */
  private TrainStationDetailFragment target;

  @UiThread
  public TrainStationDetailFragment_ViewBinding(TrainStationDetailFragment target, View source) {
    // The target is stored before the lookups; if a lookup throws, construction fails with some
    // fields already assigned.
    this.target = target;

    // Each lookup fails with an exception naming the field if its id is missing from source or is
    // not a ComplaintItemView. So the layout must contain all nineteen ids.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", ComplaintItemView.class);
    target.tvChinesName = Utils.findRequiredViewAsType(source, R.id.tv_chines_name, "field 'tvChinesName'", ComplaintItemView.class);
    target.tvChinesSpellName = Utils.findRequiredViewAsType(source, R.id.tv_chines_spell_name, "field 'tvChinesSpellName'", ComplaintItemView.class);
    target.tvEnglishName = Utils.findRequiredViewAsType(source, R.id.tv_english_name, "field 'tvEnglishName'", ComplaintItemView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", ComplaintItemView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", ComplaintItemView.class);
    target.longitudeAndLatitude = Utils.findRequiredViewAsType(source, R.id.longitude_and_latitude, "field 'longitudeAndLatitude'", ComplaintItemView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", ComplaintItemView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", ComplaintItemView.class);
    // create_time is the view whose text bindData cuts at the first space.
    target.createTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", ComplaintItemView.class);
    target.openTime = Utils.findRequiredViewAsType(source, R.id.open_time, "field 'openTime'", ComplaintItemView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", ComplaintItemView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", ComplaintItemView.class);
    // tv_size is the one view filled with setContentWithUnit rather than setContent.
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", ComplaintItemView.class);
    target.tvPostCode = Utils.findRequiredViewAsType(source, R.id.tv_post_code, "field 'tvPostCode'", ComplaintItemView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", ComplaintItemView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", ComplaintItemView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", ComplaintItemView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", ComplaintItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainStationDetailFragment target = this.target;
    // Calling unbind twice throws IllegalStateException instead of clearing anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even a failure part way through leaves the binding marked as
    // spent.
    this.target = null;

    // Once these are null, any later bindData would fail. The fragment's DESTROY-bound request
    // keeps responses from arriving after the view is gone.
    target.tvName = null;
    target.tvChinesName = null;
    target.tvChinesSpellName = null;
    target.tvEnglishName = null;
    target.area = null;
    target.address = null;
    target.longitudeAndLatitude = null;
    target.type = null;
    target.level = null;
    target.createTime = null;
    target.openTime = null;
    target.company = null;
    target.tvLine = null;
    target.tvSize = null;
    target.tvPostCode = null;
    target.tvContact = null;
    target.tvContactPhone = null;
    target.status = null;
    target.tvInfo = null;
  }
}
