/*
 * The four public methods only choose a duration and whether to centre, then all call show. show
 * builds the toast with the application context, so no Activity is required.
 */
package com.example.tomasyb.baselib.util;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toasts that may be asked for from any thread; they are shown on the main thread.
 */
public class ToastUtils {

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT, false);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG, false);
    }

    public static void showShortCenter(CharSequence text) {
        show(text, Toast.LENGTH_SHORT, true);
    }

    public static void showLongCenter(CharSequence text) {
        show(text, Toast.LENGTH_LONG, true);
    }

    private static void show(final CharSequence text, final int duration, final boolean center) {
        Runnable show = () -> {
            Toast toast = Toast.makeText(Utils.getApp(), text, duration);
            if (center) {
                toast.setGravity(Gravity.CENTER, 0, 0);
            }
            toast.show();
        };
        // A toast must be made on a thread with a Looper, so calls from other threads are posted
        // to the main thread. On the main thread the toast shows at once.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
