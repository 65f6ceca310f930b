/*
 * Binds the condition filter view into RecreationListActivity and releases it on unbind, on top of
 * the base class bindings for the search list. The one-argument constructor binds against the
 * window decor view. The two-argument one lets the base class bind first, then finds the condition
 * view.
 */
package com.android.daqsoft.large.line.tube.resource.management.recreation.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseRecyclerWithSearchActivity_ViewBinding;
import com.android.daqsoft.large.line.tube.resource.travelagency.ManagementResourceConditionSelectView;

public class RecreationListActivity_ViewBinding extends BaseRecyclerWithSearchActivity_ViewBinding {
  private RecreationListActivity target;

  @UiThread
  public RecreationListActivity_ViewBinding(RecreationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecreationListActivity_ViewBinding(RecreationListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws at bind time if R.id.condition is missing or is not a
    // ManagementResourceConditionSelectView.
    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", ManagementResourceConditionSelectView.class);
  }

  @Override
  public void unbind() {
    RecreationListActivity target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.condition = null;

    super.unbind();
  }
}
