/*
 * Binds the condition bar and frame_content container of BusListActivity, after the base
 * search-activity bindings. unbind clears both fields again.
 */
package com.android.daqsoft.large.line.tube.resource.management.busCompany.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithSearchActivity_ViewBinding;
import com.android.daqsoft.large.line.tube.resource.travelagency.ManagementResourceConditionSelectView;

public class BusListActivity_ViewBinding extends BaseWithSearchActivity_ViewBinding {
  private BusListActivity target;

  @UiThread
  public BusListActivity_ViewBinding(BusListActivity target) {
    // Without an explicit source, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusListActivity_ViewBinding(BusListActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of the wrong type makes the lookup fail, naming the field.
    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", ManagementResourceConditionSelectView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'mContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BusListActivity target = this.target;
    // Because target is nulled below, calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.condition = null;
    target.mContent = null;

    // The base bindings are released only after this class's fields are cleared.
    super.unbind();
  }
}
