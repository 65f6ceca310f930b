/*
 * Binds the list screen's condition bar by id on top of the parent list-and-search binding, and
 * clears it on unbind before the parent releases its own views; a second unbind throws.
 */
package com.android.daqsoft.large.line.tube.resource.management.gastation;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseRecyclerWithSearchActivity_ViewBinding;
import com.android.daqsoft.large.line.tube.resource.travelagency.ManagementResourceConditionSelectView;

public class GasStationListActivity_ViewBinding extends BaseRecyclerWithSearchActivity_ViewBinding {
  private GasStationListActivity target;

  @UiThread
  public GasStationListActivity_ViewBinding(GasStationListActivity target) {
    // The single-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GasStationListActivity_ViewBinding(GasStationListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Required lookup: the layout must hold a condition view of this type, or construction throws.
    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", ManagementResourceConditionSelectView.class);
  }

  @Override
  public void unbind() {
    GasStationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.condition = null;

    super.unbind();
  }
}
