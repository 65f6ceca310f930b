/*
 * Lists the reward records of one resource in a swipe-to-refresh RecyclerView, with an empty-state
 * frame for the case of no rows. The id from getInstance is kept in a field and in the arguments.
 * initView wires the adapter, and each onVisible call triggers getData(true). getData loads the
 * full list off the main thread and passes a successful result to setData, which swaps the rows,
 * toggles the empty frame, and closes load-more. Scrolling to the bottom only ends the footer and
 * makes no request.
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

public class RewardFragment extends BaseFragment {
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
     * Passed with mId to getResourceRewardPulishmentList; PunishmentFragment sends a different
     * value but otherwise makes the same call.
     */
    private String type = "rewardsList_0";

    //0是表示荣誉  1表示惩罚

    public static RewardFragment getInstance(String id){
        RewardFragment rewardFragment = new RewardFragment();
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
     * Each visibility change runs a full refresh, resetting to the first page.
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
            // Disabling load-more during a refresh stops a bottom scroll from calling
            // getData(false) while the request is pending; the null checks allow calls before
            // setAdapter or binding has run.
            if (null != mAdapter) mAdapter.setEnableLoadMore(false);
            if (null != swipeRefresh) {
                swipeRefresh.setRefreshing(true);
            }
        } else {
            // The request returns the whole list, so there is no further page to load.
            mAdapter.loadMoreEnd();
            return;
        }


        // The subscription ends at FragmentEvent.DESTROY so callbacks never reach released views,
        // and it is observed on the main thread since setData updates views.
        RetrofitHelper.getApiService()
                .getResourceRewardPulishmentList(mId, type)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listBaseResponse -> {
                    if (swipeRefresh.isRefreshing()){
                        swipeRefresh.setRefreshing(false);
                    }
                    // A non-zero code or null datas skips setData, so only the spinner changes and
                    // the old rows stay.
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
        // The check uses the adapter's total rows: with none, the empty frame shows and the list
        // hides; otherwise the reverse.
        if (mAdapter.getData().size() > 0) {
            frameNoData.setVisibility(View.GONE);
            rlList.setVisibility(View.VISIBLE);
        } else {
            frameNoData.setVisibility(View.VISIBLE);
            rlList.setVisibility(View.GONE);
        }
        // Fewer than 10 rows end load-more. For example, 3 rows on a refresh give
        // loadMoreEnd(true), while 15 rows give loadMoreComplete, and the next bottom scroll then
        // ends in getData's early return.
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
                // Unlike the punishment rows, time_label is not set here, so it keeps the layout's
                // text; the icon is the reward one.
                helper.setText(R.id.tv_title,item.getReason());
                helper.setText(R.id.tv_reward_time,item.getCreatedTime());
                helper.setText(R.id.tv_event_content,item.getRemark());

                helper.setImageResource(R.id.iv_icon, R.mipmap.dy_usercenter_jiangcheng_icon_reward);

                helper.setOnClickListener(R.id.tv_see_more, v -> {
                    Bundle bundle = new Bundle();
                    // Marks the row's item as a reward, then parcels it under "item" and opens
                    // HonestyDetailActivity with it.
                    item.setReward(true);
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
