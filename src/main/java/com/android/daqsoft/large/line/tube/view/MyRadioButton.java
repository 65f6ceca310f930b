/*
 * Behaves exactly as RadioButton; the two-argument constructor is the one layout inflation calls.
 */
package com.android.daqsoft.large.line.tube.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * 筛选栏里的单选按钮，布局里的 android:tag 带着它代表的类型值
 */
public class MyRadioButton extends RadioButton {

    public MyRadioButton(Context context) {
        super(context);
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
