/*
 * Binds the activity's views and click handlers from a root view, and clears them again on unbind.
 * The constructor looks up each field by id and fails with a message naming the field if a view is
 * missing or has the wrong type. The three clickable views get a debouncing listener that forwards
 * to onViewClicked. unbind nulls the fields and detaches the listeners, and it may run only once.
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

public class EnforceAddNextActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It becomes null after unbind, which is how a second unbind is detected.
   */
  private EnforceAddNextActivity target;

  /**
   * The three clickable views are kept here so that unbind can detach their listeners.
   */
  private View view2131296643;

  private View view2131296614;

  private View view2131296646;

  /**
   * Uses the window's decor view as the root, so it must run after the activity's content view is
   * set.
   */
  @UiThread
  public EnforceAddNextActivity_ViewBinding(EnforceAddNextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnforceAddNextActivity_ViewBinding(final EnforceAddNextActivity target, View source) {
    this.target = target;

    View view;
    target.enforceAddTitle = Utils.findRequiredViewAsType(source, R.id.enforce_add_title, "field 'enforceAddTitle'", HeadView.class);
    // A single lookup serves both the field and the click listener. DebouncingOnClickListener
    // drops rapid repeat clicks before they reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.enforce_result, "field 'enforceResult' and method 'onViewClicked'");
    target.enforceResult = Utils.castView(view, R.id.enforce_result, "field 'enforceResult'", TextView.class);
    view2131296643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.enforceResultLl = Utils.findRequiredViewAsType(source, R.id.enforce_result_ll, "field 'enforceResultLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.enforce_error_label, "field 'enforceErrorLabel' and method 'onViewClicked'");
    target.enforceErrorLabel = Utils.castView(view, R.id.enforce_error_label, "field 'enforceErrorLabel'", TextView.class);
    view2131296614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.enforceErrorLabelLl = Utils.findRequiredViewAsType(source, R.id.enforce_error_label_ll, "field 'enforceErrorLabelLl'", LinearLayout.class);
    target.enforceErrorInfoNum = Utils.findRequiredViewAsType(source, R.id.enforce_error_info_num, "field 'enforceErrorInfoNum'", TextView.class);
    target.enforceErrorInfoNumLl = Utils.findRequiredViewAsType(source, R.id.enforce_error_info_num_ll, "field 'enforceErrorInfoNumLl'", LinearLayout.class);
    target.enforceErrorInfo = Utils.findRequiredViewAsType(source, R.id.enforce_error_info, "field 'enforceErrorInfo'", EditText.class);
    target.enforceResultError = Utils.findRequiredViewAsType(source, R.id.enforce_result_error, "field 'enforceResultError'", LinearLayout.class);
    target.enforceCertificateList = Utils.findRequiredViewAsType(source, R.id.enforce_certificate_list, "field 'enforceCertificateList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.enforce_result_submit, "field 'enforceResultSubmit' and method 'onViewClicked'");
    target.enforceResultSubmit = Utils.castView(view, R.id.enforce_result_submit, "field 'enforceResultSubmit'", TextView.class);
    view2131296646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Throws if called twice. It clears target first, then every bound field, then the listeners, so
   * the views no longer call into the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    EnforceAddNextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enforceAddTitle = null;
    target.enforceResult = null;
    target.enforceResultLl = null;
    target.enforceErrorLabel = null;
    target.enforceErrorLabelLl = null;
    target.enforceErrorInfoNum = null;
    target.enforceErrorInfoNumLl = null;
    target.enforceErrorInfo = null;
    target.enforceResultError = null;
    target.enforceCertificateList = null;
    target.enforceResultSubmit = null;

    view2131296643.setOnClickListener(null);
    view2131296643 = null;
    view2131296614.setOnClickListener(null);
    view2131296614 = null;
    view2131296646.setOnClickListener(null);
    view2131296646 = null;
  }
}
