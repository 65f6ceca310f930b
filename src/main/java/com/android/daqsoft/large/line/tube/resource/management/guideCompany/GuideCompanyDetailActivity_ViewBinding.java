/*
 * Looks up the three views the activity marks with @BindView, after the base class binds its own,
 * and clears them again on unbind.
 */
package com.android.daqsoft.large.line.tube.resource.management.guideCompany;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity_ViewBinding;

public class GuideCompanyDetailActivity_ViewBinding extends BaseViewPagerActivity_ViewBinding {
  private GuideCompanyDetailActivity target;

  @UiThread
  public GuideCompanyDetailActivity_ViewBinding(GuideCompanyDetailActivity target) {
    // With no source view given, every lookup searches the window's decor view, which is the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideCompanyDetailActivity_ViewBinding(GuideCompanyDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, so the
    // layout and the field types must match.
    target.imageMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imageMore'", ImageView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GuideCompanyDetailActivity target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageMore = null;
    target.submit = null;
    target.tab = null;

    // The class clears its own fields before the base class releases its bindings.
    super.unbind();
  }
}
