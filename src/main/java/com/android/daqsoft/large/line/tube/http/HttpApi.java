/*
 * Calls a few endpoints outside any page lifecycle. Each one calls DataBack only on success and
 * shows a toast in every other case. getProjectArea uses a plain OkHttp call and hands back the
 * raw body text. The verification-code methods go through the shared Retrofit service and hand
 * back the server's message.
 */
package com.android.daqsoft.large.line.tube.http;

import android.app.Activity;

import com.android.daqsoft.large.line.tube.common.URLConstants;
import com.example.tomasyb.baselib.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 不走页面生命周期的接口调用，成功时回调结果
 */

public class HttpApi {

    /**
     * 成功的回调
     */
    public interface DataBack {
        void DataSuccessBack(String result);
    }

    /**
     * 获取项目归属地列表，回调原始返回内容（主线程）
     */
    public static void getProjectArea(Activity activity, DataBack dataBack) {
        // The area list comes from its own fixed URL, not from the Retrofit base URL.
        Request request = new Request.Builder()
                .url(URLConstants.PROJECT_AREA_URL)
                .get()
                .build();
        // A fresh OkHttpClient is made for each call. Its callbacks run on an OkHttp background
        // thread, which is why the success path switches to the UI thread itself.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShortCenter("获取项目归属地失败，请稍后重试");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is read before the status check. On
                // failure the text is simply dropped.
                final String result = response.body().string();
                if (response.isSuccessful()) {
                    activity.runOnUiThread(() -> dataBack.DataSuccessBack(result));
                } else {
                    ToastUtils.showShortCenter("获取项目归属地失败，请稍后重试");
                }
            }
        });
    }

    /**
     * 发送手机验证码
     */
    public static void getVerificationCode(String phone, DataBack dataBack) {
        // On code 0 the callback gets the server's message, not a code. Any other code shows that
        // message, and the callback never runs.
        RetrofitHelper.getApiService().verificationCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (baseResponse.getCode() == 0) {
                        dataBack.DataSuccessBack(baseResponse.getMessage());
                    } else {
                        ToastUtils.showShortCenter(baseResponse.getMessage());
                    }
                }, throwable -> ToastUtils.showShortCenter("网络异常，请稍后重试"));
    }

    /**
     * 校验手机验证码
     */
    public static void checkVerificationCode(String phone, String code, DataBack dataBack) {
        // The service takes the code before the phone, which is the reverse of this method's
        // parameter order.
        RetrofitHelper.getApiService().checkVerificationCode(code, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (baseResponse.getCode() == 0) {
                        dataBack.DataSuccessBack(baseResponse.getMessage());
                    } else {
                        ToastUtils.showShortCenter(baseResponse.getMessage());
                    }
                }, throwable -> ToastUtils.showShortCenter("网络异常，请稍后重试"));
    }
}
