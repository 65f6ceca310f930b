/*
 * Shows a paged, pull-to-refresh list of notes for the record whose id is mId, fetched through
 * getTourNote fifteen at a time. initView sets up the adapter, restores mId from the arguments and
 * loads the first page. Swipe and load-more both call getData, which passes the result to setData.
 * setData replaces or appends rows and flips va between the list (child 0) and the empty view
 * (child 1). Requests stop delivering results once the fragment's view is destroyed.
 */
package com.android.daqsoft.large.line.tube.guide.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ViewAnimator;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.guide.entity.TourNote;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class GuideTravelDetailCheckNoteFragment extends BaseFragment {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.va)
    ViewAnimator va;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Created in initView with no data; setData fills it.
     */
    private BaseQuickAdapter<TourNote, BaseViewHolder> mAdapter;
    /**
     * Id whose notes are listed. It must be set before initView's first request, either directly
     * by getInstance or from the "mId" argument.
     */
    String mId;

    public GuideTravelDetailCheckNoteFragment() {
    }

    @Override
    public void initPresenter() {

    }
    /**
     * Use this factory; mId is also kept in the arguments so it survives recreation through the
     * no-argument constructor.
     */
    public static GuideTravelDetailCheckNoteFragment getInstance(String mId) {
        GuideTravelDetailCheckNoteFragment instance = new GuideTravelDetailCheckNoteFragment();
        instance.mId = mId;
        Bundle args = new Bundle();
        args.putString("mId", mId);
        instance.setArguments(args);
        return instance;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_tour_checked_note;
    }

    @Override
    protected void initView() {
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(true);
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each row shows the note's name and date, plus op and content joined by a dash; for
        // example, op "A" and content "B" give "A-B".
        mAdapter = new BaseQuickAdapter<TourNote, BaseViewHolder>(R.layout.item_tour_list, null) {
            @Override
            protected void convert(BaseViewHolder holder, TourNote item) {
                holder.setText(R.id.tv_people, item.getName());
                holder.setText(R.id.tv_time, item.getDate());
                holder.setText(R.id.tv_name, item.getOp() + "-" + item.getContent());
            }
        };
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData(false);
            }
        });
        rvList.setAdapter(mAdapter);
        // Read from the arguments before the first getData call, because the request sends mId;
        // after the fragment is recreated, the field is otherwise unset.
        if (getArguments() != null) {
            mId = getArguments().getString("mId");
        }
        getData(true);

    }

    /**
     * A refresh starts again from page 1 and disables load-more until the response arrives. Unlike
     * the swipe gesture, the initial call does not turn the spinner on.
     */
    private void getData(boolean isRefresh) {
        if (isRefresh) {
            mPage = 1;
            mAdapter.setEnableLoadMore(false);

        }

        RetrofitHelper.getApiService().getTourNote(mPage + "", "15", mId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((BaseResponse<TourNote> response) -> {
                    setData(isRefresh, response.getDatas());
                    if (isRefresh) {
                        mAdapter.setEnableLoadMore(true);
                        // swipeLayout is checked before use, so the callback tolerates a missing
                        // refresh layout.
                        if (ObjectUtils.isNotEmpty(swipeLayout)) {
                            swipeLayout.setRefreshing(false);
                        }
                    }
                }, e -> {
                    if (isRefresh) {
                        va.setDisplayedChild(1);
                        mAdapter.setEnableLoadMore(true);
                        if (ObjectUtils.isNotEmpty(swipeLayout)) {
                            swipeLayout.setRefreshing(false);
                        }
                    } else {
                        mAdapter.loadMoreFail();
                    }
                });
    }


    /**
     * Next page number. It is 1 after each refresh and is incremented by setData on every success.
     */
    private int mPage = 1;

    private void setData(boolean isRefresh, List datas) {
        mPage++;
        final int size = datas == null ? 0 : datas.size();
        if (isRefresh) {
            if (size > 0) {
                mAdapter.setNewData(datas);
                va.setDisplayedChild(0);
            } else {
                va.setDisplayedChild(1);
            }
        } else {
            if (size > 0) {
                mAdapter.addData(datas);
            }
        }
        // 15 matches the page size sent in getData. A full page of 15 keeps load-more active,
        // while, for example, 7 rows or a null list marks the end.
        if (size < 15) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }
}
