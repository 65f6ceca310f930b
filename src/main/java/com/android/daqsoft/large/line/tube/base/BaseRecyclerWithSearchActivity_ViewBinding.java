/*
 * ButterKnife binding for BaseRecyclerWithSearchActivity. The search parent's binding runs first
 * on the same root, then the list, refresh layout and no-data frame are bound. unbind clears this
 * level's fields before handing over to the parent, and a second call throws.
 */
package com.android.daqsoft.large.line.tube.base;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;

/**
 * @Description: 有搜索列表
 */
public class BaseRecyclerWithSearchActivity_ViewBinding extends BaseWithSearchActivity_ViewBinding {
  private BaseRecyclerWithSearchActivity target;

  @UiThread
  public BaseRecyclerWithSearchActivity_ViewBinding(BaseRecyclerWithSearchActivity target) {
    // Uses the window's decor view as the root for finding views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseRecyclerWithSearchActivity_ViewBinding(BaseRecyclerWithSearchActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'mRv'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BaseRecyclerWithSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.swipeRefresh = null;
    target.frameNoData = null;

    // The parent unbind runs last, after this level's fields are cleared.
    super.unbind();
  }
}
