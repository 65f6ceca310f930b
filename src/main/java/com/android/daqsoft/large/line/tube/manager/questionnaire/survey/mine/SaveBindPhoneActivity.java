/*
 * Screen for changing the bound phone number: one button requests a verification code and another
 * submits the new number together with that code. A request reads the number stored under "phone",
 * calls HttpApi.getVerificationCode, and on success starts a one-second countdown on the code
 * button, tracked in codeDisposable. A submit checks the typed number and code, sends them with
 * the stored "account" through the Retrofit service, and on response code 0 stores the new number
 * under "phone", sets result 1 and finishes. Both streams are bound to the DESTROY event.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.HttpApi;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.util.LogUtils;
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

public class SaveBindPhoneActivity extends BaseActivity {


    @BindView(R.id.save_bind_phone_head)
    HeadView saveBindPhoneHead;
    @BindView(R.id.save_bind_phone)
    EditText saveBindPhone;
    @BindView(R.id.save_bind_phone_code)
    TextView saveBindPhoneCode;
    @BindView(R.id.save_bind_phone_upload)
    TextView saveBindPhoneUpload;
    @BindView(R.id.save_bind_phone_code_content)
    EditText saveBindPhoneCodeContent;

    @Override
    public void initView() {
        saveBindPhoneHead.setTitle("修改绑定手机号");
    }


    /**
     * Dispatches the two bound buttons by id. Any other id falls through the switch and does
     * nothing.
     */
    @OnClick({R.id.save_bind_phone_code, R.id.save_bind_phone_upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.save_bind_phone_code:
                verificationCode();
                break;
            case R.id.save_bind_phone_upload:
                modifyPhone();
                break;
        }
    }


    /**
     * 获取验证码
     */
    public void verificationCode() {
        // The number comes from the stored "phone" value, not from the saveBindPhone input, so the
        // code is requested for the number saved earlier, or for the one written by a previous
        // successful modifyPhone.
        String trueName = SPUtils.getInstance().getString("phone");
        // Only the length is checked, so any 11 characters pass.
        if (ObjectUtils.isNotEmpty(trueName) && trueName.length() == 11) {
            // Focus is taken away while the request is pending. The countdown gives it back once
            // it reaches zero.
            saveBindPhoneCode.setFocusable(false);
            HttpApi.getVerificationCode(trueName, new HttpApi.DataBack() {
                @Override
                public void DataSuccessBack(String s) {
                    // Resetting to 60 lets a repeated request start over. The first tick shows
                    // "59s".
                    codeNumber = 60;
                    saveBindPhoneCode.setEnabled(false);
                    // The old interval is disposed first. Otherwise two intervals would both
                    // decrement codeNumber, and the label would drop two seconds per tick.
                    if (codeDisposable != null) {
                        codeDisposable.dispose();
                    }
                    // Ticks once a second on the main thread. Each tick takes one from codeNumber
                    // and shows it, so the label counts 59s down to 0s. After that it shows the
                    // button text again. Until DESTROY or the next countdown the interval is not
                    // cancelled, so once it reaches zero it keeps resetting the text every second.
                    // bindUntilEvent ties the stream to the activity lifetime.
                    codeDisposable = Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).compose(bindUntilEvent(ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                        if (codeNumber <= 0) {
                            saveBindPhoneCode.setText("获取验证码");
                            saveBindPhoneCode.setFocusable(true);
                            saveBindPhoneCode.setEnabled(true);
                        } else {
                            codeNumber--;
                            saveBindPhoneCode.setText(codeNumber + "s");
                        }
                    });


                }
            });
        } else {
            ToastUtils.showShortCenter("请输入正确的手机号码");
        }

    }

    /**
     * Seconds left in the countdown. It is read and decremented only by the interval subscriber
     * and reset on each successful request.
     */
    int codeNumber = 60;

    /**
     * The current countdown subscription, kept so that a new countdown can cancel the previous
     * one.
     */
    private Disposable codeDisposable;

    /**
     * 提交数据
     */
    public void modifyPhone() {
        // Here the name holds the new number typed by the user, and password holds the code typed
        // by the user.
        String trueName = saveBindPhone.getText().toString().trim();
        String password = saveBindPhoneCodeContent.getText().toString().trim();

        // trim removes spaces only at the ends. For example, "138 0000 0000" stays 13 characters
        // long and is rejected.
        if (!(ObjectUtils.isNotEmpty(trueName) && trueName.length() == 11)) {
            ToastUtils.showShortCenter("请输入正确的手机号码");
            return;
        }
        // The code must be exactly 6 characters. For example, "12345" stops here with a toast and
        // no request is sent.
        if (!(ObjectUtils.isNotEmpty(password) && password.length() == 6)) {
            ToastUtils.showShortCenter("请输入6位验证码");
            return;
        }
        // The arguments go in this order: the code, the new number, then the stored account.
        RetrofitHelper.getApiService().modifyPhone(password, trueName, SPUtils.getInstance().getString("account"))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    LogUtils.e(response.toString());
                    // A response code of 0 is the only success case. Any other code shows the
                    // server's message instead.
                    if (response.getCode() == 0) {
                        ToastUtils.showShortCenter("修改绑定手机号成功");
                        // Saving the new number means the next verificationCode call uses it.
                        SPUtils.getInstance().put("phone", trueName);
                        // Result 1 tells the calling screen that the number was changed before
                        // this screen closes.
                        setResult(1);
                        finish();
                    } else {
                        ToastUtils.showShortCenter(response.getMessage());
                    }
                }, this::handleError);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_save_bind_phone;
    }
}
