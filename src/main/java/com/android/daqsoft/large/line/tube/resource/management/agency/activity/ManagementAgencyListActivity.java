/*
 * Lists travel agencies ten per page, filtered by search text, region and audit state, and opens
 * each row in either the audit screen or the detail screen. The condition bar and the search box
 * each write one filter field and reload. getHttpObservable reads all of these fields, with the
 * current page, for every request.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseRecyclerWithSearchActivity;
import com.android.daqsoft.large.line.tube.complaints.AreaSelectPopupWindow;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.travelagency.ManagementResourceConditionSelectView;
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
 * 旅行社列表（管理端）：按名称搜索，按地区、审核状态筛选，分页；
 * 点开旅行社详情，待审核的由旅游局进入审核页
 */
public class ManagementAgencyListActivity extends BaseRecyclerWithSearchActivity<TravelAgencyBean> {

    @BindView(R.id.condition)
    ManagementResourceConditionSelectView condition;

    /**
     * Both start empty; region is replaced in initView, and verify only when a state is picked.
     */
    private String region = "";
    private String verify = "";

    @Override
    public int getLayoutId() {
        return R.layout.activitiy_recreation_list;
    }

    @Override
    public void initView() {
        super.initView();
        titleName.setText("旅行社");
        etSearch.setHint("旅行社名称");
        // The type selector is hidden, which is why onTypeSelect does nothing.
        condition.type.setVisibility(View.GONE);
        condition.setmOnConditionSelectListener(new ManagementResourceConditionSelectView.OnConditionSelectListener() {
            @Override
            public void onAreaSelect(AreaSelectPopupWindow.Record record) {
                region = record.selectLocation.getRegion();
                getData(true);
            }

            @Override
            public void onTimeSortSelect(ResourceVarify varify) {
                verify = varify.getValue();
                getData(true);
            }

            @Override
            public void onTypeSelect(ResourceVarify varify) {
            }
        });
        // The lambda parameter shadows the field, so this. is needed to store the search text that
        // getHttpObservable reads.
        setmOnSearchListener(mSearchName -> {
            this.mSearchName = mSearchName;
            getData(true);
        });
        region = SPUtils.getInstance().getString("regionCode");
    }

    @Override
    protected void onResume() {
        // Runs on the first resume as well, so the region read in initView is already in place for
        // that load.
        super.onResume();
        // 审核或查看后回来时刷新
        getData(true);
    }

    @Override
    public Observable<BaseResponse<TravelAgencyBean>> getHttpObservable() {
        // The third argument is always empty here, and the page size is fixed at 10; mPage comes
        // from the base class's paging.
        return RetrofitHelper.getApiService().getTraveAgencylList(mSearchName, region, "", verify, String.valueOf(mPage), "10");
    }

    @Override
    public void initAdapter() {
        mAdapter = new BaseQuickAdapter<TravelAgencyBean, BaseViewHolder>(R.layout.item_branch_agency, null) {
            @Override
            protected void convert(BaseViewHolder helper, TravelAgencyBean item) {
                helper.setText(R.id.tv_name, item.getName());
                // The verify text fills both the content line and the badge, and BackgroundUtil
                // picks the badge background from that same text.
                helper.setText(R.id.tv_content, "审核状态：" + item.getVerify());
                helper.setText(R.id.tv_location, "所属地区：" + item.getMemo());
                helper.setText(R.id.tv_verify, item.getVerify());
                TextView verifyView = helper.getView(R.id.tv_verify);
                BackgroundUtil.setRescourceStatusBackground(ManagementAgencyListActivity.this, verifyView, item.getVerify());
                helper.setOnClickListener(R.id.cv_item, view -> {
                    Bundle bundle = new Bundle();
                    // Appending "" turns a null id or resource code into the string "null" rather
                    // than a missing extra.
                    bundle.putString("id", item.getId() + "");
                    bundle.putString("resourceCode", item.getResourceCode() + "");
                    bundle.putString("resourceType", "travelAgency");
                    // Only a row still awaiting audit, opened by the LYJ role, goes to the audit
                    // screen; every other row, or any other role, opens the detail screen.
                    if ("待审核".equals(item.getVerify()) && "LYJ".equals(role)) {
                        ActivityUtils.startActivity(ManagementAgencyValidActivity.class, bundle);
                    } else {
                        ActivityUtils.startActivity(ManagementAgencyDetailActivity.class, bundle);
                    }
                });
            }
        };
    }
}
