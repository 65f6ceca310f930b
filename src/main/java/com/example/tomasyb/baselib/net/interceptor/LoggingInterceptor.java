/*
 * Rewrites each request's URL from the shared parameter map, then times the rest of the chain
 * around it. The log shows the rewritten URL, so the logged address is the one that was sent.
 */
package com.example.tomasyb.baselib.net.interceptor;

import android.util.Log;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the entries of the given map as query parameters of every request (read at request time,
 * so later entries apply too) and logs each request with its status and duration.
 */
public class LoggingInterceptor implements Interceptor {

    private static final String TAG = "HttpLog";
    /**
     * May be null, in which case the check below leaves the URL alone.
     */
    private final HashMap<String, String> headersMap;

    public LoggingInterceptor(HashMap<String, String> headersMap) {
        this.headersMap = headersMap;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (headersMap != null && !headersMap.isEmpty()) {
            HttpUrl.Builder urlBuilder = request.url().newBuilder();
            for (Map.Entry<String, String> entry : headersMap.entrySet()) {
                // setQueryParameter replaces a parameter of the same name, so /list?page=1 with
                // the entry page=2 becomes /list?page=2 and does not get a duplicate.
                urlBuilder.setQueryParameter(entry.getKey(), entry.getValue());
            }
            request = request.newBuilder().url(urlBuilder.build()).build();
        }
        long start = System.nanoTime();
        Log.d(TAG, "--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        // Elapsed time comes from nanoTime because it does not jump with the wall clock. Dividing
        // by 1,000,000 turns nanoseconds into whole milliseconds.
        long tookMs = (System.nanoTime() - start) / 1000000L;
        Log.d(TAG, "<-- " + response.code() + " " + request.url() + " (" + tookMs + "ms)");
        return response;
    }
}
