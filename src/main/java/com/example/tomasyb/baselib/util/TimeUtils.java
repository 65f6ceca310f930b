/*
 * Formats epoch milliseconds as text in the default locale and time zone, with a default pattern
 * for the current time.
 */
package com.example.tomasyb.baselib.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time formatting.
 */
public class TimeUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * The current time as yyyy-MM-dd HH:mm:ss.
     */
    public static String getNowString() {
        return getDateLongToString(System.currentTimeMillis(), DEFAULT_PATTERN);
    }

    /**
     * Milliseconds since the epoch in the given SimpleDateFormat pattern.
     */
    public static String getDateLongToString(long millis, String pattern) {
        // Creates a new formatter on each call, because SimpleDateFormat keeps mutable state and
        // cannot be shared between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
