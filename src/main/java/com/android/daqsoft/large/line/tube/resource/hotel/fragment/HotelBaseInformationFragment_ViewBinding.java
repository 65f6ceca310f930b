/*
 * Connects the basic-information fragment's view fields to views in its inflated layout and later
 * detaches them. The constructor looks up each id in the given root view and assigns it, checked
 * as ComplaintItemView, to the matching field of the target. unbind clears those same fields and
 * drops the target. One instance serves one bind and one unbind. The id and field list here has to
 * stay in step with the fragment's @BindView fields.
 */
package com.android.daqsoft.large.line.tube.resource.hotel.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class HotelBaseInformationFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; afterwards null, which marks this binding as already
   * used.
   */
  private HotelBaseInformationFragment target;

  @UiThread
  public HotelBaseInformationFragment_ViewBinding(HotelBaseInformationFragment target,
      View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws an exception naming the field when the id is
    // absent from source or the view is not a ComplaintItemView. A layout missing any of these ids
    // therefore fails here, at bind time, rather than later when content is set.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", ComplaintItemView.class);
    target.tvYwname = Utils.findRequiredViewAsType(source, R.id.tv_ywname, "field 'tvYwname'", ComplaintItemView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", ComplaintItemView.class);
    target.tvLeve = Utils.findRequiredViewAsType(source, R.id.tv_leve, "field 'tvLeve'", ComplaintItemView.class);
    target.tvManngerLook = Utils.findRequiredViewAsType(source, R.id.tv_mannger_look, "field 'tvManngerLook'", ComplaintItemView.class);
    target.tvBiaoCode = Utils.findRequiredViewAsType(source, R.id.tv_biao_code, "field 'tvBiaoCode'", ComplaintItemView.class);
    target.tvArrer = Utils.findRequiredViewAsType(source, R.id.tv_arrer, "field 'tvArrer'", ComplaintItemView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", ComplaintItemView.class);
    target.tvLat = Utils.findRequiredViewAsType(source, R.id.tv_lat, "field 'tvLat'", ComplaintItemView.class);
    target.tvOfScenic = Utils.findRequiredViewAsType(source, R.id.tv_of_scenic, "field 'tvOfScenic'", ComplaintItemView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", ComplaintItemView.class);
    target.tvTecode = Utils.findRequiredViewAsType(source, R.id.tv_tecode, "field 'tvTecode'", ComplaintItemView.class);
    target.tvXiaocode = Utils.findRequiredViewAsType(source, R.id.tv_xiaocode, "field 'tvXiaocode'", ComplaintItemView.class);
    target.tvWeicode = Utils.findRequiredViewAsType(source, R.id.tv_weicode, "field 'tvWeicode'", ComplaintItemView.class);
    target.tvFaceprople = Utils.findRequiredViewAsType(source, R.id.tv_faceprople, "field 'tvFaceprople'", ComplaintItemView.class);
    target.tvXinz = Utils.findRequiredViewAsType(source, R.id.tv_xinz, "field 'tvXinz'", ComplaintItemView.class);
    target.tvSourceState = Utils.findRequiredViewAsType(source, R.id.tv_source_state, "field 'tvSourceState'", ComplaintItemView.class);
    target.imgBusinessLicense = Utils.findRequiredViewAsType(source, R.id.img_businessLicense, "field 'imgBusinessLicense'", ComplaintItemView.class);
    target.imgSpecation = Utils.findRequiredViewAsType(source, R.id.img_specation, "field 'imgSpecation'", ComplaintItemView.class);
    target.imgFire = Utils.findRequiredViewAsType(source, R.id.img_fire, "field 'imgFire'", ComplaintItemView.class);
    target.imgFood = Utils.findRequiredViewAsType(source, R.id.img_food, "field 'imgFood'", ComplaintItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelBaseInformationFragment target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared. This way the binding lets go of the
    // fragment, and the fragment lets go of its views.
    this.target = null;

    // From here on the fragment's row fields are null, so any code that touches them must wait
    // until the views are bound again.
    target.tvName = null;
    target.tvYwname = null;
    target.tvType = null;
    target.tvLeve = null;
    target.tvManngerLook = null;
    target.tvBiaoCode = null;
    target.tvArrer = null;
    target.tvAddress = null;
    target.tvLat = null;
    target.tvOfScenic = null;
    target.tvCode = null;
    target.tvTecode = null;
    target.tvXiaocode = null;
    target.tvWeicode = null;
    target.tvFaceprople = null;
    target.tvXinz = null;
    target.tvSourceState = null;
    target.imgBusinessLicense = null;
    target.imgSpecation = null;
    target.imgFire = null;
    target.imgFood = null;
  }
}
