/*
 * Attaches BusDetailActivity's imageMore field to the view with id img_more, after the parent
 * binding has set up the inherited views. unbind nulls that field again. The one-argument
 * constructor searches the window's decor view, and the lookup throws if the view is missing or is
 * not an ImageView.
 */
package com.android.daqsoft.large.line.tube.resource.management.busCompany.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity_ViewBinding;

public class BusDetailActivity_ViewBinding extends BaseViewPagerActivity_ViewBinding {
  private BusDetailActivity target;

  @UiThread
  public BusDetailActivity_ViewBinding(BusDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusDetailActivity_ViewBinding(BusDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.imageMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imageMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    BusDetailActivity target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageMore = null;

    super.unbind();
  }
}
