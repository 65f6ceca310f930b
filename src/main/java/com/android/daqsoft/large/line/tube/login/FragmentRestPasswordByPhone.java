/*
 * Handles resetting a password by phone in two steps: request a verification code for an account
 * and phone number, then submit the six-character code. On success, account, phone and code go in
 * a Bundle to ResetPasswordActivity. initView wires watchers and click listeners that validate
 * input and call sendVerification or verification. Both requests show a progress bar, run on the
 * io scheduler, deliver on the main thread and stop at the fragment's DESTROY event. A successful
 * send disables the send button and starts initTimer, whose countdown re-enables it.
 */
package com.android.daqsoft.large.line.tube.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.common.pagination.StringUtils;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.RegexUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 通过手机重置密码
 */

public class FragmentRestPasswordByPhone extends BaseFragment {

    @BindView(R.id.pwd_name)
    EditText pwdName;
    @BindView(R.id.pwd_setting_phone)
    EditText pwdSettingPhone;
    @BindView(R.id.pwd_setting_avail)
    TextView pwdSettingAvail;
    @BindView(R.id.pwd_setting_code)
    EditText pwdSettingCode;
    @BindView(R.id.pwd_setting_save)
    TextView pwdSettingSave;
    /**
     * Latest values read from the views; code is refreshed by the code field's watcher on every
     * edit, not when save is clicked.
     */
    private String account = "";
    private String phone = "";
    private String code = "";

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_reset_by_phone;
    }

    @Override
    protected void initView() {
        pwdSettingPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check runs only at exactly 11 characters, so shorter or longer input never
                // triggers this toast.
                if (s.toString().length() == 11) {
                    if (RegexUtils.isMobileExact(s.toString().trim())) {

                    } else {
                        ToastUtils.showShort("请输入正确的手机号");
                        pwdSettingAvail.setEnabled(true);
                    }
                }
            }
        });

        // Checks run in order (account non-empty, phone non-empty, phone format), and the first
        // failure shows a toast and returns before any request is sent.
        pwdSettingAvail.setOnClickListener(view -> {
            account = pwdName.getText().toString().trim();
            if (StringUtils.isEmpty(account)) {
                ToastUtils.showLong("请输入用户名");
                return;
            }

            phone = pwdSettingPhone.getText().toString().trim();
            if (StringUtils.isEmpty(phone)) {
                ToastUtils.showLong("请输入手机号");
                return;
            }

            if (!RegexUtils.isMobileExact(phone)) {
                ToastUtils.showShort("请输入正确的手机号");
                return;
            }

            sendVerification(account, phone);
        });

        pwdSettingCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Save is enabled only at exactly six characters: five or seven characters leave
                // it disabled.
                code = editable.toString();
                if (code.length() > 0 && code.length() == 6) {
                    pwdSettingSave.setEnabled(true);
                } else {
                    pwdSettingSave.setEnabled(false);
                }
            }
        });

        // Repeats the send button's checks, then submits code as last captured by the watcher,
        // with no length check of its own.
        pwdSettingSave.setOnClickListener(view -> {
            account = pwdName.getText().toString().trim();
            if (StringUtils.isEmpty(account)) {
                ToastUtils.showLong("请输入用户名");
                return;
            }

            phone = pwdSettingPhone.getText().toString().trim();
            if (StringUtils.isEmpty(phone)) {
                ToastUtils.showLong("请输入手机号");
                return;
            }

            if (!RegexUtils.isMobileExact(phone)) {
                ToastUtils.showShort("请输入正确的手机号");
                return;
            }
            verification(account, phone, code);
        });
    }

    /**
     * 验证码
     */
    private void sendVerification(String account, String phoneNumber) {
        // Response code 0 means the code was sent, and only then is the button disabled and the
        // countdown started; otherwise only the server message is shown. Errors go to handleError
        // from BaseFragment.
        RetrofitHelper.getApiService().sendVerificationByPhone(account, phoneNumber)
                .compose(ProgressUtils.applyProgressBar(getActivity(), true))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    ProgressUtils.dismissProgress();
                    if (baseResponse.getCode() == 0) {
                        ToastUtils.showLong(baseResponse.getMessage());
                        pwdSettingAvail.setEnabled(false);
                        initTimer();
                    } else {
                        ToastUtils.showLong(baseResponse.getMessage());
                    }
                }, throwable -> {
                    handleError(throwable);
                });
    }


    private void verification(String account, String phoneNumber, String verificationCode) {
        RetrofitHelper.getApiService().verificationByPhone(account, phoneNumber, verificationCode)
                .compose(ProgressUtils.applyProgressBar(getActivity(), true))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    // The server message is shown for every response, but only code 0 opens the
                    // next screen with the submitted values.
                    ProgressUtils.dismissProgress();
                    ToastUtils.showLong(baseResponse.getMessage());
                    if (baseResponse.getCode() == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("account", account);
                        bundle.putString("phone", phoneNumber);
                        bundle.putString("code", verificationCode);
                        ActivityUtils.startActivity(ResetPasswordActivity.class, bundle);
                    }
                }, throwable -> {
                    handleError(throwable);
                });

    }

    /**
     * Kept as a field so the tick callback can dispose of its own subscription when the count
     * reaches zero.
     */
    Disposable dis;

    private void initTimer() {
        // interval emits 0, 1, 2, … once a second, starting one second after subscribing. Mapping
        // 60 - next gives 60, 59, …, 0, so the label counts down from 60 and the button re-enables
        // about 61 seconds after the code was sent. bindUntilEvent also ends it on DESTROY.
        dis = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .map((next) -> {
                    return 60 - next;
                })
                .subscribe((time) -> {
                    // At zero the label and button are restored and the stream is disposed;
                    // otherwise interval would go on producing negative counts.
                    if (time == 0) {
                        pwdSettingAvail.setEnabled(true);
                        pwdSettingAvail.setText("发送验证码");
                        dis.dispose();
                    } else {
                        pwdSettingAvail.setText(String.valueOf(time) + "秒后重发");
                        LogUtils.e(String.valueOf(time) + "秒后重发");
                    }
                });

    }
}
