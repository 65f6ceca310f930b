/*
 * Connects the popup's @BindView fields to views in its inflated content. The constructor looks up
 * each id and casts it, failing if a view is missing or has another type. unbind nulls every field
 * and the target, so it may be called only once.
 */
package com.android.daqsoft.large.line.tube.complaints;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;

public class AreaSelectPopupWindow_ViewBinding implements Unbinder {
  private AreaSelectPopupWindow target;

  @UiThread
  public AreaSelectPopupWindow_ViewBinding(AreaSelectPopupWindow target, View source) {
    this.target = target;

    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvDirect = Utils.findRequiredViewAsType(source, R.id.tv_direct, "field 'tvDirect'", TextView.class);
    target.rvProvince = Utils.findRequiredViewAsType(source, R.id.rv_province, "field 'rvProvince'", RecyclerView.class);
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
    target.rvDirect = Utils.findRequiredViewAsType(source, R.id.rv_direct, "field 'rvDirect'", RecyclerView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaSelectPopupWindow target = this.target;
    // A second unbind finds the target already cleared and throws, instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProvince = null;
    target.tvCity = null;
    target.tvDirect = null;
    target.rvProvince = null;
    target.rvCity = null;
    target.rvDirect = null;
    target.tab = null;
  }
}
