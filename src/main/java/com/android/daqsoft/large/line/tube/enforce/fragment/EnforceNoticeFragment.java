/*
 * Shows the enforcement notice tab as a list of check-problem reports, fetched ten per page.
 * Pull-to-refresh and refreshData both reset to page 1 and replace the list. The adapter's
 * load-more callback fetches the next page and appends it. list is the same object the adapter
 * holds, so it is changed in place and then notifyDataSetChanged is called. currPage moves forward
 * only after a page that returned rows.
 */
package com.android.daqsoft.large.line.tube.enforce.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.enforce.adapter.EnforceNoticeAdapter;
import com.android.daqsoft.large.line.tube.enforce.entity.NoticeReportEntity;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.example.tomasyb.baselib.adapter.entity.MultiItemEntity;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 联合执法-通知：分页列出执法结果异常的上报，点开看执法记录
 */
public class EnforceNoticeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.enforce_notice_title)
    TextView enforceNoticeTitle;
    @BindView(R.id.enforce_notice_list)
    RecyclerView enforceNoticeList;
    @BindView(R.id.swipe_enforce_notice)
    SwipeRefreshLayout swipeEnforceNotice;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;

    /**
     * True until the first load finishes; the host skips its onResume reload while it is set.
     */
    public boolean isFirst = true;
    /**
     * Handed to the adapter in initView. Replacing this object, instead of clearing and filling
     * it, would leave the adapter showing the old one.
     */
    List<MultiItemEntity> list = new ArrayList<>();
    EnforceNoticeAdapter adapter;
    /**
     * The next page to request, counting from 1. A refresh resets it, and each non-empty page
     * moves it forward by one.
     */
    int currPage = 1;

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_enforce_notice;
    }

    @Override
    protected void initView() {
        swipeEnforceNotice.setOnRefreshListener(this);
        // The adapter must exist before refreshData runs, because getNoticeData uses it straight
        // away.
        adapter = new EnforceNoticeAdapter(list);
        enforceNoticeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        enforceNoticeList.setAdapter(adapter);
        // Load-more passes false, so the list is appended to and currPage is not reset.
        adapter.setOnLoadMoreListener(() -> getNoticeData(false));
        refreshData();
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    /**
     * A public entry for a full reload from page 1. Pull-to-refresh goes through it too.
     */
    public void refreshData() {
        getNoticeData(true);
    }

    private void getNoticeData(boolean isRefresh) {
        if (isRefresh) {
            currPage = 1;
            // Load-more is off during a refresh, so reaching the bottom cannot start a request for
            // a page that is about to be reset.
            adapter.setEnableLoadMore(false);
            swipeEnforceNotice.setRefreshing(true);
        }
        // Asks for page currPage with 10 rows. 10 is also the count below which the list counts as
        // finished. The request is dropped when the fragment is destroyed, runs on the io
        // scheduler, and is handled on the main thread.
        RetrofitHelper.getApiService().getTeamLawReport(currPage, 10)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Cleared on success and on error alike, so the host's onResume reload is no
                    // longer skipped after the first attempt.
                    isFirst = false;
                    swipeEnforceNotice.setRefreshing(false);
                    // A non-zero code is treated as an empty page: its message is shown and datas
                    // becomes null.
                    List<NoticeReportEntity> datas = response.getCode() == 0 ? response.getDatas() : null;
                    if (response.getCode() != 0) {
                        ToastUtils.showShortCenter(response.getMessage());
                    }
                    // A null list and an empty list both count as 0 rows.
                    int size = datas == null ? 0 : datas.size();
                    if (isRefresh) {
                        list.clear();
                        // Only a refresh switches between the list and the no-data view. An empty
                        // load-more page keeps the rows already shown.
                        frameNoData.setVisibility(size > 0 ? View.GONE : View.VISIBLE);
                        enforceNoticeList.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                    }
                    if (size > 0) {
                        list.addAll(datas);
                        currPage++;
                    }
                    adapter.notifyDataSetChanged();
                    // With 10 rows, load-more completes and stays on for the next page. With 7
                    // rows, or a refresh that returns 0, loadMoreEnd marks the end.
                    if (size < 10) {
                        adapter.loadMoreEnd(isRefresh);
                    } else {
                        adapter.loadMoreComplete();
                        // Turned on again here because a refresh turned it off.
                        adapter.setEnableLoadMore(true);
                    }
                }, e -> {
                    isFirst = false;
                    swipeEnforceNotice.setRefreshing(false);
                    // A failed refresh hides the list behind the no-data view, but leaves list's
                    // old rows in place. A failed load-more leaves currPage unchanged, so a retry
                    // asks for the same page.
                    if (isRefresh) {
                        frameNoData.setVisibility(View.VISIBLE);
                        enforceNoticeList.setVisibility(View.GONE);
                    } else {
                        adapter.loadMoreFail();
                    }
                });
    }
}
