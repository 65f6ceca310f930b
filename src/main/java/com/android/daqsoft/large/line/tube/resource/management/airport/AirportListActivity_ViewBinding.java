/*
 * Adds the binding of the condition filter view to the bindings of the base list screen. unbind
 * clears it and then hands over to the base class.
 */
package com.android.daqsoft.large.line.tube.resource.management.airport;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseRecyclerWithSearchActivity_ViewBinding;
import com.android.daqsoft.large.line.tube.resource.travelagency.ManagementResourceConditionSelectView;

public class AirportListActivity_ViewBinding extends BaseRecyclerWithSearchActivity_ViewBinding {
  private AirportListActivity target;

  @UiThread
  public AirportListActivity_ViewBinding(AirportListActivity target) {
    // With no root given, the view is looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirportListActivity_ViewBinding(AirportListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no view with this id or the view is of another type.
    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", ManagementResourceConditionSelectView.class);
  }

  @Override
  public void unbind() {
    AirportListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws before it reaches super.unbind(), so the base bindings are cleared
    // only once.
    this.target = null;

    target.condition = null;

    super.unbind();
  }
}
