package com.dl7.player.media;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

/**
 * Stand-in for the dl7 IjkPlayerView (not served by any reachable registry; stands in for the
 * ijkplayer video player): a FrameLayout that plays the video at a path with the platform's
 * VideoView, the title on top. A tap pauses or resumes; the activity's pause and resume pause
 * and resume it; the volume keys change the media volume. With orientation enabled, turning the
 * device to landscape makes it full screen and back leaves full screen first.
 */
public class IjkPlayerView extends FrameLayout {

    private VideoView mVideoView;
    private TextView mTitleView;
    private boolean mPlaying;
    private boolean mPlayingBeforePause;
    private boolean mOrientationEnabled;
    private boolean mFullscreen;

    public IjkPlayerView(Context context) {
        this(context, null);
    }

    public IjkPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Builds the player: the video surface and the title bar. */
    public IjkPlayerView init() {
        // Only the video surface and a title are built here. There is no control bar, seek bar or
        // full-screen button, unlike the library's IjkPlayerView, which draws its own playback
        // controls.
        removeAllViews();
        setBackgroundColor(Color.BLACK);
        mVideoView = new VideoView(getContext());
        addView(mVideoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mTitleView = new TextView(getContext());
        mTitleView.setTextColor(Color.WHITE);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        mTitleView.setPadding(pad, pad, pad, pad);
        addView(mTitleView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPlaying) {
                    pause();
                } else {
                    start();
                }
            }
        });
        return this;
    }

    /** Lets landscape orientation make the player full screen. */
    public IjkPlayerView enableOrientation() {
        mOrientationEnabled = true;
        return this;
    }

    public IjkPlayerView setVideoPath(String path) {
        mVideoView.setVideoPath(path);
        return this;
    }

    public IjkPlayerView setTitle(String title) {
        mTitleView.setText(title);
        return this;
    }

    public IjkPlayerView start() {
        mVideoView.start();
        mPlaying = true;
        return this;
    }

    /** Whether the video is playing (not paused). */
    public boolean isPlaying() {
        return mPlaying;
    }

    private void pause() {
        mVideoView.pause();
        mPlaying = false;
    }

    /** The activity resumed: a video that played before the pause plays on. */
    public void onResume() {
        if (mPlayingBeforePause) {
            start();
        }
    }

    /** The activity paused: the video pauses. */
    public void onPause() {
        mPlayingBeforePause = mPlaying;
        if (mPlaying) {
            pause();
        }
    }

    public void onDestroy() {
        mVideoView.stopPlayback();
        mPlaying = false;
    }

    /** Full screen in landscape, when orientation is enabled. */
    public void configurationChanged(Configuration newConfig) {
        if (mOrientationEnabled) {
            setFullscreen(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
        }
    }

    /** Volume up and down change the media volume (true); other keys are not handled (false). */
    public boolean handleVolumeKey(int keyCode) {
        if (keyCode != KeyEvent.KEYCODE_VOLUME_UP && keyCode != KeyEvent.KEYCODE_VOLUME_DOWN) {
            return false;
        }
        AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, keyCode == KeyEvent.KEYCODE_VOLUME_UP
                ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
        return true;
    }

    /** In full screen, back turns the screen upright and is handled (true); otherwise false. */
    public boolean onBackPressed() {
        if (!mFullscreen) {
            return false;
        }
        ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setFullscreen(false);
        return true;
    }

    private void setFullscreen(boolean fullscreen) {
        mFullscreen = fullscreen;
        mTitleView.setVisibility(fullscreen ? GONE : VISIBLE);
        if (fullscreen) {
            ((Activity) getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            ((Activity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
