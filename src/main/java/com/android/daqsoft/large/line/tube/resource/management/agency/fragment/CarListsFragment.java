/*
 * Base for a paged, pull-to-refresh list of BusItem rows, where a subclass supplies the row
 * adapter through setAdapter. getData builds the query in the shared param map from optional
 * key-value entries, the resource id, the page number and a page size of 10. setData then replaces
 * or extends the list and decides whether more pages follow. A refresh starts both when the page
 * becomes visible and when the visible hint turns true. mPage holds the number of the next page to
 * fetch.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.fragment;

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
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.management.agency.bean.BusItem;
import com.android.daqsoft.large.line.tube.utils.MyEntry;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public abstract class CarListsFragment extends BaseFragment {

    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    private int mPage = 1;
    protected BaseQuickAdapter<BusItem, BaseViewHolder> mAdapter;
    public String mId;
    public MyEntry myEntry;
    /**
     * Kept across calls: an entry put once goes with every later request until the same key is put
     * again.
     */
    HashMap<String, String> param = new HashMap<>();

    @Override
    protected void onVisible() {
        super.onVisible();
        getData(true,null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This and onVisible each start a refresh, so both paths can send a request for page 1.
        if (isVisibleToUser) {
            getData(true,null);
        }
    }

    @Override
    protected void initView() {
        swipeRefresh.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeRefresh.setOnRefreshListener(() -> getData(true,null));
        rlList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Must assign mAdapter, which the next line dereferences.
        setAdapter();
        mAdapter.setOnLoadMoreListener(() -> getData(false,null));
        mAdapter.openLoadAnimation(3);
        rlList.setAdapter(mAdapter);
    }

    /**
     * Implementations must create mAdapter; this class only wires its listeners and attaches it.
     */
    public abstract void setAdapter();

    /**
     * myEntry adds one query filter. Because it is stored in param, it also applies to every later
     * page and refresh.
     */
    public void getData(boolean etRefresh, MyEntry myEntry) {

        if (etRefresh) {
            mPage = 1;
            if (mAdapter != null) {
                mAdapter.setEnableLoadMore(false);
            }
            if (swipeRefresh != null) {
                swipeRefresh.setRefreshing(true);
            }
        }
        // The field's entry is put before the argument's, so on the same key the argument's value
        // wins.
        if (this.myEntry != null) {
            param.put(this.myEntry.getKey(), this.myEntry.getValue());
        }
        if (myEntry != null) {
            param.put(myEntry.getKey(), myEntry.getValue());
        }
        // The id comes from the id argument only when mId has not been set already.
        if (mId == null && getArguments() != null) {
            mId = getArguments().getString("id");
        }
        if (mId != null) {
            param.put("resourceCode", mId);
        }
        // Example: after a refresh that returned 10 rows mPage is 2, so the next load-more asks
        // for page 2.
        param.put("currPage", String.valueOf(mPage));
        param.put("pageSize", "10");

        RetrofitHelper.getApiService()
                .getTravelBus(param)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }
                    // Non-zero codes leave the list and mPage unchanged.
                    if (baseResponse.getCode() == 0) {
                        //成功
                        if (baseResponse.getDatas() != null) {
                            setData(etRefresh, baseResponse.getDatas());
                        }
                    }


                }, t -> {
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }
                    handleError(t);
                });
    }

    private void setData(boolean etRefresh, List data) {
        // The next page to ask for; a refresh brought page 1, even when two refreshes overlap.
        mPage = etRefresh ? 2 : mPage + 1;
        int size = data == null ? 0 : data.size();
        if (etRefresh) {
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
        if (mAdapter.getData().size() > 0) {
            frameNoData.setVisibility(View.GONE);
            rlList.setVisibility(View.VISIBLE);
        } else {
            frameNoData.setVisibility(View.VISIBLE);
            rlList.setVisibility(View.GONE);
        }

        // A page shorter than 10 rows is taken as the last one. 7 rows end load-more, while
        // exactly 10 leave it open for a further page, which may come back empty.
        if (size < 10) {
            mAdapter.loadMoreEnd(etRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.layout_refresh_list;
    }

    @Override
    public void initPresenter() {

    }
}
