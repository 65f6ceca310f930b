/*
 * Binds the condition selector of BranchNetListActivity on top of the search-list base binding. On
 * unbind it nulls the selector before the base clears the inherited views.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseRecyclerWithSearchActivity_ViewBinding;
import com.android.daqsoft.large.line.tube.resource.travelagency.ResourceConditionSelectView;

public class BranchNetListActivity_ViewBinding extends BaseRecyclerWithSearchActivity_ViewBinding {
  private BranchNetListActivity target;

  @UiThread
  public BranchNetListActivity_ViewBinding(BranchNetListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BranchNetListActivity_ViewBinding(BranchNetListActivity target, View source) {
    // The base constructor runs first, so the inherited views are bound before the condition view.
    super(target, source);

    this.target = target;

    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", ResourceConditionSelectView.class);
  }

  @Override
  public void unbind() {
    BranchNetListActivity target = this.target;
    // Unbinding twice throws rather than clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.condition = null;

    super.unbind();
  }
}
