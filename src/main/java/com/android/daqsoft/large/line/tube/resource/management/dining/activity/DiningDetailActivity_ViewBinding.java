/*
 * Binds DiningDetailActivity's imageMore field to the view with id img_more, after the parent
 * binding has bound the base pager views, and releases that field on unbind.
 */
package com.android.daqsoft.large.line.tube.resource.management.dining.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity_ViewBinding;

public class DiningDetailActivity_ViewBinding extends BaseViewPagerActivity_ViewBinding {
  private DiningDetailActivity target;

  @UiThread
  public DiningDetailActivity_ViewBinding(DiningDetailActivity target) {
    // With no explicit root view, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiningDetailActivity_ViewBinding(DiningDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if img_more is absent or is not an ImageView.
    target.imageMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imageMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    DiningDetailActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageMore = null;

    super.unbind();
  }
}
