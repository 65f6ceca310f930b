/*
 * Reads the debuggable bit from the installed application's flags, so the answer follows the
 * manifest the app was built with.
 */
package com.example.tomasyb.baselib.util;

import android.content.pm.ApplicationInfo;

/**
 * Facts about the running app.
 */
public class AppUtils {

    /**
     * True when the app is built debuggable.
     */
    public static boolean isAppDebug() {
        return (Utils.getApp().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
