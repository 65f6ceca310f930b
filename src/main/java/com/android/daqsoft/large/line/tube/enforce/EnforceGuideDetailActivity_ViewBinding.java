/*
 * Binds the guide-report detail screen. The title bar, ten ComplaintItemView rows and the result
 * container are looked up by id and stored on the activity. The handle button is also stored and
 * is wired to onViewClicked. unbind clears all thirteen fields, removes the button's listener, and
 * can run only once.
 */
package com.android.daqsoft.large.line.tube.enforce;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * Binds the guide-report detail screen's views and sends the handle tap to onViewClicked.
 */
public class EnforceGuideDetailActivity_ViewBinding implements Unbinder {
  /**
   * The live target while bound; unbind sets it to null, which is what makes a second unbind
   * throw.
   */
  private EnforceGuideDetailActivity target;

  /**
   * Holds the handle button view for unbind, which must remove the listener from exactly this
   * view.
   */
  private View viewEnforceGuideDetailHandle;

  @UiThread
  public EnforceGuideDetailActivity_ViewBinding(EnforceGuideDetailActivity target) {
    // Searches the whole window, so the activity's layout must be set before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnforceGuideDetailActivity_ViewBinding(final EnforceGuideDetailActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id, or a view whose class differs from the field's type,
    // throws and names the field in the message.
    target.enforceGuideDetailTitle = Utils.findRequiredViewAsType(source, R.id.enforce_guide_detail_title, "field 'enforceGuideDetailTitle'", HeadView.class);
    target.enforceGuideDetailInformant = Utils.findRequiredViewAsType(source, R.id.enforce_guide_detail_informant, "field 'enforceGuideDetailInformant'", ComplaintItemView.class);
    target.enforceGuideDetailPhone = Utils.findRequiredViewAsType(source, R.id.enforce_guide_detail_phone, "field 'enforceGuideDetailPhone'", ComplaintItemView.class);
    target.enforceGuideDetailLine = Utils.findRequiredViewAsType(source, R.id.enforce_guide_detail_line, "field 'enforceGuideDetailLine'", ComplaintItemView.class);
    target.enforceGuideDetailReason = Utils.findRequiredViewAsType(source, R.id.enforce_guide_detail_reason, "field 'enforceGuideDetailReason'", ComplaintItemView.class);
    target.enforceGuideDetailAddress = Utils.findRequiredViewAsType(source, R.id.enforce_guide_detail_address, "field 'enforceGuideDetailAddress'", ComplaintItemView.class);
    target.enforceGuideDetailTime = Utils.findRequiredViewAsType(source, R.id.enforce_guide_detail_time, "field 'enforceGuideDetailTime'", ComplaintItemView.class);
    target.enforceGuideDetailContent = Utils.findRequiredViewAsType(source, R.id.enforce_guide_detail_content, "field 'enforceGuideDetailContent'", ComplaintItemView.class);
    target.enforceGuideDetailVoucher = Utils.findRequiredViewAsType(source, R.id.enforce_guide_detail_voucher, "field 'enforceGuideDetailVoucher'", ComplaintItemView.class);
    // The result container is bound even though the activity shows or hides it later based on
    // isHandle, so the view must exist in the layout in either case.
    target.llHandleResult = Utils.findRequiredViewAsType(source, R.id.ll_handle_result, "field 'llHandleResult'", LinearLayout.class);
    target.enforceGuideDetailHandleResult = Utils.findRequiredViewAsType(source, R.id.enforce_guide_detail_handle_result, "field 'enforceGuideDetailHandleResult'", ComplaintItemView.class);
    target.enforceGuideDetailHandleVoucher = Utils.findRequiredViewAsType(source, R.id.enforce_guide_detail_handle_voucher, "field 'enforceGuideDetailHandleVoucher'", ComplaintItemView.class);
    // The handle button is found once as a plain View and then cast for the field, so one lookup
    // serves both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.enforce_guide_detail_handle, "field 'enforceGuideDetailHandle' and method 'onViewClicked'");
    target.enforceGuideDetailHandle = Utils.castView(view, R.id.enforce_guide_detail_handle, "field 'enforceGuideDetailHandle'", TextView.class);
    viewEnforceGuideDetailHandle = view;
    // Debounced: a burst of taps on the handle button reaches onViewClicked only once, so the
    // handling screen is not started twice from one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the tapped view, which matches the View parameter of the activity's
        // onViewClicked.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnforceGuideDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enforceGuideDetailTitle = null;
    target.enforceGuideDetailInformant = null;
    target.enforceGuideDetailPhone = null;
    target.enforceGuideDetailLine = null;
    target.enforceGuideDetailReason = null;
    target.enforceGuideDetailAddress = null;
    target.enforceGuideDetailTime = null;
    target.enforceGuideDetailContent = null;
    target.enforceGuideDetailVoucher = null;
    target.llHandleResult = null;
    target.enforceGuideDetailHandleResult = null;
    target.enforceGuideDetailHandleVoucher = null;
    target.enforceGuideDetailHandle = null;

    // Removing the listener breaks the reference from the button to the activity that the
    // anonymous listener holds.
    viewEnforceGuideDetailHandle.setOnClickListener(null);
    viewEnforceGuideDetailHandle = null;
  }
}
