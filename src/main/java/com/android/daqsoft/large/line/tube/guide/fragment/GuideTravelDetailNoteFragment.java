/*
 * Shows the enforcement records for the team in the host activity as a pull-to-refresh list that
 * loads ten rows per page. initView builds the adapter and starts a refresh. getData requests page
 * mPage on an IO thread and passes the response to setData on the main thread. setData advances
 * mPage, replaces or appends the adapter rows and switches the ViewAnimator between the list and
 * the empty view. The host must be a GuideTeamTravelDetailsActivity, because getData casts
 * getActivity() to read the travel type and the team id.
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
import com.android.daqsoft.large.line.tube.enforce.EnforceReportDetailsActivity;
import com.android.daqsoft.large.line.tube.guide.GuideTeamTravelDetailsActivity;
import com.android.daqsoft.large.line.tube.guide.entity.DetailNote;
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
 * 领队模块 团队详情 执法记录
 */
public class GuideTravelDetailNoteFragment extends BaseFragment {

    /**
     * Bound by ButterKnife from the layout returned by getLayoutResource. The ViewAnimator shows
     * the list as child 0 and the empty or failed state as child 1.
     */
    @BindView(R.id.swipeLayout) SwipeRefreshLayout swipeLayout;
    @BindView(R.id.guide_rv) RecyclerView mRv;
    @BindView(R.id.guide_va) ViewAnimator mVa;
    private BaseQuickAdapter<DetailNote, BaseViewHolder> mAdapter;
    /**
     * Next page to request, starting at 1. A refresh resets it to 1, and only a successful
     * response increments it.
     */
    private int mPage = 1;
    /**
     * Prefixed to each row's id in the detail bundle. getData declares its own local mId, so
     * nothing in this class reassigns this field.
     */
    private String mId = "";

    /**
     * Returns a new fragment with no arguments set. The id parameter is not read; the team id
     * comes from the host activity in getData.
     */
    public static GuideTravelDetailNoteFragment getInstance(String id) {
        return new GuideTravelDetailNoteFragment();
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
        // Starts with null data. Rows arrive later through setNewData or addData in setData.
        mAdapter = new BaseQuickAdapter<DetailNote, BaseViewHolder>(R.layout.item_guide_enfor_note,
                null) {
            @Override protected void convert(BaseViewHolder holder, final DetailNote item) {

                // Each missing or empty text field falls back to "未知".
                holder.setText(R.id.tv_name,
                        "执法人员:" + (ObjectUtils.isNotEmpty(item.getCreateName()) ? item.getCreateName() : "未知"));
                holder.setText(R.id.tv_mechanism,
                        (ObjectUtils.isNotEmpty(item.getCreateOrgan()) ? item.getCreateOrgan() : "未知"));
                holder.setText(R.id.tv_place,
                        ObjectUtils.isNotEmpty(item.getAddress()) ? item.getAddress() : "未知");

                String result =
                        ObjectUtils.isNotEmpty(item.getResult()) ? item.getResult() : "未知";

                // "teamLawResult1" shows 正常 with the zhengchang tag and "teamLawResult2" shows 异常.
                // Any other value, including a missing result already replaced by "未知", shows 未知
                // with the same yichang tag as 异常.
                if (result.equals("teamLawResult1")) {
                    holder.setText(R.id.tv_status, "正常");
                    holder.setBackgroundRes(R.id.tv_status, R.mipmap.common_tag_zhengchang);

                } else if (result.equals("teamLawResult2")) {
                    holder.setText(R.id.tv_status, "异常");
                    holder.setBackgroundRes(R.id.tv_status, R.mipmap.common_tag_yichang);

                } else {
                    holder.setText(R.id.tv_status, "未知");
                    holder.setBackgroundRes(R.id.tv_status, R.mipmap.common_tag_yichang);
                }

                // Opens EnforceReportDetailsActivity for this row, passing its id under the "id"
                // key.
                holder.setOnClickListener(R.id.tv_see_more, new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        Bundle b = new Bundle();
                        b.putString("id", mId + item.getId());
                        ActivityUtils.startActivity(EnforceReportDetailsActivity.class, b);
                    }
                });
            }
        };
        // The adapter calls this when the list scrolls to its end while load-more is enabled; it
        // fetches the next page.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override public void onLoadMoreRequested() {
                getData(false);
            }
        });
        mRv.setAdapter(mAdapter);
    }

    private void getData(final boolean isRefresh) {
        // A refresh restarts at page 1 and turns load-more off so a load-more request cannot run
        // alongside it. Both callbacks turn load-more back on.
        if (isRefresh) {
            mPage = 1;
            mAdapter.setEnableLoadMore(false);
            swipeLayout.setRefreshing(true);
        }
        // Record type sent to the server: travel type 0 selects "appTeamGuide" and any other value
        // selects "appTeamLaw".
        String mId = ((GuideTeamTravelDetailsActivity) getActivity()).getTravelType() == 0
                ? "appTeamGuide" : "appTeamLaw";
        // The page size is fixed at "10", which the size < 10 check in setData relies on.
        // bindUntilEvent drops the callbacks once the fragment's view is destroyed, so they never
        // touch unbound views.
        RetrofitHelper.getApiService()
                .getGuideEnforceDetailNote(mId, "10", mPage + "",
                        ((GuideTeamTravelDetailsActivity) getActivity()).getmTeamId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new Consumer<BaseResponse<DetailNote>>() {
                    @Override public void accept(BaseResponse<DetailNote> s) throws Exception {
                        setData(isRefresh, s.getDatas());
                        if (isRefresh) {
                            mAdapter.setEnableLoadMore(true);
                            swipeLayout.setRefreshing(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) throws Exception {

                        // Only a failed refresh shows child 1, the same view used for an empty
                        // first page; a failed load-more keeps the current items.
                        if (isRefresh) {
                            mVa.setDisplayedChild(1);
                            mAdapter.setEnableLoadMore(true);
                            swipeLayout.setRefreshing(false);
                        } else {
                            // mPage is not advanced on failure, so a retry requests the same page
                            // again.
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Example: a refresh returning 10 rows shows them and moves mPage from 1 to 2. A following
     * load-more returning 4 rows appends them, sets mPage to 3 and ends paging because 4 < 10. A
     * null list counts as size 0.
     */
    private void setData(boolean isRefresh, List data) {
        mPage++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (size > 0) {
                mVa.setDisplayedChild(0);
                mAdapter.setNewData(data);
            } else {
                // An empty first page only switches to child 1; setNewData is not called, so the
                // adapter keeps its previous rows.
                mVa.setDisplayedChild(1);
            }
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // Fewer than 10 rows means the server has no more pages. Exactly 10 rows keeps paging
        // open, and if the next page comes back empty, that call ends paging.
        if (size < 10) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override public void initPresenter() {

    }

    @Override protected int getLayoutResource() {
        return R.layout.fragment_guide_enfor_note;
    }
}
