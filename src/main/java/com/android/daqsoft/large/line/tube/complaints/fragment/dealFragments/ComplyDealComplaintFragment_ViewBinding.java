/*
 * Connects ComplyDealComplaintFragment's three input fields to views found by id in the given root
 * view, and clears them again in unbind. The constructor must run before the fields are used.
 * unbind works once per instance, because it nulls target and a second call then throws
 * IllegalStateException.
 */
package com.android.daqsoft.large.line.tube.complaints.fragment.dealFragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemInputView;

public class ComplyDealComplaintFragment_ViewBinding implements Unbinder {
  private ComplyDealComplaintFragment target;

  @UiThread
  public ComplyDealComplaintFragment_ViewBinding(ComplyDealComplaintFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has the wrong class, and the
    // quoted field name goes into that error.
    target.dealDoneTime = Utils.findRequiredViewAsType(source, R.id.deal_done_time, "field 'dealDoneTime'", ComplaintItemInputView.class);
    target.dealMoney = Utils.findRequiredViewAsType(source, R.id.deal_money, "field 'dealMoney'", ComplaintItemInputView.class);
    target.dealMark = Utils.findRequiredViewAsType(source, R.id.deal_mark, "field 'dealMark'", ComplaintItemInputView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplyDealComplaintFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dealDoneTime = null;
    target.dealMoney = null;
    target.dealMark = null;
  }
}
