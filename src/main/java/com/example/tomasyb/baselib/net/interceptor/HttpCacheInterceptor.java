/*
 * Copies the request's Cache-Control onto the response after the network call, so OkHttp's cache
 * stores the response under the rule the caller asked for.
 */
package com.example.tomasyb.baselib.net.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Network interceptor for the disk cache: a request that asks for a Cache-Control policy gets the
 * same policy on its response, so the cache keeps it for that long; other responses pass unchanged.
 */
public class HttpCacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        String cacheControl = request.cacheControl().toString();
        if (cacheControl.isEmpty()) {
            return response;
        }
        return response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", cacheControl)
                .build();
    }
}
