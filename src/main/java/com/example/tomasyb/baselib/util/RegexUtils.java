/*
 * Matches whole strings against precompiled patterns, and null gives false.
 */
package com.example.tomasyb.baselib.util;

import java.util.regex.Pattern;

/**
 * Format checks by regular expression.
 */
public class RegexUtils {

    /** A mainland China mobile number: 11 digits starting 13 to 19. */
    private static final Pattern MOBILE_EXACT = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * matches() requires the whole input to fit, so "13812345678" passes while "138123456789" and
     * "12812345678" fail.
     */
    public static boolean isMobileExact(CharSequence input) {
        return input != null && MOBILE_EXACT.matcher(input).matches();
    }
}
