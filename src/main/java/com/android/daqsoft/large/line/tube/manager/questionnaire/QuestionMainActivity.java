/*
 * The list state is pageNo, name and year, and every entry point (search key, search close, year
 * pick, refresh, resume, load-more) sets them before calling getData. A first-page reply replaces
 * planList, and later pages append to it. Site lists are fetched once per plan code into
 * detailsMap, while openList decides which rows render them, so clicking a row reaches the network
 * only the first time. The year choices load once at start, requested with the role code saved in
 * SP.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.common.WindowUtils;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.manager.questionnaire.audit.AuditListActivity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.plan.ChooseSupervisorActivity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.QuestionPlanDetailsEntity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.QuestionPlanEntity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.YearEntity;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Tips：督导问卷主页面. The supervisor's plans of a chosen year, paged 10 per request and searchable
 * by name; each plan unfolds its survey sites and leads to choosing its investigators. The
 * questionnaires awaiting audit open from the head.
 */
public class QuestionMainActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.question_main_back)
    ImageView questionMainBack;
    @BindView(R.id.question_main_title)
    TextView questionMainTitle;
    @BindView(R.id.question_main_search_icon)
    ImageView questionMainSearchIcon;
    @BindView(R.id.question_main_search_ll)
    LinearLayout questionMainSearchLl;
    @BindView(R.id.question_main_search)
    EditText questionMainSearch;
    @BindView(R.id.question_main_search_close)
    ImageView questionMainSearchClose;
    @BindView(R.id.question_main_year)
    TextView questionMainYear;
    @BindView(R.id.question_main_audit)
    TextView questionMainAudit;
    @BindView(R.id.question_main_recycler)
    RecyclerView questionMainRecycler;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.question_main_refresh)
    SwipeRefreshLayout questionMainRefresh;

    /**
     * Backing list shared with the adapter; changed in place, never replaced.
     */
    List<QuestionPlanEntity> planList = new ArrayList<>();
    /**
     * Filled once at start; if that request fails it stays empty, and the picker then offers only
     * the all-years choice.
     */
    List<YearEntity> yearList = new ArrayList<>();
    /**
     * Survey sites per plan code, kept once loaded; openList holds the codes of unfolded plans.
     */
    HashMap<String, List<QuestionPlanDetailsEntity>> detailsMap = new HashMap<>();
    List<String> openList = new ArrayList<>();
    BaseQuickAdapter adapter = null;
    /**
     * 1-based page counter; every new query resets it to 1, and only load-more advances it.
     */
    int pageNo = 1;
    /**
     * Current search text; it is set only when the search key is pressed and cleared by the close
     * button.
     */
    String name = "";
    //年份，空为全部
    String year = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_main;
    }

    @Override
    public void initView() {
        questionMainTitle.setText("问卷调查");
        questionMainYear.setText("全部年份");
        questionMainRefresh.setOnRefreshListener(this);
        // initAdapter runs first because every getData reply calls into adapter.
        initAdapter();
        getYearData();
    }

    public void initAdapter() {
        questionMainRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<QuestionPlanEntity, BaseViewHolder>(R.layout.item_question_main_plan, planList) {
            @Override
            protected void convert(BaseViewHolder helper, QuestionPlanEntity item) {
                helper.setText(R.id.item_question_main_plan_name, item.getName());
                helper.setText(R.id.item_question_main_plan_time, item.getStartTime() + " 至 " + item.getEndTime());
                helper.setText(R.id.item_question_main_plan_count, "已录入" + item.getTotal() + "    待审核" + item.getNotsubmit());
                LinearLayout details = helper.getView(R.id.item_question_main_plan_details);
                // Rows are recycled, so the old site views are cleared before rebuilding;
                // otherwise another plan's sites would remain.
                details.removeAllViews();
                List<QuestionPlanDetailsEntity> sites = detailsMap.get(item.getCode());
                // A row unfolds only when its code is in openList and its sites are cached; an
                // open code with no cache renders folded.
                if (openList.contains(item.getCode()) && sites != null) {
                    for (QuestionPlanDetailsEntity site : sites) {
                        View row = LayoutInflater.from(QuestionMainActivity.this).inflate(R.layout.item_question_main_site, details, false);
                        ((TextView) row.findViewById(R.id.item_question_main_site_address)).setText(site.getAddress());
                        details.addView(row);
                    }
                    // A cached but empty list still unfolds, showing one placeholder row instead
                    // of nothing.
                    if (sites.size() == 0) {
                        View row = LayoutInflater.from(QuestionMainActivity.this).inflate(R.layout.item_question_main_site, details, false);
                        ((TextView) row.findViewById(R.id.item_question_main_site_address)).setText("暂无调查地点");
                        details.addView(row);
                    }
                    details.setVisibility(View.VISIBLE);
                    helper.setText(R.id.item_question_main_plan_sites, "收起");
                } else {
                    details.setVisibility(View.GONE);
                    helper.setText(R.id.item_question_main_plan_sites, "调查地点");
                }
                helper.setOnClickListener(R.id.item_question_main_plan_sites, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An open row closes locally and a cached row opens locally; otherwise
                        // getDetailsData fetches the sites and opens the row on success.
                        if (openList.contains(item.getCode())) {
                            openList.remove(item.getCode());
                            adapter.notifyDataSetChanged();
                        } else if (detailsMap.containsKey(item.getCode())) {
                            openList.add(item.getCode());
                            adapter.notifyDataSetChanged();
                        } else {
                            getDetailsData(item.getCode());
                        }
                    }
                });
                helper.setOnClickListener(R.id.item_question_main_plan_assign, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // Passes the numeric plan id, not the code that the site lookup uses.
                        bundle.putInt("id", item.getId());
                        ActivityUtils.startActivity(ChooseSupervisorActivity.class, bundle);
                    }
                });
            }
        };
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advanced before the request; if the request errors, getData steps it back so a
                // retry asks for the same page.
                pageNo++;
                getData(false);
            }
        });
        questionMainRecycler.setAdapter(adapter);
    }

    //获取年份
    public void getYearData() {
        // The year list is replaced only on a non-empty success, so a failed request keeps the
        // previous years.
        RetrofitHelper.getApiService().getQuestionYear(SPUtils.getInstance().getString("code"))
                .compose(this.<BaseResponse<YearEntity>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getDatas())) {
                        yearList.clear();
                        yearList.addAll(response.getDatas());
                    }
                }, e -> handleError(e));
    }

    /**
     * Fetches page pageNo (10 rows) of the plans for the current year and name; isProgress shows
     * the blocking dialog, which refresh and load-more leave out.
     */
    public void getData(boolean isProgress) {
        if (isProgress) {
            ProgressUtils.showProgress(this);
        }
        // The empty second argument and the page size of 10 are fixed; pageNo, name and year carry
        // all the query state.
        RetrofitHelper.getApiService().getQuestionPlanList(name, "", year, pageNo, 10)
                .compose(this.<BaseResponse<QuestionPlanEntity>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Both the dialog and the refresh spinner are cleared on every successful
                    // reply, whichever of them started.
                    ProgressUtils.dismissProgress();
                    questionMainRefresh.setRefreshing(false);
                    // A non-empty page counts as data on any page; for example, currPage 2 of
                    // totalPage 3 keeps load-more on, while 3 of 3 ends it.
                    if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getDatas()) && response.getDatas().size() > 0) {
                        if (response.getPage().getCurrPage() < response.getPage().getTotalPage()) {
                            adapter.loadMoreComplete();
                            adapter.setEnableLoadMore(true);
                        } else {
                            adapter.loadMoreEnd();
                        }
                        frameNoData.setVisibility(View.GONE);
                        questionMainRecycler.setVisibility(View.VISIBLE);
                        // Clearing here rather than before the request keeps the old rows visible
                        // until the new first page arrives.
                        if (pageNo == 1) {
                            planList.clear();
                        }
                        planList.addAll(response.getDatas());
                        adapter.notifyDataSetChanged();
                    } else if (pageNo == 1) {
                        if (response.getCode() != 0) {
                            ToastUtils.showShortCenter(response.getMessage());
                        }
                        planList.clear();
                        adapter.notifyDataSetChanged();
                        frameNoData.setVisibility(View.VISIBLE);
                        questionMainRecycler.setVisibility(View.GONE);
                    } else {
                        adapter.loadMoreEnd();
                    }
                }, e -> {
                    // Only a load-more failure steps pageNo back, so the adapter's retry requests
                    // the same page; a failed first page leaves pageNo at 1.
                    questionMainRefresh.setRefreshing(false);
                    if (pageNo > 1) {
                        pageNo--;
                        adapter.loadMoreFail();
                    }
                    handleError(e);
                });
    }

    /**
     * Loads the survey sites of one plan (up to 100) and unfolds it.
     */
    public void getDetailsData(String code) {
        // Requests page 1 with a size of 100, so a plan with more sites shows only the first 100
        // returned.
        RetrofitHelper.getApiService().getQuestionSupervisorInfoList("planInfoList", "", code, 100, 1)
                .compose(this.<BaseResponse<QuestionPlanDetailsEntity>>bindUntilEvent(ActivityEvent.DESTROY))
                .compose(ProgressUtils.applyProgressBar(this, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        // An empty or missing list is cached as an empty list, so the row can
                        // still unfold with its placeholder and is not fetched again.
                        detailsMap.put(code, ObjectUtils.isNotEmpty(response.getDatas())
                                ? response.getDatas() : new ArrayList<>());
                        // Only a successful reply caches the sites and opens the row; after a
                        // failure the code stays uncached, so the next click retries.
                        openList.add(code);
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShortCenter(response.getMessage());
                    }
                }, e -> handleError(e));
    }

    @OnClick({R.id.question_main_back, R.id.question_main_search_icon, R.id.question_main_search_close, R.id.question_main_year,
            R.id.question_main_audit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.question_main_back:
                finish();
                break;
            case R.id.question_main_search_icon:
                questionMainSearchLl.setVisibility(View.VISIBLE);
                questionMainSearchIcon.setVisibility(View.GONE);
                questionMainTitle.setVisibility(View.GONE);
                break;
            case R.id.question_main_search_close:
                questionMainSearchLl.setVisibility(View.GONE);
                questionMainSearchIcon.setVisibility(View.VISIBLE);
                questionMainTitle.setVisibility(View.VISIBLE);
                // Closing clears the filter and reloads page 1 at once, whereas opening the search
                // bar waits for the search key.
                questionMainSearch.setText("");
                pageNo = 1;
                name = "";
                getData(true);
                break;
            case R.id.question_main_year:
                // "全部" first, then the years as the server lists them.
                List<String> years = new ArrayList<>();
                years.add("全部");
                for (YearEntity yearEntity : yearList) {
                    years.add(yearEntity.getYear());
                }
                questionMainYear.setSelected(true);
                WindowUtils.ListChooseWindowS(questionMainYear, years, true, new WindowUtils.WindowBack() {
                    @Override
                    public void windowBack(int index) {
                        // Index 0 is the added all-years entry, so picker index i maps to
                        // yearList[i - 1]; for example, index 2 takes the second year the server
                        // sent.
                        year = index == 0 ? "" : yearList.get(index - 1).getYear();
                        questionMainYear.setText(index == 0 ? "全部年份" : year + "年");
                        pageNo = 1;
                        getData(true);
                    }
                });
                break;
            case R.id.question_main_audit:
                ActivityUtils.startActivity(AuditListActivity.class);
                break;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter or the keyboard search key, on release only, runs the search.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)
                && event.getAction() == KeyEvent.ACTION_UP) {
            // Reads the box even while the search bar is hidden; the new text replaces the
            // previous name, and the query restarts at page 1.
            name = questionMainSearch.getText().toString().trim();
            pageNo = 1;
            getData(true);
            // Consumed, so the key reaches neither the EditText nor the default handling.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        // Refresh also drops the cached sites and folds every row, so unfolding a row again
        // refetches its sites.
        detailsMap.clear();
        openList.clear();
        getData(false);
    }

    /**
     * Reloads the first page on every return, so counts changed by audits show.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageNo = 1;
        // Load-more stays off until a first-page reply turns it back on, which happens only when
        // more pages exist.
        adapter.setEnableLoadMore(false);
        // Unlike refresh, resume keeps detailsMap and openList, so unfolded rows stay open with
        // their cached sites.
        getData(true);
    }
}
