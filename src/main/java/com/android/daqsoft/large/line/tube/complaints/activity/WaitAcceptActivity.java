/*
 * Lists web complaints in one of two modes, chosen by the intent extra "type". WAITACCEPT sets the
 * server state filter to "0" and NOUSE sets it to "1". Area, sort and time filters from
 * ConditionSelectView, the search box and pull-to-refresh each write into the shared ListParam and
 * then call refreshData. refreshData resets the page to 1 and reloads, and a reload also runs on
 * every onResume. The adapter reads pageType when rendering each row to decide whether the accept
 * button shows and which detail screen, with which "pageType" extra, a click opens. A result that
 * has code 0 and data replaces the list. Anything else shows the no-data frame.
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
import com.android.daqsoft.large.line.tube.complaints.Entity.ListParam;
import com.android.daqsoft.large.line.tube.complaints.Entity.WebComplaintEntity;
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
 * 待审核网络投诉/无效投诉
 */

public class WaitAcceptActivity extends BaseWithSearchActivity {
   /**
    * These codes serve two purposes. They are the values of the incoming "type" extra, and they
    * are the "pageType" extra this screen passes to the detail screens.
    */
   public static final int WAITACCEPT = 0;
   public static final int WAITPROCESS = 1;
   public static final int PROCCESS = 2;
   public static final int SUPERVISE = 3;  //督办已办
   public static final int HANDLE = 4;   //督办待办
   public static final int OVER = 5;
   public static final int NOUSE = 6;   //待审核无效
    @BindView(R.id.condition)
    ConditionSelectView condition;
    @BindView(R.id.complaint_list)
    RecyclerView recyclerView;
    /**
     * The adapter is built on this exact list instance, so loads must clear and refill it rather
     * than replace it, or notifyDataSetChanged would show stale rows.
     */
    private List<WebComplaintEntity> complaintList;
    private BaseQuickAdapter mAdapter;
    @BindView(R.id.swipe_complaint_index)
    SwipeRefreshLayout swipeComplaintIndex;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    /**
     * Set once in initTitle and then read by convert each time a row is bound.
     */
    public int pageType ;
    /**
     * Shared filter state. Every listener writes one field here, and getComplaints reads all of
     * them for each request.
     */
    ListParam param;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wait_accept;
    }

    @Override
    public void initView() {
        super.initView();
        // param has to exist before initTitle writes param.state and before the listeners set in
        // initRecycler write the other fields.
        param = new ListParam();
        initTitle();
        initRecycler();
    }

    private void initRecycler() {
        complaintList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BaseQuickAdapter<WebComplaintEntity, BaseViewHolder>(R.layout.item_wait_accept, complaintList) {
            @Override
            protected void convert(BaseViewHolder helper, WebComplaintEntity item) {
                        helper.setText(R.id.complaint_time,item.getComplaintDate()) ;
                        helper.setText(R.id.target,item.getCompanyName()) ;
                        helper.setText(R.id.complaint_provence,item.getServiceRegionName()) ;
                        helper.setText(R.id.complaint_contact,item.getName()) ;
                        helper.setText(R.id.complaint_contact_phone,item.getPhone()) ;
                // WAITACCEPT rows show the "确认" button. Tapping the card opens the detail with
                // SUPERVISE, and tapping the button opens it with WAITPROCESS. Any other pageType
                // code binds no click listeners at all.
                switch (pageType){
                    case WAITACCEPT:
                        helper.setText(R.id.accept,"确认");
                        helper.setVisible(R.id.accept,true);
                        helper.setOnClickListener(R.id.cv_item, v -> {
                            Bundle bundle = new Bundle();
                            bundle.putInt("pageType",SUPERVISE);
                            bundle.putString("id",String.valueOf(item.getId()));
                            ActivityUtils.startActivity(WaitAcceptComplaintDetailActivity.class, bundle);
                        });
                        helper.setOnClickListener(R.id.accept, v -> {
                            Bundle bundle = new Bundle();
                            bundle.putInt("pageType",WAITPROCESS);
                            bundle.putString("id", String.valueOf(item.getId()));
                            ActivityUtils.startActivity(WaitAcceptComplaintDetailActivity.class, bundle);
                        });

                        break;
                        // Rows of the invalid list hide the accept button and open the same detail
                        // screen with PROCCESS.
                        case NOUSE:
                            helper.setVisible(R.id.accept,false);
                            helper.setOnClickListener(R.id.cv_item, v -> {
                                Bundle bundle = new Bundle();
                                bundle.putInt("pageType",PROCCESS);
                                bundle.putString("id",String.valueOf(item.getId()));
                                ActivityUtils.startActivity(WaitAcceptComplaintDetailActivity.class, bundle);
                            });
                            break;
                    // HANDLE rows open ComplaintDetailActivity instead. initTitle sets no title or
                    // state for this code.
                    case HANDLE:
                        helper.setVisible(R.id.accept,false);
                        helper.setOnClickListener(R.id.cv_item, v -> {
                            Bundle bundle = new Bundle();
                            bundle.putInt("pageType",PROCCESS);
                            bundle.putString("id",String.valueOf(item.getId()));
                            ActivityUtils.startActivity(ComplaintDetailActivity.class, bundle);
                        });
                        break;
                }
                // The process view is hidden on every row, whatever the page type.
                helper.setVisible(R.id.process,false);
            }
        };
        recyclerView.setAdapter(mAdapter);
        condition.setmOnConditionSelectListener(new ConditionSelectView.OnConditionSelectListener() {
            @Override
            public void onAreaSelect(AreaSelectPopupWindow.Record selectLocation) {
                param.region = selectLocation.selectLocation.getRegion();
                refreshData();
            }

            @Override
            public void onTimeSortSelect(int sort) {
                // Only sort values 0 and 1 are applied. For example, a value of 2 leaves
                // param.sort unchanged and triggers no reload.
                if (sort<2){
                    param.sort = String.valueOf(sort);
                    refreshData();
                }
            }

            @Override
            public void onTimeSelect(String time) {
                param.time = time;
                refreshData();
            }
        });
        // Pull-to-refresh shares the same path as the filters, a reset to page 1 followed by a
        // reload.
        swipeComplaintIndex.setOnRefreshListener(() -> refreshData());
        etSearch.setHint("投诉人/被诉对象");
        // The search text is stored as the name filter and replaces any earlier one.
        setmOnSearchListener(searchText -> {
            param.name = searchText;
            refreshData();
        });

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Loading here covers both the first display and each return from a detail screen, so
        // changes made there show up in the list.
        refreshData();
    }
    private void initTitle() {
        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt returns 0 for a missing key, which is WAITACCEPT. Codes other than
        // WAITACCEPT and NOUSE leave both the title and param.state unset.
        pageType = bundle.getInt("type");
        switch (pageType) {
            case WAITACCEPT:
                titleName.setText("待审核网络投诉");

                param.state = "0";
                break;
     case NOUSE:
         titleName.setText("无效投诉");
         param.state = "1";
         break;
        }
    }

    /**
     * The empty id list binds no extra clicks, so this only delegates to the parent.
     */
    @OnClick({})
    @Override
    public void onViewClicked(View view) {
        super.onViewClicked(view);
    }

    private void refreshData() {
        // This is the only place in this class that writes currPage, so every load runs as page 1.
        param.currPage=1;
        getComplaints();
    }
    private void getComplaints() {
        // The spinner is turned on before the request and turned off in both onSuccess and
        // onFinish.
        swipeComplaintIndex.setRefreshing(true);
        RetrofitHelper.getApiService()
                .getWebComplaints(param.sort,param.time,param.region,param.state,param.account,param.name)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<WebComplaintEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<WebComplaintEntity> response) {
                        if (swipeComplaintIndex.isRefreshing()) {
                            swipeComplaintIndex.setRefreshing(false);
                        }
                        // A successful load needs code 0 and a non-empty list. For example, code 0
                        // with an empty list falls to the else branch and shows the no-data frame
                        // without a toast. The old rows stay in complaintList but are hidden.
                        if (response.getCode()==0 && ObjectUtils.isNotEmpty(response.getDatas()) && response.getDatas().size() > 0) {
                            frameNoData.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            // With currPage always 1 here, the old rows are cleared so the new
                            // page replaces them rather than adding to them.
                            if (param.currPage == 1) {
                                swipeComplaintIndex.setRefreshing(false);
                                complaintList.clear();

                            }
                            complaintList.addAll(response.getDatas());
                            mAdapter.notifyDataSetChanged();

                        } else {
                            // A toast appears only for a non-zero code. An empty but successful
                            // result just shows the no-data frame.
                            if (response.getCode()!=0){
                                ToastUtils.showShortCenter(response.getMessage());
                            }
                            frameNoData.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);

                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // The spinner is checked again here, so it is cleared through this
                        // callback as well as in onSuccess.
                        if (swipeComplaintIndex.isRefreshing()) {
                            swipeComplaintIndex.setRefreshing(false);

                        }
                        // Marks that a load has completed.
                        param.isFirst = false;

                    }
                });
    }

}
