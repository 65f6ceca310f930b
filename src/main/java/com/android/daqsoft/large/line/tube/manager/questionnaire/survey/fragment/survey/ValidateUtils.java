/*
 * Checks one blank's stored answer against the regex of each rule code set for that blank, using
 * the pattern table kept on MyApplication. The index i selects the question in
 * SurveyActivity.questionDataList. The check passes when there is no answer, the question has no
 * fill items, or every pattern matches. It fails on the first mismatch and shows a toast.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.fragment.survey;

import android.widget.EditText;

import com.android.daqsoft.large.line.tube.base.MyApplication;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.common.QuestionUtils;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.PatternEntity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.QuestionEntity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.fragment.SurveyActivity;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

/**
 * @功能描述 ：验证Utils
 */
public class ValidateUtils {

    /**
     * 填空题验证
     *
     * @param editText
     * @return
     */
    public static boolean validate(EditText editText,int i) {
        // An empty answer passes right away, so this check never makes a blank required.
        if (ObjectUtils.isNotEmpty(SurveyActivity.resultMap.get("" + editText.getTag())) && ObjectUtils.isNotEmpty(SurveyActivity.questionDataList.get(i).getFillItems()) && SurveyActivity.questionDataList.get(i).getFillItems().size() > 0) {
            for (int j = 0; j < SurveyActivity.questionDataList.get(i).getFillItems().size(); j++) {
                QuestionEntity.QuestionDataBean.FillItemsBean fillItemsBean = SurveyActivity.questionDataList.get(i).getFillItems().get(j);
                // The EditText id holds the blank index set by FillQuestionUtils, which ties this
                // blank to its fill item.
                if (editText.getId() == fillItemsBean.getPosition() && fillItemsBean.getRules().size() > 0) {
                    for (int k = 0; k < fillItemsBean.getRules().size(); k++) {
                        QuestionEntity.QuestionDataBean.FillItemsBean.RulesBean rulesBean = fillItemsBean.getRules().get(k);
                        if (ObjectUtils.isNotEmpty(rulesBean) && ObjectUtils.isNotEmpty(rulesBean.getCode())){
                            // A rule code with no entry in the pattern table, or with an empty
                            // pattern, is skipped.
                            PatternEntity entity = MyApplication.getInstance().patternMap.get(rulesBean.getCode());
                            if (ObjectUtils.isNotEmpty(entity) && ObjectUtils.isNotEmpty(entity.getPattern())){
                                if (!QuestionUtils.isPattern(entity.getPattern(), SurveyActivity.resultMap.get("" + editText.getTag()))){
                                    // Uses the pattern's own description as the message when it
                                    // has one, and otherwise the generic "incorrect input" text.
                                    ToastUtils.showShortCenter(ObjectUtils.isNotEmpty(entity.getDescription()) ? entity.getDescription() : "输入数据不正确");
                                    return false;
                                }
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

}
