/*
 * Shows a paged, pull-to-refresh list of team trips loaded from the API, filtered by the condition
 * view's parameters and an optional search name. Every reload path (swipe, condition change,
 * search submit, search cancel, and resume after the first non-empty reply) sets currPage to 1 and
 * calls getTeamLawData. Load-more instead increments currPage first. getTeamLawData reads
 * condition.param and searchName and requests 10 rows for currPage; its success handler either
 * replaces or extends teamLawList, which the adapter displays directly. Tapping a row opens
 * GuideTeamTravelDetailsActivity with that row's identifiers in a Bundle.
 */
package com.android.daqsoft.large.line.tube.guide;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.enforce.EnforceConditionSelectView;
import com.android.daqsoft.large.line.tube.enforce.entity.TeamConditionEntity;
import com.android.daqsoft.large.line.tube.enforce.entity.TeamLawEntity;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.utils.BackgroundUtil;
import com.android.daqsoft.large.line.tube.utils.BitmapUtils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.AlwaysMarqueeTextView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as its own swipe-refresh listener and as the key listener for the search box; initView
 * registers both.
 */
public class AgencyTeamActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnKeyListener {
    @BindView(R.id.guide_enforce_search_cancel)
    TextView guideEnforceSearchCancel;
    @BindView(R.id.guide_enforce_search_ll)
    LinearLayout guideEnforceSearchLl;
    @BindView(R.id.guide_enforce_title_back)
    ImageView guideEnforceTitleBack;
    @BindView(R.id.guide_enforce_title_name)
    AlwaysMarqueeTextView guideEnforceTitleName;
    @BindView(R.id.enforce_title_add)
    ImageView enforceTitleAdd;
    @BindView(R.id.enforce_title_search)
    ImageView enforceTitleSearch;
    @BindView(R.id.guide_enforce_index_title_rl)
    RelativeLayout guideEnforceIndexTitleRl;
    @BindView(R.id.guide_enforce_index_list)
    RecyclerView guideEnforceIndexList;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.swipe_guide_enforce_index)
    SwipeRefreshLayout swipeGuideEnforceIndex;
    @BindView(R.id.enforce_index_filter)
    LinearLayout enforceIndexFilter;
    @BindView(R.id.condition)
    EnforceConditionSelectView condition;
    @BindView(R.id.guide_enforce_search)
    EditText enforceSearch;

    /**
     * Built in initAdapter over teamLawList itself, so clearing or adding to that list and then
     * calling notifyDataSetChanged is enough to update the rows.
     */
    private BaseQuickAdapter<TeamLawEntity, BaseViewHolder> mAdapter;
    /**
     * One-based page number sent with each request. On a failed or empty load-more it is stepped
     * back so the same page is asked for again next time.
     */
    int currPage = 1;
    /**
     * Holds every row loaded so far: page 1 replaces its contents and later pages are appended.
     */
    List<TeamLawEntity> teamLawList = new ArrayList<>();
    /**
     * Becomes false only after a reply with code 0 and at least one row. While it is true,
     * onResume does not reload, which leaves the first request to the condition view's callback.
     */
    public boolean isFirst = true;
    public static TeamConditionEntity teamCondition;
    /**
     * Sent as the name filter on every request; cancel and a blank search both reset it to empty.
     */
    private String
            searchName = "";
    int pageType = 3;

    /**
     * Registers the two listeners, then initAdapter, which also hooks the condition view whose
     * callback starts loading.
     */
    @Override
    public void initView() {
        enforceSearch.setOnKeyListener(this);
        swipeGuideEnforceIndex.setOnRefreshListener(this);
        initAdapter();
        guideEnforceTitleName.setText("团队行程");
        enforceIndexFilter.setVisibility(View.VISIBLE);
    }

    /**
     * The search icon swaps the title bar for the search bar. Cancel swaps them back, clears
     * searchName and reloads from page 1, so the list is no longer filtered by name.
     */
    @OnClick({R.id.guide_enforce_title_back, R.id.enforce_title_search, R.id.guide_enforce_search_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guide_enforce_title_back:
                finish();
                break;
            case R.id.enforce_title_search:
                guideEnforceSearchLl.setVisibility(View.VISIBLE);
                guideEnforceIndexTitleRl.setVisibility(View.GONE);
                break;
            case R.id.guide_enforce_search_cancel:
                guideEnforceSearchLl.setVisibility(View.GONE);
                guideEnforceIndexTitleRl.setVisibility(View.VISIBLE);
                searchName = "";
                currPage = 1;
                getTeamLawData();
                break;
        }
    }

    /**
     * 设置适配器
     */
    public void initAdapter() {
        // Builds the row adapter and wires its click and load-more callbacks before attaching it,
        // then connects the condition view.
        guideEnforceIndexList.setLayoutManager(new LinearLayoutManager(this));
        // convert fills one recycled row from a TeamLawEntity. The status text comes from
        // matchState and the label image from the team type.
        mAdapter = new BaseQuickAdapter<TeamLawEntity, BaseViewHolder>(R.layout.item_enforce_index_list, teamLawList) {
            @Override
            protected void convert(BaseViewHolder helper, TeamLawEntity item) {
                helper.setText(R.id.item_enforce_index_name, item.getLineName());
                helper.setText(R.id.item_enforce_index_code, item.getTeamNo());
                helper.setText(R.id.item_enforce_index_status, matchState(item.getState()));
                helper.setImageResource(R.id.item_enforce_index_label, BackgroundUtil.setImageResource(item.getTeamType()));
                helper.setText(R.id.item_enforce_index_travel, item.getCreateUser());
                //异常类型标签
                RecyclerView itemList = helper.getView(R.id.item_enforce_index_type_list);
                // The exception names arrive as one comma-separated string; for example "A,B"
                // becomes two tags. Without a value the tag list is set INVISIBLE rather than
                // GONE, so it still takes up its space in the row.
                if (ObjectUtils.isNotEmpty(item.getExceptionTypeName())) {
                    // Views are recycled, so each bind sets a fresh layout manager and adapter for
                    // the tags of the current item.
                    itemList.setLayoutManager(new LinearLayoutManager(AgencyTeamActivity.this, LinearLayoutManager.HORIZONTAL, false));
                    List<String> list = Arrays.asList(item.getExceptionTypeName().split(","));
                    itemList.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_enforce_exception_list, list) {
                        @Override
                        protected void convert(BaseViewHolder helper, String item) {
                            helper.setText(R.id.item_enforce_exception_name, item);
                            // Only the tag that exactly matches the normal label gets the normal
                            // colours; every other tag gets the abnormal colour pair.
                            if (item.equals("正常")) {
                                helper.setTextColor(R.id.item_enforce_exception_name, getResources().getColor(R.color.exception_normal));
                                helper.setBackgroundColor(R.id.item_enforce_exception_name, getResources().getColor(R.color.exception_normal_bg));
                            } else {
                                helper.setTextColor(R.id.item_enforce_exception_name, getResources().getColor(R.color.exception_un_normal));
                                helper.setBackgroundColor(R.id.item_enforce_exception_name, getResources().getColor(R.color.exception_un_normal_bg));
                            }
                        }
                    });
                    itemList.setVisibility(View.VISIBLE);
                } else {
                    itemList.setVisibility(View.INVISIBLE);
                }
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The numeric id is turned into a String by concatenation. TravelType is always 2
                // from this screen.
                TeamLawEntity item = (TeamLawEntity) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("teamId", item.getId() + "");
                bundle.putString("teamName", item.getName());
                bundle.putString("teamNo", item.getTeamNo());
                bundle.putString("travelAgency", item.getTravelAgency());
                bundle.putInt("TravelType", 2);
                ActivityUtils.startActivity(GuideTeamTravelDetailsActivity.class, bundle);
            }
        });
        mAdapter.setOnLoadMoreListener(() -> {
            // currPage is advanced before the request. A failed or empty reply rolls it back.
            currPage++;
            getTeamLawData();
        });

        guideEnforceIndexList.setAdapter(mAdapter);
        // When the condition view delivers its options, the callback loads with whatever currPage
        // holds (1 at start). A later change of selection goes through onRefresh, so the page is
        // reset first.
        condition.getTravelCondition(entity -> getTeamLawData());
        condition.setOnConditionSelectListener(() -> onRefresh());
    }

    public void getTeamLawData() {
        // The spinner is shown for every request, including load-more, and onFinish hides it
        // again.
        swipeGuideEnforceIndex.setRefreshing(true);
        // The page size is fixed at 10, and all other filters come from condition.param and
        // searchName. The subscription is disposed on DESTROY, and results are delivered on the
        // main thread because the handlers change views.
        RetrofitHelper.getApiService()
                .getTravelEnforceOtherList(condition.param.year, searchName, condition.param.type, condition.param.mType, 10, currPage, condition.param.lawState, condition.param.status)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<TeamLawEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<TeamLawEntity> response) {
                        // A list is only shown when the code is 0 and at least one row came back.
                        // Any other reply on page 1 shows the no-data frame and hides the list.
                        // On later pages the loaded rows stay and load-more is ended or failed.
                        if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getDatas()) && response.getDatas().size() > 0) {
                            isFirst = false;
                            // Uses the server's own page counters. For example, page 2 of 3
                            // completes the load and leaves load-more enabled, while page 3 of 3
                            // ends it and disables it.
                            if (response.getPage().getCurrPage() < response.getPage().getTotalPage()) {
                                mAdapter.loadMoreComplete();
                                mAdapter.setEnableLoadMore(true);
                            } else {
                                mAdapter.loadMoreEnd();
                                mAdapter.setEnableLoadMore(false);
                            }
                            frameNoData.setVisibility(View.GONE);
                            guideEnforceIndexList.setVisibility(View.VISIBLE);
                            // Page 1 replaces the rows, so refreshing or searching never stacks up
                            // old results.
                            if (currPage == 1) {
                                teamLawList.clear();
                            }
                            teamLawList.addAll(response.getDatas());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            if (response.getCode() != 0) {
                                ToastUtils.showShortCenter(response.getMessage());
                            }
                            // For example, a load-more for page 3 that gets code 0 with no rows
                            // sets currPage back to 2 and ends loading. A non-zero code marks the
                            // load as failed instead, so the user can retry it.
                            if (currPage > 1) {
                                currPage--;
                                if (response.getCode() != 0) {
                                    mAdapter.loadMoreFail();
                                } else {
                                    mAdapter.loadMoreEnd();
                                }
                            } else {
                                frameNoData.setVisibility(View.VISIBLE);
                                guideEnforceIndexList.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        if (currPage > 1) {
                            currPage--;
                            mAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Hides the spinner that getTeamLawData turned on at its start.
                        super.onFinish();
                        swipeGuideEnforceIndex.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onRefresh() {
        currPage = 1;
        getTeamLawData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 with load-more disabled. The reply then decides again whether more pages
        // are available.
        if (!isFirst) {
            currPage = 1;
            mAdapter.setEnableLoadMore(false);
            getTeamLawData();
        }
    }

    /**
     * Maps state codes "1" through "11" to display labels; any other code gives an empty string.
     * For example, "3" returns the third label in the chain.
     */
    private String matchState(String state) {
        return state.equals("1") ? "未提交" :
                state.equals("2") ? "已提交" :
                        state.equals("3") ? "已出团" :
                                state.equals("4") ? "已结束" :
                                        state.equals("5") ? "已撤销" :
                                                state.equals("6") ? "待预审" :
                                                        state.equals("7") ? "退审" :
                                                                state.equals("8") ? "待盖章" :
                                                                        state.equals("9") ? "已盖章" :
                                                                                state.equals("10") ? "发回重报" :
                                                                                        state.equals("11") ? "待撤销" : "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_enforce;
    }

    // 回车事件
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Reacts only to ENTER on key-down, so the key-up of the same press does not search a
        // second time. The keyboard is hidden, and the trimmed text becomes searchName, or empty
        // if it is blank. Then page 1 is reloaded. Returning false leaves the key event unconsumed
        // in both branches.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            BitmapUtils.hideInputWindow(this);
            String searchContent = enforceSearch.getText().toString().trim();
            if (TextUtils.isEmpty(searchContent)) {
                searchName = "";
                currPage = 1;
                getTeamLawData();
            } else {
                searchName = searchContent;
                currPage = 1;
                getTeamLawData();
            }
            return false;
        }
        return false;
    }
}
