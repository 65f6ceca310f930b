/*
 * Lists bus stations page by page from the API and filters them by region, level type, verify
 * state and a search name. Each filter is held in a field that getHttpObservable sends, with a
 * page size of 10. Every filter change, search or non-empty level reply calls getData(true). Each
 * row shows the name, status, memo, a colour-coded service level and the verify state. Tapping a
 * row opens BusStationDetailActivity with the station id, a fixed resourceType and an isValid flag
 * chosen from the verify text and the role.
 */
package com.android.daqsoft.large.line.tube.resource.management.busStation;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseRecyclerWithSearchActivity;
import com.android.daqsoft.large.line.tube.complaints.AreaSelectPopupWindow;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.management.ResourceTypeBean;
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

public class BusStationListActivity extends BaseRecyclerWithSearchActivity<BusStaionListItem> {
    @BindView(R.id.condition)
    ManagementResourceConditionSelectView condition;
    private String region = "";
    private String type = "";
    private String verify = "";
    String resourceCode;
    /**
     * Holds, for this activity instance, the level-to-colour map and the pool of unassigned
     * colours that the adapter reads.
     */
    BackgroundUtil backgroundUtil;

    @Override
    public void initView() {
        super.initView();
        titleName.setText("汽车站");
        etSearch.setHint("汽车站名称");
        backgroundUtil = new BackgroundUtil();
        // Labels the condition view's type selector; the level choices themselves arrive later
        // from getLevel.
        condition.type.setText("车站等级");
        condition.setmOnConditionSelectListener(new ManagementResourceConditionSelectView.OnConditionSelectListener() {
            @Override
            public void onTypeSelect(ResourceVarify resourceVarify) {
                type = resourceVarify.getValue();
                getData(true);
            }

            @Override
            public void onAreaSelect(AreaSelectPopupWindow.Record record) {
                region = record.selectLocation.getRegion();
                getData(true);
            }

            @Override
            public void onTimeSortSelect(ResourceVarify resourceVarify) {
                verify = resourceVarify.getValue();
                getData(true);
            }
        });

        setmOnSearchListener(mSearchName -> {
            this.mSearchName = mSearchName;
            getData(true);
        });
        // The saved region code replaces the empty default, so later requests are scoped to it
        // until an area pick overrides it.
        region = SPUtils.getInstance().getString("regionCode");


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Levels are fetched on every resume, and a non-empty reply reloads the list with the
        // level picked.
        getLevel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activitiy_recreation_list;
    }

    @Override
    public Observable<BaseResponse<BusStaionListItem>> getHttpObservable() {
        // Argument order is search name, verify, region, type, page, page size; mPage is sent as
        // text.
        return RetrofitHelper
                .getApiService()
                .getBusStationList(mSearchName, verify, region, type, String.valueOf(mPage), "10");
    }

    @Override
    public void initAdapter() {
        mAdapter = new BaseQuickAdapter<BusStaionListItem, BaseViewHolder>(R.layout.item_hotel, null) {
            @Override
            protected void convert(BaseViewHolder helper, BusStaionListItem item) {
                helper.setText(R.id.tv_name, item.getName());
                TextView tvContent = helper.getView(R.id.tv_content);
                BackgroundUtil.setStatus(mContext, tvContent, item.getStatus());
                helper.setText(R.id.tv_location, "所属地区：" + item.getMemo());
                helper.setVisible(R.id.tv_hotel_level, false);
                helper.setText(R.id.tv_level, item.getServiceLevel());
                helper.setVisible(R.id.tv_level, true);
                // The first time a level is seen it takes the head of the colour pool, which is
                // then removed so each level gets its own colour. For example, levels A, B, A give
                // A the first colour, B the second and A the first again. Once the pool is empty,
                // new levels get no map entry and colors.get returns null.
                if (!backgroundUtil.colors.containsKey(item.getServiceLevel())) {
                    if (backgroundUtil.pa.size() > 0) {
                        backgroundUtil.colors.put(item.getServiceLevel(), backgroundUtil.pa.get(0));
                        backgroundUtil.pa.remove(0);
                    }
                }
                BackgroundUtil.setLevelBackground(helper.getView(R.id.tv_level), backgroundUtil.colors.get(item.getServiceLevel()));
                helper.setText(R.id.tv_verify, item.getVerify());
                TextView textView = helper.getView(R.id.tv_verify);
                BackgroundUtil.setRescourceStatusBackground(BusStationListActivity.this, textView, item.getVerify());
                helper.setOnClickListener(R.id.cv_item, v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", String.valueOf(item.getId()));
                    bundle.putString("resourceType", "busStation");
                    // isValid is true only for a row whose verify text is 待审核 and whose viewer has
                    // role LYJ; the detail screen then shows its submit button instead of tabs.
                    if (item.getVerify().equals("待审核")) {
                        if (role.equals("LYJ")) {
                            bundle.putBoolean("isValid", true);
                        } else {
                            bundle.putBoolean("isValid", false);
                        }
                    } else {
                        bundle.putBoolean("isValid", false);
                    }

                    ActivityUtils.startActivity(BusStationDetailActivity.class, bundle);
                });


            }
        };

    }

    private void getLevel() {
        RetrofitHelper.getApiService().getBusStationTypes()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hotelTypeResponseBaseResponse -> {
                    ArrayList<ResourceVarify> data = new ArrayList<>();
                    // An entry with an empty value always comes first, ahead of the server's
                    // levels, each of which is taken as its name and skey.
                    data.add(new ResourceVarify("全部等级", ""));
                    // A null or empty list leaves both the condition view and the list untouched;
                    // only when at least one level arrives are the choices replaced and the list
                    // reloaded.
                    if (hotelTypeResponseBaseResponse.getDatas() != null && hotelTypeResponseBaseResponse.getDatas().size() > 0) {
                        for (ResourceTypeBean datum : hotelTypeResponseBaseResponse.getDatas()) {
                            data.add(new ResourceVarify(datum.getName(), datum.getSkey()));
                        }
                        condition.setThirdData(data);
                        getData(true);
                    }
                }, this::handleError);
    }
}
