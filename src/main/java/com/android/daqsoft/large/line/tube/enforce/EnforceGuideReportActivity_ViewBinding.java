/*
 * Assigns the pending guide-report screen's header, recycler list, refresh container, empty-state
 * text, error button, loading layout and no-data frame to the activity, all from one view tree.
 * Nothing is clickable here; the activity attaches its own refresh listener and adapter in
 * initView. unbind nulls the seven fields and throws if it is called again.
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
 * Binds the pending guide-report list screen's views by id; each one is required.
 */
public class EnforceGuideReportActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check there turns a repeated unbind into an exception.
   */
  private EnforceGuideReportActivity target;

  @UiThread
  public EnforceGuideReportActivity_ViewBinding(EnforceGuideReportActivity target) {
    // Delegates with the window's decor view, so every id is searched for across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnforceGuideReportActivity_ViewBinding(EnforceGuideReportActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view class throws here, naming the field, instead of leaving a null
    // field for initView to run into.
    target.guideReportTitle = Utils.findRequiredViewAsType(source, R.id.guide_report_title, "field 'guideReportTitle'", HeadView.class);
    target.guideReportList = Utils.findRequiredViewAsType(source, R.id.guide_report_list, "field 'guideReportList'", RecyclerView.class);
    target.swipeGuideReport = Utils.findRequiredViewAsType(source, R.id.swipe_guide_report, "field 'swipeGuideReport'", SwipeRefreshLayout.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnforceGuideReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the destroyed layout's views are not kept alive through the
    // activity.
    target.guideReportTitle = null;
    target.guideReportList = null;
    target.swipeGuideReport = null;
    target.includeNoDataName = null;
    target.ibLoadError = null;
    target.llWebActivityAnim = null;
    target.frameNoData = null;
  }
}
