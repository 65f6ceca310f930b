/*
 * Looks up the filter bar (R.id.condition) into ShoppingListActivity.condition on top of the base
 * list-with-search bindings, and sets it back to null on unbind.
 */
package com.android.daqsoft.large.line.tube.resource.management.shopping.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseRecyclerWithSearchActivity_ViewBinding;
import com.android.daqsoft.large.line.tube.resource.travelagency.ManagementResourceConditionSelectView;

public class ShoppingListActivity_ViewBinding extends BaseRecyclerWithSearchActivity_ViewBinding {
  private ShoppingListActivity target;

  @UiThread
  public ShoppingListActivity_ViewBinding(ShoppingListActivity target) {
    // With no root view given, the lookup starts from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingListActivity_ViewBinding(ShoppingListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws, naming the field, if the layout lacks a condition view or it is not a
    // ManagementResourceConditionSelectView.
    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", ManagementResourceConditionSelectView.class);
  }

  @Override
  public void unbind() {
    ShoppingListActivity target = this.target;
    // The first unbind sets target to null, so any later unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.condition = null;

    super.unbind();
  }
}
