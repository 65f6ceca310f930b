/*
 * Looks up the law picker's list, empty-state frame and submit button in an inflated view tree and
 * stores them in the activity's fields. It then nulls them again on unbind, so the views aren't
 * held after the screen goes.
 */
package com.android.daqsoft.large.line.tube.random.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithSearchActivity_ViewBinding;

/**
 * Butter Knife binding for the law picker; the base class binds the shared search bar views.
 */
public class RandomLawsActivity_ViewBinding extends BaseWithSearchActivity_ViewBinding {
  /**
   * Null once unbind has run; that null is what makes a second unbind throw.
   */
  private RandomLawsActivity target;

  @UiThread
  public RandomLawsActivity_ViewBinding(RandomLawsActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content must be
    // set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RandomLawsActivity_ViewBinding(RandomLawsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
  }

  @Override
  public void unbind() {
    RandomLawsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.frameNoData = null;
    target.submit = null;

    super.unbind();
  }
}
