/*
 * Shows a paged, searchable list of team itinerary templates in a swipe-to-refresh list with
 * load-more, and opens a template's detail screen when a row is tapped. The condition view loads
 * its day options asynchronously. Its callback sets the default days and sort values, builds the
 * two popup windows and issues the first query. Every query goes through getTeamLawData, which
 * reads the condition view's year, type and mType params and the shared fields searchName, days,
 * sort and currPage, then merges the rows into teamLawList, the list the adapter renders. Any
 * caller that starts a new query sets currPage to 1 first, so the result replaces the list instead
 * of being appended to it.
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
import com.android.daqsoft.large.line.tube.enforce.entity.TeamLawEntity;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.travelagency.TravelTemplateDetailActivity;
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
 * Acts as the swipe-refresh listener and as the key listener of the search box, where Enter runs a
 * search.
 */
public class AgencyTeamTemplateActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnKeyListener {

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
    @BindView(R.id.guide_enforce_search)
    EditText enforceSearch;
    @BindView(R.id.condition)
    EnforceConditionSelectView condition;

    /**
     * One-based page index sent with each request. Load-more raises it, failures roll it back, and
     * every new query resets it to 1.
     */
    int currPage = 1;
    private BaseQuickAdapter<TeamLawEntity, BaseViewHolder> mAdapter;
    /**
     * The adapter renders this same list object, so it is changed in place and followed by
     * notifyDataSetChanged. It is cleared only when a page-1 request returns data.
     */
    List<TeamLawEntity> teamLawList = new ArrayList<>();
    /**
     * Sent as the name filter. The cancel button and an empty Enter reset it to "".
     */
    private String searchName = "";
    /**
     * Holds the skey of the chosen entry in sorts, either "desc" or "asc".
     */
    String sort = "desc";
    int pageType = 4;
    /**
     * The two fixed options of the time-sort popup. Index 0 ("desc") is the default applied once
     * the condition options arrive.
     */
    List<ConditionEntity> sorts = new ArrayList<>();
    /**
     * Holds the skey of the chosen day option. It stays empty until the condition callback sets it
     * from the first option.
     */
    String days = "";
    public boolean isFirst = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_enforce;
    }

    @Override
    public void initView() {
        enforceSearch.setOnKeyListener(this);
        swipeGuideEnforceIndex.setOnRefreshListener(this);
        initAdapter();
        // Sets the fixed screen title in place of the condition view's own text.
        guideEnforceTitleName.setText("行程模板");
        sorts.add(new ConditionEntity("由近至远", "desc"));
        sorts.add(new ConditionEntity("由远至近", "asc"));
        condition.cdtEnforceStatus.setVisibility(View.GONE);
        // The callback assumes getDays() has at least one entry, because it reads index 0 for the
        // default. An empty list would throw here.
        condition.getTravelTeamCondition(infoEntity -> {
            days = infoEntity.getDays().get(0).getSkey();
            infoEntity.getDays().get(0).setSelect(true);
            condition.cdtStatus.setText(infoEntity.getDays().get(0).getName());
            sort = sorts.get(0).getSkey();
            // The popup callbacks only store the chosen key and issue no request themselves.
            condition.statusWindow = condition.setWindowBySelf(condition.cdtStatus, infoEntity.getDays(), entity -> {
                //点击行程状态回调
                days = entity.getSkey();
            });
            condition.timeWindow = condition.setWindowBySelf(condition.cdtTime, sorts, entity -> {
                //点击时间排序回调
                sort = entity.getSkey();
            });
            // The first load happens only here, after the options have arrived, so days and sort
            // already hold their defaults when the request is built.
            getTeamLawData();
        });
        // A confirmed condition change restarts the list from page 1 through onRefresh.
        condition.setOnConditionSelectListener(() -> onRefresh());
    }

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
            // Closes the search bar and reloads page 1 without a name filter.
            case R.id.guide_enforce_search_cancel:
                guideEnforceSearchLl.setVisibility(View.GONE);
                guideEnforceIndexTitleRl.setVisibility(View.VISIBLE);
                searchName = "";
                currPage = 1;
                getTeamLawData();
                break;
            default:
                break;
        }
    }

    public void initAdapter() {
        guideEnforceIndexList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<TeamLawEntity, BaseViewHolder>(R.layout.item_enforce_index_list, teamLawList) {

            @Override
            protected void convert(BaseViewHolder holder, TeamLawEntity data) {
                // The row layout is shared with other lists. This screen hides the status, travel
                // and code parts and shows the day count instead.
                holder.setVisible(R.id.item_enforce_index_status, false);
                holder.setVisible(R.id.item_enforce_index_travel_ll, false);
                holder.setVisible(R.id.item_enforce_index_code_ll, false);
                holder.setVisible(R.id.item_enforce_tv_days, true);
                holder.setText(R.id.item_enforce_index_name, data.getTEMP_NAME());
                holder.setText(R.id.item_enforce_tv_days, "行程天数  " + data.getDAYS());
                // BackgroundUtil maps the team type to an image resource for the label.
                holder.setImageResource(R.id.item_enforce_index_label, BackgroundUtil.setImageResource(data.getTEAM_TYPE()));
                holder.setText(R.id.item_enforce_index_travel, data.getCreateUser());
                //显示异常类型列表
                if (ObjectUtils.isNotEmpty(data.getExceptionTypeName())) {
                    RecyclerView typeList = holder.getView(R.id.item_enforce_index_type_list);
                    typeList.setLayoutManager(new LinearLayoutManager(AgencyTeamTemplateActivity.this, LinearLayoutManager.HORIZONTAL, false));
                    List<String> type = new ArrayList<>();
                    type = Arrays.asList(data.getExceptionTypeName().split(","));
                    typeList.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_enforce_exception_list, type) {
                        @Override
                        protected void convert(BaseViewHolder holder, String item) {
                            holder.setText(R.id.item_enforce_exception_name, item);
                            if (item.equals("正常")) {
                                holder.setTextColor(R.id.item_enforce_exception_name, getResources().getColor(R.color.exception_normal));
                                holder.setBackgroundColor(R.id.item_enforce_exception_name, getResources().getColor(R.color.exception_normal_bg));
                            } else {
                                holder.setTextColor(R.id.item_enforce_exception_name, getResources().getColor(R.color.exception_un_normal));
                                holder.setBackgroundColor(R.id.item_enforce_exception_name, getResources().getColor(R.color.exception_un_normal_bg));
                            }
                        }
                    });
                } else {
                    // Rows are recycled, so the nested adapter must be cleared here. Otherwise
                    // chips from an earlier row would show on a row that has none.
                    RecyclerView typeList = holder.getView(R.id.item_enforce_index_type_list);
                    typeList.setAdapter(null);
                }
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen receives the template ID under the key "tourteamId".
                TeamLawEntity bean = (TeamLawEntity) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("tourteamId", bean.getID());
                ActivityUtils.startActivity(TravelTemplateDetailActivity.class, bundle);
            }

        });
        // Load-more moves to the next page. currPage is raised before the request and is rolled
        // back if the request fails or the server answers without data.
        mAdapter.setOnLoadMoreListener(() -> {
            currPage++;
            getTeamLawData();
        });
        guideEnforceIndexList.setAdapter(mAdapter);
    }

    /**
     * Runs one request for currPage with a fixed page size of 10. The spinner shown here is hidden
     * again in onFinish.
     */
    public void getTeamLawData() {
        swipeGuideEnforceIndex.setRefreshing(true);
        RetrofitHelper.getApiService().getTeamEnforceOtherList(condition.param.year, condition.param.type, condition.param.mType, searchName, 10, currPage, days, sort)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<TeamLawEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<TeamLawEntity> response) {
                        // Only a zero code with at least one item counts as data. Otherwise, on
                        // page 1 the no-data frame replaces the list; on later pages the loaded
                        // rows stay and the load-more state is closed.
                        if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getDatas()) && response.getDatas().size() > 0) {
                            // Paging uses the server's page numbers. For example, currPage 2 of
                            // totalPage 3 keeps load-more on, while 3 of 3 ends it and turns it
                            // off.
                            if (response.getPage().getCurrPage() < response.getPage().getTotalPage()) {
                                mAdapter.loadMoreComplete();
                                mAdapter.setEnableLoadMore(true);
                            } else {
                                mAdapter.loadMoreEnd();
                                mAdapter.setEnableLoadMore(false);
                            }
                            frameNoData.setVisibility(View.GONE);
                            guideEnforceIndexList.setVisibility(View.VISIBLE);
                            // Page 1 replaces the rows and later pages append to them. Because
                            // clearing happens only here, a refresh that returns nothing leaves
                            // the old rows in the hidden list.
                            if (currPage == 1) {
                                teamLawList.clear();
                            }
                            teamLawList.addAll(response.getDatas());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // Only a non-zero code shows a toast. A zero code with no rows is
                            // silent.
                            if (response.getCode() != 0) {
                                ToastUtils.showShortCenter(response.getMessage());
                            }
                            if (currPage > 1) {
                                // Rolling back means the next load-more asks for the same page
                                // again. A server error marks the load as failed so it can be
                                // retried, while an empty page shows the end state.
                                currPage--;
                                if (response.getCode() != 0) {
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
                    public void onFail(String msg) {
                        super.onFail(msg);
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

    /**
     * Called by the swipe gesture and by the condition listener, and always reloads from page 1.
     */
    @Override
    public void onRefresh() {
        currPage = 1;
        getTeamLawData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets paging and turns load-more off on the first resume without loading anything; the
        // next query fetches page 1.
        if (isFirst) {
            isFirst = false;
            currPage = 1;
            mAdapter.setEnableLoadMore(false);
        }
    }


    //团队状态id转换
    private String matchState(String typeId) {
        if (typeId.equals("1")) {
            return "未提交";
        } else if (typeId.equals("2")) {
            return "已提交";
        } else if (typeId.equals("3")) {
            return "已出团";
        } else if (typeId.equals("4")) {
            return "已结束";
        } else if (typeId.equals("5")) {
            return "已撤销";
        } else if (typeId.equals("6")) {
            return "待预审";
        } else if (typeId.equals("7")) {
            return "退审";
        } else if (typeId.equals("8")) {
            return "待盖章";
        } else if (typeId.equals("9")) {
            return "已盖章";
        } else if (typeId.equals("10")) {
            return "发回重报";
        } else if (typeId.equals("11")) {
            return "待撤销";
        }
        return "";
    }

    /**
     * Reacts only to the Enter key-down event. Text that is empty after trimming clears the name
     * filter; any other text becomes the new filter. Both cases hide the keyboard and reload page
     * 1. Returning false leaves the event to the text field's default handling.
     */
    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            BitmapUtils.hideInputWindow(this);
            String key = enforceSearch.getText().toString().trim();
            if (TextUtils.isEmpty(key)) {
                searchName = "";
                currPage = 1;
                getTeamLawData();
            } else {
                searchName = key;
                currPage = 1;
                getTeamLawData();
            }
        }
        return false;
    }
}
