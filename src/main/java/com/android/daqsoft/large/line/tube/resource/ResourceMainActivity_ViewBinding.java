/*
 * ButterKnife view binding for the resource screen. After the base class binds its own views, the
 * constructor looks up the grid, the empty-data frame and the refresh layout by id and stores them
 * in the activity's fields; unbind clears them and then calls the base unbind.
 */
package com.android.daqsoft.large.line.tube.resource;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity_ViewBinding;

public class ResourceMainActivity_ViewBinding extends BaseWithBackActivity_ViewBinding {
  private ResourceMainActivity target;

  @UiThread
  public ResourceMainActivity_ViewBinding(ResourceMainActivity target) {
    // With no view given, lookups search the window's decor view, which holds the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResourceMainActivity_ViewBinding(ResourceMainActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ResourceMainActivity target = this.target;
    // The first unbind sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.frameNoData = null;
    target.swipe = null;

    super.unbind();
  }
}
