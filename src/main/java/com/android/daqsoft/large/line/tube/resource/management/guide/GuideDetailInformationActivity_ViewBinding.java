/*
 * Binds GuideDetailInformationActivity's img_more view to imageMore after the parent binding has
 * filled the base pager views, and clears it again in unbind. One instance serves one target. The
 * first unbind nulls target, so a second call throws IllegalStateException.
 */
package com.android.daqsoft.large.line.tube.resource.management.guide;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity_ViewBinding;

public class GuideDetailInformationActivity_ViewBinding extends BaseViewPagerActivity_ViewBinding {
  private GuideDetailInformationActivity target;

  @UiThread
  public GuideDetailInformationActivity_ViewBinding(GuideDetailInformationActivity target) {
    // With no root given, the views are searched for under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideDetailInformationActivity_ViewBinding(GuideDetailInformationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.imageMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imageMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    GuideDetailInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageMore = null;

    super.unbind();
  }
}
