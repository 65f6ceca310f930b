/*
 * Wires GuideVisitorsActivity's three view fields to the views in its layout and clears them again
 * on unbind. Construction must come after the content view is set, because every lookup is
 * required and a missing id or a wrong view type fails at once.
 */
package com.android.daqsoft.large.line.tube.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * Binds the tourist list screen's views by id; each one is required.
 */
public class GuideVisitorsActivity_ViewBinding implements Unbinder {
  private GuideVisitorsActivity target;

  @UiThread
  public GuideVisitorsActivity_ViewBinding(GuideVisitorsActivity target) {
    // With no source view given, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideVisitorsActivity_ViewBinding(GuideVisitorsActivity target, View source) {
    this.target = target;

    target.guideVisitorsTitle = Utils.findRequiredViewAsType(source, R.id.guide_visitors_title, "field 'guideVisitorsTitle'", HeadView.class);
    target.guideVisitorsList = Utils.findRequiredViewAsType(source, R.id.guide_visitors_list, "field 'guideVisitorsList'", RecyclerView.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local first lets this.target be nulled before the fields are cleared.
    GuideVisitorsActivity target = this.target;
    // A second unbind is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guideVisitorsTitle = null;
    target.guideVisitorsList = null;
    target.frameNoData = null;
  }
}
