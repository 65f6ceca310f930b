/*
 * Lets the user pick people for a questionnaire plan and save the selection to the server. A
 * vertical list shows one page of candidates at a time, each with an add or cancel toggle driven
 * by its isUse flag. A horizontal strip shows the current picks held in chooseUserList, and both
 * adapters are redrawn together whenever either side changes. Three load paths share name,
 * currPage and seedFromServer: start-up and pull-to-refresh load page 1 and seed the picks from
 * server flags, search loads page 1 and keeps the picks, and load-more fetches the next page in
 * whichever mode page 1 used. The confirm button sends the picked ids joined by commas.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.plan;

import android.app.Activity;
import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.AuditStatusEntity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.QuestionUserEntity;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ChooseSupervisorActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.superviser_back)
    ImageView superviserBack;
    @BindView(R.id.superviser_title)
    TextView superviserTitle;
    @BindView(R.id.superviser_sure)
    TextView superviserSure;
    @BindView(R.id.superviser_choose_recycler)
    RecyclerView superviserChooseRecycler;
    @BindView(R.id.superviser_user_recycler)
    RecyclerView superviserUserRecycler;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.superviser_search)
    EditText superviserSearch;
    @BindView(R.id.superviser_search_icon)
    ImageView superviserSearchIcon;

    @BindView(R.id.swipe_user)
    SwipeRefreshLayout swipeUser;

    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;

    /**
     * Search keyword sent with every list request; it is set only from the trimmed text of the
     * search box.
     */
    String name = "";
    int planId = 0;
    /**
     * One-based page number; refresh and search reset it to 1, and load-more increments it before
     * requesting.
     */
    int currPage = 1;
    /**
     * Candidates shown in the main list; a page-1 response replaces its contents and later pages
     * append to it.
     */
    List<QuestionUserEntity> userList = new ArrayList<>();
    /**
     * Current picks, backing the strip and sent on save; after a search it can hold instances that
     * differ from the rows shown, so matching against the list is done by id.
     */
    List<QuestionUserEntity> chooseUserList = new ArrayList<>();
    /**
     * Mode of the last page-1 load, true for refresh and false for search, so load-more pages seed
     * or reapply picks the same way page 1 did.
     */
    boolean seedFromServer = true;
    BaseQuickAdapter adapter = null;
    BaseQuickAdapter userAdapter = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_supervisor;
    }

    @Override
    public void initView() {
        // Plan id from the launching intent; it is 0 when the extra is absent.
        planId = getIntent().getIntExtra("id", 0);
        // A stored non-empty code switches the title to the investigator wording; otherwise the
        // supervisor wording is used.
        if (ObjectUtils.isNotEmpty(SPUtils.getInstance().getString("code"))) {
            superviserTitle.setText("选择调查员");
        } else {
            superviserTitle.setText("选择督导员");
        }
        swipeUser.setOnRefreshListener(this);
        // Both adapters must exist before the next line touches adapter and before any response
        // notifies them.
        initUserAdapter();
        initChooseUserAdapter();
        // Load-more stays off until a response reports that the current page is below the total
        // page count.
        adapter.setEnableLoadMore(false);
        ProgressUtils.showProgress(this);
        getUserList(true);

        // An Enter search hides the cursor, so tapping the box shows it again.
        superviserSearch.setOnClickListener(v -> superviserSearch.setCursorVisible(true));
    }


    /**
     * Builds the vertical candidate list, whose rows toggle membership in chooseUserList and whose
     * load-more fetches the next page.
     */
    public void initUserAdapter() {
        superviserUserRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<QuestionUserEntity, BaseViewHolder>(R.layout.item_choose_supervisor_user, userList) {
            @Override
            protected void convert(BaseViewHolder helper, QuestionUserEntity item) {
                helper.setText(R.id.item_supervisor_user_name, item.getName());
                // isUse 0 renders the add button and 1 renders the cancel button; any other value
                // sets neither.
                if (item.getIsUse() == 0) {
                    helper.setText(R.id.item_supervisor_user_add, "添加");
                    helper.setTextColor(R.id.item_supervisor_user_add, getResources().getColor(R.color.main));
                    helper.setBackgroundRes(R.id.item_supervisor_user_add,R.drawable.shape_main_line_20);
                } else if (item.getIsUse() == 1) {
                    helper.setText(R.id.item_supervisor_user_add, "取消");
                    helper.setTextColor(R.id.item_supervisor_user_add, getResources().getColor(R.color.main_gray));
                    helper.setBackgroundRes(R.id.item_supervisor_user_add,R.drawable.shape_gray_20);
                }

                helper.setOnClickListener(R.id.item_supervisor_user_add, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The flag is read at click time, not at bind time, so the toggle follows
                        // the item's latest state.
                        if (item.getIsUse() == 0) {
                            item.setIsUse(1);
                            chooseUserList.add(item);
                        } else if (item.getIsUse() == 1) {
                            item.setIsUse(0);
                            // Removed by id: a pick kept over a search is another instance.
                            for (int k = chooseUserList.size() - 1; k >= 0; k--) {
                                if (chooseUserList.get(k).getId() == item.getId()) {
                                    chooseUserList.remove(k);
                                }
                            }
                        }
                        // Both the row's button and the strip change, so both adapters are
                        // redrawn.
                        adapter.notifyDataSetChanged();
                        userAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request; once a response reports the last page,
                // loadMoreEnd stops further load-more requests.
                currPage++;
                getUserList(seedFromServer);
            }
        });
        superviserUserRecycler.setAdapter(adapter);


    }

    /**
     * Builds the horizontal strip of picks; each chip's delete clears the pick in both views.
     */
    public void initChooseUserAdapter() {
        superviserChooseRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        userAdapter = new BaseQuickAdapter<QuestionUserEntity, BaseViewHolder>(R.layout.item_choose_supervisor_finish, chooseUserList) {
            @Override
            protected void convert(BaseViewHolder helper, QuestionUserEntity item) {
                helper.setText(R.id.item_supervisor_finish_name, item.getName());

                helper.setOnClickListener(R.id.item_supervisor_finish_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // After a search the list row may be a different instance from the pick,
                        // so flags are cleared by id across userList.
                        for (QuestionUserEntity o : userList) {
                            if (o.getId() == item.getId()) {
                                o.setIsUse(0);
                            }
                        }
                        item.setIsUse(0);
                        chooseUserList.remove(item);
                        adapter.notifyDataSetChanged();
                        userAdapter.notifyDataSetChanged();
                    }
                });

            }
        };
        superviserChooseRecycler.setAdapter(userAdapter);


    }

    /**
     * Requests page currPage of up to 100 candidates filtered by name. When isFirst is true, picks
     * are seeded from the server's isUse flags; when false, chooseUserList is kept and the flags
     * are repainted from it.
     */
    public void getUserList(boolean isFirst) {
        // The subscription is disposed when the activity is destroyed, the call runs on the IO
        // scheduler, and results are handled on the main thread.
        RetrofitHelper.getApiService()
                .getQuestionUser(name, planId, 100, currPage, SPUtils.getInstance().getString("code"))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<QuestionUserEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<QuestionUserEntity> value) {
                        // The progress spinner and the refresh indicator are stopped for every
                        // response that reaches here, whether or not it has rows.
                        ProgressUtils.dismissProgress();
                        swipeUser.setRefreshing(false);
                        if (value.getCode() == 0 && ObjectUtils.isNotEmpty(value.getDatas()) && value.getDatas().size() > 0) {
                            // For example, with totalPage 3, page 2 enables load-more and page 3
                            // ends it.
                            if (value.getPage().getCurrPage() < value.getPage().getTotalPage()) {
                                adapter.loadMoreComplete();
                                adapter.setEnableLoadMore(true);
                            } else {
                                adapter.loadMoreEnd();
                            }
                            frameNoData.setVisibility(View.GONE);
                            superviserUserRecycler.setVisibility(View.VISIBLE);
                            // Page 1 replaces everything. On a refresh the selection is rebuilt
                            // from the server's flags. On a search, chooseUserList is kept so
                            // the loop below reapplies the picks made earlier.
                            if (currPage == 1) {
                                userList.clear();
                                if (isFirst) {
                                    chooseUserList.clear();
                                }
                                // Remembered so that later pages of the same result set take the
                                // same branch below.
                                seedFromServer = isFirst;
                            }

                            // Refresh mode: picks flagged by the server are appended, one page at
                            // a time as more pages load.
                            if (isFirst) {
                                for (QuestionUserEntity o :
                                        value.getDatas()) {
                                    if (o.getIsUse() == 1) {
                                        chooseUserList.add(o);
                                    }
                                }
                            } else {
                                // Search mode: server flags are ignored, then rows whose id is
                                // already picked are marked. With picks 5 and 9 and results 3, 5
                                // and 7, only 5 shows cancel.
                                for (QuestionUserEntity o :
                                        value.getDatas()) {
                                    o.setIsUse(0);
                                }

                                for (QuestionUserEntity o :
                                        chooseUserList) {
                                    for (QuestionUserEntity i :
                                            value.getDatas()) {
                                        if (i.getId() == o.getId()) {
                                            LogUtils.e(i.toString());
                                            i.setIsUse(1);
                                        }
                                    }
                                }

                            }
                            // Rows are appended after their flags are settled, so the redraw below
                            // shows the final state.
                            userList.addAll(value.getDatas());
                            adapter.notifyDataSetChanged();
                            userAdapter.notifyDataSetChanged();

                        } else {
                            // No rows or an error code swaps the list for the no-data frame; a
                            // toast appears only for a non-zero code, so an empty result stays
                            // silent.
                            superviserUserRecycler.setVisibility(View.GONE);
                            frameNoData.setVisibility(View.VISIBLE);
                            if (value.getCode() != 0) {
                                ToastUtils.showShortCenter(value.getMessage());
                            }

                        }

                    }


                });
    }


    @OnClick({R.id.superviser_back, R.id.superviser_sure, R.id.superviser_search_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.superviser_back:
                finish();
                break;
            case R.id.superviser_sure:
                savePerson();
                break;
            case R.id.superviser_search_icon:
                // The icon search fetches page 1 in search mode, so existing picks survive and are
                // reapplied to the new rows.
                name = superviserSearch.getText().toString().trim();
                currPage = 1;
                userAdapter.notifyDataSetChanged();
                getUserList(false);
                break;
        }
    }

    /**
     * The Enter or search key runs the same search as the icon, then drops the focus, the cursor
     * and the keyboard.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
//        点击回车会出现两次，一次down一次up
        if (((event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || (event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) && event.getAction() == KeyEvent.ACTION_UP) {
            name = superviserSearch.getText().toString().trim();
            currPage = 1;
            userAdapter.notifyDataSetChanged();
            getUserList(false);
            //隐藏光标
            superviserSearch.clearFocus();
            superviserSearch.setCursorVisible(false);
            hideSoftKeyboard(this);
            // Returning true consumes the key so it goes no further.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }


    /**
     * Hides the keyboard for the focused view's window; it does nothing when no view has focus.
     */
    void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Refuses an empty selection with a prompt; otherwise it sends the picked ids for this plan
     * together with the stored code.
     */
    public void savePerson() {
        if (!ObjectUtils.isNotEmpty(chooseUserList) || chooseUserList.size() <= 0) {
            ToastUtils.showShortCenter("请选择相关人员");
            return;
        }
        // Ids are joined in pick order with commas; for example, picks 5, 9 and 12 give "5,9,12".
        String ids = "";
        for (QuestionUserEntity o :
                chooseUserList) {
            if (!ObjectUtils.isNotEmpty(ids)) {
                ids = o.getId() + "";
            } else {
                ids = ids + "," + o.getId();
            }
        }
        RetrofitHelper.getApiService()
                .saveQuestionPerson(SPUtils.getInstance().getString("code"), planId, ids)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(ProgressUtils.applyProgressBar(this, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<AuditStatusEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<AuditStatusEntity> value) {
                        if (value.getCode() == 0 && ObjectUtils.isNotEmpty(value.getData())) {
                            // Status 1 shows success and closes the screen; any other status shows
                            // the server's message and keeps the picks for another try.
                            if (1 == value.getData().getStatus()) {
                                ToastUtils.showShortCenter("操作成功");
                                finish();
                            } else {
                                ToastUtils.showShortCenter(value.getData().getMsg());
                            }
                        } else {
                            // An error code or a missing data object shows the response's own
                            // message.
                            ToastUtils.showShortCenter(value.getMessage());
                        }
                    }
                });


    }

    /**
     * Pull-to-refresh discards unsaved picks, because page 1 reloads in refresh mode and the
     * selection is rebuilt from server flags.
     */
    @Override
    public void onRefresh() {
        currPage = 1;
        getUserList(true);
    }
}
