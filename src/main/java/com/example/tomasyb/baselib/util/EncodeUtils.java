/*
 * Wraps Android's Base64 encoder. For example, the bytes of "ab" give "YWI=" with no trailing
 * newline.
 */
package com.example.tomasyb.baselib.util;

import android.util.Base64;

/**
 * Encoding helpers.
 */
public class EncodeUtils {

    /**
     * Base64 in one line, as an HTTP Basic credential needs it.
     */
    public static String base64Encode2String(byte[] input) {
        return Base64.encodeToString(input, Base64.NO_WRAP);
    }
}
