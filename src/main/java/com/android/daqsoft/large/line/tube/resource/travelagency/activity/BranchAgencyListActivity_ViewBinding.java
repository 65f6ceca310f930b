/*
 * Binds BranchAgencyListActivity's condition bar field to its view in the layout after the base
 * binding has run, and clears it again on unbind.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseRecyclerWithSearchActivity_ViewBinding;
import com.android.daqsoft.large.line.tube.resource.travelagency.ResourceConditionSelectView;

public class BranchAgencyListActivity_ViewBinding extends BaseRecyclerWithSearchActivity_ViewBinding {
  private BranchAgencyListActivity target;

  @UiThread
  public BranchAgencyListActivity_ViewBinding(BranchAgencyListActivity target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BranchAgencyListActivity_ViewBinding(BranchAgencyListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if R.id.condition is missing or is not a ResourceConditionSelectView.
    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", ResourceConditionSelectView.class);
  }

  @Override
  public void unbind() {
    BranchAgencyListActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.condition = null;

    super.unbind();
  }
}
