/*
 * Binds the fragment's department, detail and remark rows by view id when constructed, failing if
 * a view is missing or has another type, and nulls the three fields again in unbind.
 */
package com.android.daqsoft.large.line.tube.complaints.fragment.dealFragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemInputView;

public class DealTurnOrTransferHandleFragment_ViewBinding implements Unbinder {
  private DealTurnOrTransferHandleFragment target;

  @UiThread
  public DealTurnOrTransferHandleFragment_ViewBinding(DealTurnOrTransferHandleFragment target,
      View source) {
    this.target = target;

    target.dealTurnDepartment = Utils.findRequiredViewAsType(source, R.id.deal_turn_department, "field 'dealTurnDepartment'", ComplaintItemInputView.class);
    target.dealDetail = Utils.findRequiredViewAsType(source, R.id.deal_detail, "field 'dealDetail'", ComplaintItemInputView.class);
    target.dealMark = Utils.findRequiredViewAsType(source, R.id.deal_mark, "field 'dealMark'", ComplaintItemInputView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealTurnOrTransferHandleFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dealTurnDepartment = null;
    target.dealDetail = null;
    target.dealMark = null;
  }
}
