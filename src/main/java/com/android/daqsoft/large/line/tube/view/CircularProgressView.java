/*
 * Draws a light gray full ring with a white arc over it. The arc starts at the top, runs clockwise
 * and sweeps the progress share of 360 degrees. setProgress stores the value and asks for a
 * redraw.
 */
package com.android.daqsoft.large.line.tube.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形进度（下载附件时显示，0-100）
 */

public class CircularProgressView extends View {

    private Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF rectF = new RectF();
    private int mProgress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 4 dp converted to pixels, for example 8 px at density 2.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(stroke);
        backPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by half the stroke, so the ring's outer edge meets the padded bounds
        // instead of being cut off.
        float half = backPaint.getStrokeWidth() / 2;
        rectF.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(rectF, 0, 360, false, backPaint);
        // Progress 25 gives 360 * 25 / 100 = 90 degrees, drawn from -90 (top) to 0 (right).
        canvas.drawArc(rectF, -90, 360f * mProgress / 100, false, progressPaint);
    }

    /**
     * 设置进度（0-100）
     */
    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }
}
