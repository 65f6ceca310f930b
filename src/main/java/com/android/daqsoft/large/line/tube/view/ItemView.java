/*
 * Shows a label followed by content as one text. The label starts as the text set in the layout,
 * and each setter rebuilds the shown text from both parts.
 */
package com.android.daqsoft.large.line.tube.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 一行“标签内容”的文字；标签取布局里的 android:text，内容由 setContent 设置
 */

public class ItemView extends TextView {

    private CharSequence label = "";
    private String content = "";

    public ItemView(Context context) {
        this(context, null);
    }

    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getText() != null) {
            label = getText();
        }
    }

    /**
     * 设置标签
     */
    public void setLabel(String label) {
        this.label = label;
        show();
    }

    /**
     * 设置内容
     */
    public void setContent(String content) {
        this.content = content;
        show();
    }

    /**
     * 显示内容的控件（即本控件）
     */
    public TextView getTvContent() {
        return this;
    }

    private void show() {
        // A null content shows just the label. For example, label A: with content 5 displays A:5.
        setText(label + (content == null ? "" : content));
    }
}
