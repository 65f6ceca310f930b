/*
 * Shows a paged, searchable list of guides, filtered by a type chosen from radio buttons. At
 * startup getTypes loads the type list, builds one radio button per type and then triggers the
 * first page load. Search input, a type change, pull-to-refresh and load-more all go through
 * getData, which reads the shared type, region, search text and page fields. Each row opens
 * GuideDetailActivity with that guide's id.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithSearchActivity;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.travelagency.bean.GuideItem;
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

public class TravelGuideListActivity extends BaseWithSearchActivity {

    @BindView(R.id.rl_list)
    RecyclerView mRv;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.rg_type)
    RadioGroup radioGroup;
    /**
     * Filter options in radio-button order; index i here matches the radio button whose id is i,
     * and the checked-change listener relies on that match.
     */
    List<ResourceVarify> types = new ArrayList<>();


    /**
     * Sent as the type filter; it is replaced by the chosen option's value once a radio button is
     * checked.
     */
    private String type = "0";
    private String resourceCode;
    /**
     * Read once in initView, while resourceCode is read again on every getData call.
     */
    private String region;
    /**
     * Kept for the activity's lifetime, so the level-to-colour map survives refreshes and paging
     * and each level keeps the same colour across pages.
     */
    private BackgroundUtil backgroundUtil;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agency_guide_list;
    }

    @Override
    public void initView() {
        super.initView();
        backgroundUtil = new BackgroundUtil();
        titleName.setText("导游");

        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeLayout.setOnRefreshListener(() -> {
            getData(true);
        });

        mRv.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new BaseQuickAdapter<GuideItem, BaseViewHolder>(R.layout.item_agency_guide, null) {
            @Override
            protected void convert(BaseViewHolder helper, GuideItem item) {
                helper.setText(R.id.tv_name, item.getName());
                // This text is overwritten below with the level plus a suffix.
                helper.setText(R.id.tv_level, item.getResourceLevel());
                TextView tv_level = helper.getView(R.id.tv_level);
                BackgroundUtil.setRescourceLevelBackground(TravelGuideListActivity.this, tv_level, item.getVerify());
                ((ItemView) helper.getView(R.id.tv_status)).setContent(item.getStatus());
                ((ItemView) helper.getView(R.id.tv_location)).setContent(item.getMemo());
                ((ItemView) helper.getView(R.id.tv_number)).setContent(item.getCretificateNo());
                helper.setText(R.id.tv_verify, item.getVerify());
                TextView verify = helper.getView(R.id.tv_verify);

                // Concatenation turns a null level into the text "null" followed by the suffix.
                helper.setText(R.id.tv_level, item.getResourceLevel() + "导游");
                helper.setVisible(R.id.tv_level, true);

                // Each level not yet seen takes the first unused colour from pa and removes it
                // from the pool. For pa [c1, c2, c3] and levels A, B, A: A gets c1, B gets c2, the
                // second A reuses c1, and c3 remains. Once pa is empty a new level gets no entry,
                // so the lookup below yields null.
                if (!backgroundUtil.colors.containsKey(item.getResourceLevel()) && backgroundUtil.pa.size() > 0) {
                    backgroundUtil.colors.put(item.getResourceLevel(), backgroundUtil.pa.get(0));
                    backgroundUtil.pa.remove(0);
                }
                BackgroundUtil.setLevelBackground(helper.getView(R.id.tv_level), backgroundUtil.colors.get(item.getResourceLevel()));
                BackgroundUtil.setRescourceStatusBackground(TravelGuideListActivity.this, verify, item.getVerify());

                helper.setOnClickListener(R.id.cv_item, v -> {
                    Bundle bundle = new Bundle();
                    // getId returns a String, so String.valueOf passes it through unchanged, and a
                    // null id arrives as "null".
                    bundle.putString("id", String.valueOf(item.getId()));
                    ActivityUtils.startActivity(GuideDetailActivity.class, bundle);
                });
            }
        };
        // Load-more calls getData without resetting mPage or the refresh state.
        mAdapter.setOnLoadMoreListener(() -> {
            getData(false);
        });
        mAdapter.openLoadAnimation(3);
        mRv.setAdapter(mAdapter);

        //搜索
        setmOnSearchListener(mSearchName -> {
            this.mSearchName = mSearchName;
            getData(true);
        });
        etSearch.setHint("请输入导游姓名/导游证号");
        // i is the checked button's id, which getTypes sets to the type's index, so it maps
        // straight into types; choosing any type restarts from page one.
        radioGroup.setOnCheckedChangeListener((group, i) -> {
            type = types.get(i).getValue();
            getData(true);
        });
        region = SPUtils.getInstance().getString("regionCode");
        // The first list load happens only after this request succeeds, so if it fails the list
        // stays empty until a refresh or a search.
        getTypes();
    }


    /**
     * With isrefresh true the method restarts at page 1, blocks load-more and shows the spinner
     * before requesting; with false it sends the current mPage unchanged.
     */
    private void getData(boolean isrefresh) {

        if (isrefresh) {
            mPage = 1;
            mAdapter.setEnableLoadMore(false);
            swipeLayout.setRefreshing(true);
        }

        // Read on each call, so a value saved in preferences applies to the next request.
        resourceCode = SPUtils.getInstance().getString("resourceCode");

        // Page size is fixed at ten. bindUntilEvent disposes the subscription when the activity is
        // destroyed, so neither callback runs against destroyed views.
        RetrofitHelper.getApiService().getGuidesList("", type, region, mSearchName, String.valueOf(mPage), "10", resourceCode)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((BaseResponse<GuideItem> response) -> {
                    // The spinner is stopped on both success and error, so a failed refresh does
                    // not leave it spinning.
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    // Any other code or a null list changes nothing on screen beyond stopping the
                    // spinner.
                    if (response.getCode() == 0 && response.getDatas() != null) {
                        setData(isrefresh, response.getDatas());
                        // The size of the whole loaded list is checked, so an empty later page
                        // keeps the items already shown.
                        if (mAdapter.getData().size() > 0) {
                            frameNoData.setVisibility(View.GONE);
                            mRv.setVisibility(View.VISIBLE);
                        } else {
                            frameNoData.setVisibility(View.VISIBLE);
                            mRv.setVisibility(View.GONE);
                        }
                    }
                }, e -> {
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    handleError(e);
                });
    }


    private void getTypes() {
        RetrofitHelper.getApiService().getVarifyLsit()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((BaseResponse<ResourceVarify> response) -> {
                    if (response.getCode() == 0 && response.getDatas() != null) {
                        // An "all" entry with an empty value is put first, so it gets index and id
                        // 0 and is the button checked by default.
                        types.add(new ResourceVarify("全部", ""));
                        types.addAll(response.getDatas());
                        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                        int width = wm.getDefaultDisplay().getWidth();
                        // Buttons share the screen width equally. With a 1080-pixel display, the
                        // "all" entry and three server types, each button is 1080 / 4 = 270 pixels
                        // wide, and integer division drops any remainder.
                        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(
                                width / types.size(), ViewGroup.LayoutParams.MATCH_PARENT);

                        for (int i = 0; i < types.size(); i++) {
                            RadioButton newCb = (RadioButton) LayoutInflater.from(this).inflate(R.layout.item_type_filter_radio, null);
                            newCb.setLayoutParams(layoutParams);
                            newCb.setText(types.get(i).getName());
                            newCb.setTag(types.get(i).getValue());
                            // The id equals the index into types, which the checked-change
                            // listener uses to look up the selected type.
                            newCb.setId(i);
                            if (i == 0) {
                                newCb.setChecked(true);
                            } else {
                                newCb.setChecked(false);
                            }
                            radioGroup.addView(newCb);
                        }
                        // Only a successful type response reaches this first load; on error only
                        // handleError runs.
                        getData(true);
                    }
                }, e -> {
                    handleError(e);
                });
    }
}
