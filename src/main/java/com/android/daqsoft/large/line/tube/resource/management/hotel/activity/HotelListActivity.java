/*
 * Shows a paged, searchable and filterable list of hotels, and sends a tapped row to either a
 * review screen or a detail screen. initView wires the pull-to-refresh, the adapter's load-more,
 * the search box and the condition view so that each one calls getData: true asks for a fresh
 * first page and false asks for the next page. onResume calls getLevel, which rebuilds the level
 * filter and, when levels come back, reloads page one. The callbacks share the filter fields
 * region, type and verify, and every getData request reads them.
 */
package com.android.daqsoft.large.line.tube.resource.management.hotel.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithSearchActivity;
import com.android.daqsoft.large.line.tube.complaints.AreaSelectPopupWindow;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.management.ResourceTypeBean;
import com.android.daqsoft.large.line.tube.resource.management.hotel.bean.HotelListItem;
import com.android.daqsoft.large.line.tube.resource.travelagency.ManagementResourceConditionSelectView;
import com.android.daqsoft.large.line.tube.resource.travelagency.bean.ResourceVarify;
import com.android.daqsoft.large.line.tube.utils.BackgroundUtil;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 酒店管理-列表
 */
public class HotelListActivity extends BaseWithSearchActivity {


    /**
     * HotelListActivity_ViewBinding assigns these four views from the same ids, so the layout must
     * contain all of them.
     */
    @BindView(R.id.rl_list)
    RecyclerView mRv;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.condition)
    ManagementResourceConditionSelectView condition;
    /**
     * Read once in initView from SPUtils and sent unchanged with every list request.
     */
    String resourceCode;
    //搜索区域
    private String region = "";
    //类型
    private String type = "";
    //审核状态
    private String verify = "";

    @Override
    public void initView() {
        super.initView();
        resourceCode = SPUtils.getInstance().getString("resourceCode");
        //标题
        titleName.setText("酒店");
        //搜索框标题
        etSearch.setHint("酒店名称");
        //刷新进度条
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // A pull reloads from page one, and it ends the same way as any other refresh because both
        // response handlers turn the spinner off.
        swipeLayout.setOnRefreshListener(() -> getData(true));
        //list配置
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // Rows start empty because the data is null, and getData fills them through setData.
        mAdapter = new BaseQuickAdapter<HotelListItem, BaseViewHolder>(R.layout.item_hotel, null) {
            @Override
            protected void convert(BaseViewHolder holder, HotelListItem item) {
                holder.setText(R.id.tv_name, item.getName());
                TextView tvContent = holder.getView(R.id.tv_content);
                BackgroundUtil.setStatus(mContext, tvContent, item.getStatus());
                holder.setText(R.id.tv_location, "所属地区：" + item.getMemo());
                holder.setText(R.id.tv_hotel_level, "酒店等级：" + item.getResourceLevel());
                holder.setText(R.id.tv_verify, item.getVerify());
                TextView verifyStatus = holder.getView(R.id.tv_verify);
                BackgroundUtil.setRescourceStatusBackground(HotelListActivity.this, verifyStatus, item.getVerify());
                holder.setOnClickListener(R.id.cv_item, view -> {
                    // Only a row still marked 待审核 can open the review screen, and only when role
                    // is LYJ. Every other case opens the detail screen, including a pending row
                    // seen by another role. All three branches pass the same extras, resourceCode,
                    // id and resourceType "hotel", and both target activities read them in
                    // setFragments.
                    if (item.getVerify().equals("待审核")) {
                        if (role.equals("LYJ")) {
                            Bundle b = new Bundle();
                            b.putString("resourceCode", String.valueOf(item.getResourceCode()));
                            b.putString("id", String.valueOf(item.getId()));
                            b.putString("resourceType", "hotel");
                            ActivityUtils.startActivity(MHotelValideActivity.class, b);
                        } else {
                            Bundle b = new Bundle();
                            b.putString("resourceCode", String.valueOf(item.getResourceCode()));
                            b.putString("id", String.valueOf(item.getId()));
                            b.putString("resourceType", "hotel");
                            ActivityUtils.startActivity(MHotelDetailActivity.class, b);
                        }
                    } else {
                        Bundle b = new Bundle();
                        b.putString("resourceCode", String.valueOf(item.getResourceCode()));
                        b.putString("id", String.valueOf(item.getId()));
                        b.putString("resourceType", "hotel");
                        ActivityUtils.startActivity(MHotelDetailActivity.class, b);
                    }

                });
            }
        };
        // Reaching the end of the list asks for the next page without resetting mPage.
        mAdapter.setOnLoadMoreListener(() -> getData(false));
        mAdapter.openLoadAnimation(3);
        mRv.setAdapter(mAdapter);
        //搜索
        setmOnSearchListener((mSearchName) -> {
            // The term is stored before reloading because getData reads mSearchName from the
            // field, not from this argument.
            this.mSearchName = mSearchName;
            getData(true);
        });
        condition.type.setText("酒店等级");
        //筛选条件
        condition.setmOnConditionSelectListener(new ManagementResourceConditionSelectView.OnConditionSelectListener() {
            @Override
            public void onAreaSelect(AreaSelectPopupWindow.Record record) {
                // Each selection overwrites one filter field and reloads page one, while the other
                // two filters keep their current values.
                region = record.selectLocation.getRegion();
                getData(true);
            }

            @Override
            public void onTypeSelect(ResourceVarify resourceVarify) {
                type = resourceVarify.getValue();
                getData(true);
            }

            @Override
            public void onTimeSortSelect(ResourceVarify resourceVarify) {
                // This third callback sets verify, the filter that is sent with the request,
                // whatever the callback's name suggests.
                verify = resourceVarify.getValue();
                getData(true);
            }
        });
        // This runs after all the wiring, so the first request starts from the stored regionCode
        // instead of the empty default.
        region = SPUtils.getInstance().getString("regionCode");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the level filter is fetched again and, when
        // levels exist, the list reloads from page one.
        getLevel();
    }

    /**
     * 获取数据
     */
    private void getData(boolean refresh) {
        // A refresh resets to page 1, turns load-more off while the request is in flight, and
        // shows the spinner.
        if (refresh) {
            mPage = 1;
            mAdapter.setEnableLoadMore(false);
            swipeLayout.setRefreshing(true);
        }
        // Sends the search term, type, verify, region, resourceCode, the page number and a fixed
        // page size of 10, all as strings. The request runs on the io scheduler, results arrive on
        // the main thread, and the subscription ends when the activity is destroyed.
        RetrofitHelper.getApiService()
                .getResourceHotelList(mSearchName, type, verify, region, resourceCode, String.valueOf(mPage), "10")
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The spinner stops on success and on failure alike, whatever the response
                    // code is.
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    // A nonzero code or null datas changes nothing else, so the rows and the empty
                    // frame stay as they were.
                    if (response.getCode() == 0) {
                        if (response.getDatas() != null) {
                            setData(refresh, response.getDatas());
                            // An empty first page shows the no-data frame; an empty load-more page
                            // keeps the rows that were already shown.
                            if (refresh && response.getDatas().size() == 0) {
                                frameNoData.setVisibility(View.VISIBLE);
                                mRv.setVisibility(View.GONE);
                            } else {
                                frameNoData.setVisibility(View.GONE);
                                mRv.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                }, throwable -> {
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    handleError(throwable);
                });
    }

    private void getLevel() {
        RetrofitHelper.getApiService()
                .getResourceHotelLevel()
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The first entry, 全部等级 with an empty value, stands for no level filter.
                    ArrayList<ResourceVarify> list = new ArrayList<>();
                    list.add(new ResourceVarify("全部等级", ""));
                    // When the level list is null or empty, the filter is not updated and no list
                    // request is made from here.
                    if (response.getDatas() != null && response.getDatas().size() > 0) {
                        for (ResourceTypeBean resourceTypeBean : response.getDatas()) {
                            list.add(new ResourceVarify(resourceTypeBean.getName(), resourceTypeBean.getSkey()));
                        }
                        condition.setThirdData(list);
                        // Sets type back to that empty value on every call, so a level chosen
                        // before leaving the screen is cleared when the screen resumes.
                        type = list.get(0).getValue();
                        getData(true);
                    }
                }, throwable -> handleError(throwable));
    }

    @Override
    public int getLayoutId() {
        // Uses the agency list layout, which must hold the four ids this activity binds.
        return R.layout.activity_agency_list;
    }
}
