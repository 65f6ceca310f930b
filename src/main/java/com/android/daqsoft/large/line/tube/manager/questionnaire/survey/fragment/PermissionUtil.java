/*
 * Reports whether the activity already holds a permission, by comparing
 * ContextCompat.checkSelfPermission with PERMISSION_GRANTED. It never asks the user for the
 * permission.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.fragment;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/**
 * 权限检查
 */
public class PermissionUtil {

    /**
     * 是否已有该权限
     */
    public static boolean hasSelfPermission(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
