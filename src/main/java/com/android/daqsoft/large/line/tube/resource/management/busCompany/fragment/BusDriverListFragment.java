/*
 * Shows a paged, pull-to-refresh list of bus drivers for one resource code, fetched through
 * RetrofitHelper's API service. The resource code comes in through getInstance and is kept both on
 * a field and in the arguments Bundle, so getData can recover it when the field is empty. Filter
 * entries from setParam or getData build up in one shared map, and every request also writes
 * resourceCode, currPage and pageSize into it. Each response goes to setData, which replaces or
 * appends the adapter data and moves mPage forward. showStatus picks which fields a row shows and
 * which screen a pending row opens.
 */
package com.android.daqsoft.large.line.tube.resource.management.busCompany.fragment;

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

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.management.busCompany.activity.BusDriverDetailActivity;
import com.android.daqsoft.large.line.tube.resource.management.busCompany.activity.BusDriverValidActivity;
import com.android.daqsoft.large.line.tube.resource.management.busCompany.bean.BusDriverItem;
import com.android.daqsoft.large.line.tube.utils.BackgroundUtil;
import com.android.daqsoft.large.line.tube.utils.MyEntry;
import com.android.daqsoft.large.line.tube.view.ItemView;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * 车辆司机列表
 */
public class BusDriverListFragment extends BaseFragment {
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    private BaseQuickAdapter<BusDriverItem, BaseViewHolder> mAdapter;
    /**
     * Sent as currPage; getData resets it to 1 on a refresh, and setData moves it forward after
     * each successful response.
     */
    private int mPage = 1;
    private String mId;
    /**
     * Nothing in this class removes entries, so a filter key stays on every later request until it
     * is given a new value.
     */
    private HashMap<String, String> param = new HashMap<>(); //筛选参数
    /**
     * Read while rows are bound and clicked, so set it through showStatus before the list loads.
     */
    private boolean showStatus = false;


    /**
     * The id is also written to the arguments so that getData can restore mId from them if the
     * instance is rebuilt without the field set.
     */
    public static BusDriverListFragment getInstance(String id) {
        BusDriverListFragment instance = new BusDriverListFragment();
        instance.mId = id;
        Bundle args = new Bundle();
        args.putString("id", id);
        instance.setArguments(args);
        return instance;
    }

    /**
     * A null entry is ignored, and a repeated key replaces the earlier value; it returns this for
     * chaining, e.g. getInstance(id).setParam(e).showStatus(true).
     */
    public BusDriverListFragment setParam(MyEntry param) {
        if (param != null) {
            this.param.put(param.getKey(), param.getValue());
        }
        return this;
    }

    public BusDriverListFragment showStatus(boolean status) {
        this.showStatus = status;
        return this;
    }

