/*
 * Reads the height from the application's display metrics through Utils, so no Activity is needed.
 */
package com.example.tomasyb.baselib.util;

/**
 * Screen measures.
 */
public class ScreenUtils {

    /**
     * Screen height in pixels.
     */
    public static int getScreenHeight() {
        return Utils.getApp().getResources().getDisplayMetrics().heightPixels;
    }
}
