/*
 * Shows a searchable, paged list of associations from the association-list API and opens a detail
 * screen when an item is tapped. The filter state (region, verify and the search name) lives in
 * fields. The condition view's listener and the search listener update those fields, then call
 * getData(true). getHttpObservable reads the fields, the current page and a fixed page size on
 * every request. The region starts from the saved "regionCode" preference, and each onResume
 * reloads the list.
 */
package com.android.daqsoft.large.line.tube.resource.management.assoc;

import android.content.Context;
import android.graphics.Color;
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
import com.android.daqsoft.large.line.tube.utils.BackgroundUtil;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.SPUtils;

import io.reactivex.Observable;

public class AssocListActivity extends BaseRecyclerWithSearchActivity<AssociationListItem> {


    /**
     * These filters are empty until something is chosen; initView replaces region with the stored
     * preference value.
     */
    private String region = "";
    private String type = "";
    private String verify = "";
    String resourceCode;
    @BindView(R.id.condition)
    ManagementResourceConditionSelectView condition;
    private BackgroundUtil backgroundUtil;


    @Override
    public void initView() {
        super.initView();
        backgroundUtil = new BackgroundUtil();
        titleName.setText("协会");
        etSearch.setHint("协会名称");

        // Each callback stores the chosen value in its field before calling getData(true), so the
        // new request already carries the new filter.
        condition.setmOnConditionSelectListener(new ManagementResourceConditionSelectView.OnConditionSelectListener() {
            @Override
            public void onAreaSelect(AreaSelectPopupWindow.Record record) {
                region = record.selectLocation.getRegion();
                getData(true);
            }

            @Override
            public void onTypeSelect(ResourceVarify record) {
                type = record.getValue();
                getData(true);
            }

            @Override
            public void onTimeSortSelect(ResourceVarify record) {
                // The time-sort selector fills verify, which getHttpObservable sends as the second
                // request argument, after the search name.
                verify = record.getValue();
                getData(true);
            }
        });

        // The condition view's type selector is hidden on this screen.
        condition.type.setVisibility(View.GONE);

        // The search text is stored in mSearchName before the reload, because getHttpObservable
        // reads it from that field.
        setmOnSearchListener(mSearchName -> {
            this.mSearchName = mSearchName;
            getData(true);
        });

        // This runs after the listeners are set, and the value is the default region for the first
        // onResume load until an area is picked.
        region = SPUtils.getInstance().getString("regionCode");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means that coming back from the detail screen shows the
        // current verification states.
        getData(true);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activitiy_recreation_list;
    }

    @Override
    public Observable<BaseResponse<AssociationListItem>> getHttpObservable() {
        // The page number goes out as a string built from mPage, so page 2 is sent as "2", and the
        // page size is always "10".
        return RetrofitHelper.getApiService().getAssociationList(mSearchName, verify, region, "" + mPage, "10");
    }


    @Override
    public void initAdapter() {
        mAdapter = new BaseQuickAdapter<AssociationListItem, BaseViewHolder>(R.layout.item_hotel, null) {
            @Override
            protected void convert(BaseViewHolder helper, AssociationListItem item) {
                helper.setText(R.id.tv_name, item.getName());
                TextView tvStatus = helper.getView(R.id.tv_content);
                // The status text and the verify text each get their look from BackgroundUtil,
                // based on the item's own value.
                BackgroundUtil.setStatus(mContext, tvStatus, item.getStatus());
                helper.setText(R.id.tv_hotel_level, "协会类型：" + item.getTYPE());
                helper.setText(R.id.tv_location, "所属地区：" + item.getMemo());

                helper.setText(R.id.tv_verify, item.getVerify());
                TextView tvVerify = helper.getView(R.id.tv_verify);
                BackgroundUtil.setRescourceStatusBackground(AssocListActivity.this, tvVerify, item.getVerify());


                // The card click sends the item id as a string and the fixed resourceType
                // "association" to the detail screen.
                helper.setOnClickListener(R.id.cv_item, v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", String.valueOf(item.getId()));
                    bundle.putString("resourceType", "association");
                    // isValid is true only when the item's verify value is "待审核" and role is
                    // "LYJ". Every other combination sends false, and the detail screen uses this
                    // flag to choose between the submit button and the tab strip.
                    if (item.getVerify().equals("待审核")) {
                        if (role.equals("LYJ")) {
                            bundle.putBoolean("isValid", true);
                        } else {
                            bundle.putBoolean("isValid", false);
                        }
                    } else {
                        bundle.putBoolean("isValid", false);
                    }

                    ActivityUtils.startActivity(AssociationDetailActivity.class, bundle);

                });
            }
        };
    }

    /**
     * Maps four level labels to a background colour and a text colour. Any other label falls
     * through the switch and leaves the view unchanged.
     */
    private void setLevel(Context mContext, TextView tv, String level) {

        switch (level) {
            case "高级":
                tv.setBackgroundColor(Color.parseColor("#EAFFFA"));
                tv.setTextColor(Color.parseColor("#0FD6AA"));
                break;

            case "特级":
                tv.setBackgroundColor(Color.parseColor("#E6FAFF"));
                tv.setTextColor(Color.parseColor("#04BAEC"));
                break;

            case "中级":
                tv.setBackgroundColor(Color.parseColor("#F1F3FF"));
                tv.setTextColor(Color.parseColor("#4b76f1"));
                break;

            case "初级":
                tv.setBackgroundColor(Color.parseColor("#EFFFEA"));
                tv.setTextColor(Color.parseColor("#3FB815"));
                break;
        }
    }
}
