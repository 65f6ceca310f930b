/*
 * Finds the tourist-complaint list screen's header, recycler list and swipe-to-refresh container,
 * plus the empty-state frame with its text, the error button and the loading layout, and assigns
 * them to the activity's fields. No clicks are bound, so unbind only has to null the fields, and
 * it may run at most once.
 */
package com.android.daqsoft.large.line.tube.enforce;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * Binds the tourist-complaint list screen's views by id; each one is required.
 */
public class EnforceComplaintActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null to reject a repeat call.
   */
  private EnforceComplaintActivity target;

  @UiThread
  public EnforceComplaintActivity_ViewBinding(EnforceComplaintActivity target) {
    // Uses the whole window's decor view as the search root, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnforceComplaintActivity_ViewBinding(EnforceComplaintActivity target, View source) {
    this.target = target;

    // If any id is absent from the layout, or belongs to a view of another class, construction
    // throws with the quoted field name in the message.
    target.enforceCompliantHead = Utils.findRequiredViewAsType(source, R.id.enforce_compliant_head, "field 'enforceCompliantHead'", HeadView.class);
    target.enforceCompliantList = Utils.findRequiredViewAsType(source, R.id.enforce_compliant_list, "field 'enforceCompliantList'", RecyclerView.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    target.swipeEnforceComplaint = Utils.findRequiredViewAsType(source, R.id.swipe_enforce_complaint, "field 'swipeEnforceComplaint'", SwipeRefreshLayout.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnforceComplaintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected even while the activity object is still
    // referenced.
    target.enforceCompliantHead = null;
    target.enforceCompliantList = null;
    target.includeNoDataName = null;
    target.ibLoadError = null;
    target.frameNoData = null;
    target.swipeEnforceComplaint = null;
    target.llWebActivityAnim = null;
  }
}
