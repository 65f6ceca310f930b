/*
 * addItem appends tabs in order, numbers each one by its index, wires its click and gives it an
 * equal share of the width. currentPosition is the one index that clicks and setCurrentItem both
 * go through, and select keeps exactly one tab highlighted by clearing the old index before
 * setting the new one.
 */
package com.example.tomasyb.baselib.widget.bottombar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab strip of the main screens: tabs share the width equally, the first one starts
 * selected. Tapping a tab selects it and tells the listener; tapping the selected tab again
 * reports a reselect. Selecting from code only moves the highlight.
 */
public class BottomBar extends LinearLayout {

    private final List<BottomBarTab> tabs = new ArrayList<>();
    private int currentPosition = 0;
    private OnTabSelectedListener listener;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
    }

    public BottomBar addItem(final BottomBarTab tab) {
        // The position is the list size before adding, so tabs are numbered 0, 1, 2 in the order
        // they are added.
        tab.setTabPosition(tabs.size());
        tab.setOnClickListener(v -> {
            int position = tab.getTabPosition();
            if (position == currentPosition) {
                if (listener != null) {
                    listener.onTabReselected(position);
                }
                return;
            }
            // The highlight moves before the listener is told. onTabSelected then gets the new and
            // old index and onTabUnselected gets the old one, e.g. tapping tab 2 while on 0 gives
            // (2, 0), then 0.
            int prePosition = currentPosition;
            select(position);
            if (listener != null) {
                listener.onTabSelected(position, prePosition);
                listener.onTabUnselected(prePosition);
            }
        });
        // Only the tab whose index equals currentPosition starts selected; with the default 0,
        // that is the first tab added.
        tab.setSelected(tabs.size() == currentPosition);
        tabs.add(tab);
        // Zero width with weight 1 splits the bar's width equally among the tabs.
        LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        params.weight = 1;
        addView(tab, params);
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.listener = onTabSelectedListener;
    }

    /**
     * Highlights the tab at the position without calling the listener.
     */
    public void setCurrentItem(int position) {
        select(position);
    }

    /**
     * The guard skips the clearing when currentPosition lies past the list. position itself must
     * be the index of an added tab.
     */
    private void select(int position) {
        if (currentPosition < tabs.size()) {
            tabs.get(currentPosition).setSelected(false);
        }
        currentPosition = position;
        tabs.get(position).setSelected(true);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
