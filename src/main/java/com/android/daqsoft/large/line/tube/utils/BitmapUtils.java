/*
 * Offers one helper that hides the soft keyboard for an activity.
 */
package com.android.daqsoft.large.line.tube.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 界面相关的小工具
 */

public class BitmapUtils {

    /**
     * 关闭软键盘
     */
    public static void hideInputWindow(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view's token is used instead; it belongs to the same
        // window, so the hide request still targets the activity.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
