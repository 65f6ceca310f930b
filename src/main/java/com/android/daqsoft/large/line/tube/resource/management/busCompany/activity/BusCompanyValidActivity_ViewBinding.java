/*
 * Attaches BusCompanyValidActivity's three fields to views by id: the title bar layout, the
 * content frame and the submit text. This runs after the parent binding has set up the inherited
 * views. The one-argument constructor searches the activity window's decor view. unbind nulls the
 * three fields and then lets the parent release its own views.
 */
package com.android.daqsoft.large.line.tube.resource.management.busCompany.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity_ViewBinding;

public class BusCompanyValidActivity_ViewBinding extends BaseWithBackActivity_ViewBinding {
  private BusCompanyValidActivity target;

  @UiThread
  public BusCompanyValidActivity_ViewBinding(BusCompanyValidActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusCompanyValidActivity_ViewBinding(BusCompanyValidActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its view is missing or has another type, so a layout without
    // frame_content or submit fails here rather than later in initView.
    target.indexTitleRl = Utils.findRequiredViewAsType(source, R.id.index_title_rl, "field 'indexTitleRl'", RelativeLayout.class);
    target.frameContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'frameContent'", FrameLayout.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
  }

  @Override
  public void unbind() {
    BusCompanyValidActivity target = this.target;
    // Release may happen once per binding; the nulled target marks it as done, and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexTitleRl = null;
    target.frameContent = null;
    target.submit = null;

    super.unbind();
  }
}
