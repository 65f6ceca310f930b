/*
 * Adds one checkbox per option of a multiple-choice question and keeps SurveyActivity.resultMap in
 * step with the boxes. The caller must pass the same checkBoxList for every option of one
 * question, because each box's listener rebuilds the answer from all boxes in that list. Each box
 * also needs LayoutParamsUtils to be initialised first.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.fragment.survey;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.QuestionEntity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.fragment.SurveyActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @功能描述 ：多选题的选项
 */
public class MultiSelectUtils {

    /**
     * 加一个多选项；resultMap["checked_" + 题目id] = 选中的选项id（逗号分隔），都不选时移除
     *
     * @param position 题目在 SurveyActivity.questionDataList 中的下标
     */
    public static void initMultiSelect(Activity activity, LayoutInflater inflater, LinearLayout linearLayout,
                                       List<CheckBox> checkBoxList, QuestionEntity.QuestionDataBean.ItemsBean itemsBean,
                                       int position) {
        String key = "checked_" + SurveyActivity.questionDataList.get(position).getId();
        CheckBox checkBox = new CheckBox(activity);
        checkBox.setText(itemsBean.getNumber() + "." + itemsBean.getContent());
        checkBox.setTag(itemsBean.getId());
        checkBox.setLayoutParams(LayoutParamsUtils.layoutParams);
        String checked = SurveyActivity.resultMap.get(key);
        // The saved answer is restored before the listener is attached, so this setChecked writes
        // nothing back. Example: a saved value of "3,5" checks the options with ids 3 and 5.
        checkBox.setChecked(!TextUtils.isEmpty(checked) && Arrays.asList(checked.split(",")).contains(itemsBean.getId()));
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Rebuilds the whole answer from every box's tag, in list order, instead of patching
            // the old string. Example: with boxes 3, 5 and 8, where 3 and 8 are checked, the value
            // becomes "3,8".
            List<String> ids = new ArrayList<>();
            for (CheckBox box : checkBoxList) {
                if (box.isChecked()) {
                    ids.add(String.valueOf(box.getTag()));
                }
            }
            if (ids.isEmpty()) {
                SurveyActivity.resultMap.remove(key);
            } else {
                SurveyActivity.resultMap.put(key, TextUtils.join(",", ids));
            }
        });
        checkBoxList.add(checkBox);
        linearLayout.addView(checkBox);
    }
}
