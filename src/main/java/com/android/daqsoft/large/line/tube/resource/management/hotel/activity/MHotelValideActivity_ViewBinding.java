/*
 * Binds MHotelValideActivity's submit button by id after the base view-pager binding, and nulls it
 * on unbind.
 */
package com.android.daqsoft.large.line.tube.resource.management.hotel.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity_ViewBinding;

public class MHotelValideActivity_ViewBinding extends BaseViewPagerActivity_ViewBinding {
  private MHotelValideActivity target;

  @UiThread
  public MHotelValideActivity_ViewBinding(MHotelValideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MHotelValideActivity_ViewBinding(MHotelValideActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails, naming field submit, if the layout has no submit id.
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
  }

  @Override
  public void unbind() {
    MHotelValideActivity target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submit = null;

    super.unbind();
  }
}
