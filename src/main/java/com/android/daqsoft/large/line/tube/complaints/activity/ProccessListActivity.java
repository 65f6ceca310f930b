/*
 * Shows a pull-to-refresh list of complaints on one of two tabs, waiting for acceptance (state
 * "0") or being handled (state "1"), loaded from the API with the filters held in a shared
 * ListParam. The pageType extra picks the starting tab. Tab switches, area, sort and time
 * conditions, the search box, swipe gestures and onResume all call refreshData, which resets
 * currPage to 1 and runs getComplaints. A successful non-empty response clears and refills
 * complaintList and notifies the adapter; otherwise the no-data frame replaces the list. The
 * intent's extras bundle is kept and reused, with id and pageType rewritten, to open
 * ComplaintDetailActivity from a row.
 */
package com.android.daqsoft.large.line.tube.complaints.activity;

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
import com.android.daqsoft.large.line.tube.complaints.ConditionSelectView;
import com.android.daqsoft.large.line.tube.complaints.Entity.ComplaintEntity;
import com.android.daqsoft.large.line.tube.complaints.Entity.ListParam;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc 投诉待受理，办理列表
 */

@SuppressWarnings("unused")
public class ProccessListActivity extends BaseWithSearchActivity {

    @BindView(R.id.complaint_list)
    RecyclerView recyclerView;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.rg_type)
    RadioGroup radioGroup;
    @BindView(R.id.swipe_enforce_index)
    SwipeRefreshLayout swipeComplaintIndex;
    @BindView(R.id.condition)
    ConditionSelectView condition;

    /**
     * Filter state sent with every request; the tabs, conditions and search each overwrite one
     * field before reloading.
     */
    ListParam param;

    private List<ComplaintEntity> complaintList;
    private BaseQuickAdapter mAdapter;
    /**
     * The intent's own extras, changed in place by the tab listener and row clicks, so each launch
     * carries whatever id and pageType were written last.
     */
    private Bundle bundle;
    private int pageType;//0等待受理1正在办理

    @Override
    public int getLayoutId() {
        return R.layout.acitivity_proccess_complaint;
    }

    @Override
    public void initView() {
        super.initView();
        initData();
    }

    /**
     * Calls methods on the bound views and on titleName, so it must run after super.initView has
     * set them up.
     */
    private void initData() {
        param = new ListParam();
        titleName.setText("投诉处理");
        bundle = getIntent().getExtras();
        // getInt returns 0 when the key is absent, so a missing extra opens the waiting tab.
        pageType = bundle.getInt("pageType");
        if (pageType == 0){
            param.state = "0";
            radioGroup.check(R.id.rb_wait_accept);
        }else {
            param.state = "1";
            radioGroup.check(R.id.rb_process);
        }
        // Registered after the initial check above, so that check does not fire it; firing it
        // there would reach mAdapter.notifyDataSetChanged before mAdapter is created below.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.rb_process:
                    pageType = 1;
                    param.state = "1";
                    // Switching tabs drops the search text both from the filter and from the
                    // search box, so the new tab loads without a name filter.
                    param.name = "";
                    clearSearchCondition();
                    refreshData();
                    break;
                case R.id.rb_wait_accept:
                    pageType = 0;
                    param.state = "0";
                    param.name = "";
                    clearSearchCondition();
                    refreshData();
                    break;
                default:
                    break;

            }
            // Keeps the shared bundle's pageType in step with the selected tab for later launches.
            bundle.putInt("pageType",pageType);
            // Rebinds the visible rows at once, so the accept button label switches between 受理 and
            // 办理 without waiting for the reload.
            mAdapter.notifyDataSetChanged();
        });
        complaintList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BaseQuickAdapter<ComplaintEntity, BaseViewHolder>(R.layout.item_compalint,complaintList) {
            @Override
            protected void convert(BaseViewHolder helper, ComplaintEntity item) {
                // Reset on each bind because rows are recycled; the setVisible calls below always
                // run, so a reused row never keeps another item's buttons.
                boolean visibleAccpet = false;
                boolean isSupervise = false;
                helper.setText(R.id.complaint_number,item.getComplaintNo());
                helper.setText(R.id.complaint_time, item.getComplaintDate());
                helper.setText(R.id.target,item.getCompanyName());
                helper.setText(R.id.complaint_provence,item.getRegionName());
                helper.setText(R.id.complaint_contact,item.getName());
                helper.setText(R.id.complaint_contact_phone,item.getPhone());

                List<ComplaintEntity.OperationBean> operationBeans = item.getOperation();
                if (operationBeans != null && operationBeans.size() > 0){
                    for (int i = 0; i < operationBeans.size(); i++) {
                        if (operationBeans.get(i).getKey().equals("accept")){
                            // The "accept" and "handing" keys get the same listener: it writes the
                            // item id and the current tab into the shared bundle and opens the
                            // detail screen.
                            helper.setOnClickListener(R.id.accept, v -> {
                                bundle.putString("id",item.getId());
                                bundle.putInt("pageType",ProccessListActivity.this.pageType);
                                ActivityUtils.startActivity(ComplaintDetailActivity.class,bundle);
                            });
                            visibleAccpet = true;
                        }else if (operationBeans.get(i).getKey().equals("handing")){
                            helper.setOnClickListener(R.id.accept, v -> {
                                bundle.putString("id",item.getId());
                                bundle.putInt("pageType",ProccessListActivity.this.pageType);
                                ActivityUtils.startActivity(ComplaintDetailActivity.class,bundle);
                            });
                            visibleAccpet = true;
                        }
                        if (operationBeans.get(i).getKey().equals("supervise")){
                            helper.setOnClickListener(R.id.process, v -> {
                                // A fresh local Bundle that shadows the field, so the supervise
                                // screen receives only the id.
                                Bundle bundle = new Bundle();
                                bundle.putString("id",String.valueOf(item.getId()));
                                ActivityUtils.startActivity(SuperviseHandleActivity.class,bundle);
                            });
                            isSupervise = true;
                        }
                    }

                }
                helper.setVisible(R.id.accept,visibleAccpet);
                helper.setVisible(R.id.process,isSupervise);
                // The label follows the selected tab, not the operation key; a "handing" row shown
                // on tab 0 still reads 受理.
                if (ProccessListActivity.this.pageType == 0){
                    helper.setText(R.id.accept,"受理");
                }else {
                    helper.setText(R.id.accept,"办理");
                }
                boolean finalIsSupervise = isSupervise;
                // Opens the detail screen as pageType 3 when the row offers "supervise" and as 2
                // otherwise, overwriting the pageType the tab listener stored in the shared
                // bundle.
                helper.setOnClickListener(R.id.cv_item, v -> {
                    ProccessListActivity.this.bundle.putString("id",item.getId());
                    if (!finalIsSupervise) {
                        ProccessListActivity.this.bundle.putInt("pageType", 2);
                    }else {
                        ProccessListActivity.this.bundle.putInt("pageType", 3);
                    }
                    ActivityUtils.startActivity(ComplaintDetailActivity.class, ProccessListActivity.this.bundle);
                });
            }

        };
        recyclerView.setAdapter(mAdapter);

        condition.setmOnConditionSelectListener(new ConditionSelectView.OnConditionSelectListener() {
            @Override
            public void onAreaSelect(AreaSelectPopupWindow.Record areaRecord) {
                param.region = areaRecord.selectLocation.getRegion();
                refreshData();
            }

            @Override
            public void onTimeSortSelect(int selectIndex) {
                // Only indices 0 and 1 become a sort value ("0" or "1"); a larger index leaves
                // sort unchanged and does not reload.
                if (selectIndex < 2){
                    param.sort = String.valueOf(selectIndex);
                    refreshData();
                }
            }

            @Override
            public void onTimeSelect(String date) {
                param.time = date;
                refreshData();
            }
        });
        swipeComplaintIndex.setOnRefreshListener(this::refreshData);
        setmOnSearchListener(content -> {
            param.name = content;
            refreshData();
        });
    }


    /**
     * Every reload in this class goes through here, so currPage is always 1 when getComplaints
     * runs and each successful response replaces the list instead of appending to it.
     */
    private void refreshData() {
        param.currPage = 1;
        getComplaints();
    }

    /**
     * Fetches the list again each time the activity comes back to the foreground, including the
     * return from screens opened by row clicks.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshData();
    }

    /**
     * Shows the spinner, then queries with sort, time, region, state, account and name; currPage
     * is not among the arguments and only decides whether the list is cleared.
     */
    private void getComplaints(){
        swipeComplaintIndex.setRefreshing(true);
        // bindUntilEvent(DESTROY) disposes the request when the activity is destroyed, so
        // callbacks do not reach views that unbind has set to null; the request runs on the io
        // scheduler and results come back on the main thread, where the views are changed.
        RetrofitHelper.getApiService().getComplaints(param.sort, param.time,
                param.region, param.state, param.account,
                param.name).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ComplaintEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<ComplaintEntity> entity) {
                        if (swipeComplaintIndex.isRefreshing()){
                            swipeComplaintIndex.setRefreshing(false);
                        }
                        // Code 0 with no rows shows the no-data frame without a message, while any
                        // other code also toasts the server's message.
                        if (entity.getCode() == 0 && ObjectUtils.isNotEmpty(entity.getDatas())
                                && entity.getDatas().size() > 0) {
                            frameNoData.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            // Page 1 means a fresh query, so the old rows are dropped before the
                            // new ones are added.
                            if (param.currPage == 1) {
                                swipeComplaintIndex.setRefreshing(false);
                                complaintList.clear();
                            }
                            complaintList.addAll(entity.getDatas());
                            mAdapter.notifyDataSetChanged();
                        }else {
                            if (entity.getCode() != 0){
                                ToastUtils.showShortCenter(entity.getMessage());
                            }
                            frameNoData.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // The isRefreshing guard makes this second stop harmless when onSuccess
                        // has already hidden the spinner.
                        if (swipeComplaintIndex.isRefreshing()) {
                            swipeComplaintIndex.setRefreshing(false);
                        }
                        param.isFirst = false;
                    }
                });
    }
}
