/*
 * Loads one team law-enforcement record by the id passed in the launching intent and shows its
 * team details as a fixed list of label and value rows. initView reads the id, builds the adapter
 * and then starts the request, so the adapter exists when the response arrives on the main thread
 * and setTeamInfo fills it. A response with a nonzero code or empty data shows the server message
 * and closes the screen.
 */
package com.android.daqsoft.large.line.tube.enforce;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.enforce.entity.EnforceReportDetailsEntity;
import com.android.daqsoft.large.line.tube.guide.entity.KeyValue;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 我创建的执法记录详情页面
 */
public class EnforceMineCreateDetailsActivity extends BaseActivity {

    @BindView(R.id.mine_create_details_head)
    HeadView mineCreateDetailsHead;
    @BindView(R.id.rv_team)
    RecyclerView rvTeam;
    @BindView(R.id.rl_teammsg)
    RelativeLayout rlTeammsg;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.img_more_team)
    ImageView imgMoreTeam;
    /**
     * Backs the team rows; it starts with no data and gets its whole list from setTeamInfo.
     */
    BaseQuickAdapter<KeyValue, BaseViewHolder> mTeamAdapter;

    /**
     * Record id read from the intent extra "id" and sent as the only argument of the details
     * request.
     */
    String mId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_enforce_mine_create_details;
    }

    @Override
    public void initView() {
        mId = getIntent().getStringExtra("id");
        mineCreateDetailsHead.setTitle("行程详情");
        // The adapter must be set up before getEnforceDetails, because the response handler hands
        // its rows to mTeamAdapter.
        initTeamAdapter();
        getEnforceDetails();
    }

    /**
     * 初始化团队信息适配器
     */
    private void initTeamAdapter() {
        // Vertical scrolling is turned off on the layout manager, so the rows don't scroll inside
        // the list itself.
        rvTeam.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mTeamAdapter = new BaseQuickAdapter<KeyValue, BaseViewHolder>(R.layout.item_guide_team_info, null) {
            @Override
            protected void convert(BaseViewHolder helper, KeyValue item) {
                // Each KeyValue fills one row: the key goes to the label view and the value to the
                // value view.
                helper.setText(R.id.tv_name, item.getKey());//名字
                helper.setText(R.id.tv_value, item.getValue());//value
            }
        };
        rvTeam.setAdapter(mTeamAdapter);
    }

    /**
     * 获取详情
     */
    public void getEnforceDetails() {
        // The request runs on the io scheduler and its result comes back on the main thread; it is
        // tied to the activity's destroy event and shows a progress bar while it runs.
        RetrofitHelper.getApiService().getTeamLawDetails(mId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(ProgressUtils.applyProgressBar(this, true))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<EnforceReportDetailsEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<EnforceReportDetailsEntity> response) {
                        // Only code 0 with non-empty data counts as success; any other case toasts
                        // the server message and finishes the activity.
                        if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getData())) {
                            EnforceReportDetailsEntity data = response.getData();
                            setTeamInfo(data);

                        } else {
                            ToastUtils.showLongCenter(response.getMessage());
                            finish();
                        }
                    }
                });

    }

    /**
     * 展示团队信息
     *
     * @param entity
     */
    public void setTeamInfo(EnforceReportDetailsEntity entity) {
        // Builds seven rows in a fixed order: team number, line name, head count, trip days,
        // organising agency, guide name and guide card number.
        List<KeyValue> selectList = new ArrayList<>();

        KeyValue enforceType = new KeyValue();
        enforceType.setKey("团号");
        enforceType.setValue(ObjectUtils.isNotEmpty(entity.getTeamNo()) ? entity.getTeamNo() : "");
        selectList.add(enforceType);

        KeyValue lineName = new KeyValue();
        lineName.setKey("线路名称");
        lineName.setValue(ObjectUtils.isNotEmpty(entity.getLineName()) ? entity.getLineName() : "");
        selectList.add(lineName);

        KeyValue staffNumber = new KeyValue();
        staffNumber.setKey("人数");
        // Values are joined with "" to turn them into text, so a head count of 12 becomes "12"; an
        // empty field becomes "".
        staffNumber.setValue(ObjectUtils.isNotEmpty(entity.getPeople()) ? entity.getPeople() + "" : "");
        selectList.add(staffNumber);

        KeyValue startTime = new KeyValue();
        startTime.setKey("行程天数");
        startTime.setValue(ObjectUtils.isNotEmpty(entity.getDays()) ? entity.getDays() + "" : "");
        selectList.add(startTime);

        KeyValue workSite = new KeyValue();
        workSite.setKey("组团社");
        workSite.setValue(ObjectUtils.isNotEmpty(entity.getTravelAgency()) ? entity.getTravelAgency() + "" : "");
        selectList.add(workSite);

        KeyValue guideName = new KeyValue();
        guideName.setKey("导游姓名");
        guideName.setValue(ObjectUtils.isNotEmpty(entity.getGuideName()) ? entity.getGuideName() + "" : "");
        selectList.add(guideName);

        KeyValue guideCardId = new KeyValue();
        guideCardId.setKey("导游证号");
        guideCardId.setValue(ObjectUtils.isNotEmpty(entity.getGuideNo()) ? entity.getGuideNo() + "" : "");
        selectList.add(guideCardId);

        // Replaces whatever rows the adapter held with the new list.
        mTeamAdapter.setNewData(selectList);
    }
}
