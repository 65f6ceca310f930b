/*
 * Connects the condition view of ScenicListActivity to its layout after the base class binds the
 * shared views, and clears it again on unbind.
 */
package com.android.daqsoft.large.line.tube.resource.management.scenic.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseRecyclerWithSearchActivity_ViewBinding;
import com.android.daqsoft.large.line.tube.resource.travelagency.ManagementResourceConditionSelectView;

public class ScenicListActivity_ViewBinding extends BaseRecyclerWithSearchActivity_ViewBinding {
  private ScenicListActivity target;

  @UiThread
  public ScenicListActivity_ViewBinding(ScenicListActivity target) {
    // Uses the activity's decor view as the root when searching for R.id.condition.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScenicListActivity_ViewBinding(ScenicListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no view of that id or if the view is of the wrong type.
    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", ManagementResourceConditionSelectView.class);
  }

  @Override
  public void unbind() {
    ScenicListActivity target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.condition = null;

    super.unbind();
  }
}
