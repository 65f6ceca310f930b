/*
 * Finds the template detail screen's title bar and list by id and assigns them to the activity's
 * fields. unbind clears them and forgets the activity. The one-argument constructor searches the
 * activity's window decor view, so it must run after the content view is set.
 */
package com.android.daqsoft.large.line.tube.travelagency;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * Binds the template detail screen's views by id; each one is required.
 */
public class TravelTemplateDetailActivity_ViewBinding implements Unbinder {
  private TravelTemplateDetailActivity target;

  @UiThread
  public TravelTemplateDetailActivity_ViewBinding(TravelTemplateDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelTemplateDetailActivity_ViewBinding(TravelTemplateDetailActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is missing or the
    // view has another type.
    target.templateDetailTitle = Utils.findRequiredViewAsType(source, R.id.template_detail_title, "field 'templateDetailTitle'", HeadView.class);
    target.templateDetailList = Utils.findRequiredViewAsType(source, R.id.template_detail_list, "field 'templateDetailList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelTemplateDetailActivity target = this.target;
    // Called a second time, unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.templateDetailTitle = null;
    target.templateDetailList = null;
  }
}
