/*
 * Binds ForgetPasswordActivity's four views and routes clicks on the back, phone and mail views to
 * its onViewClicked. It keeps its own references to the three clickable views so that unbind can
 * remove their listeners as well as clearing the activity's fields. unbind may run only once.
 */
package com.android.daqsoft.large.line.tube.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  /**
   * Kept apart from the activity's fields so that unbind can detach listeners even after those
   * fields are nulled.
   */
  private View forgetPasswordBackView;

  private View forgetPasswordPhoneView;

  private View forgetPasswordMailView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // For an activity the root is the window's decor view, so all ids are looked up across the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once and then cast, so the same instance serves both the typed field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.forget_password_back, "field 'forgetPasswordBack' and method 'onViewClicked'");
    target.forgetPasswordBack = Utils.castView(view, R.id.forget_password_back, "field 'forgetPasswordBack'", ImageView.class);
    forgetPasswordBackView = view;
    // The debouncing listener ignores a click that arrives while another is still being handled,
    // so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password_phone, "field 'forgetPasswordPhone' and method 'onViewClicked'");
    target.forgetPasswordPhone = Utils.castView(view, R.id.forget_password_phone, "field 'forgetPasswordPhone'", TextView.class);
    forgetPasswordPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password_mail, "field 'forgetPasswordMail' and method 'onViewClicked'");
    target.forgetPasswordMail = Utils.castView(view, R.id.forget_password_mail, "field 'forgetPasswordMail'", TextView.class);
    forgetPasswordMailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The content frame is only a field. It gets no listener and so needs no extra reference.
    target.forgetPasswordContent = Utils.findRequiredViewAsType(source, R.id.forget_password_content, "field 'forgetPasswordContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // Nulling target next turns any second unbind into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgetPasswordBack = null;
    target.forgetPasswordPhone = null;
    target.forgetPasswordMail = null;
    target.forgetPasswordContent = null;

    // Removing the listeners stops the views from keeping the activity alive through the anonymous
    // classes that capture target.
    forgetPasswordBackView.setOnClickListener(null);
    forgetPasswordBackView = null;
    forgetPasswordPhoneView.setOnClickListener(null);
    forgetPasswordPhoneView = null;
    forgetPasswordMailView.setOnClickListener(null);
    forgetPasswordMailView = null;
  }
}