    @Override
    protected void onVisible() {
        // Becoming visible always reloads from page 1 rather than keeping the earlier list.
        super.onVisible();
        getData(true, null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the change to visible triggers a reload; hiding the page leaves the list as it is.
        if (isVisibleToUser){
            getData(true, null);
        }

    }

    @Override
    protected void initView() {
        swipeRefresh.setColorSchemeColors(Color.rgb(47, 223, 189));
        // Pulling down reloads page 1 and replaces the list.
        swipeRefresh.setOnRefreshListener(() -> getData(true, null));

        rlList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no data; rows appear only once setData hands it a page.
        mAdapter = new BaseQuickAdapter<BusDriverItem, BaseViewHolder>(R.layout.item_bus_driver, null) {


            @Override
            protected void convert(BaseViewHolder helper, BusDriverItem item) {
                ((TextView) helper.getView(R.id.tv_name)).setCompoundDrawablesWithIntrinsicBounds(null, null, ("男性".equals
                                (item.getGender())) ? getResources().getDrawable(R.mipmap.dcy_zh_girl) :
                        getResources().getDrawable(R.mipmap.dcy_zh_boy), null);
                helper.setText(R.id.tv_name, item.getName());
                TextView tvStatus = helper.getView(R.id.tv_verify);
                // Without showStatus the row shows the phone number and puts the status on the
                // badge; with showStatus the second line shows the status and the badge shows the
                // verify result.
                if (!showStatus) {
                    ((com.android.daqsoft.large.line.tube.view.ItemView) helper.getView(R.id.tv_phone)).setLabel("联系电话：");
                    ((com.android.daqsoft.large.line.tube.view.ItemView) helper.getView(R.id.tv_phone)).setContent(item.getPhone());
                    helper.setText(R.id.tv_verify, item.getStatus());
                    //往审核按钮设置背景
                    BackgroundUtil.setRescourceStatusBackground(getContext(), tvStatus, item.getStatus());
                } else {
                    ((com.android.daqsoft.large.line.tube.view.ItemView) helper.getView(R.id.tv_phone)).setLabel("资源状态：");
                    ((com.android.daqsoft.large.line.tube.view.ItemView) helper.getView(R.id.tv_phone)).setContent(item.getStatus());
                    BackgroundUtil.setStatus(mContext, (ItemView) helper.getView(R.id.tv_phone), item.getStatus());
                    helper.setText(R.id.tv_verify, item.getVerify());
                    BackgroundUtil.setRescourceStatusBackground(getActivity(), tvStatus, item.getVerify());
                }


                ((com.android.daqsoft.large.line.tube.view.ItemView) helper.getView(R.id.tv_present)).setContent
                        (item.getLicenseNo());
                ((com.android.daqsoft.large.line.tube.view.ItemView) helper.getView(R.id.tv_area)).setContent(item.getMemo
                        ());


                // A row whose verify value is 待审核 opens BusDriverValidActivity only when the saved
                // userTypeCode is LYJ and showStatus is on; every other case opens
                // BusDriverDetailActivity. Both get the id and resourceType busDriver.
                helper.setOnClickListener(R.id.cv_item, v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", String.valueOf(item.getId()));
                    bundle.putString("resourceType", "busDriver");
                    String onlyCode = SPUtils.getInstance().getString("userTypeCode");
                    if (item.getVerify().equals("待审核")) {
                        if (onlyCode.equals("LYJ")) {
                            if (showStatus) {
                                ActivityUtils.startActivity(BusDriverValidActivity.class, bundle);
                            } else {
                                ActivityUtils.startActivity(BusDriverDetailActivity.class, bundle);
                            }


                        } else {
                            ActivityUtils.startActivity(BusDriverDetailActivity.class, bundle);
                        }

                    } else {
                        ActivityUtils.startActivity(BusDriverDetailActivity.class, bundle);
                    }

                });

            }


        };

        // Loading more keeps mPage, so the next page is asked for and appended.
        mAdapter.setOnLoadMoreListener(() -> getData(false, null));

        mAdapter.openLoadAnimation(3);
        rlList.setAdapter(mAdapter);
    }


    //获取数据

    public void getData(boolean isShowDialog, MyEntry param) {
        if (mId == null && getArguments() != null) mId = getArguments().getString("id");
        if (isShowDialog) {
            mPage = 1;
            if (mAdapter != null) {
                // Stops a scroll from starting a load-more request while page 1 is being fetched.
                mAdapter.setEnableLoadMore(false);
            }
            if (swipeRefresh != null) {
                swipeRefresh.setRefreshing(true);
            }
        }
        if (param != null) {
            this.param.put(param.getKey(), param.getValue());
        }
        // These three keys are written on every call, so a page number left from an earlier
        // request is never sent again.
        this.param.put("resourceCode", mId);
        this.param.put("currPage", String.valueOf(mPage));
        this.param.put("pageSize", "10");

        RetrofitHelper.getApiService().getBusDriverList(this.param)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }
                    if (resp.getCode() == 0 && resp.getDatas() != null) {
                        setData(isShowDialog, resp.getDatas());
                    }

                }, throwable -> {
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }
                    // Failures go to the inherited handleError after the spinner stops; mPage and
                    // the list stay unchanged.
                    handleError(throwable);
                });
    }

    /**
     * Worked example: a refresh that returns 10 rows sets mPage to 2 and calls loadMoreComplete. A
     * following load-more that returns 4 rows sets mPage to 3, appends them and calls
     * loadMoreEnd(false).
     */
    private void setData(boolean isRefresh, List data) {


        // The next page to ask for; a refresh brought page 1, even when two refreshes overlap.
        mPage = isRefresh ? 2 : mPage + 1;
        // A null list counts as 0 rows, so it ends paging instead of failing.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
        // Uses the adapter's whole list rather than this page, so an empty later page still keeps
        // earlier rows on screen.
        if (mAdapter.getData().size() > 0) {
            frameNoData.setVisibility(View.GONE);
            rlList.setVisibility(View.VISIBLE);
        } else {
            frameNoData.setVisibility(View.VISIBLE);
            rlList.setVisibility(View.GONE);
        }
        // 10 matches the pageSize sent in getData, and the two must change together; a page
        // shorter than that means there is nothing more to load.
        if (size < 10) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }

    }


    @Override
    protected int getLayoutResource() {
        // This layout must contain every id bound by the fields above.
        return R.layout.layout_refresh_list;
    }

    @Override
    public void initPresenter() {

    }
}
