/*
 * Lists guide companies page by page, with a search box, an area filter and a review-status
 * filter, and opens the detail screen for a tapped row. The three filters live in mSearchName,
 * region and verify. Each listener updates one of them and calls getData(true), and
 * getHttpObservable reads all three together with the current page. onResume reloads with whatever
 * filters are set, and the row click decides whether the detail screen opens in review mode.
 */
package com.android.daqsoft.large.line.tube.resource.management.guideCompany;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseRecyclerWithSearchActivity;
import com.android.daqsoft.large.line.tube.complaints.AreaSelectPopupWindow;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.management.recreation.RecreationListBean;
import com.android.daqsoft.large.line.tube.resource.travelagency.ManagementResourceConditionSelectView;
import com.android.daqsoft.large.line.tube.resource.travelagency.bean.ResourceVarify;
import com.android.daqsoft.large.line.tube.utils.BackgroundUtil;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.SPUtils;

import io.reactivex.Observable;

/**
 * Describe: 导服公司-列表
 */
public class GuideCompanyListActivity extends BaseRecyclerWithSearchActivity<RecreationListBean> {
    @BindView(R.id.condition)
    ManagementResourceConditionSelectView condition;
    String resourceCode;
    /**
     * An empty string means no area filter until an area choice or the saved region code replaces
     * it.
     */
    private String region = "";
    private String verify = "";

    @Override
    public void initView() {
        super.initView();
        titleName.setText("导服公司");
        etSearch.setHint("导服公司名称");
        // The type filter is hidden and onTypeSelect ignores selections, which leaves area and
        // review status as the only filters besides the search text.
        condition.type.setVisibility(View.GONE);
        condition.setmOnConditionSelectListener(new ManagementResourceConditionSelectView.OnConditionSelectListener() {
            @Override
            public void onAreaSelect(AreaSelectPopupWindow.Record record) {
                // An area choice replaces the stored region code and reloads the list.
                region = record.selectLocation.getRegion();
                getData(true);
            }

            @Override
            public void onTypeSelect(ResourceVarify record) {

            }

            @Override
            public void onTimeSortSelect(ResourceVarify verify) {
                // The outer-class qualifier is needed because the parameter is also named verify.
                GuideCompanyListActivity.this.verify = verify.getValue();
                getData(true);
            }
        });

        setmOnSearchListener((mSearchName) -> {
            this.mSearchName = mSearchName;
            getData(true);
        });
        // Set after the listeners are wired, so requests start with the region saved in SPUtils
        // under "regionCode" until an area is picked.
        region = SPUtils.getInstance().getString("regionCode");
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData(true);
    }

    @Override
    public Observable<BaseResponse<RecreationListBean>> getHttpObservable() {
        // mPage is sent as a string, and the page size is fixed at "10".
        return RetrofitHelper
                .getApiService()
                .getGuideCompanyList(mSearchName, verify, region, String.valueOf(mPage), "10");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activitiy_recreation_list;
    }

    @Override
    public void initAdapter() {
        mAdapter = new BaseQuickAdapter<RecreationListBean, BaseViewHolder>(R.layout.item_hotel, null) {
            @Override
            protected void convert(BaseViewHolder holder, RecreationListBean bean) {
                // 导服公司名称
                holder.setText(R.id.tv_name, bean.getName());
                // BackgroundUtil styles the status label from bean.getStatus().
                TextView statusText = holder.getView(R.id.tv_content);
                BackgroundUtil.setStatus(mContext, statusText, bean.getStatus());
                // 所属地区
                holder.setText(R.id.tv_location, "所属地区：" + bean.getMemo());
                // The level badge of the item_hotel layout does not apply to guide companies, so
                // it is hidden.
                holder.setVisible(R.id.tv_hotel_level, false);
                // 审核状态
                holder.setText(R.id.tv_verify, bean.getVerify());
                // The review label gets both its text and its background from the same verify
                // value.
                TextView verifyStatus = holder.getView(R.id.tv_verify);
                BackgroundUtil.setRescourceStatusBackground(GuideCompanyListActivity.this, verifyStatus, bean.getVerify());
                holder.setOnClickListener(R.id.cv_item, (v) -> {
                    Bundle bundle = new Bundle();
                    // Both codes are passed as strings, but the detail screen reads only "id".
                    bundle.putString("resourceCode", String.valueOf(bean.getResourceCode()));
                    bundle.putString("id", String.valueOf(bean.getId()));
                    bundle.putString("resourceType", "guideCompany");
                    // isValid is true only when the row is "待审核" and role equals "LYJ". A "待审核"
                    // row with another role, or a row with any other status, opens the plain
                    // detail view.
                    if (bean.getVerify().equals("待审核")) {
                        if (role.equals("LYJ")) {
                            bundle.putBoolean("isValid", true);
                        } else {
                            bundle.putBoolean("isValid", false);
                        }
                    } else {
                        bundle.putBoolean("isValid", false);
                    }
                    ActivityUtils.startActivity(GuideCompanyDetailActivity.class, bundle);
                });
            }
        };
    }

}
