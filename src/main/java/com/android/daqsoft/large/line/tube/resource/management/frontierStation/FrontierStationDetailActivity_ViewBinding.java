/*
 * Looks up the detail screen's more icon, submit button and tab container in the inflated layout
 * and stores them in the activity's fields, then clears them on unbind; the base class binds the
 * shared views.
 */
package com.android.daqsoft.large.line.tube.resource.management.frontierStation;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity_ViewBinding;

public class FrontierStationDetailActivity_ViewBinding extends BaseViewPagerActivity_ViewBinding {
  private FrontierStationDetailActivity target;

  @UiThread
  public FrontierStationDetailActivity_ViewBinding(FrontierStationDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FrontierStationDetailActivity_ViewBinding(FrontierStationDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.imageMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imageMore'", ImageView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FrontierStationDetailActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageMore = null;
    target.submit = null;
    target.tab = null;

    // Own fields are cleared first, then the base class clears the inherited ones.
    super.unbind();
  }
}
