/*
 * Binds and releases the three views BusStationDetailActivity declares with @BindView, on top of
 * the bindings made by the base view-pager binding.
 */
package com.android.daqsoft.large.line.tube.resource.management.busStation;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity_ViewBinding;

public class BusStationDetailActivity_ViewBinding extends BaseViewPagerActivity_ViewBinding {
  private BusStationDetailActivity target;

  @UiThread
  public BusStationDetailActivity_ViewBinding(BusStationDetailActivity target) {
    // With no source view given, the window's decor view is searched, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusStationDetailActivity_ViewBinding(BusStationDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.imageMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imageMore'", ImageView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BusStationDetailActivity target = this.target;
    // unbind works once: a second call throws, and the activity's fields are nulled before the
    // base bindings are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageMore = null;
    target.submit = null;
    target.tab = null;

    super.unbind();
  }
}
