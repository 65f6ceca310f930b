/*
 * Lists the complaints for one resource code in a pull-to-refresh list and opens a complaint's
 * detail page when a row is tapped. initView restores the code from the arguments and wires up the
 * spinner, the list and the row adapter. After that, onVisible and every pull-down call getData,
 * which fetches off the main thread, replaces the adapter's rows and switches between the list and
 * the empty-state frame. The request is disposed when the fragment's view is destroyed.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.fragment;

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
import com.android.daqsoft.large.line.tube.complaints.activity.ComplaintDetailActivity;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.management.agency.bean.ResourceTravelComplaintItem;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 资源详情 旅游投诉：列出针对该资源（resourceCode）的游客投诉，点开看投诉详情
 */
public class ManagementResourceComplaintListFragment extends BaseFragment {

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

    private BaseQuickAdapter<ResourceTravelComplaintItem, BaseViewHolder> mAdapter;
    private String resourceCode;

    public static ManagementResourceComplaintListFragment getInstance(String resourceCode) {
        ManagementResourceComplaintListFragment fragment = new ManagementResourceComplaintListFragment();
        // The field is for immediate use, but initView reads the Bundle copy, so a fragment
        // recreated from its arguments still gets the code.
        fragment.resourceCode = resourceCode;
        Bundle args = new Bundle();
        args.putString("resourceCode", resourceCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // 视图在时切到这一页才加载，请求随视图结束
        getData();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.layout_refresh_list;
    }

    @Override
    protected void initView() {
        // Without arguments the field keeps its current value, which is null unless getInstance
        // set it.
        if (getArguments() != null) {
            resourceCode = getArguments().getString("resourceCode");
        }
        swipeRefresh.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeRefresh.setOnRefreshListener(this::getData);
        rlList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseQuickAdapter<ResourceTravelComplaintItem, BaseViewHolder>(R.layout.item_resource_complaint, null) {
            @Override
            protected void convert(BaseViewHolder helper, ResourceTravelComplaintItem item) {
                helper.setText(R.id.tv_complaint_problem, item.getProblem())
                        .setText(R.id.tv_complaint_no, item.getComplaintNo())
                        .setText(R.id.tv_complaint_name, item.getName())
                        .setText(R.id.tv_complaint_date, item.getComplaintDate())
                        .setText(R.id.tv_complaint_state, stateName(item.getState()));
                // The listener is set on every bind and captures that row's item, so a recycled
                // row view opens the complaint it currently shows.
                helper.setOnClickListener(R.id.ll_complaint_item, v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getId() + "");
                    // pageType 2 opens the read-only detail page
                    bundle.putInt("pageType", 2);
                    ActivityUtils.startActivity(ComplaintDetailActivity.class, bundle);
                });
            }
        };
        rlList.setAdapter(mAdapter);
    }

    /**
     * 0-转交，1-在办，2-办结，3-投诉转案件，4-回退，5-待发起
     */
    private String stateName(int state) {
        // A state outside 0 to 5 hits the default and gets a blank label; for example, state 7
        // gives an empty state cell.
        switch (state) {
            case 0:
                return "转交";
            case 1:
                return "在办";
            case 2:
                return "办结";
            case 3:
                return "投诉转案件";
            case 4:
                return "回退";
            case 5:
                return "待发起";
            default:
                return "";
        }
    }

    /**
     * 全部状态的投诉，一次取完
     */
    private void getData() {
        swipeRefresh.setRefreshing(true);
        // bindUntilEvent(DESTROY_VIEW) stops delivery once the view is destroyed, so neither
        // callback touches views that are gone. subscribeOn runs the call on an io thread, and
        // observeOn returns the result to the main thread, where views may be changed.
        RetrofitHelper.getApiService().getTravelComplaints(resourceCode, "")
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    swipeRefresh.setRefreshing(false);
                    // Rows are replaced only on code 0 with a non-null list. Any other response
                    // keeps the rows already shown, while code 0 with an empty list clears them.
                    if (response.getCode() == 0 && response.getDatas() != null) {
                        mAdapter.setNewData(response.getDatas());
                    }
                    // Visibility follows the adapter's rows, not the response. With 3 rows from an
                    // earlier load, a later non-zero code still shows the list; with 0 rows the
                    // empty-state frame shows instead.
                    boolean hasData = mAdapter.getData().size() > 0;
                    frameNoData.setVisibility(hasData ? View.GONE : View.VISIBLE);
                    rlList.setVisibility(hasData ? View.VISIBLE : View.GONE);
                }, e -> {
                    // On failure only the spinner is reset; the list and the empty-state frame
                    // keep their current visibility.
                    swipeRefresh.setRefreshing(false);
                    handleError(e);
                });
    }
}
