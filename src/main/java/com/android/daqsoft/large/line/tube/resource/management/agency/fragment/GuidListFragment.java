/*
 * Lists the guides of one resource unit in pages of 10, with pull-to-refresh and load-more, and
 * opens GuideDetailActivity with the guide id when a card is tapped. Each card shows the name, the
 * level on a background colour tied to that level, the status, memo and certificate number, and a
 * verification label styled by BackgroundUtil. onVisible starts a refresh and getData requests
 * page mPage. setData advances mPage, replaces or extends the rows, and ends load-more once a page
 * comes back short.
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
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.travelagency.activity.GuideDetailActivity;
import com.android.daqsoft.large.line.tube.resource.travelagency.bean.GuideItem;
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
 * 资源单位--导游信息-列表
 */
public class GuidListFragment extends BaseFragment {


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
    private int mPage = 1;
    /**
     * Resource unit id sent with every request; it is kept under the mId argument key, not id.
     */
    private String mId;
    private String type = "";//导游等级 数据字典导游等级 code
    private String name = "";//导游姓名
    private BaseQuickAdapter<GuideItem, BaseViewHolder> mAdapter;
    /**
     * Created once in initView, so each level keeps the same colour for as long as the view lives.
     */
    BackgroundUtil backgroundUtil;

    /**
     * The id is also put in the arguments, and initView reads it back from there.
     */
    public static GuidListFragment getInstance(String mId) {
        GuidListFragment guidListFragment = new GuidListFragment();
        guidListFragment.mId = mId;
        Bundle args = new Bundle();
        args.putString("mId", mId);
        guidListFragment.setArguments(args);
        return guidListFragment;
    }

    /**
     * Refreshes each time the page becomes visible; getData uses mAdapter and swipeRefresh without
     * null checks, so both must exist by then.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        getData(true);
    }

    @Override
    protected void initView() {
        backgroundUtil = new BackgroundUtil();
        if (getArguments() != null) {
            mId = getArguments().getString("mId");
        }
        swipeRefresh.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeRefresh.setOnRefreshListener(() -> getData(true));
        rlList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseQuickAdapter<GuideItem, BaseViewHolder>(R.layout.item_agency_guide, null) {
            @Override
            protected void convert(BaseViewHolder helper, GuideItem item) {
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_level, item.getResourceLevel());

                TextView tvLevel = helper.getView(R.id.tv_level);

                ItemView tvStatus = helper.getView(R.id.tv_status);
                tvStatus.setContent(item.getStatus());
                ItemView tvLocaltion = helper.getView(R.id.tv_location);
                tvLocaltion.setContent(item.getMemo());
                ItemView tvNumber = helper.getView(R.id.tv_number);
                tvNumber.setContent(item.getCretificateNo());
                helper.setText(R.id.tv_verify, item.getVerify());

                TextView verify = helper.getView(R.id.tv_verify);
                BackgroundUtil.setRescourceStatusBackground(getContext(),verify,item.getVerify());
                // The detail screen gets the guide id as a string under the id key.
                helper.setOnClickListener(R.id.cv_item, v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", String.valueOf(item.getId()));//跳转ID数据
                    ActivityUtils.startActivity(GuideDetailActivity.class, bundle);
                });
                // Replaces the plain level text set earlier with the level followed by 导游.
                helper.setText(R.id.tv_level, item.getResourceLevel() + "导游");
                helper.setVisible(R.id.tv_level, true);
                //获取背景颜色
                if (!backgroundUtil.colors.containsKey(item.getResourceLevel())){
                    if (backgroundUtil.pa.size()>0){
                        backgroundUtil.colors.put(item.getResourceLevel(),backgroundUtil.pa.get(0));
                        backgroundUtil.pa.remove(0);
                    }
                }

                BackgroundUtil.setLevelBackground(helper.getView(R.id.tv_level),backgroundUtil.colors.get(item.getResourceLevel()));
            }
        };
        mAdapter.setOnLoadMoreListener(() -> getData(false));
        mAdapter.openLoadAnimation(3);
        rlList.setAdapter(mAdapter);

    }

    private void getData(boolean etRefresh) {

        // A refresh restarts at page 1 and disables load-more so no page request runs beside it.
        if (etRefresh) {
            mPage = 1;
            mAdapter.setEnableLoadMore(false);
            swipeRefresh.setRefreshing(true);
        }

        // mPage and the page size of 10 sent here match the size check in setData.
        RetrofitHelper.getApiService()
                .getGuidesList("", type, "", name, String.valueOf(mPage), "10", mId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }
                    if (baseResponse.getCode() == 0) {
                        //成功
                        if (baseResponse.getDatas() != null) {
                            setData(etRefresh, baseResponse.getDatas());
                        }
                    }


                }, t -> {
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }
                    // Only a failed load-more marks the footer as failed; a failed refresh just
                    // stops the spinner and keeps the old rows.
                    if (!etRefresh) {
                        mAdapter.loadMoreFail();
                    }
                    handleError(t);
                });
    }

    private void setData(boolean etRefresh, List data) {
        // Pages advance only on success. A refresh sets 1, its response makes it 2, and each later
        // successful page adds one.
        mPage++;
        int size = data == null ? 0 : data.size();
        if (etRefresh) {
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
        if (mAdapter.getData().size() > 0) {
            frameNoData.setVisibility(View.GONE);
            rlList.setVisibility(View.VISIBLE);
        } else {
            frameNoData.setVisibility(View.VISIBLE);
            rlList.setVisibility(View.GONE);
        }

        // Example: 4 rows end load-more, while 10 rows complete it so that scrolling fetches the
        // next page.
        if (size < 10) {
            mAdapter.loadMoreEnd(etRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.layout_refresh_list;
    }


    @Override
    public void initPresenter() {

    }
}
