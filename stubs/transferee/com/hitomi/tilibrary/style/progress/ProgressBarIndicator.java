package com.hitomi.tilibrary.style.progress;

import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Stand-in for transferee's ProgressBarIndicator (not served by any reachable registry): a
 * spinner in the middle of a page while its big image loads.
 */
public class ProgressBarIndicator {

    private final SparseArray<ProgressBar> mBars = new SparseArray<>();

    /** Shows a spinner over the page at this position. */
    public void attach(int position, FrameLayout parent) {
        ProgressBar bar = new ProgressBar(parent.getContext());
        parent.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mBars.put(position, bar);
    }

    /** The page's image has loaded (or failed): its spinner goes. */
    public void onFinish(int position) {
        ProgressBar bar = mBars.get(position);
        if (bar != null) {
            bar.setVisibility(View.GONE);
            mBars.remove(position);
        }
    }
}
