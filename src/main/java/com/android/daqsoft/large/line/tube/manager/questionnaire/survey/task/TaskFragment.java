/*
 * Shows a paged, searchable list of questionnaire tasks with pull-to-refresh and load-more. The
 * fields pageNo and name hold the query state shared by every entry point: onResume, onRefresh,
 * the search key listener and the search close button each set pageNo to 1 before calling getData,
 * while the load-more listener advances it. getData asks for ten rows per page, replaces
 * questionList on page 1 and appends on later pages, then switches between the list and the
 * no-data view. Each row's four buttons open SurveyListActivity or BackListActivity with the row's
 * code and a type value.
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
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnRefreshListener so the swipe layout, registered in initView, calls onRefresh on
 * this fragment.
 */
public class TaskFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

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
     * Passed to the adapter in initAdapter; getData clears and appends to this list in place and
     * then calls notifyDataSetChanged, so it is never reassigned.
     */
    List<QuestionListEntity> questionList = new ArrayList<>();

    /**
     * Created in initAdapter; onResume calls setEnableLoadMore on it, so initAdapter must have run
     * before the first resume.
     */
    BaseQuickAdapter adapter = null;
    /**
     * Page index sent to the server, starting at 1; page 1 replaces the list while higher pages
     * append to it.
     */
    int pageNo = 1;
    /**
     * Search keyword sent with every request; set from the trimmed search text and cleared by the
     * search close button.
     */
    String name = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_task;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void initView() {
        taskTitle.setText("任务情况");
        taskRefresh.setOnRefreshListener(this);
        taskBack.setVisibility(View.GONE);
        initAdapter();
    }

    /**
     * 初始化适配器
     */
    public void initAdapter() {
        taskRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each row shows the name, the entered total, start and end times, and four status counts
        // (notsubmit, retreat, abolish, audited), each turned into text with + "".
        adapter = new BaseQuickAdapter<QuestionListEntity, BaseViewHolder>
                (R.layout.item_question_task_list, questionList) {
            @Override
            protected void convert(BaseViewHolder holder, final QuestionListEntity item) {
                holder.setText(R.id.item_survey_name, item.getName());
                holder.setText(R.id.item_survey_finish, "已录入" + item.getTotal());
                holder.setText(R.id.item_survey_start_time, "开始时间：" + item.getStartTime());
                holder.setText(R.id.item_survey_end_time, "结束时间：" + item.getEndTime());
                holder.setText(R.id.item_survey_audit, item.getNotsubmit() + "");
                holder.setText(R.id.item_survey_back, item.getRetreat() + "");
                holder.setText(R.id.item_survey_error, item.getAbolish() + "");
                holder.setText(R.id.item_survey_pass, item.getAudited() + "");
                // The four buttons open a list for this row's code, with the activity and type
                // extra picking the view: audit opens SurveyListActivity with type 1, pass
                // SurveyListActivity with type 2, back BackListActivity with type 0, error
                // BackListActivity with type 1. Listeners are set again on every bind, so each
                // click uses the item bound to that row at the time.
                holder.setOnClickListener(R.id.item_survey_task_audit, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type",1);
                        bundle.putString("code",item.getCode());
                        ActivityUtils.startActivity(SurveyListActivity.class,bundle);
                    }
                });

                //已通过
                holder.setOnClickListener(R.id.item_survey_task_pass, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type",2);
                        bundle.putString("code",item.getCode());
                        ActivityUtils.startActivity(SurveyListActivity.class,bundle);

                    }
                });
                //驳回
                holder.setOnClickListener(R.id.item_survey_task_back, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type",0);
                        bundle.putString("code",item.getCode());
                        ActivityUtils.startActivity(BackListActivity.class,bundle);

                    }
                });

                holder.setOnClickListener(R.id.item_survey_task_error, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("code",item.getCode());
                        bundle.putInt("type",1);
                        ActivityUtils.startActivity(BackListActivity.class,bundle);

                    }
                });

            }
        };
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNo is incremented before the request and rolled back if it fails, so a
                // failed load-more asks for the same page on the next attempt.
                pageNo++;
                getData(false);
            }
        });
        taskRecycler.setAdapter(adapter);

        taskSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-up starts a search, so a single press, which sends both a down and an
                // up event, runs one request.
                if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER ||
                        event.getKeyCode() == KeyEvent.KEYCODE_SEARCH) &&
                        event.getAction() == KeyEvent.ACTION_UP) {
                    name = taskSearch.getText().toString().trim();
                    pageNo = 1;
                    getData(true);
                }
                // Only Enter/Search key events are consumed; other key events reach default
                // handling.
                return event.getKeyCode() == KeyEvent.KEYCODE_ENTER ||
                        event.getKeyCode() == KeyEvent.KEYCODE_SEARCH;
            }
        });
    }

    /**
     * 获取数据
     */
    public void getData(boolean isShow) {
        // isShow is true only for the search key and the search close button; refresh, resume and
        // load-more pass false and show no dialog.
        if (isShow) {
            ProgressUtils.showProgress(getActivity());
        }
        // Asks for page pageNo with a page size of 10, an empty third argument and the keyword;
        // the request runs on the io scheduler, results arrive on the main thread, and the
        // subscription ends when the fragment reaches DESTROY.
        RetrofitHelper.getApiService()
                .getQuestionListData(pageNo, 10, "", name)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Called on every response, including requests that never showed the dialog.
                    ProgressUtils.dismissProgress();
                    if (taskRefresh.isRefreshing()) {
                        taskRefresh.setRefreshing(false);
                    }
                    // Success needs code 0 and a non-empty data list; anything else falls to the
                    // else branch.
                    if (response.getCode() == 0 &&
                            ObjectUtils.isNotEmpty(response.getDatas()) &&
                            response.getDatas().size() > 0) {
                        // Example: currPage 1 of totalPage 3 completes this load and keeps
                        // load-more on; currPage 3 of 3 calls loadMoreEnd so no further page is
                        // requested.
                        if (response.getPage().getCurrPage() < response.getPage().getTotalPage()) {
                            adapter.loadMoreComplete();
                            adapter.setEnableLoadMore(true);
                        } else {
                            adapter.loadMoreEnd();
                        }
                        frameNoData.setVisibility(View.GONE);
                        taskRecycler.setVisibility(View.VISIBLE);
                        // Clearing only on page 1 lets later pages append to the rows already
                        // shown.
                        if (pageNo == 1) {
                            taskRefresh.setRefreshing(false);
                            questionList.clear();
                        }
                        questionList.addAll(response.getDatas());
                        adapter.notifyDataSetChanged();
                    } else {
                        // A code 0 response with no rows is treated as no data without a toast;
                        // only non-zero codes show the server message. On page 1 the list is
                        // hidden behind the no-data view; on a later page the loaded rows stay
                        // and load-more is ended.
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
                }, throwable -> {
                    // On page 1 the current rows and views stay as they are; in every case the
                    // throwable goes to handleError.
                    if (pageNo > 1) {
                        pageNo--;
                        adapter.loadMoreFail();
                    }
                    handleError(throwable);
                });
    }


    @OnClick({R.id.task_back, R.id.task_search_icon, R.id.task_search_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Hides the search box, shows the icon and title again, clears the keyword and reloads
            // page 1 with the progress dialog.
            case R.id.task_search_close:
                taskSearchLl.setVisibility(View.GONE);
                taskSearchIcon.setVisibility(View.VISIBLE);
                taskTitle.setVisibility(View.VISIBLE);
                pageNo = 1;
                name = "";
                getData(true);
                break;
            // Only swaps the views; no request is sent until a search key is pressed in the box.
            case R.id.task_search_icon:
                taskSearchLl.setVisibility(View.VISIBLE);
                taskSearchIcon.setVisibility(View.GONE);
                taskTitle.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The swipe indicator is turned off in getData's response handler, not here.
        pageNo = 1;
        getData(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Load-more is disabled before reloading on every resume, so the footer cannot request a
        // page while the reload is pending; the response enables it again if more pages exist.
        // pageNo is reset here, so resuming reloads from the first page.
        adapter.setEnableLoadMore(false);
        pageNo = 1;
        getData(false);
    }

}
