/*
 * Binds the enforcement-record screen: the title bar, seven TextViews, a recycler list and three
 * LinearLayout containers. All twelve views are required and are stored straight onto the
 * activity's fields, and no listeners are attached. unbind clears the fields and refuses to run
 * twice.
 */
package com.android.daqsoft.large.line.tube.enforce;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * Binds the enforcement-record screen's views by id; each one is required.
 */
public class EnforceReportDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; the null that unbind leaves behind is what the repeat check
   * tests.
   */
  private EnforceReportDetailsActivity target;

  @UiThread
  public EnforceReportDetailsActivity_ViewBinding(EnforceReportDetailsActivity target) {
    // Searching the decor view means these lookups only work once the activity's layout is
    // attached to the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnforceReportDetailsActivity_ViewBinding(EnforceReportDetailsActivity target, View source) {
    this.target = target;

    // Every lookup throws on a missing id or a mismatched class, and the quoted text names the
    // field in that error.
    target.enforceReportDetailsTitle = Utils.findRequiredViewAsType(source, R.id.enforce_report_details_title, "field 'enforceReportDetailsTitle'", HeadView.class);
    target.tvEnforcePeople = Utils.findRequiredViewAsType(source, R.id.tv_enforce_people, "field 'tvEnforcePeople'", TextView.class);
    target.tvEnforceComplay = Utils.findRequiredViewAsType(source, R.id.tv_enforce_complay, "field 'tvEnforceComplay'", TextView.class);
    target.tvEnforceAdress = Utils.findRequiredViewAsType(source, R.id.tv_enforce_adress, "field 'tvEnforceAdress'", TextView.class);
    target.tvEnforceTime = Utils.findRequiredViewAsType(source, R.id.tv_enforce_time, "field 'tvEnforceTime'", TextView.class);
    target.tvEnforceType = Utils.findRequiredViewAsType(source, R.id.tv_enforce_type, "field 'tvEnforceType'", TextView.class);
    target.tvEnforceResult = Utils.findRequiredViewAsType(source, R.id.tv_enforce_result, "field 'tvEnforceResult'", TextView.class);
    target.tvEnforceInfo = Utils.findRequiredViewAsType(source, R.id.tv_enforce_info, "field 'tvEnforceInfo'", TextView.class);
    // tvEnforceRv is bound as a RecyclerView despite its tv prefix, so the view with this id in
    // the layout must be a RecyclerView.
    target.tvEnforceRv = Utils.findRequiredViewAsType(source, R.id.tv_enforce_rv, "field 'tvEnforceRv'", RecyclerView.class);
    // The three LinearLayout containers are required just like the text fields; a layout that
    // lacks any of them fails here.
    target.llEnforceType = Utils.findRequiredViewAsType(source, R.id.ll_enforce_type, "field 'llEnforceType'", LinearLayout.class);
    target.llEnforceInfo = Utils.findRequiredViewAsType(source, R.id.ll_enforce_info, "field 'llEnforceInfo'", LinearLayout.class);
    target.llFile = Utils.findRequiredViewAsType(source, R.id.ll_file, "field 'llFile'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnforceReportDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all twelve fields keeps the views from outliving the layout through the activity.
    target.enforceReportDetailsTitle = null;
    target.tvEnforcePeople = null;
    target.tvEnforceComplay = null;
    target.tvEnforceAdress = null;
    target.tvEnforceTime = null;
    target.tvEnforceType = null;
    target.tvEnforceResult = null;
    target.tvEnforceInfo = null;
    target.tvEnforceRv = null;
    target.llEnforceType = null;
    target.llEnforceInfo = null;
    target.llFile = null;
  }
}
