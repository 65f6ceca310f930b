/*
 * Lets the user start changing the bound phone number by proving they control the stored one.
 * initView shows the stored "phone" value masked. Tapping the code button asks the server to text
 * a code to that number and runs a 60-second countdown on the button. Tapping next checks the
 * typed code against the same number. A successful check opens SaveBindPhoneActivity, and this
 * screen closes itself when that screen returns result 1 for request 1.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.HttpApi;
import com.example.tomasyb.baselib.base.BaseActivity;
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

public class BindPhoneActivity extends BaseActivity {


    @BindView(R.id.bind_phone_head)
    HeadView bindPhoneHead;
    @BindView(R.id.bind_phone_phone)
    TextView bindPhonePhone;
    @BindView(R.id.bind_phone_code)
    EditText bindPhoneCode;
    @BindView(R.id.bind_phone_code_avail)
    TextView bindPhoneCodeAvail;
    @BindView(R.id.bind_phone_next)
    TextView bindPhoneNext;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        bindPhoneHead.setTitle("修改绑定手机号码");
        // The length check keeps both substrings in range. The first three characters and
        // everything from index 7 on are kept, and four asterisks replace the middle, so
        // "12345678901" is shown as "123****8901". A shorter or empty value leaves the text view
        // as the layout set it.
        if (ObjectUtils.isNotEmpty(SPUtils.getInstance().getString("phone")) && SPUtils.getInstance().getString("phone").length() >= 7){
            bindPhonePhone.setText(SPUtils.getInstance().getString("phone").substring(0, 3)+"****"
                    +SPUtils.getInstance().getString("phone").substring(7, SPUtils.getInstance().getString("phone").length()));

        }
    }

    @OnClick({R.id.bind_phone_code_avail, R.id.bind_phone_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bind_phone_code_avail:
                verificationCode();
                break;
            case R.id.bind_phone_next:
                next();
                break;
        }
    }

    /**
     * Seconds left in the running countdown. It is reset to 60 on each successful send, and after
     * that only the ticks on the main thread change it.
     */
    int codeNumber = 60;
    /**
     * Handle of the running countdown, kept so a later send can stop the earlier one before
     * starting its own.
     */
    private Disposable codeDisposable;

    /**
     * 验证码
     */
    public void verificationCode() {
        // The code goes to the number saved in preferences, not to anything typed on this screen,
        // and only an 11-character value passes the check.
        final String phone = SPUtils.getInstance().getString("phone");
        if (!ObjectUtils.isNotEmpty(phone) || phone.length() != 11) {
            ToastUtils.showShortCenter("请输入正确的手机号码");
            return;
        }

        HttpApi.getVerificationCode(phone, new HttpApi.DataBack() {
            @Override
            public void DataSuccessBack(String string) {
                // Disabled once the code is sent; only the countdown below turns it back on.
                bindPhoneCodeAvail.setEnabled(false);
                codeNumber = 60;
                // Counts down once per second. The first tick shows "59s", the sixtieth shows
                // "0s", and the next tick re-enables the button. Ticks keep coming until the
                // activity is destroyed or the next countdown starts.
                if (codeDisposable != null) {
                    // Without this, two intervals would each decrement the shared codeNumber and
                    // the label would drop two seconds per tick.
                    codeDisposable.dispose();
                }
                // bindUntilEvent ends the stream when the activity is destroyed, so no tick
                // reaches the button after that.
                codeDisposable = Observable.interval(1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe( (tick) -> {
                            if (codeNumber <= 0) {
                                bindPhoneCodeAvail.setEnabled(true);
                                bindPhoneCodeAvail.setText("获取验证码");
                            } else {
                                codeNumber = codeNumber - 1;
                                bindPhoneCodeAvail.setText(codeNumber + "s");
                            }
                        });
            }
        });
    }


    /**
     * 下一步，验证验证码，如果验证码成功，跳转到输入新手机界面。
     */
    public void next() {
        String code = bindPhoneCode.getText().toString().trim();
        // Only a code that is six characters long after trimming goes to the server; anything else
        // shows a toast and stops.
        if (!ObjectUtils.isNotEmpty(code) || code.length() != 6) {
            ToastUtils.showShortCenter("请输入6位验证码");
            return;
        }

        // The code is checked against the same stored number it was sent to; only the success
        // callback is handled here.
        HttpApi.checkVerificationCode(SPUtils.getInstance().getString("phone"), code, new HttpApi.DataBack() {
            @Override
            public void DataSuccessBack(String string) {
                // Request code 1 must match the check in onActivityResult for this screen to close
                // afterwards.
                startActivityForResult(SaveBindPhoneActivity.class, 1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1. Any other result, including a cancelled return from the next
        // screen, keeps this screen open so the user can try again.
        if(requestCode==1&&resultCode==1){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
