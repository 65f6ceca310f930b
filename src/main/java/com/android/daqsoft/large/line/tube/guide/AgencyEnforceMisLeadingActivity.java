/*
 * Shows a paged, searchable list of teams flagged as off their route, loaded from
 * getGuideEnforceOtherList, with pull-to-refresh and load-more. Refresh, resume, search submit and
 * search cancel all reset currPage to 1 and call getTeamLawData. Load-more bumps currPage first.
 * getTeamLawData builds the request from searchName, currPage and the hidden condition view's
 * param fields. Its success callback replaces or extends teamLawList, the same list the adapter
 * shows, so notifyDataSetChanged is what repaints it. Tapping a row opens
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
 * description: 导游主页-执法检查-偏离路线执法
 */

public class AgencyEnforceMisLeadingActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnKeyListener {


    /**
     * The bound views below are assigned by AgencyEnforceMisLeadingActivity_ViewBinding, which
     * looks each one up by id and throws if it is missing, so renaming a field or its id needs a
     * matching change there.
     */
    @BindView(R.id.guide_enforce_search_cancel)
    TextView guideEnforceSearchCancel;          //搜索的取消
    @BindView(R.id.guide_enforce_search_ll)
    LinearLayout guideEnforceSearchLl;          //隐藏搜索
    @BindView(R.id.guide_enforce_title_back)
    ImageView guideEnforceTitleBack;            //标题返回
    @BindView(R.id.guide_enforce_title_name)
    AlwaysMarqueeTextView guideEnforceTitleName;//标题
    @BindView(R.id.enforce_title_add)
    ImageView enforceTitleAdd;                  //导游新增
    @BindView(R.id.enforce_title_search)
    ImageView enforceTitleSearch;               //搜索
    @BindView(R.id.guide_enforce_index_title_rl)
    RelativeLayout guideEnforceIndexTitleRl;    //隐藏标题
    @BindView(R.id.guide_enforce_index_list)
    RecyclerView guideEnforceIndexList;         //导游主页-执法-偏离路线
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;                    //重新加载，点击重新加载
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;                 //无数据描述
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;                    //无数据
    @BindView(R.id.swipe_guide_enforce_index)
    SwipeRefreshLayout swipeGuideEnforceIndex;  //刷新布局
    @BindView(R.id.guide_enforce_search)
    EditText enforceSearch;                     //搜索框
    @BindView(R.id.condition)
    EnforceConditionSelectView condition;       //筛选条件

    /**
     * Holds teamLawList itself rather than a copy of it, so clearing or adding to that list
     * changes what the adapter shows.
     */
    private BaseQuickAdapter<TeamLawEntity, BaseViewHolder> mAdapter;
    /**
     * One-based page number sent as "currPage"; load-more raises it and failed later pages lower
     * it again.
     */
    int currPage = 1;                                       //当前页
    List<TeamLawEntity> teamLawList = new ArrayList<>();//列表
    /**
     * Stays the empty string until a non-blank search is submitted, and is sent as "search" on
     * every request.
     */
    private String searchName = "";                         //搜索内容

    public static TeamConditionEntity teamCondition;

