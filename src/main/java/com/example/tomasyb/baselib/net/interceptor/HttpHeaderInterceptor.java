/*
 * Reads the token from SPUtils on every call, so a login or logout takes effect on the next
 * request without rebuilding the client.
 */
package com.example.tomasyb.baselib.net.interceptor;

import android.text.TextUtils;

import com.example.tomasyb.baselib.util.SPUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the login token saved under "token" as "Authorization: Bearer token" on every request;
 * without a saved token the request goes out unchanged.
 */
public class HttpHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = SPUtils.getInstance().getString("token");
        // TextUtils.isEmpty covers both null and the blank value SPUtils returns for a missing
        // key.
        if (TextUtils.isEmpty(token)) {
            return chain.proceed(request);
        }
        // header replaces any Authorization value the caller already set instead of adding a
        // second one.
        return chain.proceed(request.newBuilder()
                .header("Authorization", "Bearer " + token)
                .build());
    }
}
