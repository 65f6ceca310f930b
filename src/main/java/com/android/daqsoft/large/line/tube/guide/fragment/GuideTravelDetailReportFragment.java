/*
 * Shows the reports filed for the team in the host activity, ten per page, in a pull-to-refresh
 * list with load-more paging. initView builds the adapter and starts a refresh. getData fetches
 * page mPage for the team id read from the host GuideTeamTravelDetailsActivity and passes the rows
 * to setData. setData advances mPage, replaces or appends adapter data and switches the
 * ViewAnimator between the list and the empty view. Each row opens EnforceGuideDetailActivity with
 * its id.
 */
package com.android.daqsoft.large.line.tube.guide.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ViewAnimator;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.enforce.EnforceGuideDetailActivity;
import com.android.daqsoft.large.line.tube.guide.GuideTeamTravelDetailsActivity;
import com.android.daqsoft.large.line.tube.guide.entity.DetailReport;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 领队模块 团队详情 档案 举报详情
 */
public class GuideTravelDetailReportFragment extends BaseFragment {

    /**
     * Views bound by ButterKnife. ViewAnimator child 0 holds the list and child 1 holds the empty
     * or failed state.
     */
    @BindView(R.id.swipeLayout) SwipeRefreshLayout swipeLayout;
    @BindView(R.id.guide_rv) RecyclerView mRv;
    @BindView(R.id.guide_va) ViewAnimator mVa;
    private BaseQuickAdapter<DetailReport, BaseViewHolder> mAdapter;
    /**
     * Next page to request, starting at 1. A refresh resets it, and only setData increments it
     * after a successful response.
     */
    private int mPage = 1;
    /**
     * Prefixed to each row id in the detail bundle; nothing in this class reassigns it.
     */
    private String mId = "";

    /**
     * Returns a new fragment without arguments. The id parameter is unused here; the team id is
     * read from the host activity.
     */
    public static GuideTravelDetailReportFragment getInstance(String id) {
        return new GuideTravelDetailReportFragment();
    }

    /**
     * initAdapter must run first, because getData(true) calls mAdapter.setEnableLoadMore.
     */
    @Override protected void initView() {
        initAdapter();
        getData(true);
    }

    private void initAdapter() {
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                getData(true);
            }
        });
        mAdapter = new BaseQuickAdapter<DetailReport, BaseViewHolder>(R.layout.item_guide_enfor_report,
                null) {
            @Override protected void convert(BaseViewHolder holder, final DetailReport item) {

                // Content, informant, phone and creation time each fall back to "未知" when missing
                // or empty.
                holder.setText(R.id.tv_name,
                        ObjectUtils.isNotEmpty(item.getContent()) ? item.getContent() : "未知");
                holder.setText(R.id.tv_report_name,
                        ObjectUtils.isNotEmpty(item.getInformant()) ? item.getInformant() : "未知");
                holder.setText(R.id.tv_report_phone,
                        ObjectUtils.isNotEmpty(item.getPhone()) ? item.getPhone() : "未知");
                holder.setText(R.id.tv_report_time,
                        ObjectUtils.isNotEmpty(item.getCreateTime()) ? item.getCreateTime()
                                : "未知");

                // Opens EnforceGuideDetailActivity for this row with its id under the "id" key.
                holder.setOnClickListener(R.id.tv_see_more, new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        Bundle b = new Bundle();
                        b.putString("id", mId + item.getId());
                        ActivityUtils.startActivity(EnforceGuideDetailActivity.class, b);
                    }
                });
            }
        };
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override public void onLoadMoreRequested() {
                getData(false);
            }
        });
        mRv.setAdapter(mAdapter);
    }

    private void getData(final boolean isRefresh) {
        // Resets to page 1 and disables load-more so a scroll-triggered page request cannot
        // overlap the refresh. The callbacks turn load-more back on.
        if (isRefresh) {
            mPage = 1;
            mAdapter.setEnableLoadMore(false);
            swipeLayout.setRefreshing(true);
        }
        // Requests ten rows per page, matching the size < 10 end check in setData. The
        // subscription is bound to DESTROY_VIEW, so callbacks stop once the views are unbound. The
        // request runs on the IO scheduler and results arrive on the main thread.
        RetrofitHelper.getApiService()
                .getGuideEnforceDetailReport("10", mPage + "",
                        ((GuideTeamTravelDetailsActivity) getActivity()).getmTeamId())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<DetailReport>>() {
                    @Override public void accept(BaseResponse<DetailReport> s) throws Exception {
                        setData(isRefresh, s.getDatas());
                        if (isRefresh) {
                            mAdapter.setEnableLoadMore(true);
                            swipeLayout.setRefreshing(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) throws Exception {

                        // Only a failed refresh switches to child 1, the empty-state child; a
                        // failed load-more keeps the current items.
                        if (isRefresh) {
                            mVa.setDisplayedChild(1);
                            mAdapter.setEnableLoadMore(true);
                            swipeLayout.setRefreshing(false);
                        } else {
                            // Leaves mPage unchanged, so a retry reloads the same page.
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Example: a refresh with 10 rows shows them and sets mPage to 2. A load-more with 3 rows
     * appends them, sets mPage to 3 and ends paging because 3 < 10. A null list counts as size 0.
     */
    private void setData(boolean isRefresh, List data) {
        mPage++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (size > 0) {
                mVa.setDisplayedChild(0);
                mAdapter.setNewData(data);
            } else {
                // An empty first page only switches to child 1; the adapter's previous rows are
                // not cleared.
                mVa.setDisplayedChild(1);
            }
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // Exactly 10 rows keeps paging open; if a later page comes back empty, that call ends
        // paging.
        if (size < 10) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override public void initPresenter() {

    }

    @Override protected int getLayoutResource() {
        return R.layout.fragment_guide_enfor_report;
    }
}
