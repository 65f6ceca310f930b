/*
 * Lists random enforcement checks for one entity, filtered by a radio group whose checked button's
 * tag becomes the request type. Each row shows the issue, region, company, enforcer and time. It
 * also shows a derived executed or not-executed tag, colored from a BackgroundUtil pool, and the
 * raw check status. Tapping a row opens the detail screen with the row's id. Reloads happen on
 * visibility, pull-to-refresh and filter changes, and load-more ends immediately because the
 * request returns the whole list.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.management.agency.activity.ResourceRandomFillDetailActivity;
import com.android.daqsoft.large.line.tube.resource.management.agency.bean.AgencyRandom;
import com.android.daqsoft.large.line.tube.utils.BackgroundUtil;
import com.android.daqsoft.large.line.tube.view.MyRadioButton;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.StringUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ManagementResourceRandomListFragment extends BaseFragment {


    @BindView(R.id.rb_all)
    MyRadioButton rbAll;
    @BindView(R.id.rb_done)
    MyRadioButton rbDone;
    @BindView(R.id.rb_not_check)
    MyRadioButton rbNotCheck;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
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

    private BaseQuickAdapter<AgencyRandom, BaseViewHolder> mAdapter;
    // taken from the tag of the checked radio button
    private String type = "1";
    private String mId;

    /**
     * The id is stored both in the field and in the arguments, so it can be recovered if the
     * fragment is recreated.
     */
    public static ManagementResourceRandomListFragment getInstance(String mId) {
        ManagementResourceRandomListFragment fragment = new ManagementResourceRandomListFragment();
        fragment.mId = mId;
        Bundle args = new Bundle();
        args.putString("id", mId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads each time the fragment becomes visible; getData null-checks the adapter and
        // spinner because this can run before initView.
        if (isVisibleToUser) {
            getData(true);
        }
    }


    /**
     * Created once per initView. Its colors map pins one color to each status string, so every row
     * with the same status uses the same color.
     */
    private BackgroundUtil backgroundUtil;

    @Override
    protected void initView() {
        backgroundUtil = new BackgroundUtil();
        swipeRefresh.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeRefresh.setOnRefreshListener(() -> getData(true));
        rlList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseQuickAdapter<AgencyRandom, BaseViewHolder>(R.layout.item_resource_random, null) {
            @Override
            protected void convert(BaseViewHolder holder, AgencyRandom item) {
                holder.setText(R.id.target, item.getIssue());
                holder.setText(R.id.check_provence, "区域范围：" + item.getRegion());
                holder.setText(R.id.check_org, "企业名称：" + item.getName());
                holder.setText(R.id.check_member, "执法人员：" + item.getEnforcerName());
                holder.setText(R.id.check_time, "执法时间：" + item.getEnforcerTime());

                // A null or empty check status counts as not executed; anything else counts as
                // executed. With only these two strings, at most two colors are ever taken from
                // the pool.
                String status = StringUtils.isEmpty(item.getCheckStatus()) ||
                        item.getCheckStatus().length() <= 0 ?
                        "未执行" : "已执行";

                holder.setText(R.id.tag, status);
                holder.setVisible(R.id.tag, true);
                // assign the next free color to a status seen for the first time
                if (!backgroundUtil.colors.containsKey(status) && backgroundUtil.pa.size() > 0) {
                    backgroundUtil.colors.put(status, backgroundUtil.pa.get(0));
                    backgroundUtil.pa.remove(0);

                }
                BackgroundUtil.setLevelBackground(holder.getView(R.id.tag), backgroundUtil.colors.get(status));


                // The raw status text is shown separately, and BackgroundUtil styles it according
                // to its value.
                holder.setText(R.id.tv_verify, item.getCheckStatus());
                BackgroundUtil.setRescourceEnforceStatus(getContext(), holder.getView(R.id.tv_verify), item.getCheckStatus());

                // The detail activity receives the row's id converted to a string under the key
                // "id".
                holder.setOnClickListener(R.id.cv_item, v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", String.valueOf(item.getId()));
                    ActivityUtils.startActivity(ResourceRandomFillDetailActivity.class, bundle);
                });
            }
        };
        mAdapter.setOnLoadMoreListener(() -> {
            getData(false);
        });
        mAdapter.openLoadAnimation(3);
        rlList.setAdapter(mAdapter);

        // Every button's tag must be a String, or the cast fails. Changing the filter reloads from
        // the first page.
        rgType.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> {
            RadioButton radioButton = group.findViewById(checkedId);
            type = (String) radioButton.getTag();
            getData(true);
        });
        // When rb_all is not already checked, this fires the listener above, which sets type from
        // rb_all's tag and starts the first load.
        rgType.check(R.id.rb_all);
    }


    private void getData(boolean isRefresh) {
        if (isRefresh) {
            mPage = 1;
            if (mAdapter != null) {
                mAdapter.setEnableLoadMore(false);
            }
            if (swipeRefresh != null) {
                swipeRefresh.setRefreshing(true);
            }
        } else {
            // The request returns the whole list, so there is no further page to load.
            mAdapter.loadMoreEnd();
            return;
        }

        // Unlike the honesty list, the id is restored only after the refresh state is set, and
        // only when the refresh path continues.
        if (mId == null && getArguments() != null) {
            mId = getArguments().getString("id");
        }
        // The subscription is tied to DESTROY, so it can still be delivered while the fragment
        // exists but its views are gone.
        RetrofitHelper.getApiService().getTravelRandoms(mId, type)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (BaseResponse<AgencyRandom> response) -> {
                            if (swipeRefresh.isRefreshing()) {
                                swipeRefresh.setRefreshing(false);
                            }
                            if (response.getCode() == 0) {
                                if (response.getDatas() != null) {
                                    setData(isRefresh, response.getDatas());
                                }
                            }
                        },
                        throwable -> {
                            if (swipeRefresh.isRefreshing()) {
                                swipeRefresh.setRefreshing(false);
                            }
                            handleError(throwable);
                        }
                );
    }

    /**
     * A refresh replaces the rows and a load-more would append them. An empty result hides the
     * list and shows the no-data frame. Fewer than 10 rows, for example 4, calls
     * loadMoreEnd(isRefresh); 10 or more calls loadMoreComplete, and the next scroll to the bottom
     * reaches getData(false), which ends load-more.
     */
    private void setData(boolean isRefresh, List data) {
        mPage++;
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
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
        if (size < 10) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * The layout must provide the radio group, the buttons whose tags carry the type, the list,
     * the no-data frame and the swipe layout bound above.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_travel_randoms;
    }

}
