/*
 * Shows a pull-to-refresh list of operation log entries for one resource, identified by a resource
 * id and a resource type. getInstance sets both ids, and onCreate reads them back from arguments.
 * initView builds the list adapter over a shared logs list. getLogs fills that list each time the
 * page becomes visible to the user and on each pull-to-refresh. Every reply replaces the list
 * contents and switches between the list and an empty-state frame; errors stop the refresh spinner
 * and go to the base class handler.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.travelagency.bean.ResourceOperateLog;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.android.daqsoft.large.line.tube.view.ItemView;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.StringUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ResourceOperateLogFragment extends BaseFragment {

    @BindView(R.id.complaint_logs_list)
    RecyclerView recyclerView;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.swipe_complaint_logs)
    SwipeRefreshLayout swipeComplaintLogs;
    /**
     * Created in initView and cleared in onDestroyView; the requests started in getLogs are not
     * added to it, since they end through the lifecycle binding instead.
     */
    CompositeDisposable compositeDisposable;
    // 参数
    private String resourceType;
    private String resourceId;
    /**
     * Backing list passed to mAdapter by reference in initView; getLogs changes it in place and
     * then notifies the adapter, so this field must keep pointing at the same list instance.
     */
    private List<ResourceOperateLog> logs;
    /**
     * Created once per view in initView; each row is filled by convert from the matching entry of
     * logs.
     */
    private BaseQuickAdapter<ResourceOperateLog, BaseViewHolder> mAdapter;

    /**
     * Builds the fragment with fields set directly and also stored in arguments, so both ids are
     * restored if the system recreates the fragment from saved state.
     */
    public static ResourceOperateLogFragment getInstance(String resourceId, String resourceType) {
        ResourceOperateLogFragment fragment = new ResourceOperateLogFragment();
        fragment.resourceType = resourceType;
        fragment.resourceId = resourceId;
        Bundle args = new Bundle();
        args.putString("resourceId", resourceId);
        args.putString("resourceType", resourceType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle value overwrites the fields set in getInstance, and after recreation by the
        // system it is the only place the ids still exist.
        if (getArguments() != null) {
            resourceId = getArguments().getString("resourceId");
            resourceType = getArguments().getString("resourceType");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Requests again every time the page turns visible, so returning to this tab reloads the
        // log; the reply handler uses the views and adapter that initView creates.
        if (isVisibleToUser) {
            getLogs(resourceId, resourceType);
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_process_logs;
    }

    @Override
    protected void initView() {
        compositeDisposable = new CompositeDisposable();
        logs = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseQuickAdapter<ResourceOperateLog, BaseViewHolder>(R.layout.item_resource_operate_log, logs) {
            @Override
            protected void convert(BaseViewHolder helper, ResourceOperateLog item) {
                ((ItemView) helper.getView(R.id.operate_time)).setContent(item.getOperateTime());
                ((ItemView) helper.getView(R.id.complaint_deal_person)).setContent(item.getUserName());
                ((ItemView) helper.getView(R.id.valid_type)).setContent(item.getOperateType());
                ((ItemView) helper.getView(R.id.valid_opinion)).setContent(!StringUtils.isEmpty(item.getReason()) ? item.getReason() : "暂无");
                ((ComplaintItemView) helper.getView(R.id.attachment)).setPictureList(item.getPicture());
            }
        };
        recyclerView.setAdapter(mAdapter);

        // Pull-to-refresh reuses the same request with the stored ids; the spinner is turned off
        // again in both the reply and the error handler.
        swipeComplaintLogs.setOnRefreshListener(() -> getLogs(resourceId, resourceType));
    }

    // 获取操作记录
    private void getLogs(String resourceId, String resourceType) {

        // Bound to DESTROY_VIEW, so a reply arriving after the view is gone does not run this
        // callback.
        RetrofitHelper.getApiService().getResourceLogs(resourceType, resourceId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The spinner is cleared on any reply, not only on replies to a pull, so a
                    // load started by visibility also stops a refresh that is running.
                    if (swipeComplaintLogs.isRefreshing()) {
                        swipeComplaintLogs.setRefreshing(false);
                    }
                    // Success needs code 0 and a non-null, non-empty list. Code 0 with an empty
                    // list shows the empty-state frame without a toast, while any non-zero code
                    // shows the frame and the server message.
                    if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getDatas()) && response.getDatas().size() > 0) {
                        frameNoData.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        // Clearing and refilling keeps the list instance the adapter holds, so
                        // notifyDataSetChanged redraws the new entries instead of old ones.
                        logs.clear();
                        logs.addAll(response.getDatas());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        frameNoData.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        if (response.getCode() != 0) {
                            ToastUtils.showShortCenter(response.getMessage());
                        }
                    }
                }, throwable -> {
                    // Same spinner reset as the success path, so a failed refresh does not leave
                    // the indicator spinning.
                    if (swipeComplaintLogs.isRefreshing()) {
                        swipeComplaintLogs.setRefreshing(false);
                    }
                    // The error is logged before handleError, so it also appears in the log.
                    LogUtils.e(throwable.toString());
                    handleError(throwable);
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown; only disposables placed in this container are cleared
        // here.
        compositeDisposable.clear();
    }
}
