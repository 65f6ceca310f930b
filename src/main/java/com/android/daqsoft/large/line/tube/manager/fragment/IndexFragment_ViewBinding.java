/*
 * Binds the banner, the notice ticker and the question image from IndexFragment's view to its
 * fields. Clicks on the question view go to the fragment's onViewClicked, which takes no
 * arguments. unbind clears the fields and that listener, and it can run only once.
 */
package com.android.daqsoft.large.line.tube.manager.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.RxTextViewVertical;
import com.example.tomasyb.baselib.widget.banner.BannerView;

public class IndexFragment_ViewBinding implements Unbinder {
  private IndexFragment target;

  /**
   * Kept only so unbind can detach the question view's click listener.
   */
  private View view7f0803be;

  @UiThread
  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    View view;
    target.managerIndexBanner = Utils.findRequiredViewAsType(source, R.id.manager_index_banner, "field 'managerIndexBanner'", BannerView.class);
    target.managerIndexNotice = Utils.findRequiredViewAsType(source, R.id.manager_index_notice, "field 'managerIndexNotice'", RxTextViewVertical.class);
    // Throws if the question view is missing; the message names both the field and the click
    // method bound to it.
    view = Utils.findRequiredView(source, R.id.question, "field 'question' and method 'onViewClicked'");
    target.question = Utils.castView(view, R.id.question, "field 'question'", ImageView.class);
    view7f0803be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFragment target = this.target;
    // A second unbind throws instead of clearing a released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.managerIndexBanner = null;
    target.managerIndexNotice = null;
    target.question = null;

    // The anonymous listener references target, so it is removed to let the fragment be collected.
    view7f0803be.setOnClickListener(null);
    view7f0803be = null;
  }
}
