/*
 * Binds the img_more view into RecreationDetailActivity and releases it, on top of the bindings
 * its base class handles. Both constructors look the view up under a root view, and the
 * one-argument form uses the window's decor view. unbind clears this field before the base class
 * clears its own.
 */
package com.android.daqsoft.large.line.tube.resource.management.recreation.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity_ViewBinding;

public class RecreationDetailActivity_ViewBinding extends BaseViewPagerActivity_ViewBinding {
  private RecreationDetailActivity target;

  @UiThread
  public RecreationDetailActivity_ViewBinding(RecreationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecreationDetailActivity_ViewBinding(RecreationDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails at bind time if the layout lacks img_more or if that view is not an ImageView.
    target.imageMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imageMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecreationDetailActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageMore = null;

    super.unbind();
  }
}
