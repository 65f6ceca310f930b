/*
 * Connects PwdSettingActivity's annotated fields to the views in its layout. Clicks on the code
 * button, the eye icon and the save button all go to its onViewClicked, which tells them apart by
 * view id. The constructor looks up each view in the given root and fails at once if one is
 * missing or has the wrong type. unbind clears every field, removes the three listeners, and
 * throws if called twice.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.example.tomasyb.baselib.widget.HeadView;

public class PwdSettingActivity_ViewBinding implements Unbinder {
  private com.android.daqsoft.large.line.tube.manager.questionnaire.survey.mine.PwdSettingActivity target;

  /**
   * The three clickable views are held here so unbind can remove their listeners even after the
   * activity's fields are set to null.
   */
  private View view2131297327;

  private View view2131297332;

  private View view2131297333;

  @UiThread
  public PwdSettingActivity_ViewBinding(com.android.daqsoft.large.line.tube.manager.questionnaire.survey.mine.PwdSettingActivity target) {
    // The window's decor view is the root searched, so the activity's layout must be in place
    // before this runs or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PwdSettingActivity_ViewBinding(final com.android.daqsoft.large.line.tube.manager.questionnaire.survey.mine.PwdSettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.pwdSettingHead = Utils.findRequiredViewAsType(source, R.id.pwd_setting_head, "field 'pwdSettingHead'", HeadView.class);
    target.pwdSettingPhone = Utils.findRequiredViewAsType(source, R.id.pwd_setting_phone, "field 'pwdSettingPhone'", TextView.class);
    target.pwdSettingCode = Utils.findRequiredViewAsType(source, R.id.pwd_setting_code, "field 'pwdSettingCode'", EditText.class);
    // This view is both stored in a field and given a listener, so it is found first and cast
    // separately. The description names both uses, so an error for a missing view reports each of
    // them.
    view = Utils.findRequiredView(source, R.id.pwd_setting_avail, "field 'pwdSettingAvail' and method 'onViewClicked'");
    target.pwdSettingAvail = Utils.castView(view, R.id.pwd_setting_avail, "field 'pwdSettingAvail'", TextView.class);
    view2131297327 = view;
    // Debouncing ignores a click that comes right after another, so a double tap does not send two
    // code requests or two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The password field only receives text, so it needs no listener and no held reference.
    target.pwdSettingPwd = Utils.findRequiredViewAsType(source, R.id.pwd_setting_pwd, "field 'pwdSettingPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pwd_setting_pwd_visible, "field 'pwdSettingPwdVisible' and method 'onViewClicked'");
    target.pwdSettingPwdVisible = Utils.castView(view, R.id.pwd_setting_pwd_visible, "field 'pwdSettingPwdVisible'", ImageView.class);
    view2131297332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pwd_setting_save, "field 'pwdSettingSave' and method 'onViewClicked'");
    target.pwdSettingSave = Utils.castView(view, R.id.pwd_setting_save, "field 'pwdSettingSave'", TextView.class);
    view2131297333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    com.android.daqsoft.large.line.tube.manager.questionnaire.survey.mine.PwdSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind hits the exception above instead of clearing
    // fields again.
    this.target = null;

    target.pwdSettingHead = null;
    target.pwdSettingPhone = null;
    target.pwdSettingCode = null;
    target.pwdSettingAvail = null;
    target.pwdSettingPwd = null;
    target.pwdSettingPwdVisible = null;
    target.pwdSettingSave = null;

    // Removing the listeners stops these views from calling back into an activity that is no
    // longer bound.
    view2131297327.setOnClickListener(null);
    view2131297327 = null;
    view2131297332.setOnClickListener(null);
    view2131297332 = null;
    view2131297333.setOnClickListener(null);
    view2131297333 = null;
  }
}
