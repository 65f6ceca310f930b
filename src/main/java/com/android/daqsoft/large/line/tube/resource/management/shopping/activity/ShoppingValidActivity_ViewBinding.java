/*
 * Looks up the submit button (R.id.submit) into ShoppingValidActivity.submit on top of the base
 * view-pager bindings, and sets it back to null on unbind.
 */
package com.android.daqsoft.large.line.tube.resource.management.shopping.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity_ViewBinding;

public class ShoppingValidActivity_ViewBinding extends BaseViewPagerActivity_ViewBinding {
  private ShoppingValidActivity target;

  @UiThread
  public ShoppingValidActivity_ViewBinding(ShoppingValidActivity target) {
    // With no root view given, the lookup starts from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingValidActivity_ViewBinding(ShoppingValidActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws, naming the field, if the layout has no submit view or it is not a TextView.
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
  }

  @Override
  public void unbind() {
    ShoppingValidActivity target = this.target;
    // The first unbind sets target to null, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submit = null;

    super.unbind();
  }
}
