package com.hitomi.tilibrary.style.index;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for transferee's NumberIndexIndicator (not served by any reachable registry): "n/m"
 * at the top of the viewer, the page shown and the number of images.
 */
public class NumberIndexIndicator {

    private TextView mText;

    public void attach(FrameLayout parent) {
        mText = new TextView(parent.getContext());
        mText.setTextColor(Color.WHITE);
        mText.setTextSize(16);
        int pad = (int) (16 * parent.getResources().getDisplayMetrics().density);
        mText.setPadding(pad, pad, pad, pad);
        parent.addView(mText, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    /** Shows the position (from 0) as position + 1 out of count. */
    public void onShow(int position, int count) {
        mText.setText((position + 1) + "/" + count);
    }
}
