/*
 * Lists transport companies page by page, with a search box and filters for area and review
 * status, and opens a detail or review screen for a tapped row. The filter state lives in three
 * strings: region, verify and the inherited mSearchName. Each filter or search callback updates
 * one of them and calls getData(true), and getHttpObservable sends all three with the current page
 * and a page size of 10. The row tap chooses the next screen from the row's review text and the
 * user's role.
 */
package com.android.daqsoft.large.line.tube.resource.management.busCompany.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseRecyclerWithSearchActivity;
import com.android.daqsoft.large.line.tube.complaints.AreaSelectPopupWindow;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.management.ResourceListItem;
import com.android.daqsoft.large.line.tube.resource.travelagency.ManagementResourceConditionSelectView;
import com.android.daqsoft.large.line.tube.resource.travelagency.bean.ResourceVarify;
import com.android.daqsoft.large.line.tube.utils.BackgroundUtil;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.SPUtils;

import io.reactivex.Observable;

public class BusCompanyListActivity extends BaseRecyclerWithSearchActivity<ResourceListItem> {

    /**
     * Area code sent with every request; it starts empty and initView replaces it with the saved
     * "regionCode".
     */
    private String region = "";
    private String type = "";
    /**
     * Review-status filter taken from the condition view's sort selection; it stays empty until
     * the user picks a value.
     */
    private String verify = "";
    @BindView(R.id.condition)
    ManagementResourceConditionSelectView condition;
    String resourceCode;

    @Override
    public void initView() {
        super.initView();
        titleName.setText("运输公司");
        etSearch.setHint("运输公司名称");
        // The type selector is hidden, which matches the empty onTypeSelect callback below.
        condition.type.setVisibility(View.GONE);
        condition.setmOnConditionSelectListener(new ManagementResourceConditionSelectView.OnConditionSelectListener() {
            @Override
            public void onTypeSelect(ResourceVarify category) {
            }

            @Override
            public void onAreaSelect(AreaSelectPopupWindow.Record selectLocation) {
                region = selectLocation.selectLocation.getRegion();
                // Each filter change triggers the same getData(true) call that onResume uses, so
                // the list reloads with the new area.
                getData(true);
            }

            @Override
            public void onTimeSortSelect(ResourceVarify time) {
                verify = time.getValue();
                getData(true);
            }
        });
        setmOnSearchListener(searchName -> {
            mSearchName = searchName;
            getData(true);
        });

        // Requests built after this point are scoped to the region code stored in preferences,
        // until the user picks another area.
        region = SPUtils.getInstance().getString("regionCode");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, not only the first, so changes made on a detail or review
        // screen appear when the user comes back.
        getData(true);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<ResourceListItem>> getHttpObservable() {
        // Arguments go in the order search name, review filter, region, page, page size; the page
        // number is sent as text and the size is fixed at "10".
        return RetrofitHelper.getApiService().getBusCompanyList(mSearchName, verify, region, String.valueOf(mPage), "10");
    }

    @Override
    public void initAdapter() {
        // The adapter starts with no data; rows come from the responses of getHttpObservable.
        mAdapter = new BaseQuickAdapter<ResourceListItem, BaseViewHolder>(
                R.layout.item_hotel, null) {

            @Override
            protected void convert(final BaseViewHolder helper, final ResourceListItem item) {
                helper.setText(R.id.tv_name, item.getName());
                TextView tv_status = helper.getView(R.id.tv_content);
                BackgroundUtil.setStatus(mContext, tv_status, item.getStatus());
                // The area label is filled from the item's memo field.
                helper.setText(R.id.tv_location, "所属地区：" + item.getMemo());
                helper.setText(R.id.tv_verify, item.getVerify());
                // The shared row layout has a level field, which this list hides.
                helper.setVisible(R.id.tv_hotel_level, false);
                TextView verify = helper.getView(R.id.tv_verify);
                BackgroundUtil.setRescourceStatusBackground(BusCompanyListActivity.this, verify, item.getVerify());
                helper.setOnClickListener(R.id.cv_item, v -> {
                    Bundle bundle = new Bundle();
                    // These keys are the ones BusCompanyDetailActivity and BusCompanyValidActivity
                    // read; resourceType is always "busCompany" and is passed on to the operation
                    // log tab.
                    bundle.putString("resourceCode", String.valueOf(item.getResourceCode()));
                    bundle.putString("id", String.valueOf(item.getId()));
                    bundle.putString("resourceType", "busCompany");

                    // Only a row whose review text is exactly "待审核", tapped by a user whose role
                    // is "LYJ", opens the review screen; every other case opens the detail pager.
                    if (item.getVerify().equals("待审核")) {
                        if (role.equals("LYJ")) {
                            ActivityUtils.startActivity(BusCompanyValidActivity.class, bundle);
                        } else {
                            ActivityUtils.startActivity(BusCompanyDetailActivity.class, bundle);
                        }
                    } else {
                        ActivityUtils.startActivity(BusCompanyDetailActivity.class, bundle);
                    }
                });
            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.activitiy_recreation_list;
    }
}
