/*
 * Lists dining venues page by page, filtered by search text, region, type and review state, and
 * sends each tapped item to a detail or review screen. The base recycler class calls
 * getHttpObservable to fetch data, and this class supplies the four filter values that request
 * carries. Each filter change, search or qualifying resume calls getData(true). The type filter's
 * options come from the server in getTypes, which also makes the first load once they arrive.
 */
package com.android.daqsoft.large.line.tube.resource.management.dining.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseRecyclerWithSearchActivity;
import com.android.daqsoft.large.line.tube.complaints.AreaSelectPopupWindow;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.management.ResourceTypeBean;
import com.android.daqsoft.large.line.tube.resource.management.recreation.RecreationListBean;
import com.android.daqsoft.large.line.tube.resource.travelagency.ManagementResourceConditionSelectView;
import com.android.daqsoft.large.line.tube.resource.travelagency.bean.ResourceVarify;
import com.android.daqsoft.large.line.tube.utils.BackgroundUtil;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class DiningListActivity extends BaseRecyclerWithSearchActivity<RecreationListBean> {
    @BindView(R.id.condition)
    ManagementResourceConditionSelectView condition;
    String resourceCode;
    private String region ="";
    /**
     * Starts empty; choosing the all-types option also sets it back to empty.
     */
    private String type ="";
    private String verify = "";

    @Override
    public void initView() {
        super.initView();
        titleName.setText("餐饮场所");
        etSearch.setHint("餐饮场所名称");
        // Relabels the shared condition view's type selector for venue types.
        condition.type.setText("场所类型");
        condition.setmOnConditionSelectListener(new ManagementResourceConditionSelectView.OnConditionSelectListener() {
            @Override
            public void onAreaSelect(AreaSelectPopupWindow.Record record) {
                // Each selection stores its filter value and calls getData(true) to reload.
                region = record.selectLocation.getRegion();
                getData(true);
            }

            @Override
            public void onTimeSortSelect(ResourceVarify resourceVarify) {
                verify = resourceVarify.getValue();
                getData(true);
            }

            @Override
            public void onTypeSelect(ResourceVarify resourceVarify) {
                type = resourceVarify.getValue();
                getData(true);
            }
        });
        setmOnSearchListener(mSearchName -> {
            this.mSearchName = mSearchName;
            getData(true);
        });
        // Replaces the empty default with the regionCode stored through SPUtils, so the first
        // request is already scoped to that region.
        region = SPUtils.getInstance().getString("regionCode");
        // Runs asynchronously; the first data load happens inside getTypes once the types arrive.
        getTypes();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on resume only while condition.types is non-empty; the first load is left to
        // getTypes.
        if (condition.types.size() > 0) getData(true);
    }

    @Override
    public Observable<BaseResponse<RecreationListBean>> getHttpObservable() {
        // Arguments are sent in this order: search name, review state, region, type, page number
        // and a fixed page size of 10.
        return RetrofitHelper.getApiService().getDiningList(
                mSearchName,
                verify,
                region,
                type,
                String.valueOf(mPage),
                "10");
    }

    @Override
    public void initAdapter() {

        // Rows use the item_hotel layout, and the adapter starts with no data.
        mAdapter = new BaseQuickAdapter<RecreationListBean, BaseViewHolder>(R.layout.item_hotel, null) {
            @Override
            protected void convert(BaseViewHolder helper, RecreationListBean item) {

                helper.setText(R.id.tv_name, item.getName());

                TextView textView = helper.getView(R.id.tv_content);
                // The status label and the review label are each styled from the item's own value
                // by BackgroundUtil.
                BackgroundUtil.setStatus(mContext, textView, item.getStatus());
                // The region line shows the item's memo field.
                helper.setText(R.id.tv_location, "所属地区：" + item.getMemo());
                helper.setText(R.id.tv_hotel_level, "场所类型：" + item.getType());
                helper.setText(R.id.tv_verify, item.getVerify());
                TextView verify = helper.getView(R.id.tv_verify);
                BackgroundUtil.setRescourceStatusBackground(DiningListActivity.this, verify, item.getVerify());
                // The tap passes resourceCode, id and resourceType "dining" on. An item whose
                // verify text is 待审核 opens DiningValidActivity when role is "LYJ"; every other
                // case opens DiningDetailActivity.
                helper.setOnClickListener(R.id.cv_item, view -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("resourceCode", String.valueOf(item.getResourceCode()));
                    bundle.putString("id", String.valueOf(item.getId()));
                    bundle.putString("resourceType", "dining");
                    if (item.getVerify().equals("待审核")) {
                        if (role.equals("LYJ")) {
                            ActivityUtils.startActivity(DiningValidActivity.class, bundle);
                        } else
                            ActivityUtils.startActivity(DiningDetailActivity.class, bundle);
                    } else
                        ActivityUtils.startActivity(DiningDetailActivity.class, bundle);

                });
            }
        };
    }

    private void getTypes() {
        RetrofitHelper.getApiService()
                .getDiningTypes()
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(recreationTypeBaseResponse -> {
                    // The first entry is "all types" with an empty value, followed by one entry
                    // per server type, labelled by name with skey as its value.
                    ArrayList<ResourceVarify> list = new ArrayList<>();
                    list.add(new ResourceVarify("全部类型", ""));
                    // If the server returns no types, the filter is left unset and no load starts
                    // here.
                    if (recreationTypeBaseResponse.getDatas() != null && recreationTypeBaseResponse.getDatas().size() > 0) {
                        for (ResourceTypeBean bean : recreationTypeBaseResponse.getDatas()) {
                            list.add(new ResourceVarify(bean.getName(), bean.getSkey()));
                        }
                        condition.setThirdData(list);
                        // list.get(0) is the all-types entry, so type becomes empty and the first
                        // request does not filter by type.
                        type = list.get(0).getValue();
                        getData(true);
                    }
                }, throwable -> {
                    // A failed type request goes to the base class's handleError.
                    handleError(throwable);
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activitiy_recreation_list;
    }
}
