/*
 * Assigns frameContent from the view tree after the base binding runs, and nulls it before the
 * base clears its own fields on unbind.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity_ViewBinding;

/**
 * Binds the vehicle detail container on top of the back-title binding.
 */
public class AgencyBusDetailsActivity_ViewBinding extends BaseWithBackActivity_ViewBinding {
  private AgencyBusDetailsActivity target;

  @UiThread
  public AgencyBusDetailsActivity_ViewBinding(AgencyBusDetailsActivity target) {
    // The decor view is the search root, so setContentView must have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgencyBusDetailsActivity_ViewBinding(AgencyBusDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails with an exception naming frameContent if the frame is absent or not a FrameLayout.
    target.frameContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'frameContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AgencyBusDetailsActivity target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameContent = null;

    super.unbind();
  }
}
