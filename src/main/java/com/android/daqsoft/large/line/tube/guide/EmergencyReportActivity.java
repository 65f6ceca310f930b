/*
 * Collects an emergency event report from a form and posts it to the server as a flat string map.
 * initView fills the unit id, unit name and handler from the launching Intent, and the reporter
 * and resource code from SPUtils. onViewClicked routes taps: the time picker, place picker and
 * type list each write into shared string fields, and submit runs submitImageList. submitImageList
 * checks those fields, sorts the attachments into comma-joined image, audio and video lists, and
 * then calls submitEmergencyReport. Event types are fetched on the first type tap that finds
 * conditionList empty, and reused after that. Attachment picker results reach the attachment view
 * only through onActivityResult.
 */
package com.android.daqsoft.large.line.tube.guide;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.common.WindowUtils;
import com.android.daqsoft.large.line.tube.enforce.entity.ConditionEntity;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.common.ChoosePicker;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.fragment.audio.FileUtils;
import com.android.daqsoft.large.line.tube.utils.TakePhoto;
import com.android.daqsoft.large.line.tube.view.ComplaintItemInputView;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc  : 应急事件上报
 */
public class EmergencyReportActivity extends BaseActivity {
    @BindView(R.id.emergency_report_title)
    HeadView emergencyReportTitle;
    @BindView(R.id.emergency_report_people)
    TextView emergencyReportPeople;//上报人
    @BindView(R.id.emergency_report_people_ll)
    LinearLayout emergencyReportPeopleLl;
    @BindView(R.id.emergency_report_time)
    TextView emergencyReportTime;//事发时间
    @BindView(R.id.emergency_report_time_ll)
    LinearLayout emergencyReportTimeLl;
    @BindView(R.id.emergency_report_city)
    TextView emergencyReportCity;//选择事发地点
    @BindView(R.id.emergency_report_city_ll)
    LinearLayout emergencyReportCityLl;
    @BindView(R.id.emergency_report_address)
    EditText emergencyReportAddress;//详细地址
    @BindView(R.id.emergency_report_address_ll)
    LinearLayout emergencyReportAddressLl;
    @BindView(R.id.emergency_report_type)
    TextView emergencyReportType;//事件类型
    @BindView(R.id.emergency_report_type_ll)
    LinearLayout emergencyReportTypeLl;
    @BindView(R.id.emergency_report_info_num)
    TextView emergencyReportInfoNum;//事件描述 100/200
    @BindView(R.id.emergency_report_info_num_ll)
    LinearLayout emergencyReportInfoNumLl;
    @BindView(R.id.emergency_report_info)
    EditText emergencyReportInfo;//事件描述内容
    @BindView(R.id.emergency_report_submit)
    TextView emergencyReportSubmit;//提交
    @BindView(R.id.add_attachment)
    ComplaintItemInputView addAttach;

    /**
     * images, video and audio hold comma-separated paths that are rebuilt on each submit attempt
     * and sent as single strings.
     */
    StringBuilder images = new StringBuilder(); //图片集合
    String teamName = "";//单位名称
    String resourceCode = "";//系统标识
    String address = ""; //地址
    /**
     * Holds the code returned by the address picker, not its display name, and that code is what
     * gets sent as region.
     */
    String region = "";//地点
    String content = "";//文本内容
    String type = ""; //应急事件类型标识
    String reporter = ""; //上报人
    String teamId = ""; //单位id
    String eventDate = ""; //事件时间
    StringBuilder video = new StringBuilder(); //视频
    StringBuilder audio = new StringBuilder();//音频
    List<String> pictureList = new ArrayList<>();
    Uri imgUri = null;
    /**
     * Cache of event types; showEmergencyTypeWindow shows this list and indexes it by the position
     * the window returns.
     */
    List<ConditionEntity> conditionList = new ArrayList<>();//事件类型
    /**
     * Comes from the Intent extra travelAgency and is sent unchanged under the key handlePople.
     */
    String handlePople = "";
    @Override
    public int getLayoutId() {
        return R.layout.activity_emergency_report;
    }

