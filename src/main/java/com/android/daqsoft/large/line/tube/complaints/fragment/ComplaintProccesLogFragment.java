/*
 * Shows the processing log of one complaint as a pull-to-refresh list, where each row gives time,
 * stage with status, and handler, and opens a detail screen when tapped. initView reads the
 * complaint id from the arguments, starts the first fetch and builds the adapter over the shared
 * logs list. getLogs replaces that list's contents after each successful response and switches
 * between the list and the no-data frame. Requests are tied to the DESTROY event and are also
 * collected in compositeDisposable, which onDestroyView clears.
 */
package com.android.daqsoft.large.line.tube.complaints.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.complaints.Entity.ComplaintLog;
import com.android.daqsoft.large.line.tube.complaints.activity.ComplaintLogDetailActivity;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.StringUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 处理日志
 */
public class ComplaintProccesLogFragment extends BaseFragment {

    /**
     * Created in initView and cleared in onDestroyView, it holds every request started by getLogs.
     */
    CompositeDisposable compositeDisposable;
    /**
     * This is the same instance the adapter renders, so getLogs changes it in place instead of
     * replacing it.
     */
    private List<ComplaintLog> logs;
    @BindView(R.id.complaint_logs_list)
    RecyclerView recyclerView;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.swipe_complaint_logs)
    SwipeRefreshLayout swipeComplaintLogs;
    private BaseQuickAdapter<ComplaintLog, BaseViewHolder> mAdapter;
    private Bundle bundle;

    /**
     * The bundle is set as fragment arguments, so it is restored after the system recreates the
     * fragment and initView can still read it.
     */
    public static ComplaintProccesLogFragment getInstance(Bundle bundle) {
        ComplaintProccesLogFragment fragment = new ComplaintProccesLogFragment();
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_process_logs;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {

        compositeDisposable = new CompositeDisposable();

        logs = new ArrayList<>();

        bundle = getArguments();
        // Requires arguments carrying an "id" string, as set by getInstance.
        String id = bundle.getString("id");

        // The fetch starts before the adapter exists. Its result is delivered through the
        // main-thread scheduler as a later message, and by then initView has assigned mAdapter.
        getLogs(id);

        frameNoData.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        mAdapter = new BaseQuickAdapter<ComplaintLog, BaseViewHolder>(R.layout.item_compalint_log, logs) {
            @Override
            protected void convert(BaseViewHolder helper, ComplaintLog item) {
                helper.setText(R.id.complaint_time, "时间：" + item.getOpDate());

                // The prefix is six characters, so the colour span starting at 6 covers only the
                // status and link. Example: status "A" and link "B" give "环节与状态：A-B", length 9,
                // coloured from 6 to 9. An empty status drops the dash and gives "环节与状态：B".
                SpannableString spannableString = new SpannableString("环节与状态：" + (StringUtils.isEmpty(item.getStatus()) ? "" : item.getStatus() + "-") + item.getLink());
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.main));
                spannableString.setSpan(foregroundColorSpan, 6, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.status, spannableString);
                helper.setText(R.id.complaint_deal_person, "事件处理人：" + item.getName());

                helper.setOnClickListener(R.id.cv_item, v -> {
                    Bundle bundle = new Bundle();
                    // The detail screen is keyed by the log entry's integer id, not by the
                    // complaint id string.
                    bundle.putInt("id", item.getId());
                    ActivityUtils.startActivity(ComplaintLogDetailActivity.class, bundle);
                });

            }
        };

        recyclerView.setAdapter(mAdapter);

        // A refresh reuses the id captured from the arguments.
        swipeComplaintLogs.setOnRefreshListener(() -> getLogs(id));
    }

    private void getLogs(String id){
        Disposable disposable = RetrofitHelper.getApiService().getComplaintProcessLogs(id)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(complaintLogBaseResponse -> {

                    // The spinner is stopped whether or not data came back, on both the success
                    // and the error path.
                    if (swipeComplaintLogs.isRefreshing()) {
                        swipeComplaintLogs.setRefreshing(false);
                    }

                    // Rows are shown only for a zero code with a non-empty list. Any other result
                    // hides the list, so a successful but empty response shows the no-data frame
                    // without a toast.
                    if (complaintLogBaseResponse.getCode() == 0 && ObjectUtils.isNotEmpty(complaintLogBaseResponse.getDatas()) && complaintLogBaseResponse.getDatas().size() > 0) {
                        frameNoData.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);

                        // Clearing before adding makes each refresh replace the rows rather than
                        // append to them.
                        logs.clear();
                        logs.addAll(complaintLogBaseResponse.getDatas());

                        mAdapter.notifyDataSetChanged();
                    } else {
                        frameNoData.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);

                        if (complaintLogBaseResponse.getCode() != 0) {
                            ToastUtils.showShortCenter(complaintLogBaseResponse.getMessage());
                        }
                    }

                }, throwable -> {

                    if (swipeComplaintLogs.isRefreshing()) {
                        swipeComplaintLogs.setRefreshing(false);
                    }
                    LogUtils.e(throwable.toString());
                    // The error is logged first and then passed to the base fragment's
                    // handleError. The list keeps whatever it showed before.
                    handleError(throwable);

                });

        compositeDisposable.add(disposable);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels requests still in flight, so their callbacks do not reach views that are being
        // torn down.
        compositeDisposable.clear();
    }
}
