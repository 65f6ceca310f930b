/*
 * Binds AssociationDetailActivity's more-icon, submit button and tab container by id, after the
 * base pager binding. Unbinding clears these three fields and then calls the base unbind.
 */
package com.android.daqsoft.large.line.tube.resource.management.assoc;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity_ViewBinding;

public class AssociationDetailActivity_ViewBinding extends BaseViewPagerActivity_ViewBinding {
  private AssociationDetailActivity target;

  @UiThread
  public AssociationDetailActivity_ViewBinding(AssociationDetailActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssociationDetailActivity_ViewBinding(AssociationDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an exception that names the field if the view is absent or of another
    // type.
    target.imageMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imageMore'", ImageView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AssociationDetailActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageMore = null;
    target.submit = null;
    target.tab = null;

    super.unbind();
  }
}
