/*
 * Draws the image clipped to the oval inscribed in the view's bounds, so a square view shows a
 * circle.
 */
package com.android.daqsoft.large.line.tube.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆弧裁剪的头像：图片画在视图内切的椭圆里
 */
public class ArcImageView extends ImageView {

    private final Path clip = new Path();

    public ArcImageView(Context context) {
        super(context);
    }

    public ArcImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw because the size can change between frames. save and
        // restore keep the clip from affecting later drawing on the same canvas.
        clip.reset();
        clip.addOval(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
