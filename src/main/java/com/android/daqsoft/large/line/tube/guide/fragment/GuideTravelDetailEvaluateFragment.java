/*
 * Shows every tourist evaluation of the team that the host activity is displaying, as a
 * pull-to-refresh list. initView sets up the layout manager, the refresh listener and the adapter,
 * then loads once. getData fetches the list, drives the refresh spinner and switches the
 * ViewAnimator between the list (child 0) and the empty or error view (child 1). Each load
 * replaces the adapter's data as a whole, so there is no paging or appending.
 */
package com.android.daqsoft.large.line.tube.guide.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RatingBar;
import android.widget.ViewAnimator;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.guide.GuideTeamTravelDetailsActivity;
import com.android.daqsoft.large.line.tube.guide.entity.GuideEvaluate;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 团队详情 游客评价：列出游客对该团的全部评价
 */
public class GuideTravelDetailEvaluateFragment extends BaseFragment {

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.guide_rv)
    RecyclerView mRv;
    @BindView(R.id.guide_va)
    ViewAnimator mVa;
    /**
     * Created with null data in initView; it is filled only through setNewData in getData.
     */
    private BaseQuickAdapter<GuideEvaluate, BaseViewHolder> mAdapter;

    /**
     * The team id is read from the host GuideTeamTravelDetailsActivity; the title is not kept.
     */
    public static GuideTravelDetailEvaluateFragment getInstance(String title) {
        return new GuideTravelDetailEvaluateFragment();
    }

    @Override
    protected void initView() {
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A pull runs the same request again, and its result replaces the whole list.
        swipeLayout.setOnRefreshListener(this::getData);
        mAdapter = new BaseQuickAdapter<GuideEvaluate, BaseViewHolder>(R.layout.item_guide_travel_evaluate, null) {
            @Override
            protected void convert(BaseViewHolder holder, GuideEvaluate item) {
                // A missing tourist name falls back to an anonymous label, while missing content
                // or time shows as blank text.
                holder.setText(R.id.tv_evaluate_name, ObjectUtils.isNotEmpty(item.getTouristName()) ? item.getTouristName() : "匿名游客");
                holder.setText(R.id.tv_evaluate_content, ObjectUtils.isNotEmpty(item.getContent()) ? item.getContent() : "");
                holder.setText(R.id.tv_evaluate_time, ObjectUtils.isNotEmpty(item.getTime()) ? item.getTime() : "");
                ((RatingBar) holder.getView(R.id.rb_evaluate_score)).setRating(Float.valueOf(item.getScore() + ""));
            }
        };
        mRv.setAdapter(mAdapter);
        // The first load runs here, after the adapter is attached, so the success branch always
        // has an adapter to fill.
        getData();
    }

    /**
     * 全部等级（grade 为空）的评价，一次取完
     */
    private void getData() {
        // The spinner is switched on by hand so that the first load, which no pull started, also
        // shows it.
        swipeLayout.setRefreshing(true);
        // The empty first argument asks for all grades. The cast needs the host to be
        // GuideTeamTravelDetailsActivity, or it throws. Binding until DESTROY_VIEW drops the
        // result once the views are gone, so the callbacks never touch detached views.
        RetrofitHelper.getApiService()
                .getGuideEnforceDetailEvaluate("", ((GuideTeamTravelDetailsActivity) getActivity()).getmTeamId())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    swipeLayout.setRefreshing(false);
                    // Success needs code 0 and a non-empty list. Anything else falls to the empty
                    // view, so a successful but empty reply looks the same as a failure.
                    if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getDatas()) && response.getDatas().size() > 0) {
                        mVa.setDisplayedChild(0);
                        mAdapter.setNewData(response.getDatas());
                    } else {
                        // Only a server-side error shows its message. An empty list switches views
                        // silently.
                        if (response.getCode() != 0) {
                            ToastUtils.showShortCenter(response.getMessage());
                        }
                        mVa.setDisplayedChild(1);
                    }
                }, e -> {
                    // Network or parsing errors show the empty view with no message.
                    swipeLayout.setRefreshing(false);
                    mVa.setDisplayedChild(1);
                });
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_guide_travel_detail_evaluate;
    }
}
