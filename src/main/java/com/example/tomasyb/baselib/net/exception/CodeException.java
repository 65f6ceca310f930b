/*
 * Integer error categories that FactoryException stores on ApiException, values 1 to 9 plus 16,
 * with an annotation that limits int arguments to them.
 */
package com.example.tomasyb.baselib.net.exception;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CodeException {

    /**
     * 错误类型码
     */
    public static final int NETWORK_ERROR = 1;//网络错误
    public static final int HTTP_ERROR = 2;
    public static final int JSON_ERROR = 3;//json解析错误
    public static final int UNKNOWN_ERROR = 4;//未知错误
    public static final int RUNTIME_ERROR = 5;//运行时错误
    public static final int UNKOWNHOST_ERROR = 6;//无法解析的域名错误
    public static final int SOCKETTIMEOUT_ERROR = 7;//连接超时
    public static final int CONNECT_ERROR = 8;//连接错误
    public static final int NO_ROUTE_TO_HOST = 9;//Network is unreachable
    public static final int PROXY = 16;//与proxy相关

    /**
     * Source retention keeps the annotation only for compile-time lint checks and leaves nothing
     * at runtime.
     */
    @IntDef({NETWORK_ERROR,HTTP_ERROR,JSON_ERROR,UNKNOWN_ERROR,RUNTIME_ERROR,
            UNKOWNHOST_ERROR,SOCKETTIMEOUT_ERROR,CONNECT_ERROR,NO_ROUTE_TO_HOST,PROXY
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface CodeEp{}
}
