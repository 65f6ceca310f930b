/*
 * Lists ended complaints in a pull-to-refresh view, with the same filter, search and reload flow
 * as the handled-complaints screen. Rows have no action buttons and always open the detail screen
 * with pageType 2. A radio group switches the requested state between "5", "4" and "3", but it is
 * shown only for the "LYJ" role. Other roles stay on state "5".
 */
package com.android.daqsoft.large.line.tube.complaints.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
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

public class OverActivity extends BaseWithSearchActivity {

    @BindView(R.id.complaint_list)
    RecyclerView recyclerView;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    /**
     * The radio group and its three buttons choose the requested state; the divider views are only
     * bound.
     */
    @BindView(R.id.rg_type)
    RadioGroup radioGroup;
    @BindView(R.id.rb_over)
    RadioButton rbOver;
    @BindView(R.id.diver1)
    View diver1;
    @BindView(R.id.rb_rejected)
    RadioButton rbRejected;
    @BindView(R.id.diver)
    View diver;
    @BindView(R.id.rb_transfer)
    RadioButton rbTransfer;
    @BindView(R.id.swipe_enforce_index)
    SwipeRefreshLayout swipeComplaintIndex;
    @BindView(R.id.condition)
    ConditionSelectView condition;
    /**
     * Shared query state that every listener writes and getComplaints reads.
     */
    ListParam param;
    private BaseQuickAdapter mAdapter;
    private List<ComplaintEntity> complaintList;

    @Override
    public void initView() {
        super.initView();
        initData();
        refreshData();
    }

    private void initData() {
        titleName.setText("已结束的投诉");
        // Checked before the change listener is set further down, so selecting the first tab here
        // does not start a second load.
        radioGroup.check(R.id.rb_over);
        // role comes from the base class; for any other role the tabs are hidden, so param.state
        // is never changed from "5".
        if (!role.equals("LYJ")) {
            radioGroup.setVisibility(View.GONE);
        }
        // Created after the radio group setup and before any listener or refreshData reads it.
        param = new ListParam();
        param.state = "5";
        complaintList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BaseQuickAdapter<ComplaintEntity, BaseViewHolder>(R.layout.item_compalint, complaintList) {
            @Override
            protected void convert(BaseViewHolder holder, ComplaintEntity complaintEntity) {
                holder.setText(R.id.complaint_number, complaintEntity.getComplaintNo());
                holder.setText(R.id.complaint_time, complaintEntity.getComplaintDate());
                holder.setText(R.id.target, complaintEntity.getCompanyName());
                holder.setText(R.id.complaint_provence, complaintEntity.getRegionName());
                holder.setText(R.id.complaint_contact, complaintEntity.getName());
                holder.setText(R.id.complaint_contact_phone, complaintEntity.getPhone());
                holder.setOnClickListener(R.id.cv_item, v -> {
                    Bundle bundle = new Bundle();
                    // Always opens the detail screen with pageType 2, whatever the row's
                    // operations.
                    bundle.putInt("pageType", 2);
                    bundle.putString("id", complaintEntity.getId());
                    ActivityUtils.startActivity(ComplaintDetailActivity.class, bundle);
                });
                //底部按钮
                holder.setVisible(R.id.accept, false);
                holder.setVisible(R.id.process, false);

            }
        };
        recyclerView.setAdapter(mAdapter);

        condition.setmOnConditionSelectListener(new ConditionSelectView.OnConditionSelectListener() {
            @Override
            public void onAreaSelect(AreaSelectPopupWindow.Record record) {
                param.region = record.selectLocation.getRegion();
                refreshData();
            }

            @Override
            public void onTimeSortSelect(int position) {
                if (position < 2) {
                    param.sort = String.valueOf(position);
                    refreshData();
                }
            }

            @Override
            public void onTimeSelect(String time) {
                param.time = time;
                refreshData();
            }
        });


        //swipeRefresh listener
        swipeComplaintIndex.setOnRefreshListener(() -> refreshData());


        // tab switch: over -> state 5, rejected -> state 4, transfer -> state 3
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Each tab sets its state, clears the keyword and calls clearSearchCondition, so an
            // earlier search does not carry over. Region, sort and time stay as they were. An
            // unmatched id leaves param unchanged but still reloads.
            switch (checkedId) {
                case R.id.rb_over:
                    param.state = "5";//已结束
                    param.name = "";
                    clearSearchCondition();
                    break;
                case R.id.rb_rejected:
                    param.state = "4";
                    param.name = "";
                    clearSearchCondition();
                    break;
                case R.id.rb_transfer:
                    param.state = "3";
                    param.name = "";
                    clearSearchCondition();
                    break;

            }
            refreshData();
        });


        //search listener
        setmOnSearchListener(key -> {
            // The keyword replaces param.name, and the current tab's state stays.
            param.name = key;
            refreshData();
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.acitivity_over_complaint;
    }

    private void refreshData() {
        // Page 1 makes the response handler clear the list before filling it.
        param.currPage = 1;
        getComplaints();
    }

    private void getComplaints() {
        // Shows the spinner for every request; on pull-to-refresh it is already showing.
        swipeComplaintIndex.setRefreshing(true);
        // Uses the same request and threading as the handled-complaints screen: it is disposed at
        // DESTROY, the network call runs on io, and the callbacks run on main.
        RetrofitHelper.getApiService().getComplaints(param.sort, param.time, param.region, param.state, param.account, param.name)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ComplaintEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<ComplaintEntity> baseResponse) {
                        if (swipeComplaintIndex.isRefreshing())
                            swipeComplaintIndex.setRefreshing(false);
                        // Rows are shown only when the code is 0 and data is non-empty; otherwise
                        // the no-data frame replaces the list, with a toast only for a nonzero
                        // code.
                        if (baseResponse.getCode() == 0
                                && ObjectUtils.isNotEmpty(baseResponse.getDatas())
                                && baseResponse.getDatas().size() > 0) {
                            frameNoData.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            // A page-1 response replaces the earlier rows instead of adding to
                            // them.
                            if (param.currPage == 1) {
                                swipeComplaintIndex.setRefreshing(false);
                                complaintList.clear();
                            }
                            complaintList.addAll(baseResponse.getDatas());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            if (baseResponse.getCode() != 0) {
                                ToastUtils.showShortCenter(baseResponse.getMessage());
                            }
                            frameNoData.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Stops the spinner when the request completes, which also covers outcomes
                        // that skip onSuccess.
                        super.onFinish();
                        if (swipeComplaintIndex.isRefreshing())
                            swipeComplaintIndex.setRefreshing(false);
                        param.isFirst = false;
                    }
                });
    }

}
