/*
 * Lists branch agencies page by page from the server, filtered by search text, area and review
 * status. Each filter change, from the search box or the ResourceConditionSelectView bar, stores
 * the new value in a field and calls getData(true). getHttpObservable builds each request from the
 * current field values, so the latest filters always go out together. Tapping a row opens
 * AgencyDetailActivity with that row's resource code and id.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseRecyclerWithSearchActivity;
import com.android.daqsoft.large.line.tube.complaints.AreaSelectPopupWindow;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.travelagency.ResourceConditionSelectView;
import com.android.daqsoft.large.line.tube.resource.travelagency.bean.ResourceVarify;
import com.android.daqsoft.large.line.tube.resource.travelagency.bean.TravelAgencyBean;
import com.android.daqsoft.large.line.tube.utils.BackgroundUtil;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.SPUtils;

import io.reactivex.Observable;

/**
 * 分社名录
 *
 */
public class BranchAgencyListActivity extends BaseRecyclerWithSearchActivity<TravelAgencyBean> {

    @BindView(R.id.condition)
    ResourceConditionSelectView condition;

    private String resourceCode;
    /**
     * type is fixed to one level code. verify starts empty and region is replaced by the stored
     * region code before the first load.
     */
    private String region = "", type = "travelLevel_5", verify = "";

    @Override
    public void initView() {
        super.initView();
        titleName.setText("分社名录");
        etSearch.setHint("分社名称");
        setmOnSearchListener(mSearchName -> {
            this.mSearchName = mSearchName;
            getData(true);
        });
        condition.setmOnConditionSelectListener(new ResourceConditionSelectView.OnConditionSelectListener() {
            @Override
            public void onAreaSelect(AreaSelectPopupWindow.Record record) {
                // Expects the record to carry a selected location; its region replaces the earlier
                // one before the reload.
                region = record.selectLocation.getRegion();
                getData(true);
            }

            @Override
            public void onTimeSortSelect(ResourceVarify varify) {
                // Picking the "all" entry yields an empty value, which puts verify back to its
                // initial "".
                verify = varify.getValue();
                getData(true);
            }
        });
        // The first load is filtered by the region code stored in preferences.
        region = SPUtils.getInstance().getString("regionCode");
        getData(true);
    }

    @Override
    public Observable<BaseResponse<TravelAgencyBean>> getHttpObservable() {
        // The resource code is read from preferences on each request rather than once. The page
        // number is sent as text, with a page size of 10.
        resourceCode = SPUtils.getInstance().getString("resourceCode");
        return RetrofitHelper.getApiService()
                .getTraveAgencylList(resourceCode, mSearchName, region, type, verify, mPage + "", "10");
    }

    @Override
    public void initAdapter() {
        mAdapter = new BaseQuickAdapter<TravelAgencyBean, BaseViewHolder>(R.layout.item_branch_agency, null) {
            @Override
            protected void convert(BaseViewHolder helper, TravelAgencyBean item) {
                helper.setText(R.id.tv_name, item.getName());
                // The status appears twice: once in this line and once as the badge below.
                helper.setText(R.id.tv_content, "资源状态：" + item.getVerify());
                helper.setText(R.id.tv_location, "所属地区：" + item.getMemo());
                helper.setText(R.id.tv_verify, item.getVerify());
                TextView rescource = helper.getView(R.id.tv_verify);
                // The badge background is chosen from the status text.
                BackgroundUtil.setRescourceStatusBackground(BranchAgencyListActivity.this, rescource, item.getVerify());
                helper.setOnClickListener(R.id.cv_item, view -> {
                    Bundle bundle = new Bundle();
                    // Appending "" turns each value into a String, matching the getString reads in
                    // AgencyDetailActivity.
                    bundle.putString("resourceCode", item.getResourceCode() + "");
                    bundle.putString("id", item.getId() + "");
                    ActivityUtils.startActivity(AgencyDetailActivity.class, bundle);
                });
            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_branch_agency_list;
    }
}
