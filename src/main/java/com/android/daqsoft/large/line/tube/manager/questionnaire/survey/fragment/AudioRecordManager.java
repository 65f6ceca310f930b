/*
 * Records microphone audio into an AMR file through one shared MediaRecorder. The calls must come
 * in order: init, then startRecord, then either stopRecord to keep the file or cancelRecord to
 * delete it. Both stopRecord and cancelRecord release the recorder, so init has to run again
 * before the next recording.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.fragment;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/**
 * 录音（AMR），问卷录入时整段录下
 */
public class AudioRecordManager {

    private static AudioRecordManager instance;

    private MediaRecorder mediaRecorder;
    private String filePath;

    /**
     * The instance is created lazily without any locking, so it should be used from one thread
     * only.
     */
    public static AudioRecordManager getInstance() {
        if (instance == null) {
            instance = new AudioRecordManager();
        }
        return instance;
    }

    /**
     * 准备录到 path
     */
    public void init(String path) throws IOException {
        // Releases any recorder left from an earlier take first, so calling init twice does not
        // leave the first recorder open.
        release();
        filePath = path;
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        mediaRecorder.setOutputFile(path);
        mediaRecorder.prepare();
    }

    /**
     * 开始录音
     */
    public void startRecord() {
        // Throws NullPointerException if init has not run or the recorder has already been
        // released.
        mediaRecorder.start();
    }

    /**
     * 停止录音，文件保留
     */
    public void stopRecord() {
        try {
            if (mediaRecorder != null) {
                mediaRecorder.stop();
            }
        } finally {
            // The finally block releases the recorder even when stop throws, which it does when no
            // audio data was captured. The exception still reaches the caller.
            release();
        }
    }

    /**
     * 取消录音并删除文件
     */
    public void cancelRecord() {
        try {
            if (mediaRecorder != null) {
                mediaRecorder.stop();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        release();
        // filePath is cleared after the delete, so a second cancel does not try to delete the file
        // again.
        if (filePath != null) {
            new File(filePath).delete();
            filePath = null;
        }
    }

    private void release() {
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }
}
