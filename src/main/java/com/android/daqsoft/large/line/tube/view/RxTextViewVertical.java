/*
 * Cycles through a list of strings in a TextSwitcher, one every mStillTime milliseconds, driven by
 * a main-thread Handler whose task reposts itself. setText(size, padding, color) installs the view
 * factory and must be called exactly once before scrolling: makeView builds the child views from
 * those values, and a ViewSwitcher holds at most two children. setAnimTime sets the slide,
 * setTextList replaces the data, and startAutoScroll and stopAutoScroll control the loop. A click
 * reports the index of the text on screen.
 */
package com.android.daqsoft.large.line.tube.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;

/**
 * 竖直滚动的文字（通知公告轮播）
 */

public class RxTextViewVertical extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private Context mContext;
    private float mTextSize = 16;
    private int mPadding = 5;
    private int textColor = 0xff000000;
    /**
     * 每条文字停留的时长
     */
    private long mStillTime = 3000;
    private ArrayList<String> textList = new ArrayList<>();
    /**
     * 当前显示的下标
     */
    private int currentId = -1;
    private OnItemClickListener itemClickListener;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The task keeps reposting itself even while the list is empty, so the loop ends only through
     * stopAutoScroll.
     */
    private Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (textList.size() > 0) {
                currentId++;
                // currentId keeps growing and the modulo maps it into the list. With three texts,
                // ids 0, 1, 2, 3 show items 0, 1, 2, 0.
                setText(textList.get(currentId % textList.size()));
            }
            handler.postDelayed(this, mStillTime);
        }
    };

    public RxTextViewVertical(Context context) {
        this(context, null);
    }

    public RxTextViewVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    /**
     * 文字大小(sp)、内边距、颜色
     */
    public void setText(float textSize, int padding, int textColor) {
        mTextSize = textSize;
        mPadding = padding;
        this.textColor = textColor;
        setFactory(this);
    }

    /**
     * 进入和退出动画时长
     */
    public void setAnimTime(long animDuration) {
        AnimationSet in = new AnimationSet(true);
        // The text slides in from 100 px below and out to 100 px above. A duration of 0 or less
        // sets both offsets to 0, so the switch is instant.
        TranslateAnimation translateIn = new TranslateAnimation(0, 0, animDuration > 0 ? 100 : 0, 0);
        in.addAnimation(translateIn);
        in.setDuration(animDuration);
        AnimationSet out = new AnimationSet(true);
        TranslateAnimation translateOut = new TranslateAnimation(0, 0, 0, animDuration > 0 ? -100 : 0);
        out.addAnimation(translateOut);
        out.setDuration(animDuration);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * 每条停留时长
     */
    public void setTextStillTime(long time) {
        mStillTime = time;
    }

    /**
     * 设置轮播的文字
     */
    public void setTextList(ArrayList<String> titles) {
        textList.clear();
        textList.addAll(titles);
        // Resetting to -1 makes the next tick show the first item. A running loop is left running.
        currentId = -1;
    }

    /**
     * 开始滚动
     */
    public void startAutoScroll() {
        // Removing the task first keeps a repeated start from running two loops at once. The first
        // text appears immediately, not after the still time.
        handler.removeCallbacks(scrollTask);
        handler.post(scrollTask);
    }

    /**
     * 停止滚动
     */
    public void stopAutoScroll() {
        handler.removeCallbacks(scrollTask);
    }

    @Override
    public View makeView() {
        TextView t = new TextView(mContext);
        t.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        t.setMaxLines(1);
        t.setEllipsize(TextUtils.TruncateAt.END);
        t.setPadding(mPadding, mPadding, mPadding, mPadding);
        t.setTextColor(textColor);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
        t.setClickable(true);
        t.setOnClickListener(v -> {
            // currentId is -1 until the first tick, so a click before any text has been shown
            // reports nothing.
            if (itemClickListener != null && textList.size() > 0 && currentId != -1) {
                itemClickListener.onItemClick(currentId % textList.size());
            }
        });
        return t;
    }

    /**
     * 设置点击事件
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 点击的回调
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