    @Override
    public void initView() {
        TakePhoto.initPhotoError();
        // Hands this activity to the attachment view; its picker results are later forwarded to it
        // from onActivityResult.
        addAttach.setmActivity(this);
        emergencyReportTitle.setTitle("应急事件上报");
        // getStringExtra returns null for an absent extra, and that null is then put into the
        // request map as is.
        teamId = getIntent().getStringExtra("id");
        teamName = getIntent().getStringExtra("teamName");
        handlePople=getIntent().getStringExtra("travelAgency");
        // The reporter is read from stored preferences rather than typed here, so an empty stored
        // name stops submitImageList at its first check.
        reporter = SPUtils.getInstance().getString("name");
        resourceCode = SPUtils.getInstance().getString("resourceCode");
        emergencyReportPeople.setText(reporter);

        emergencyReportInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the trimmed length, so typing "  fire " gives "4/200".
                emergencyReportInfoNum.setText(emergencyReportInfo.getText().toString().trim().length() + "/200");
            }
        });

        initEntryRecycler();

    }

    public void initEntryRecycler() {

    }


    /**
     * 校验输入并整理附件后提交
     */
    public void submitImageList() {
        // address and content are read again from the edit fields on every attempt, so the address
        // set by the place picker is replaced by whatever the address field holds.
        address = emergencyReportAddress.getText().toString().trim();
        content = emergencyReportInfo.getText().toString().trim();
        // Checks run in form order, and the first empty field shows its toast and ends the attempt
        // before any request is made.
        if (!ObjectUtils.isNotEmpty(reporter)) {
            ToastUtils.showShortCenter("请输入上报人");
            return;
        }
        if (!ObjectUtils.isNotEmpty(eventDate)) {
            ToastUtils.showShortCenter("请选择事件发生时间");
            return;
        }
        if (!ObjectUtils.isNotEmpty(region)) {
            ToastUtils.showShortCenter("请选择事发地点");
            return;
        }
        if (!ObjectUtils.isNotEmpty(address)) {
            ToastUtils.showShortCenter("请输入详细地址");
            return;
        }

        if (!ObjectUtils.isNotEmpty(type)) {
            ToastUtils.showShortCenter("请选择事件类型");
            return;
        }
        if (!ObjectUtils.isNotEmpty(content)) {
            ToastUtils.showShortCenter("请详细描述事件");
            return;
        }

        // 清空上次提交时拼接的附件
        images.setLength(0);
        audio.setLength(0);
        video.setLength(0);

        //截取字符串
        if (addAttach.getFiles() != null) {
            // Each comma-separated piece is classified by FileUtils: video is tested first, then
            // audio, and anything else counts as an image.
            String test = addAttach.getFiles().toString();
            String[] fileList = test.split(",");

            for (String files : fileList) {
                if (FileUtils.isVideo(files)) {
                    video.append(files).append(",");
                } else if (FileUtils.isAudio(files)) {
                    audio.append(files).append(",");
                } else {
                    images.append(files).append(",");
                }
            }
        }

        // Each append leaves a trailing comma. For example, pieces a.mp4 and b.jpg give video
        // "a.mp4," and images "b.jpg,", which are trimmed here to "a.mp4" and "b.jpg"; an empty
        // builder stays empty.
        if (images.length() > 0) {
            images.deleteCharAt(images.length() - 1);
        }
        if (audio.length() > 0) {
            audio.deleteCharAt(audio.length() - 1);
        }
        if (video.length() > 0) {
            video.deleteCharAt(video.length() - 1);
        }

        submitEmergencyReport();

    }

    public void submitEmergencyReport() {
        // Every field is sent, including empty attachment strings, and the audio list goes under
        // the key voice.
        Map<String, String> map = new HashMap<>();
        map.put("teamName", teamName);//单位名称
        map.put("teamId", teamId);//单位id
        map.put("resourceCode", resourceCode);//系统标识
        map.put("address", address);//地址
        map.put("content", content);//事件描述的文本
        map.put("type", type);//应急事件类型标识
        map.put("region", region);//事发附近的某处名称
        map.put("eventDate", eventDate);//事件时间
        map.put("reporter", reporter);//上报人
        map.put("images", images.toString());//图片路径
        map.put("video", video.toString());//事发视频
        map.put("voice", audio.toString());//语音
        map.put("handlePople",handlePople);
        // The request runs on the io scheduler and delivers results on the main thread, shows a
        // progress bar, and is disposed on DESTROY so no callback reaches a destroyed activity.
        RetrofitHelper.getApiService().saveEmergencyEvent(map).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(ProgressUtils.applyProgressBar(this, true)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> {
            ProgressUtils.dismissProgress();
            // Code 0 means saved, and the screen closes. Any other code re-enables the submit view
            // and shows the server message so the user can retry. Network failures are handled in
            // the error callback below.
            if (baseResponse.getCode() == 0) {
                ToastUtils.showShortCenter("应急事件上报成功");
                finish();
            } else {
                emergencyReportSubmit.setEnabled(true);
                ToastUtils.showShortCenter(baseResponse.getMessage());
            }
        }, throwable -> {
            // A transport or parsing failure lands here; the submit view is re-enabled and a
            // generic retry message is shown.
            ProgressUtils.dismissProgress();
            emergencyReportSubmit.setEnabled(true);
            ToastUtils.showShortCenter("应急事件上报失败，请重试");
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Passes every result on to the attachment view without filtering by request code.
        super.onActivityResult(requestCode, resultCode, data);
        //附件
        addAttach.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.emergency_report_submit, R.id.emergency_report_time,
            R.id.emergency_report_type, R.id.emergency_report_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.emergency_report_type:
                // A non-empty cache is shown at once; otherwise the list is fetched and shown when
                // it arrives.
                if (ObjectUtils.isNotEmpty(conditionList) && conditionList.size() > 0) {
                    showEmergencyTypeWindow();
                } else {
                    getEmergencyTypeList();
                }
                break;
            case R.id.emergency_report_city:
                LogUtils.e("选择事发地点");
                ChoosePicker.onAddressPicker(region, new ChoosePicker.CallBack() {
                    @Override
                    public void callBack(String name, String code) {
                        // Only a pick with both a name and a code changes state; region keeps the
                        // code for the request while the label shows the name.
                        if (ObjectUtils.isNotEmpty(name) && ObjectUtils.isNotEmpty(code)) {
                            LogUtils.e("结果---" + name + "," + region);
                            region = code;
                            address = name;
                            emergencyReportCity.setText(name);
                        }
                    }
                });
                break;
            case R.id.emergency_report_time:
                //时间
                ChoosePicker.onYearMonthDayTimePicker(this, eventDate, true, new ChoosePicker.CallBack() {
                    @Override
                    public void callBack(String name, String code) {
                        // The picker's code argument is ignored; the name string is sent as
                        // eventDate exactly as the picker formats it.
                        eventDate = name;
                        emergencyReportTime.setText(name);
                    }
                });
                break;
            case R.id.emergency_report_submit:
                submitImageList();
                break;
        }
    }

    /**
     * 获取事件类型列表
     */
    public void getEmergencyTypeList() {
        RetrofitHelper.getApiService().getEmergencyTypeList()
                .compose(this.<BaseResponse<ConditionEntity>>bindUntilEvent(ActivityEvent.DESTROY))
                .compose(ProgressUtils.applyProgressBar(this, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ConditionEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<ConditionEntity> response) {
                        // The window opens only for code 0 with at least one type; any other reply
                        // leaves the cache empty, so the next tap fetches again.
                        if (response.getCode() == 0) {
                            if (ObjectUtils.isNotEmpty(response.getDatas()) && response.getDatas().size() > 0) {
                                conditionList = response.getDatas();
                                showEmergencyTypeWindow();
                            }
                        }
                    }
                });
    }

    /**
     * 选择事件类型
     */
    public void showEmergencyTypeWindow() {
        // The callback's position indexes conditionList: the type's skey is stored for the request
        // and its name is shown on the label.
        WindowUtils.ListChooseWindowEnforce(emergencyReportType, conditionList, new WindowUtils.WindowBack() {
            @Override
            public void windowBack(int position) {
                type = conditionList.get(position).getSkey();
                emergencyReportType.setText(conditionList.get(position).getName());
            }
        });
    }
}
