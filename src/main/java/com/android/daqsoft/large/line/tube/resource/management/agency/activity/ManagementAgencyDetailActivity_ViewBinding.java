/*
 * Binds the detail activity's more button (img_more) to its imageMore field on top of the base
 * pager bindings, and clears that field again on unbind.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity_ViewBinding;

public class ManagementAgencyDetailActivity_ViewBinding extends BaseViewPagerActivity_ViewBinding {
  private ManagementAgencyDetailActivity target;

  @UiThread
  public ManagementAgencyDetailActivity_ViewBinding(ManagementAgencyDetailActivity target) {
    // Without an explicit root, views are looked up under the window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementAgencyDetailActivity_ViewBinding(ManagementAgencyDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.imageMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imageMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    ManagementAgencyDetailActivity target = this.target;
    // Because target is cleared before the field is released, a second unbind fails fast with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageMore = null;

    super.unbind();
  }
}
