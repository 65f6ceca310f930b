/*
 * Wires the views of a ScenicBoatListActivity screen into its fields and later clears them. The
 * constructor first lets the search-screen base binding fill its own fields. It then looks up each
 * view by id under the source view and assigns it, typed, to the matching field. unbind reverses
 * this, nulling each field before handing off to the base unbind, and an instance can be unbound
 * only once.
 */
package com.android.daqsoft.large.line.tube.resource.scenic;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithSearchActivity_ViewBinding;

public class ScenicBoatListActivity_ViewBinding extends BaseWithSearchActivity_ViewBinding {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private ScenicBoatListActivity target;

  @UiThread
  public ScenicBoatListActivity_ViewBinding(ScenicBoatListActivity target) {
    // With no explicit root, views are searched under the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScenicBoatListActivity_ViewBinding(ScenicBoatListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an error naming the field when the id is absent or the view has
    // another type; the quoted string is only that error text.
    target.mStaffRv = Utils.findRequiredViewAsType(source, R.id.staff_rv, "field 'mStaffRv'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_staff, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.mVa = Utils.findRequiredViewAsType(source, R.id.staff_va, "field 'mVa'", ViewAnimator.class);
    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", HotelStatusSelectView.class);
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ScenicBoatListActivity target = this.target;
    // A second unbind trips this check instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStaffRv = null;
    target.swipeLayout = null;
    target.mVa = null;
    target.condition = null;
    target.ibLoadError = null;
    target.includeNoDataName = null;
    target.llWebActivityAnim = null;
    target.frameNoData = null;

    super.unbind();
  }
}
