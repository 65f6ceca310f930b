/*
 * Shows a pull-to-refresh list of complaints requested with state "6", narrowed by region, time
 * sort, time and a search keyword. initView creates one shared ListParam and then builds the
 * adapter and listeners before the first load. Each filter change writes one field of that
 * ListParam and calls refreshData, which resets the page to 1 and sends the request again. Each
 * row's operation list decides which action buttons appear and which detail screen and pageType a
 * tap opens. A good response replaces the list; a failed or empty one shows the no-data frame
 * instead.
 */
package com.android.daqsoft.large.line.tube.complaints.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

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
 * <pre>
 *     desc   :我经手的
 * </pre>
 */

public class MyHandleActivity extends BaseWithSearchActivity {

    /**
     * The view fields are filled by MyHandleActivity_ViewBinding and set back to null when it
     * unbinds.
     */
    @BindView(R.id.complaint_list)
    RecyclerView recyclerView;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    /**
     * Wraps complaintList itself, so the response handler changes that list in place and then
     * calls notifyDataSetChanged.
     */
    private BaseQuickAdapter mAdapter;
    /**
     * Created once in initRecycler and never reassigned; a page-1 response clears it before new
     * rows are added.
     */
    private List<ComplaintEntity> complaintList;
    /**
     * Read from the "type" extra in initTitle.
     */
    public int pageType;
    @BindView(R.id.condition)
    ConditionSelectView condition;
    /**
     * Shared query state read by getComplaints; each listener changes one field and leaves the
     * rest, so region, sort, time and keyword combine.
     */
    ListParam param;
    @BindView(R.id.swipe_complaint_index)
    SwipeRefreshLayout swipeComplaintIndex;

    @Override
    public void initView() {
        super.initView();
        // Must exist before initRecycler registers listeners that write to it and before
        // refreshData reads it.
        param = new ListParam();
        // Sent with every request from this screen; no listener here changes it.
        param.state = "6";
        initTitle();
        initRecycler();
        // The first load runs only after the adapter and listeners are in place, so the response
        // has a list and adapter to fill.
        refreshData();
    }

