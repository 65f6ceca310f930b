/*
 * Multiplies by screen density and rounds.
 */
package cn.qqtheme.framework.util;

import android.content.Context;

/**
 * Stand-in for AndroidPicker's ConvertUtils (not served by any reachable registry): unit
 * conversion.
 */
public class ConvertUtils {

    /** dp to pixels, rounded. */
    public static int toPx(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
