/*
 * Binds the condition view of TrainStationListActivity after the base class has bound the shared
 * search-list views, and clears it again in unbind.
 */
package com.android.daqsoft.large.line.tube.resource.management.trainstation;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseRecyclerWithSearchActivity_ViewBinding;
import com.android.daqsoft.large.line.tube.resource.travelagency.ManagementResourceConditionSelectView;

/**
 * Binds the condition bar on top of the searchable-list binding.
 */
public class TrainStationListActivity_ViewBinding extends BaseRecyclerWithSearchActivity_ViewBinding {
  private TrainStationListActivity target;

  @UiThread
  public TrainStationListActivity_ViewBinding(TrainStationListActivity target) {
    // The one-argument form searches the activity's window decor view, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainStationListActivity_ViewBinding(TrainStationListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", ManagementResourceConditionSelectView.class);
  }

  @Override
  public void unbind() {
    TrainStationListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.condition = null;

    // The subclass field is cleared before the base clears its own.
    super.unbind();
  }
}