    List<ConditionEntity> typeList=new ArrayList<>();   //团队类型
    List<ConditionEntity> sorts=new ArrayList<>();      //导游等级
    public boolean isFirst=true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_enforce;
    }

    @Override
    public void initView() {
        // Enter in the search box runs the search through onKey.
        enforceSearch.setOnKeyListener(this);
        //刷新监听
        swipeGuideEnforceIndex.setOnRefreshListener(this);
        //初始化列表适配器
        initAdapter();
        guideEnforceTitleName.setText("偏离路线");
        // The filter view is hidden, but getTeamLawData still reads its param fields into every
        // request.
        condition.setVisibility(View.GONE);
    }

    //点击事件都在这里,下面是标题切换效果
    @OnClick({R.id.guide_enforce_title_back,R.id.enforce_title_search, R.id.guide_enforce_search_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only swaps the title bar for the search bar; no request is made until Enter is
            // pressed.
            case R.id.enforce_title_search:
                //标题切换为搜索
                guideEnforceSearchLl.setVisibility(View.VISIBLE);
                guideEnforceIndexTitleRl.setVisibility(View.GONE);
                break;

            case R.id.guide_enforce_search_cancel:
                //搜索切换为标题
                guideEnforceSearchLl.setVisibility(View.GONE);
                guideEnforceIndexTitleRl.setVisibility(View.VISIBLE);
                // Clears the search filter and reloads from page 1, so the list is no longer
                // narrowed; the text typed in enforceSearch is left as it was.
                searchName = "";
                currPage = 1;
                getTeamLawData();
                break;

            case R.id.guide_enforce_title_back:

                finish();

                break;
        }
    }

    //列表初始化以及item点击事件处理
    public void initAdapter() {
        guideEnforceIndexList.setLayoutManager(new LinearLayoutManager(this));

        // The status label and its background are fixed for every row, and the team-type icon
        // comes from BackgroundUtil based on getTeamType.
        mAdapter = new BaseQuickAdapter<TeamLawEntity, BaseViewHolder>(R.layout.item_enforce_index_list, teamLawList) {
            @Override
            protected void convert(BaseViewHolder helper, TeamLawEntity item) {
                helper.setText(R.id.item_enforce_index_name, item.getLineName());
                helper.setText(R.id.item_enforce_index_code, item.getTeamNo());
                helper.setVisible(R.id.item_enforce_index_type_list, false);
                helper.setBackgroundRes(R.id.item_enforce_index_status, R.mipmap.gld_zxz);
                helper.setText(R.id.item_enforce_index_status, "偏离路线");
                helper.setImageResource(R.id.item_enforce_index_label, BackgroundUtil.setImageResource(item.getTeamType()));
                helper.setText(R.id.item_enforce_index_travel, item.getCreateUser());

                // Splits the comma-separated exception names into one chip each; for example "A,B"
                // gives two chips, "A" and "B", in a horizontal list.
                if (ObjectUtils.isNotEmpty(item.getExceptionTypeName())) {
                    RecyclerView exceptionList;
                    exceptionList = helper.getView(R.id.item_enforce_index_type_list);
                    exceptionList.setLayoutManager(new LinearLayoutManager(AgencyEnforceMisLeadingActivity.this, LinearLayoutManager.HORIZONTAL, false));

                    List<String> typeName = new ArrayList();
                    // Arrays.asList returns a fixed-size list over the split array, and the empty
                    // ArrayList made just above is discarded.
                    typeName = Arrays.asList(item.getExceptionTypeName().split(","));

                    exceptionList.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_enforce_exception_list, typeName) {
                        @Override
                        protected void convert(BaseViewHolder helper, String item) {
                            helper.setText(R.id.item_enforce_exception_name, item);
                            // Only an exact match of "正常" gets the normal colours; any other name
                            // gets the abnormal text and background colours.
                            if (item.equals("正常")) {
                                helper.setTextColor(R.id.item_enforce_exception_name, getResources().getColor(R.color.exception_normal));
                                helper.setBackgroundColor(R.id.item_enforce_exception_name, AgencyEnforceMisLeadingActivity.this.getResources().getColor(R.color.exception_normal_bg));
                            } else {
                                helper.setTextColor(R.id.item_enforce_exception_name, getResources().getColor(R.color.exception_un_normal));
                                helper.setBackgroundColor(R.id.item_enforce_exception_name, AgencyEnforceMisLeadingActivity.this.getResources().getColor(R.color.exception_un_normal_bg));
                            }
                        }
                    });
                }

            }
        };


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TeamLawEntity item = (TeamLawEntity) adapter.getItem(position);
                Bundle bundle = new Bundle();
                // The id is joined with "" so it is passed on as a String whatever its type;
                // TravelType 0 is put in the Bundle for the details screen.
                bundle.putString("teamId", item.getId() + "");
                bundle.putString("teamName", item.getName());
                bundle.putString("teamNo", item.getTeamNo());
                bundle.putString("travelAgency", item.getTravelAgency());
                bundle.putInt("TravelType", 0);
                ActivityUtils.startActivity(GuideTeamTravelDetailsActivity.class, bundle);

            }
        });

        // The page is incremented before the request; a failed load-more steps currPage back, so
        // the next attempt asks for the same page again.
        mAdapter.setOnLoadMoreListener(() -> {
            currPage++;
            getTeamLawData();
        });

        guideEnforceIndexList.setAdapter(mAdapter);
    }

    //执法检查--偏离路线数据
    public void getTeamLawData() {


        // Turns on the refresh spinner, which onFinish turns off again.
        swipeGuideEnforceIndex.setRefreshing(true);
        HashMap<String, Object> map = new HashMap<>();
        // "type", "teamSort" and the page size of 10 have the same values on every call; only the
        // page, the search text and the condition params change.
        map.put("type", "1");
        map.put("teamType", condition.param.type);
        map.put("currPage", currPage);
        map.put("pageSize", 10);
        map.put("search", searchName);
        map.put("states",condition.param.status);
        map.put("year",condition.param.year);
        map.put("mType",condition.param.mType);
        map.put("teamSort","1");
        // bindUntilEvent stops the subscription when the activity is destroyed, and observeOn runs
        // the callbacks on the main thread so they can update views.
        RetrofitHelper.getApiService().getGuideEnforceOtherList(map)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(ProgressUtils.applyProgressBar(this, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<TeamLawEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<TeamLawEntity> res) {
                        // Any non-zero code or empty first page is treated as "no data"; a later
                        // page keeps the rows already loaded and ends or fails load-more instead.
                        if (res.getCode() == 0 && ObjectUtils.isNotEmpty(res.getDatas()) && res.getDatas().size() > 0) {

                            // Uses the server's page counters: at currPage 2 of totalPage 3,
                            // load-more stays on; at 3 of 3, it ends and is turned off.
                            if (res.getPage().getCurrPage() < res.getPage().getTotalPage()) {
                                mAdapter.loadMoreComplete();
                                mAdapter.setEnableLoadMore(true);
                            } else {
                                mAdapter.loadMoreEnd();
                                mAdapter.setEnableLoadMore(false);
                            }
                            frameNoData.setVisibility(View.GONE);
                            guideEnforceIndexList.setVisibility(View.VISIBLE);
                            // Page 1 replaces the rows, for example after a refresh or a new
                            // search; any later page is added after them.
                            if (currPage == 1) {
                                teamLawList.clear();
                            }
                            teamLawList.addAll(res.getDatas());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            if (res.getCode() != 0){
                                ToastUtils.showShortCenter(res.getMessage());
                            }
                            // On a later page, a server error steps currPage back and shows a
                            // retry state, while a successful but empty page just ends load-more.
                            if (currPage > 1) {
                                if (res.getCode() != 0) {
                                    currPage--;
                                    mAdapter.loadMoreFail();
                                } else {
                                    mAdapter.loadMoreEnd();
                                }
                                return;
                            }
                            // Only page 1 gets here, so the empty-state frame takes the place of
                            // the list.
                            frameNoData.setVisibility(View.VISIBLE);
                            guideEnforceIndexList.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        // A failed page 1 leaves the rows already shown and does not show the
                        // empty-state frame.
                        if (currPage > 1) {
                            currPage--;
                            mAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onFinish() {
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

        // Reloads from page 1 every time the screen comes to the foreground, including on first
        // show and on return from the details screen. Load-more stays off until a response turns
        // it on.
        currPage = 1;
        mAdapter.setEnableLoadMore(false);
        getTeamLawData();
    }



    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Acts only on the key-down event, so one Enter press makes one request.
        if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            //搜索
            BitmapUtils.hideInputWindow(this);
            String enforceSearchString = enforceSearch.getText().toString().trim();
            // Both branches reset to page 1; blank or whitespace-only input clears the filter
            // instead of searching for spaces.
            if (TextUtils.isEmpty(enforceSearchString)){
                searchName = "";
                currPage = 1;
                getTeamLawData();
            }else {
                searchName = enforceSearchString;
                currPage = 1;
                getTeamLawData();
            }
        }

        // Returning false lets the EditText still handle the key itself.
        return false;
    }
}
