/*
 * Shows supervision complaints on two tabs that map to request states: "my supervise" sends state
 * "7" and "supervise me" sends state "8". Only the role "LYJ" sees the tabs and starts on state
 * "7"; any other role gets the tab group hidden, the title 督办我的, and state "8". Filters live in a
 * shared ListParam, and tab changes, conditions, search and swipe gestures all reload the first
 * page through refreshData and getComplaints. Row buttons take their labels from the operations
 * the server returns, and every launch builds its own Bundle.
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

/**
 * Desc 投诉督办 我的 监管/投诉
 */

@SuppressWarnings("unused")
public class SuperviseActivity extends BaseWithSearchActivity {

    @BindView(R.id.complaint_list)
    RecyclerView recyclerView;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.rg_type)
    RadioGroup radioGroup;
    @BindView(R.id.rb_my_supervise)
    RadioButton rbMySupervise;
    @BindView(R.id.diver)
    View diver;
    @BindView(R.id.rb_supervise_me)
    RadioButton rbSuperviseMe;
    @BindView(R.id.swipe_enforce_index)
    SwipeRefreshLayout swipeComplaintIndex;
    @BindView(R.id.condition)
    ConditionSelectView condition;

    /**
     * Filter state for every request; state is first set when the starting tab is checked at the
     * end of initView.
     */
    ListParam param;

    private List<ComplaintEntity> complaintList;
    private BaseQuickAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.acitivity_supervise_complaint;
    }

    @Override
    public void initView() {
        super.initView();
        param = new ListParam();
        // role must be non-null here; any value other than "LYJ" removes the tab choice and sets a
        // fixed title.
        if (!role.equals("LYJ")) {
            radioGroup.setVisibility(View.GONE);
            titleName.setText("督办我的");
        }
        complaintList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Unlike the processing list, button texts come from each operation's name, and every
        // click builds a fresh Bundle instead of reusing the intent extras.
        mAdapter = new BaseQuickAdapter<ComplaintEntity, BaseViewHolder>(R.layout.item_compalint,complaintList) {
            @Override
            protected void convert(BaseViewHolder helper, ComplaintEntity item) {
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
                            // The operation's server-provided name becomes the button text.
                            helper.setText(R.id.accept,operationBeans.get(i).getName());
                            helper.setOnClickListener(R.id.accept, v -> {
                                Bundle bundle = new Bundle();
                                bundle.putString("id",item.getId());
                                // "accept" opens the detail as pageType 0 and "handing" below as
                                // pageType 1, the same codes the processing list uses for its
                                // waiting and in-progress tabs.
                                bundle.putInt("pageType",0);
                                ActivityUtils.startActivity(ComplaintDetailActivity.class,bundle);
                            });
                            visibleAccpet = true;
                        }else if (operationBeans.get(i).getKey().equals("handing")){
                            helper.setText(R.id.accept,operationBeans.get(i).getName());
                            helper.setOnClickListener(R.id.accept, v -> {
                                Bundle bundle = new Bundle();
                                bundle.putString("id",item.getId());
                                bundle.putInt("pageType",1);
                                ActivityUtils.startActivity(ComplaintDetailActivity.class,bundle);
                            });
                            visibleAccpet = true;
                        }
                        if (operationBeans.get(i).getKey().equals("supervise")){
                            // Labels the process button from the operation; its click passes only
                            // the id to the supervise screen.
                            helper.setText(R.id.process,operationBeans.get(i).getName());
                            helper.setOnClickListener(R.id.process, v -> {
                                Bundle bundle = new Bundle();
                                bundle.putString("id",String.valueOf(item.getId()));
                                ActivityUtils.startActivity(SuperviseHandleActivity.class,bundle);
                            });
                            isSupervise = true;
                        }
                    }
                    // Only set when operations exist. Both buttons are shown only when this item
                    // offers the matching operation.
                    helper.setVisible(R.id.accept,visibleAccpet);
                    helper.setVisible(R.id.process,isSupervise);

                }else {
                    // With no operations both buttons are hidden, so a recycled row does not keep
                    // an earlier item's buttons.
                    helper.setVisible(R.id.accept,false);
                    helper.setVisible(R.id.process,false);
                }
                // Lambdas need an effectively final copy of the flag.
                boolean finalIsSupervise = isSupervise;
                helper.setOnClickListener(R.id.cv_item, v -> {
                    Bundle bundle = new Bundle();
                    // param.state is read when the card is tapped, not when it is bound. On the
                    // state "7" tab a row with a "supervise" operation opens as pageType 3 and any
                    // other row as 2; under state "8" the result is always 2.
                    if (param.state.equals("7")){
                        if (!finalIsSupervise){
                            bundle.putInt("pageType",2);
                        }else {
                            bundle.putInt("pageType",3);
                        }
                    }else {
                        bundle.putInt("pageType",2);
                    }
                    bundle.putString("id",String.valueOf(item.getId()));
                    ActivityUtils.startActivity(ComplaintDetailActivity.class,bundle);
                });
            }

        };
        recyclerView.setAdapter(mAdapter);
        swipeComplaintIndex.setOnRefreshListener(this::refreshData);
        condition.setmOnConditionSelectListener(new ConditionSelectView.OnConditionSelectListener() {
            @Override
            public void onAreaSelect(AreaSelectPopupWindow.Record areaRecord) {
                param.region = areaRecord.selectLocation.getRegion();
                refreshData();
            }

            @Override
            public void onTimeSortSelect(int selectIndex) {
                // Only indices 0 and 1 set sort; a larger index is ignored and does not reload.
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
        // Each tab sets its state, clears the name filter and the search box, then reloads the
        // first page.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.rb_my_supervise:
                    param.state = "7";
                    param.name = "";
                    clearSearchCondition();
                    refreshData();
                    break;
                case R.id.rb_supervise_me:
                    param.state = "8";
                    param.name = "";
                    clearSearchCondition();
                    refreshData();
                    break;
                default:
                    break;
            }
        });
        setmOnSearchListener(content -> {
            param.name = content;
            refreshData();
        });

        // The listener is registered before this check, so the check can set state and trigger the
        // first load through it; for roles other than "LYJ" the hidden group is still checked to
        // select state "8".
        if(!role.equals("LYJ")){
            radioGroup.check(R.id.rb_supervise_me);
        }else {
            radioGroup.check(R.id.rb_my_supervise);
        }
    }

    /**
     * All reloads go through here; with currPage fixed at 1, each successful response replaces the
     * list.
     */
    private void refreshData() {
        param.currPage = 1;
        getComplaints();
    }


    /**
     * Turns the spinner on and queries with the current filters; the request is disposed on
     * DESTROY, so no callback reaches views that unbind has nulled, and view updates run on the
     * main thread.
     */
    private void getComplaints() {
        swipeComplaintIndex.setRefreshing(true);
        RetrofitHelper.getApiService().getComplaints(param.sort, param.time,
                param.region, param.state, param.account,
                param.name).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ComplaintEntity>() {

                    @Override
                    public void onSuccess(BaseResponse<ComplaintEntity> entity) {
                        if (swipeComplaintIndex.isRefreshing()) {
                            swipeComplaintIndex.setRefreshing(false);
                        }
                        // Rows with code 0 fill the list; code 0 without rows shows the no-data
                        // frame without a message; any other code also toasts the server's
                        // message.
                        if (entity.getCode() == 0 && ObjectUtils.isNotEmpty(entity.getDatas())
                                && entity.getDatas().size() > 0) {
                            frameNoData.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            // A first-page response drops the old rows before adding the new ones.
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
                        // The isRefreshing guard makes this repeat stop harmless when onSuccess
                        // has already hidden the spinner.
                        if (swipeComplaintIndex.isRefreshing()) {
                            swipeComplaintIndex.setRefreshing(false);
                        }
                        param.isFirst = false;
                    }

                });
    }
}
