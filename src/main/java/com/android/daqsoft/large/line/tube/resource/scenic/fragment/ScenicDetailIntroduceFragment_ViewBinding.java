/*
 * Binds the scenic introduce fragment's fields to views inside a given root view, and clears those
 * fields again on unbind. The constructor looks up each id under source and casts it to
 * ComplaintItemView, so every field can be used as soon as construction returns. unbind nulls the
 * same fields and drops the target reference. It can run only once per binding instance.
 */
package com.android.daqsoft.large.line.tube.resource.scenic.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class ScenicDetailIntroduceFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private ScenicDetailIntroduceFragment target;

  /**
   * Must run on the UI thread. Utils.findRequiredViewAsType throws if an id is absent from source
   * or the view is not a ComplaintItemView, and the quoted field name appears in that error
   * message. A layout missing any of these ids therefore fails here rather than later with a null
   * field.
   */
  @UiThread
  public ScenicDetailIntroduceFragment_ViewBinding(ScenicDetailIntroduceFragment target, View source) {
    this.target = target;

    target.tvHorPrice = Utils.findRequiredViewAsType(source, R.id.tv_hor_price, "field 'tvHorPrice'", ComplaintItemView.class);
    target.tvDanPrice = Utils.findRequiredViewAsType(source, R.id.tv_dan_price, "field 'tvDanPrice'", ComplaintItemView.class);
    target.tvHotTime = Utils.findRequiredViewAsType(source, R.id.tv_hot_time, "field 'tvHotTime'", ComplaintItemView.class);
    target.tvDongTime = Utils.findRequiredViewAsType(source, R.id.tv_dong_time, "field 'tvDongTime'", ComplaintItemView.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", ComplaintItemView.class);
    target.tvPingTime = Utils.findRequiredViewAsType(source, R.id.tv_ping_time, "field 'tvPingTime'", ComplaintItemView.class);
    target.tvMananerCode = Utils.findRequiredViewAsType(source, R.id.tv_mananer_code, "field 'tvMananerCode'", ComplaintItemView.class);
    target.tvGoodPeople = Utils.findRequiredViewAsType(source, R.id.tv_good_people, "field 'tvGoodPeople'", ComplaintItemView.class);
    target.tvMaxNum = Utils.findRequiredViewAsType(source, R.id.tv_max_num, "field 'tvMaxNum'", ComplaintItemView.class);
    target.tvPCar = Utils.findRequiredViewAsType(source, R.id.tv_p_car, "field 'tvPCar'", ComplaintItemView.class);
    target.tvCongPeople = Utils.findRequiredViewAsType(source, R.id.tv_cong_people, "field 'tvCongPeople'", ComplaintItemView.class);
    target.tvLongTime = Utils.findRequiredViewAsType(source, R.id.tv_long_time, "field 'tvLongTime'", ComplaintItemView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", ComplaintItemView.class);
    target.tvRout = Utils.findRequiredViewAsType(source, R.id.tv_rout, "field 'tvRout'", ComplaintItemView.class);
    target.tvAround = Utils.findRequiredViewAsType(source, R.id.tv_around, "field 'tvAround'", ComplaintItemView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", ComplaintItemView.class);
    target.tvBasicService = Utils.findRequiredViewAsType(source, R.id.tv_basic_service, "field 'tvBasicService'", ComplaintItemView.class);
    target.tvTrffic = Utils.findRequiredViewAsType(source, R.id.tv_trffic, "field 'tvTrffic'", ComplaintItemView.class);
    target.tvLyxiangmu = Utils.findRequiredViewAsType(source, R.id.tv_lyxiangmu, "field 'tvLyxiangmu'", ComplaintItemView.class);
    target.tvScenic = Utils.findRequiredViewAsType(source, R.id.tv_scenic, "field 'tvScenic'", ComplaintItemView.class);
    target.rvPicture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rvPicture'", ComplaintItemView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ComplaintItemView.class);
  }

  /**
   * Copies target to a local before clearing this.target, so the field resets below still reach
   * the fragment. A second call throws IllegalStateException instead of silently doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    ScenicDetailIntroduceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields cleared here match the fields bound in the constructor one for one. Any field
    // added to the binding must also be nulled here, or the fragment keeps holding that view after
    // unbind.
    target.tvHorPrice = null;
    target.tvDanPrice = null;
    target.tvHotTime = null;
    target.tvDongTime = null;
    target.tvOpenTime = null;
    target.tvPingTime = null;
    target.tvMananerCode = null;
    target.tvGoodPeople = null;
    target.tvMaxNum = null;
    target.tvPCar = null;
    target.tvCongPeople = null;
    target.tvLongTime = null;
    target.tvInfo = null;
    target.tvRout = null;
    target.tvAround = null;
    target.tvService = null;
    target.tvBasicService = null;
    target.tvTrffic = null;
    target.tvLyxiangmu = null;
    target.tvScenic = null;
    target.rvPicture = null;
    target.imgLogo = null;
  }
}
