/*
 * Lists the current user's team records ("my" list type) with swipe-to-refresh, keyword search,
 * filter conditions and paged load-more. Setup in initAdapter fetches the filter options, and
 * their callback starts the first load. Every reload resets currPage to 1 and calls
 * getTeamLawData, while load-more raises currPage first. The response handler uses currPage to
 * decide whether to replace or append rows, show the empty view, or end or fail load-more, so that
 * field is the state all paths share. Rows open team details, an enforcement report or the
 * add-enforcement screen, depending on the row's isLaw value.
 */
package com.android.daqsoft.large.line.tube.enforce;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.android.daqsoft.large.line.tube.enforce.entity.ConditionEntity;
import com.android.daqsoft.large.line.tube.enforce.entity.TeamLawEntity;
import com.android.daqsoft.large.line.tube.guide.GuideTeamTravelDetailsActivity;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.utils.BackgroundUtil;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.entity.MessageEvent;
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
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 我的团队列表
 */
public class EnforceMineActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.enforce_index_title_rl)
    RelativeLayout enforceIndexTitleRl;
    @BindView(R.id.swipe_enforce_index)
    SwipeRefreshLayout swipeEnforceIndex;
    @BindView(R.id.enforce_search_ll)
    LinearLayout enforceSearchLl;
    @BindView(R.id.condition)
    EnforceConditionSelectView condition;
    @BindView(R.id.enforce_index_filter)
    LinearLayout enforceIndexFilter;
    @BindView(R.id.enforce_index_list)
    RecyclerView mRv;
    @BindView(R.id.enforce_title_back)
    ImageView enforceTitleBack;
    @BindView(R.id.enforce_title_name)
    AlwaysMarqueeTextView enforceTitleName;
    @BindView(R.id.enforce_title_code)
    ImageView enforceTitleCode;
    @BindView(R.id.enforce_title_search)
    ImageView enforceTitleSearch;
    @BindView(R.id.enforce_title_add)
    ImageView enforceTitleAdd;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.enforce_search)
    EditText enforceSearch;
    @BindView(R.id.enforce_search_cancel)
    TextView enforceSearchCancel;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;

    /**
     * Keyword sent with each request. search() sets it from the trimmed input, and the cancel
     * button clears it.
     */
    String search = "";
    /**
     * Sent as the list type on every request; it never changes in this class.
     */
    String listType = "my";
    /**
     * 1-based page number for the next request, which is sent with a page size of 10.
     */
    int currPage = 1;
    /**
     * Backing list the adapter renders. It is cleared when page 1 succeeds with data and appended
     * to for each later page.
     */
    List<TeamLawEntity> teamLawList = new ArrayList<>();
    List<ConditionEntity> typeList = new ArrayList<>();

    private BaseQuickAdapter<TeamLawEntity, BaseViewHolder> mAdapter;
    /**
     * Stays true until the first request finishes, so onResume does not start a second load while
     * the initial one from initAdapter is running.
     */
    public boolean isFirst = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_enforce_mine;
    }

    @Override
    public void initView() {
        swipeEnforceIndex.setOnRefreshListener(this);
        enforceTitleBack.setVisibility(View.VISIBLE);
        initAdapter();
    }

    /**
     * Builds the row adapter over teamLawList, hooks up load-more, and asks the condition view for
     * its options. The list stays empty until that callback fires.
     */
    public void initAdapter() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<TeamLawEntity, BaseViewHolder>(R.layout.item_enforce_index_list, teamLawList) {
            @Override
            protected void convert(BaseViewHolder helper, TeamLawEntity item) {
                helper.setText(R.id.item_enforce_index_name, item.getLineName());
                helper.setText(R.id.item_enforce_index_code, item.getTeamNo());
                // An isLaw of 1 marks the row as enforced, with the matching tag and label. Any
                // other value, including 0, counts as not enforced.
                if (1 == item.getIsLaw()) {
                    helper.setBackgroundRes(R.id.item_enforce_index_status, R.mipmap.gld_yjs);
                    helper.setText(R.id.item_enforce_index_status, "已执法");
                } else {
                    helper.setBackgroundRes(R.id.item_enforce_index_status, R.mipmap.zf_zf_tag_weizhifa);
                    helper.setText(R.id.item_enforce_index_status, "未执法");
                }
                // Tapping the title opens team details, passing the id as a string and TravelType
                // 1.
                helper.setOnClickListener(R.id.item_enforce_title_rl, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("teamId", "" + item.getId());
                        bundle.putString("teamName", item.getName());
                        bundle.putString("teamNo", item.getTeamNo());
                        bundle.putString("travelAgency", item.getTravelAgency());
                        bundle.putInt("isLaw", item.getIsLaw());
                        bundle.putInt("TravelType", 1);
                        ActivityUtils.startActivity(GuideTeamTravelDetailsActivity.class, bundle);
                    }
                });
                helper.setOnClickListener(R.id.item_enforce_index_list_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // An enforced row opens its report by lid. Otherwise the add screen opens
                        // with type 1 and the team id; both ids are passed as strings.
                        if (1 == item.getIsLaw()) {
                            bundle.putString("id", "" + item.getLid());
                            ActivityUtils.startActivity(EnforceReportDetailsActivity.class, bundle);
                        } else {
                            bundle.putInt("type", 1);
                            bundle.putString("teamId", "" + item.getId());
                            ActivityUtils.startActivity(EnforceAddNextActivity.class, bundle);
                        }
                    }
                });
                helper.setImageResource(R.id.item_enforce_index_label, BackgroundUtil.setImageResource(item.getTeamType()));
                helper.setText(R.id.item_enforce_index_travel, item.getCreateUser());
                // Exception names arrive as one comma-separated string; for example, "A,B" becomes
                // two chips. The inner list is set only when that string is not empty.
                if (ObjectUtils.isNotEmpty(item.getExceptionTypeName())) {
                    RecyclerView rv = helper.getView(R.id.item_enforce_index_type_list);
                    rv.setLayoutManager(new LinearLayoutManager(EnforceMineActivity.this, LinearLayoutManager.HORIZONTAL, false));
                    List<String> list = new ArrayList<>();
                    list = Arrays.asList(item.getExceptionTypeName().split(","));
                    rv.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_enforce_exception_list, list) {
                        @Override
                        protected void convert(BaseViewHolder helper, String item) {
                            helper.setText(R.id.item_enforce_exception_name, item);
                            // Only the exact text 正常 gets the normal colors; any other name uses
                            // the abnormal colors.
                            if (item.equals("正常")) {
                                helper.setTextColor(R.id.item_enforce_exception_name, getResources().getColor(R.color.exception_normal));
                                helper.setBackgroundColor(R.id.item_enforce_exception_name, getResources().getColor(R.color.exception_normal_bg));
                            } else {
                                helper.setTextColor(R.id.item_enforce_exception_name, getResources().getColor(R.color.exception_un_normal));
                                helper.setBackgroundColor(R.id.item_enforce_exception_name, getResources().getColor(R.color.exception_un_normal_bg));
                            }
                        }
                    });
                }
            }
        };
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request; a failed load-more steps it back.
                currPage++;
                getTeamLawData();
            }
        });
        mRv.setAdapter(mAdapter);
        // Loads the filter options; the first list load comes from the conditions callback,
        // which resets to page 1.
        condition.getTeamLawCondition(entity -> refreshData());
        // Changing a filter reloads from page 1 with the new condition.param values.
        condition.setOnConditionSelectListener(() ->
                refreshData());
    }

    public void getTeamLawData() {
        // Builds the request from the keyword, the filter values in condition.param, the list
        // type, the current page and a size of 10. The request is dropped when the activity is
        // destroyed and shows a progress bar. It runs on an IO thread and delivers results on the
        // main thread.
        RetrofitHelper.getApiService()
                .getTeamLawList(search, condition.param.type, condition.param.sort, condition.param.mType, condition.param.status, listType, currPage, 10, condition.param.lawState, condition.param.year)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(ProgressUtils.applyProgressBar(this, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<TeamLawEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<TeamLawEntity> o) {
                        // Stops the swipe spinner whenever a response reaches onSuccess, whatever
                        // its code or content.
                        if (swipeEnforceIndex.isRefreshing()) {
                            swipeEnforceIndex.setRefreshing(false);
                        }
                        // The code must be 0 and the list non-empty; otherwise the empty view
                        // replaces the list on page 1, while a later page only ends load-more.
                        if (o.getCode() == 0 && ObjectUtils.isNotEmpty(o.getDatas()) && o.getDatas().size() > 0) {
                            // Example: current page 2 of 3 keeps load-more on, while page 3 of 3
                            // ends load-more and turns it off.
                            if (o.getPage().getCurrPage() < o.getPage().getTotalPage()) {
                                mAdapter.loadMoreComplete();
                                mAdapter.setEnableLoadMore(true);
                            } else {
                                mAdapter.loadMoreEnd();
                                mAdapter.setEnableLoadMore(false);
                            }
                            // 暂无内容
                            frameNoData.setVisibility(View.GONE);
                            mRv.setVisibility(View.VISIBLE);
                            // Page 1 replaces the old rows; later pages append to them.
                            if (currPage == 1) {
                                swipeEnforceIndex.setRefreshing(false);
                                teamLawList.clear();
                            }
                            teamLawList.addAll(o.getDatas());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // A nonzero code shows the server's message. A zero code with no rows
                            // is a normal empty result and shows no message.
                            if (o.getCode() != 0) {
                                ToastUtils.showShortCenter(o.getMessage());
                            }
                            // On later pages, an error code steps currPage back and marks
                            // load-more as failed so it can be retried, while an empty page only
                            // ends load-more. In both cases the current rows stay on screen.
                            if (currPage > 1) {
                                if (o.getCode() != 0) {
                                    currPage--;
                                    mAdapter.loadMoreFail();
                                } else {
                                    mAdapter.loadMoreEnd();
                                }
                                return;
                            }
                            // 暂无内容
                            frameNoData.setVisibility(View.VISIBLE);
                            mRv.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load-more steps the page back; for example, page 3 returns to
                        // 2, so a retry asks for page 3 again. A failed page-1 load leaves the
                        // list as it was.
                        if (currPage > 1) {
                            currPage--;
                            mAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Clears isFirst once the first request ends, so onResume reloads from
                        // then on.
                        isFirst = false;
                    }
                });
    }

    @OnClick({R.id.enforce_title_search, R.id.enforce_search_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.enforce_title_search:
                // Opening the search bar runs a search at once with whatever text the field holds.
                enforceIndexTitleRl.setVisibility(View.GONE);
                enforceSearchLl.setVisibility(View.VISIBLE);
                search();
                break;
            case R.id.enforce_search_cancel:
                // Cancel restores the title, clears the keyword and reloads from page 1.
                enforceIndexTitleRl.setVisibility(View.VISIBLE);
                enforceSearchLl.setVisibility(View.GONE);
                currPage = 1;
                search = "";
                getTeamLawData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts at page 1 with the current keyword and filters.
        currPage = 1;
        getTeamLawData();
    }

    public void search() {
        currPage = 1;
        // Surrounding whitespace is trimmed before the keyword is stored.
        search = enforceSearch.getText().toString().trim();
        getTeamLawData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageEvent msg) {
        // Reloads only for the message text "teamTravelFragment"; other messages are ignored.
        if (msg.getMessage().equals("teamTravelFragment")) {
            refreshData();
        }
    }

    public void refreshData() {
        // Load-more stays off during the reload, so it cannot fire against the old pages.
        // onSuccess turns it back on when more pages exist.
        mAdapter.setEnableLoadMore(false);
        currPage = 1;
        getTeamLawData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads when the user returns to this screen, for example from the add or report screen,
        // but only after the first load has finished.
        if (!isFirst) {
            refreshData();
        }
    }
    @OnClick(R.id.enforce_title_back)
    public void onViewClicked() {
        finish();
    }
}
