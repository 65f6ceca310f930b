/*
 * Keeps one static ProgressDialog that requests share. applyProgressBar wires showProgress and
 * dismissProgress to a request's subscribe and end, and both can also be called by hand. Both go
 * through runOnMain, so the dialog is created, shown and dismissed only on the main thread.
 */
package com.example.tomasyb.baselib.net.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

import io.reactivex.ObservableTransformer;

/**
 * One shared loading dialog: shown for a request or by hand, dismissed when the request ends or by
 * hand. Both may be called from any thread; the dialog itself is always touched on the main thread.
 */
public class ProgressUtils {

    /**
     * Only one dialog exists at a time. It keeps a reference to its activity until it is
     * dismissed.
     */
    private static ProgressDialog progressDialog;

    /**
     * Shows the loading dialog over the activity when the request is subscribed (if showProgress)
     * and dismisses it when the request completes, fails or is disposed.
     */
    public static <T> ObservableTransformer<T, T> applyProgressBar(final Activity activity, final boolean showProgress) {
        // With showProgress false the request passes through unchanged, and no dialog is shown or
        // dismissed.
        return upstream -> {
            if (!showProgress) {
                return upstream;
            }
            // doFinally runs on completion, on error and on disposal, so the dialog also closes
            // when a lifecycle binding cancels the request.
            return upstream
                    .doOnSubscribe(disposable -> showProgress(activity))
                    .doFinally(ProgressUtils::dismissProgress);
        };
    }

    /**
     * Shows the loading dialog over the activity; a dialog already showing is kept.
     */
    public static void showProgress(final Activity activity) {
        runOnMain(() -> {
            // A dialog that is already showing is kept, so overlapping requests share it, and the
            // first one to finish closes it.
            if (progressDialog != null && progressDialog.isShowing()) {
                return;
            }
            // A dialog cannot be shown over a null or finishing activity, so nothing is shown.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("加载中...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        });
    }

    /**
     * Dismisses the loading dialog if one is showing.
     */
    public static void dismissProgress() {
        runOnMain(() -> {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // The reference is cleared even when no dialog was showing, so the next show builds a
            // new dialog over the activity passed then.
            progressDialog = null;
        });
    }

    private static void runOnMain(Runnable runnable) {
        // Calls from other threads are posted to the main looper and run after the call returns. A
        // show and a dismiss posted in that order still run in that order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
