/*
 * Shows the enforcement complaints for the host activity's team in a pull-to-refresh list.
 * initView wires an adapter to the shared list field and starts the first load. Each refresh calls
 * getComplaintData again. That method fetches on an IO thread, then on the main thread replaces
 * the list contents and switches the ViewAnimator between the list (child 0) and the empty state
 * (child 1).
 */
package com.android.daqsoft.large.line.tube.guide.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ViewAnimator;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.enforce.adapter.EnforceNoticeAdapter;
import com.android.daqsoft.large.line.tube.enforce.entity.ComplaintEntity;
import com.android.daqsoft.large.line.tube.guide.GuideTeamTravelDetailsActivity;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.example.tomasyb.baselib.adapter.entity.MultiItemEntity;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 领队导游端-执法投诉
 */
public class GuideTravelDetailComplaintFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.guide_rv)
    RecyclerView mRv;
    @BindView(R.id.guide_va)
    ViewAnimator mVa;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private EnforceNoticeAdapter adapter;
    List<MultiItemEntity> list = new ArrayList<>();

    /**
     * Builds a fresh fragment; the data it loads is keyed by the host activity's team number, read
     * in getComplaintData.
     */
    public static GuideTravelDetailComplaintFragment getInstance(String trip) {
        return new GuideTravelDetailComplaintFragment();
    }

    @Override
    protected void initView() {
        // The adapter keeps this same list instance, so later clear/addAll calls followed by
        // notifyDataSetChanged update what it shows.
        adapter = new EnforceNoticeAdapter(list);
        mRv.setAdapter(adapter);
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv.setAdapter(adapter);
        adapter.expandAll();
        getComplaintData();
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getComplaintData();
            }
        });
    }

    /**
     * 获取行程投诉数据
     */
    public void getComplaintData() {
        // The host activity must be a GuideTeamTravelDetailsActivity, because the request casts
        // getActivity() to read the team number.
        swipeLayout.setRefreshing(true);
        // The request is dropped once the fragment's view is destroyed, so neither callback
        // touches views that are already gone.
        RetrofitHelper.getApiService()
                .getComplaintList(((GuideTeamTravelDetailsActivity) getActivity()).getTeamNo(), "team", "")
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<ComplaintEntity>>() {
                    @Override
                    public void accept(BaseResponse<ComplaintEntity> response) throws Exception {
                        swipeLayout.setRefreshing(false);
                        // Success needs code 0 and a non-empty data list; for example, code 0 with
                        // zero items still falls to the empty view, only without a toast.
                        if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getDatas()) && response.getDatas().size() > 0) {
                            mVa.setDisplayedChild(0);
                            // Clearing before adding makes each refresh replace the rows rather
                            // than append duplicates.
                            list.clear();
                            list.addAll(response.getDatas());
                            adapter.notifyDataSetChanged();

                        } else {
                            // A non-zero code shows the server message, then the empty view; older
                            // rows stay in the list but are hidden.
                            if (response.getCode() != 0) {
                                ToastUtils.showShortCenter(response.getMessage());
                            }
                            mVa.setDisplayedChild(1);
                        }


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network or parse error stops the spinner and shows the empty view,
                        // with no message.
                        swipeLayout.setRefreshing(false);
                        mVa.setDisplayedChild(1);
                    }
                });
    }


    @Override
    protected int getLayoutResource() {
        // This layout must contain guide_rv, guide_va and swipeLayout, since the bound fields use
        // those ids.
        return R.layout.fragment_guide_enfor_complaint;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onRefresh() {
        // Reloads through the same request as the initial load.
        getComplaintData();
    }
}
