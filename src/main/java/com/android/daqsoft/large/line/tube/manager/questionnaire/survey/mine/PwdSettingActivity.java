/*
 * Lets the user set a new password after proving control of the stored phone number. initView
 * copies the stored "phone" value into the phone label, and both the code request and the save
 * read the number back from that label. The code button asks the server for a code and runs a
 * 60-second countdown, and the eye icon toggles whether the password is shown. Save checks all
 * three inputs before sending them with the stored account and phone. A successful save clears the
 * stored password and sends the user back to the login screen.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.mine;

import android.os.Bundle;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.HttpApi;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.login.LoginActivity;
import com.example.tomasyb.baselib.base.AppManager;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class PwdSettingActivity extends BaseActivity {


    @BindView(R.id.pwd_setting_head)
    HeadView pwdSettingHead;
    @BindView(R.id.pwd_setting_phone)
    TextView pwdSettingPhone;
    @BindView(R.id.pwd_setting_code)
    EditText pwdSettingCode;
    @BindView(R.id.pwd_setting_avail)
    TextView pwdSettingAvail;
    @BindView(R.id.pwd_setting_pwd)
    EditText pwdSettingPwd;
    @BindView(R.id.pwd_setting_pwd_visible)
    ImageView pwdSettingPwdVisible;
    @BindView(R.id.pwd_setting_save)
    TextView pwdSettingSave;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pwd_setting;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        pwdSettingHead.setTitle("密码设置");
        // The number is shown in full here. verificationCode and modifyPwd read it back from this
        // label and need all 11 characters.
        pwdSettingPhone.setText(SPUtils.getInstance().getString("phone"));

    }

    @OnClick({R.id.pwd_setting_avail, R.id.pwd_setting_pwd_visible, R.id.pwd_setting_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pwd_setting_avail:
                verificationCode();
                break;
            case R.id.pwd_setting_pwd_visible:
                // The cursor position is saved before the switch and restored afterwards, so it
                // stays where the user left it.
                int index = pwdSettingPwd.getSelectionStart();
                // Only an input type exactly equal to the visible-password variation counts as
                // shown. Any other value, including one with a class flag combined in, takes the
                // else branch and makes the text visible.
                if (pwdSettingPwd.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    pwdSettingPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    pwdSettingPwdVisible.setImageResource(R.mipmap.dl_yj);
                    pwdSettingPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    pwdSettingPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    // HideReturnsTransformationMethod replaces the dot masking, so the characters
                    // appear as typed.
                    pwdSettingPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    pwdSettingPwdVisible.setImageResource(R.mipmap.dl_yjk);
                }
                pwdSettingPwd.setSelection(index);
                break;
            case R.id.pwd_setting_save:
                modifyPwd();
                break;
        }
    }

    /**
     * Seconds left on the countdown, reset to 60 on each successful send and shared by every tick.
     */
    int codeNumber = 60;
    private Disposable codeDisposable;

    public void verificationCode() {
        final String phone = pwdSettingPhone.getText().toString().trim();
        if (!ObjectUtils.isNotEmpty(phone) || phone.length() != 11) {
            ToastUtils.showShortCenter("请输入正确的手机号码");
            return;
        }
        HttpApi.getVerificationCode(phone, new HttpApi.DataBack() {
            @Override
            public void DataSuccessBack(String string) {
                pwdSettingAvail.setEnabled(false);
                codeNumber = 60;
                // Stops a countdown left from an earlier send, so only one interval decrements
                // codeNumber.
                if (codeDisposable != null) {
                    codeDisposable.dispose();
                }
                // Ticks start one second after subscribing, so the first label is "59s". After
                // "0s", every later tick restores the button text and enables it, until
                // bindUntilEvent ends the stream when the activity is destroyed.
                codeDisposable = Observable.interval(1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe( (tick) -> {
                            if (codeNumber <= 0) {
                                pwdSettingAvail.setText("获取验证码");
                                pwdSettingAvail.setEnabled(true);
                            } else {
                                codeNumber = codeNumber - 1;
                                pwdSettingAvail.setText(codeNumber + "s");
                            }
                        });
            }
        });
    }


    /**
     * 修改新密码
     */
    public void modifyPwd() {
        String phone = pwdSettingPhone.getText().toString().trim();
        String code = pwdSettingCode.getText().toString().trim();
        String pwd = pwdSettingPwd.getText().toString().trim();
        // The checks run in the order phone, code, password, and the first failure shows its toast
        // and stops the save.
        if (!ObjectUtils.isNotEmpty(phone) || phone.length() != 11) {
            ToastUtils.showShortCenter("请输入正确的手机号码");
            return;
        }

        if (!ObjectUtils.isNotEmpty(code) || code.length() != 6) {
            ToastUtils.showShortCenter("请输入6位验证码");
            return;
        }


        // Length is counted after trimming, and the trimmed text is what gets sent. A password of
        // 8 characters wrapped in spaces passes and is sent without the spaces.
        if (!ObjectUtils.isNotEmpty(pwd) || pwd.length() < 6 || pwd.length() > 12) {
            ToastUtils.showShortCenter("请输入6-12位新密码");
            return;
        }

        RetrofitHelper.getApiService()
                .modifyPwd(code,pwd,SPUtils.getInstance().getString("account"),SPUtils.getInstance().getString("phone"))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((baseResponse) -> {
                    // A response code of 0 means success; any other code shows the server's own
                    // message.
                    if (baseResponse.getCode() == 0) {
                        ToastUtils.showShortCenter("新密码设置成功");
                        // Empties the stored "pwd" value before the login screen is opened.
                        SPUtils.getInstance().put("pwd", "");
                        ActivityUtils.startActivity(LoginActivity.class);
                        AppManager.getAppManager().finishAllActivity();
                        finish();
                    } else {
                        ToastUtils.showShortCenter(baseResponse.getMessage());
                    }
                }, (throwable) -> ToastUtils.showShortCenter("网络异常，请稍后重试"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
