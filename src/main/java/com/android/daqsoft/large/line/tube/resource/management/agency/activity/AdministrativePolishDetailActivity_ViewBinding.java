/*
 * Finds the three detail rows in the view tree and assigns them to the activity after the base
 * class has bound the back-title views. On unbind it clears its own fields before the base clears
 * its fields.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity_ViewBinding;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;

/**
 * Binds the administrative-punishment detail rows on top of the back-title binding; each one is required.
 */
public class AdministrativePolishDetailActivity_ViewBinding extends BaseWithBackActivity_ViewBinding {
  private AdministrativePolishDetailActivity target;

  @UiThread
  public AdministrativePolishDetailActivity_ViewBinding(AdministrativePolishDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdministrativePolishDetailActivity_ViewBinding(AdministrativePolishDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view is not a ComplaintItemView; the quoted field name
    // appears in that error.
    target.administrativeDetailProblem = Utils.findRequiredViewAsType(source, R.id.administrative_detail_problem, "field 'administrativeDetailProblem'", ComplaintItemView.class);
    target.administrativeDetailTime = Utils.findRequiredViewAsType(source, R.id.administrative_detail_time, "field 'administrativeDetailTime'", ComplaintItemView.class);
    target.administrativeDetailReason = Utils.findRequiredViewAsType(source, R.id.administrative_detail_reason, "field 'administrativeDetailReason'", ComplaintItemView.class);
  }

  @Override
  public void unbind() {
    AdministrativePolishDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.administrativeDetailProblem = null;
    target.administrativeDetailTime = null;
    target.administrativeDetailReason = null;

    // Base fields are cleared last, after this class's own.
    super.unbind();
  }
}
