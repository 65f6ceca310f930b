/*
 * Builds three shared LinearLayout parameter objects for the questionnaire views from one gravity.
 * initLayoutParams must run before the option builders read layoutParams, because until then the
 * static fields are null.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.fragment.survey;

import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * 问卷页面各控件的布局参数
 */
public class LayoutParamsUtils {

    /**
     * 题目、说明、选项：占满一行
     */
    public static LinearLayout.LayoutParams layoutParams;
    /**
     * 填空题的文字段
     */
    public static LinearLayout.LayoutParams fillLayoutParams;
    /**
     * 填空题的输入框
     */
    public static LinearLayout.LayoutParams editLayoutParams;

    /**
     * 按对齐方式生成布局参数
     */
    public static void initLayoutParams(int gravity) {
        // One instance is handed to every view that uses it. Calling this again creates new
        // objects and leaves views already added with the old ones. The margins and the 240 edit
        // width are in pixels.
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = gravity;
        layoutParams.setMargins(0, 10, 0, 10);

        fillLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        fillLayoutParams.gravity = gravity;
        fillLayoutParams.setMargins(0, 10, 0, 10);

        editLayoutParams = new LinearLayout.LayoutParams(240, ViewGroup.LayoutParams.WRAP_CONTENT);
        editLayoutParams.gravity = gravity;
        editLayoutParams.setMargins(8, 0, 8, 0);
    }
}
