/*
 * Shows the scenic boats of the stored resourceCode in a pull-to-refresh, paged list with search
 * by boat number. Search, pull-down and the first load all go through getData(true), while the
 * adapter's load-more goes through getData(false). On refresh results, getData switches between
 * the list, the empty view and the error view. Tapping a row sends that row as a parcel to
 * BoatDetailsActivity with isCar false.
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

/**
 * 景区游船列表：按当前账号的资源编码分页取游船，可按船号搜索，点开看游船详情
 */
public class ScenicBoatListActivity extends BaseWithSearchActivity {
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
    public int getLayoutId() {
        return R.layout.activity_staff_list;
    }

    @Override
    public void initView() {
        super.initView();
        etSearch.setHint("船号");
        setmOnSearchListener(mSearchName -> {
            this.mSearchName = mSearchName;
            getData(true);
        });
        // Must run before getData(true), because getData uses mAdapter.
        initAdapter();
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeLayout.setOnRefreshListener(() -> getData(true));
        getData(true);
    }

    private void initAdapter() {
        mStaffRv.setLayoutManager(new LinearLayoutManager(this));
        titleName.setText("景区游船");
        // Rows read getBusNo, getYears and getLoad from ScenicCarBean; the number column shows
        // busNo even for boats.
        mAdapter = new BaseQuickAdapter<ScenicCarBean, BaseViewHolder>(R.layout.item_scenic_car_list, null) {
            @Override
            protected void convert(BaseViewHolder holder, ScenicCarBean item) {
                holder.setText(R.id.tv_busno, item.getBusNo());
                holder.setText(R.id.tv_years, item.getYears());
                holder.setText(R.id.tv_zai, item.getLoad());
                holder.itemView.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("item", item);
                    // false makes the detail screen use the boat title and the 船号 label instead of
                    // the default vehicle ones.
                    bundle.putBoolean("isCar", false);
                    ActivityUtils.startActivity(BoatDetailsActivity.class, bundle);
                });
            }
        };
        mAdapter.setOnLoadMoreListener(() -> getData(false));
        mStaffRv.setAdapter(mAdapter);
    }

    private void getData(boolean isRefresh) {
        // A refresh resets to page 1 and turns load-more off so it cannot fire while the first
        // page is in flight; pulling down while on page 3, for example, sends page "1".
        if (isRefresh) {
            mPage = 1;
            mAdapter.setEnableLoadMore(false);
            swipeLayout.setRefreshing(true);
        }
        // Read on every call, so a changed stored resourceCode takes effect on the next load.
        String resourceCode = SPUtils.getInstance().getString("resourceCode");
        // Argument order here is resourceCode, search text, page size 10, then page, unlike the
        // train station list, where the page comes before the size.
        RetrofitHelper.getApiService().getManagementScenicShipList(resourceCode, mSearchName, "10", mPage + "")
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    setData(isRefresh, r.getDatas());
                    if (isRefresh) {
                        // A null list counts as empty, so the no-data frame shows instead of the
                        // list.
                        boolean empty = r.getDatas() == null || r.getDatas().size() == 0;
                        frameNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
                        mStaffRv.setVisibility(empty ? View.GONE : View.VISIBLE);
                        // Load-more is re-enabled only after the refresh settles, in both the
                        // success path and the error path.
                        mAdapter.setEnableLoadMore(true);
                        swipeLayout.setRefreshing(false);
                    }
                }, e -> {
                    if (isRefresh) {
                        // A failed refresh shows child 1 of the ViewAnimator; a failed page append
                        // only marks load-more as failed and keeps the rows already shown.
                        mVa.setDisplayedChild(1);
                        mAdapter.setEnableLoadMore(true);
                        swipeLayout.setRefreshing(false);
                    } else {
                        mAdapter.loadMoreFail();
                    }
                });
    }
}
