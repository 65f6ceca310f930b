/*
 * Classifies a file path as video, audio, document or image only by the text after its last dot,
 * compared case-insensitively against four fixed extension lists. No extension appears in two
 * lists, so at most one of the four checks is true for any path.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.fragment.audio;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 按扩展名判断文件类型
 */
public class FileUtils {

    private static final List<String> VIDEO = Arrays.asList("mp4", "3gp", "avi", "mov", "mkv", "flv", "wmv", "rmvb", "m4v");
    private static final List<String> AUDIO = Arrays.asList("mp3", "amr", "wav", "aac", "m4a", "ogg", "wma", "flac");
    private static final List<String> DOC = Arrays.asList("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt", "zip", "rar");
    private static final List<String> IMAGE = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");

    public static boolean isVideo(String path) {
        return VIDEO.contains(extension(path));
    }

    public static boolean isAudio(String path) {
        return AUDIO.contains(extension(path));
    }

    public static boolean isDoc(String path) {
        return DOC.contains(extension(path));
    }

    public static boolean isImage(String path) {
        return IMAGE.contains(extension(path));
    }

    /**
     * 小写的扩展名，没有时为空串
     */
    private static String extension(String path) {
        if (path == null) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        // Example: "clip.MP4" gives "mp4", so isVideo is true. Locale.ROOT keeps the lowercasing
        // independent of the device language. A null path or a path without a dot matches none of
        // the lists.
        return dot < 0 ? "" : path.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
