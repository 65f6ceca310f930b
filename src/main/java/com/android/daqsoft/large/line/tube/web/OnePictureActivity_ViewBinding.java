/*
 * Butter Knife binding for OnePictureActivity: it looks up the header and image views in the given
 * view tree, assigns them to the activity's fields, and wires image clicks to onViewClicked.
 * unbind reverses this and can run only once per binding.
 */
package com.android.daqsoft.large.line.tube.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.example.tomasyb.baselib.widget.HeadView;

public class OnePictureActivity_ViewBinding implements Unbinder {
  private OnePictureActivity target;

  private View onePictureIvView;

  @UiThread
  public OnePictureActivity_ViewBinding(OnePictureActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnePictureActivity_ViewBinding(final OnePictureActivity target, View source) {
    this.target = target;

    View view;
    target.onePictureHead = Utils.findRequiredViewAsType(source, R.id.one_picture_head, "field 'onePictureHead'", HeadView.class);
    // A missing view throws at bind time, and the description string names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.one_picture_iv, "field 'onePictureIv' and method 'onViewClicked'");
    target.onePictureIv = Utils.castView(view, R.id.one_picture_iv, "field 'onePictureIv'", ImageView.class);
    onePictureIvView = view;
    // DebouncingOnClickListener ignores clicks that come in too quickly after one already handled,
    // so a double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnePictureActivity target = this.target;
    // A second unbind fails here instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onePictureHead = null;
    target.onePictureIv = null;

    // Removing the listener drops its reference to the activity held by the view.
    onePictureIvView.setOnClickListener(null);
    onePictureIvView = null;
  }
}
