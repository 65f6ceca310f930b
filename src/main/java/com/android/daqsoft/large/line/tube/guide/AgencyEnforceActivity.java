/*
 * Shows a paged, filterable list of teams, each with its enforcement badge, type icon, creator and
 * exception tags, and opens a team's detail screen on tap. initView registers the search box,
 * pull-to-refresh and the condition view, and the callback given to condition.getTeamLawCondition
 * issues the first fetch. Every entry point sets the shared currPage and searchName before calling
 * getTeamLawData. That method builds the request from them and from condition.param. A response
 * for page 1 replaces teamLawList in place, and a later page appends to it; the list is the
 * backing list that mAdapter renders.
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
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.enforce.EnforceConditionSelectView;
import com.android.daqsoft.large.line.tube.enforce.entity.ConditionEntity;
import com.android.daqsoft.large.line.tube.enforce.entity.TeamConditionEntity;
import com.android.daqsoft.large.line.tube.enforce.entity.TeamLawEntity;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.utils.BackgroundUtil;
import com.android.daqsoft.large.line.tube.utils.BitmapUtils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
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
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own refresh listener for the swipe layout and its own key listener for the search
 * box; initView registers both.
 */
public class AgencyEnforceActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnKeyListener {

    RadioButton rbtnGround;

    /**
     * Reads the bound view fields directly, so they must already be bound when it runs;
     * initAdapter comes before any fetch because the response handler uses mAdapter.
     */
    @Override
    public void initView() {


        enforceSearch.setOnKeyListener(this);
        swipeGuideEnforceIndex.setOnRefreshListener(this);
        initAdapter();
        guideEnforceTitleName.setText("被执法");
        // The callback ignores the entity it receives and fetches with whatever condition.param
        // holds at that moment, at the current currPage (1 at start).
        condition.getTeamLawCondition(teamLawEntity -> {
            getTeamLawData();
        });

        // Hides the status picker, but the request still sends condition.param.status as "states".
        condition.cdtEnforceStatus.setVisibility(View.GONE);

        // Any filter change goes through onRefresh, so it reloads from page 1 and replaces the
        // list.
        condition.setOnConditionSelectListener(() -> onRefresh());

    }

