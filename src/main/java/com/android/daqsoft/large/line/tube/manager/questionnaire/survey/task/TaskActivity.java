/*
 * Shows a paged list of questionnaire tasks with per-task counts, with pull-to-refresh, load-more
 * and search by name. The fields pageNo, name and questionList hold the shared state, and getData
 * reads the first two and fills the third. onResume, the swipe refresh, a search from the keyboard
 * and closing the search all reset pageNo to 1 and fetch again; load-more increments pageNo first.
 * getData replaces the list for page 1 and appends later pages, and it steps pageNo back when a
 * later page fails. Buttons on each row open SurveyListActivity or BackListActivity with the row's
 * code and a type number.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.task;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.back.BackListActivity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.QuestionListEntity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.mine.SurveyListActivity;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务情况
 */

public class TaskActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.task_back)
    ImageView taskBack;
    @BindView(R.id.task_title)
    TextView taskTitle;
    @BindView(R.id.task_search)
    EditText taskSearch;
    @BindView(R.id.task_search_close)
    ImageView taskSearchClose;
    @BindView(R.id.task_search_ll)
    LinearLayout taskSearchLl;
    @BindView(R.id.task_search_icon)
    ImageView taskSearchIcon;
    @BindView(R.id.task_recycler)
    RecyclerView taskRecycler;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.task_refresh)
    SwipeRefreshLayout taskRefresh;
    /**
     * Backing list handed to the adapter; the adapter reads this same list, so every change here
     * is followed by notifyDataSetChanged.
     */
    List<QuestionListEntity> questionList = new ArrayList<>();
    BaseQuickAdapter adapter = null;
    /**
     * One-based page number for the next request; load-more increments it before fetching, and a
     * failed later page decrements it again.
     */
    int pageNo = 1;
    /**
     * Search filter sent as the last request argument; set from the search box on Enter or Search,
     * and cleared when the search bar is closed.
     */
    String name = "";


    @Override
    public int getLayoutId() {
        return R.layout.activity_task;
    }

    @Override
    public void initView() {
        taskTitle.setText("任务情况");
        // Registers this activity so a swipe calls onRefresh.
        taskRefresh.setOnRefreshListener(this);
        initAdapter();
    }

    /**
     * Must run before onResume, which calls setEnableLoadMore on the adapter created here.
     */
    public void initAdapter() {
        taskRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<QuestionListEntity, BaseViewHolder>(R.layout.item_question_task_list, questionList) {
            @Override
            protected void convert(BaseViewHolder helper, QuestionListEntity item) {
                helper.setText(R.id.item_survey_name, item.getName());
                // The four counts below are written as plain strings with no label; only the
                // total, start and end times carry a prefix.
                helper.setText(R.id.item_survey_finish, "已录入" + item.getTotal());
                helper.setText(R.id.item_survey_start_time, "开始时间：" + item.getStartTime());
                helper.setText(R.id.item_survey_end_time, "结束时间：" + item.getEndTime());
                helper.setText(R.id.item_survey_audit, "" + item.getNotsubmit());
                helper.setText(R.id.item_survey_back, "" + item.getRetreat());
                helper.setText(R.id.item_survey_error, "" + item.getAbolish());
                helper.setText(R.id.item_survey_pass, "" + item.getAudited());

                // Each row has four buttons. Audit and pass open SurveyListActivity with type 1
                // and 2. Back and error open BackListActivity with type 0 and 1. The receiver
                // tells them apart only by the class and the type value, each also passing the
                // row's code.
                helper.setOnClickListener(R.id.item_survey_task_audit, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        bundle.putString("code", item.getCode());
                        ActivityUtils.startActivity(SurveyListActivity.class, bundle);
                    }
                });
                helper.setOnClickListener(R.id.item_survey_task_pass, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 2);
                        bundle.putString("code", item.getCode());
                        ActivityUtils.startActivity(SurveyListActivity.class, bundle);
                    }
                });
                helper.setOnClickListener(R.id.item_survey_task_back, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 0);
                        bundle.putString("code", item.getCode());
                        ActivityUtils.startActivity(BackListActivity.class, bundle);
                    }
                });
                helper.setOnClickListener(R.id.item_survey_task_error, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("code", item.getCode());
                        bundle.putInt("type", 1);
                        ActivityUtils.startActivity(BackListActivity.class, bundle);
                    }
                });
            }
        };
        // Advances the page before fetching without a dialog; on a failed response the error
        // branch steps pageNo back so the same page is requested again.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo++;
                getData(false);
            }
        });
        taskRecycler.setAdapter(adapter);
    }

    /**
     * Requests page pageNo with ten rows and the current name filter. The subscription is disposed
     * when the activity is destroyed; the request runs on an io thread, and results are handled on
     * the main thread. Passing true shows a blocking progress dialog, which the success branch
     * dismisses.
     */
    public void getData(boolean isProgress) {
        if (isProgress) {
            ProgressUtils.showProgress(this);
        }
        RetrofitHelper.getApiService().getQuestionListData(pageNo, 10, "", name)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    ProgressUtils.dismissProgress();
                    // A response counts as data only when its code is 0 and its list is non-empty;
                    // anything else goes to the no-data branch below.
                    if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getDatas()) && response.getDatas().size() > 0) {
                        // For example, currPage 2 of totalPage 3 leaves load-more enabled for page
                        // 3, while currPage 3 of 3 marks the end so no further load-more fires.
                        if (response.getPage().getCurrPage() < response.getPage().getTotalPage()) {
                            adapter.loadMoreComplete();
                            adapter.setEnableLoadMore(true);
                        } else {
                            adapter.loadMoreEnd();
                        }
                        frameNoData.setVisibility(View.GONE);
                        taskRecycler.setVisibility(View.VISIBLE);

                        // On page 1 the old rows are dropped before the new ones are added, so a
                        // refresh or new search replaces the list rather than appending to it.
                        if (pageNo == 1) {
                            taskRefresh.setRefreshing(false);
                            questionList.clear();
                        }
                        questionList.addAll(response.getDatas());
                        adapter.notifyDataSetChanged();
                    } else {
                        // On page 1 the no-data frame replaces the list; a failing or empty later
                        // page keeps the loaded rows and ends load-more. Only server errors show
                        // their message.
                        taskRefresh.setRefreshing(false);
                        if (response.getCode() != 0) {
                            ToastUtils.showShortCenter(response.getMessage());
                        }
                        if (pageNo > 1) {
                            adapter.loadMoreEnd();
                        } else {
                            frameNoData.setVisibility(View.VISIBLE);
                            taskRecycler.setVisibility(View.GONE);
                        }
                    }
                }, e -> {
                    // For example, if loading page 3 fails, pageNo returns to 2, and the retry
                    // from loadMoreFail increments it back to 3. A failure on page 1 leaves pageNo
                    // unchanged.
                    if (pageNo > 1) {
                        pageNo--;
                        adapter.loadMoreFail();
                    }
                    handleError(e);
                });
    }


    @OnClick({R.id.task_back, R.id.task_search_close, R.id.task_search_icon})
    public void onViewClicked(View view) {
        // Closing the search hides the bar, clears name and reloads from page 1 with a dialog. The
        // search icon only reveals the bar and does not fetch.
        switch (view.getId()) {
            case R.id.task_back:
                finish();
                break;
            case R.id.task_search_close:
                taskSearchLl.setVisibility(View.GONE);
                taskSearchIcon.setVisibility(View.VISIBLE);
                taskTitle.setVisibility(View.VISIBLE);
                pageNo = 1;
                name = "";
                getData(true);
                break;
            case R.id.task_search_icon:
                taskSearchLl.setVisibility(View.VISIBLE);
                taskSearchIcon.setVisibility(View.GONE);
                taskTitle.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // This runs for Enter or Search pressed anywhere in the activity, not only in the search
        // box. It acts only on the key release, so one press searches once, and it consumes that
        // event; key-down events and all other keys go on to the normal dispatch.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                || event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)
                && event.getAction() == KeyEvent.ACTION_UP) {
            name = taskSearch.getText().toString().trim();
            pageNo = 1;
            getData(true);
            return true;

        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        getData(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Load-more is switched off during the page-1 reload and turned back on only when a
        // successful response reports more pages.
        adapter.setEnableLoadMore(false);
        pageNo = 1;
        getData(true);
    }
}
