/*
 * Holds one lazily built Retrofit service made from BASE_URL and the shared request map. Every
 * caller in the app goes through getApiService.
 */
package com.android.daqsoft.large.line.tube.http;

import com.android.daqsoft.large.line.tube.common.URLConstants;
import com.example.tomasyb.baselib.net.Api;

/**
 * 接口服务的持有者
 */

public class RetrofitHelper {
    /**
     * Public and not final. Setting it to null makes the next getApiService build a new service
     * from the current BASE_URL.
     */
    public static HttpApiService httpApiService;

    /**
     * 获取接口服务，为空时用当前地址创建
     */
    public static HttpApiService getApiService() {
        if (httpApiService == null) {
            httpApiService = Api.getApiService(HttpApiService.class, URLConstants.BASE_URL, HttpApiService.REQUESTMAP);
        }
        return httpApiService;
    }
}
