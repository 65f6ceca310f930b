/*
 * Binds the condition filter view of GuideCompanyListActivity on top of the base list bindings and
 * clears it on unbind.
 */
package com.android.daqsoft.large.line.tube.resource.management.guideCompany;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseRecyclerWithSearchActivity_ViewBinding;
import com.android.daqsoft.large.line.tube.resource.travelagency.ManagementResourceConditionSelectView;

public class GuideCompanyListActivity_ViewBinding extends BaseRecyclerWithSearchActivity_ViewBinding {
  private GuideCompanyListActivity target;

  @UiThread
  public GuideCompanyListActivity_ViewBinding(GuideCompanyListActivity target) {
    // Without a source view, the lookup searches the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideCompanyListActivity_ViewBinding(GuideCompanyListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks R.id.condition or if that view is not a
    // ManagementResourceConditionSelectView.
    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", ManagementResourceConditionSelectView.class);
  }

  @Override
  public void unbind() {
    GuideCompanyListActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.condition = null;

    // The class clears its own field first, then lets the base class clear its bindings.
    super.unbind();
  }
}
