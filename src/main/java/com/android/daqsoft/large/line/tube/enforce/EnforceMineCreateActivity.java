/*
 * Shows a paged list of enforcement records created by the current user, with pull-to-refresh,
 * load-more, keyword search and a details screen for each row. Every load goes through
 * getTeamLawData, which reads the shared search and currPage fields. Refresh, search, search
 * cancel, resume and the matching bus event reset currPage to 1 first, while load-more raises it
 * by one. The response handler replaces the list on page 1, appends on later pages, and switches
 * between the list and the no-data panel. initView fetches nothing, so the first load comes from
 * onResume.
 */
package com.android.daqsoft.large.line.tube.enforce;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.enforce.entity.TeamLawMineCreateEntity;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.entity.MessageEvent;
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
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnforceMineCreateActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.enforce_title_code)
    ImageView enforceTitleCode;
    @BindView(R.id.enforce_title_name)
    AlwaysMarqueeTextView enforceTitleName;
    @BindView(R.id.enforce_title_add)
    ImageView enforceTitleAdd;
    @BindView(R.id.enforce_title_search)
    ImageView enforceTitleSearch;
    @BindView(R.id.enforce_index_list)
    RecyclerView mRv;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.swipe_enforce_index)
    SwipeRefreshLayout swipeEnforceIndex;
    @BindView(R.id.enforce_search)
    EditText enforceSearch;
    @BindView(R.id.enforce_search_cancel)
    TextView enforceSearchCancel;
    @BindView(R.id.enforce_search_ll)
    LinearLayout enforceSearchLl;
    @BindView(R.id.enforce_index_title_rl)
    RelativeLayout enforceIndexTitleRl;
    @BindView(R.id.enforce_title_back)
    ImageView enforceTitleBack;
    @BindView(R.id.condition)
    EnforceConditionSelectView condition;

    /**
     * Keyword sent with every request; an empty string means no filter. search sets it, and search
     * cancel resets it.
     */
    String search = "";
    String type = "";
    String sort = "";
    String mType = "";
    String status = "";
    String listType = "my";
    /**
     * One-based page number for the current request. The response handler also reads it to decide
     * whether rows replace the list or extend it.
     */
    int currPage = 1;
    private BaseQuickAdapter<TeamLawMineCreateEntity, BaseViewHolder> mAdapter;
    /**
     * Backing list shared with the adapter. It is changed in place and then notifyDataSetChanged
     * is called, so the adapter must keep working on this same instance.
     */
    List<TeamLawMineCreateEntity> teamLawList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_enforce_mine;
    }

    @Override
    public void initView() {
        // Reuses the shared list screen: the filter condition view is hidden and the back button
        // is shown, leaving keyword search as the only filter.
        enforceTitleName.setText("我创建的执法");
        condition.setVisibility(View.GONE);
        swipeEnforceIndex.setOnRefreshListener(this);
        enforceTitleBack.setVisibility(View.VISIBLE);
        initAdapter();
    }

    public void initAdapter() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows the line name, team number and travel agency, plus two badges derived
        // from the item.
        mAdapter = new BaseQuickAdapter<TeamLawMineCreateEntity, BaseViewHolder>(R.layout.item_enforce_mine_create_list, teamLawList) {
            @Override
            protected void convert(BaseViewHolder helper, TeamLawMineCreateEntity item) {
                helper.setText(R.id.item_enforce_index_name, item.getLineName());
                helper.setText(R.id.item_enforce_index_code, item.getTeamNo());
                // Only an isLaw value of 1 means the record was enforced; any other value,
                // including 0, gets the not-enforced badge.
                if (1 == item.getIsLaw()) {
                    helper.setBackgroundRes(R.id.item_enforce_index_status, R.mipmap.gld_yjs);
                    helper.setText(R.id.item_enforce_index_status,"已执法");
                } else {
                    helper.setBackgroundRes(R.id.item_enforce_index_status, R.mipmap.zf_zf_tag_weizhifa);
                    helper.setText(R.id.item_enforce_index_status, "未执法");
                }
                helper.setVisible(R.id.item_enforce_index_label, false);
                helper.setText(R.id.item_enforce_index_travel, item.getTravelAgency());
                // Only the exact result key teamLawResult1 counts as normal; every other value is
                // shown as abnormal in the warning colors.
                if (item.getResult().equals("teamLawResult1")) {
                    helper.setText(R.id.item_enforce_result_name, "正常");
                    helper.setTextColor(R.id.item_enforce_result_name, getResources().getColor(R.color.exception_normal));
                    helper.setBackgroundColor(R.id.item_enforce_result_name, getResources().getColor(R.color.exception_normal_bg));
                } else {
                    helper.setText(R.id.item_enforce_result_name, "异常");
                    helper.setTextColor(R.id.item_enforce_result_name, getResources().getColor(R.color.exception_un_normal));
                    helper.setBackgroundColor(R.id.item_enforce_result_name, getResources().getColor(R.color.exception_un_normal_bg));
                }
                // Tapping the row opens the report details, while tapping the name opens the
                // created-record details. Both pass the id as a string under the key id.
                helper.setOnClickListener(R.id.item_enforce_mine_create_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId() + "");
                        ActivityUtils.startActivity(EnforceReportDetailsActivity.class, bundle);
                    }
                });
                helper.setOnClickListener(R.id.item_enforce_index_name, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId() + "");
                        ActivityUtils.startActivity(EnforceMineCreateDetailsActivity.class, bundle);
                    }
                });
            }
        };
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page counter goes up before the request. A failed or empty response rolls it
                // back.
                currPage++;
                getTeamLawData();
            }
        });
        mRv.setAdapter(mAdapter);
    }

    public void getTeamLawData() {
        // Requests page currPage with 10 rows and the current keyword. The subscription is
        // disposed when the activity is destroyed, and a progress bar shows while it runs. The
        // network call runs on the io scheduler, and results arrive on the main thread.
        RetrofitHelper.getApiService().getTeamLawMineCreate(search, currPage, 10)
                .compose(this.<BaseResponse<TeamLawMineCreateEntity>>bindUntilEvent(ActivityEvent.DESTROY))
                .compose(ProgressUtils.<BaseResponse<TeamLawMineCreateEntity>>applyProgressBar(this, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<TeamLawMineCreateEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<TeamLawMineCreateEntity> t) {
                        // A page counts as loaded only when the code is 0 and the data list is
                        // non-empty.
                        if (t.getCode() == 0 && ObjectUtils.isNotEmpty(t.getDatas()) && t.getDatas().size() > 0) {
                            // Uses the page numbers from the response rather than the local
                            // counter. For example, page 2 of 3 keeps load-more active, while page
                            // 3 of 3 ends it and turns it off.
                            if (t.getPage().getCurrPage() < t.getPage().getTotalPage()) {
                                mAdapter.loadMoreComplete();
                                mAdapter.setEnableLoadMore(true);
                            } else {
                                mAdapter.loadMoreEnd();
                                mAdapter.setEnableLoadMore(false);
                            }
                            frameNoData.setVisibility(View.GONE);
                            mRv.setVisibility(View.VISIBLE);
                            // Page 1 replaces the previous rows and stops the refresh spinner;
                            // later pages only append.
                            if (currPage == 1) {
                                swipeEnforceIndex.setRefreshing(false);
                                teamLawList.clear();
                            }
                            teamLawList.addAll(t.getDatas());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // A toast appears only for a nonzero code. An empty first page just
                            // shows the no-data panel, and a later page keeps the loaded rows.
                            if (t.getCode() != 0)
                                ToastUtils.showShortCenter(t.getMessage());
                            swipeEnforceIndex.setRefreshing(false);
                            // Example: if page 3 comes back empty or with an error, currPage drops
                            // back to 2, so the next load-more asks for page 3 again. The return
                            // keeps the rows already shown.
                            if (currPage > 1) {
                                currPage--;
                                if (t.getCode() != 0) {
                                    mAdapter.loadMoreFail();
                                } else {
                                    mAdapter.loadMoreEnd();
                                }
                                return;
                            }
                            // Only an empty or failed first page replaces the list with the
                            // no-data panel.
                            frameNoData.setVisibility(View.VISIBLE);
                            mRv.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onFail(String msg) {
                        // After the base handling, only the refresh spinner and, for a later page,
                        // the counter and load-more state are reset. A failed first page leaves
                        // the current rows and panels as they were.
                        super.onFail(msg);
                        swipeEnforceIndex.setRefreshing(false);
                        if (currPage > 1) {
                            currPage--;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    @OnClick({R.id.enforce_search_cancel, R.id.enforce_title_search})
    public void onViewClicked(View view) {
        // The search icon swaps the title bar for the search bar. Cancel swaps back, drops the
        // keyword and reloads from page 1.
        switch (view.getId()) {
            case R.id.enforce_title_search:
                enforceIndexTitleRl.setVisibility(View.GONE);
                enforceSearchLl.setVisibility(View.VISIBLE);
                break;
            case R.id.enforce_search_cancel:
                enforceIndexTitleRl.setVisibility(View.VISIBLE);
                enforceSearchLl.setVisibility(View.GONE);
                currPage = 1;
                search = "";
                getTeamLawData();
                break;
        }
    }

    @Override
    public void onRefresh() {
        currPage = 1;
        getTeamLawData();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Both the search key and enter start a search, and only on key-up. A single press sends a
        // down event and an up event, so it searches once. The event still goes on to the default
        // handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_SEARCH || event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                search();
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public void search() {
        currPage = 1;
        // The text is trimmed, so input of only spaces searches with an empty keyword.
        search = enforceSearch.getText().toString().trim();

        getTeamLawData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageEvent event) {
        // Only the message teamTravelFragment triggers a reload; other messages are ignored. The
        // MAIN thread mode delivers the event on the UI thread, which the view updates need.
        if (event.getMessage().equals("teamTravelFragment")) {
            refreshData();
        }
    }

    public void refreshData() {
        // Load-more stays off until the page-1 response turns it back on, which happens only if
        // more pages remain.
        mAdapter.setEnableLoadMore(false);
        currPage = 1;
        getTeamLawData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 on every resume. This covers the first display and every return from a
        // details screen.
        refreshData();
    }

    @OnClick(R.id.enforce_title_back)
    public void onViewClicked() {
        // Reached through the no-argument overload that the binding wires to the back button.
        finish();
    }
}
