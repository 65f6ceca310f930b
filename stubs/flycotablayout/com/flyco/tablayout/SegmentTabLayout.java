/*
 * setTabData rebuilds one TextView child per title and selects the first. A tap stores the new
 * index in mCurrentTab, and updateTabs recolours every child from it, filling the selected one.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Stand-in for FlycoTabLayout's SegmentTabLayout (not served by any reachable registry): a row of
 * equal segments, one per title, the first selected. Tapping a segment selects it and tells the
 * listener (onTabSelect for a new segment, onTabReselect for the current one).
 */
public class SegmentTabLayout extends LinearLayout {

    private static final int BAR_COLOR = Color.parseColor("#3E8EF7");

    private int mCurrentTab;
    private OnTabSelectListener mListener;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke(dp(1), BAR_COLOR);
        frame.setCornerRadius(dp(4));
        setBackground(frame);
    }

    /** One segment per title; the first is selected. */
    public void setTabData(String[] titles) {
        removeAllViews();
        mCurrentTab = 0;
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tab.setPadding(dp(8), dp(6), dp(8), dp(6));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCurrentTab != position) {
                        mCurrentTab = position;
                        updateTabs();
                        if (mListener != null) {
                            mListener.onTabSelect(position);
                        }
                    } else if (mListener != null) {
                        mListener.onTabReselect(position);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
        }
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == mCurrentTab;
            tab.setSelected(selected);
            tab.setBackgroundColor(selected ? BAR_COLOR : Color.TRANSPARENT);
            tab.setTextColor(selected ? Color.WHITE : BAR_COLOR);
        }
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
