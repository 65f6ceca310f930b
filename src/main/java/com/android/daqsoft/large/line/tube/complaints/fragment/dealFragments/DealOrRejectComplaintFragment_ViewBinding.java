/*
 * Connects DealOrRejectComplaintFragment's recycler, label and reason input to views found by id
 * in the given root view, and clears them in unbind. Clearing also drops the target reference, so
 * a second unbind throws IllegalStateException.
 */
package com.android.daqsoft.large.line.tube.complaints.fragment.dealFragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemInputView;

public class DealOrRejectComplaintFragment_ViewBinding implements Unbinder {
  private DealOrRejectComplaintFragment target;

  @UiThread
  public DealOrRejectComplaintFragment_ViewBinding(DealOrRejectComplaintFragment target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is absent or the view is not of the
    // expected class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.dealReason = Utils.findRequiredViewAsType(source, R.id.deal_reason, "field 'dealReason'", ComplaintItemInputView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealOrRejectComplaintFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment must not touch these views until it is bound again.
    target.recyclerView = null;
    target.label = null;
    target.dealReason = null;
  }
}
