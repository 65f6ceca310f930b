/*
 * Assigns frameContent from the view tree after the base back-title binding, and nulls it on
 * unbind before the base clears its own fields.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity_ViewBinding;

/**
 * Binds the trip detail container on top of the back-title binding.
 */
public class ResourceTeamTravelDetailsActivity_ViewBinding extends BaseWithBackActivity_ViewBinding {
  private ResourceTeamTravelDetailsActivity target;

  @UiThread
  public ResourceTeamTravelDetailsActivity_ViewBinding(ResourceTeamTravelDetailsActivity target) {
    // Searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResourceTeamTravelDetailsActivity_ViewBinding(ResourceTeamTravelDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws, naming frameContent, if the frame is missing or not a FrameLayout.
    target.frameContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'frameContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ResourceTeamTravelDetailsActivity target = this.target;
    // Repeating unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameContent = null;

    super.unbind();
  }
}
