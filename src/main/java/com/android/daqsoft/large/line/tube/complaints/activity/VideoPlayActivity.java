/*
 * Plays the media path given in the intent extra "content" in an IjkPlayerView titled "视频". When
 * the extra "type" is 1 it also shows a rotating image over the player. Each activity lifecycle
 * callback (resume, pause, destroy, configuration change) is forwarded to the player so playback
 * follows the activity. Volume keys and the back press go to the player first and reach the
 * activity only when the player does not consume them.
 */
package com.android.daqsoft.large.line.tube.complaints.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.android.daqsoft.large.line.tube.R;
import com.dl7.player.media.IjkPlayerView;

public class VideoPlayActivity extends AppCompatActivity{

    private IjkPlayerView mPlayerView;
    private ImageView imageView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_player);

        initView();
    }

    private void initView() {
        mPlayerView = (IjkPlayerView)findViewById(R.id.player_view);
        imageView = findViewById(R.id.voice);

        // getExtras is assumed non-null here. A missing "type" key reads as 0, which skips the
        // rotating image.
        String content = getIntent().getExtras().getString("content");
        int type = getIntent().getExtras().getInt("type");
        // init is called first in the chain, before the path is set and playback starts.
        mPlayerView
                .init()
                .enableOrientation()
                .setVideoPath(content).setTitle("视频").start();
        // Only type 1 shows the image with id voice and starts the rotation animation on it.
        if (type == 1){
            imageView.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_rotaion);
            // With fill-after off, the image returns to its untransformed state when the animation
            // ends.
            animation.setFillAfter(false);
            imageView.startAnimation(animation);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        mPlayerView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPlayerView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the player release its resources when the activity is destroyed.
        mPlayerView.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passing the new configuration on lets the player adapt to rotation, which it was enabled
        // for with enableOrientation.
        mPlayerView.configurationChanged(newConfig);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A true result means the player handled the key, so the default volume handling is
        // skipped.
        if (mPlayerView.handleVolumeKey(keyCode)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // If the player consumes the back press, the activity stays open.
        if (mPlayerView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
