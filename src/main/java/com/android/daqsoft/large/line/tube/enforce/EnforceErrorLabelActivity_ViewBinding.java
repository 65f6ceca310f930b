/*
 * Fills the exception-label screen's fields with its header, label list and refresh container,
 * plus the shared empty, error and loading views, all taken from one view tree. No listeners are
 * attached here. unbind nulls the same seven fields and refuses to run twice.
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
 * Binds the exception-label screen's views by id; each one is required.
 */
public class EnforceErrorLabelActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind replaces it with null, and that null is the guard against unbinding
   * again.
   */
  private EnforceErrorLabelActivity target;

  @UiThread
  public EnforceErrorLabelActivity_ViewBinding(EnforceErrorLabelActivity target) {
    // The decor view covers the whole window, so the lookups succeed only after the activity has
    // inflated its layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnforceErrorLabelActivity_ViewBinding(EnforceErrorLabelActivity target, View source) {
    this.target = target;

    // The title reuses the enforce_add_title id, so this layout must contain a HeadView with that
    // id, just as the add form does.
    target.enforceAddTitle = Utils.findRequiredViewAsType(source, R.id.enforce_add_title, "field 'enforceAddTitle'", HeadView.class);
    target.enforceErrorLabelList = Utils.findRequiredViewAsType(source, R.id.enforce_error_label_list, "field 'enforceErrorLabelList'", RecyclerView.class);
    target.swipeEnforceErrorLabel = Utils.findRequiredViewAsType(source, R.id.swipe_enforce_error_label, "field 'swipeEnforceErrorLabel'", SwipeRefreshLayout.class);
    // The ids for the error button, no-data text and no-data frame are the same ones other list
    // screens use; all of them must be present or construction throws.
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnforceErrorLabelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled as the same set that was bound, so no view outlives the activity's
    // layout through these fields.
    target.enforceAddTitle = null;
    target.enforceErrorLabelList = null;
    target.swipeEnforceErrorLabel = null;
    target.ibLoadError = null;
    target.includeNoDataName = null;
    target.frameNoData = null;
    target.llWebActivityAnim = null;
  }
}
