/*
 * Connects GuideComplaintActivity's view fields to its layout and clears them later. A constructor
 * looks up each view under a root view, casts it, and writes it straight into the activity's
 * field. unbind() reverses this by nulling the same fields. The binding must be created after the
 * activity's content view is set, and unbind() can run only once.
 */
package com.android.daqsoft.large.line.tube.guide;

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
import com.flyco.tablayout.SegmentTabLayout;

/**
 * Binds the guide complaint list screen's views by id; each one is required.
 */
public class GuideComplaintActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind() sets it to null, which is how a second unbind call is detected.
   */
  private GuideComplaintActivity target;

  @UiThread
  public GuideComplaintActivity_ViewBinding(GuideComplaintActivity target) {
    // Uses the window's decor view as the lookup root, so every id must exist somewhere in the
    // activity's current view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideComplaintActivity_ViewBinding(GuideComplaintActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // field name appears in that error message.
    target.guideComplaintTitle = Utils.findRequiredViewAsType(source, R.id.guide_complaint_title, "field 'guideComplaintTitle'", HeadView.class);
    target.segmentGuideComplaintNotice = Utils.findRequiredViewAsType(source, R.id.segment_guide_complaint_notice, "field 'segmentGuideComplaintNotice'", SegmentTabLayout.class);
    target.swipeGuideComplaint = Utils.findRequiredViewAsType(source, R.id.swipe_guide_complaint, "field 'swipeGuideComplaint'", SwipeRefreshLayout.class);
    target.guideComplaintList = Utils.findRequiredViewAsType(source, R.id.guide_complaint_list, "field 'guideComplaintList'", RecyclerView.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideComplaintActivity target = this.target;
    // Because target is cleared first, a repeated call fails here instead of nulling the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity no longer holds its views once unbinding is
    // done.
    target.guideComplaintTitle = null;
    target.segmentGuideComplaintNotice = null;
    target.swipeGuideComplaint = null;
    target.guideComplaintList = null;
    target.frameNoData = null;
    target.ibLoadError = null;
    target.includeNoDataName = null;
    target.llWebActivityAnim = null;
  }
}
