/*
 * Activity version of the paged list, built on the search screen from BaseWithSearchActivity and
 * laid out by activity_recycler_search. Subclasses create mAdapter in initAdapter and build
 * requests in getHttpObservable, reading mPage and, where needed, mSearchName. Paging follows the
 * same rules as BaseListFragment, but failed or rejected load-more requests call loadMoreFail so
 * the footer can retry. getData has no null checks, so it must run only after initView.
 */
package com.android.daqsoft.large.line.tube.base;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * @Description: 有搜索列表
 */
public abstract class BaseRecyclerWithSearchActivity<T> extends BaseWithSearchActivity implements View.OnKeyListener {


    public int mPage                          = 1;
    public BaseQuickAdapter<T, BaseViewHolder> mAdapter;
    /**
     * Search text for subclass requests; it starts empty.
     */
    public String         mSearchName         = "";
    @BindView(R.id.rl_list)
    public    RecyclerView      mRv;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.frame_no_data)
    public FrameLayout        frameNoData;

    @Override
    public void initView() {
        // The search base setup runs before the list is wired.
        super.initView();
        swipeRefresh.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeRefresh.setOnRefreshListener(() -> getData(true));
        mRv.setLayoutManager(new LinearLayoutManager(this));
        initAdapter();
        mAdapter.setOnLoadMoreListener(() -> getData(false));
        mAdapter.openLoadAnimation(3);
        mRv.setAdapter(mAdapter);
    }


    /**
     * 初始化Adapter
     */
    public abstract void initAdapter();

    /**
     * loadMoreEnd,是否隐藏没有更多
     */
    @Override
    public void setData(boolean isRefresh, List data) {
        // mPage advances after every accepted page, including empty ones, and a page of fewer than
        // 10 items ends load-more.
        mPage++;

        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
        if (mAdapter.getData().size() > 0) {
            frameNoData.setVisibility(View.GONE);
            mRv.setVisibility(View.VISIBLE);
        } else {
            frameNoData.setVisibility(View.VISIBLE);
            mRv.setVisibility(View.GONE);
        }

        if (size < 10) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }

    }

    public void getData(boolean isRefresh) {
        if (isRefresh) {
            // Resets paging and disables load-more so a next-page request can't overlap the page-1
            // request.
            mPage = 1;
            mAdapter.setEnableLoadMore(false);
            swipeRefresh.setRefreshing(true);
        }

        // The request runs on the io thread, results come on the main thread, and the subscription
        // is disposed when the activity is destroyed.
        getHttpObservable().compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }
                    if (response.getCode() == 0 && response.getDatas() != null) {
                        setData(isRefresh, response.getDatas());
                    } else if (!isRefresh) {
                        mAdapter.loadMoreFail();
                    }
                }, throwable -> {
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }
                    // Errors during a refresh leave the footer alone, since load-more was off for
                    // that request.
                    if (!isRefresh) {
                        mAdapter.loadMoreFail();
                    }
                    handleError(throwable);
                });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler_search;
    }

    /**
     * 异步获取搜索的对象
     */
    public abstract Observable<BaseResponse<T>> getHttpObservable();

}
