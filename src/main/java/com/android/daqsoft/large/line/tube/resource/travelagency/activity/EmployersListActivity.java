/*
 * Lists a resource's employees in pages of ten, with keyword search, pull-to-refresh and
 * load-more. getData(true) restarts at page 1 with the refresh spinner shown and load-more
 * switched off, while getData(false) sends the current page unchanged. Both hand the result to the
 * inherited setData and then switch between the list and the no-data view. The list loads in
 * onResume rather than initView, so it is fetched on first display and again from page 1 each time
 * the screen returns. Rows open one of two detail screens, depending on role.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithSearchActivity;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.scenic.StaffDetailsActivity;
import com.android.daqsoft.large.line.tube.resource.travelagency.bean.EmployerItem;
import com.android.daqsoft.large.line.tube.resource.travelagency.bean.ResourceVarify;
import com.android.daqsoft.large.line.tube.utils.BackgroundUtil;
import com.android.daqsoft.large.line.tube.view.ItemView;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class EmployersListActivity extends BaseWithSearchActivity {
    @BindView(R.id.rl_list)
    RecyclerView mRv;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    List<ResourceVarify> types = new ArrayList<>();
    private String region = "";
    private String type = "0";

    @Override
    public void initView() {
        super.initView();
        titleName.setText("员工");
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // Pulling down reloads from page 1.
        swipeLayout.setOnRefreshListener(() -> {
            getData(true);
        });
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; convert fills each row as pages arrive.
        mAdapter = new BaseQuickAdapter<EmployerItem, BaseViewHolder>(R.layout.item_agency_employer, null) {
            @Override
            protected void convert(BaseViewHolder helper, EmployerItem item) {
                helper.setText(R.id.tv_name, item.getName());
                ImageView iv = helper.getView(R.id.sex_icon);
                // The literal comes first, so a null gender takes the else branch instead of
                // throwing.
                if ("男性".equals(item.getGender())) {
                    iv.setImageResource(R.mipmap.dcy_zh_girl);
                } else {
                    iv.setImageResource(R.mipmap.dcy_zh_boy);
                }
                helper.setText(R.id.tv_status, item.getStatus());
                ItemView studyCertificate = helper.getView(R.id.study_certificate);
                studyCertificate.setContent(item.getEducation());
                ItemView position = helper.getView(R.id.position);
                position.setContent(item.getPosition());
                ItemView idCard = helper.getView(R.id.id_card);
                idCard.setContent(item.getIdNo());
                TextView tv = helper.getView(R.id.tv_status);
                // The status badge's background is chosen from the same status text it displays.
                BackgroundUtil.setRescourceStatusBackground(EmployersListActivity.this, tv, item.getStatus());
                // The click target is the card view, and the id goes to the detail screen as a
                // string: a scenic spot's staff open the scenic staff screen, which reads mId.
                helper.setOnClickListener(R.id.cv_item, v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("JQ".equals(role) ? "mId" : "id", String.valueOf(item.getId()));
                    ActivityUtils.startActivity("JQ".equals(role) ? StaffDetailsActivity.class : EmployerDetailActivity.class, bundle);
                });
            }
        };

        // Load-more calls getData(false), which sends the current mPage without resetting it or
        // the loader.
        mAdapter.setOnLoadMoreListener(() -> getData(false));
        mAdapter.openLoadAnimation(3);
        mRv.setAdapter(mAdapter);
        // A new keyword replaces mSearchName and reloads from page 1.
        setmOnSearchListener(keyword -> {
            mSearchName = keyword;
            getData(true);
        });
        etSearch.setHint("员工姓名");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from a detail screen restarts the list from page 1.
        getData(true);
    }

    private void getData(boolean clear) {
        // A reset goes back to page 1, turns load-more off and shows the spinner; both result
        // handlers stop the spinner again.
        if (clear) {
            mPage = 1;
            mAdapter.setEnableLoadMore(false);
            swipeLayout.setRefreshing(true);
        }
        // The resource code is read from preferences on each request.
        String resourceCode = SPUtils.getInstance().getString("resourceCode");
        // Page and size are sent as strings: the third page becomes "3", with size "10".
        RetrofitHelper.getApiService().getEmployers(mSearchName, resourceCode, role, mPage + "", "10")
                .compose(this.<BaseResponse<EmployerItem>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    // A non-zero code or a null list leaves the items and both views as they were,
                    // and shows no message.
                    if (response.getCode() == 0 && response.getDatas() != null) {
                        setData(clear, response.getDatas());
                        // The no-data view follows the size of the whole loaded list, so an empty
                        // later page keeps the earlier items shown.
                        if (mAdapter.getData().size() == 0) {
                            frameNoData.setVisibility(View.VISIBLE);
                            mRv.setVisibility(View.GONE);
                        } else {
                            frameNoData.setVisibility(View.GONE);
                            mRv.setVisibility(View.VISIBLE);
                        }
                    }
                }, throwable -> {
                    // Failures also stop the spinner, so it does not keep turning after a failed
                    // refresh.
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    handleError(throwable);
                });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler_search;
    }
}
