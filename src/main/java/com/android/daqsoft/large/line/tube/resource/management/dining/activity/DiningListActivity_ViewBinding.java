/*
 * Binds DiningListActivity's condition field to the ManagementResourceConditionSelectView with id
 * condition, on top of the base search-list bindings, and clears that field on unbind.
 */
package com.android.daqsoft.large.line.tube.resource.management.dining.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseRecyclerWithSearchActivity_ViewBinding;
import com.android.daqsoft.large.line.tube.resource.travelagency.ManagementResourceConditionSelectView;

public class DiningListActivity_ViewBinding extends BaseRecyclerWithSearchActivity_ViewBinding {
  private DiningListActivity target;

  @UiThread
  public DiningListActivity_ViewBinding(DiningListActivity target) {
    // With no explicit root view, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiningListActivity_ViewBinding(DiningListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the view is missing or has the wrong type. initView uses condition as soon as the
    // base setup has run.
    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", ManagementResourceConditionSelectView.class);
  }

  @Override
  public void unbind() {
    DiningListActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.condition = null;

    // This class's field is nulled before the parent releases its own views.
    super.unbind();
  }
}
