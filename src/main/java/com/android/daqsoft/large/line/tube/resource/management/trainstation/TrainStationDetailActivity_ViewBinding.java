/*
 * Binding for TrainStationDetailActivity that extends the base activity's binding. The base views
 * are bound first, then imageMore, submit and tab. unbind clears these three and then hands over
 * to the base unbind.
 */
package com.android.daqsoft.large.line.tube.resource.management.trainstation;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity_ViewBinding;

public class TrainStationDetailActivity_ViewBinding extends BaseViewPagerActivity_ViewBinding {
  private TrainStationDetailActivity target;

  @UiThread
  public TrainStationDetailActivity_ViewBinding(TrainStationDetailActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainStationDetailActivity_ViewBinding(TrainStationDetailActivity target, View source) {
    // Runs first so the base class's fields are bound before this class's own fields.
    super(target, source);

    this.target = target;

    target.imageMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imageMore'", ImageView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TrainStationDetailActivity target = this.target;
    // A second unbind throws here, before super.unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageMore = null;
    target.submit = null;
    target.tab = null;

    // Called after this class's fields are cleared, so the base fields are released last.
    super.unbind();
  }
}
