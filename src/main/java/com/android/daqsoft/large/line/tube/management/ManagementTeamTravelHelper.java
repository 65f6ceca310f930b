/*
 * Shows two dialogs and reports the choice through OnDataBack. The audit dialog's positive button
 * calls pass, and its negative button calls dataBack with the trimmed reason text. The
 * confirmation dialog only ever calls pass.
 */
package com.android.daqsoft.large.line.tube.management;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

/**
 * 团队行程审核的弹窗：通过/退回（填原因），核销确认
 */

public class ManagementTeamTravelHelper {

    /**
     * 弹窗的结果
     */
    public interface OnDataBack {
        /**
         * 退回，带填写的原因
         */
        void dataBack(String reason);

        /**
         * 通过
         */
        void pass();
    }

    /**
     * 审核弹窗：passText 按钮通过，backText 按钮带原因退回
     */
    public static void showVlideWindow(Activity activity, String passText, String backText, OnDataBack onDataBack) {
        EditText reason = new EditText(activity);
        reason.setHint("请输入" + backText + "原因");
        new AlertDialog.Builder(activity)
                .setTitle("审核")
                .setView(reason)
                .setPositiveButton(passText, (dialog, which) -> onDataBack.pass())
                .setNegativeButton(backText, (dialog, which) -> onDataBack.dataBack(reason.getText().toString().trim()))
                .show();
    }

    /**
     * 核销确认弹窗
     */
    public static void showClearWindow(Activity activity, OnDataBack onDataBack) {
        new AlertDialog.Builder(activity)
                .setTitle("核销")
                .setMessage("确认核销该团队行程？")
                .setPositiveButton("确定", (dialog, which) -> onDataBack.pass())
                .setNegativeButton("取消", null)
                .show();
    }
}
