/*
 * Binds the media fragment's ten ComplaintItemView fields to views found under a root view, and
 * clears them on unbind. Lookups fail at construction if an id is missing or has the wrong type.
 * unbind may run only once per instance.
 */
package com.android.daqsoft.large.line.tube.resource.scenic.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class ScenicDetailMediaFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private ScenicDetailMediaFragment target;

  /**
   * Runs on the UI thread. Each required lookup throws, naming the field, if the id is absent
   * under source or is not a ComplaintItemView.
   */
  @UiThread
  public ScenicDetailMediaFragment_ViewBinding(ScenicDetailMediaFragment target, View source) {
    this.target = target;

    target.tvNetAddress = Utils.findRequiredViewAsType(source, R.id.tv_net_address, "field 'tvNetAddress'", ComplaintItemView.class);
    target.tvWeiAddress = Utils.findRequiredViewAsType(source, R.id.tv_wei_address, "field 'tvWeiAddress'", ComplaintItemView.class);
    target.tvBoAddress = Utils.findRequiredViewAsType(source, R.id.tv_bo_address, "field 'tvBoAddress'", ComplaintItemView.class);
    target.tvXinAddress = Utils.findRequiredViewAsType(source, R.id.tv_xin_address, "field 'tvXinAddress'", ComplaintItemView.class);
    target.tvHaoAddress = Utils.findRequiredViewAsType(source, R.id.tv_hao_address, "field 'tvHaoAddress'", ComplaintItemView.class);
    target.tvIphoneAddress = Utils.findRequiredViewAsType(source, R.id.tv_iphone_address, "field 'tvIphoneAddress'", ComplaintItemView.class);
    target.tvAndroidAddress = Utils.findRequiredViewAsType(source, R.id.tv_android_address, "field 'tvAndroidAddress'", ComplaintItemView.class);
    target.tvIphoneCode = Utils.findRequiredViewAsType(source, R.id.tv_iphone_code, "field 'tvIphoneCode'", ComplaintItemView.class);
    target.tvAndroidCode = Utils.findRequiredViewAsType(source, R.id.tv_android_code, "field 'tvAndroidCode'", ComplaintItemView.class);
    target.tvWechatCode = Utils.findRequiredViewAsType(source, R.id.tv_wechat_code, "field 'tvWechatCode'", ComplaintItemView.class);
  }

  /**
   * Takes a local copy of target before clearing it, then nulls the same ten fields the
   * constructor set. A repeated call throws instead of passing silently.
   */
  @Override
  @CallSuper
  public void unbind() {
    ScenicDetailMediaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNetAddress = null;
    target.tvWeiAddress = null;
    target.tvBoAddress = null;
    target.tvXinAddress = null;
    target.tvHaoAddress = null;
    target.tvIphoneAddress = null;
    target.tvAndroidAddress = null;
    target.tvIphoneCode = null;
    target.tvAndroidCode = null;
    target.tvWechatCode = null;
  }
}
