/*
 * Shows a swipe-to-refresh list of administrative punishment records for one id. onVisible and
 * pull-to-refresh both call getData(true), which resets the page, shows the spinner and requests
 * the list for mId. The response arrives on the main thread and goes to setData, which replaces
 * the adapter contents and switches between the list and the no-data frame. Scrolling to the end
 * calls getData(false), which only ends load-more. setAdapter, run from initView, creates mAdapter
 * and wires both the refresh and the load-more listeners.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.fragment;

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
import com.android.daqsoft.large.line.tube.resource.management.agency.activity.AdministrativePolishDetailActivity;
import com.android.daqsoft.large.line.tube.resource.management.agency.bean.AdministrativePulishment;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AdministrativePunishmentFragment extends BaseFragment{

    private int mPage = 1;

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
    /**
     * Set directly by getInstance. If it is lost, it is restored from the "id" argument at the
     * start of getData.
     */
    private String mId;


    /**
     * mId is also kept in the arguments, so it survives if the system re-creates the fragment.
     */
    public static AdministrativePunishmentFragment getInstance(String mId) {
        AdministrativePunishmentFragment fragment = new AdministrativePunishmentFragment();
        fragment.mId  =mId;
        Bundle args = new Bundle();
        args.putString("id", mId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        getData(true);
    }

    @Override
    protected void initView() {
        setAdapter();
    }

    private void getData(boolean b) {
        // A re-created fragment has mId null but still has its arguments, so the id is read back
        // before the request is built.
        if (mId == null && getArguments() != null) mId = getArguments().getString("id");
        if (b) {
            mPage = 1;
            //先不可用，等刷新成功再可用
            if (mAdapter != null) {
                // mAdapter is null until setAdapter runs from initView, which is why this call is
                // guarded.
                mAdapter.setEnableLoadMore(false);
            }
            if (swipeRefresh != null) {
                swipeRefresh.setRefreshing(true);
            }
        } else {
            // The request returns the whole list, so there is no further page to load.
            mAdapter.loadMoreEnd();
            // Returning here skips the request, so load-more never makes a network call.
            return;
        }
        // bindUntilEvent disposes the subscription when the view is destroyed, so a late response
        // cannot reach unbound views. The call runs on an io thread and its result arrives on the
        // main thread.
        RetrofitHelper.getApiService().getResourceAdminstativeList(mId)

                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }
                    // A non-zero code or null data leaves the list as it was; only the spinner is
                    // stopped.
                    if (baseResponse.getCode() == 0 && baseResponse.getDatas() != null) {
                        setData(b, baseResponse.getDatas());
                    }

                }, throwable -> {

                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }
                    handleError(throwable);
                });
    }

    private void setData(boolean isRefresh, List data) {

        mPage++;
        // size counts this batch only and drives the end-of-list test below, while the empty check
        // uses the adapter's whole list.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }

        // A refresh that returns an empty list hides the list and shows the no-data frame.
        if (mAdapter.getData().size() > 0) {
            //有数据
            frameNoData.setVisibility(View.GONE);
            rlList.setVisibility(View.VISIBLE);
        } else {
            //没有数据
            frameNoData.setVisibility(View.VISIBLE);
            rlList.setVisibility(View.GONE);
        }
        // A batch of under 10 rows ends load-more. On a refresh, 7 rows call loadMoreEnd(true),
        // while 12 rows call loadMoreComplete; the next scroll to the end then reaches
        // getData(false), which ends load-more.
        if (size < 10) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }
    private BaseQuickAdapter<AdministrativePulishment, BaseViewHolder> mAdapter;

    private void setAdapter() {
        swipeRefresh.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeRefresh.setOnRefreshListener(() -> getData(true));

        rlList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseQuickAdapter<AdministrativePulishment, BaseViewHolder>(R.layout.item_rewards_and_punishment, null) {
            @Override
            protected void convert(BaseViewHolder helper, AdministrativePulishment item) {
                // The layout's time caption is overwritten on every bind, so every row shows this
                // caption.
                helper.setText(R.id.time_label, "处罚时间");
                helper.setText(R.id.tv_title, item.getProblem())
                    .setText(R.id.tv_reward_time, item.getExecuteTime())
                    .setText(R.id.tv_event_content, item.getReason())
                    .setImageResource(R.id.iv_icon, R.mipmap.dy_usercenter_jiangcheng_icon_punish);
                helper.setOnClickListener(R.id.tv_see_more, v -> {
                    Bundle bundle = new Bundle();
                    // putParcelable requires AdministrativePulishment to be Parcelable, and the
                    // detail activity receives the whole row under "item" rather than just an id.
                    bundle.putParcelable("item", item);
                    ActivityUtils.startActivity(AdministrativePolishDetailActivity.class, bundle);
                });
            }
        };
        mAdapter.setOnLoadMoreListener(() -> {
            getData(false);
        });
        mAdapter.openLoadAnimation(3);
        rlList.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_reward;
    }

    @Override
    public void initPresenter() {

    }

}
