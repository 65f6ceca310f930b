/*
 * Binds MHotelDetailActivity's imageMore to the img_more view after the base view-pager binding,
 * and clears it on unbind.
 */
package com.android.daqsoft.large.line.tube.resource.management.hotel.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity_ViewBinding;

public class MHotelDetailActivity_ViewBinding extends BaseViewPagerActivity_ViewBinding {
  private MHotelDetailActivity target;

  @UiThread
  public MHotelDetailActivity_ViewBinding(MHotelDetailActivity target) {
    // Searches the whole window's decor view for the id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MHotelDetailActivity_ViewBinding(MHotelDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails, naming field imageMore, if the layout has no img_more id.
    target.imageMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imageMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    MHotelDetailActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageMore = null;

    super.unbind();
  }
}
