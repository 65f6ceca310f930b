/*
 * Treats null and a zero-length text the same way. Whitespace counts as content, so " " is not
 * empty.
 */
package com.example.tomasyb.baselib.util;

/**
 * Text checks.
 */
public class StringUtils {

    /**
     * Null or of length 0.
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
