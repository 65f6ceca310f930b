/*
 * Lists the punishment records of one resource in a swipe-to-refresh RecyclerView, with an
 * empty-state frame shown when there are no rows. getInstance stores the resource id. initView
 * builds the adapter and its listeners. Every onVisible call runs getData(true), which fetches the
 * whole list on an IO thread and hands a successful result to setData on the main thread. setData
 * replaces the rows, chooses between the list and the empty frame, and closes the load-more
 * footer. A load-more request never goes to the network.
 */
package com.android.daqsoft.large.line.tube.guide.fragment;

import android.graphics.Color;
import android.os.Bundle;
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
import com.android.daqsoft.large.line.tube.resource.management.agency.activity.HonestyDetailActivity;
import com.android.daqsoft.large.line.tube.resource.management.agency.bean.RewardItem;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PunishmentFragment extends BaseFragment {
    @BindView(R.id.rl_list) RecyclerView rlList;
    @BindView(R.id.ib_load_error) ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name) TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim) LinearLayout llWebActivityAnim;
    @BindView(R.id.frame_no_data) FrameLayout frameNoData;
    @BindView(R.id.swipe_refresh) SwipeRefreshLayout swipeRefresh;

    private int mPage = 1;
    //资源id
    private String mId;
    private BaseQuickAdapter<RewardItem, BaseViewHolder> mAdapter;

    /**
     * Sent with mId to getResourceRewardPulishmentList; it is the only request value that differs
     * from RewardFragment.
     */
    private String type = "rewardsList_1";

    //0是表示荣誉  1表示惩罚

    public static PunishmentFragment getInstance(String id){
        PunishmentFragment rewardFragment = new PunishmentFragment();
        rewardFragment.mId = id;
        Bundle args = new Bundle();
        args.putString("id", id);
        rewardFragment.setArguments(args);
        return rewardFragment;
    }

    @Override protected int getLayoutResource() {
        return R.layout.fragment_reward;
    }

    @Override public void initPresenter() {

    }

    /**
     * Refreshes on every visibility change, so returning to this page reloads the list from the
     * first page.
     */
    @Override protected void onVisible() {
        super.onVisible();
        getData(true);
    }

    @Override protected void initView() {
        setAdapter();
    }

    private void getData(boolean isRefresh) {
        if (mId == null && getArguments() != null) mId = getArguments().getString("id");
        if (isRefresh) {
            mPage = 1;
            // Load-more is switched off while a refresh runs, so reaching the bottom cannot fire
            // getData(false) mid-request; the null checks cover calls made before setAdapter or
            // view binding has run.
            if (null != mAdapter) mAdapter.setEnableLoadMore(false);
            if (null != swipeRefresh) {
                swipeRefresh.setRefreshing(true);
            }
        } else {
            // The request returns the whole list, so there is no further page to load.
            mAdapter.loadMoreEnd();
            return;
        }


        // bindUntilEvent(DESTROY) drops the subscription when the fragment is destroyed, so
        // neither callback touches released views; results are observed on the main thread because
        // setData changes views.
        RetrofitHelper.getApiService()
                .getResourceRewardPulishmentList(mId, type)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listBaseResponse -> {
                    if (swipeRefresh.isRefreshing()){
                        swipeRefresh.setRefreshing(false);
                    }
                    // Only code 0 with non-null datas reaches setData; any other code just stops
                    // the spinner and leaves the current rows and empty frame as they were.
                    if (listBaseResponse.getCode() == 0) {
                        if (null != listBaseResponse.getDatas()) {
                            setData(isRefresh, listBaseResponse.getDatas());
                        }
                    }
                }, throwable -> {
                    if (swipeRefresh.isRefreshing()){
                        swipeRefresh.setRefreshing(false);
                    }
                    handleError(throwable);
                });
    }

    private void setData(boolean isRefresh, List list) {
        mPage++;
        int size = list == null ? 0 : list.size();
        if (isRefresh) {
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }
        // Visibility follows the adapter's whole row count: zero rows show the empty frame and
        // hide the list, and one or more do the reverse.
        if (mAdapter.getData().size() > 0) {
            frameNoData.setVisibility(View.GONE);
            rlList.setVisibility(View.VISIBLE);
        } else {
            frameNoData.setVisibility(View.VISIBLE);
            rlList.setVisibility(View.GONE);
        }
        // A batch under 10 ends load-more. For example, 7 rows on a refresh call
        // loadMoreEnd(true), while 12 rows call loadMoreComplete, and a later scroll to the bottom
        // then reaches the early-return branch in getData.
        if (size < 10) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    private void setAdapter() {

        swipeRefresh.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeRefresh.setOnRefreshListener(() -> getData(true));

        rlList.setLayoutManager(new LinearLayoutManager(getContext()));

        mAdapter = new BaseQuickAdapter<RewardItem, BaseViewHolder>(R.layout.item_rewards_and_punishment, null) {
            @Override protected void convert(BaseViewHolder helper, RewardItem item) {
                // The time label is overwritten on every row, and the icon below is the punishment
                // one.
                helper.setText(R.id.time_label, "惩罚时间");
                helper.setText(R.id.tv_title, item.getReason());
                helper.setText(R.id.tv_reward_time, item.getCreatedTime());
                helper.setText(R.id.tv_event_content, item.getRemark());

                helper.setImageResource(R.id.iv_icon, R.mipmap.dy_usercenter_jiangcheng_icon_punish);

                // The row's own item is flagged as not a reward before it is parcelled under
                // "item" for HonestyDetailActivity.
                helper.setOnClickListener(R.id.tv_see_more, v -> {
                    Bundle bundle = new Bundle();
                    item.setReward(false);
                    bundle.putParcelable("item", item);
                    ActivityUtils.startActivity(HonestyDetailActivity.class, bundle);
                });

            }
        };
        mAdapter.setOnLoadMoreListener(() -> getData(false));
        mAdapter.openLoadAnimation(3);
        rlList.setAdapter(mAdapter);
    }

}
