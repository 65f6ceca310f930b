/*
 * Opens a local file in whatever app handles its MIME type, found from the file name's extension,
 * and shows a toast when no app can.
 */
package com.android.daqsoft.large.line.tube.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.example.tomasyb.baselib.util.ToastUtils;

import java.io.File;

/**
 * 用系统应用打开下载的文件
 */

public class NoticeFileUtils {

    /**
     * 按文件类型打开
     *
     * @param activity 当前页面
     * @param path     本地文件路径
     */
    public static void openFileUtils(Activity activity, String path) {
        File file = new File(path);
        // Building a file URI hands getFileExtensionFromUrl the path. For report.PDF this gives
        // pdf and then application/pdf, while an unknown extension falls back to any type.
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString()).toLowerCase();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (type == null) {
            type = "*/*";
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(file), type);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShortCenter("没有可以打开该文件的应用");
        }
    }
}
