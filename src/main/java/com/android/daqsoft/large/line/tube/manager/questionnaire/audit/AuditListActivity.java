/*
 * Shows the questionnaires awaiting audit and lets them be opened one at a time or audited
 * together. Two adapters share the activity state: the chip row sets type and typePosition, the
 * search sets name, and both reset currPage to 1 before calling getData, which fills auditList and
 * trims chooseList to what is still listed. initView only builds the adapters and fetches the chip
 * types; onResume does the first load and every later one. The isBatch flag is read by the item
 * adapter on each bind, deciding whether pick boxes show and whether a tap picks or opens.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.audit;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.common.URLConstants;
import com.android.daqsoft.large.line.tube.common.WindowUtils;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.QuestionTypeEntity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.RetreatEntity;
import com.android.daqsoft.large.line.tube.web.WebActivity;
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
import java.util.List;

/**
 * 待审核问卷: the supervisor's questionnaires awaiting audit, paged 10 per request, filtered by plan
 * type (the chip row) and name. A tap opens the detail page; batch mode audits the picked ones
 * together (their codes joined by ",").
 */
public class AuditListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.question_audit_back)
    ImageView questionAuditBack;
    @BindView(R.id.question_audit_search_icon)
    ImageView questionAuditSearchIcon;
    @BindView(R.id.question_audit_ll)
    LinearLayout questionAuditLl;
    @BindView(R.id.question_audit_title)
    TextView questionAuditTitle;
    @BindView(R.id.question_audit_search)
    EditText questionAuditSearch;
    @BindView(R.id.question_audit_search_close)
    ImageView questionAuditSearchClose;
    @BindView(R.id.question_audit_search_ll)
    LinearLayout questionAuditSearchLl;
    @BindView(R.id.question_audit_batch)
    TextView questionAuditBatch;
    @BindView(R.id.question_audit_type_recycler)
    RecyclerView questionAuditTypeRecycler;
    @BindView(R.id.question_audit_recycler)
    RecyclerView questionAuditRecycler;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.question_audit_choose_all)
    ImageView questionAuditChooseAll;
    @BindView(R.id.question_audit_choose_all_ll)
    LinearLayout questionAuditChooseAllLl;
    @BindView(R.id.item_question_audit_choose_all)
    TextView itemQuestionAuditChooseAll;
    @BindView(R.id.question_audit_choose_all_rl)
    RelativeLayout questionAuditChooseAllRl;
    @BindView(R.id.question_audit_refresh)
    SwipeRefreshLayout questionAuditRefresh;
    @BindView(R.id.question_audit_search_icon_right)
    ImageView questionAuditSearchIconRight;

    /**
     * Backing lists handed to the adapters by reference: changed in place, never reassigned.
     */
    List<RetreatEntity> auditList = new ArrayList<>();
    List<QuestionTypeEntity> typeList = new ArrayList<>();
    /**
     * Questionnaire codes picked in batch mode.
     */
    List<String> chooseList = new ArrayList<>();
    /**
     * Both adapters are built in initView; onResume uses adapter, so initView must have run first.
     */
    BaseQuickAdapter adapter = null;
    BaseQuickAdapter typeAdapter = null;
    /**
     * One-based page of the list; load-more raises it, and every search, filter change, refresh or
     * resume sets it back to 1.
     */
    int currPage = 1;
    /**
     * Name filter sent to the server, empty for none; it changes only on the search key, the right
     * search icon or closing the search, not while text is typed.
     */
    String name = "";
    /**
     * Chosen chip of the type row; -1 means every type (type "").
     */
    int typePosition = -1;
    String type = "";
    /**
     * When true, tapping a row picks it instead of opening it; toggling it always clears the
     * picks.
     */
    boolean isBatch = false;
    /**
     * Verdict labels, loaded when a batch audit starts; the window's chosen index selects one.
     */
    String[] operateArrays = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_audit_list;
    }

    @Override
    public void initView() {
        questionAuditTitle.setText("待审核问卷");
        questionAuditRefresh.setOnRefreshListener(this);
        initTypeAdapter();
        initAdapter();
        getTypeData();
    }

    public void initTypeAdapter() {
        questionAuditTypeRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        typeAdapter = new BaseQuickAdapter<QuestionTypeEntity, BaseViewHolder>(R.layout.item_question_audit_type, typeList) {
            @Override
            protected void convert(BaseViewHolder helper, QuestionTypeEntity item) {
                TextView tvName = helper.getView(R.id.item_question_audit_type_name);
                tvName.setText(item.getName());
                // The index comes from typeList and is captured by the click listener, e.g.
                // tapping the third chip sets typePosition to 2 and type to that entry's skey.
                int position = typeList.indexOf(item);
                tvName.setSelected(position == typePosition);
                tvName.setTextColor(getResources().getColor(position == typePosition ? R.color.main : R.color.main_black));
                // Tapping the chosen chip again clears the filter.
                helper.setOnClickListener(R.id.item_question_audit_type_name, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (typePosition == position) {
                            typePosition = -1;
                            type = "";
                        } else {
                            typePosition = position;
                            type = item.getSkey();
                        }
                        // Redraws every chip so the previous one loses its highlight, then reloads
                        // page 1 with the progress dialog.
                        typeAdapter.notifyDataSetChanged();
                        currPage = 1;
                        AuditListActivity.this.getData(true);
                    }
                });
            }
        };
        questionAuditTypeRecycler.setAdapter(typeAdapter);
    }

    public void initAdapter() {
        questionAuditRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<RetreatEntity, BaseViewHolder>(R.layout.item_question_audit_list, auditList) {
            @Override
            protected void convert(BaseViewHolder helper, RetreatEntity item) {
                helper.setText(R.id.item_question_audit_name, item.getQuestionnaireName());
                helper.setText(R.id.item_question_audit_time, "调查时间：" + item.getSurveyTime());
                helper.setText(R.id.item_question_audit_surveyor, "调查人员：" + item.getClaimsman());
                helper.setText(R.id.item_question_audit_address, "调查地点：" + item.getAddress());
                helper.setText(R.id.item_question_audit_code, "问卷编号：" + (ObjectUtils.isNotEmpty(item.getQuestionnaireCode()) ? item.getQuestionnaireCode() : ""));
                // Each known plan type skey maps to its own label image; any other skey leaves the
                // label image as it is.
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
                // Visibility and image both come from isBatch and chooseList, so any
                // notifyDataSetChanged redraws the picks from that list.
                helper.setVisible(R.id.item_question_audit_choose, isBatch);
                helper.setImageResource(R.id.item_question_audit_choose,
                        chooseList.contains(item.getQuestionnaireCode()) ? R.mipmap.choose : R.drawable.survey_choose_normal);
                helper.setOnClickListener(R.id.item_question_audit_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isBatch) {
                            if (chooseList.contains(item.getQuestionnaireCode())) {
                                // Removes by value, the code string, not by position.
                                chooseList.remove(item.getQuestionnaireCode());
                            } else {
                                chooseList.add(item.getQuestionnaireCode());
                            }
                            // Refreshes the select-all icon first, e.g. picking the last unpicked
                            // of 5 rows makes both sizes 5 and shows it ticked.
                            showChooseAll();
                            adapter.notifyDataSetChanged();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", "问卷详情");
                            // The detail page is a web page: the questionnaire code, type=1 and
                            // the API base URL are appended to HTML_URL as query text.
                            bundle.putString("url", URLConstants.HTML_URL + item.getQuestionnaireCode() + "&type=1&url=" + URLConstants.BASE_URL);
                            ActivityUtils.startActivity(WebActivity.class, bundle);
                        }
                    }
                });
            }
        };
        questionAuditRecycler.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request; getData lowers it again on failure, so
                // the next load-more asks for the same page.
                currPage++;
                getData(false);
            }
        });
    }

    //获取问卷类型
    public void getTypeData() {
        RetrofitHelper.getApiService().getQuestionPlanTypeList()
                .compose(this.<BaseResponse<QuestionTypeEntity>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Chips change only on success with data; a failed or empty reply keeps the
                    // current chips.
                    if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getDatas())) {
                        typeList.clear();
                        typeList.addAll(response.getDatas());
                        typeAdapter.notifyDataSetChanged();
                    }
                }, e -> handleError(e));
    }

    /**
     * Fetches page currPage for the current type and name; isShow shows the blocking progress
     * dialog, which refresh and load-more leave out.
     */
    public void getData(boolean isShow) {
        if (isShow) {
            ProgressUtils.showProgress(this);
        }
        // Ten rows a page; the last argument is the value stored under "code" in SPUtils.
        RetrofitHelper.getApiService().getQuestionNotAuditList(type, name, currPage, 10, SPUtils.getInstance().getString("code"))
                .compose(this.<BaseResponse<RetreatEntity>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Both loading signs stop first, whatever the reply, so neither the dialog nor
                    // the refresh spinner stays up.
                    ProgressUtils.dismissProgress();
                    questionAuditRefresh.setRefreshing(false);
                    if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getDatas()) && response.getDatas().size() > 0) {
                        // More pages remain only while currPage is below totalPage, e.g. with 3
                        // pages, pages 1 and 2 keep load-more on and page 3 ends it.
                        if (response.getPage().getCurrPage() < response.getPage().getTotalPage()) {
                            adapter.loadMoreComplete();
                            adapter.setEnableLoadMore(true);
                        } else {
                            adapter.loadMoreEnd();
                        }
                        frameNoData.setVisibility(View.GONE);
                        questionAuditRecycler.setVisibility(View.VISIBLE);
                        // Page 1 replaces the list (search, filter, refresh, resume); later pages
                        // append.
                        if (currPage == 1) {
                            auditList.clear();
                        }
                        auditList.addAll(response.getDatas());
                        // Runs after every list change, so a pick that has left the list can
                        // neither be audited nor count toward select-all.
                        keepChosenListed();
                        adapter.notifyDataSetChanged();
                    } else if (currPage == 1) {
                        if (response.getCode() != 0) {
                            ToastUtils.showShortCenter(response.getMessage());
                        }
                        auditList.clear();
                        keepChosenListed();
                        adapter.notifyDataSetChanged();
                        frameNoData.setVisibility(View.VISIBLE);
                        questionAuditRecycler.setVisibility(View.GONE);
                    } else {
                        // A later page with no rows ends loading and keeps the rows already shown.
                        adapter.loadMoreEnd();
                    }
                }, e -> {
                    // Only load-more failures roll the page back and mark the failure; a failed
                    // first page leaves the shown rows as they were.
                    questionAuditRefresh.setRefreshing(false);
                    if (currPage > 1) {
                        currPage--;
                        adapter.loadMoreFail();
                    }
                    handleError(e);
                });
    }

    /**
     * Drops picks that are no longer listed (audited meanwhile, or filtered out).
     */
    public void keepChosenListed() {
        // Collects the listed codes, e.g. picks A, B, C with listed A, C, D leave A and C.
        List<String> codes = new ArrayList<>();
        for (RetreatEntity item : auditList) {
            codes.add(item.getQuestionnaireCode());
        }
        chooseList.retainAll(codes);
        showChooseAll();
    }

    public void showChooseAll() {
        // An empty list never shows as all picked; equal sizes mean all because keepChosenListed
        // and the toggles hold chooseList to listed codes.
        boolean all = auditList.size() > 0 && chooseList.size() == auditList.size();
        questionAuditChooseAll.setImageResource(all ? R.mipmap.choose : R.drawable.survey_choose_normal);
    }

    /**
     * Audits the picked questionnaires: the verdict window, then the opinion form with the codes
     * joined by ",".
     */
    public void auditChosen() {
        // With nothing picked, only a toast shows and no window opens.
        if (chooseList.size() == 0) {
            ToastUtils.showShortCenter("请选择问卷");
            return;
        }
        operateArrays = getResources().getStringArray(R.array.question_audit_tag);
        // Joined once and captured, e.g. picks Q1 and Q2 give "Q1,Q2"; picks changed after the
        // window opens are not sent.
        final String codes = TextUtils.join(",", chooseList);
        WindowUtils.QuestionAuditWindow(questionAuditRecycler, new WindowUtils.WindowBack() {
            @Override
            public void windowBack(int i) {
                Bundle bundle = new Bundle();
                // The window's index i is used directly on the question_audit_tag array, so it
                // must lie within that array.
                bundle.putString("question_audit_tag", operateArrays[i]);
                bundle.putString("questionCode", codes);
                ActivityUtils.startActivity(ValidHandleActivity.class, bundle);
            }
        });
    }

    @OnClick({R.id.question_audit_back, R.id.question_audit_search_icon, R.id.question_audit_search_close, R.id.question_audit_batch,
            R.id.question_audit_choose_all, R.id.question_audit_choose_all_ll, R.id.item_question_audit_choose_all,
            R.id.question_audit_search_icon_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.question_audit_back:
                finish();
                break;
            case R.id.question_audit_search_icon:
                questionAuditSearchLl.setVisibility(View.VISIBLE);
                questionAuditSearchIcon.setVisibility(View.GONE);
                questionAuditTitle.setVisibility(View.GONE);
                break;
            case R.id.question_audit_search_close:
                questionAuditSearchLl.setVisibility(View.GONE);
                questionAuditSearchIcon.setVisibility(View.VISIBLE);
                questionAuditTitle.setVisibility(View.VISIBLE);
                // Closing search resets to the unfiltered first page.
                questionAuditSearch.setText("");
                currPage = 1;
                name = "";
                getData(true);
                break;
            case R.id.question_audit_search_icon_right:
                name = questionAuditSearch.getText().toString().trim();
                currPage = 1;
                getData(true);
                break;
            case R.id.question_audit_batch:
                // Entering or leaving batch mode starts with no picks, and the select-all bar
                // shows only in batch mode.
                isBatch = !isBatch;
                chooseList.clear();
                questionAuditBatch.setText(isBatch ? "取消" : "批量");
                questionAuditChooseAllRl.setVisibility(isBatch ? View.VISIBLE : View.GONE);
                showChooseAll();
                adapter.notifyDataSetChanged();
                break;
            case R.id.question_audit_choose_all:
            case R.id.question_audit_choose_all_ll:
                // Works as a toggle: when all are picked they are cleared, otherwise every listed
                // code is picked, replacing any partial picks.
                if (auditList.size() > 0 && chooseList.size() == auditList.size()) {
                    chooseList.clear();
                } else {
                    chooseList.clear();
                    for (RetreatEntity item : auditList) {
                        chooseList.add(item.getQuestionnaireCode());
                    }
                }
                showChooseAll();
                adapter.notifyDataSetChanged();
                break;
            case R.id.item_question_audit_choose_all:
                // This id starts the batch audit of the picks.
                auditChosen();
                break;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter or the keyboard search key, on release only, runs the search.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)
                && event.getAction() == KeyEvent.ACTION_UP) {
            name = questionAuditSearch.getText().toString().trim();
            currPage = 1;
            getData(true);
            return true;
        }
        // Every other key, and the press half of Enter or search, goes on to the normal handling.
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onRefresh() {
        // Reloads page 1 without the dialog, since the refresh spinner already shows.
        currPage = 1;
        getData(false);
    }

    /**
     * Reloads on every return, so questionnaires audited from the detail page or the opinion form
     * leave the list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The verdict window leaves this screen dimmed for return and blank (it re-dims after its
        // dismiss), so full brightness comes back here.
        WindowUtils.setWindowAlpha(this, 1f);
        currPage = 1;
        // Load-more is off during the reload so it cannot fire against the old paging; getData
        // turns it back on when more pages remain.
        adapter.setEnableLoadMore(false);
        getData(true);
    }
}
