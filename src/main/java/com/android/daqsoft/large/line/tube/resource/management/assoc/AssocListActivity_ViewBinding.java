/*
 * Binds AssocListActivity's condition field to the view with id condition, after the base class
 * has bound its own views. On unbind it clears that field and then hands over to the base class.
 */
package com.android.daqsoft.large.line.tube.resource.management.assoc;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseRecyclerWithSearchActivity_ViewBinding;
import com.android.daqsoft.large.line.tube.resource.travelagency.ManagementResourceConditionSelectView;

public class AssocListActivity_ViewBinding extends BaseRecyclerWithSearchActivity_ViewBinding {
  private AssocListActivity target;

  @UiThread
  public AssocListActivity_ViewBinding(AssocListActivity target) {
    // Binding against the activity's decor view lets the lookup search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssocListActivity_ViewBinding(AssocListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", ManagementResourceConditionSelectView.class);
  }

  @Override
  public void unbind() {
    AssocListActivity target = this.target;
    // target is cleared before the fields, so a second unbind call fails with an exception instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.condition = null;

    super.unbind();
  }
}
