/*
 * Binds GuideValidActivity's submit TextView under the given root after the parent pager binding.
 * In unbind it clears that view, then the parent's. The target is dropped on the first unbind, so
 * another call throws IllegalStateException.
 */
package com.android.daqsoft.large.line.tube.resource.management.guide;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity_ViewBinding;

public class GuideValidActivity_ViewBinding extends BaseViewPagerActivity_ViewBinding {
  private GuideValidActivity target;

  @UiThread
  public GuideValidActivity_ViewBinding(GuideValidActivity target) {
    // With no root given, the lookup runs under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideValidActivity_ViewBinding(GuideValidActivity target, View source) {
    super(target, source);

    this.target = target;

    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
  }

  @Override
  public void unbind() {
    GuideValidActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submit = null;

    super.unbind();
  }
}
