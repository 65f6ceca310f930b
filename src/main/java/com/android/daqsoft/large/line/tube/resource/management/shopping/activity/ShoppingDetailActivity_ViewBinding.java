/*
 * Looks up the more icon (R.id.img_more) into ShoppingDetailActivity.imageMore on top of the base
 * view-pager bindings, and sets it back to null on unbind.
 */
package com.android.daqsoft.large.line.tube.resource.management.shopping.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity_ViewBinding;

public class ShoppingDetailActivity_ViewBinding extends BaseViewPagerActivity_ViewBinding {
  private ShoppingDetailActivity target;

  @UiThread
  public ShoppingDetailActivity_ViewBinding(ShoppingDetailActivity target) {
    // With no root view given, the lookup starts from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingDetailActivity_ViewBinding(ShoppingDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws, naming the field, if the layout has no img_more view or that view is not an
    // ImageView.
    target.imageMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imageMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShoppingDetailActivity target = this.target;
    // The first unbind sets target to null, so a second call fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageMore = null;

    super.unbind();
  }
}
