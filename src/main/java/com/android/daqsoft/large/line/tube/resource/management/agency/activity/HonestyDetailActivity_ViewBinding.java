/*
 * Assigns the reason, time and remark rows from the view tree after the base back-title binding,
 * and nulls them on unbind before the base clears its own fields.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity_ViewBinding;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

/**
 * Binds the reward/punishment detail rows on top of the back-title binding; each one is required.
 */
public class HonestyDetailActivity_ViewBinding extends BaseWithBackActivity_ViewBinding {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private HonestyDetailActivity target;

  @UiThread
  public HonestyDetailActivity_ViewBinding(HonestyDetailActivity target) {
    // Searches the window's decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HonestyDetailActivity_ViewBinding(HonestyDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming its field, if the id is absent or the view is not a
    // ComplaintItemView.
    target.honestyDetailReason = Utils.findRequiredViewAsType(source, R.id.honesty_detail_reason, "field 'honestyDetailReason'", ComplaintItemView.class);
    target.honestyDetailTime = Utils.findRequiredViewAsType(source, R.id.honesty_detail_time, "field 'honestyDetailTime'", ComplaintItemView.class);
    target.honestyDetailRemark = Utils.findRequiredViewAsType(source, R.id.honesty_detail_remark, "field 'honestyDetailRemark'", ComplaintItemView.class);
  }

  @Override
  public void unbind() {
    HonestyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.honestyDetailReason = null;
    target.honestyDetailTime = null;
    target.honestyDetailRemark = null;

    super.unbind();
  }
}
