/*
 * Lists the enterprises in one spot-check task and lets the user filter, search and open each one.
 * The filter fields region, task, enforcerTime, checkStatus and name are set by the condition
 * view, the radio group and the search box. Every change calls refreshData, which reissues a
 * single list request with all current values. onResume also refreshes, so the first load and
 * every return from a child screen reload the list. Row binding reads task and editable at bind
 * time to choose which buttons to show, and the buttons open the fill screen or the detail screen
 * with the enterprise and the task as parcelables.
 */
package com.android.daqsoft.large.line.tube.random.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithSearchActivity;
import com.android.daqsoft.large.line.tube.complaints.AreaSelectPopupWindow;
import com.android.daqsoft.large.line.tube.complaints.Entity.SpinnerType;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.random.RandomConditionSelectView;
import com.android.daqsoft.large.line.tube.random.entity.Random;
import com.android.daqsoft.large.line.tube.random.entity.RandomEnterprise;
import com.android.daqsoft.large.line.tube.random.entity.RegulationType;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.StringUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RandomEnterpriseInfoListActivity extends BaseWithSearchActivity {

    @BindView(R.id.condition)
    RandomConditionSelectView    condition;
    @BindView(R.id.complaint_list)
    RecyclerView                 recyclerView;
    @BindView(R.id.frame_no_data)
    FrameLayout                  frameNoData;
    @BindView(R.id.swipe_complaint_index)
    SwipeRefreshLayout           swipeComplaintIndex;
    @BindView(R.id.rg_type)
    RadioGroup                   radioGroup;
    private   Random             random;
    /**
     * Backing list of mAdapter; it is cleared and refilled on each list response.
     */
    private   List<RandomEnterprise> randoms;
    String region    = "";
    /**
     * Also read by the row binder, so the row buttons follow whichever tab is active.
     */
    String task      = "1";//任务状态 1=待填报 2=已填报
    String enforcerTime = "";//时间排序
    String checkStatus = "";
    String name      = "";
    private BaseQuickAdapter mAdapter;
    /**
     * Taken from the boolean "task" extra; when false (the default if the extra is absent), every
     * row shows only the view button.
     */
    private boolean          editable = false;
    /**
     * Kept so that a new request can cancel the one still in flight.
     */
    private Disposable       loadDisposable;

    @Override
    public void initView() {
        super.initView();
        random = getIntent().getExtras().getParcelable("random");
        editable = getIntent().getExtras().getBoolean("task");
        titleName.setText("企业抽检情况");
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also performs the first load, since initData only sets up listeners and the status
        // list.
        refreshData();
    }

    private void initData() {
        // The starting region comes from shared preferences under "resourceCode"; an area pick
        // later replaces it.
        region = SPUtils.getInstance().getString("resourceCode");
        randoms = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new BaseQuickAdapter<RandomEnterprise, BaseViewHolder>(R.layout.item_random_enterprise, randoms) {
            @Override
            protected void convert(BaseViewHolder helper, RandomEnterprise item) {
                helper.setText(R.id.target, item.getName());
                // A missing manager, phone or address shows the label with an empty value.
                helper.setText(R.id.check_charge, "负责人：" + (StringUtils.isEmpty(item.getManageName()) ? "" : item.getManageName()));
                helper.setText(R.id.check_phone, "联系电话：" + (StringUtils.isEmpty(item.getPhone()) ? "" : item.getPhone()));
                helper.setText(R.id.check_address, "详细地址：" + (StringUtils.isEmpty(item.getAddress()) ? "" : item.getAddress()));
                // Only the two exact status texts "正常" and "涉嫌违规违法" show a badge, styled main on a
                // light background or main_red on pink; any other value hides the badge.
                if (!StringUtils.isEmpty(item.getCheckStatus())) {
                    if (item.getCheckStatus().equals("正常")) {
                        helper.setVisible(R.id.status, true);
                        helper.setText(R.id.status, item.getCheckStatus());
                        helper.setBackgroundRes(R.id.status, R.drawable.shape_normal_weak_5);
                        helper.setTextColor(R.id.status, mContext.getResources().getColor(R.color.main));
                    } else if (item.getCheckStatus().equals("涉嫌违规违法")) {
                        helper.setVisible(R.id.status, true);
                        helper.setText(R.id.status, item.getCheckStatus());
                        helper.setBackgroundRes(R.id.status, R.drawable.shape_pink_5);
                        helper.setTextColor(R.id.status, mContext.getResources().getColor(R.color.main_red));
                    } else {
                        helper.setVisible(R.id.status, false);
                    }
                } else {
                    helper.setVisible(R.id.status, false);
                }
                if (!StringUtils.isEmpty(item.getEnterpriseType())) {
                    helper.setVisible(R.id.tag, true);
                    helper.setText(R.id.tag, item.getEnterpriseType());
                    helper.setBackgroundRes(R.id.tag, R.drawable.shape_green_5);
                    helper.setTextColor(R.id.tag, mContext.getResources().getColor(R.color.main_green));
                } else {
                    helper.setVisible(R.id.tag, false);
                }
                // Button rules: when not editable, only the view button shows. On tab "1", the
                // view button and "填报" show. On tab "2", the view button and "重新填报" show, unless
                // publish is "3", in which case the fill button is hidden.
                if (!editable) {
                    helper.setVisible(R.id.process, false);
                    helper.setVisible(R.id.check, true);
                } else {
                    if (task.equals("1")) {
                        helper.setText(R.id.process, "填报");
                        helper.setVisible(R.id.check, true);
                        helper.setVisible(R.id.process, true);
                    } else if (task.equals("2")) {
                        if (item.getPublish().equals("3")) {
                            helper.setText(R.id.process, "");
                            helper.setVisible(R.id.process, false);
                            helper.setVisible(R.id.check, true);
                        } else {
                            helper.setText(R.id.process, "重新填报");
                            helper.setVisible(R.id.check, true);
                            helper.setVisible(R.id.process, true);
                        }
                    }
                }

                // Listeners are set on every bind, so a recycled row always opens the item it
                // currently shows.
                helper.setOnClickListener(R.id.process, v -> {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("randomEnterprise", item);
                    bundle.putParcelable("random", random);
                    // Opens the fill screen; when the user comes back, onResume reloads the list.
                    ActivityUtils.startActivity(EnterpriseFillActivity.class, bundle);
                });

                helper.setOnClickListener(R.id.check, v -> {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("randomEnterprise", item);
                    bundle.putParcelable("random", random);
                    ActivityUtils.startActivity(EnterpriseFillDetailActivity.class, bundle);
                });
            }
        };

        recyclerView.setAdapter(mAdapter);
        frameNoData.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        swipeComplaintIndex.setOnRefreshListener(() -> {
            refreshData();
        });

        condition.setmOnConditionSelectListener(new RandomConditionSelectView.OnConditionSelectListener() {
            @Override
            public void onAreaSelect(AreaSelectPopupWindow.Record record) {
                region = record.selectLocation.getRegion();
                refreshData();
            }

            @Override
            public void onTimeSortSelect(SpinnerType spinnerType) {
                enforcerTime = spinnerType.getSkey();
                refreshData();
            }

            @Override
            public void onStatusSelect(SpinnerType spinnerType) {
                checkStatus = spinnerType.getSkey();
                refreshData();
            }
        });

        // Selects the pending tab before the listener is attached, so no extra request fires here;
        // the status and time-sort filters start hidden to match that tab.
        radioGroup.check(R.id.rb_not_check);
        condition.showStatus(false);
        condition.showTimeSort(false);
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Switching tabs sets task, shows the status and time filters only on the filled tab,
            // and clears the search name and box before reloading.
            if (checkedId == R.id.rb_not_check) {
                task = "1";
                condition.showStatus(false);
                condition.showTimeSort(false);
                name = "";
                clearSearchCondition();
            } else if (checkedId == R.id.rb_checked) {
                task = "2";
                condition.showStatus(true);
                condition.showTimeSort(true);
                name = "";
                clearSearchCondition();
            }
            refreshData();
        });

        etSearch.setHint("请输入企业名称");
        // The search text becomes name, and the list reloads with it.
        setmOnSearchListener(v -> {
            name = v;
            refreshData();
        });
        // Fills the status filter options once per creation.
        getStatus();
    }

    /**
     * 获取检查结果状态，作为已填报的状态筛选
     */
    private void getStatus() {
        RetrofitHelper.getApiService().getAllRegulations()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A fixed first entry labeled "全部状态" comes before one entry per server
                    // regulation type, each keyed by its skey.
                    List<SpinnerType> list = new ArrayList<>();
                    list.add(new SpinnerType("", "全部状态"));
                    for (RegulationType type : response.getDatas()) {
                        list.add(new SpinnerType(type.getSkey(), type.getName()));
                    }
                    condition.setStatus(list);
                }, this::handleError);
    }

    private void refreshData() {
        getRadoms();
    }


    /**
     * Reloads from the current fields; the argument itself is not read, since the search listener
     * has already set name.
     */
    public void search(String name) {
        refreshData();
    }

    /**
     * 获取抽检企业列表
     */
    private void getRadoms() {
        // Turning the spinner on here is what tells the response below to clear the old rows.
        swipeComplaintIndex.setRefreshing(true);
        // Disposing the earlier request stops a slower, stale response from overwriting the
        // results for newer filters.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        // random must be non-null here, or getId throws. The request is bound to both DESTROY and
        // PAUSE, so leaving the screen cancels the load and onResume starts it again.
        loadDisposable = RetrofitHelper.getApiService().getRandomEnterpriseList(String.valueOf(random.getId()), region, enforcerTime, checkStatus, task, name)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((BaseResponse<RandomEnterprise> response) -> {
                    // Clears only while the spinner is on; since getRadoms always turns it on
                    // first, each response replaces the list rather than appending to it.
                    if (swipeComplaintIndex.isRefreshing()) {
                        swipeComplaintIndex.setRefreshing(false);
                        randoms.clear();
                    }
                    // Success with rows shows the list; anything else shows the empty frame, with
                    // a toast only when the code is nonzero. For example, code 0 with zero rows
                    // shows the frame and no toast.
                    if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getDatas()) && response.getDatas().size() > 0) {
                        frameNoData.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        randoms.addAll(response.getDatas());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        if (response.getCode() != 0) {
                            ToastUtils.showShortCenter(response.getMessage());
                        }
                        frameNoData.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                }, this::handleError);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_random_enterprise;
    }

}
