/*
 * Lets a user set a new password after verification, using an account, a phone or an email and a
 * code passed in by the previous screen. A watcher on the confirmation field compares both entries
 * and enables the save button only when they match. Saving sends the form to a phone-based or
 * mail-based reset call, chosen by whether a phone number was passed, and on success swaps the
 * form for a success panel and starts a countdown. When the countdown reaches zero it opens the
 * login screen and closes every open activity; the other buttons do the same at once, or close
 * this screen.
 */
package com.android.daqsoft.large.line.tube.login;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.common.pagination.StringUtils;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.example.tomasyb.baselib.base.AppManager;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.StatusBarCompat;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * describe:重置密码
 */
public class ResetPasswordActivity extends BaseActivity {
    /**
     * Handle of the countdown subscription, disposed from inside its own callback when it reaches
     * zero.
     */
    Disposable dis;
    /**
     * These hold the values sent to the server; the two passwords are refreshed by the
     * confirmation watcher.
     */
    private String newPassword;
    private String confirmPassword;
    private String phone;
    private String email;
    private String account;
    private String code;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.pwd_name)
    EditText pwdName;
    @BindView(R.id.pwd_setting_phone)
    EditText pwdSettingPhone;
    @BindView(R.id.password_notice)
    TextView passwordNotice;
    @BindView(R.id.pwd_setting_save)
    TextView pwdSettingSave;
    @BindView(R.id.to_login)
    TextView toLogin;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.notice)
    TextView notice;
    @BindView(R.id.ll_success)
    LinearLayout llSuccess;
    @BindView(R.id.login_iv_close)
    ImageView ivClose;


    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this,R.color.b_main_white));
    }

    @Override
    public void initView() {

        // The launching intent must carry extras; a key the caller left out leaves its field null,
        // and a null phone or email then goes into the request map as is.
        Bundle bundle = getIntent().getExtras();
        account = bundle.getString("account");
        phone = bundle.getString("phone");
        code = bundle.getString("code");
        email = bundle.getString("email");
        //第一步隐藏
        llSetting.setVisibility(View.VISIBLE);
        llSuccess.setVisibility(View.GONE);

        // Only edits to the confirmation field run this check; typing in the new-password field
        // alone does not re-evaluate it.
        pwdSettingPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // If either entry is empty a toast asks for it and the button state is left as it
                // was.
                newPassword = pwdName.getText().toString();
                if (StringUtils.isEmpty(newPassword)) {
                    ToastUtils.showLong("请输入新密码");
                    return;
                }
                confirmPassword = s.toString();
                if (StringUtils.isEmpty(confirmPassword)) {
                    ToastUtils.showLong("请确认新密码");
                    return;
                }

                // For example "abc1" against "abc12" shows the mismatch notice and disables
                // saving; once both read "abc12" the notice hides and saving is enabled.
                if (newPassword.equals(confirmPassword)) {

                    passwordNotice.setVisibility(View.GONE);
                    pwdSettingSave.setEnabled(true);
                } else {
                    passwordNotice.setVisibility(View.VISIBLE);
                    pwdSettingSave.setEnabled(false);
                }
            }
        });
        // An empty or null phone selects the email reset; any non-empty phone selects the phone
        // reset.
        pwdSettingSave.setOnClickListener(v -> {
            if (StringUtils.isEmpty(phone)) {
                resetPasswordByMail();
            } else {
                resetPasswordByPhone();
            }
        });
        // Starts login and then closes every tracked activity, so the user lands on a fresh login
        // screen.
        toLogin.setOnClickListener(v -> {

            ActivityUtils.startActivity(LoginActivity.class);
            AppManager.getAppManager().finishAllActivity();

        });
        // Closes this screen and the forgot-password screen that led here.
        ivClose.setOnClickListener(view -> {
            finish();
            ActivityUtils.finishActivity(ForgetPasswordActivity.class);
        });
        imgBack.setOnClickListener(view -> finish());
    }

    private void resetPasswordByPhone() {
        // Field names in this map are the request parameters the phone reset endpoint receives.
        Map<String, String> map = new HashMap<>();
        map.put("password", newPassword);
        map.put("confirmPassword", confirmPassword);
        map.put("code", code);
        map.put("phone", phone);
        map.put("account", account);
        // The request runs on an IO thread with a progress bar, results arrive on the main thread,
        // and the subscription ends when the activity is destroyed.
        RetrofitHelper.getApiService().resetByPhone(map).compose(ProgressUtils.applyProgressBar(this, true))
                .compose(this.<BaseResponse>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> {
            ProgressUtils.dismissProgress();
            // The server message is shown whatever the result code; the layout switch and
            // countdown happen only for code 0.
            ToastUtils.showLong(baseResponse.getMessage());
            if (baseResponse.getCode() == 0) {
                llSetting.setVisibility(View.GONE);
                llSuccess.setVisibility(View.VISIBLE);
                //倒计时关闭
                initTimer();
            }
        }, this::handleError);
    }

    private void resetPasswordByMail() {
        Map<String, String> map = new HashMap<>();
        map.put("password", newPassword);
        map.put("confirmPassword", confirmPassword);
        map.put("code", code);
        map.put("email", email);
        map.put("account", account);
        RetrofitHelper.getApiService().reSetByMail(map).compose(ProgressUtils.applyProgressBar(this, true))
                .compose(this.<BaseResponse>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> {
            ProgressUtils.dismissProgress();
            // Unlike the phone path, the message is shown only on success; other codes only hide
            // the progress.
            if (baseResponse.getCode() == 0) {
                ToastUtils.showLong(baseResponse.getMessage());
                llSetting.setVisibility(View.GONE);
                llSuccess.setVisibility(View.VISIBLE);
                //倒计时关闭
                initTimer();
            }
        }, this::handleError);
    }

    /**
     * 倒计时关闭
     */
    private void initTimer() {
        // Emits 0, 1, 2, and so on at one-second intervals, the first after one second, and stops
        // when the activity is destroyed.
        dis = Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .compose(this.<Long>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .map(aLong -> {
                    // Maps ticks 0 to 5 onto 5 down to 0, so the notice reads 5 seconds after one
                    // second and hits 0 after six.
                    return 5 - aLong;
                })
                .subscribe(aLong -> {
                    notice.setText(String.valueOf(aLong) + "秒后将自动关闭");
                    // At zero the countdown is disposed so no further ticks arrive, then the app
                    // returns to a fresh login screen.
                    if (aLong == 0) {
                        notice.setText("发送验证码");
                        dis.dispose();

                        ActivityUtils.startActivity(LoginActivity.class);
                        AppManager.getAppManager().finishAllActivity();
                    }
                });
    }
}
