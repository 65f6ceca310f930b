/*
 * Lists guide reports for enforcement staff ten at a time, with pull-to-refresh and load-more.
 * Every onResume and every pull reloads from page 1, while the adapter's load-more callback
 * fetches the next page. Both paths go through getData, which passes the results to setData;
 * setData replaces or appends rows and decides whether more pages remain. Tapping a row opens
 * EnforceGuideDetailActivity with that report's id as a string.
 */
package com.android.daqsoft.large.line.tube.enforce;

import android.os.Bundle;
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
import com.android.daqsoft.large.line.tube.enforce.entity.GuideReportEntity;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 执法人员待处理的导游举报：分页列出，点开看举报详情并处理
 */
public class EnforceGuideReportActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.guide_report_title)
    HeadView guideReportTitle;
    @BindView(R.id.guide_report_list)
    RecyclerView guideReportList;
    @BindView(R.id.swipe_guide_report)
    SwipeRefreshLayout swipeGuideReport;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;

    BaseQuickAdapter<GuideReportEntity, BaseViewHolder> mAdapter;
    /**
     * Next page to request, counting from 1; it is reset to 1 on refresh and advanced by setData
     * after every successful response.
     */
    int mPage = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_enforce_guide_report;
    }

    @Override
    public void initView() {
        guideReportTitle.setTitle("待处理举报");
        swipeGuideReport.setOnRefreshListener(this);
        guideReportList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<GuideReportEntity, BaseViewHolder>(R.layout.item_guide_report, null) {
            @Override
            protected void convert(BaseViewHolder holder, GuideReportEntity item) {
                // An empty content, informant or time field shows 未知 instead of a blank cell.
                holder.setText(R.id.tv_report_content, ObjectUtils.isNotEmpty(item.getContent()) ? item.getContent() : "未知");
                holder.setText(R.id.tv_report_informant, ObjectUtils.isNotEmpty(item.getInformant()) ? item.getInformant() : "未知");
                holder.setText(R.id.tv_report_time, ObjectUtils.isNotEmpty(item.getCreateTime()) ? item.getCreateTime() : "未知");
                // isHandle 1 = 已处理
                holder.setText(R.id.tv_report_status, item.getIsHandle() == 1 ? "已处理" : "未处理");
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The id is turned into a string by concatenation because the detail screen reads it
            // as a string extra.
            bundle.putString("id", mAdapter.getItem(position).getId() + "");
            ActivityUtils.startActivity(EnforceGuideDetailActivity.class, bundle);
        });
        // Load-more requests are never refreshes, so they keep the current mPage.
        mAdapter.setOnLoadMoreListener(() -> getData(false));
        guideReportList.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从详情处理完回来时列表要更新
        getData(true);
    }

    @Override
    public void onRefresh() {
        getData(true);
    }

    public void getData(boolean isRefresh) {
        // A refresh resets paging and turns off load-more, so a load-more callback cannot overlap
        // the request for the first page.
        if (isRefresh) {
            mPage = 1;
            mAdapter.setEnableLoadMore(false);
            swipeGuideReport.setRefreshing(true);
        }
        RetrofitHelper.getApiService().getTeamGuideReportHandle(mPage, 10)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    swipeGuideReport.setRefreshing(false);
                    // A non-zero code still reaches setData, with null data, so the page counter
                    // and end-of-list state are updated as they would be for an empty page.
                    if (response.getCode() != 0) {
                        ToastUtils.showShortCenter(response.getMessage());
                    }
                    setData(isRefresh, response.getCode() == 0 ? response.getDatas() : null);
                }, e -> {
                    swipeGuideReport.setRefreshing(false);
                    // On a request failure, a refresh swaps the list for the no-data frame, while
                    // a failed load-more only marks the footer as failed and keeps the existing
                    // rows.
                    if (isRefresh) {
                        showList(false);
                    } else {
                        mAdapter.loadMoreFail();
                    }
                });
    }

    /**
     * 每次成功翻一页；不足 10 条即最后一页
     */
    private void setData(boolean isRefresh, List<GuideReportEntity> data) {
        // Incremented even for empty or error pages. For example, a refresh returns 10 rows, so
        // mPage goes from 1 to 2 and more rows can load; the next call returns 4 rows, mPage
        // becomes 3, and loading ends.
        mPage++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            showList(size > 0);
            // On refresh the adapter's data is replaced, with null if nothing came back, and
            // showList chooses between the list and the no-data frame.
            mAdapter.setNewData(data);
        } else if (size > 0) {
            mAdapter.addData(data);
        }
        // Fewer than 10 rows, the page size passed to the request, means there is no further page;
        // isRefresh is passed to loadMoreEnd as its argument.
        if (size < 10) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    private void showList(boolean hasData) {
        // Exactly one of the no-data frame and the list is visible at any time.
        frameNoData.setVisibility(hasData ? View.GONE : View.VISIBLE);
        guideReportList.setVisibility(hasData ? View.VISIBLE : View.GONE);
    }
}
