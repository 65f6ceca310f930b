/*
 * Attaches BusCompanyListActivity's condition field to the filter view with id condition, after
 * the parent binding has set up the search and list views it manages. The one-argument constructor
 * searches the window's decor view. If the view is missing or has another type, the lookup throws
 * at bind time and names "field 'condition'" in its message. unbind clears the field before the
 * parent releases its own views.
 */
package com.android.daqsoft.large.line.tube.resource.management.busCompany.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseRecyclerWithSearchActivity_ViewBinding;
import com.android.daqsoft.large.line.tube.resource.travelagency.ManagementResourceConditionSelectView;

public class BusCompanyListActivity_ViewBinding extends BaseRecyclerWithSearchActivity_ViewBinding {
  private BusCompanyListActivity target;

  @UiThread
  public BusCompanyListActivity_ViewBinding(BusCompanyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusCompanyListActivity_ViewBinding(BusCompanyListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", ManagementResourceConditionSelectView.class);
  }

  @Override
  public void unbind() {
    BusCompanyListActivity target = this.target;
    // Calling unbind twice throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.condition = null;

    super.unbind();
  }
}
