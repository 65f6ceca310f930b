/*
 * Binds the report-handling form. The title bar, the result text input with its counter and
 * container, and the certificate list are stored on the activity. The submit button is stored and
 * wired so that a tap calls onViewClicked with no arguments. unbind clears the six fields, removes
 * the submit listener, and throws if it has already run.
 */
package com.android.daqsoft.large.line.tube.enforce;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * Binds the handle-report screen's views and sends the submit tap to onViewClicked.
 */
public class HandleGuideReportActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a second call is caught.
   */
  private HandleGuideReportActivity target;

  /**
   * Kept so that unbind can remove the listener from the same submit view.
   */
  private View viewSubmitHandleResult;

  @UiThread
  public HandleGuideReportActivity_ViewBinding(HandleGuideReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HandleGuideReportActivity_ViewBinding(final HandleGuideReportActivity target, View source) {
    this.target = target;

    View view;
    // Uses the enforce_add_title id shared with the add form, so this layout needs a HeadView with
    // that id.
    target.enforceAddTitle = Utils.findRequiredViewAsType(source, R.id.enforce_add_title, "field 'enforceAddTitle'", HeadView.class);
    target.enforceInfo = Utils.findRequiredViewAsType(source, R.id.enforce_info, "field 'enforceInfo'", EditText.class);
    target.enforceInfoNum = Utils.findRequiredViewAsType(source, R.id.enforce_info_num, "field 'enforceInfoNum'", TextView.class);
    target.enforceErrorInfoNumLl = Utils.findRequiredViewAsType(source, R.id.enforce_error_info_num_ll, "field 'enforceErrorInfoNumLl'", LinearLayout.class);
    target.enforceCertificateList = Utils.findRequiredViewAsType(source, R.id.enforce_certificate_list, "field 'enforceCertificateList'", RecyclerView.class);
    // Looked up once and used for both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.submit_handle_result, "field 'submitHandleResult' and method 'onViewClicked'");
    target.submitHandleResult = Utils.castView(view, R.id.submit_handle_result, "field 'submitHandleResult'", TextView.class);
    viewSubmitHandleResult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is dropped because this activity's onViewClicked takes no parameters,
        // unlike the one on the detail screen.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HandleGuideReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enforceAddTitle = null;
    target.enforceInfo = null;
    target.enforceInfoNum = null;
    target.enforceErrorInfoNumLl = null;
    target.enforceCertificateList = null;
    target.submitHandleResult = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    viewSubmitHandleResult.setOnClickListener(null);
    viewSubmitHandleResult = null;
  }
}
