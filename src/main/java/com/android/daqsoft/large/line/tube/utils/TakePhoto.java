package com.android.daqsoft.large.line.tube.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 调用系统相机拍照、录像和录音，文件存到应用的外部缓存目录
 */

public class TakePhoto {

    /**
     * 允许把 file:// 地址交给相机应用
     */
    public static void initPhotoError() {
        // A builder with nothing set yields a policy with no detections, and it replaces the whole
        // VM policy, so every other VM check is dropped along with the file Uri one.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }

    /**
     * 拍照
     *
     * @return 照片文件的地址，getPath() 为本地路径
     */
    public static Uri takePhoto(Activity activity, int requestCode) throws IOException {
        return capture(activity, MediaStore.ACTION_IMAGE_CAPTURE, ".jpg", requestCode);
    }

    /**
     * 录像
     */
    public static Uri takeVideo(Activity activity, int requestCode) throws IOException {
        return capture(activity, MediaStore.ACTION_VIDEO_CAPTURE, ".mp4", requestCode);
    }

    /**
     * 录音
     */
    public static Uri takeAudio(Activity activity, int requestCode) throws IOException {
        return capture(activity, MediaStore.Audio.Media.RECORD_SOUND_ACTION, ".amr", requestCode);
    }

    /**
     * 录音应用不理会 EXTRA_OUTPUT，把它返回的录音复制到 takeAudio 给出的文件
     */
    public static void keepRecording(Activity activity, Intent data, Uri uri) throws IOException {
        // A cancelled or empty result returns early and leaves the file made by takeAudio empty.
        if (data == null || data.getData() == null) {
            return;
        }
        try (InputStream in = activity.getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(uri.getPath())) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1. Try-with-resources closes both streams,
            // also when a read or a write throws.
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
        }
    }

    private static Uri capture(Activity activity, String action, String suffix, int requestCode) throws IOException {
        // The file is named by the millisecond, for example 1500000000000.jpg. Two calls with the
        // same suffix in the same millisecond get the same name, and createNewFile then leaves the
        // existing file as it is.
        File file = new File(activity.getExternalCacheDir(), System.currentTimeMillis() + suffix);
        file.getParentFile().mkdirs();
        file.createNewFile();
        Uri uri = Uri.fromFile(file);
        Intent intent = new Intent(action);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The result reaches the activity's onActivityResult under requestCode. The returned Uri
        // is the only handle to the file, so the caller must keep it until then.
        activity.startActivityForResult(intent, requestCode);
        return uri;
    }
}
