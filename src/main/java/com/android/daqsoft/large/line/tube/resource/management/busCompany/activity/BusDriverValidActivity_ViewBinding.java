/*
 * Binds the title bar, content frame and submit button of BusDriverValidActivity on top of the
 * base back-activity bindings. unbind releases them again.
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

public class BusDriverValidActivity_ViewBinding extends BaseWithBackActivity_ViewBinding {
  private BusDriverValidActivity target;

  @UiThread
  public BusDriverValidActivity_ViewBinding(BusDriverValidActivity target) {
    // The one-argument form looks up the views in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusDriverValidActivity_ViewBinding(BusDriverValidActivity target, View source) {
    // The base class binds its fields first, then this class binds its own three.
    super(target, source);

    this.target = target;

    // Each required lookup fails, naming the field, if the layout lacks the id or holds a view of
    // another type.
    target.indexTitleRl = Utils.findRequiredViewAsType(source, R.id.index_title_rl, "field 'indexTitleRl'", RelativeLayout.class);
    target.frameContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'frameContent'", FrameLayout.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
  }

  @Override
  public void unbind() {
    BusDriverValidActivity target = this.target;
    // Clearing target on the first unbind makes any repeated call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexTitleRl = null;
    target.frameContent = null;
    target.submit = null;

    // This class's three fields are already null when the base class releases its own.
    super.unbind();
  }
}
