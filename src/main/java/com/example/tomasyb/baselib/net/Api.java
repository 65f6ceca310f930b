/*
 * Creates Retrofit service proxies for a base URL, leaving client, converter and header setup to
 * RetrofitUtils.
 */
package com.example.tomasyb.baselib.net;

import com.example.tomasyb.baselib.net.common.RetrofitUtils;

import java.util.HashMap;

public class Api {

    /**
     * This Retrofit also has the RxJava2 call adapter, so interface methods may return Observable
     * types.
     */
    public static <T> T getApiService(Class<T> cls, String baseUrl, HashMap<String, String> headersMap) {
        return RetrofitUtils.getRtBuilder(baseUrl, headersMap)
                .build()
                .create(cls);
    }

    public static <T> T getNoHeaderApiService(Class<T> cls, String baseUrl, HashMap<String, String> headersMap) {
        return RetrofitUtils.getRetrofit(baseUrl, headersMap)
                .create(cls);
    }

}
