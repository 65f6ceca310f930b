/*
 * Forces every child into a square whose side is one third of the layout's width after 48dp is
 * taken off. onMeasure records the width and onLayout writes the side length into each child's
 * layout params.
 */
package com.android.daqsoft.large.line.tube.complaints.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.tomasyb.baselib.util.SizeUtils;

public class ERelativeLayout extends RelativeLayout {


    public ERelativeLayout(Context context) {
        super(context);
    }

    public ERelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ERelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    int childWidth;
    int mWidth;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This stores the size carried by the spec, not getMeasuredWidth(), so it is the width
        // offered by the parent.
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int childCount = getChildCount();
        // For example, with a width of 1080px and 48dp converting to 144px, each side is (1080 -
        // 144) / 3 = 312px.
        childWidth = (mWidth - SizeUtils.dp2px(48)) / 3;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // 取得Child的Layout参数,并设置其宽高，如果你需要的Child尺寸不同，在这里将其分开即可。
            RelativeLayout.LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
            // The children have already been placed by super.onLayout, and the params are changed
            // without requesting layout, so the new size applies from the next measure pass.
            layoutParams.width = layoutParams.height = childWidth;
        }
    }


}
