/*
 * Wraps one MediaPlayer tied to a single url. The first play call loads the url asynchronously,
 * and playback begins as soon as preparation finishes. Later play calls resume, pause halts
 * playback, and stop releases the player for good.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.fragment.audio;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * 播放一段网络或本地音频
 */
public class Player {

    public MediaPlayer mediaPlayer;
    private String url;
    private boolean prepared = false;

    public Player(String url) {
        this.url = url;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Preparation finishes on its own schedule, so playback starts here and not in play.
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            mp.start();
        });
    }

    /**
     * 播放；暂停后再调用则继续
     */
    public void play() {
        if (prepared) {
            mediaPlayer.start();
            return;
        }
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            // Load failures are printed and swallowed, and prepared stays false.
            e.printStackTrace();
        }
    }

    /**
     * 暂停
     */
    public void pause() {
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /**
     * 停止并释放
     */
    public void stop() {
        if (prepared) {
            mediaPlayer.stop();
        }
        // The player is released whether or not it was prepared, so this Player cannot play again
        // and a new instance is needed.
        mediaPlayer.release();
        prepared = false;
    }
}
