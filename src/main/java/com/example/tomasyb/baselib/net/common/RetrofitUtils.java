/*
 * Builds OkHttp clients and Retrofit instances for the network layer. Every client gets 20-second
 * read and connect timeouts, retry on connection failure, and a logging interceptor given the
 * caller's header map. Each overload of getOkHttpBuilder decides separately whether the shared
 * disk cache is attached. getRtBuilder and getRetrofit each build a fresh OkHttpClient from the
 * first overload and differ only in Gson setup and call adapters.
 */
package com.example.tomasyb.baselib.net.common;

import com.example.tomasyb.baselib.net.interceptor.HttpCacheInterceptor;
import com.example.tomasyb.baselib.net.interceptor.HttpHeaderInterceptor;
import com.example.tomasyb.baselib.net.interceptor.LoggingInterceptor;
import com.example.tomasyb.baselib.util.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Rt构建类
 */
public class RetrofitUtils {

    /**
     * Process-wide disk cache, created once by getCache and reused by every client built here.
     */
    private static Cache sCache;

    /**
     * Synchronized so that concurrent first calls create a single Cache; the directory passed on
     * the first call is kept and later arguments are ignored.
     */
    private static synchronized Cache getCache(File httpCacheFile) {
        if (sCache == null) {
            sCache = new Cache(httpCacheFile, 1024 * 1024 * 100);
        }
        return sCache;
    }

    /**
     * All calls share one Cache over the "cache" directory; 1024 * 1024 * 100 bytes is
     * 100 MiB.
     */
    public static OkHttpClient.Builder getOkHttpBuilder(HashMap<String, String> headersMap) {
        // 设置缓存的目录，以及缓存大小为100M
        File httpCacheFile =
                new File(Utils.getApp().getCacheDir(), "cache");
        Cache cache = getCache(httpCacheFile);

        //okhttp设置拦截器,HeaderInterceptor用来添加公共参数
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .readTimeout(20000, TimeUnit.MILLISECONDS)
                .connectTimeout(20000, TimeUnit.MILLISECONDS)
                .addInterceptor(new LoggingInterceptor(headersMap))
                .addInterceptor(new HttpHeaderInterceptor())
                .addNetworkInterceptor(new HttpCacheInterceptor())
                .cache(cache);

        return builder;
    }

    public static OkHttpClient.Builder getOkHttpBuilder(HashMap<String, String> headersMap, Interceptor headerInterceptor) {
        // 设置缓存的目录，以及缓存大小为100M
        File httpCacheFile =
                new File(Utils.getApp().getCacheDir(), "cache");
        Cache cache = getCache(httpCacheFile);

        //okhttp设置拦截器,HeaderInterceptor用来添加公共参数
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .readTimeout(20000, TimeUnit.MILLISECONDS)
                .connectTimeout(20000, TimeUnit.MILLISECONDS)
                .addInterceptor(new LoggingInterceptor(headersMap));

        // Only a non-null headerInterceptor brings the cache network interceptor and the shared
        // cache; with null, the client has just the logging interceptor and no disk cache.
        if (headerInterceptor != null) {
            builder
                    .addInterceptor(headerInterceptor)
                    .addNetworkInterceptor(new HttpCacheInterceptor())
                    .cache(cache);
        }

        return builder;
    }

    /**
     * Returns the builder unbuilt so callers can add more before build(); its converter uses a
     * default Gson, not the one configured above.
     */
    public static Retrofit.Builder getRtBuilder(String baseUrl, HashMap<String, String> headersMap) {

        // 自定义解析规则，时间解析规则, 序列化null值
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .serializeNulls()
                .create();

        OkHttpClient client = getOkHttpBuilder(headersMap).build();

        //增加返回值为Gson的支持(以实体类返回)
        return new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                //增加返回值为Oservable<T>的支持
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl);
    }

    /**
     * Decodes with the configured Gson (date pattern, nulls serialized) but adds no RxJava
     * adapter, so service methods need Retrofit's built-in return types.
     */
    public static Retrofit getRetrofit(String baseUrl, HashMap<String, String> headersMap) {
        //自定义解析规则，时间解析规则, 序列化null值
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .serializeNulls()
                .create();

        OkHttpClient client = getOkHttpBuilder(headersMap).build();

        //增加返回值为Gson的支持(以实体类返回)
        return new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(baseUrl)
                .build();
    }
}
