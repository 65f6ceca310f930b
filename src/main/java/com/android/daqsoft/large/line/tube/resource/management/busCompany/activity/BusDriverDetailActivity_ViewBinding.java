/*
 * Attaches BusDriverDetailActivity's imageMore field to the view with id img_more, after the
 * parent binding has set up the inherited views, and nulls it on unbind before the parent releases
 * its own views. The one-argument constructor searches the activity window's decor view. The
 * lookup throws at bind time if the view is absent or is not an ImageView.
 */
package com.android.daqsoft.large.line.tube.resource.management.busCompany.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity_ViewBinding;

public class BusDriverDetailActivity_ViewBinding extends BaseViewPagerActivity_ViewBinding {
  private BusDriverDetailActivity target;

  @UiThread
  public BusDriverDetailActivity_ViewBinding(BusDriverDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusDriverDetailActivity_ViewBinding(BusDriverDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.imageMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imageMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    BusDriverDetailActivity target = this.target;
    // unbind works once per binding; after the first call target is null and any further call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageMore = null;

    super.unbind();
  }
}
