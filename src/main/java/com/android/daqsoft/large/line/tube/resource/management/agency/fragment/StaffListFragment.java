/*
 * Shows one agency's staff as a paged list with pull-to-refresh and load-more. initView builds the
 * adapter and connects both gestures to getData, which calls the employer endpoint with the stored
 * id, type and page number. setData then merges that page into the adapter and switches between
 * the list and the empty view. mPage is the shared cursor: a refresh resets it to 1, and each page
 * that reaches setData moves it on by one. initView must run before onVisible, because getData
 * uses the adapter and refresh layout without null checks.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.travelagency.activity.EmployerDetailActivity;
import com.android.daqsoft.large.line.tube.resource.travelagency.bean.EmployerItem;
import com.android.daqsoft.large.line.tube.utils.BackgroundUtil;
import com.android.daqsoft.large.line.tube.view.ItemView;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * @content 旅行社从业人员列表
 */
public class StaffListFragment extends BaseFragment {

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

    // 页码
    private int mPage = 1;
    private BaseQuickAdapter<EmployerItem, BaseViewHolder> mAdapter;
    private String mId;
    /**
     * Name filter sent with every request; it stays empty, since nothing in this class assigns it.
     */
    private String name = "";
    protected String resourcType;


    /**
     * Stores the id and type straight into fields, not an arguments bundle; both are sent
     * unchanged with each employer request.
     */
    public static StaffListFragment getInstance(String id, String resourcType) {

        StaffListFragment fragment = new StaffListFragment();
        fragment.mId = id;
        fragment.resourcType = resourcType;
        return fragment;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Each call reloads from page 1 and replaces whatever rows were shown.
        getData(true);
    }

    @Override
    protected void initView() {
        swipeRefresh.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeRefresh.setOnRefreshListener(
                () -> getData(true)
        );

        rlList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows start empty (null data) and are filled only through setData.
        mAdapter = new BaseQuickAdapter<EmployerItem, BaseViewHolder>(R.layout.item_agency_employer, null) {
            @Override
            protected void convert(BaseViewHolder helper, EmployerItem item) {
                helper.setText(R.id.tv_name, item.getName());
                ImageView view = helper.getView(R.id.sex_icon);
                // Only a gender equal to this exact literal picks the first icon; any other value,
                // null included, picks the second.
                if ("男性".equals(item.getGender())) {
                    view.setImageResource(R.mipmap.dcy_zh_girl);
                } else {
                    view.setImageResource(R.mipmap.dcy_zh_boy);
                }
                helper.setText(R.id.tv_status, item.getStatus());
                //学历证书
                ItemView study = helper.getView(R.id.study_certificate);
                study.setContent(item.getEducation());
                //职位
                ItemView posi = helper.getView(R.id.position);
                posi.setContent(item.getPosition());
                //身份证
                ItemView idcard = helper.getView(R.id.id_card);
                idcard.setContent(item.getIdNo());
                //状态
                TextView status = helper.getView(R.id.tv_status);
                // The status text is set above; this call styles the same TextView's background
                // from that same status value.
                BackgroundUtil.setRescourceStatusBackground(getContext(), status, item.getStatus());

                helper.setOnClickListener(R.id.cv_item, v -> {
                    Bundle bundle = new Bundle();
                    // The detail screen receives the row id as text under the "id" key.
                    bundle.putString("id", String.valueOf(item.getId()));
                    ActivityUtils.startActivity(EmployerDetailActivity.class, bundle);
                });
            }

        };
        // Reaching the list end asks for the next page without resetting mPage.
        mAdapter.setOnLoadMoreListener(() -> getData(false));
        // 列表项从底部滑入
        mAdapter.openLoadAnimation(3);
        rlList.setAdapter(mAdapter);
    }

    private void getData(boolean refresh) {
        if (refresh) {
            mPage = 1;
            // Load-more is switched off while page 1 is being fetched, so a bottom-of-list request
            // cannot start at the same time.
            mAdapter.setEnableLoadMore(false);
            swipeRefresh.setRefreshing(true);
        }

        // The page number is sent as text with a fixed page size of 10, which has to match the
        // size < 10 end check in setData.
        RetrofitHelper.getApiService().getEmployers(name, mId, resourcType, String.valueOf(mPage), "10")
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }
                    // A non-zero code or missing data is dropped silently, so the rows and mPage
                    // stay as they were.
                    if (response.getCode() == 0 && response.getDatas() != null) {
                        setData(refresh, response.getDatas());
                    }
                }, e -> {
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }
                    // Only a failed load-more marks the footer as failed; a failed refresh just
                    // stops the spinner.
                    if (!refresh) {
                        mAdapter.loadMoreFail();
                    }
                    handleError(e);
                });
    }

    private void setData(boolean refresh, List data) {

        // Moves the cursor once per delivered page. For example, after page 1 arrives with 10
        // rows, mPage is 2 and the next load-more asks for "2".
        mPage++;
        final int size = data == null ? 0 : data.size();
        if (refresh) {
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }

        // Uses the adapter's total row count, not this page's, so an empty later page keeps the
        // earlier rows on screen.
        if (mAdapter.getData().size() > 0) {
            frameNoData.setVisibility(View.GONE);
            rlList.setVisibility(View.VISIBLE);
        } else {
            frameNoData.setVisibility(View.VISIBLE);
            rlList.setVisibility(View.GONE);
        }

        // A page shorter than 10 means no more pages: page 2 returning 4 rows ends load-more.
        // Exactly 10 keeps it open, and a following request that returns 0 rows ends it then.
        if (size < 10) {
            // The refresh flag is passed on, so a short first page is ended differently from a
            // short later page.
            mAdapter.loadMoreEnd(refresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    @Override
    protected int getLayoutResource() {
        // This layout must contain every view the generated binder looks up, or binding throws.
        return R.layout.layout_refresh_list;
    }

    @Override
    public void initPresenter() {

    }
}
