/*
 * Shows a dashboard of complaint counts for the account stored under "account" in SPUtils, and
 * opens the matching list screen when a count card is tapped. The layout depends on the inherited
 * role: "LYJ" gets one layout and any other role gets the other. getHomeCount fetches the counts
 * on every resume and on pull-to-refresh, then writes them into the bound text views. Failures are
 * logged and passed to the inherited handleError.
 */
package com.android.daqsoft.large.line.tube.complaints.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.complaints.Entity.HomeCountEntity;
import com.android.daqsoft.large.line.tube.complaints.activity.MyHandleActivity;
import com.android.daqsoft.large.line.tube.complaints.activity.OverActivity;
import com.android.daqsoft.large.line.tube.complaints.activity.ProccessListActivity;
import com.android.daqsoft.large.line.tube.complaints.activity.SuperviseActivity;
import com.android.daqsoft.large.line.tube.complaints.activity.WaitAcceptActivity;
import com.android.daqsoft.large.line.tube.complaints.fragment.dealFragments.BaseDealFragment;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ComplaintsMineFragment extends BaseDealFragment {


    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.network_count)
    TextView networkCount;
    @BindView(R.id.wait_accept)
    TextView waitAccept;
    @BindView(R.id.accepting)
    TextView accepting;
    @BindView(R.id.close_case_count)
    TextView closeCaseCount;
    @BindView(R.id.supervise_count)
    TextView superviseCount;
    @BindView(R.id.handling)
    TextView handling;
    @BindView(R.id.web_count)
    TextView webCount;

    @Override
    protected int getLayoutResource() {
        // role is called on directly before any view exists, so it must already be set. Both
        // layouts must contain every bound view id and all seven card ids, because these bindings
        // are required.
        if (role.equals("LYJ")) {
            return R.layout.fragment_complaints_mine_admin;
        }
        return R.layout.fragment_complaints_mine_comply;
    }

    @Override
    protected void initView() {
        // Pull-to-refresh reloads the counts, and both result paths of getHomeCount stop the
        // spinner.
        swipeRefresh.setOnRefreshListener(this::getHomeCount);
    }

    @Override
    public void onResume() {
        super.onResume();
        getHomeCount();
    }


    @OnClick({R.id.cv_wait, R.id.cv_wait1, R.id.cv_wait2, R.id.cv_wait3, R.id.cv_wait4, R.id.cv_wait5, R.id.cv_wait6})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.cv_wait:
                // 待受理
                bundle.putInt("type", WaitAcceptActivity.WAITACCEPT);
                bundle.putInt("pageType", 1);
                ActivityUtils.startActivity(WaitAcceptActivity.class, bundle);
                break;
            case R.id.cv_wait1:
                bundle.putInt("pageType", 0);
                ActivityUtils.startActivity(ProccessListActivity.class, bundle);
                break;
            case R.id.cv_wait2:
                bundle.putInt("pageType", 1);
                ActivityUtils.startActivity(ProccessListActivity.class, bundle);
                break;
            case R.id.cv_wait3:
                ActivityUtils.startActivity(SuperviseActivity.class);
                break;
            case R.id.cv_wait4:
                bundle.putInt("type", 4);
                bundle.putInt("pageType", 1);
                ActivityUtils.startActivity(MyHandleActivity.class, bundle);
                break;
            case R.id.cv_wait5:
                bundle.putInt("type", 5);
                ActivityUtils.startActivity(OverActivity.class, bundle);
                break;
            case R.id.cv_wait6:
                bundle.putInt("pageType", 1);
                bundle.putInt("type", WaitAcceptActivity.NOUSE);
                ActivityUtils.startActivity(WaitAcceptActivity.class, bundle);
                break;
        }
    }

    private void getHomeCount() {
        // The account is read again on each call, and the request is sent with whatever that call
        // returns. The subscription ends at DESTROY, and the results arrive on the main thread.
        RetrofitHelper.getApiService().getHomeCount(SPUtils.getInstance().getString("account"))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }
                    // Counts are written only for code 0 with data. Code 0 without data changes
                    // nothing and shows no message, while a non-zero code shows the server message
                    // and keeps the old counts.
                    if (response.getCode() == 0 && response.getData() != null) {
                        HomeCountEntity data = response.getData();
                        // Each count goes through String.valueOf, so setText shows the number as
                        // text instead of treating it as a string resource id.
                        networkCount.setText(String.valueOf(data.getNetworkCount()));
                        waitAccept.setText(String.valueOf(data.getWaitAccept()));
                        accepting.setText(String.valueOf(data.getAccepting()));
                        closeCaseCount.setText(String.valueOf(data.getCloseCaseCount()));
                        superviseCount.setText(String.valueOf(data.getSuperviseCount()));
                        handling.setText(String.valueOf(data.getHandling()));
                        webCount.setText(String.valueOf(data.getWebCount()));
                    } else if (response.getCode() != 0) {
                        ToastUtils.showShortCenter(response.getMessage());
                    }

                }, throwable -> {
                    // The error path stops the spinner too, because the success lambda does not
                    // run on failure.
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }
                    LogUtils.e(throwable.toString());
                    handleError(throwable);
                });
    }


    @Override
    public void initPresenter() {

    }
}
