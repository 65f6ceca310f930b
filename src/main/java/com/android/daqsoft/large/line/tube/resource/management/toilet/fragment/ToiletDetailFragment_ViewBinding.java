/*
 * Butter Knife binding for ToiletDetailFragment: it looks up ten ComplaintItemView ids in a view
 * tree and assigns them to the fragment's fields, and unbind clears them again. The fragment's
 * fields are usable only between construction and unbind.
 */
package com.android.daqsoft.large.line.tube.resource.management.toilet.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

public class ToiletDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, so it also marks whether the bindings are
   * still active.
   */
  private ToiletDetailFragment target;

  @UiThread
  public ToiletDetailFragment_ViewBinding(ToiletDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is absent from
    // source or has a different type. So every id below must exist in the layout as a
    // ComplaintItemView.
    target.driverName = Utils.findRequiredViewAsType(source, R.id.driver_name, "field 'driverName'", ComplaintItemView.class);
    target.scenic = Utils.findRequiredViewAsType(source, R.id.scenic, "field 'scenic'", ComplaintItemView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", ComplaintItemView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", ComplaintItemView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", ComplaintItemView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", ComplaintItemView.class);
    target.longitudeAndLatitude = Utils.findRequiredViewAsType(source, R.id.longitude_and_latitude, "field 'longitudeAndLatitude'", ComplaintItemView.class);
    target.standard = Utils.findRequiredViewAsType(source, R.id.standard, "field 'standard'", ComplaintItemView.class);
    target.seat = Utils.findRequiredViewAsType(source, R.id.seat, "field 'seat'", ComplaintItemView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", ComplaintItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToiletDetailFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any bindData call would hit null views, which the fragment avoids by disposing
    // its request at DESTROY.
    target.driverName = null;
    target.scenic = null;
    target.area = null;
    target.address = null;
    target.type = null;
    target.star = null;
    target.longitudeAndLatitude = null;
    target.standard = null;
    target.seat = null;
    target.status = null;
  }
}
