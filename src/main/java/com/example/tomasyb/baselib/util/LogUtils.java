/*
 * Joins any values into one error-level line under a fixed tag.
 */
package com.example.tomasyb.baselib.util;

import android.util.Log;

/**
 * Error-level logging of any values.
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void e(Object... contents) {
        StringBuilder sb = new StringBuilder();
        for (Object content : contents) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            // A Throwable adds its full stack trace instead of its toString. A null value is
            // appended as the word "null", and a call with no arguments logs an empty message.
            if (content instanceof Throwable) {
                sb.append(Log.getStackTraceString((Throwable) content));
            } else {
                sb.append(content);
            }
        }
        Log.e(TAG, sb.toString());
    }
}
