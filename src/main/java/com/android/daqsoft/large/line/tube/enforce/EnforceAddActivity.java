/*
 * Collects team details on the first screen and hands them to EnforceAddNextActivity without
 * submitting anything itself. The team number and line name are required; the other five fields
 * are passed as trimmed strings, empty if left blank. The screen stays open behind the next step
 * and closes itself when an EventBus message of 0 arrives, which is why it registers in initView
 * and unregisters in onDestroy.
 */
package com.android.daqsoft.large.line.tube.enforce;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.entity.MessageEvent;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新增执法第一步：录入团队信息，下一步到执法结果页（type 0）提交
 */
public class EnforceAddActivity extends BaseActivity {

    @BindView(R.id.enforce_add_title)
    HeadView enforceAddTitle;
    @BindView(R.id.enforce_add_team_no)
    EditText enforceAddTeamNo;//团号
    @BindView(R.id.enforce_add_line_name)
    EditText enforceAddLineName;//线路名称
    @BindView(R.id.enforce_add_days)
    EditText enforceAddDays;//行程天数
    @BindView(R.id.enforce_add_people)
    EditText enforceAddPeople;//人数
    @BindView(R.id.enforce_add_travel_agency)
    EditText enforceAddTravelAgency;//组团社
    @BindView(R.id.enforce_add_guide_name)
    EditText enforceAddGuideName;//导游姓名
    @BindView(R.id.enforce_add_guide_no)
    EditText enforceAddGuideNo;//导游证号
    @BindView(R.id.enforce_add_next)
    TextView enforceAddNext;

    @Override
    public int getLayoutId() {
        return R.layout.activity_enforce_add;
    }

    @Override
    public void initView() {
        enforceAddTitle.setTitle("新增执法");
        // Registration needs the @Subscribe method below; without one, EventBus throws on
        // register.
        EventBus.getDefault().register(this);
    }

    @OnClick(R.id.enforce_add_next)
    public void onViewClicked(View view) {
        // Trimmed first, so an entry of only spaces counts as empty and is rejected.
        String teamNo = enforceAddTeamNo.getText().toString().trim();
        String lineName = enforceAddLineName.getText().toString().trim();
        if (!ObjectUtils.isNotEmpty(teamNo)) {
            ToastUtils.showShortCenter("请输入团号");
            return;
        }
        if (!ObjectUtils.isNotEmpty(lineName)) {
            ToastUtils.showShortCenter("请输入线路名称");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putString("teamNo", teamNo);
        bundle.putString("lineName", lineName);
        // Optional fields are passed even when blank, as empty strings, so the next step always
        // finds every key.
        bundle.putString("days", enforceAddDays.getText().toString().trim());
        bundle.putString("people", enforceAddPeople.getText().toString().trim());
        bundle.putString("travelAgency", enforceAddTravelAgency.getText().toString().trim());
        bundle.putString("guideName", enforceAddGuideName.getText().toString().trim());
        bundle.putString("guideNo", enforceAddGuideNo.getText().toString().trim());
        // This screen is not finished here, so backing out of the next step returns to the
        // filled-in form.
        ActivityUtils.startActivity(EnforceAddNextActivity.class, bundle);
    }

    /**
     * 执法结果页提交成功后发 "0"，这一步随之关闭
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMessage(MessageEvent messageEvent) {
        // Any other message is ignored. Delivery on the main thread lets finish run directly.
        if ("0".equals(messageEvent.getMessage())) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps unregister from running for an object EventBus does not hold.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
