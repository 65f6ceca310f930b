/*
 * Turns a video frame thumbnail into JPEG bytes at quality 100.
 */
package com.android.daqsoft.large.line.tube.utils;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

import java.io.ByteArrayOutputStream;

/**
 * 视频缩略图
 */

public class ThumbnilUtits {

    /**
     * 取视频的缩略图
     *
     * @param videoPath 视频路径
     * @param kind      缩略图类型（MediaStore.Images.Thumbnails 的 MINI_KIND / MICRO_KIND）
     * @return 缩略图的 JPEG 字节，取不到时为空数组
     */
    public static byte[] getThumbnilBaos(String videoPath, int kind) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, kind);
        // createVideoThumbnail returns null when no frame can be read. The stream then stays empty
        // and an array of length 0 comes back.
        if (bitmap != null) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        }
        return baos.toByteArray();
    }
}
