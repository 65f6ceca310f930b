/*
 * Lists a team's change records page by page, with pull-to-refresh and load-more. initView sets up
 * the adapter and starts a refresh. getData fetches page mPage for mTeamId on an io thread.
 * setData then runs on the main thread: it fills or appends rows, advances mPage and tells the
 * adapter whether more pages remain.
 */
package com.android.daqsoft.large.line.tube.guide.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ViewAnimator;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.guide.entity.ModifyEntity;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 计调视角 团队详情 变更记录：分页列出该团的人员变更
 */
public class GuideModifyFragment extends BaseFragment {

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.guide_rv)
    RecyclerView mRv;
    @BindView(R.id.guide_va)
    ViewAnimator mVa;
    private BaseQuickAdapter<ModifyEntity, BaseViewHolder> mAdapter;
    /**
     * This is the next page to request. It starts at 1 and advances only in setData, so a failed
     * request leaves it on the same page for a retry.
     */
    private int mPage = 1;
    private String mTeamId = "";

    /**
     * The team id goes both into the field and into the arguments bundle; after recreation only
     * the bundle survives, and initView reads it back.
     */
    public static GuideModifyFragment getInstance(String teamId) {
        GuideModifyFragment fragment = new GuideModifyFragment();
        fragment.mTeamId = teamId;
        Bundle args = new Bundle();
        args.putString("teamId", teamId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) mTeamId = getArguments().getString("teamId", mTeamId);
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeLayout.setOnRefreshListener(() -> getData(true));
        mAdapter = new BaseQuickAdapter<ModifyEntity, BaseViewHolder>(R.layout.item_guide_modify, null) {
            @Override
            protected void convert(BaseViewHolder holder, ModifyEntity item) {
                holder.setText(R.id.tv_modify_reason, ObjectUtils.isNotEmpty(item.getReason()) ? item.getReason() : "未知");
                holder.setText(R.id.tv_modify_people, ObjectUtils.isNotEmpty(item.getCreateUser()) ? item.getCreateUser() : "未知");
                holder.setText(R.id.tv_modify_time, ObjectUtils.isNotEmpty(item.getCreateTime()) ? item.getCreateTime() : "未知");
            }
        };
        mAdapter.setOnLoadMoreListener(() -> getData(false));
        mRv.setAdapter(mAdapter);
        getData(true);
    }

    private void getData(final boolean isRefresh) {
        if (isRefresh) {
            mPage = 1;
            // Load-more is off while a refresh runs, so reaching the end cannot request a later
            // page at the same time; both result paths turn it back on.
            mAdapter.setEnableLoadMore(false);
            swipeLayout.setRefreshing(true);
        }
        // The first argument "10" is the same count setData uses to detect the last page, so the
        // two must change together.
        RetrofitHelper.getApiService()
                .getManagementGuideModify("10", mTeamId, mPage + "")
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    setData(isRefresh, response.getDatas());
                    if (isRefresh) {
                        mAdapter.setEnableLoadMore(true);
                        swipeLayout.setRefreshing(false);
                    }
                }, e -> {
                    // A failed refresh shows child 1 of the animator, the same panel an empty
                    // first page shows; a failed load-more only marks the footer as failed and
                    // keeps the rows.
                    if (isRefresh) {
                        mVa.setDisplayedChild(1);
                        mAdapter.setEnableLoadMore(true);
                        swipeLayout.setRefreshing(false);
                    } else {
                        mAdapter.loadMoreFail();
                    }
                });
    }

    /**
     * 每次成功翻一页；不足 10 条即最后一页
     */
    private void setData(boolean isRefresh, List<ModifyEntity> data) {
        // Example: a refresh sets mPage to 1 and ten rows come back, so mPage becomes 2 and
        // loadMoreComplete keeps paging. Page 2 then returns four rows, so mPage becomes 3, the
        // rows are appended and loadMoreEnd stops further loads.
        mPage++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (size > 0) {
                mVa.setDisplayedChild(0);
                mAdapter.setNewData(data);
            } else {
                // An empty refresh switches to child 1 but leaves any earlier rows in the adapter
                // as they were.
                mVa.setDisplayedChild(1);
            }
        } else if (size > 0) {
            mAdapter.addData(data);
        }
        if (size < 10) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_guide_modify;
    }
}
