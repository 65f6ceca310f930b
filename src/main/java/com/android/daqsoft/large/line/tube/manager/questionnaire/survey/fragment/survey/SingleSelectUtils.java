/*
 * Adds one radio button per option of a single-choice or screening question. It records the picked
 * option id in SurveyActivity.resultMap under the given prefix plus the question id. The buttons
 * are plain children of a LinearLayout, not of a RadioGroup, so only one can be checked because of
 * the shared radioButtonList that the caller passes for every option.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.fragment.survey;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.QuestionEntity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.fragment.SurveyActivity;

import java.util.List;

/**
 * @功能描述 ：单选题（含甄别题）的选项
 */
public class SingleSelectUtils {

    /**
     * 加一个单选项；选中时 resultMap[keyPrefix + 题目id] = 选项id，同题其他选项取消选中
     *
     * @param position  题目在 SurveyActivity.questionDataList 中的下标
     * @param keyPrefix "radio_" 或 "filter_"
     */
    public static void initSingleSelect(Activity activity, LayoutInflater inflater, LinearLayout linearLayout,
                                        List<RadioButton> radioButtonList, QuestionEntity.QuestionDataBean.ItemsBean itemsBean,
                                        int position, String keyPrefix) {
        String key = keyPrefix + SurveyActivity.questionDataList.get(position).getId();
        RadioButton radioButton = new RadioButton(activity);
        radioButton.setText(itemsBean.getNumber() + "." + itemsBean.getContent());
        radioButton.setTag(itemsBean.getId());
        radioButton.setLayoutParams(LayoutParamsUtils.layoutParams);
        // Restores a saved choice. Example: key "radio_12" holding "40" checks the option whose id
        // is "40".
        radioButton.setChecked(itemsBean.getId() != null && itemsBean.getId().equals(SurveyActivity.resultMap.get(key)));
        radioButton.setOnClickListener(v -> {
            // Unchecks every other button of the question by hand. A click on the button that is
            // already checked keeps it checked and writes the same id again, so a choice is never
            // removed from resultMap here.
            for (RadioButton button : radioButtonList) {
                button.setChecked(button == radioButton);
            }
            SurveyActivity.resultMap.put(key, itemsBean.getId());
        });
        radioButtonList.add(radioButton);
        linearLayout.addView(radioButton);
    }
}
