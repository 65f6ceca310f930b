/*
 * Connects five views from an inflated layout to a FragmentRestPasswordByMail instance and later
 * releases them. The constructor looks up each view by id, casts it and stores it in the
 * fragment's fields. unbind() may run only once, and afterwards those fields are null.
 */
package com.android.daqsoft.large.line.tube.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;

public class FragmentRestPasswordByMail_ViewBinding implements Unbinder {
  private FragmentRestPasswordByMail target;

  /**
   * Every lookup is required: Utils.findRequiredViewAsType fails if source has no view with that
   * id or the wrong type, and the quoted field name appears in that error message.
   */
  @UiThread
  public FragmentRestPasswordByMail_ViewBinding(FragmentRestPasswordByMail target, View source) {
    this.target = target;

    target.pwdName = Utils.findRequiredViewAsType(source, R.id.pwd_name, "field 'pwdName'", EditText.class);
    target.pwdSettingPhone = Utils.findRequiredViewAsType(source, R.id.pwd_setting_phone, "field 'pwdSettingPhone'", EditText.class);
    target.pwdSettingAvail = Utils.findRequiredViewAsType(source, R.id.pwd_setting_avail, "field 'pwdSettingAvail'", TextView.class);
    target.pwdSettingCode = Utils.findRequiredViewAsType(source, R.id.pwd_setting_code, "field 'pwdSettingCode'", EditText.class);
    target.pwdSettingSave = Utils.findRequiredViewAsType(source, R.id.pwd_setting_save, "field 'pwdSettingSave'", TextView.class);
  }

  /**
   * target is cleared before the fields are nulled, so a second call throws IllegalStateException
   * instead of running again on a released fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    FragmentRestPasswordByMail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pwdName = null;
    target.pwdSettingPhone = null;
    target.pwdSettingAvail = null;
    target.pwdSettingCode = null;
    target.pwdSettingSave = null;
  }
}
