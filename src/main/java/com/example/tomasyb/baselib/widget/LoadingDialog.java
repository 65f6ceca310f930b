/*
 * Holds at most one dialog in a static field; cancelDialogForLoading cancels it and clears the
 * field, so repeated calls do nothing.
 */
package com.example.tomasyb.baselib.widget;

import android.app.Dialog;

/**
 * The library's loading dialog, shown while a request runs. The app only ever closes it.
 */
public class LoadingDialog {

    private static Dialog mLoadingDialog;

    /**
     * Closes the loading dialog if one is showing.
     */
    public static void cancelDialogForLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.cancel();
            mLoadingDialog = null;
        }
    }
}
