/*
 * Before each draw it measures the text plus the compound drawable, sets gravity so they sit
 * against one edge, and shifts the canvas by half of the width that is left over. When both side
 * drawables are set, the left-drawable path is used. Top and bottom drawables are not measured.
 */
package com.example.tomasyb.baselib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * TextView that keeps its left or right drawable next to the text and centres the two together,
 * e.g. a filter tab "区域范围 ▾" in the middle of its cell.
 */
public class CenterDrawableTextView extends TextView {

    public CenterDrawableTextView(Context context) {
        this(context, null);
    }

    public CenterDrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CenterDrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        Drawable left = drawables[0];
        Drawable right = drawables[2];
        if (left != null || right != null) {
            // Width of text, drawable(s) and the padding between them, drawn as one block.
            float bodyWidth = getPaint().measureText(getText().toString());
            // For example, 60 px of text and a 20 px drawable with 8 px padding give a block 88 px
            // wide.
            if (left != null) {
                bodyWidth += left.getIntrinsicWidth() + getCompoundDrawablePadding();
            }
            if (right != null) {
                bodyWidth += right.getIntrinsicWidth() + getCompoundDrawablePadding();
            }
            // In a 200 px wide view with no padding, free is 112 and the block moves 56 px. A
            // negative free value shifts it the other way.
            float free = getWidth() - getPaddingLeft() - getPaddingRight() - bodyWidth;
            if (left != null) {
                // Text starts after the left drawable; move both right to the middle.
                setGravityOnce(Gravity.START | Gravity.CENTER_VERTICAL);
                canvas.translate(free / 2, 0);
            } else {
                // Text ends before the right drawable; move both left to the middle.
                setGravityOnce(Gravity.END | Gravity.CENTER_VERTICAL);
                canvas.translate(-free / 2, 0);
            }
        }
        super.onDraw(canvas);
    }

    private void setGravityOnce(int gravity) {
        // setGravity redraws the view whenever the value changes, so calling it only on a change
        // stops each draw from asking for another.
        if (getGravity() != gravity) {
            setGravity(gravity);
        }
    }
}
