/*
 * ButterKnife binding for ChooseProjectAreaActivity: finds the close icon and the area text view,
 * stores them in the activity's fields and sends both views' clicks to onViewClicked. The
 * one-argument constructor uses the window's decor view as the search root. findRequiredView
 * throws if a view is missing, with a message naming the field and method. unbind reverses
 * everything and may run only once.
 */
package com.android.daqsoft.large.line.tube.area;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;

/**
 * @Description: 地区选择
 */
public class ChooseProjectAreaActivity_ViewBinding implements Unbinder {
  private ChooseProjectAreaActivity target;

  /**
   * Keeps the close view so unbind can detach its listener.
   */
  private View view2131296421;

  private View view2131297929;

  @UiThread
  public ChooseProjectAreaActivity_ViewBinding(ChooseProjectAreaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseProjectAreaActivity_ViewBinding(final ChooseProjectAreaActivity target,
                                               View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.choose_area_close, "field 'chooseAreaClose' and method 'onViewClicked'");
    target.chooseAreaClose = Utils.castView(view, R.id.choose_area_close, "field 'chooseAreaClose'", ImageView.class);
    view2131296421 = view;
    // DebouncingOnClickListener collapses rapid repeat clicks, so a double tap can't open two
    // popups or finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_project_area, "field 'tvProjectArea' and method 'onViewClicked'");
    target.tvProjectArea = Utils.castView(view, R.id.tv_project_area, "field 'tvProjectArea'", TextView.class);
    view2131297929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseProjectAreaActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseAreaClose = null;
    target.tvProjectArea = null;

    // Listeners are removed before the views are dropped, so no click can reach an unbound
    // activity.
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
    view2131297929.setOnClickListener(null);
    view2131297929 = null;
  }
}
