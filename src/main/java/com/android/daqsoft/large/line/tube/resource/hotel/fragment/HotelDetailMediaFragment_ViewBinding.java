/*
 * Wires the nine ComplaintItemView fields of HotelDetailMediaFragment to views in its layout and
 * clears them again on unbind, using the Unbinder pattern of ButterKnife. The constructor's lookup
 * must succeed for every id. unbind nulls the same nine fields and may be called only once.
 */
package com.android.daqsoft.large.line.tube.resource.hotel.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class HotelDetailMediaFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it and uses it to reject a repeat call.
   */
  private HotelDetailMediaFragment target;

  /**
   * Main thread only. A missing id, or a view of another type, raises IllegalStateException with a
   * message that includes the quoted field name.
   */
  @UiThread
  public HotelDetailMediaFragment_ViewBinding(HotelDetailMediaFragment target, View source) {
    this.target = target;

    target.officialWebsite = Utils.findRequiredViewAsType(source, R.id.official_website, "field 'officialWebsite'", ComplaintItemView.class);
    target.tencentWebo = Utils.findRequiredViewAsType(source, R.id.tencent_webo, "field 'tencentWebo'", ComplaintItemView.class);
    target.sinaWebo = Utils.findRequiredViewAsType(source, R.id.sina_webo, "field 'sinaWebo'", ComplaintItemView.class);
    target.weChatPublic = Utils.findRequiredViewAsType(source, R.id.we_chat_public, "field 'weChatPublic'", ComplaintItemView.class);
    target.appleAddress = Utils.findRequiredViewAsType(source, R.id.apple_address, "field 'appleAddress'", ComplaintItemView.class);
    target.appleCode = Utils.findRequiredViewAsType(source, R.id.apple_code, "field 'appleCode'", ComplaintItemView.class);
    target.androidAddress = Utils.findRequiredViewAsType(source, R.id.android_address, "field 'androidAddress'", ComplaintItemView.class);
    target.androidCode = Utils.findRequiredViewAsType(source, R.id.android_code, "field 'androidCode'", ComplaintItemView.class);
    target.weChatCode = Utils.findRequiredViewAsType(source, R.id.we_chat_code, "field 'weChatCode'", ComplaintItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelDetailMediaFragment target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the fragment's bindData would dereference null fields, so it must not
    // run after the views are unbound.
    target.officialWebsite = null;
    target.tencentWebo = null;
    target.sinaWebo = null;
    target.weChatPublic = null;
    target.appleAddress = null;
    target.appleCode = null;
    target.androidAddress = null;
    target.androidCode = null;
    target.weChatCode = null;
  }
}
