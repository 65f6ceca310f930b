/*
 * Wraps a plain grant check in an Observable. It reads the current grant state only and shows no
 * permission dialog.
 */
package com.example.tomasyb.baselib.rx.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;

/**
 * Answers, as an Observable, whether the activity holds every permission asked for.
 */
public class RxPermissions {

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /**
     * Emits true once if all the permissions are granted, false if any one of them is not.
     */
    public Observable<Boolean> request(final String... permissions) {
        // fromCallable waits until subscription to run the check, and every subscription checks
        // again.
        return Observable.fromCallable(() -> {
            // With no permissions given, the loop is skipped and the answer is true.
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        });
    }
}
