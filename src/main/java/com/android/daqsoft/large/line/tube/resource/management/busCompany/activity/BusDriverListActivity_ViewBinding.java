/*
 * Binds the condition bar and frame_content container of BusDriverListActivity, after the base
 * search-activity bindings are set. unbind clears those fields again.
 */
package com.android.daqsoft.large.line.tube.resource.management.busCompany.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithSearchActivity_ViewBinding;
import com.android.daqsoft.large.line.tube.resource.travelagency.ManagementResourceConditionSelectView;

public class BusDriverListActivity_ViewBinding extends BaseWithSearchActivity_ViewBinding {
  private BusDriverListActivity target;

  @UiThread
  public BusDriverListActivity_ViewBinding(BusDriverListActivity target) {
    // With no source view given, lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusDriverListActivity_ViewBinding(BusDriverListActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails, quoting the field name, if the id is absent or the view is of
    // another type.
    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", ManagementResourceConditionSelectView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'mContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BusDriverListActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first unbind set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.condition = null;
    target.mContent = null;

    // This class clears its own fields before the base class clears the ones it bound.
    super.unbind();
  }
}
