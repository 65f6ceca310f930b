/*
 * Wires the views of a complaint-handling fragment's layout into that fragment's fields. Taps on
 * the four labels and on the transfer icon all go to the fragment's single onViewClicked handler.
 * The constructor runs on the main thread once the layout exists. unbind reverses every assignment
 * and may succeed only once.
 */
package com.android.daqsoft.large.line.tube.complaints.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;

public class ComplaintInformationHandleFragment_ViewBinding implements Unbinder {
  private ComplaintInformationHandleFragment target;

  /**
   * These clickable views are kept here as well as in the fragment's fields, so unbind can still
   * detach their listeners after the fragment fields have been nulled.
   */
  private View labelInformationView;
  private View transferView;
  private View labelTargetView;
  private View labelSituationView;
  private View labelAcceptView;

  @UiThread
  public ComplaintInformationHandleFragment_ViewBinding(
      final ComplaintInformationHandleFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error quoting this description if the id is absent from source,
    // and castView fails the same way if the view is not a TextView. A layout mismatch therefore
    // shows up at bind time rather than as a null later.
    view = Utils.findRequiredView(source, R.id.label_information, "field 'labelInformation' and method 'onViewClicked'");
    target.labelInformation = Utils.castView(view, R.id.label_information, "field 'labelInformation'", TextView.class);
    labelInformationView = view;
    // All five clickable views share one handler, and onViewClicked tells them apart by the view
    // passed in as p0. The debouncing listener drops a repeat click that arrives before the
    // previous one has finished dispatching.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.transfer, "field 'transfer' and method 'onViewClicked'");
    target.transfer = Utils.castView(view, R.id.transfer, "field 'transfer'", ImageView.class);
    transferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_target, "field 'labelTarget' and method 'onViewClicked'");
    target.labelTarget = Utils.castView(view, R.id.label_target, "field 'labelTarget'", TextView.class);
    labelTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_situation, "field 'labelSituation' and method 'onViewClicked'");
    target.labelSituation = Utils.castView(view, R.id.label_situation, "field 'labelSituation'", TextView.class);
    labelSituationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_accept, "field 'labelAccept' and method 'onViewClicked'");
    target.labelAccept = Utils.castView(view, R.id.label_accept, "field 'labelAccept'", TextView.class);
    labelAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here on are bound for display only and get no listener, so unbind only has to
    // null them.
    target.rlAccept = Utils.findRequiredViewAsType(source, R.id.rl_accept, "field 'rlAccept'", LinearLayout.class);
    target.frameTarget = Utils.findRequiredViewAsType(source, R.id.frame_target, "field 'frameTarget'", FrameLayout.class);
    target.frameSituation = Utils.findRequiredViewAsType(source, R.id.frame_situation, "field 'frameSituation'", FrameLayout.class);
    target.diver1 = Utils.findRequiredView(source, R.id.diver1, "field 'diver1'");
    target.diver2 = Utils.findRequiredView(source, R.id.diver2, "field 'diver2'");
    target.diver3 = Utils.findRequiredView(source, R.id.diver3, "field 'diver3'");
    target.diver4 = Utils.findRequiredView(source, R.id.diver4, "field 'diver4'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintInformationHandleFragment target = this.target;
    // A second call ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelInformation = null;
    target.transfer = null;
    target.labelTarget = null;
    target.labelSituation = null;
    target.labelAccept = null;
    target.rlAccept = null;
    target.frameTarget = null;
    target.frameSituation = null;
    target.diver1 = null;
    target.diver2 = null;
    target.diver3 = null;
    target.diver4 = null;

    // Removing the listeners stops these views, which may outlive this binding, from calling back
    // into the fragment.
    labelInformationView.setOnClickListener(null);
    labelInformationView = null;
    transferView.setOnClickListener(null);
    transferView = null;
    labelTargetView.setOnClickListener(null);
    labelTargetView = null;
    labelSituationView.setOnClickListener(null);
    labelSituationView = null;
    labelAcceptView.setOnClickListener(null);
    labelAcceptView = null;
  }
}
