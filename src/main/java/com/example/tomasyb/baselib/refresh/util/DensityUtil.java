/*
 * Uses the system resources, so no Context is needed. For example, 2 dp at density 1.5 is 3.0 +
 * 0.5, truncated to 3 px.
 */
package com.example.tomasyb.baselib.refresh.util;

import android.content.res.Resources;

/**
 * Converts dp values to pixels with the screen density.
 */
public class DensityUtil {

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
