/*
 * Resets a password by email in two steps. The send button checks the user name and email and asks
 * the server to mail a code. On success it disables itself and counts down 60 seconds. The save
 * button checks the same inputs again and verifies the code typed so far. If that passes, it opens
 * ResetPasswordActivity with account, email and code. The code field is filled by a text watcher,
 * and save is enabled only while exactly six characters are entered.
 */
package com.android.daqsoft.large.line.tube.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.common.pagination.StringUtils;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 通过邮箱重置密码
 */

public class FragmentRestPasswordByMail extends BaseFragment {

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
     * These fields are shared between the click handlers and the network calls. account and email
     * are read again on each click, and code always holds the latest text.
     */
    private String account = "";
    private String email = "";
    private String code = "";

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_reset_by_mail;
    }

    @Override
    protected void initView() {
        // pwdSettingPhone is the email input here.
        pwdSettingAvail.setOnClickListener(view -> {
            account = pwdName.getText().toString().trim();
            if (StringUtils.isEmpty(account)) {
                ToastUtils.showLong("请输入用户名");
                return;
            }

            email = pwdSettingPhone.getText().toString().trim();
            if (StringUtils.isEmpty(email)) {
                ToastUtils.showLong("请输入邮箱");
                return;
            }

            // The format is checked on the client, so a malformed address never reaches the
            // server.
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                ToastUtils.showShort("请输入正确的邮箱");
                return;
            }

            sendVerification(account, email);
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
                code = editable.toString();
                // Save is enabled only at exactly six characters: five or seven leave it disabled.
                pwdSettingSave.setEnabled(code.length() == 6);
            }
        });

        // The inputs are read again here because the user may have edited them after the code was
        // sent.
        pwdSettingSave.setOnClickListener(view -> {
            account = pwdName.getText().toString().trim();
            if (StringUtils.isEmpty(account)) {
                ToastUtils.showLong("请输入用户名");
                return;
            }

            email = pwdSettingPhone.getText().toString().trim();
            if (StringUtils.isEmpty(email)) {
                ToastUtils.showLong("请输入邮箱");
                return;
            }

            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                ToastUtils.showShort("请输入正确的邮箱");
                return;
            }
            // code comes from the watcher. It is not read from the view here, and the
            // six-character gate is what ensures a full code.
            verification(account, email, code);
        });
    }

    /**
     * 发送邮箱验证码
     */
    private void sendVerification(String account, String email) {
        // The progress bar is shown before the request. Binding until DESTROY drops the reply if
        // the fragment is already destroyed.
        RetrofitHelper.getApiService().sendVerificationByMail(account, email)
                .compose(ProgressUtils.applyProgressBar(getActivity(), true))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    ProgressUtils.dismissProgress();
                    ToastUtils.showLong(baseResponse.getMessage());
                    // The button is locked and the countdown starts only when the mail was
                    // accepted. On any other code the button stays usable and the server message
                    // is shown.
                    if (baseResponse.getCode() == 0) {
                        pwdSettingAvail.setEnabled(false);
                        initTimer();
                    }
                }, throwable -> {
                    handleError(throwable);
                });
    }

    /**
     * 校验邮箱验证码，通过后去设置新密码
     */
    private void verification(String account, String email, String verificationCode) {
        RetrofitHelper.getApiService().verificationByMail(account, email, verificationCode)
                .compose(ProgressUtils.applyProgressBar(getActivity(), true))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    ProgressUtils.dismissProgress();
                    ToastUtils.showLong(baseResponse.getMessage());
                    // Only on code 0 are all three values passed on under the keys "account",
                    // "email" and "code", which the next screen reads.
                    if (baseResponse.getCode() == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("account", account);
                        bundle.putString("email", email);
                        bundle.putString("code", verificationCode);
                        ActivityUtils.startActivity(ResetPasswordActivity.class, bundle);
                    }
                }, throwable -> {
                    handleError(throwable);
                });
    }

    /**
     * Kept in a field so that the countdown can dispose of itself from inside its own subscriber.
     */
    Disposable dis;

    private void initTimer() {
        dis = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .map((next) -> 60 - next)
                .subscribe((time) -> {
                    // Without the dispose the count would go on to negative numbers. Destroying
                    // the fragment also ends it through bindUntilEvent.
                    if (time == 0) {
                        pwdSettingAvail.setEnabled(true);
                        pwdSettingAvail.setText("发送验证码");
                        dis.dispose();
                    } else {
                        pwdSettingAvail.setText(String.valueOf(time) + "秒后重发");
                    }
                });
    }
}
