/*
 * A LinearLayout whose two-argument constructor, also reached from the one-argument one with null
 * attributes, forces horizontal orientation after the XML attributes apply, so any orientation set
 * in XML is overridden.
 */
package com.android.daqsoft.large.line.tube.resource.scenic;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 列表页标题下的筛选栏容器，横向排列其中的筛选按钮
 */
public class HotelStatusSelectView extends LinearLayout {

    public HotelStatusSelectView(Context context) {
        this(context, null);
    }

    public HotelStatusSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
