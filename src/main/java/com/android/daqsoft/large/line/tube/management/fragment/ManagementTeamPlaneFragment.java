/*
 * Lists team itineraries a page at a time, with swipe refresh, load-more, a name search, a
 * time-sort popup and the condition filter view. Every load goes through getTeamLawData, which
 * reads the shared fields currPage, sort and searchName together with condition.param, then either
 * replaces or extends teamList. The first load is started by the condition view's callback set up
 * in initView, not by initView itself. Each row's status badge shows a label for the team's state
 * code. For three of the states, the badge also opens an approve or return dialog whose choice is
 * sent to the server through valid.
 */
package com.android.daqsoft.large.line.tube.management.fragment;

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
import com.android.daqsoft.large.line.tube.enforce.entity.ConditionEntity;
import com.android.daqsoft.large.line.tube.guide.GuideTeamTravelDetailsActivity;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.management.ManagementTeamTravelHelper;
import com.android.daqsoft.large.line.tube.management.entity.TeamEntity;
import com.android.daqsoft.large.line.tube.utils.BackgroundUtil;
import com.android.daqsoft.large.line.tube.utils.BitmapUtils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.AlwaysMarqueeTextView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ManagementTeamPlaneFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnKeyListener {


    @BindView(R.id.guide_enforce_index_list)
    RecyclerView guideEnforceIndexList;
    @BindView(R.id.guide_enforce_title_back)
    ImageView guideEnforceTitleBack;
    @BindView(R.id.guide_enforce_title_name)
    AlwaysMarqueeTextView guideEnforceTitleName;
    @BindView(R.id.enforce_title_add)
    ImageView enforceTitleAdd;
    @BindView(R.id.enforce_title_search)
    ImageView enforceTitleSearch;
    @BindView(R.id.guide_enforce_search_cancel)
    TextView guideEnforceSearchCancel;
    @BindView(R.id.guide_enforce_search)
    EditText enforceSearch;
    @BindView(R.id.guide_enforce_search_ll)
    LinearLayout guideEnforceSearchLl;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.swipe_guide_enforce_index)
    SwipeRefreshLayout swipeGuideEnforceIndex;
    @BindView(R.id.guide_enforce_index_title_rl)
    RelativeLayout guideEnforceIndexTitleRl;
    @BindView(R.id.condition)
    EnforceConditionSelectView condition;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;


    /**
     * The page number sent to the server, starting at 1. Load-more raises it, a failed or empty
     * later page lowers it back, and refresh, search, cancel and resume reset it to 1.
     */
    int currPage = 1;
    /**
     * Backing list shared with the adapter; loads clear or extend it in place and then notify the
     * adapter.
     */
    List<TeamEntity> teamList = new ArrayList<>();
    private String searchName = "";
    /**
     * Sort key sent with every load; it starts as "desc" and is then replaced by the first sort
     * option and by later popup choices.
     */
    String sort = "desc";
    private BaseQuickAdapter<TeamEntity, BaseViewHolder> mAdapter;
    List<ConditionEntity> sorts = new ArrayList<>();
    public boolean isFirst = true;


    @Override
    public void initPresenter() {

    }


    @Override
    protected void initView() {
        // Pressing enter in the search box is handled by onKey below.
        enforceSearch.setOnKeyListener(this);
        swipeGuideEnforceIndex.setOnRefreshListener(this);
        initAdapter();
        guideEnforceTitleName.setText("团队行程");
        guideEnforceTitleBack.setOnClickListener(v -> {
            getActivity().finish();
        });

        //初始化排序条件
        sorts.add(new ConditionEntity("由近至远", "desc"));
        sorts.add(new ConditionEntity("由远至近", "asc"));
        // When the condition view is ready, the default sort label and key are applied and the
        // popup is built. The first page is then loaded. Choosing a popup option only stores its
        // key, and the next load sends it.
        condition.getTravelCondition(conditionEntity -> {
            condition.cdtTime.setText(sorts.get(0).getName());
            sort = sorts.get(0).getSkey();
            condition.timeWindow = condition.setWindowBySelf(condition.cdtTime, sorts, entity -> sort = entity.getSkey());
            getTeamLawData();
        });
        // Any change in the condition view restarts from page 1 through onRefresh.
        condition.setOnConditionSelectListener(() -> onRefresh());
    }


    @OnClick({R.id.enforce_title_search, R.id.guide_enforce_search_cancel})
    public void onViewClicked(View view) {
        // The search icon swaps the title bar for the search bar. Cancel swaps them back, clears
        // the query and reloads page 1 unfiltered.
        switch (view.getId()) {
            case R.id.enforce_title_search:
                guideEnforceSearchLl.setVisibility(View.VISIBLE);
                guideEnforceIndexTitleRl.setVisibility(View.GONE);
                break;
            case R.id.guide_enforce_search_cancel:
                guideEnforceSearchLl.setVisibility(View.GONE);
                guideEnforceIndexTitleRl.setVisibility(View.VISIBLE);
                enforceSearch.setText("");
                searchName = "";
                currPage = 1;
                getTeamLawData();
                break;
            default:
                break;
        }
    }

    public void initAdapter() {
        guideEnforceIndexList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new BaseQuickAdapter<TeamEntity, BaseViewHolder>(R.layout.item_enforce_index_list, teamList) {
            @Override
            protected void convert(BaseViewHolder holder, TeamEntity entity) {
                holder.setText(R.id.item_enforce_index_name, entity.getLineName());
                holder.setText(R.id.item_enforce_index_code, entity.getTeamNo());
                // Sets the status label and, for some states, the badge's click action.
                matchState(holder, entity);
                holder.setBackgroundRes(R.id.item_enforce_index_status, R.drawable.shape_main_20);
                holder.setImageResource(R.id.item_enforce_index_label, BackgroundUtil.setImageResource(entity.getTeamType()));
                holder.setText(R.id.item_enforce_index_travel, entity.getCreateUser());
                // The exception names arrive as one comma-separated string and become a horizontal
                // row of chips. For example, "A,B" gives two chips. A chip whose text equals the
                // normal label gets the normal colours, and every other chip gets the abnormal
                // colours.
                if (ObjectUtils.isNotEmpty(entity.getExceptionTypeName())) {
                    RecyclerView view1 = holder.getView(R.id.item_enforce_index_type_list);
                    view1.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                    List<String> data = new ArrayList<>();
                    data = Arrays.asList(entity.getExceptionTypeName().split(","));
                    view1.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_enforce_exception_list, data) {
                        @Override
                        protected void convert(BaseViewHolder helper, String item) {
                            helper.setText(R.id.item_enforce_exception_name, item);
                            if (item.equals("正常")) {
                                helper.setTextColor(R.id.item_enforce_exception_name, getResources().getColor(R.color.exception_normal));
                                helper.setBackgroundColor(R.id.item_enforce_exception_name, getResources().getColor(R.color.exception_normal_bg));
                            } else {
                                helper.setTextColor(R.id.item_enforce_exception_name, getResources().getColor(R.color.exception_un_normal));
                                helper.setBackgroundColor(R.id.item_enforce_exception_name, getResources().getColor(R.color.exception_un_normal_bg));
                            }
                        }
                    });
                } else {
                    // Rows without exception names drop the inner adapter, so a reused row does
                    // not keep showing chips from another team.
                    RecyclerView view1 = holder.getView(R.id.item_enforce_index_type_list);
                    view1.setAdapter(null);
                }
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The detail screen receives the team's id as text, its name, number and agency, the
            // current condition type, and a fixed TravelType of 3.
            TeamEntity item = (TeamEntity) adapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("teamId", item.getId() + "");
            bundle.putString("teamName", item.getName());
            bundle.putString("teamNo", item.getTeamNo());
            bundle.putString("travelAgency", item.getTravelAgency());
            bundle.putString("type", condition.param.type);
            bundle.putInt("TravelType", 3);
            ActivityUtils.startActivity(GuideTeamTravelDetailsActivity.class, bundle);
        });
        mAdapter.setOnLoadMoreListener(() -> {
            // The page is raised before loading; if that page comes back empty or with an error,
            // the load callback lowers it again.
            currPage++;
            getTeamLawData();
        });
        guideEnforceIndexList.setAdapter(mAdapter);
    }


    public void getTeamLawData() {
        // The refresh indicator is shown for every load, including load-more, and onFinish below
        // hides it. Binding to DESTROY stops the result from reaching this fragment after it is
        // destroyed.
        swipeGuideEnforceIndex.setRefreshing(true);
        RetrofitHelper.getApiService().getTeamList(condition.param.type, sort, condition.param.mType, condition.param.status, searchName, String.valueOf(currPage), condition.param.lawState).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<TeamEntity>() {
            @Override
            public void onSuccess(BaseResponse<TeamEntity> teamEntity) {
                // A non-empty page counts as data; an empty result or a non-zero code shows the
                // no-data frame on page 1 and ends or fails load-more on later pages, and a toast
                // appears only for a non-zero code.
                if (0 == teamEntity.getCode() && ObjectUtils.isNotEmpty(teamEntity.getDatas()) && teamEntity.getDatas().size() > 0) {
                    // The server's page info decides whether load-more continues. For example,
                    // page 2 of 3 completes the load and keeps load-more on, while page 3 of 3
                    // ends it and turns it off.
                    if (teamEntity.getPage().getCurrPage() < teamEntity.getPage().getTotalPage()) {
                        mAdapter.loadMoreComplete();
                        mAdapter.setEnableLoadMore(true);
                    } else {
                        mAdapter.loadMoreEnd();
                        mAdapter.setEnableLoadMore(false);
                    }
                    frameNoData.setVisibility(View.GONE);
                    guideEnforceIndexList.setVisibility(View.VISIBLE);
                    // Page 1 replaces the rows and later pages append to them.
                    if (currPage == 1) {
                        teamList.clear();
                    }
                    teamList.addAll(teamEntity.getDatas());
                    mAdapter.notifyDataSetChanged();
                } else {
                    if (0 != teamEntity.getCode()) {
                        ToastUtils.showShortCenter(teamEntity.getMessage());
                    }
                    if (currPage > 1) {
                        // Lowering the page lets the next load-more ask for the same page again;
                        // for example, a failed page 3 puts currPage back to 2.
                        currPage--;
                        if (0 != teamEntity.getCode()) {
                            mAdapter.loadMoreFail();
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                        return;
                    }
                    frameNoData.setVisibility(View.VISIBLE);
                    guideEnforceIndexList.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hides the indicator shown at the start of getTeamLawData.
                swipeGuideEnforceIndex.setRefreshing(false);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh and condition changes both restart from the first page.
        currPage = 1;
        getTeamLawData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets paging and turns off load-more on every return to the screen, then reloads
        // page 1 when rows are already shown.
        currPage = 1;
        mAdapter.setEnableLoadMore(false);
        if (!teamList.isEmpty()) {
            getTeamLawData();
        }
    }

    /**
     * Turns the team's state code, "1" to "11", into a badge label and returns it; an unknown code
     * leaves the badge empty. For state 6 the badge sends "1" on pass or "2" with the entered
     * reason; for state 8 it sends "3" or "4"; for state 11 it sends only "8".
     */
    private String matchState(BaseViewHolder holder, TeamEntity entity) {
        String state = entity.getState();
        String str = "";
        // Rows are reused, so any click action left from another team's state is removed before
        // deciding this row's action.
        holder.getView(R.id.item_enforce_index_status).setOnClickListener(null);
        holder.getView(R.id.item_enforce_index_status).setClickable(false);
        if (state.equals("1")) {
            str = "未提交";
        } else if (state.equals("2")) {
            str = "已提交";
        } else if (state.equals("3")) {
            str = "已出团";
        } else if (state.equals("4")) {
            str = "已结束";
        } else if (state.equals("5")) {
            str = "已撤销";
        } else if (state.equals("6")) {
            str = "待预审";
            holder.setOnClickListener(R.id.item_enforce_index_status, v -> ManagementTeamTravelHelper.showVlideWindow(getActivity(), "通过", "退审", new ManagementTeamTravelHelper.OnDataBack() {
                @Override
                public void dataBack(String value) {
                    valid(String.valueOf(entity.getId()), "2", value);
                }

                @Override
                public void pass() {
                    valid(String.valueOf(entity.getId()), "1", "");
                }
            }));

        } else if (state.equals("7")) {
            str = "退审";
        } else if (state.equals("8")) {
            str = "待盖章";
            holder.setOnClickListener(R.id.item_enforce_index_status, v -> ManagementTeamTravelHelper.showVlideWindow(getActivity(), "盖章通过", "发回重报", new ManagementTeamTravelHelper.OnDataBack() {
                @Override
                public void dataBack(String value) {
                    valid(String.valueOf(entity.getId()), "4", value);
                }

                @Override
                public void pass() {
                    valid(String.valueOf(entity.getId()), "3", "");
                }
            }));

        } else if (state.equals("9")) {
            str = "已盖章";
        } else if (state.equals("10")) {
            str = "发回重报";
        } else if (state.equals("11")) {
            str = "待核销";
            // Only the pass choice sends a change for this state, since the reason callback is
            // empty.
            holder.setOnClickListener(R.id.item_enforce_index_status, v -> ManagementTeamTravelHelper.showClearWindow(getActivity(), new ManagementTeamTravelHelper.OnDataBack() {
                @Override
                public void dataBack(String value) {
                }

                @Override
                public void pass() {
                    valid(String.valueOf(entity.getId()), "8", "");
                }
            }));
        }
        holder.setText(R.id.item_enforce_index_status, str);
        return str;
    }


    /**
     * Only the enter key's down event starts a search. A blank query clears the name filter, and
     * either case reloads from page 1. Returning false lets the key event continue to other
     * handlers.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            //关闭键盘
            BitmapUtils.hideInputWindow(getActivity());
            String search = enforceSearch.getText().toString().trim();
            if (TextUtils.isEmpty(search)) {
                searchName = "";
                currPage = 1;
                getTeamLawData();
            } else {
                searchName = search;
                currPage = 1;
                getTeamLawData();
            }
        }
        return false;
    }

    /**
     * 通过  退审  发回重报  盖章通过  待核销
     */
    final void valid(String travelId, String state, String reason) {
        // Sends the team id, target state code and reason, then shows either a success toast or
        // the server's message. The list is not reloaded here, so rows keep their old state until
        // the next load. Errors go to handleError.
        RetrofitHelper.getApiService().getChangeState(travelId, state, reason).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> {
                    if (0 == baseResponse.getCode()) {
                        ToastUtils.showLong("操作成功");
                    } else {
                        ToastUtils.showLong(baseResponse.getMessage());
                    }
                }, e -> this.handleError(e));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_management_enforce;
    }

}