    /**
     * The binding class routes clicks from these three ids here; the search icon swaps the title
     * bar for the search bar, and cancel swaps them back.
     */
    @OnClick({R.id.guide_enforce_title_back, R.id.enforce_title_search, R.id.guide_enforce_search_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guide_enforce_title_back:
                this.finish();
                break;
            case R.id.guide_enforce_search_cancel:
                guideEnforceSearchLl.setVisibility(View.GONE);
                guideEnforceIndexTitleRl.setVisibility(View.VISIBLE);
                // Cancel clears the term used in requests and reloads page 1; the text typed in
                // enforceSearch is left as it was.
                searchName = "";
                currPage = 1;
                getTeamLawData();
                break;
            case R.id.enforce_title_search:
                guideEnforceSearchLl.setVisibility(View.VISIBLE);
                guideEnforceIndexTitleRl.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * recyclerview adapter
     */
    private BaseQuickAdapter<TeamLawEntity, BaseViewHolder> mAdapter;

    /**
     * 1-based page index sent as "currPage"; each request asks for 10 rows, so page 3 covers rows
     * 21 to 30.
     */
    int currPage = 1;

    /**
     * Backing list given to mAdapter; it is cleared and refilled in place, so the adapter always
     * sees the same list object.
     */
    List<TeamLawEntity> teamLawList = new ArrayList<>();

    /**
     * initialization list adapter
     */
    public void initAdapter() {
        guideEnforceIndexList.setLayoutManager(new LinearLayoutManager(this));
        // convert runs for each bound row and sets every view, because recycled rows keep values
        // from their previous item.
        mAdapter = new BaseQuickAdapter<TeamLawEntity, BaseViewHolder>(R.layout.item_enforce_index_list, teamLawList) {
            @Override
            protected void convert(BaseViewHolder helper, TeamLawEntity item) {
                RecyclerView mRecyclerView;
                helper.setText(R.id.item_enforce_index_name, item.getLineName());
                helper.setText(R.id.item_enforce_index_code, item.getTeamNo());

                // Only isLaw equal to 1 counts as enforced; 0 or any other value shows the
                // not-enforced badge.
                if (1 == item.getIsLaw()) {
                    helper.setBackgroundRes(R.id.item_enforce_index_status, R.mipmap.gld_yjs);
                    helper.setText(R.id.item_enforce_index_status, "已执法");
                } else {
                    helper.setBackgroundRes(R.id.item_enforce_index_status, R.mipmap.zf_zf_tag_weizhifa);
                    helper.setText(R.id.item_enforce_index_status, "未执法");
                }

                helper.setImageResource(R.id.item_enforce_index_label, BackgroundUtil.setImageResource(item.getTEAM_TYPE()));
                helper.setText(R.id.item_enforce_index_travel, item.getCreateUser());
                if (ObjectUtils.isNotEmpty(item.getExceptionTypeName())) {
                    // The nested list is set up only when exception names exist. A recycled row
                    // with no names has its adapter cleared.
                    mRecyclerView = helper.getView(R.id.item_enforce_index_type_list);
                    // A new horizontal layout manager and a new chip adapter are made on every
                    // bind of the row.
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(AgencyEnforceActivity.this, RecyclerView.HORIZONTAL, false));
                    List<String> stringList = new ArrayList<>();
                    // Splits the names on commas, so "A,B" gives two chips, "A" and "B".
                    stringList = Arrays.asList(item.getExceptionTypeName().split(","));
                    mRecyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_enforce_exception_list, stringList) {
                        @Override
                        protected void convert(BaseViewHolder helper, String item) {
                            helper.setText(R.id.item_enforce_exception_name, item);
                            // Only the exact text 正常 gets the normal colours; every other name
                            // gets the abnormal colours.
                            if (item.equals("正常")) {
                                helper.setTextColor(R.id.item_enforce_exception_name, getResources().getColor(R.color.exception_normal));
                                helper.setBackgroundColor(R.id.item_enforce_exception_name, getResources().getColor(R.color
                                        .exception_normal_bg));
                            } else {
                                helper.setTextColor(R.id.item_enforce_exception_name, getResources().getColor(R.color.exception_un_normal));
                                helper.setBackgroundColor(R.id.item_enforce_exception_name, getResources().getColor(R.color
                                        .exception_un_normal_bg));
                            }
                        }
                    });
                } else {
                    mRecyclerView = helper.getView(R.id.item_enforce_index_type_list);
                    mRecyclerView.setAdapter(null);
                }
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen gets the id as a string, and TravelType is always 0 from this
                // list.
                TeamLawEntity teamLawEntity = (TeamLawEntity) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("teamId", teamLawEntity.getId() + "");
                bundle.putString("teamName", teamLawEntity.getName());
                bundle.putString("teamNo", teamLawEntity.getTeamNo());
                bundle.putString("travelAgency", teamLawEntity.getTravelAgency());
                bundle.putInt("TravelType", 0);
                ActivityUtils.startActivity(GuideTeamTravelDetailsActivity.class, bundle);
            }
        });
        // Load-more advances the page before fetching. If the fetch fails, currPage is stepped
        // back, and the next load-more requests the same page again.
        mAdapter.setOnLoadMoreListener(() -> {
            currPage++;
            getTeamLawData();
        });
        guideEnforceIndexList.setAdapter(mAdapter);
    }

    /**
     * get list data
     */
    public void getTeamLawData() {
        // Shows the spinner here so that every caller gets it; onFinish hides it again whether the
        // call succeeds or fails.
        swipeGuideEnforceIndex.setRefreshing(true);
        HashMap<String, Object> map = new HashMap<>();
        // "type" is fixed at "2"; the other filters are read from condition.param when this method
        // is called.
        map.put("type", "2");
        map.put("teamType", condition.param.type);
        map.put("currPage", currPage);
        map.put("pageSize", 10);
        // An empty string means no search filter.
        map.put("search", searchName);
        map.put("states", condition.param.status);
        map.put("year", condition.param.year);
        map.put("mType", condition.param.mType);
        // The subscription is dropped on activity destroy and shows a progress bar; the network
        // call runs on an IO thread, and its callbacks run on the main thread.
        RetrofitHelper.getApiService().getGuideEnforceOtherList(map)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(ProgressUtils.applyProgressBar(this, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) // 主线程中执行
                .subscribe(new DefaultObserver<TeamLawEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<TeamLawEntity> response) {
                        // Success needs code 0 and a non-empty data list; anything else goes to
                        // the else branch.
                        if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getDatas()) && response.getDatas().size() > 0) {
                            // Uses the page numbers the server returns: page 2 of 3 keeps
                            // load-more on, while page 3 of 3 ends it and turns it off.
                            if (response.getPage().getCurrPage() < response.getPage().getTotalPage()) {//当前页小于总页数
                                mAdapter.loadMoreComplete();
                                mAdapter.setEnableLoadMore(true);
                            } else {
                                mAdapter.loadMoreEnd();
                                mAdapter.setEnableLoadMore(false);
                            }
                            frameNoData.setVisibility(View.GONE);
                            guideEnforceIndexList.setVisibility(View.VISIBLE);
                            // Page 1 replaces the rows and later pages append, so a refresh never
                            // duplicates rows.
                            if (currPage == 1) {
                                teamLawList.clear();
                            }
                            teamLawList.addAll(response.getDatas());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // An empty result with code 0 shows the no-data frame without a toast;
                            // only server errors show their message. A later page keeps the rows
                            // already loaded and ends or fails load-more instead.
                            if (response.getCode() != 0) {
                                ToastUtils.showShortCenter(response.getMessage());
                            }
                            if (currPage > 1) {
                                if (response.getCode() != 0) {
                                    currPage--;
                                    mAdapter.loadMoreFail();
                                } else {
                                    mAdapter.loadMoreEnd();
                                }
                                return;
                            }
                            // Only a page-1 result with no rows or an error gets here, and it
                            // swaps the list for the no-data frame.
                            frameNoData.setVisibility(View.VISIBLE);
                            guideEnforceIndexList.setVisibility(View.GONE);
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

                    /**
                     * 不管失败还是成功都走这里
                     */
                    @Override
                    public void onFinish() {
                        // Runs on both outcomes, so the swipe spinner never stays on.
                        super.onFinish();
                        swipeGuideEnforceIndex.setRefreshing(false);
                    }

                });

    }

    /**
     * Search term sent as "search"; onKey sets it and cancel clears it.
     */
    private String searchName = "";
    List<ConditionEntity> typeList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_enforce;
    }

    /**
     * Called on swipe-down and on condition changes; page 1 makes the response replace the list
     * instead of appending.
     */
    @Override
    public void onRefresh() {
        currPage = 1;
        getTeamLawData();
    }

    /**
     * onResume reloads only when this is false.
     */
    public boolean isFirst = true;

    @Override
    protected void onResume() {
        super.onResume();
        if (!isFirst) {
            currPage = 1;
            // Load-more stays off until a page-1 response that reports more pages turns it on
            // again.
            mAdapter.setEnableLoadMore(false);
            getTeamLawData();
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the Enter key-down triggers a search, so one press fetches once, not once per
        // key-up and key-down.
        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            BitmapUtils.hideInputWindow(this);
            String content = enforceSearch.getText().toString().trim();
            // A blank or whitespace-only entry clears the filter just as cancel does, but leaves
            // the search bar shown.
            if (TextUtils.isEmpty(content)) {
                searchName = "";
                currPage = 1;
                getTeamLawData();
            } else {
                searchName = content;
                currPage = 1;
                getTeamLawData();
            }
        }
        // Returning false leaves the key event unconsumed, so the EditText still gets its own
        // Enter handling.
        return false;
    }

    /**
     * These fields are assigned by AgencyEnforceActivity_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.guide_enforce_title_name)
    AlwaysMarqueeTextView guideEnforceTitleName;
    @BindView(R.id.guide_enforce_search)
    EditText enforceSearch;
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
    @BindView(R.id.guide_enforce_title_back)
    ImageView guideEnforceTitleBack;
    @BindView(R.id.guide_enforce_search_cancel)
    TextView guideEnforceSearchCancel;
    @BindView(R.id.guide_enforce_search_ll)
    LinearLayout guideEnforceSearchLl;
    @BindView(R.id.condition)
    EnforceConditionSelectView condition;
    public static TeamConditionEntity teamCondition;
}
