/*
 * Builds the on-screen form for a fill-in-the-blank question. The title is split into text pieces
 * and blank indices, which are laid out as alternating TextViews and EditTexts inside a
 * FlowLayout. Every blank is tagged with a key into SurveyActivity.resultMap, filled from that
 * map, and added to the caller's editTextList. The rule codes of its fill item then decide whether
 * it takes numbers or opens a date, date-time or region picker. Typed or picked values are written
 * back to resultMap, and finally the FlowLayout and an optional explanation are added to the
 * caller's layout.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.fragment.survey;

import android.app.Activity;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.common.ChoosePicker;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.common.QuestionUtils;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.QuestionEntity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.fragment.SurveyActivity;
import com.android.daqsoft.large.line.tube.view.FlowLayout;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @功能描述 ：填空题逻辑处理
 */
public class FillQuestionUtils {

    /**
     * These are shared by every picker field built by this class; each picker opens on whichever
     * value was stored here last.
     */
    private static String date = "";
    private static String dateTime = "";
    private static String region = "";

    public static void initFillQuestion(Activity activity, LayoutInflater inflater, List<EditText> editTextList, LinearLayout linearLayout, String questionTitle, String questionNum, String questionExplain, List<QuestionEntity.QuestionDataBean.FillItemsBean> fillItemsBeans, String questionName) {
        // Reset on each call so values from a previously built question don't carry over.
        date = "";
        dateTime = "";
        region = "";
        FlowLayout flowLayout = (FlowLayout) inflater.inflate(R.layout.fragment_question_fill, null);
        List<Integer> indexList = new ArrayList<>();
        // indexList holds the blank indices and strings holds the text pieces; piece i is followed
        // by blank i while i is below the index count.
        indexList = QuestionUtils.indexSplit(questionTitle);
        List<String> strings = new ArrayList<>();
        strings = QuestionUtils.contentSplit(questionTitle);
        if (ObjectUtils.isNotEmpty(strings) && strings.size() > 0) {
            for (int i = 0; i < strings.size(); i++) {
                TextView textView = (TextView) inflater.inflate(R.layout.include_question_content, null);
                // Only the first piece gets the question number, for example number "3" and piece
                // "Age" give "3.Age".
                if (i == 0 && ObjectUtils.isNotEmpty(questionNum)) {
                    textView.setText(questionNum + "." + strings.get(i));
                } else {
                    textView.setText(strings.get(i));
                }
                textView.setLayoutParams(LayoutParamsUtils.fillLayoutParams);
                flowLayout.addView(textView);
                // With three pieces and two indices the layout is text, blank, text, blank, text,
                // and the last piece gets no blank.
                if (i < indexList.size()) {
                    final EditText editText = (EditText) inflater.inflate(R.layout.include_question_input, null);
                    editText.setText("");
                    // The tag is the resultMap key for this blank; questionName "q1" and index 2
                    // give "write_q1_2". ValidateUtils reads the answer by the same tag.
                    editText.setTag("write_" + questionName + "_" + indexList.get(i));
                    editText.setLayoutParams(LayoutParamsUtils.editLayoutParams);
                    // The view id is set to the blank index, and ValidateUtils compares it with
                    // each fill item's position to find the rules for this blank.
                    editText.setId(Integer.parseInt("" + indexList.get(i)));
                    editTextList.add(editText);
                    flowLayout.addView(editText);
                    // Pre-fills the blank from an earlier answer, so reopening the question shows
                    // what was entered before.
                    if (ObjectUtils.isNotEmpty(editText.getTag()) && ObjectUtils.isNotEmpty(SurveyActivity.resultMap.get(editText.getTag()))) {
                        editText.setText(SurveyActivity.resultMap.get(editText.getTag()));
                    }
                    // 限制输入类型
                    if (ObjectUtils.isNotEmpty(fillItemsBeans) && fillItemsBeans.size() > 0) {
                        for (int j = 0; j < fillItemsBeans.size(); j++) {
                            QuestionEntity.QuestionDataBean.FillItemsBean fillItemsBean = fillItemsBeans.get(j);
                            // Only the fill item whose position matches this blank's index
                            // supplies its rules; a blank with no matching item accepts any text.
                            if (indexList.get(i) == fillItemsBean.getPosition() && fillItemsBean.getRules().size() > 0) {
                                for (int k = 0; k < fillItemsBean.getRules().size(); k++) {
                                    if ("number".equals(fillItemsBean.getRules().get(k).getCode()) || "digits".equals(fillItemsBean.getRules().get(k).getCode()) || "age".equals(fillItemsBean.getRules().get(k).getCode()) || "phone".equals(fillItemsBean.getRules().get(k).getCode())) {
                                        // Numeric rule codes switch the keyboard to digits with a
                                        // decimal point allowed.
                                        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                    } else if ("date".equals(fillItemsBean.getRules().get(k).getCode())) {
                                        // A non-focusable field can't be typed into, so the value
                                        // can only come from the picker; the text watcher below
                                        // also skips non-focusable fields, leaving the callback to
                                        // store the answer.
                                        editText.setFocusable(false);
                                        date = SurveyActivity.resultMap.get("" + editText.getTag());
                                        editText.setText(date);
                                        editText.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                QuestionUtils.closeInputModel(activity);
                                                // The picker opens on the current date value, and
                                                // the callback updates the static value, the field
                                                // and resultMap together.
                                                ChoosePicker.onYearMonthDayPicker(activity, date, false, new ChoosePicker.CallBack() {
                                                    @Override
                                                    public void callBack(String responseString, String regionCode) {
                                                        date = responseString;
                                                        editText.setText(responseString);
                                                        SurveyActivity.resultMap.put("" + editText.getTag(), responseString);
                                                    }
                                                });
                                            }
                                        });
                                    } else if ("datetime".equals(fillItemsBean.getRules().get(k).getCode())) {
                                        editText.setFocusable(false);
                                        dateTime = SurveyActivity.resultMap.get("" + editText.getTag());
                                        editText.setText(dateTime);
                                        QuestionUtils.closeInputModel(activity);
                                        editText.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Works like the date branch, but the picker also
                                                // chooses a time.
                                                ChoosePicker.onYearMonthDayTimePicker(activity, dateTime, false, new ChoosePicker.CallBack() {
                                                    @Override
                                                    public void callBack(String responseString, String regionCode) {
                                                        dateTime = responseString;
                                                        editText.setText(responseString);
                                                        SurveyActivity.resultMap.put("" + editText.getTag(), responseString);
                                                    }
                                                });
                                            }
                                        });
                                    } else if ("region".equals(fillItemsBean.getRules().get(k).getCode())) {
                                        editText.setFocusable(false);
                                        // resultMap stores the region code, and regionToAddress
                                        // turns it into readable text for display.
                                        editText.setText(ChoosePicker.regionToAddress(SurveyActivity.resultMap.get("" + editText.getTag())));
                                        // String concatenation turns a missing entry into the text
                                        // "null", and that text becomes the picker's starting
                                        // region.
                                        region = "" + SurveyActivity.resultMap.get(editText.getTag());
                                        editText.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                QuestionUtils.closeInputModel(activity);
                                                ChoosePicker.onAddressPicker(region, new ChoosePicker.CallBack() {
                                                    @Override
                                                    public void callBack(String responseString, String regionCode) {
                                                        // An empty name or code from the picker leaves both
                                                        // the field and the stored answer unchanged.
                                                        if (ObjectUtils.isNotEmpty(responseString) && ObjectUtils.isNotEmpty(regionCode)) {
                                                            region = regionCode;
                                                            editText.setText(responseString);
                                                            SurveyActivity.resultMap.put("" + editText.getTag(), regionCode);
                                                        }
                                                    }
                                                });
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }
                    editText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Only typed fields are saved here; picker fields already saved their
                            // value in the callback.
                            if (editText.isFocusable()) {
                                if (ObjectUtils.isNotEmpty(s.toString())) {
                                    SurveyActivity.resultMap.put("" + editText.getTag(), s.toString());
                                } else {
                                    // Clearing a blank removes its key, so resultMap never keeps
                                    // an empty answer.
                                    SurveyActivity.resultMap.remove("" + editText.getTag());
                                }
                            }
                            // Logs the whole answer map after every edit.
                            LogUtils.e(SurveyActivity.resultMap.toString());
                        }
                    });

                }
            }
        }
        // The FlowLayout is added only after all pieces and blanks are in it, and any explanation
        // goes below it.
        linearLayout.addView(flowLayout);
        if (ObjectUtils.isNotEmpty(questionExplain)) {
            ExplainUtils.addExplain(activity, LayoutParamsUtils.layoutParams, linearLayout, questionExplain);
        }
    }

}
