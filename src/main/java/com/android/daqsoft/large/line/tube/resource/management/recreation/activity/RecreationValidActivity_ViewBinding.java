/*
 * Binds the submit TextView into RecreationValidActivity on top of the base pager bindings, and
 * clears it on unbind. The one-argument constructor uses the window decor view as the root for the
 * lookup.
 */
package com.android.daqsoft.large.line.tube.resource.management.recreation.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity_ViewBinding;

public class RecreationValidActivity_ViewBinding extends BaseViewPagerActivity_ViewBinding {
  private RecreationValidActivity target;

  @UiThread
  public RecreationValidActivity_ViewBinding(RecreationValidActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecreationValidActivity_ViewBinding(RecreationValidActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails at bind time if the layout has no submit view or if that view is not a TextView.
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
  }

  @Override
  public void unbind() {
    RecreationValidActivity target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submit = null;

    super.unbind();
  }
}
