/*
 * Lists the plans the surveyor can enter questionnaires for, page by page, with pull-to-refresh,
 * load-more and a keyword search. getData fills the shared questionList from page pageNo for the
 * keyword in name. Every path that starts over (refresh, search, closing search) sets pageNo to 1
 * first, which makes getData clear the list before adding rows. Tapping a row runs loadPlan, which
 * caches everything on the io thread before the next screen opens. Both requests are bound to the
 * activity's DESTROY event, so their results are dropped once the activity is destroyed.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.fragment;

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
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.QuestionListEntity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.QuestionPlanAddressEntity;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * 问卷编辑: the plans the surveyor works on. Choosing one caches its survey sites (SP key = plan
 * code, a JSON array of QuestionPlanAddressEntity) and its questionnaires (SP key = questionnaire
 * id, the raw getQuestionnaire body), then opens SurveyChooseAddressActivity, which reads both.
 */
public class QuestionListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.question_list_back)
    ImageView questionListBack;
    @BindView(R.id.question_list_title)
    TextView questionListTitle;
    @BindView(R.id.question_list_search)
    EditText questionListSearch;
    @BindView(R.id.question_list_search_close)
    ImageView questionListSearchClose;
    @BindView(R.id.question_list_search_ll)
    LinearLayout questionListSearchLl;
    @BindView(R.id.question_list_search_icon)
    ImageView questionListSearchIcon;
    @BindView(R.id.question_list_recycler)
    RecyclerView questionListRecycler;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.question_list_refresh)
    SwipeRefreshLayout questionListRefresh;

    /**
     * Backing list shared with the adapter; changed in place, never replaced.
     */
    List<QuestionListEntity> questionList = new ArrayList<>();
    /**
     * Created in initAdapter. initView must call initAdapter before setEnableLoadMore or getData
     * touches the adapter.
     */
    BaseQuickAdapter adapter = null;
    /**
     * The page to request next, counting from 1.
     */
    int pageNo = 1;
    /**
     * The search keyword sent to the server, where empty means no filter. Only the search key
     * handler and closing search change it.
     */
    String name = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_list;
    }

    @Override
    public void initView() {
        questionListTitle.setText("问卷编辑");
        questionListRefresh.setOnRefreshListener(this);
        initAdapter();
        // Load-more stays off until a first response shows that more pages exist, so an empty
        // first page never triggers it.
        adapter.setEnableLoadMore(false);
        getData(true);
    }

    public void initAdapter() {
        questionListRecycler.setLayoutManager(new LinearLayoutManager(this));
        // convert runs on every bind and sets the click listener again, so a recycled row always
        // opens the plan it currently shows.
        adapter = new BaseQuickAdapter<QuestionListEntity, BaseViewHolder>(R.layout.item_question_list, questionList) {
            @Override
            protected void convert(BaseViewHolder helper, QuestionListEntity item) {
                helper.setText(R.id.item_question_list_name, item.getName());
                helper.setText(R.id.item_question_list_finish, "已录入" + item.getTotal());
                helper.setText(R.id.item_question_list_start_time, "开始时间：" + item.getStartTime());
                helper.setText(R.id.item_question_list_end_time, "结束时间：" + item.getEndTime());
                helper.setOnClickListener(R.id.item_question_list_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadPlan(item.getCode());
                    }
                });
            }
        };
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNo is raised before the request. If the request fails, the error handler
                // lowers it again, so the same page is asked for on the next load-more.
                pageNo++;
                getData(false);
            }
        });
        questionListRecycler.setAdapter(adapter);
    }

    /**
     * Fetches page pageNo (10 rows) of the plans for the current name; isProgress shows the
     * blocking dialog, which refresh and load-more leave out.
     */
    public void getData(boolean isProgress) {
        if (isProgress) {
            ProgressUtils.showProgress(this);
        }
        // The page size is fixed at 10, and the third argument is always an empty string.
        RetrofitHelper.getApiService().getQuestionListData(pageNo, 10, "", name)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Both the dialog and the refresh spinner are cleared on every response,
                    // whichever of them started.
                    ProgressUtils.dismissProgress();
                    questionListRefresh.setRefreshing(false);
                    // A response counts as data only when its code is 0 and its list is non-empty.
                    // Otherwise the outcome depends on whether this was the first page.
                    if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getDatas()) && response.getDatas().size() > 0) {
                        // Example: currPage 2 of totalPage 3 keeps load-more enabled. At currPage
                        // 3 of 3, loadMoreEnd is called instead, so no further page is requested.
                        if (response.getPage().getCurrPage() < response.getPage().getTotalPage()) {
                            adapter.loadMoreComplete();
                            adapter.setEnableLoadMore(true);
                        } else {
                            adapter.loadMoreEnd();
                        }
                        frameNoData.setVisibility(View.GONE);
                        questionListRecycler.setVisibility(View.VISIBLE);
                        // Page 1 replaces the rows, and later pages append to them.
                        if (pageNo == 1) {
                            questionList.clear();
                        }
                        questionList.addAll(response.getDatas());
                        adapter.notifyDataSetChanged();
                    } else if (pageNo == 1) {
                        if (response.getCode() != 0) {
                            ToastUtils.showShortCenter(response.getMessage());
                        }
                        questionList.clear();
                        adapter.notifyDataSetChanged();
                        frameNoData.setVisibility(View.VISIBLE);
                        questionListRecycler.setVisibility(View.GONE);
                    } else {
                        adapter.loadMoreEnd();
                    }
                }, e -> {
                    questionListRefresh.setRefreshing(false);
                    // Only a load-more failure steps pageNo back and marks the footer as failed. A
                    // failed first page or refresh leaves pageNo at 1 and the current rows
                    // untouched.
                    if (pageNo > 1) {
                        pageNo--;
                        adapter.loadMoreFail();
                    }
                    handleError(e);
                });
    }

    /**
     * Caches the plan's sites and the questionnaires they use, then opens the site choice. Runs on
     * the io thread up to the start of the next screen.
     */
    public void loadPlan(String code) {
        ProgressUtils.showProgress(this);
        RetrofitHelper.getApiService().getPlanInfoAddress(code, 100, 1)
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    // Caching runs only when the code is 0. Any other code passes the response
                    // through unchanged, and the subscriber then toasts its message.
                    if (response.getCode() == 0) {
                        List<QuestionPlanAddressEntity> list = ObjectUtils.isNotEmpty(response.getDatas())
                                ? response.getDatas() : new ArrayList<>();
                        // When the server gives no sites, an empty JSON array is stored, so the
                        // next screen always finds the plan code key.
                        SPUtils.getInstance().put(code, new Gson().toJson(list));
                        // Several sites can share one questionnaire, so the distinct ids are
                        // collected first. Example: sites with questionnaire ids 5, 7, 5 lead to
                        // two requests, one for 5 and one for 7.
                        List<Integer> ids = new ArrayList<>();
                        for (QuestionPlanAddressEntity address : list) {
                            if (!ids.contains(address.getQuestionnaireId())) {
                                ids.add(address.getQuestionnaireId());
                            }
                        }
                        for (Integer id : ids) {
                            // The body is stored as it comes; SurveyActivity parses it.
                            Response<ResponseBody> questionnaire = RetrofitHelper.getApiService().getQuestionData(id + "").execute();
                            // A questionnaire whose reply is not 200 or has no body is skipped
                            // without error, and any earlier cached body under that id stays in
                            // place.
                            if (questionnaire.code() == 200 && questionnaire.body() != null) {
                                SPUtils.getInstance().put(id + "", questionnaire.body().string());
                            }
                        }
                    }
                    return response;
                })
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    ProgressUtils.dismissProgress();
                    if (response.getCode() == 0) {
                        Bundle bundle = new Bundle();
                        // Only the plan code is passed on, because the next screen reads the sites
                        // and questionnaires from SPUtils. The caching in map finishes before this
                        // subscriber runs, so both are already stored.
                        bundle.putString("code", code);
                        ActivityUtils.startActivity(SurveyChooseAddressActivity.class, bundle);
                    } else {
                        ToastUtils.showShortCenter(response.getMessage());
                    }
                }, e -> handleError(e));
    }

    @OnClick({R.id.question_list_back, R.id.question_list_search_close, R.id.question_list_search_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.question_list_back:
                finish();
                break;
            case R.id.question_list_search_close:
                questionListSearchLl.setVisibility(View.GONE);
                questionListSearchIcon.setVisibility(View.VISIBLE);
                questionListTitle.setVisibility(View.VISIBLE);
                // Closing search clears the keyword and reloads from page 1.
                questionListSearch.setText("");
                pageNo = 1;
                name = "";
                getData(true);
                break;
            // Opening search only swaps the title for the search box. The query itself runs from
            // the keyboard key.
            case R.id.question_list_search_icon:
                questionListSearchLl.setVisibility(View.VISIBLE);
                questionListSearchIcon.setVisibility(View.GONE);
                questionListTitle.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter or the keyboard search key, on release only, runs the search.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)
                && event.getAction() == KeyEvent.ACTION_UP) {
            // The keyword is trimmed, so searching for spaces alone sends an empty name, the same
            // as no filter.
            name = questionListSearch.getText().toString().trim();
            pageNo = 1;
            getData(true);
            // The check covers the whole activity, so Enter from any focused view runs the search.
            // Returning true consumes the key so it is not handled again.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts from page 1 without the blocking dialog, and the swipe spinner
        // shows progress instead.
        pageNo = 1;
        getData(false);
    }
}
