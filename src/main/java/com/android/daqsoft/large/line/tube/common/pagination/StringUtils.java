/*
 * Counts null, a zero-length CharSequence and an empty Collection as empty; anything else, such as
 * a whitespace string, an empty map or an array, is not empty.
 */
package com.android.daqsoft.large.line.tube.common.pagination;

import java.util.Collection;

/**
 * 判空
 */

public class StringUtils {

    /**
     * 为null、空字符串或空集合时为true
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection) obj).isEmpty();
        }
        return false;
    }
}
