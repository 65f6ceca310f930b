/*
 * Looks up the two views of ComplaintDetailActivity by id and stores them in its fields after the
 * base class binds its own, then clears them again on unbind.
 */
package com.android.daqsoft.large.line.tube.complaints.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity_ViewBinding;

public class ComplaintDetailActivity_ViewBinding extends BaseWithBackActivity_ViewBinding {
  private ComplaintDetailActivity target;

  @UiThread
  public ComplaintDetailActivity_ViewBinding(ComplaintDetailActivity target) {
    // With no explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintDetailActivity_ViewBinding(ComplaintDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'container'", FrameLayout.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'mRadioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    ComplaintDetailActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.mRadioGroup = null;

    super.unbind();
  }
}
