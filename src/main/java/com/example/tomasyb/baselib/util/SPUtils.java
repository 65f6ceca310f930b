/*
 * One eagerly created instance writes strings and numbers to a single private preferences file and
 * reads strings back. HttpHeaderInterceptor reads its token through it.
 */
package com.example.tomasyb.baselib.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value settings in the app's default preferences file.
 */
public class SPUtils {

    private static final String DEFAULT_NAME = "spUtils";
    private static final SPUtils INSTANCE = new SPUtils();

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Taken from the application each time, so a new application (a new test) gets its own file.
     */
    private SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(DEFAULT_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A missing key answers "", never null.
     */
    public String getString(String key) {
        return sp().getString(key, "");
    }

    public void put(String key, String value) {
        // apply updates the in-memory values at once and writes the file in the background, so a
        // getString straight afterwards already sees the new value.
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }
}
