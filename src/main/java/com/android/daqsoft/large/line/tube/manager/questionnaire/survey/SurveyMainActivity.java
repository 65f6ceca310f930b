/*
 * Main questionnaire screen: startup requests permissions and starts location updates, then loads
 * region and template data. Online, it fetches both from the server, caches their JSON in SPUtils
 * under "region" and "pattern", and hands the parsed lists to QuestionUtils. Offline, it reparses
 * whatever JSON an earlier online run cached. A third request fills two labels with the entered
 * and discarded questionnaire counts. The click handler sends seven views to their screens, and
 * onDestroy stops the location updates that initView started.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.common.CommUtils;
import com.android.daqsoft.large.line.tube.common.LocationUtils;
import com.android.daqsoft.large.line.tube.complaints.Entity.Location;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.back.BackListActivity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.common.QuestionUtils;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.PatternEntity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.SurveyCountHomeEntity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.fragment.QuestionListActivity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.mine.QuestionMineActivity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.save.SaveListActivity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.task.TaskActivity;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.NetworkUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.lang.reflect.Type;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Tips：问卷功能主页面
 */
public class SurveyMainActivity extends BaseActivity {
    @BindView(R.id.survey_error_content)
    TextView surveyErrorContent;
    @BindView(R.id.survey_error)
    LinearLayout surveyError;
    /**
     * Filled by getSurveyCountHome with the total count; surveyErrorContent above gets the
     * discarded count from the same response.
     */
    @BindView(R.id.survey_task_content)
    TextView surveyTaskContent;
    @BindView(R.id.survey_task)
    LinearLayout surveyTask;
    @BindView(R.id.survey_account_content)
    TextView surveyAccountContent;
    @BindView(R.id.survey_account)
    LinearLayout surveyAccount;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.survey_edit)
    ImageView surveyEdit;
    @BindView(R.id.survey_save)
    ImageView surveySave;
    @BindView(R.id.survey_back)
    ImageView surveyBack;
    private long exitTime = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_survey_main;
    }

    @Override
    public void initView() {
        // Permissions and location start before the network check, so both branches run with
        // location active; onDestroy makes the matching stopLocation call.
        CommUtils.requestPermissions(this);
        LocationUtils.init();
        LocationUtils.startLocation();
        // The three requests are independent and run concurrently; the first two also refresh the
        // cache the offline branch reads.
        if (NetworkUtils.isConnected()) {
            getAddressInfo();
            getPatternInfo();
            getSurveyCountHome();
        } else {
            // This key is only written by getAddressInfo, and only when the first returned region
            // is "100000", so it may be absent and parsing is then skipped.
            String regionCode = SPUtils.getInstance().getString("region");
            if (ObjectUtils.isNotEmpty(regionCode)) {
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic argument, so Gson builds
                // BaseResponse<Location> instead of untyped maps.
                Type type = new TypeToken<BaseResponse<Location>>() {
                }.getType();
                BaseResponse<Location> response = gson.fromJson(regionCode, type);
                //解析地区
                QuestionUtils.parseRegionData(response.getDatas().get(0).getSub());
            }
            // Written by getPatternInfo after every successful response, so it holds the last
            // template list received online.
            String pattern = SPUtils.getInstance().getString("pattern");
            if (ObjectUtils.isNotEmpty(pattern)) {
                Gson gson = new Gson();
                Type type = new TypeToken<BaseResponse<PatternEntity>>() {
                }.getType();
                BaseResponse<PatternEntity> response = gson.fromJson(pattern, type);
                //解析模板
                QuestionUtils.parsePattern(response.getDatas());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    //请求地址
    public void getAddressInfo() {
        // bindUntilEvent(DESTROY) disposes the subscription when the activity is destroyed; the
        // work runs on the io scheduler and the callback runs on the main thread.
        RetrofitHelper.getApiService().getAddressInfo().compose(this.<BaseResponse<Location>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only the first element of datas is examined; any other region value leaves
                    // both the cache and QuestionUtils untouched.
                    String region = response.getDatas().get(0).getRegion();
                    if ("100000".equals(region)) {
                        SPUtils.getInstance().put("region", new Gson().toJson(response));
                        QuestionUtils.parseRegionData(response.getDatas().get(0).getSub());
                    }
                }, e -> {
                    handleError(e);
                });
    }

    //请求模板
    public void getPatternInfo() {
        RetrofitHelper.getApiService().getPatternInfo().compose(this.<BaseResponse<PatternEntity>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Unlike the address response, the template response is cached and parsed with
                    // no condition on its content.
                    SPUtils.getInstance().put("pattern", new Gson().toJson(response));
                    QuestionUtils.parsePattern(response.getDatas());
                }, e -> {
                    handleError(e);
                });
    }

    //请求数量统计
    public void getSurveyCountHome() {
        // Not bound to the DESTROY event like the two requests above; the base library's progress
        // bar wraps the call instead.
        RetrofitHelper.getApiService().getSurveyCountHome().compose(ProgressUtils.applyProgressBar(this, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<SurveyCountHomeEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<SurveyCountHomeEntity> data) {
                        // Labels change only when code is 0 and data is present; for example,
                        // total 12 and crippled 3 give "你已录入问卷12个" and "共计废卷3个".
                        if (data.getCode() == 0) {
                            if (ObjectUtils.isNotEmpty(data.getData())) {
                                surveyTaskContent.setText("你已录入问卷" + data.getData().getTotal() + "个");
                                surveyErrorContent.setText("共计废卷" + data.getData().getCrippled() + "个");
                            }
                        }
                    }
                });
    }

    /**
     * One handler serves all seven bound views and dispatches on the view id.
     */
    @OnClick({R.id.survey_error, R.id.survey_task, R.id.survey_account, R.id.img_back, R.id.survey_edit, R.id.survey_save, R.id.survey_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.survey_error:
                // BackListActivity is shared by two entries: survey_error passes "type" 1 here,
                // and survey_back below passes 0.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                ActivityUtils.startActivity(BackListActivity.class, bundle);
                break;
            case R.id.survey_task:
                ActivityUtils.startActivity(TaskActivity.class);
                break;
            case R.id.survey_account:
                ActivityUtils.startActivity(QuestionMineActivity.class);
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.survey_edit:
                ActivityUtils.startActivity(QuestionListActivity.class);
                break;
            case R.id.survey_save:
                ActivityUtils.startActivity(SaveListActivity.class);
                break;
            case R.id.survey_back:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("type", 0);
                ActivityUtils.startActivity(BackListActivity.class, bundle1);
                break;
        }
    }

    @Override
    @SuppressLint("RestrictedApi")

    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the location updates started in initView.
        LocationUtils.stopLocation();
    }
}
