/*
 * Appends a plain TextView with the explanation text, at 16sp, to the end of the given layout
 * using the caller's layout params.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.fragment.survey;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * @功能描述 ：说明文本
 */
public class ExplainUtils {

    /**
     * 说明
     *
     * @param context
     * @param layoutParams
     * @param layout
     * @param explain
     */
    public static void addExplain(Activity context, LinearLayout.LayoutParams layoutParams, LinearLayout layout, String explain) {
        TextView explainTv = new TextView(context);
        explainTv.setText(explain);
        // Callers may pass one shared params object for many views.
        explainTv.setLayoutParams(layoutParams);
        explainTv.setTextSize(16f);
        layout.addView(explainTv);
    }

}
