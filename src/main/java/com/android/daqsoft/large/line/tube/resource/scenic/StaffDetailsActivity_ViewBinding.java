/*
 * Binds the seven text fields, the list and the view animator of StaffDetailsActivity to their
 * views after the base back-title binding, and clears them in unbind. Each lookup is required, so
 * the layout must hold every id with the declared type, or binding throws.
 */
package com.android.daqsoft.large.line.tube.resource.scenic;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity_ViewBinding;

/**
 * Binds the staff detail screen's views on top of the back-title binding; each one is required.
 */
public class StaffDetailsActivity_ViewBinding extends BaseWithBackActivity_ViewBinding {
  private StaffDetailsActivity target;

  @UiThread
  public StaffDetailsActivity_ViewBinding(StaffDetailsActivity target) {
    // The decor view is the search root, so this form works only once the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffDetailsActivity_ViewBinding(StaffDetailsActivity target, View source) {
    // The base binding runs first, so the shared title views are ready before these fields are
    // bound.
    super(target, source);

    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvDuty = Utils.findRequiredViewAsType(source, R.id.tv_duty, "field 'tvDuty'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.tvResoucestatus = Utils.findRequiredViewAsType(source, R.id.tv_resoucestatus, "field 'tvResoucestatus'", TextView.class);
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    target.tvIsspeeking = Utils.findRequiredViewAsType(source, R.id.tv_isspeeking, "field 'tvIsspeeking'", TextView.class);
    // mRv and mVa bind to the staff_detail ids, not to the list ids used by
    // ScenicBoatListActivity.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.staff_detail_rv, "field 'mRv'", RecyclerView.class);
    target.mVa = Utils.findRequiredViewAsType(source, R.id.staff_detail_va, "field 'mVa'", ViewAnimator.class);
  }

  @Override
  public void unbind() {
    StaffDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind throw at the check above instead of
    // running again.
    this.target = null;

    target.tvName = null;
    target.tvSex = null;
    target.tvDuty = null;
    target.tvEducation = null;
    target.tvResoucestatus = null;
    target.tvIdcard = null;
    target.tvIsspeeking = null;
    target.mRv = null;
    target.mVa = null;

    super.unbind();
  }
}
