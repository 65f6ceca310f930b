/*
 * Binds the title bar, content frame and submit button of BusValidActivity on top of the base
 * back-activity bindings. unbind clears them again.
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

public class BusValidActivity_ViewBinding extends BaseWithBackActivity_ViewBinding {
  private BusValidActivity target;

  @UiThread
  public BusValidActivity_ViewBinding(BusValidActivity target) {
    // With only the activity given, the window's decor view is the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusValidActivity_ViewBinding(BusValidActivity target, View source) {
    // The base class binds its own fields before these three are looked up.
    super(target, source);

    this.target = target;

    // A lookup fails, naming the field, if its id is missing or the view is of another type.
    target.indexTitleRl = Utils.findRequiredViewAsType(source, R.id.index_title_rl, "field 'indexTitleRl'", RelativeLayout.class);
    target.frameContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'frameContent'", FrameLayout.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
  }

  @Override
  public void unbind() {
    BusValidActivity target = this.target;
    // A null target means unbind already ran, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexTitleRl = null;
    target.frameContent = null;
    target.submit = null;

    // The base class clears its own bindings after this class's fields are set to null.
    super.unbind();
  }
}
