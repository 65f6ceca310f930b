/*
 * Lists guides page by page in a RecyclerView that supports pull-to-refresh and load-more, with a
 * name/certificate search and three filters: region, verify state and level. Every search, filter
 * change, pull and level fetch ends in getData. getData builds the request from the fields level,
 * verify, region, mSearchName and mPage, and hands the result and its refresh flag to setData.
 * onResume fetches the level list and, when the server returns at least one level, resets the
 * level filter to "全部等级" and reloads from page 1. Tapping a row opens the review screen for a
 * pending guide when role is "LYJ", and the detail screen otherwise, passing the same three extras
 * either way.
 */
package com.android.daqsoft.large.line.tube.resource.management.guide;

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
import com.android.daqsoft.large.line.tube.resource.travelagency.ManagementResourceConditionSelectView;
import com.android.daqsoft.large.line.tube.resource.travelagency.bean.GuideItem;
import com.android.daqsoft.large.line.tube.resource.travelagency.bean.ResourceVarify;
import com.android.daqsoft.large.line.tube.utils.BackgroundUtil;
import com.android.daqsoft.large.line.tube.view.ItemView;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 导游列表
 */

public class GuideListActivity extends BaseWithSearchActivity  {
    @BindView(R.id.rl_list)
    RecyclerView mRv;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.condition)
    ManagementResourceConditionSelectView condition;
    /**
     * Per-screen level colouring: colors maps level names to colours already assigned, and pa is
     * the pool of colours still free.
     */
    BackgroundUtil backgroundUtil;
    /**
     * Filter values sent with every request; they start empty, the same value the "全部等级" option
     * carries.
     */
    private String region = "";
    private String level = "";
    private String verify = "";

    @Override
    public void initView() {
        super.initView();
        titleName.setText("导游");
        backgroundUtil=new BackgroundUtil();
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeLayout.setOnRefreshListener(() -> getData(true));
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; rows arrive through setData after each request.
        mAdapter = new BaseQuickAdapter<GuideItem, BaseViewHolder>(R.layout.item_agency_guide, null) {
            @Override
            protected void convert(BaseViewHolder holder, GuideItem item) {
                holder.setText(R.id.tv_name, item.getName());
                holder.setText(R.id.tv_level, item.getResourceLevel());
                TextView tvLevel = holder.getView(R.id.tv_level);

                BackgroundUtil.setStatus(mContext,holder.getView(R.id.tv_status), item.getStatus());
                ((ItemView) holder.getView(R.id.tv_status)).setContent(item.getStatus());
                ((ItemView) holder.getView(R.id.tv_location)).setContent(item.getMemo());
                ((ItemView) holder.getView(R.id.tv_number)).setContent(item.getCretificateNo());

                holder.setText(R.id.tv_verify, item.getVerify());
                TextView tvVerify = holder.getView(R.id.tv_verify);
                BackgroundUtil.setRescourceStatusBackground(GuideListActivity.this, tvVerify, item.getVerify());
                // Replaces the level text set above with a "导游" suffix, so a level "X" is shown as
                // "X导游".
                holder.setText(R.id.tv_level,
                        item.getResourceLevel()+ "导游");
                holder.setVisible(R.id.tv_level, true);
                // The first time a level name appears, it takes the head of pa; later rows with
                // that name reuse the same colour. Trace with pa = [c1, c2] and rows of levels A,
                // B, A: A gets c1, B gets c2, and the second A reuses c1. Once pa is empty, a new
                // level gets no entry, and colors.get returns null for it.
                if (!backgroundUtil.colors.containsKey(item.getResourceLevel()) && backgroundUtil.pa.size() > 0) {//判断是否跟map里面的key相同，再重新分配背景
                    backgroundUtil.colors.put(item.getResourceLevel(), backgroundUtil.pa.get(0));
                    backgroundUtil.pa.remove(0);
                }
                BackgroundUtil.setLevelBackground((TextView) holder.getView(R.id.tv_level), backgroundUtil.colors.get(item.getResourceLevel()));

                // The listener is set on every bind, so it always captures the item the row
                // currently shows.
                holder.setOnClickListener(R.id.cv_item, view -> {
                    // Only the combination of "待审核" and role "LYJ" leads to GuideValidActivity;
                    // every other case opens GuideDetailInformationActivity with the same extras.
                    if (item.getVerify().equals("待审核")) {
                        if (role.equals("LYJ")) {
                            Bundle b = new Bundle();
                            b.putString("resourceCode", String.valueOf(item.getResourceCode()));
                            b.putString("id", String.valueOf(item.getId()));
                            b.putString("resourceType", "guide");
                            ActivityUtils.startActivity(GuideValidActivity.class, b);
                        } else {
                            Bundle b = new Bundle();
                            b.putString("resourceCode", String.valueOf(item.getResourceCode()));
                            b.putString("id", String.valueOf(item.getId()));
                            b.putString("resourceType", "guide");
                            ActivityUtils.startActivity(GuideDetailInformationActivity.class, b);
                        }
                    } else {
                        Bundle b = new Bundle();
                        b.putString("resourceCode", String.valueOf(item.getResourceCode()));
                        b.putString("id", String.valueOf(item.getId()));
                        b.putString("resourceType", "guide");
                        ActivityUtils.startActivity(GuideDetailInformationActivity.class, b);
                    }
                });
            }
        };
        // Load-more calls getData(false), which leaves mPage as it is and does not reset the list.
        mAdapter.setOnLoadMoreListener(() -> getData(false));
        mAdapter.openLoadAnimation(3);
        mRv.setAdapter(mAdapter);

        // A new search term restarts from page 1.
        setmOnSearchListener(s -> {
            mSearchName = s;
            getData(true);
        });
        etSearch.setHint("请输入导游姓名/导游证号");
        condition.type.setText("导游等级");

        condition.setmOnConditionSelectListener(new ManagementResourceConditionSelectView.OnConditionSelectListener() {
            @Override
            public void onAreaSelect(AreaSelectPopupWindow.Record record) {
                // Each filter callback stores its value and reloads from page 1. The time-sort
                // callback is the one that sets the verify filter.
                region = record.selectLocation.getRegion();
                getData(true);
            }

            @Override
            public void onTimeSortSelect(ResourceVarify item) {
                verify = item.getValue();
                getData(true);
            }

            @Override
            public void onTypeSelect(ResourceVarify item) {
                level = item.getValue();
                getData(true);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from a detail or review screen fetches the levels
        // again and can trigger a reload.
        getLevel();
    }

    private void getData(boolean isRefresh) {
        if (isRefresh) {
            // A refresh restarts at page 1 and turns load-more off while that request runs.
            mPage = 1;
            mAdapter.setEnableLoadMore(false);
            swipeLayout.setRefreshing(true);
        }
        // Page size is fixed at 10, and the last argument is sent as null. The request runs on the
        // io scheduler, results come back on the main thread, and the subscription ends at
        // DESTROY.
        RetrofitHelper.getApiService().getGuidesList(level, verify, region, mSearchName, mPage + "", "10", null)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(guideResponseBaseResponse -> {
                    // The spinner is stopped on both success and error.
                    if (swipeLayout.isRefreshing()) swipeLayout.setRefreshing(false);
                    // Only code 0 with non-null datas counts as success. Any other outcome shows
                    // the empty view and hides the list, even when the request was a load-more.
                    if (guideResponseBaseResponse.getCode() == 0 && guideResponseBaseResponse.getDatas() != null) {
                        setData(isRefresh, guideResponseBaseResponse.getDatas());
                        frameNoData.setVisibility(View.GONE);
                        mRv.setVisibility(View.VISIBLE);
                    } else {
                        frameNoData.setVisibility(View.VISIBLE);
                        mRv.setVisibility(View.GONE);
                    }
                }, throwable -> {
                    if (swipeLayout.isRefreshing()) swipeLayout.setRefreshing(false);
                    handleError(throwable);
                });
    }

    private void getLevel() {
        RetrofitHelper.getApiService().getGuideLevel()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    // "全部等级" with an empty value always comes first, so data.get(0) resets the
                    // level filter to it.
                    ArrayList<ResourceVarify> data = new ArrayList<>();
                    data.add(new ResourceVarify("全部等级", ""));
                    // If the server returns no levels, the filter options and the level value stay
                    // unchanged, and this path starts no reload.
                    if (baseResponse.getDatas() != null && baseResponse.getDatas().size() > 0) {
                        for (ResourceTypeBean resourceTypeBean : baseResponse.getDatas()) {
                            data.add(new ResourceVarify(resourceTypeBean.getName(), resourceTypeBean.getSkey()));
                        }
                        condition.setThirdData(data);
                        level = data.get(0).getValue();
                        getData(true);
                    }
                }, throwable -> {
                    handleError(throwable);
                });
    }

    @Override

    public int getLayoutId() {
        // Shares the agency list layout, which must hold every bound id.
        return R.layout.activity_agency_list;
    }

}
