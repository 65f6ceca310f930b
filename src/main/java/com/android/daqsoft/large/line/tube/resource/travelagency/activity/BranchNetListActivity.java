/*
 * Shows a searchable list of branch outlets, filtered by keyword, area and verification state.
 * Each filter listener stores its value in a field and calls the inherited getData with true.
 * getHttpObservable builds the request from those fields when it is called, so the next load sends
 * whatever was chosen last. Tapping a row opens the detail screen with the item's id.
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
import com.android.daqsoft.large.line.tube.resource.travelagency.bean.BranchNetItem;
import com.android.daqsoft.large.line.tube.resource.travelagency.bean.ResourceVarify;
import com.android.daqsoft.large.line.tube.utils.BackgroundUtil;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.SPUtils;

import io.reactivex.Observable;

/**
 * 网点名录
 */
public class BranchNetListActivity extends BaseRecyclerWithSearchActivity<BranchNetItem> {
    /**
     * Both filters start empty. region is overwritten from preferences in initView before the
     * first load, while verify stays empty until a status is chosen.
     */
    private String region = "";
    private String verify = "";
    private String resourceCode;
    @BindView(R.id.condition)
    ResourceConditionSelectView condition;

    @Override
    public void initView() {
        super.initView();
        titleName.setText("网点名录");
        etSearch.setHint("网点名称");
        setmOnSearchListener(keyword -> {
            mSearchName = keyword;
            getData(true);
        });
        condition.setmOnConditionSelectListener(new ResourceConditionSelectView.OnConditionSelectListener() {
            @Override
            public void onAreaSelect(AreaSelectPopupWindow.Record locationRecord) {
                region = locationRecord.selectLocation.getRegion();
                getData(true);
            }

            @Override
            public void onTimeSortSelect(ResourceVarify typeRecord) {
                verify = typeRecord.getValue();
                getData(true);
            }
        });
        // The stored region code replaces the empty default, so the first request is already
        // narrowed to the saved area; a later area pick overwrites it.
        region = SPUtils.getInstance().getString("regionCode");
        getData(true);
    }

    @Override
    public Observable<BaseResponse<BranchNetItem>> getHttpObservable() {
        // The resource code is read again on every request, so a change to the stored value takes
        // effect on the next load.
        resourceCode = SPUtils.getInstance().getString("resourceCode");
        return RetrofitHelper.getApiService().getBranchNetList(resourceCode, mSearchName, verify, region);
    }

    @Override
    public void initAdapter() {
        mAdapter = new BaseQuickAdapter<BranchNetItem, BaseViewHolder>(R.layout.item_branch_net, null) {
            @Override
            protected void convert(BaseViewHolder helper, BranchNetItem item) {
                helper.setText(R.id.tv_name, item.getName());
                // The verification text appears twice: in this labelled line and in the badge
                // below, whose background is chosen from the same text.
                helper.setText(R.id.tv_content, "资源状态：" + item.getVerify());
                helper.setText(R.id.tv_location, "所属地区：" + item.getMemo());
                helper.setText(R.id.tv_belongs, "所属旅行社：" +item.getSuperiorTravel());
                helper.setText(R.id.tv_verify, item.getVerify());
                TextView tv = helper.getView(R.id.tv_verify);
                BackgroundUtil.setRescourceStatusBackground(BranchNetListActivity.this, tv, item.getVerify());
                helper.setOnClickListener(R.id.cv_item, view -> {
                    Bundle bundle = new Bundle();
                    // The numeric id is sent as a string under the key "id".
                    bundle.putString("id", String.valueOf(item.getId()));
                    ActivityUtils.startActivity(BranchNetDetailActivity.class,bundle);
                });
            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_branch_agency_list;
    }

}
