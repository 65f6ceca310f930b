/*
 * Lists the inspection records for one id, loaded in a single request. When the fragment becomes
 * visible to the user, or the list is pulled down, getData fetches the records and setData
 * replaces the adapter contents and toggles the empty view. The id is held both in a field and in
 * the arguments bundle, and getData falls back to the bundle when the field is null. Load-more
 * never sends a request; it only ends the footer.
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
import com.android.daqsoft.large.line.tube.enforce.EnforceReportDetailsActivity;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.management.agency.bean.ResourceTravelEnforceItem;
import com.android.daqsoft.large.line.tube.utils.BackgroundUtil;
import com.android.daqsoft.large.line.tube.view.ItemView;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * @content 资源旅行社专项检查列表
 */
public class TeamEnforcementListFragment extends BaseFragment {
    private String type = "0";
    private String name = "";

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

    // 页码
    private int mPage = 1;
    private BaseQuickAdapter<ResourceTravelEnforceItem, BaseViewHolder> mAdapter;
    /**
     * Set by getInstance; it can be null on an instance that was not built there, in which case
     * getData reads it back from the arguments.
     */
    private String mId;


    /**
     * The id is kept in the arguments so it survives recreation.
     */
    public static TeamEnforcementListFragment getInstance(String id) {
        TeamEnforcementListFragment fragment = new TeamEnforcementListFragment();
        fragment.mId = id;
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void onVisible() {
        // Nothing is fetched here; loading is driven by setUserVisibleHint instead.
        super.onVisible();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before initView has run, which is why getData null-checks the
        // adapter and refresh layout on the refresh path.
        if (isVisibleToUser) {
            getData(true);
        }
    }

    @Override
    protected void initView() {
        swipeRefresh.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeRefresh.setOnRefreshListener(
                () -> getData(true)
        );

        rlList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows start empty and are filled only by setData.
        mAdapter = new BaseQuickAdapter<ResourceTravelEnforceItem, BaseViewHolder>(R.layout.item_resource_travel_enforce, null) {
            @Override
            protected void convert(BaseViewHolder helper, ResourceTravelEnforceItem item) {
                // The title row shows the line name after a fixed label; the person row below is
                // fed from the same getter.
                helper.setText(R.id.tv_name, "线路名称：" + item.getLineName());

                ItemView person = helper.getView(R.id.tv_person);
                person.setContent(item.getLineName());

                ItemView number = helper.getView(R.id.tv_number);
                number.setContent(item.getTeamNo());

                //联系地址
                ItemView address = helper.getView(R.id.tv_address);
                address.setContent(item.getAddress());

                //执法结果
                TextView verify = helper.getView(R.id.tv_verify);

                // The result text is set first, then the same TextView is styled from that result
                // value.
                helper.setText(R.id.tv_verify, item.getResult());
                BackgroundUtil.setRescourceEnforceStatus(getContext(), verify, item.getResult());
                helper.setOnClickListener(R.id.cv_item, v -> {
                    Bundle bundle = new Bundle();
                    // The id is passed unconverted under the "id" key to the report details
                    // screen.
                    bundle.putString("id", item.getId());
                    ActivityUtils.startActivity(EnforceReportDetailsActivity.class, bundle);
                });

            }
        };

        // Any load-more gesture ends in getData(false), which only closes the footer.
        mAdapter.setOnLoadMoreListener(() -> getData(false));
        // 列表项从底部滑入
        mAdapter.openLoadAnimation(3);
        rlList.setAdapter(mAdapter);
    }

    private void getData(boolean refresh) {
        if (refresh) {
            mPage = 1;
            // Skipped before initView, when the adapter does not exist yet.
            if (mAdapter != null) {
                mAdapter.setEnableLoadMore(false);
            }

            if (swipeRefresh != null)

                swipeRefresh.setRefreshing(true);
        } else {
            // The request returns the whole list, so there is no further page to load.
            mAdapter.loadMoreEnd();
            return;
        }

        // Restores the id from the arguments written by getInstance when the field was not
        // assigned on this instance.
        if (mId == null && getArguments() != null) {
            mId = getArguments().getString("id");
        }
        // The request takes only the id and no page number; mPage is counted but unused here.
        RetrofitHelper.getApiService().getTravelLaws(mId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }
                    // Only code 0 with data reaches setData. Because the load-more path returns
                    // early, refresh is always true here.
                    if (response.getCode() == 0 && response.getDatas() != null) {
                        setData(refresh, response.getDatas());
                    }
                }, e -> {
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }
                    // No loadMoreFail call is made, since this request only runs on a refresh.
                    handleError(e);
                });
    }

    private void setData(boolean refresh, List data) {

        mPage++;
        final int size = data == null ? 0 : data.size();
        // Coming from getData, this branch is the one taken, so each response replaces the old
        // rows; for example, 4 records replace them and paging ends at once.
        if (refresh) {
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
        // An empty result shows the no-data frame and hides the list; any row hides the frame.
        if (mAdapter.getData().size() > 0) {
            frameNoData.setVisibility(View.GONE);
            rlList.setVisibility(View.VISIBLE);
        } else {
            frameNoData.setVisibility(View.VISIBLE);
            rlList.setVisibility(View.GONE);
        }

        // Fewer than 10 items ends paging; 10 or more re-enables load-more, which then ends at once.
        if (size < 10) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(refresh);
        } else {
            mAdapter.loadMoreComplete();
        }


    }


    @Override
    protected int getLayoutResource() {
        // Uses the same list layout as the staff list; it must hold all six views the binder
        // requires.
        return R.layout.layout_refresh_list;
    }

    @Override
    public void initPresenter() {

    }
}
