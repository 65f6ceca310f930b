/*
 * Attaches BusCompanyDetailActivity's imageMore field to the view with id img_more, after the
 * parent binding has set up the inherited views, and clears it again on unbind. The one-argument
 * constructor searches the activity window's decor view. The lookup fails at bind time if the
 * layout lacks that view or it is not an ImageView.
 */
package com.android.daqsoft.large.line.tube.resource.management.busCompany.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity_ViewBinding;

public class BusCompanyDetailActivity_ViewBinding extends BaseViewPagerActivity_ViewBinding {
  private BusCompanyDetailActivity target;

  @UiThread
  public BusCompanyDetailActivity_ViewBinding(BusCompanyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusCompanyDetailActivity_ViewBinding(BusCompanyDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.imageMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imageMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    BusCompanyDetailActivity target = this.target;
    // A binding can be released only once; the first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageMore = null;

    super.unbind();
  }
}
