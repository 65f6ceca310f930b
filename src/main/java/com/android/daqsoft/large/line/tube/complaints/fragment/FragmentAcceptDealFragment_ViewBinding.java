/*
 * Binds the fragment's upload input, submit button, content frame and deal-type field from the
 * inflated view, and routes taps on the deal-type field to onViewClicked through a debounced
 * listener. unbind nulls those fields and detaches the listener, and it throws if it is called a
 * second time.
 */
package com.android.daqsoft.large.line.tube.complaints.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemInputView;

public class FragmentAcceptDealFragment_ViewBinding implements Unbinder {
  private FragmentAcceptDealFragment target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View dealTypeView;

  @UiThread
  public FragmentAcceptDealFragment_ViewBinding(final FragmentAcceptDealFragment target,
      View source) {
    this.target = target;

    View view;
    target.dealUpload = Utils.findRequiredViewAsType(source, R.id.deal_upload, "field 'dealUpload'", ComplaintItemInputView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'container'", FrameLayout.class);
    // A single lookup serves both the field and the click handler; castView then checks that the
    // view is a ComplaintItemInputView.
    view = Utils.findRequiredView(source, R.id.deal_type, "field 'tvDealType' and method 'onViewClicked'");
    target.tvDealType = Utils.castView(view, R.id.deal_type, "field 'tvDealType'", ComplaintItemInputView.class);
    dealTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentAcceptDealFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a later call fails at the check above instead of running the
    // clean-up twice.
    this.target = null;

    target.dealUpload = null;
    target.submit = null;
    target.container = null;
    target.tvDealType = null;

    // Removing the listener drops the captured target, so the view no longer keeps the fragment
    // reachable.
    dealTypeView.setOnClickListener(null);
    dealTypeView = null;
  }
}
