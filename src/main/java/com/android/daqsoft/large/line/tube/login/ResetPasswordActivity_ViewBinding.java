/*
 * Binds the reset-password screen's widgets to the fields of a ResetPasswordActivity by looking
 * each up by resource id. No listeners are installed here; the activity attaches its own in
 * initView. unbind() nulls the same fields and may run only once.
 */
package com.android.daqsoft.large.line.tube.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  /**
   * Lookups search the window's decor view, so the layout must already be set.
   */
  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail with an exception naming the
    // field.
    target.pwdName = Utils.findRequiredViewAsType(source, R.id.pwd_name, "field 'pwdName'", EditText.class);
    target.pwdSettingPhone = Utils.findRequiredViewAsType(source, R.id.pwd_setting_phone, "field 'pwdSettingPhone'", EditText.class);
    target.passwordNotice = Utils.findRequiredViewAsType(source, R.id.password_notice, "field 'passwordNotice'", TextView.class);
    target.pwdSettingSave = Utils.findRequiredViewAsType(source, R.id.pwd_setting_save, "field 'pwdSettingSave'", TextView.class);
    target.llSetting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    target.toLogin = Utils.findRequiredViewAsType(source, R.id.to_login, "field 'toLogin'", TextView.class);
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
    target.llSuccess = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'llSuccess'", LinearLayout.class);
    // The close icon shares its resource id with the one on the login screen.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.login_iv_close, "field 'ivClose'", ImageView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
  }

  /**
   * Overrides must call super; calling this a second time throws because target is already
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pwdName = null;
    target.pwdSettingPhone = null;
    target.passwordNotice = null;
    target.pwdSettingSave = null;
    target.llSetting = null;
    target.toLogin = null;
    target.notice = null;
    target.llSuccess = null;
    target.ivClose = null;
    target.imgBack = null;
  }
}
