/*
 * Binds the three views that AirportDetailActivity declares with @BindView, on top of the bindings
 * its base class makes, and clears them again on unbind.
 */
package com.android.daqsoft.large.line.tube.resource.management.airport;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity_ViewBinding;

public class AirportDetailActivity_ViewBinding extends BaseViewPagerActivity_ViewBinding {
  private AirportDetailActivity target;

  @UiThread
  public AirportDetailActivity_ViewBinding(AirportDetailActivity target) {
    // With no root given, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirportDetailActivity_ViewBinding(AirportDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the message
    // names the field.
    target.imageMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imageMore'", ImageView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AirportDetailActivity target = this.target;
    // Unbinding works only once; a second call throws. The fields are cleared before
    // super.unbind() so the base class clears its own fields last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageMore = null;
    target.submit = null;
    target.tab = null;

    super.unbind();
  }
}
