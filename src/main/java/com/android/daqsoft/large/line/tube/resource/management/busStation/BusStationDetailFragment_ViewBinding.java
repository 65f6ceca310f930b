/*
 * Connects BusStationDetailFragment's thirteen @BindView fields to the views under a given root
 * and later releases them. The constructor looks up each id in source and assigns the view, cast
 * to ComplaintItemView. ButterKnife's findRequiredViewAsType throws when an id is absent or the
 * view has another type, naming the field in its message. unbind may run once: it drops its target
 * first and then nulls every field, so the fragment keeps no views afterwards.
 */
package com.android.daqsoft.large.line.tube.resource.management.busStation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class BusStationDetailFragment_ViewBinding implements Unbinder {
  private BusStationDetailFragment target;

  @UiThread
  public BusStationDetailFragment_ViewBinding(BusStationDetailFragment target, View source) {
    // target is kept so that unbind can reach the same fragment later.
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", ComplaintItemView.class);
    target.tvChinesName = Utils.findRequiredViewAsType(source, R.id.tv_chines_name, "field 'tvChinesName'", ComplaintItemView.class);
    target.tvChinesSpellName = Utils.findRequiredViewAsType(source, R.id.tv_chines_spell_name, "field 'tvChinesSpellName'", ComplaintItemView.class);
    target.tvEnglishName = Utils.findRequiredViewAsType(source, R.id.tv_english_name, "field 'tvEnglishName'", ComplaintItemView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", ComplaintItemView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", ComplaintItemView.class);
    target.longitudeAndLatitude = Utils.findRequiredViewAsType(source, R.id.longitude_and_latitude, "field 'longitudeAndLatitude'", ComplaintItemView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", ComplaintItemView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", ComplaintItemView.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", ComplaintItemView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", ComplaintItemView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", ComplaintItemView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ComplaintItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusStationDetailFragment target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvChinesName = null;
    target.tvChinesSpellName = null;
    target.tvEnglishName = null;
    target.area = null;
    target.address = null;
    target.longitudeAndLatitude = null;
    target.tvLevel = null;
    target.tvSize = null;
    target.tvOpenTime = null;
    target.status = null;
    target.tvInfo = null;
    target.imgLogo = null;
  }
}
