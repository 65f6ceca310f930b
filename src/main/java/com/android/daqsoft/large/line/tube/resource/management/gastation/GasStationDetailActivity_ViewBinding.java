/*
 * Looks up the detail screen's more icon, submit button and tab strip by id and assigns them to
 * its fields, after the parent binding has bound the shared views; unbind clears them again.
 */
package com.android.daqsoft.large.line.tube.resource.management.gastation;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity_ViewBinding;

public class GasStationDetailActivity_ViewBinding extends BaseViewPagerActivity_ViewBinding {
  private GasStationDetailActivity target;

  @UiThread
  public GasStationDetailActivity_ViewBinding(GasStationDetailActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GasStationDetailActivity_ViewBinding(GasStationDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.imageMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imageMore'", ImageView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GasStationDetailActivity target = this.target;
    // A second unbind fails fast instead of silently nulling nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageMore = null;
    target.submit = null;
    target.tab = null;

    // Own fields are cleared before the parent releases its bindings.
    super.unbind();
  }
}
