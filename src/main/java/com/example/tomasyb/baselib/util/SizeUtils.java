/*
 * Uses the application's density. For example, 10 dp at density 2.75 is 27.5 + 0.5 = 28.0, which
 * is cast to 28 px.
 */
package com.example.tomasyb.baselib.util;

/**
 * Unit conversion.
 */
public class SizeUtils {

    /**
     * Density-independent pixels to pixels, rounded.
     */
    public static int dp2px(float dpValue) {
        float scale = Utils.getApp().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
