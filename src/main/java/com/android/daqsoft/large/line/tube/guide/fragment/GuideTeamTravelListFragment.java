/*
 * Shows a paged, pull-to-refresh list of guide team records fetched from getGuideEnforceList, ten
 * per page, filtered by a search text and a status code. initView builds the adapter and starts
 * the first refresh. Swipe, load-more and setmStatas all call getData, which requests page mPage
 * and hands the result to setData. setData advances mPage, replaces or appends the rows, and
 * switches mVa between the list (child 0) and the empty view (child 1). Requests are tied to the
 * fragment's DESTROY event, so responses that arrive after destruction are not delivered.
 */
package com.android.daqsoft.large.line.tube.guide.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ViewAnimator;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.guide.GuideTeamTravelDetailsActivity;
import com.android.daqsoft.large.line.tube.guide.entity.GuideTeamListEty;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

@Deprecated
public class GuideTeamTravelListFragment extends BaseFragment {


    @BindView(R.id.swipeLayout_guide)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.guide_rv)
    RecyclerView mRv;
    @BindView(R.id.guide_va)
    ViewAnimator mVa;
    /**
     * Next page to request. It is reset to 1 on every refresh and advanced by setData after each
     * successful response, so after the first refresh it is 2.
     */
    private int mPage = 1;
    /**
     * Search text sent with each request; it stays empty until setmStatas supplies one.
     */
    private String mSearch = "";
    /**
     * Status filter sent with each request until setmStatas replaces it.
     */
    private String mStatas = "3";
    private BaseQuickAdapter<GuideTeamListEty, BaseViewHolder> mAdapter;

    public GuideTeamTravelListFragment() {

    }

    public static GuideTeamTravelListFragment getInstance(String statas) {
        return new GuideTeamTravelListFragment();
    }

    /**
     * Resets the page and filters and reloads at once. It uses mAdapter and swipeLayout, so it
     * works only after initView has run.
     */
    public void setmStatas(String statas, String search) {
        mSearch = search;
        mPage = 1;
        mStatas = statas;
        getData(true);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        initAdapter();
        getData(true);
    }

    private void initAdapter() {
        // Colour of the refresh spinner, given as RGB components.
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(true);
            }
        });
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with no data; rows arrive through setNewData or addData in setData.
        mAdapter = new BaseQuickAdapter<GuideTeamListEty, BaseViewHolder>(R.layout.item_guide_team_route_list, null) {
            @Override
            protected void convert(BaseViewHolder holder, GuideTeamListEty item) {


                // Only states 4, 2 and 9 get their own label; any other value falls to the last
                // branch. State 4 alone uses the yizhifa background, and every other state uses
                // the weizhifa one.
                if (item.getState() == 4) {
                    holder.setText(R.id.item_enforce_notice_report_status, "已结束");
                    holder.setBackgroundRes(R.id.item_enforce_notice_report_status, R.mipmap.zf_zf_tag_yizhifa);
                } else if (item.getState() == 2) {
                    holder.setText(R.id.item_enforce_notice_report_status, "已提交");
                    holder.setBackgroundRes(R.id.item_enforce_notice_report_status, R.mipmap.zf_zf_tag_weizhifa);
                } else if (item.getState() == 9) {
                    holder.setText(R.id.item_enforce_notice_report_status, "已盖章");
                    holder.setBackgroundRes(R.id.item_enforce_notice_report_status, R.mipmap.zf_zf_tag_weizhifa);
                } else {
                    holder.setText(R.id.item_enforce_notice_report_status, "已出团");
                    holder.setBackgroundRes(R.id.item_enforce_notice_report_status, R.mipmap.zf_zf_tag_weizhifa);
                }
                //名称
                holder.setText(R.id.item_team_stats_name, item.getName());
                holder.setText(R.id.tv_name, item.getLineName());
                //团编号
                holder.setText(R.id.tv_tour_id, item.getTeamNo());
                holder.setText(R.id.tv_team_name, item.getCreateUser());
            }
        };
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData(false);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the tapped row. The row's numeric id is passed as a
                // string built by concatenation (id 57 becomes "57"), together with its team
                // number.
                GuideTeamListEty item = (GuideTeamListEty) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("teamId", item.getId() + "");
                bundle.putString("teamNo", item.getTeamNo());
                ActivityUtils.startActivity(GuideTeamTravelDetailsActivity.class, bundle);
            }
        });

        mAdapter.openLoadAnimation(3);
        mRv.setAdapter(mAdapter);
    }

    /**
     * With isRefresh true, it reloads from page 1 and replaces the list. With false, it fetches
     * the page after the last one loaded and appends it.
     */
    public void getData(boolean isRefresh) {
        if (isRefresh) {
            mPage = 1;
            // Load-more is switched off while a refresh runs, so a scroll to the bottom cannot
            // start a second request for a page number that is about to reset. Both callbacks
            // switch it back on.
            mAdapter.setEnableLoadMore(false);
            swipeLayout.setRefreshing(true);

        }
        // The page size "10" must stay equal to the 10 that setData compares against, or the end
        // of the list is detected wrongly.
        RetrofitHelper.getApiService().getGuideEnforceList(mSearch, mStatas, "10", mPage+"")
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    setData(isRefresh, response.getDatas());
                    if (isRefresh) {
                        mAdapter.setEnableLoadMore(true);
                        swipeLayout.setRefreshing(false);
                    }
                }, e -> {
                    // Only a failed refresh shows child 1, the empty/error view; a failed
                    // load-more keeps the current items and shows the retry footer.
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
     * A null list counts as empty. Fewer than 10 rows means there is no further page. For example,
     * 10 rows call loadMoreComplete, so the next scroll requests mPage, while 4 rows call
     * loadMoreEnd. An empty refresh shows child 1 but leaves the previous rows in the adapter.
     */
    private void setData(boolean isRefresh, List datas) {
        // Incremented even for an empty page, since the counter tracks successful responses rather
        // than rows.
        mPage++;
        final int size = datas == null ? 0 : datas.size();
        if (isRefresh) {
            if (size > 0) {
                mVa.setDisplayedChild(0);
                mAdapter.setNewData(datas);
            } else {
                mVa.setDisplayedChild(1);
            }
        } else {
            if (size > 0) {
                mAdapter.addData(datas);
            }
        }
        if (size < 10) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_guide_teamtraveldetail;
    }
}