    private void initRecycler() {
        complaintList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Runs for every bound row; rows are recycled, so both buttons have their visibility set
        // again on each call.
        mAdapter = new BaseQuickAdapter<ComplaintEntity, BaseViewHolder>(R.layout.item_compalint, complaintList) {
            @Override
            protected void convert(BaseViewHolder holder, ComplaintEntity complaintEntity) {

                // Set while scanning the operations and then used to show or hide the accept and
                // process buttons.
                boolean accept = false, supervise = false;
                holder.setText(R.id.complaint_number, complaintEntity.getComplaintNo());
                holder.setText(R.id.complaint_time, complaintEntity.getComplaintDate());
                holder.setText(R.id.target, complaintEntity.getCompanyName());
                holder.setText(R.id.complaint_provence, complaintEntity.getRegionName());
                holder.setText(R.id.complaint_contact, complaintEntity.getName());
                holder.setText(R.id.complaint_contact_phone, complaintEntity.getPhone());
                List<ComplaintEntity.OperationBean> operationBeans = complaintEntity.getOperation();
                if (operationBeans != null && operationBeans.size() > 0) {
                    for (int i = 0; i < operationBeans.size(); i++) {
                        // "accept" and "handing" both drive the same accept button; if both
                        // appear, the later entry sets its text and listener. For example,
                        // [accept, handing] shows the handing name and opens pageType 1.
                        if (operationBeans.get(i).getKey().equals("accept")) {
                            accept = true;
                            //待处理
                            holder.setText(R.id.accept, operationBeans.get(i).getName());
                            holder.setOnClickListener(R.id.accept, v -> { // 待处理
                                Bundle bundle = new Bundle();
                                bundle.putString("id", complaintEntity.getId());
                                // pageType 0 comes from an accept operation, and the handing
                                // branch below passes 1.
                                bundle.putInt("pageType", 0);
                                ActivityUtils.startActivity(ComplaintDetailActivity.class, bundle);
                            });

                        } else if (operationBeans.get(i).getKey().equals("handing")) {
                            accept = true;
                            holder.setText(R.id.accept, operationBeans.get(i).getName());
                            holder.setOnClickListener(R.id.accept, v -> { // 处理中
                                Bundle bundle = new Bundle();
                                bundle.putString("id", complaintEntity.getId());
                                bundle.putInt("pageType", 1);
                                ActivityUtils.startActivity(ComplaintDetailActivity.class, bundle);
                            });

                        }
                        // Checked on its own rather than in the else-if chain, so a single row can
                        // show both the accept and process buttons.
                        if (operationBeans.get(i).getKey().equals("supervise")) {
                            supervise = true;
                            holder.setText(R.id.process, operationBeans.get(i).getName());
                            holder.setOnClickListener(R.id.process, v -> {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", String.valueOf(complaintEntity.getId()));
                                ActivityUtils.startActivity(SuperviseHandleActivity.class, bundle);
                            });
                        }
                    }
                    // Visibility is set only after the loop, so every operation entry counts.
                    holder.setVisible(R.id.accept, accept);
                    holder.setVisible(R.id.process, supervise);
                } else {
                    // A null or empty operation list hides both action buttons.
                    holder.setVisible(R.id.accept, false);
                    holder.setVisible(R.id.process, false);
                }
                // supervise is reassigned above, so a lambda cannot capture it; this effectively
                // final copy can be captured.
                boolean showSupervise = supervise;
                holder.setOnClickListener(R.id.cv_item, v -> {
                    Bundle bundle = new Bundle();

                    // A card tap opens the detail screen with pageType 2 when there is no
                    // supervise operation and 3 when there is one. For example, [accept] gives 2
                    // and [supervise] gives 3.
                    if (!showSupervise) { // 督促按钮不显示
                        bundle.putInt("pageType", 2);

                    } else { //督促显示
                        bundle.putInt("pageType", 3);

                    }
                    bundle.putString("id", String.valueOf(complaintEntity.getId()));
                    ActivityUtils.startActivity(ComplaintDetailActivity.class, bundle);
                });

            }
        };
        recyclerView.setAdapter(mAdapter);

        // Each callback replaces one filter and reloads from page 1.
        condition.setmOnConditionSelectListener(new ConditionSelectView.OnConditionSelectListener() {
            @Override
            public void onAreaSelect(AreaSelectPopupWindow.Record record) {
                param.region = record.selectLocation.getRegion();
                refreshData();
            }

            @Override
            public void onTimeSortSelect(int position) {
                // Only positions 0 and 1 become a sort value; any other position is ignored and no
                // reload happens. For example, position 1 sends sort "1".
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


        //search listener
        setmOnSearchListener(key -> {
            // The keyword replaces param.name; the other filters keep their values.
            param.name = key;
            refreshData();
        });
    }

    private void initTitle() {
        // The starting intent must carry extras with a "type" int.
        pageType = getIntent().getExtras().getInt("type");
        titleName.setText("我经手的");
    }


    /**
     * Binds no ids and only passes clicks to the base class.
     */
    @OnClick({})
    @Override
    public void onViewClicked(View v) {
        super.onViewClicked(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wait_accept;
    }

    private void refreshData() {
        // With page 1, the response handler clears the old rows before adding new ones, so a
        // reload replaces the list instead of adding to it.
        param.currPage = 1;
        getComplaints();
    }

    private void getComplaints() {
        // Null-checked because the bound views are null once the binding is cleared.
        if (swipeComplaintIndex != null) {
            swipeComplaintIndex.setRefreshing(true);
        }
        // The request is built from the current param. bindUntilEvent disposes it at DESTROY, the
        // network call runs on the io scheduler, and the callbacks run on the main thread, where
        // they can touch views.
        RetrofitHelper.getApiService().getComplaints(param.sort, param.time, param.region, param.state, param.account, param.name)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ComplaintEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<ComplaintEntity> baseResponse) {
                        if (swipeComplaintIndex.isRefreshing())
                            swipeComplaintIndex.setRefreshing(false);
                        // The list is shown only when the code is 0 and the data is non-empty. A
                        // toast appears only for a nonzero code, so an empty successful response
                        // just shows the no-data frame.
                        if (baseResponse.getCode() == 0
                                && ObjectUtils.isNotEmpty(baseResponse.getDatas())
                                && baseResponse.getDatas().size() > 0) {
                            frameNoData.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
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

                    // Stops the spinner again on completion, which also covers outcomes where
                    // onSuccess does not run.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (swipeComplaintIndex.isRefreshing())
                            swipeComplaintIndex.setRefreshing(false);
                        // Cleared after the first request finishes.
                        param.isFirst = false;
                    }
                });
    }
}
