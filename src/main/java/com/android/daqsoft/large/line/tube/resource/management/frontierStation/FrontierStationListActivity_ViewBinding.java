/*
 * Binds the condition selector of the checkpoint list screen to its field and clears it on unbind;
 * the base class binding handles the search and list views.
 */
package com.android.daqsoft.large.line.tube.resource.management.frontierStation;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseRecyclerWithSearchActivity_ViewBinding;
import com.android.daqsoft.large.line.tube.resource.travelagency.ManagementResourceConditionSelectView;

public class FrontierStationListActivity_ViewBinding extends BaseRecyclerWithSearchActivity_ViewBinding {
  private FrontierStationListActivity target;

  @UiThread
  public FrontierStationListActivity_ViewBinding(FrontierStationListActivity target) {
    // The decor view is the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FrontierStationListActivity_ViewBinding(FrontierStationListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", ManagementResourceConditionSelectView.class);
  }

  @Override
  public void unbind() {
    FrontierStationListActivity target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.condition = null;

    // The base class then clears the views it bound.
    super.unbind();
  }
}
