/*
 * Binds DiningValidActivity's submit field to the TextView with id submit, after the base pager
 * bindings, and nulls that field on unbind.
 */
package com.android.daqsoft.large.line.tube.resource.management.dining.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity_ViewBinding;

public class DiningValidActivity_ViewBinding extends BaseViewPagerActivity_ViewBinding {
  private DiningValidActivity target;

  @UiThread
  public DiningValidActivity_ViewBinding(DiningValidActivity target) {
    // With no explicit root view, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiningValidActivity_ViewBinding(DiningValidActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the submit view is absent or is not a TextView.
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
  }

  @Override
  public void unbind() {
    DiningValidActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submit = null;

    super.unbind();
  }
}
