/*
 * Lists shopping sites page by page, with a name search plus area and status filters, and opens a
 * screen for a tapped item. Each change to the search or a filter stores its value in a field and
 * calls getData(true). getHttpObservable then builds the request from mSearchName, verify, region,
 * type and mPage. When an item is still pending review ("待审核"), a user whose role is "LYJ" is sent
 * to ShoppingValidActivity. Every other tap opens ShoppingDetailActivity.
 */
package com.android.daqsoft.large.line.tube.resource.management.shopping.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseRecyclerWithSearchActivity;
import com.android.daqsoft.large.line.tube.complaints.AreaSelectPopupWindow;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.management.shopping.bean.ShoppingListItem;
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
 * 管理单位--购物场所管理列表
 */
public class ShoppingListActivity extends BaseRecyclerWithSearchActivity<ShoppingListItem> {
    @BindView(R.id.condition)
    ManagementResourceConditionSelectView condition;
    String resourceCode;
    /**
     * Filter values sent with every request, starting empty. type is never assigned, because the
     * type selector is hidden and onTypeSelect ignores choices, so it is always sent as "".
     */
    private String region = "";
    private String type = "";
    private String verify = "";

    @Override
    public void initView() {
        super.initView();
        titleName.setText("购物场所");
        etSearch.setHint("购物场所名称");
        // Hides the type selector, leaving only the area and second selectors visible.
        condition.type.setVisibility(View.GONE);
        condition.setmOnConditionSelectListener(new ManagementResourceConditionSelectView.OnConditionSelectListener() {
            @Override
            public void onAreaSelect(AreaSelectPopupWindow.Record record) {
                // The chosen area's region code replaces the default from preferences and reloads
                // the list.
                region = record.selectLocation.getRegion();
                getData(true);
            }

            @Override
            public void onTypeSelect(ResourceVarify t) {
            }

            @Override
            public void onTimeSortSelect(ResourceVarify t) {
                // The value chosen in this selector feeds the verify filter sent to
                // getShoppingList, not a sort order.
                verify = t.getValue();
                getData(true);
            }
        });

        setmOnSearchListener(t -> {
            mSearchName = t;
            getData(true);
        });
        // The default region is read from the stored "regionCode" after the listeners are set. A
        // later area choice overwrites it.
        region = SPUtils.getInstance().getString("regionCode");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches whenever the screen returns to the foreground, so the list shows changes made
        // on the screens it opened.
        getData(true);
    }

    @Override
    public Observable<BaseResponse<ShoppingListItem>> getHttpObservable() {
        // Page size is fixed at "10". The current page number is sent as a string.
        return RetrofitHelper.getApiService().getShoppingList(
                mSearchName, verify, region, type, String.valueOf(mPage), "10");
    }

    @Override
    public void initAdapter() {
        // Reuses the hotel item layout. Because the hotel-level view does not apply to shopping
        // sites, it is hidden for each row.
        mAdapter = new BaseQuickAdapter<ShoppingListItem, BaseViewHolder>(R.layout.item_hotel, null) {
            @Override
            protected void convert(BaseViewHolder helper, ShoppingListItem item) {
                helper.setText(R.id.tv_name, item.getName());
                TextView tvContent = helper.getView(R.id.tv_content);
                BackgroundUtil.setStatus(mContext, tvContent, item.getStatus());
                helper.setText(R.id.tv_location, "所属地区：" + item.getMemo());
                helper.setVisible(R.id.tv_hotel_level, false);
                helper.setText(R.id.tv_verify, item.getVerify());
                TextView tv_verify = helper.getView(R.id.tv_verify);
                BackgroundUtil.setRescourceStatusBackground(ShoppingListActivity.this, tv_verify, item.getVerify());
                helper.setOnClickListener(R.id.cv_item, v -> {
                    Bundle bundle = new Bundle();
                    // These keys are the ones ShoppingDetailActivity and ShoppingValidActivity
                    // read back from their intent extras.
                    bundle.putString("resourceCode", String.valueOf(item.getResourceCode()));
                    bundle.putString("id", String.valueOf(item.getId()));
                    bundle.putString("resourceType", "shopping");
                    // Compares against the literal status text. A null verify value would throw
                    // NullPointerException here.
                    if (item.getVerify().equals("待审核")) {
                        if (role.equals("LYJ")) {
                            ActivityUtils.startActivity(ShoppingValidActivity.class, bundle);
                        } else {
                            ActivityUtils.startActivity(ShoppingDetailActivity.class, bundle);
                        }
                    } else {
                        ActivityUtils.startActivity(ShoppingDetailActivity.class, bundle);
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
