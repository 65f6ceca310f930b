/*
 * Sets up a single-line marquee in the constructor and makes it run by always reporting focus.
 */
package com.example.tomasyb.baselib.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * One-line TextView whose text scrolls (marquee) whenever it is too long, without needing focus:
 * used for screen titles.
 */
public class AlwaysMarqueeTextView extends TextView {

    public AlwaysMarqueeTextView(Context context) {
        this(context, null);
    }

    public AlwaysMarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AlwaysMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Marquee scrolling works only on a single line, and the -1 below makes it repeat forever.
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    /**
     * Marquee only runs in a focused TextView, so this one always claims focus.
     */
    @Override
    public boolean isFocused() {
        // Any code that asks this view whether it has focus gets true, even when another view
        // holds focus.
        return true;
    }
}
