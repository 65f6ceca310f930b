/*
 * Attaches the three detail rows of BoatDetailsActivity to its fields after the base binding, and
 * detaches them in unbind.
 */
package com.android.daqsoft.large.line.tube.resource.scenic;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity_ViewBinding;
import com.android.daqsoft.large.line.tube.view.ItemView;

/**
 * Binds the vehicle/boat detail rows on top of the back-title binding; each one is required.
 */
public class BoatDetailsActivity_ViewBinding extends BaseWithBackActivity_ViewBinding {
  private BoatDetailsActivity target;

  @UiThread
  public BoatDetailsActivity_ViewBinding(BoatDetailsActivity target) {
    // Uses the window's decor view as the search root, so it works only after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoatDetailsActivity_ViewBinding(BoatDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if an id is absent or its view is of another type, so a layout
    // without one of these rows fails at bind time.
    target.boatDetailsNumber = Utils.findRequiredViewAsType(source, R.id.boat_details_number, "field 'boatDetailsNumber'", ItemView.class);
    target.boatDetailsYears = Utils.findRequiredViewAsType(source, R.id.boat_details_years, "field 'boatDetailsYears'", ItemView.class);
    target.boatDetailsLoad = Utils.findRequiredViewAsType(source, R.id.boat_details_load, "field 'boatDetailsLoad'", ItemView.class);
  }

  @Override
  public void unbind() {
    BoatDetailsActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boatDetailsNumber = null;
    target.boatDetailsYears = null;
    target.boatDetailsLoad = null;

    super.unbind();
  }
}
