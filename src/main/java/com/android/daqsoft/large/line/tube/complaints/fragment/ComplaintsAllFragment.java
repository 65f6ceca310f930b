/*
 * Shows a pull-to-refresh list of complaints fetched from the server. The list is filtered by a
 * state tab, by area, time and sort choices from a filter bar, and by a search name pushed in from
 * the host activity. Every filter change writes into the shared ListParam and then calls
 * refreshData, which resets the page to 1 and reloads through getComplaints. Rows are drawn by an
 * adapter whose buttons and click targets depend on each complaint's operation keys and on the
 * current tab. param and the adapter are created in initView, and both are used by every reload.
 */
package com.android.daqsoft.large.line.tube.complaints.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithSearchActivity;
import com.android.daqsoft.large.line.tube.complaints.AreaSelectPopupWindow;
import com.android.daqsoft.large.line.tube.complaints.ConditionSelectView;
import com.android.daqsoft.large.line.tube.complaints.Entity.ComplaintEntity;
import com.android.daqsoft.large.line.tube.complaints.Entity.ListParam;
import com.android.daqsoft.large.line.tube.complaints.activity.ComplaintDetailActivity;
import com.android.daqsoft.large.line.tube.complaints.activity.SuperviseHandleActivity;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ComplaintsAllFragment extends BaseFragment {

    @BindView(R.id.rg_type)
    RadioGroup radioGroup;
    @BindView(R.id.complaint_list)
    RecyclerView recyclerView;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.condition)
    ConditionSelectView condition;
    @BindView(R.id.swipe_complaint_index)
    SwipeRefreshLayout swipeComplaintIndex;
    private BaseQuickAdapter mAdapter;
    /**
     * Id of the checked tab button, read by the adapter on every bind. After a change it must be
     * followed by notifyDataSetChanged so that rows already on screen are redrawn.
     */
    private int currentPageType = R.id.rb_wait_accept;
    /**
     * Holds the filter state sent with each request. It is shared by the tab listener, the filter
     * bar callbacks, search and the loader.
     */
    ListParam param;
    /**
     * Backing list handed to the adapter. It is cleared and refilled in place, never replaced, so
     * the adapter always sees the current rows.
     */
    private List<ComplaintEntity> complaintList;


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_all_complaints;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // param must exist before setTabBottomBar writes its state field.
        param = new ListParam();
        setTabBottomBar();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    private void initData() {

        complaintList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Each bind recomputes the buttons, their visibility and the click targets from the row's
        // own data, because row views are reused for other items.
        mAdapter = new BaseQuickAdapter<ComplaintEntity, BaseViewHolder>(R.layout.item_compalint, complaintList) {
            @Override
            protected void convert(BaseViewHolder helper, ComplaintEntity item) {
                helper.setText(R.id.complaint_number, item.getComplaintNo());
                helper.setText(R.id.complaint_time, item.getComplaintDate());
                helper.setText(R.id.target, item.getCompanyName());
                helper.setText(R.id.complaint_provence, item.getRegionName());
                helper.setText(R.id.complaint_contact, item.getName());
                helper.setText(R.id.complaint_contact_phone, item.getPhone());
                // Both flags are set by the loop and applied only after it, so a button is shown
                // only when some operation names it. For example, operations [accept, supervise]
                // show both buttons, while [handing] shows only accept.
                boolean hasAccept = false;
                boolean hasProcess = false;
                List<ComplaintEntity.OperationBean> operation = item.getOperation();
                if (operation != null && operation.size() > 0) {
                    for (int i = 0; i < operation.size(); i++) {
                        // getKey() is called on directly, so every operation must carry a non-null
                        // key. accept and handing share the accept button and differ only in
                        // pageType 0 versus 1. If both keys appear, the later one in the list sets
                        // the label and the click target.
                        if (operation.get(i).getKey().equals("accept")) {
                            hasAccept = true;
                            helper.setText(R.id.accept, operation.get(i).getName());
                            helper.setOnClickListener(R.id.accept, v -> {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", item.getId());
                                bundle.putInt("pageType", 0);
                                ActivityUtils.startActivity(ComplaintDetailActivity.class, bundle);
                            });
                        } else if (operation.get(i).getKey().equals("handing")) {
                            hasAccept = true;
                            helper.setText(R.id.accept, operation.get(i).getName());
                            helper.setOnClickListener(R.id.accept, v -> {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", item.getId());
                                bundle.putInt("pageType", 1);
                                ActivityUtils.startActivity(ComplaintDetailActivity.class, bundle);
                            });
                        }
                        // This is a separate if rather than part of the chain above, so each
                        // operation is tested for both button kinds. supervise opens the supervise
                        // screen.
                        if (operation.get(i).getKey().equals("supervise")) {
                            hasProcess = true;
                            helper.setText(R.id.process, operation.get(i).getName());
                            helper.setOnClickListener(R.id.process, v -> {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", String.valueOf(item.getId()));
                                ActivityUtils.startActivity(SuperviseHandleActivity.class, bundle);
                            });
                        }
                    }
                    helper.setVisible(R.id.accept, hasAccept);
                    helper.setVisible(R.id.process, hasProcess);
                } else {
                    helper.setVisible(R.id.accept, false);
                    helper.setVisible(R.id.process, false);
                }
                // A copy is needed because the lambda can capture only effectively final locals.
                // The card opens the detail screen with pageType 3 when a supervise operation
                // exists, and with 2 otherwise.
                boolean finalHasProcess = hasProcess;
                helper.setOnClickListener(R.id.cv_item, v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getId());
                    if (!finalHasProcess) {
                        bundle.putInt("pageType", 2);
                    }else {
                        bundle.putInt("pageType", 3);
                    }
                    ActivityUtils.startActivity(ComplaintDetailActivity.class, bundle);
                });
                // Only the finished tab shows the status tag. The other two tabs hide it, so a
                // reused row view does not keep a tag.
                switch (currentPageType) {
                    case R.id.rb_wait_accept: {
                        helper.setVisible(R.id.tag, false);
                        break;
                    }
                    case R.id.rb_process: {
                        helper.setVisible(R.id.tag, false);
                        break;
                    }
                    case R.id.rb_over: {
                        helper.setVisible(R.id.tag, true);
                        TextView view = helper.getView(R.id.tag);
                        // This replaces the card listener set above, so on this tab the card
                        // always opens with pageType 2, whatever the row's operations are.
                        helper.setOnClickListener(R.id.cv_item, v -> {
                            Bundle bundle = new Bundle();
                            bundle.putInt("pageType", 2);
                            bundle.putString("id", item.getId());
                            ActivityUtils.startActivity(ComplaintDetailActivity.class, bundle);
                        });
                        // Only states 6, 2 and 3 set the tag's text, colour and background. Any
                        // other state leaves the tag's text and style unchanged.
                        switch (item.getState()) {
                            case 6:
                                view.setText("已结案");
                                view.setTextColor(mContext.getResources().getColor(R.color.complaint_tag_over));
                                view.setBackground(mContext.getResources().getDrawable(R.drawable.shape_blue_weak_5));
                                break;
                            case 2:
                                view.setText("不予受理");
                                view.setTextColor(mContext.getResources().getColor(R.color.main_orange));
                                view.setBackground(mContext.getResources().getDrawable(R.drawable.shape_orange_5));
                                break;
                            case 3:
                                view.setText("已移交");
                                view.setTextColor(mContext.getResources().getColor(R.color.main_green));
                                view.setBackground(mContext.getResources().getDrawable(R.drawable.shape_l_green_bg_5));
                                break;
                        }
                        break;
                    }
                }
            }
        };
        recyclerView.setAdapter(mAdapter);
        // The list starts out visible. getComplaints swaps it with the empty frame according to
        // each response.
        frameNoData.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // Pull-to-refresh restarts from page 1, like every other filter change.
        swipeComplaintIndex.setOnRefreshListener(this::refreshData);
        condition.setmOnConditionSelectListener(new ConditionSelectView.OnConditionSelectListener() {
            @Override
            public void onAreaSelect(AreaSelectPopupWindow.Record selectRecord) {

                // An area choice replaces the region filter and reloads the list.
                param.region = selectRecord.selectLocation.getRegion();
                refreshData();
            }

            @Override
            public void onTimeSortSelect(int position) {
                // Only positions 0 and 1 are sent, as sort "0" or "1". A higher position is
                // ignored and triggers no reload.
                if (position < 2) {
                    param.sort = String.valueOf(position);
                    refreshData();
                }
            }

            @Override
            public void onTimeSelect(String filterTime) {
                // filterTime is stored unchanged and sent as the time filter.
                param.time = filterTime;
                refreshData();

            }

        });


    }

    public void setTabBottomBar() {
        // This check runs before the listener is attached, so it does not trigger a load and the
        // state is set here. The first load comes from onResume.
        radioGroup.check(R.id.rb_wait_accept);
        param.state = "0";
        // Each tab sets its state code ("0", "1" or "2") and clears the name filter both here and
        // in the host's search box, then reloads. The host must be a BaseWithSearchActivity, or
        // the cast throws.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_wait_accept:
                    currentPageType = R.id.rb_wait_accept;
                    // Rows on screen are redrawn at once, so their tag and click behaviour follow
                    // the new tab before the reload returns.
                    mAdapter.notifyDataSetChanged();
                    // accept
                    param.state = "0";
                    param.name = "";
                    ((BaseWithSearchActivity) getActivity()).clearSearchCondition();
                    refreshData();
                    break;

                case R.id.rb_process:
                    currentPageType = R.id.rb_process;
                    mAdapter.notifyDataSetChanged();
                    // process
                    param.state = "1";
                    param.name = "";
                    ((BaseWithSearchActivity) getActivity()).clearSearchCondition();
                    refreshData();
                    break;
                case R.id.rb_over:
                    currentPageType = R.id.rb_over;
                    mAdapter.notifyDataSetChanged();
                    // over or gaveup
                    param.state = "2";
                    param.name = "";
                    ((BaseWithSearchActivity) getActivity()).clearSearchCondition();
                    refreshData();
                    break;
            }
        });
    }

    /**
     * Every reload starts at page 1, which makes getComplaints replace the list rather than append
     * to it.
     */
    private void refreshData() {
        param.currPage = 1;
        getComplaints();
    }

    private void getComplaints() {
        // The spinner is also shown for reloads that were not started by a pull. onSuccess and
        // onFinish both turn it off.
        swipeComplaintIndex.setRefreshing(true);
        // bindUntilEvent ends the subscription when the fragment reaches DESTROY. The request runs
        // on the io scheduler, and the results come back on the main thread.
        RetrofitHelper.getApiService().getComplaints(param.sort, param.time, param.region, param.state, param.account, param.name)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ComplaintEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<ComplaintEntity> response) {
                        if (swipeComplaintIndex.isRefreshing()) {
                            swipeComplaintIndex.setRefreshing(false);
                        }
                        // Rows are shown only for code 0 with a non-empty list. For example, code
                        // 0 with an empty list shows the empty frame without a toast, while a
                        // non-zero code also shows the server message.
                        if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getDatas()) && response.getDatas().size() > 0) {
                            frameNoData.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            // refreshData always sets currPage to 1, so the old rows are cleared
                            // and the new data replaces them.
                            if (param.currPage == 1) {
                                swipeComplaintIndex.setRefreshing(false);
                                complaintList.clear();
                            }

                            complaintList.addAll(response.getDatas());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            if (response.getCode() != 0) {
                                ToastUtils.showShortCenter(response.getMessage());
                            }
                            // In this branch the previous rows stay in complaintList but are
                            // hidden behind the empty frame.
                            frameNoData.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // The spinner is turned off here as well, and param.isFirst is set to
                        // false once a request finishes.
                        if (swipeComplaintIndex.isRefreshing()) {
                            swipeComplaintIndex.setRefreshing(false);
                        }
                        param.isFirst = false;
                    }
                });
    }

    /**
     * Called with the search text. It sets the name filter and reloads from page 1, keeping the
     * current tab and the other filters.
     */
    public void search(String query) {
        param.name = query;
        refreshData();
    }
}
