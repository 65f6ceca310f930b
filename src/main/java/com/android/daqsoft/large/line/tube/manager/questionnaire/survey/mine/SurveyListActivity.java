/*
 * Shows a paged, searchable list of questionnaires for one of three status views, chosen by the
 * "type" intent extra, and opens a web detail page when a row is tapped. initView maps type to a
 * title and an endpoint name, builds the adapter over the shared uploadList, then calls getData.
 * getData requests page pageNo with the current keyword and code, and merges the reply into
 * uploadList. Pull-to-refresh and Enter in the search box reset pageNo to 1 before fetching, so
 * that reply replaces the list; load-more increments pageNo and appends. Load-more starts disabled
 * and is switched on only after a reply reports further pages.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.mine;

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
import com.android.daqsoft.large.line.tube.common.URLConstants;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.RetreatEntity;
import com.android.daqsoft.large.line.tube.web.WebActivity;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的调查问卷
 */

public class SurveyListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.survey_list_back)
    ImageView surveyListBack;
    @BindView(R.id.survey_list_title)
    TextView surveyListTitle;
    @BindView(R.id.survey_list_search)
    EditText surveyListSearch;
    @BindView(R.id.survey_list_search_close)
    ImageView surveyListSearchClose;
    @BindView(R.id.survey_list_search_ll)
    LinearLayout surveyListSearchLl;
    @BindView(R.id.survey_list_search_icon)
    ImageView surveyListSearchIcon;
    @BindView(R.id.survey_list_recycler)
    RecyclerView surveyListRecycler;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.refresh_survey_list)
    SwipeRefreshLayout refreshSurveyList;

    /**
     * Status view taken from the "type" extra: 0 is all submitted, 1 is awaiting review, 2 is
     * passed. It selects the endpoint in initView and the status badge drawn in each row.
     */
    int type = 0;
    BaseQuickAdapter adapter;
    /**
     * One-based page asked for by getData. Refresh and search reset it to 1, load-more increments
     * it, and a failed later page steps it back so the next load-more asks for the same page
     * again.
     */
    int pageNo = 1;
    /**
     * Backing list the adapter renders directly; getData clears it for page 1 and appends every
     * later page to it.
     */
    List<RetreatEntity> uploadList = new ArrayList<>();
    String title = "";
    /**
     * Search text sent with every request. It changes only when Enter is pressed, so refresh and
     * load-more keep using the last search.
     */
    String keyword = "";
    String url = "";//类型接口不同
    /**
     * Extra filter copied from the "code" intent extra and passed unchanged to every list request;
     * getStringExtra gives null when the extra is absent.
     */
    String code = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_survey_list;
    }

    @Override
    public void initView() {
        refreshSurveyList.setOnRefreshListener(this);
        // Any type other than 0, 1 or 2 leaves title and url at their initial values and makes
        // every row hide its status badge.
        type = getIntent().getIntExtra("type", 0);
        code = getIntent().getStringExtra("code");
        if (type == 0) {
            title = "已提交问卷";
            url = "claimsmanAllList";
        } else if (type == 1) {
            title = "待审核问卷";
            url = "claimsmanNotAuditList";
        } else if (type == 2) {
            title = "已通过问卷";
            url = "claimsmanAuditList";
        }
        surveyListTitle.setText(title);
        // initAdapter must run before setEnableLoadMore because it is what creates adapter, and
        // url must already be set when getData runs.
        initAdapter();
        // Load-more stays off until a reply shows that more pages exist, so a short first page
        // does not trigger an extra request.
        adapter.setEnableLoadMore(false);
        getData();
    }


    /**
     * Builds a row adapter over uploadList itself rather than a copy, so rows added to or cleared
     * from that list appear after notifyDataSetChanged.
     */
    public void initAdapter() {
        //填充布局
        surveyListRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<RetreatEntity, BaseViewHolder>(R.layout.item_plan_scenic_list, uploadList) {
            @Override
            protected void convert(BaseViewHolder helper, RetreatEntity item) {
                helper.setText(R.id.item_question_audit_name, item.getQuestionnaireName());
                helper.setText(R.id.item_question_audit_time, "调查时间：" + item.getSurveyTime());
                helper.setText(R.id.item_question_audit_surveyor, "调查人员：" + item.getClaimsman());
                helper.setText(R.id.item_question_audit_address, "调查地点：" + item.getAddress());
                helper.setText(R.id.item_question_audit_supervisor, "督导人员：" + item.getSupervisor());
                // The corner label shows only when the item has a type; its image is then chosen
                // by skey, and an skey matching none of the eight cases leaves the view's current
                // image in place.
                if (ObjectUtils.isNotEmpty(item.getType())) {
                    helper.setVisible(R.id.item_question_audit_label, true);
                    if ("surveyImportType_1".equals(item.getSkey())) {
                        helper.setImageResource(R.id.item_question_audit_label, R.mipmap.gld_jq);
                    } else if ("surveyImportType_2".equals(item.getSkey())) {
                        helper.setImageResource(R.id.item_question_audit_label, R.mipmap.gld_lxs);
                    } else if ("surveyImportType_3".equals(item.getSkey())) {
                        helper.setImageResource(R.id.item_question_audit_label, R.mipmap.gld_jd);
                    } else if ("surveyImportType_5".equals(item.getSkey())) {
                        helper.setImageResource(R.id.item_question_audit_label, R.mipmap.gld_njl);
                    } else if ("surveyImportType_6".equals(item.getSkey())) {
                        helper.setImageResource(R.id.item_question_audit_label, R.mipmap.gld_jyz);
                    } else if ("surveyImportType_7".equals(item.getSkey())) {
                        helper.setImageResource(R.id.item_question_audit_label, R.mipmap.gld_jc);
                    } else if ("surveyImportType_8".equals(item.getSkey())) {
                        helper.setImageResource(R.id.item_question_audit_label, R.mipmap.gld_hcz);
                    } else if ("surveyImportType_4".equals(item.getSkey())) {
                        helper.setImageResource(R.id.item_question_audit_label, R.mipmap.gld_qilxqy);
                    }
                } else {
                    helper.setVisible(R.id.item_question_audit_label, false);
                }
                // A missing questionnaire code shows the label with nothing after it instead of
                // the text "null".
                helper.setText(R.id.item_question_audit_code, "问卷编号：" + (ObjectUtils.isNotEmpty(item.getQuestionnaireCode()) ? item.getQuestionnaireCode() : ""));
                helper.setOnClickListener(R.id.item_plan_scenic_list_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "问卷详情");
                        // The detail address is HTML_URL, then the code, then "&type=1&url=" and
                        // BASE_URL; for code Q1 that gives HTML_URL + "Q1&type=1&url=" + BASE_URL.
                        bundle.putString("url", URLConstants.HTML_URL + item.getQuestionnaireCode() + "&type=1&url=" + URLConstants.BASE_URL);
                        ActivityUtils.startActivity(WebActivity.class, bundle);
                    }
                });
                ImageView questionStatus = helper.getView(R.id.item_question_plan_status);
                // In the submitted view the badge follows each row's auditStatus, and an unmatched
                // status leaves the image unchanged; the other two views use one fixed badge
                // because every row there shares that status.
                if (type == 0) {
                    if ("claimsman_2".equals(item.getAuditStatus())) {
                        questionStatus.setImageResource(R.mipmap.gld_dsh);
                    } else if ("claimsman_3".equals(item.getAuditStatus())) {
                        questionStatus.setImageResource(R.mipmap.gld_shtg);
                    } else if ("claimsman_4".equals(item.getAuditStatus())) {
                        questionStatus.setImageResource(R.mipmap.gld_tj);
                    } else if ("claimsman_5".equals(item.getAuditStatus())) {
                        questionStatus.setImageResource(R.mipmap.gld_fj);
                    }
                } else if (type == 1) {
                    questionStatus.setImageResource(R.mipmap.gld_dsh);
                } else if (type == 2) {
                    questionStatus.setImageResource(R.mipmap.gld_shtg);
                } else {
                    questionStatus.setVisibility(View.GONE);
                }
            }
        };
        //上啦加载更多
        adapter.setOnLoadMoreListener(() -> {
            // Asks for the next page; if that page fails, onSuccess steps pageNo back so a retry
            // repeats it.
            pageNo++;
            getData();
        });
        surveyListRecycler.setAdapter(adapter);
    }

    //获取数据
    public void getData() {
        // Requests ten rows of page pageNo from the endpoint named by url. bindUntilEvent disposes
        // the request when the activity is destroyed, so no callback reaches released views; the
        // call runs on the io scheduler and the reply is handled on the main thread.
        RetrofitHelper.getApiService()
                .getSurveyList(url, keyword, 10, pageNo, code)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .compose(ProgressUtils.applyProgressBar(this, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<RetreatEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<RetreatEntity> response) {
                        // Stops the pull-to-refresh spinner for every reply that reaches this
                        // handler, whatever its outcome.
                        refreshSurveyList.setRefreshing(false);
                        // A page counts as loaded only when the code is 0 and the data list is
                        // non-empty.
                        if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getDatas()) && response.getDatas().size() > 0) {
                            // For example currPage 2 of totalPage 3 completes the load and keeps
                            // load-more on, while page 3 of 3 ends it and shows the end footer.
                            if (response.getPage().getCurrPage() < response.getPage().getTotalPage()) {
                                adapter.loadMoreComplete();
                                adapter.setEnableLoadMore(true);
                            } else {
                                adapter.loadMoreEnd();
                            }
                            frameNoData.setVisibility(View.GONE);
                            surveyListRecycler.setVisibility(View.VISIBLE);
                            // Page 1 replaces the list, so a refresh or new search never mixes
                            // with older rows; later pages append.
                            if (pageNo == 1) {
                                uploadList.clear();
                            }
                            uploadList.addAll(response.getDatas());
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty or unsuccessful later page keeps the rows already loaded
                            // and only settles the load-more footer.
                            if (pageNo > 1) {
                                // A failure shows the server message and rolls pageNo back; an
                                // empty successful page simply marks the end of the list.
                                if (response.getCode() != 0) {
                                    ToastUtils.showShortCenter(response.getMessage());
                                    pageNo--;
                                    adapter.loadMoreFail();
                                } else {
                                    adapter.loadMoreEnd();
                                }
                            } else if (response.getCode() != 0) {
                                // On the first page both a failure and an empty result swap the
                                // list for the no-data frame; only a failure also shows the server
                                // message.
                                ToastUtils.showShortCenter(response.getMessage());
                                frameNoData.setVisibility(View.VISIBLE);
                                surveyListRecycler.setVisibility(View.GONE);
                            } else {
                                frameNoData.setVisibility(View.VISIBLE);
                                surveyListRecycler.setVisibility(View.GONE);
                            }

                        }
                    }
                });
    }


    /**
     * Back closes the screen, and the search icon and close button swap the title with the search
     * bar; closing the bar leaves keyword unchanged, so the last search stays applied.
     */
    @OnClick({R.id.survey_list_back, R.id.survey_list_search_close, R.id.survey_list_search_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.survey_list_back:
                finish();
                break;
            case R.id.survey_list_search_close:
                surveyListSearchLl.setVisibility(View.GONE);
                surveyListSearchIcon.setVisibility(View.VISIBLE);
                surveyListTitle.setVisibility(View.VISIBLE);
                break;
            case R.id.survey_list_search_icon:
                surveyListSearchLl.setVisibility(View.VISIBLE);
                surveyListSearchIcon.setVisibility(View.GONE);
                surveyListTitle.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            // Enter starts a fresh search from page 1 with the trimmed box text, and the key event
            // is still handed on to the superclass.
            pageNo = 1;
            keyword = surveyListSearch.getText().toString().trim();
            getData();
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onRefresh() {
        // Reloads page 1 with the current keyword, replacing the list once the reply arrives.
        pageNo = 1;
        getData();
    }
}
