/*
 * Base fragment for one paged list with pull-to-refresh and load-more. Subclasses create mAdapter
 * in initAdapter and build the request in getHttpObservable, typically from mPage. getData(true)
 * restarts at page 1 and getData(false) asks for the next page; setData advances mPage after each
 * accepted response and either replaces or appends items. A page with fewer than 10 items ends
 * load-more, and the list refreshes every time the fragment becomes visible.
 */
package com.android.daqsoft.large.line.tube.base;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * @Description: 单个列表
 */
public abstract class BaseListFragment<T> extends BaseFragment {

    /**
     * Page for the next request: refresh sets 1 and success makes it 2; a load-more then asks for
     * 2 and leaves 3.
     */
    public int mPage                          = 1;
    public BaseQuickAdapter<T, BaseViewHolder> mAdapter;
    @BindView(R.id.rl_list)          public RecyclerView      rlList;
    @BindView(R.id.ib_load_error)    public ImageButton       ibLoadError;
    @BindView(R.id.include_no_data_name) public TextView      includeNoDataName;
    @BindView(R.id.ll_web_activity_anim) public LinearLayout  llWebActivityAnim;
    @BindView(R.id.frame_no_data)        public FrameLayout   frameNoData;
    @BindView(R.id.swipe_refresh)        public SwipeRefreshLayout swipeRefresh;

    @Override
    protected int getLayoutResource() {
        return R.layout.layout_refresh_list;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            getData(true);
        }
    }

    @Override
    public void initPresenter() {
    }


    @Override
    protected void initView() {
        swipeRefresh.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeRefresh.setOnRefreshListener(() -> getData(true));
        rlList.setLayoutManager(new LinearLayoutManager(getContext()));
        // initAdapter must assign mAdapter here, since the next lines use it at once.
        initAdapter();
        mAdapter.setOnLoadMoreListener(() -> getData(false));
        mAdapter.openLoadAnimation(3);
        rlList.setAdapter(mAdapter);
    }

    /**
     * 初始化Adapter
     */
    public abstract void initAdapter();

    /**
     * 请求列表数据
     */
    public void getData(boolean isReflush) {
        if (isReflush) {
            mPage = 1;
            if (mAdapter != null) {
                // Load-more is switched off during a refresh so a next-page request can't overlap
                // the page-1 request.
                mAdapter.setEnableLoadMore(false);
            }
            if (swipeRefresh != null)
                swipeRefresh.setRefreshing(true);
        }

        // The request runs on the io thread, results arrive on the main thread, and the
        // subscription is disposed when the fragment is destroyed.
        getHttpObservable().compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Views are nulled on unbind, so a late response is dropped.
                    if (swipeRefresh == null) {
                        return;
                    }
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }
                    // Only code 0 with non-null data is applied; other codes only stop the spinner
                    // and leave the list and mPage unchanged.
                    if (response.getCode() == 0 && response.getDatas() != null) {
                        setData(isReflush, response.getDatas());
                    }

                }, throwable -> {
                    if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }
                    handleError(throwable);
                });
    }

    /**
     * loadMoreEnd,是否隐藏没有更多
     */
    private void setData(boolean isRefresh, List data) {
        // mPage advances even when the page is empty.
        mPage++;

        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
        // The no-data frame depends on the adapter's total after merging, not on this page alone.
        if (mAdapter.getData().size() > 0) {
            frameNoData.setVisibility(View.GONE);
            rlList.setVisibility(View.VISIBLE);
        } else {
            frameNoData.setVisibility(View.VISIBLE);
            rlList.setVisibility(View.GONE);
        }

        // Example: a refresh with 4 items calls loadMoreEnd(true), hiding the no-more footer; a
        // load-more with 10 calls loadMoreComplete so another page can load.
        if (size < 10) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }

    }

    /**
     * 异步获取列表对象
     */
    public abstract Observable<BaseResponse<T>> getHttpObservable();

}
