/*
 * Shows a paged, searchable list of questionnaires that were either returned or scrapped, loaded
 * from a server endpoint whose path segment is chosen from the launching intent. initView picks
 * the title, the reason prefix and that endpoint, then initAdapter builds the list adapter.
 * onResume, pull-to-refresh, search submit and search close each reset currPage to 1 and call
 * getRetreatData, while load-more increments it; name, currPage, code and url are shared state
 * read by every request. An enabled edit button chains getQuestionData, which caches the template
 * body under its id, into editQuestion, which opens SurveyActivity with the saved answers; tapping
 * a row opens a web detail page instead.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.back;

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
import com.android.daqsoft.large.line.tube.common.MenuConstants;
import com.android.daqsoft.large.line.tube.common.URLConstants;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.RetreatEntity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.fragment.SurveyActivity;
import com.android.daqsoft.large.line.tube.web.WebActivity;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnRefreshListener so the swipe layout's pull gesture lands in onRefresh.
 */
public class BackListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.question_back_list_back)
    ImageView questionBackListBack;
    @BindView(R.id.question_back_list_title)
    TextView questionBackListTitle;
    @BindView(R.id.question_back_list_search)
    EditText questionBackListSearch;
    @BindView(R.id.question_back_list_search_close)
    ImageView questionBackListSearchClose;
    @BindView(R.id.question_back_list_search_ll)
    LinearLayout questionBackListSearchLl;
    @BindView(R.id.question_back_list_search_icon)
    ImageView questionBackListSearchIcon;
    @BindView(R.id.question_back_list_recycler)
    RecyclerView questionBackListRecycler;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.question_back_refresh)
    SwipeRefreshLayout questionBackRefresh;
    //搜索条件
    String name = "";
    //页数
    int currPage = 1;
    /**
     * Backing list handed to the adapter: getRetreatData clears it for page 1 and appends later
     * pages before notifying the adapter.
     */
    List<RetreatEntity> retreatList = new ArrayList<>();
    /**
     * Stays null until initAdapter runs; onResume dereferences it, so initView must have run
     * before the first resume.
     */
    BaseQuickAdapter adapter = null;
    //0为退卷，1为废捲
    int type = 0;
    /**
     * Prefixed to each row's remake text, e.g. "退卷原因：" plus the reason.
     */
    String reasonTitle = "";
    /**
     * Path segment passed as the first argument of getRetreatQuestion, set to "retreatList" or
     * "crippledList" in initView.
     */
    String url = "";
    /**
     * Passed as the last filter argument of every list request.
     */
    String code = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_back_list;
    }

    @Override
    public void initView() {
        //判断他应该显示为退卷还是废卷
        if (getIntent().hasExtra("type")) {
            // A missing int extra falls back to 0, the returned-list mode.
            type = getIntent().getIntExtra("type", 0);
            code = getIntent().getStringExtra("code");

            // A type other than 0 or 1 leaves the title, reasonTitle and url at their defaults.
            if (type == 0) {
                questionBackListTitle.setText("退卷");
                reasonTitle = "退卷原因：";
                url = "retreatList";
            } else if (type == 1) {
                url = "crippledList";
                questionBackListTitle.setText("废卷");
                reasonTitle = "废卷原因：";
            }
        } else {
            // Without a type extra the intent action chooses the mode instead, and type and code
            // keep their field defaults.
            if (getIntent().getAction().equals(MenuConstants.MENU_SURVEY_RETURN)) {
                questionBackListTitle.setText("退卷");
                reasonTitle = "退卷原因：";
                url = "retreatList";
            } else if (getIntent().getAction().equals(MenuConstants.MENU_SURVEY_NOUSE)) {
                url = "crippledList";
                questionBackListTitle.setText("废卷");
                reasonTitle = "废卷原因：";
            }
        }
        // Registers this activity's onRefresh as the swipe layout's pull-to-refresh handler.
        questionBackRefresh.setOnRefreshListener(this);
        initAdapter();
    }

    public void initAdapter() {
        questionBackListRecycler.setLayoutManager(new LinearLayoutManager(this));
        // convert runs each time a row is bound and fills it from the RetreatEntity at that
        // position, with each text prefixed by a fixed label.
        adapter = new BaseQuickAdapter<RetreatEntity, BaseViewHolder>(R.layout.item_question_back_list, retreatList) {
            @Override
            protected void convert(BaseViewHolder holder, RetreatEntity item) {
                holder.setText(R.id.item_question_back_name, item.getQuestionnaireName());
                holder.setText(R.id.item_question_back_address, "调查地点：" + item.getAddress());
                holder.setText(R.id.item_question_back_supervisor, "督导人员：" + item.getSupervisor());
                holder.setText(R.id.item_question_back_surveyor, "调查人员：" + item.getClaimsman());
                holder.setText(R.id.item_question_back_time, "调查时间：" + item.getSurveyTime());
                holder.setText(R.id.item_question_back_code, "问卷编号：" + item.getQuestionnaireCode());
                holder.setText(R.id.item_question_back_reason, reasonTitle + item.getRemake());

                // Each listed skey value picks a label icon; any other value leaves the image view
                // as it is.
                if ("surveyImportType_1".equals(item.getSkey())) {
                    holder.setImageResource(R.id.item_question_back_label, R.mipmap.gld_jq);
                } else if ("surveyImportType_2".equals(item.getSkey())) {
                    holder.setImageResource(R.id.item_question_back_label, R.mipmap.gld_lxs);
                } else if ("surveyImportType_3".equals(item.getSkey())) {
                    holder.setImageResource(R.id.item_question_back_label, R.mipmap.gld_jd);
                } else if ("surveyImportType_5".equals(item.getSkey())) {
                    holder.setImageResource(R.id.item_question_back_label, R.mipmap.gld_njl);
                } else if ("surveyImportType_6".equals(item.getSkey())) {
                    holder.setImageResource(R.id.item_question_back_label, R.mipmap.gld_jyz);
                } else if ("surveyImportType_7".equals(item.getSkey())) {
                    holder.setImageResource(R.id.item_question_back_label, R.mipmap.gld_jc);
                } else if ("surveyImportType_8".equals(item.getSkey())) {
                    holder.setImageResource(R.id.item_question_back_label, R.mipmap.gld_hcz);
                } else if ("surveyImportType_4".equals(item.getSkey())) {
                    holder.setImageResource(R.id.item_question_back_label, R.mipmap.gld_qilxqy);
                }

                // Only returned questionnaires show the edit button; it acts only when status is
                // 1, and a gray button drops the listener a recycled row had.
                if (type == 0) {
                    holder.setVisible(R.id.item_question_back_edit, true);
                    if (item.getStatus() == 1) {
                        holder.setBackgroundRes(R.id.item_question_back_edit, R.drawable.shape_main_20);
                        holder.setOnClickListener(R.id.item_question_back_edit, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Passes this row's template id and questionnaire code, so the
                                // editor opens for the tapped row.
                                getQuestionData(item.getTemplateId(), item.getQuestionnaireCode());
                            }
                        });
                    } else {
                        holder.setBackgroundRes(R.id.item_question_back_edit, R.drawable.shape_gray_20);
                        holder.setOnClickListener(R.id.item_question_back_edit, (View.OnClickListener) null);
                    }
                } else if (type == 1) {
                    holder.setVisible(R.id.item_question_back_edit, false);
                }

                // The URL is plain concatenation; for code "Q1" it is HTML_URL + "Q1&type=1&url="
                // + BASE_URL.
                holder.setOnClickListener(R.id.item_question_back_list_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "问卷详情");
                        bundle.putString("url", URLConstants.HTML_URL + item.getQuestionnaireCode() + "&type=1&url=" + URLConstants.BASE_URL);
                        LogUtils.e(URLConstants.HTML_URL + item.getQuestionnaireCode() + "&type=1&url=" + URLConstants.BASE_URL);
                        ActivityUtils.startActivity(WebActivity.class, bundle);
                    }
                });
            }
        };
        questionBackListRecycler.setAdapter(adapter);
        // The page is advanced before fetching; if that request fails, getRetreatData steps
        // currPage back so a retry asks for the same page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                currPage++;
                getRetreatData(false);
            }
        });
    }

    //获取问卷的数据
    public void getQuestionData(String naire_id, String code) {
        RetrofitHelper.getApiService().getQuestionData(naire_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.code() == 200) {
                        String s = response.body().string();
                        // The body is written to SPUtils under the template id before editQuestion
                        // starts, so the cache entry exists before the editor launches.
                        SPUtils.getInstance().put(naire_id, s);
                        editQuestion(code);
                    } else {
                        ToastUtils.showShortCenter("问卷信息异常，请稍后再试");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LogUtils.e(t.toString());
                LogUtils.e("网络请求失败");
            }
        });
    }

    /**
     * Requests page currPage, 10 rows at a time, filtered by name and code, on the io scheduler
     * and handles the result on the main thread; isShow adds a blocking progress dialog, which
     * refresh and load-more skip because they have their own indicators.
     */
    public void getRetreatData(boolean isShow) {
        if (isShow) {
            ProgressUtils.showProgress(this);
        }

        RetrofitHelper.getApiService().getRetreatQuestion(url, 10, currPage, name, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Dismissed whether or not isShow opened it.
                    ProgressUtils.dismissProgress();
                    questionBackRefresh.setRefreshing(false);
                    if (response.getCode() == 0) {
                        if (ObjectUtils.isNotEmpty(response.getDatas()) && response.getDatas().size() > 0) {
                            // With more pages left, load-more stays enabled; e.g. page 2 of 3
                            // calls loadMoreComplete, while page 3 of 3 calls loadMoreEnd.
                            if (response.getPage().getCurrPage() < response.getPage().getTotalPage()) {
                                adapter.loadMoreComplete();
                                adapter.setEnableLoadMore(true);
                            } else {
                                adapter.loadMoreEnd();
                            }
                            frameNoData.setVisibility(View.GONE);
                            questionBackListRecycler.setVisibility(View.VISIBLE);

                            // Page 1 replaces the list and later pages append to it.
                            if (currPage == 1) {
                                questionBackRefresh.setRefreshing(false);
                                retreatList.clear();
                            }
                            retreatList.addAll(response.getDatas());
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty page, whatever its number, swaps the list for the no-data
                            // frame.
                            frameNoData.setVisibility(View.VISIBLE);
                            questionBackListRecycler.setVisibility(View.GONE);
                        }
                    } else {
                        // A non-zero response code shows the server's message and the no-data
                        // frame.
                        ToastUtils.showShortCenter(response.getMessage());
                        frameNoData.setVisibility(View.VISIBLE);
                        questionBackListRecycler.setVisibility(View.GONE);
                    }
                }, e -> {
                    questionBackRefresh.setRefreshing(false);
                    // Only load-more failures roll currPage back and mark the adapter's load-more
                    // failed; page-1 failures just stop the spinner.
                    if (currPage > 1) {
                        currPage--;
                        adapter.loadMoreFail();
                    }
                    handleError(e);
                });
    }

    /**
     * Back finishes the activity; close hides the search bar, clears name and reloads page 1; the
     * search icon swaps the title for the search bar.
     */
    @OnClick({R.id.question_back_list_back, R.id.question_back_list_search_close, R.id.question_back_list_search_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.question_back_list_back:
                finish();
                break;
            case R.id.question_back_list_search_close:
                questionBackListSearchLl.setVisibility(View.GONE);
                questionBackListSearchIcon.setVisibility(View.VISIBLE);
                questionBackListTitle.setVisibility(View.VISIBLE);
                currPage = 1;
                name = "";
                getRetreatData(true);
                break;
            case R.id.question_back_list_search_icon:
                questionBackListSearchLl.setVisibility(View.VISIBLE);
                questionBackListSearchIcon.setVisibility(View.GONE);
                questionBackListTitle.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Reacts only to key release, so one press of Enter or Search submits once; the trimmed
        // text becomes name, the list restarts at page 1, and the event is consumed.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_SEARCH) && event.getAction() == KeyEvent.ACTION_UP) {
            name = questionBackListSearch.getText().toString().trim();
            currPage = 1;
            getRetreatData(true);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onRefresh() {
        // Passes false because the swipe spinner already shows progress.
        currPage = 1;
        getRetreatData(false);
    }

    /**
     * 编辑问卷调查表
     */
    public void editQuestion(String code) {
        // Asks for the questionnaire's saved answers with "phone" as the second argument. Only
        // HTTP 200 with JSON code 0 and non-empty data opens SurveyActivity in type 2, carrying
        // templateId parsed from a string, the response's code, picturePath and the nested
        // data.answer. Any parse or JSON exception is logged and nothing opens.
        RetrofitHelper.getApiService().editQuestion(code, "phone")
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            if (response.code() == 200) {
                                String body = response.body().string();
                                LogUtils.e(body);
                                JSONObject object = new JSONObject(body);
                                if (object.getInt("code") == 0) {
                                    if (ObjectUtils.isNotEmpty(object.getJSONObject("data"))) {
                                        JSONObject obj = object.getJSONObject("data");
                                        int templateId = Integer.parseInt(obj.getString("templateId"));
                                        // This local shadows the parameter and comes from the
                                        // response.
                                        String code = obj.getString("code");
                                        //得到数据图片
                                        String picturePath = obj.getString("picturePath");
                                        String answer = obj.getJSONObject("data").getString("answer");
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("type", 2);
                                        bundle.putString("value", answer);
                                        bundle.putInt("id", templateId);
                                        bundle.putString("picture", picturePath);
                                        bundle.putString("code", code);
                                        ActivityUtils.startActivity(SurveyActivity.class, bundle);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtils.e(e.toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        LogUtils.e(t.toString());
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 every time the activity returns to the foreground, e.g. after coming
        // back from SurveyActivity.
        currPage = 1;
        // Load-more stays off until a response that reports more pages turns it back on.
        adapter.setEnableLoadMore(false);
        getRetreatData(true);
    }
}
