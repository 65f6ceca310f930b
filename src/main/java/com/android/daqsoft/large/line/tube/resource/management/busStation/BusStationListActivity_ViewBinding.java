/*
 * Binds BusStationListActivity's condition view after the base search-list binding, and on unbind
 * releases it before the base bindings.
 */
package com.android.daqsoft.large.line.tube.resource.management.busStation;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseRecyclerWithSearchActivity_ViewBinding;
import com.android.daqsoft.large.line.tube.resource.travelagency.ManagementResourceConditionSelectView;

public class BusStationListActivity_ViewBinding extends BaseRecyclerWithSearchActivity_ViewBinding {
  private BusStationListActivity target;

  @UiThread
  public BusStationListActivity_ViewBinding(BusStationListActivity target) {
    // Without a source view, the window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusStationListActivity_ViewBinding(BusStationListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", ManagementResourceConditionSelectView.class);
  }

  @Override
  public void unbind() {
    BusStationListActivity target = this.target;
    // Only one unbind is allowed; a repeat throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.condition = null;

    super.unbind();
  }
}
