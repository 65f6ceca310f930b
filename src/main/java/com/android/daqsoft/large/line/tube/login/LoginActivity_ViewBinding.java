/*
 * Binds the login screen's widgets to the fields of a LoginActivity and routes clicks on six of
 * them to its single onViewClicked handler. The constructor looks up each view by resource id
 * inside a source view, casts it and stores it into the activity, and for clickable views also
 * keeps its own reference so the listener can be removed later. unbind() must be called at most
 * once after construction: it nulls the activity's view fields, detaches every listener it
 * installed and then refuses any further call.
 */
package com.android.daqsoft.large.line.tube.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; set to null by unbind(), which is how a repeated unbind is
   * detected.
   */
  private LoginActivity target;

  /**
   * Views below are kept only so unbind() can remove the click listeners they were given.
   */
  private View loginIvUserCloseView;

  private View loginIvPwdCloseView;

  private View loginIvPwdVisibleView;

  private View loginBtnLoginView;

  private View loginFindPwdView;

  private View loginIvCloseView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no explicit source, lookups search the whole window through its decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an exception when the id is absent or the view has the wrong
    // type; the quoted text names the field in that message.
    target.loginEtUser = Utils.findRequiredViewAsType(source, R.id.login_et_user, "field 'loginEtUser'", EditText.class);
    // One lookup serves both the field and the click binding, so the same view is cast, stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.login_iv_user_close, "field 'loginIvUserClose' and method 'onViewClicked'");
    target.loginIvUserClose = Utils.castView(view, R.id.login_iv_user_close, "field 'loginIvUserClose'", ImageView.class);
    loginIvUserCloseView = view;
    // Every clickable view forwards to the same onViewClicked, which must tell them apart by the
    // clicked view's id; the debouncing listener ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.loginEtPwd = Utils.findRequiredViewAsType(source, R.id.login_et_pwd, "field 'loginEtPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_iv_pwd_close, "field 'loginIvPwdClose' and method 'onViewClicked'");
    target.loginIvPwdClose = Utils.castView(view, R.id.login_iv_pwd_close, "field 'loginIvPwdClose'", ImageView.class);
    loginIvPwdCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_iv_pwd_visible, "field 'loginIvPwdVisible' and method 'onViewClicked'");
    target.loginIvPwdVisible = Utils.castView(view, R.id.login_iv_pwd_visible, "field 'loginIvPwdVisible'", ImageView.class);
    loginIvPwdVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn_login, "field 'loginBtnLogin' and method 'onViewClicked'");
    target.loginBtnLogin = Utils.castView(view, R.id.login_btn_login, "field 'loginBtnLogin'", Button.class);
    loginBtnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_find_pwd, "field 'loginFindPwd' and method 'onViewClicked'");
    target.loginFindPwd = Utils.castView(view, R.id.login_find_pwd, "field 'loginFindPwd'", TextView.class);
    loginFindPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The register text is only bound as a field and gets no click listener here.
    target.loginRegister = Utils.findRequiredViewAsType(source, R.id.login_register, "field 'loginRegister'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_iv_close, "field 'loginIvClose' and method 'onViewClicked'");
    target.loginIvClose = Utils.castView(view, R.id.login_iv_close, "field 'loginIvClose'", ImageView.class);
    loginIvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Subclasses overriding this must call super so the fields and listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginEtUser = null;
    target.loginIvUserClose = null;
    target.loginEtPwd = null;
    target.loginIvPwdClose = null;
    target.loginIvPwdVisible = null;
    target.loginBtnLogin = null;
    target.loginFindPwd = null;
    target.loginRegister = null;
    target.loginIvClose = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous
    // classes.
    loginIvUserCloseView.setOnClickListener(null);
    loginIvUserCloseView = null;
    loginIvPwdCloseView.setOnClickListener(null);
    loginIvPwdCloseView = null;
    loginIvPwdVisibleView.setOnClickListener(null);
    loginIvPwdVisibleView = null;
    loginBtnLoginView.setOnClickListener(null);
    loginBtnLoginView = null;
    loginFindPwdView.setOnClickListener(null);
    loginFindPwdView = null;
    loginIvCloseView.setOnClickListener(null);
    loginIvCloseView = null;
  }
}
