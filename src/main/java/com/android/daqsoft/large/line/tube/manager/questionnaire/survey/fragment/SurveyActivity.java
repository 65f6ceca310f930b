/*
 * Runs one questionnaire page by page. The questionnaire JSON is read from SPUtils storage under
 * the questionnaire id, and its questions go into the static questionDataList. initQuestion draws
 * the question at position into surveyContent and hands option and fill-in rendering to the helper
 * utilities. judgeAnswer checks the answers held in the static resultMap before moving on. The
 * intent extra "type" picks the mode: 0 starts a fresh answer with audio recording, while 1 and 2
 * reload a saved answer map. After the last question passes, surveyComplete hands ids, counts and
 * mode-specific extras to SurveyCompleteActivity.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.common.WindowUtils;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.common.QuestionUtils;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.QuestionEntity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.fragment.survey.ExplainUtils;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.fragment.survey.FillQuestionUtils;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.fragment.survey.LayoutParamsUtils;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.fragment.survey.MultiSelectUtils;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.fragment.survey.SingleSelectUtils;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.fragment.survey.ValidateUtils;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.BaseApplication;
import com.example.tomasyb.baselib.entity.MessageEvent;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.google.gson.Gson;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyActivity extends BaseActivity {
    @BindView(R.id.survey_back)
    ImageView surveyBack;
    @BindView(R.id.survey_title)
    TextView surveyTitle;
    @BindView(R.id.survey_question_name)
    TextView surveyQuestionName;
    @BindView(R.id.item_plan_details_count)
    TextView itemPlanDetailsCount;
    @BindView(R.id.survey_question_current)
    TextView surveyQuestionCurrent;
    @BindView(R.id.survey_question_count)
    TextView surveyQuestionCount;
    @BindView(R.id.survey_content)
    LinearLayout surveyContent;
    @BindView(R.id.survey_voice)
    ImageView surveyVoice;
    @BindView(R.id.survey_last)
    TextView surveyLast;
    @BindView(R.id.survey_next)
    TextView surveyNext;
    /**
     * Static, so it outlives this activity instance; initData replaces it with each questionnaire
     * it loads, and position indexes into it.
     */
    public static List<QuestionEntity.QuestionDataBean> questionDataList = new ArrayList<>();
    /**
     * Views for the question now on screen; initQuestion clears all three lists before drawing,
     * and judgeAnswer walks editTextList to check fill-in answers by each EditText's tag.
     */
    List<RadioButton> radioButtonList = new ArrayList<>();
    List<CheckBox> checkBoxList = new ArrayList<>();
    List<EditText> editTextList = new ArrayList<>();
    /**
     * Answers keyed by "radio_"+id, "filter_"+id, "checked_"+id or an EditText tag. Mode 0 clears
     * it in setUI; modes 1 and 2 replace it with the map parsed from the "value" extra. Every
     * entry needs a non-empty key and value before judgeAnswer lets the survey advance.
     */
    public static HashMap<String, String> resultMap = new HashMap<>();
    /**
     * Zero-based index of the question on screen; the counter label shows position + 1, so index 0
     * reads "1".
     */
    int position = 0;
    LayoutInflater inflater;
    int naire_id = 0;
    String naire_name;
    /**
     * Set to true on each path that goes on to surveyComplete.
     */
    boolean isNormalExit = false;
    private String audioPath="";// 录音地址
    private String longitude="";// 上次经度
    private String latitude="";// 上次纬度
    private String address="";// 地址定位
    /**
     * Values 1 and 2 arrive with a saved answer map; for any other value setUI draws no question.
     */
    int type=0;//问卷类型 0本地方式问卷编辑答案
    /**
     * True once the last question passes or a "single" event arrives; false when the user confirms
     * leaving.
     */
    boolean isComplete=false;
    // 点位id
    int addressId=0;
    // 已录入
    int finishTotal=0;
    // 数据库id
    int db_id=-1;
    /**
     * Filled from the intent only in modes 1 and 2 and handed on to the completion screen
     * unchanged.
     */
    String picture="";
    /**
     * Filled and passed on only in mode 2; the int code declared inside initData for the JSON
     * status is a separate local and does not touch this field.
     */
    String code ="";

    /**
     * Singleton recorder obtained in initView; started only in mode 0, stopped in finishAndReset,
     * and cancelled when the user confirms leaving.
     */
    private AudioRecordManager audioRecordManager;

    /**
     * When the record-audio permission is held, builds a path in the app's external cache
     * directory and starts recording into it. Without the permission, onRecordPrepare only
     * requests it and nothing is recorded here. mFilePath is assigned before init, so it holds the
     * path even when init or startRecord throws.
     */
    private void startRecordAudio() throws RuntimeException {
        if(onRecordPrepare()) {
            // 开始录音前，生成目标文件的完整路径
            String audioDir = BaseApplication.getContext().getExternalCacheDir() + File.separator;
            String fileName = createAudioName();
            audioFileName = audioDir + fileName;

            // 开始录音
            try {
                mFilePath = audioFileName;
                audioRecordManager.init(audioFileName);
                audioRecordManager.startRecord();
            } catch (Exception e) {
            }
        }
    }
    /**
     * Full path of the current recording, built from the cache directory and createAudioName.
     */
    private String audioFileName;
    // ====================== 录音相关代码 ============================
    /**
     * 生成录音文件名，格式为：UUID + 当前时间毫秒数 + .amr
     *
     * @return 文件名
     */
    public String createAudioName() {
        // A random UUID, then the millisecond count, then ".amr"; the UUID keeps names distinct
        // even when two are made in the same millisecond.
        long currentTimeMills = System.currentTimeMillis();
        // 真正的文件名称
        return UUID.randomUUID().toString() + currentTimeMills + ".amr";
    }
    /* 录音相关 */

    /**
     * 录音前检查是否已经打开录音权限，如果没有，则申请权限
     *
     * @return 是否可以准备开始录音
     */
    public boolean onRecordPrepare() {
        // Request code 2 identifies this request in the permission result; returning false skips
        // recording for now.
        if (!PermissionUtil.hasSelfPermission(this, Manifest.permission.RECORD_AUDIO)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO},
                    2);
            return false;
        }
        return true;
    }

    @Override
    public void initView() {
        // Must be set before setUI, which starts recording in mode 0.
        audioRecordManager=AudioRecordManager.getInstance();

        BaseApplication.getInstance().activity = this;


        initData();
        // 问卷信息有误时页面已结束，不再初始化题目
        if (isFinishing()) {
            return;
        }
        // Registered only after initData succeeds, so a page that closes on bad data never
        // receives events.
        EventBus.getDefault().register(this);
        setUI();
    }

    /**
     * Reads the mode, questionnaire id, point id and entered count from the intent, then loads the
     * cached JSON stored under the id. The JSON is expected as an object whose "code" is 0 and
     * whose "data" parses into QuestionEntity. On success it fills questionDataList and the title
     * and counter labels.
     */
    public void initData(){
        type=getIntent().getIntExtra("type",0);
        naire_id = getIntent().getIntExtra("id", 0);
        addressId=getIntent().getIntExtra("addressId",0);
        finishTotal=getIntent().getIntExtra("total",0);
        itemPlanDetailsCount.setText("已录入"+finishTotal);
        // The key is the id as text, so id 12 reads the entry "12", and a missing id extra reads
        // the entry "0".
        String json = com.example.tomasyb.baselib.util.SPUtils.getInstance().
                getString(naire_id + "");

        // A missing cache entry, a bad JSON string, a nonzero "code", or an empty question list
        // or info all close the page.
        if (ObjectUtils.isNotEmpty(json)) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject(json);
                // getInt and getString throw JSONException when "code" or "data" is missing, which
                // lands in the catch below.
                int code = jsonObject.getInt("code");
                if (code == 0) {
                    // data里内容
                    QuestionEntity data = gson.fromJson(jsonObject.getString("data"),
                            QuestionEntity.class);
                    if (ObjectUtils.isNotEmpty(data.getQuestionData())&&data.getQuestionData().size()>0&&
                            ObjectUtils.isNotEmpty(data.getQuestionInfo())){
                        questionDataList=data.getQuestionData();
                        naire_name=data.getQuestionInfo().getTitle();
                        surveyQuestionName.setText(naire_name);
                        surveyQuestionCount.setText("/"+questionDataList.size());
                        // position is still 0 here, so the counter reads "1".
                        surveyQuestionCurrent.setText((position + 1) + "");
                    }else{
                        ToastUtils.showShortCenter("问卷信息有误，请稍后重试");
                        finish();
                    }
                } else {
                    ToastUtils.showShortCenter("问卷信息有误，请稍后重试");
                    finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtils.showShortCenter("问卷信息有误，请稍后重试");
                finish();
            }
        }else{
            ToastUtils.showShortCenter("问卷信息有误，请稍后重试");
            finish();
        }
    }


    public void setUI() {
        // Must exist before any initQuestion call, which inflates every title through it.
        inflater = LayoutInflater.from(this);
        surveyLast.setVisibility(View.GONE);
        // Sets the shared static layoutParams that initQuestion and showQuestion apply to each
        // title view.
        LayoutParamsUtils.initLayoutParams(Gravity.CENTER_VERTICAL);
        // Mode 0 also clears answers left in the static resultMap by an earlier survey.
        if(type==0) {
            startRecordAudio();
            resultMap.clear();
            initQuestion(questionDataList.get(position));
        }else if(type==1) {// 传值进来的答案
            String json=getIntent().getStringExtra("value");
            db_id=getIntent().getIntExtra("db_id",-1);
            picture=getIntent().getStringExtra("picture");
            audioPath=getIntent().getStringExtra("audio_path");
            longitude = getIntent().getStringExtra("lastLon");
            latitude = getIntent().getStringExtra("lastLat");
            address = getIntent().getStringExtra("address");
            // Replaces resultMap with the saved answers; a null or empty map closes the page
            // instead. The voice button is hidden because these modes record no audio.
            resultMap= QuestionUtils.jsonToMap(json);
            surveyVoice.setVisibility(View.GONE);
            if(ObjectUtils.isNotEmpty(resultMap)&&resultMap.size()>=1) {
                initQuestion(questionDataList.get(position));
            }else{
                ToastUtils.showShortCenter("问卷异常，请稍后重试");
                finish();
            }
        } else if(type==2) {
            // Like mode 1, but takes a code instead of the db id, audio path and location.
            String json=getIntent().getStringExtra("value");
            picture=getIntent().getStringExtra("picture");
            code=getIntent().getStringExtra("code");
            resultMap= QuestionUtils.jsonToMap(json);
            surveyVoice.setVisibility(View.GONE);
            if(ObjectUtils.isNotEmpty(resultMap)&&resultMap.size()>=1) {
                initQuestion(questionDataList.get(position));
            }else{
                ToastUtils.showShortCenter("问卷异常，请稍后重试");
                finish();
            }
        }

    }


    /**
     * Rebuilds surveyContent for one question. It removes old views and empties the three view
     * lists, then draws the title. Fill-in questions get their title from FillQuestionUtils, and
     * paragraph explanations get no number. Other types show "number.content" plus an optional
     * explanation, so number 3 with content "Age" reads "3.Age". Every option is then drawn,
     * followed depth-first by its nested options.
     */
    public void initQuestion(QuestionEntity.QuestionDataBean questionDataBean) {
        surveyContent.removeAllViews();
        radioButtonList.clear();
        checkBoxList.clear();
        editTextList.clear();

        if ("singleWrite".equals(questionDataBean.getType())) {
            FillQuestionUtils.initFillQuestion(this,inflater,
                    editTextList, surveyContent, questionDataBean.getContent(),
                    questionDataBean.getNumber(), questionDataBean.getExplain(),
                    questionDataBean.getFillItems(), questionDataBean.getId());
        }else{
            // Inflated with no parent, so the shared layoutParams set below decide its layout
            // inside surveyContent.
            TextView questionTitle = (TextView) inflater.inflate(
                    R.layout.include_question_content, null);

            if ("paragraphExplain".equals(questionDataBean.getType())){
                // 段落说明设置不设置number
                questionTitle.setText(questionDataBean.getContent());
            }else{
                questionTitle.setText(questionDataBean.getNumber() + "."
                        + questionDataBean.getContent());
            }

            questionTitle.setLayoutParams(LayoutParamsUtils.layoutParams);

            surveyContent.addView(questionTitle);

            if (ObjectUtils.isNotEmpty(questionDataBean.getExplain())){
                // 说明

                ExplainUtils.addExplain(this,
                        LayoutParamsUtils.layoutParams, surveyContent,
                        questionDataBean.getExplain());

            }
        }

        if (ObjectUtils.isNotEmpty(questionDataBean.getItems())
                && questionDataBean.getItems().size() > 0) {

            for (int i = 0; i < questionDataBean.getItems().size(); i++) {
                QuestionEntity.QuestionDataBean.ItemsBean itemsBean = (QuestionEntity.QuestionDataBean.ItemsBean) questionDataBean
                        .getItems().get(i);
                // Each option is drawn before its children, so nested items appear directly below
                // their parent.
                showQuestion(itemsBean);
                jumpQuestion(itemsBean.getItems());
            }

        }

    }

    /**
     * Walks nested options depth-first, drawing each item and then recursing into its own items; a
     * null or empty list ends the recursion.
     */
    public void jumpQuestion(List<QuestionEntity.QuestionDataBean.ItemsBean> itemsBeans) {
        if (itemsBeans != null && !itemsBeans.isEmpty()) {
            //如果itemsBeans不为空（既 this 选项下有子选项）
            for (QuestionEntity.QuestionDataBean.ItemsBean itemsBeanItem : itemsBeans) {
                showQuestion(itemsBeanItem);
                if (itemsBeanItem.getItems() != null
                        && !itemsBeanItem.getItems().isEmpty()) {
                    // 如果this 子选项有子选项
                    jumpQuestion(itemsBeanItem.getItems());
                }
            }
        }
    }


    /**
     * Draws one item in two independent steps. parentType picks the input widget: radio buttons
     * with the "radio_" prefix for singleSelect, the "filter_" prefix for filterSelect, or check
     * boxes for multiSelect. The item's own type then adds a fill-in block or a "number.content"
     * title for a nested select. One item can get both, and an item matching neither value draws
     * nothing.
     */
    public void showQuestion(QuestionEntity.QuestionDataBean.ItemsBean itemsBean) {
        if (ObjectUtils.isNotEmpty(itemsBean.getParentType()) && itemsBean.getParentType().equals("singleSelect")) {
            // The prefix passed here is the same one judgeAnswer uses when it looks up the answer.
            SingleSelectUtils.initSingleSelect(this,inflater,
                    surveyContent, radioButtonList, itemsBean,position,"radio_");
        } else if (ObjectUtils.isNotEmpty(itemsBean.getParentType())&& itemsBean.getParentType().equals("multiSelect")) {
            MultiSelectUtils.initMultiSelect(this,inflater,
                    surveyContent, checkBoxList, itemsBean,position);
        } else if (ObjectUtils.isNotEmpty(itemsBean.getParentType())&& itemsBean.getParentType().equals("filterSelect")) {
            SingleSelectUtils.initSingleSelect(this,inflater,
                    surveyContent, radioButtonList, itemsBean,position,"filter_");
        }
        if (ObjectUtils.isNotEmpty(itemsBean.getType()) && itemsBean.getType().equals("singleWrite")) {
            FillQuestionUtils.initFillQuestion(this,inflater,
                    editTextList, surveyContent, itemsBean.getContent(),
                    itemsBean.getNumber(), itemsBean.getExplain(),
                    itemsBean.getFillItems(), itemsBean.getId());
        }else if (ObjectUtils.isNotEmpty(itemsBean.getType()) && itemsBean.getType().equals("singleSelect")){
            TextView questionTitle = (TextView) inflater.inflate(
                    R.layout.include_question_content, null);
            questionTitle.setText(itemsBean.getNumber() + "."
                    + itemsBean.getContent());
            questionTitle.setLayoutParams(LayoutParamsUtils.layoutParams);
            surveyContent.addView(questionTitle);
        }else if (ObjectUtils.isNotEmpty(itemsBean.getType()) && itemsBean.getType().equals("multiSelect")){
            TextView questionTitle = (TextView) inflater.inflate(
                    R.layout.include_question_content, null);
            questionTitle.setText(itemsBean.getNumber() + "."
                    + itemsBean.getContent());
            questionTitle.setLayoutParams(LayoutParamsUtils.layoutParams);
            surveyContent.addView(questionTitle);

        }
    }

    /**
     * Back asks for confirmation, and result 0 leaves without completing and cancels recording.
     * Previous steps back one question. Next runs judgeAnswer, the only way forward. The voice
     * button has no case, so clicking it does nothing.
     */
    @OnClick({R.id.survey_back, R.id.survey_voice, R.id.survey_last, R.id.survey_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.survey_back:
                WindowUtils.kindlyReminderWindow(this,"","确认是否退出问卷录入",new WindowUtils.WindowBack(){
                    // 弹窗返回
                    @Override
                    public void windowBack(int result) {
                        if(result==0){
                            isComplete=false;
                            finish();
                            audioRecordManager.cancelRecord();// 取消录音
                        }
                    }
                });
                break;
            case R.id.survey_last:
                // The decrement happens before the check, so stepping back from position 1 lands
                // on 0 and hides the previous button. Both branches restore the next-question
                // label, undoing the finish label set on the last question.
                position--;
                if (position > 0) {
                    surveyNext.setText(getResources().getString(R.string.next_question));
                } else {
                    surveyNext.setText(getResources().getString(R.string.next_question));
                    surveyLast.setVisibility(View.GONE);
                }
                initQuestion(questionDataList.get(position));
                surveyQuestionCurrent.setText((position + 1) + "");
                break;
            case R.id.survey_next:
                judgeAnswer();
                break;
        }
    }

    /**
     * 必填：问卷结束问答检查
     */
    public void judgeAnswer() {

        // 如果this节点必填
        if (ObjectUtils.isNotEmpty(questionDataList.get(position).getRule().getRequired())
                && questionDataList.get(position).getRule().getRequired().equals("true")) {
            // The key checked depends on the type; for example, a required single-select with id 7
            // needs a non-empty resultMap entry "radio_7".
            if (questionDataList.get(position).getType().equals("singleSelect")) {
                // 如果this单选不为空
                String id = ""
                        + questionDataList.get(position).getId();

                if (!ObjectUtils.isNotEmpty(resultMap.get("radio_" + id))) {
                    // 如果this单选map里没有id
                    ToastUtils.showShortCenter(getResources().getString(R.string.please_choose_answer));
                    return;
                }
            } else if (questionDataList.get(position).getType().equals("filterSelect")) {
                // 如果this跳转单选不为空
                String id = ""
                        + questionDataList.get(position).getId();

                if (!ObjectUtils.isNotEmpty(resultMap.get("filter_" + id))) {
                    // 如果this单选map里没有id
                    ToastUtils.showShortCenter(getResources().getString(R.string.please_choose_answer));
                    return;
                }
            } else if (questionDataList.get(position).getType().equals("multiSelect")) {
                // 如果this多选不为空
                String id = ""
                        + questionDataList.get(position).getId();

                if (!ObjectUtils.isNotEmpty(resultMap.get("checked_" + id))) {
                    // 如果this多选map里没有id
                    ToastUtils.showShortCenter(getResources().getString(R.string.please_choose_answer));
                    return;
                }

            } else {
                // Any other type is treated as fill-in: every EditText on screen needs a non-empty
                // answer under its tag and must pass ValidateUtils for the current question.
                for (EditText editText : editTextList) {
                    if (!ObjectUtils.isNotEmpty(resultMap.get(editText.getTag() + ""))) {
                        // 如果this填空map里没有id
                        ToastUtils.showShortCenter(getResources().getString(R.string.please_fill_answer));
                        return;
                    }

                    // 验证正则规则
                    if (!ValidateUtils.validate(editText, position)) {
                        // 验证不通过return
                        return;
                    }

                }

            }

        } else {
            // Optional questions skip the presence check, but the text fields shown still go
            // through ValidateUtils.
            for (EditText editText : editTextList) {

                // 验证正则规则
                if (!ValidateUtils.validate(editText, position)) {
                    // 验证不通过return
                    return;
                }

            }

        }

        // For every question type, advancing needs each resultMap entry, including those from
        // earlier questions, to have a non-empty key and value.
        for (Map.Entry<String, String> entry : resultMap.entrySet()) {
            if (ObjectUtils.isNotEmpty(entry.getKey()) && ObjectUtils.isNotEmpty(entry.getValue())) {

            } else {
                ToastUtils.showShortCenter(getResources().getString(R.string.please_fill_answer));
                return;
            }

        }

        // On the last question, for example position 4 of 5, next is disabled so it cannot be
        // pressed again while the completion screen opens; onActivityResult enables it again. Mode
        // 0 stops recording first through finishAndReset, and other modes go straight to
        // surveyComplete.
        if (position + 1 >= questionDataList.size()) {
            //如果 下一题index超出总个数
            surveyNext.setEnabled(false);
            isComplete=true;
            if(type==0)
                finishAndReset();
            else{
                isNormalExit=true;
                surveyComplete();
            }
        } else {
            position++;

            if (position > 0) {
                surveyLast.setVisibility(View.VISIBLE);
            }

            // Reaching the last index switches the label to the finish text, which the previous
            // button changes back.
            if (position == questionDataList.size() - 1) {
                surveyNext.setText("完成");

            }

            initQuestion(questionDataList.get(position));
            surveyQuestionCurrent.setText((position + 1) + "");

        }

    }

    /**
     * The system back key shows the same confirmation as the back button. Every key event returns
     * true, so it is reported as handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            WindowUtils.kindlyReminderWindow(this,"","确认是否退出问卷录入",new WindowUtils.WindowBack(){
                // 弹窗返回
                @Override
                public void windowBack(int result) {
                    if(result==0){
                        isComplete=false;
                        finish();
                        audioRecordManager.cancelRecord();// 取消录音
                    }
                }
            });
            return true;
        }
        return true;
    }

    /**
     * Holds the activity only weakly, so a queued message does not keep a finished activity
     * reachable. Message 0 marks a normal exit and opens the completion screen.
     */
    private static class MyHandler extends Handler {

        private WeakReference<SurveyActivity> weakReference;


        private MyHandler(SurveyActivity surveyActivity) {//创建一个弱引用
            weakReference = new WeakReference<>(surveyActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            SurveyActivity surveyActivity=weakReference.get();//获取弱引
            switch (msg.what){
                case 0:
                    surveyActivity.isNormalExit = true;
                    surveyActivity.surveyComplete();
                    break;
            }


        }
    }


    /**
     * Stops recording before completion so the file is closed. If mFilePath is still null because
     * recording never started, completion still goes on for type 0, without audio.
     */
    private void finishAndReset() {
        if(type==0) {
            try {
                audioRecordManager.stopRecord();// 停止录音
            }catch (Exception e){

            }
            if (mFilePath != null){
                audioPath = mFilePath;
            }
            // Completion is posted to the handler instead of called directly, so it runs after the
            // current click or event handling returns.
            handler.sendEmptyMessage(0);
        } else{
            // Reached from the "single" event in modes 1 and 2, where no recording runs.
            surveyVoice.setVisibility(View.GONE);
            isNormalExit=true;
            surveyComplete();
        }
    }

    /**
     * Built while the activity is constructed, so it uses the main thread's looper.
     */
    Handler handler = new MyHandler(this);

    /**
     * Set by startRecordAudio; it stays null in modes 1 and 2, and in mode 0 when the permission
     * was missing.
     */
    private String mFilePath = null;



    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            // The guard is needed because a page closed by initData never registered.
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 from the completion screen means answering resumes: next is enabled again
        // after judgeAnswer disabled it on the last question.
        if(resultCode==1){
            // 续答复原状态
            surveyVoice.setVisibility(View.GONE);
            surveyNext.setEnabled(true);

        }
    }

    /**
     * Receives every MessageEvent posted while this page is registered, on the main thread. The
     * message "single" completes the survey through finishAndReset, and any other message closes
     * the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        if(messageEvent.getMessage().equals("single")){
            isComplete=true;
            finishAndReset();
        }else {
            finish();
        }

    }


    /**
     * Packs the ids, total question count, entered count, mode and db id plus mode-specific
     * extras, then opens SurveyCompleteActivity with request code 1, whose result onActivityResult
     * handles. Mode 0 takes location from the values last stored under lastLon, lastLat and
     * address. Mode 1 reuses the location passed in with the saved answer.
     */
    public void surveyComplete(){
        Bundle bundle=new Bundle();
        bundle.putString("naire_id",naire_id+"");
        bundle.putString("naire_name",naire_name);
        bundle.putInt("total",questionDataList.size());
        bundle.putInt("finishTotal",finishTotal);
        bundle.putInt("type",type);
        bundle.putInt("db_id",db_id);
        if(type==0) {
            bundle.putString("audio_path", audioPath);
            bundle.putInt("addressId",addressId);
            bundle.putString("lastLon", com.example.tomasyb.baselib.util.SPUtils.getInstance().getString("lastLon"));
            bundle.putString("lastLat", com.example.tomasyb.baselib.util.SPUtils.getInstance().getString("lastLat"));
            bundle.putString("address", com.example.tomasyb.baselib.util.SPUtils.getInstance().getString("address"));
        }else if(type==1) {
            bundle.putString("picture",picture);
            bundle.putString("audio_path", audioPath);
            bundle.putString("lastLon", longitude);
            bundle.putString("lastLat", latitude);
            bundle.putString("address", address);
            bundle.putInt("addressId",addressId);
        }else if(type==2){
            bundle.putString("picture",picture);
            bundle.putString("code",code);
        }
        startActivityForResult(SurveyCompleteActivity.class,bundle,1);
    }


    /**
     * The ids in this layout must match the BindView fields above.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_survey;
    }
}
