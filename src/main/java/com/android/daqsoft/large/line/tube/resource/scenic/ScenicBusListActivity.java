/*
 * Shows a paged, searchable list of scenic-area vehicles for the resource code kept in shared
 * preferences. initView sets the search hint, the adapter and the pull-to-refresh control, then
 * loads the first page. A new search term, a pull-down and the adapter's load-more hook all funnel
 * into getData, which either restarts at page one or continues from the current page. Tapping a
 * row opens BoatDetailsActivity with that row's bean and an isCar flag set to true.
 */
package com.android.daqsoft.large.line.tube.resource.scenic;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithSearchActivity;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.scenic.bean.ScenicCarBean;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ScenicBusListActivity extends BaseWithSearchActivity {
    @BindView(R.id.staff_rv)
    RecyclerView mStaffRv;
    @BindView(R.id.swipeLayout_staff)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.staff_va)
    ViewAnimator mVa;
    @BindView(R.id.condition)
    HotelStatusSelectView condition;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;

    @Override
    public void initView() {
        super.initView();
        initSearch();
        initAdapter();
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // A pull-down always reloads from page one.
        swipeLayout.setOnRefreshListener(() -> getData(true));
        swipeLayout.setRefreshing(true);
        getData(true);
    }

    private void initSearch() {
        etSearch.setHint("车牌号");
        // The typed term is stored before reloading, so later load-more requests keep the same
        // filter.
        setmOnSearchListener(mSearchName -> {
            this.mSearchName = mSearchName;
            getData(true);
        });
    }

    private void initAdapter() {
        mStaffRv.setLayoutManager(new LinearLayoutManager(this));
        titleName.setText("景区车辆");
        // Rows start with null data, so nothing shows until a response arrives.
        mAdapter = new BaseQuickAdapter<ScenicCarBean, BaseViewHolder>(R.layout.item_scenic_car_list, null) {
            @Override
            protected void convert(BaseViewHolder holder, ScenicCarBean item) {
                // Each row shows the bean's bus number, years and load as they are, with no
                // placeholder for missing values.
                holder.setText(R.id.tv_busno, item.getBusNo());
                holder.setText(R.id.tv_years, item.getYears());
                holder.setText(R.id.tv_zai, item.getLoad());

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The bean travels as a Parcelable, so ScenicCarBean must stay Parcelable
                        // for this call to compile.
                        bundle.putParcelable("item", item);
                        bundle.putBoolean("isCar", true);
                        ActivityUtils.startActivity(BoatDetailsActivity.class, bundle);
                    }
                });
            }
        };
        // getData(false) leaves mPage untouched; only a refresh resets it.
        mAdapter.setOnLoadMoreListener(() -> getData(false));
        mStaffRv.setAdapter(mAdapter);
    }

    private void getData(boolean isRefresh) {
        // A refresh resets to page one and turns load-more off, so the adapter cannot ask for a
        // further page while the first is loading. Both load-more and the spinner are restored
        // when the request ends, whether it succeeds or fails.
        if (isRefresh) {
            mPage = 1;
            mAdapter.setEnableLoadMore(false);
            swipeLayout.setRefreshing(true);
        }

        // Read on every request, so a changed stored code takes effect on the next refresh.
        String resourceCode = SPUtils.getInstance().getString("resourceCode");

        // Page size is fixed at 10 and the page number is sent as text, e.g. page 2 becomes "2".
        // The request is dropped when the activity is destroyed, and its result is handled on the
        // main thread.
        RetrofitHelper.getApiService().getManagementScenicCarList(resourceCode, mSearchName, "10", mPage + "")
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    setData(isRefresh, r.getDatas());
                    // An empty first page shows the no-data frame; an empty load-more page keeps
                    // the rows already loaded.
                    if (isRefresh && r.getDatas().size() == 0) {
                        frameNoData.setVisibility(View.VISIBLE);
                        mStaffRv.setVisibility(View.GONE);
                    } else {
                        frameNoData.setVisibility(View.GONE);
                        mStaffRv.setVisibility(View.VISIBLE);
                    }
                    if (isRefresh) {
                        mAdapter.setEnableLoadMore(true);
                        swipeLayout.setRefreshing(false);
                    }
                }, e -> {
                    // Only a failed refresh switches the animator to its error child; a failed
                    // load-more keeps the rows already loaded.
                    if (isRefresh) {
                        mVa.setDisplayedChild(1);
                        mAdapter.setEnableLoadMore(true);
                        swipeLayout.setRefreshing(false);
                    } else {
                        mAdapter.loadMoreFail();
                    }

                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields are bound only after super.onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_staff_list;
    }
}
