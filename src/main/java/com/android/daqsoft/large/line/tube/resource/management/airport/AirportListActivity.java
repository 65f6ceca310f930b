/*
 * Lists airports page by page with a name search and three filters: region, verification status
 * and airport level. The search text and the filter values are kept in fields, and
 * getHttpObservable combines them into each request. Every change in a filter or the search calls
 * getData(true), which restarts at the first page. Each resume reloads the level choices and then
 * the list. Tapping a row opens AirportDetailActivity. That screen opens in review mode only for a
 * record waiting for review when the role is "LYJ".
 */
package com.android.daqsoft.large.line.tube.resource.management.airport;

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

public class AirportListActivity extends BaseRecyclerWithSearchActivity<AirportListItem> {

    @BindView(R.id.condition)
    ManagementResourceConditionSelectView condition;

    /**
     * Assigns a color to each level for this screen; the adapter fills its colors map on demand.
     */
    BackgroundUtil backgroundUtil;
    String resourceCode;

    /**
     * An empty string means no filter, and the "all levels" choice has the value "". region is
     * replaced in initView by the saved region code.
     */
    private String region = "";
    private String type = "";
    private String verify = "";

    @Override
    public int getLayoutId() {
        return R.layout.activitiy_recreation_list;
    }

    @Override
    public void initView() {
        super.initView();
        titleName.setText("机场");
        etSearch.setHint("机场名称");

        backgroundUtil = new BackgroundUtil();
        // Relabels the third selector as airport level; the value picked there is stored in type.
        condition.type.setText("机场等级");
        condition.setmOnConditionSelectListener(new ManagementResourceConditionSelectView.OnConditionSelectListener() {
            @Override
            public void onAreaSelect(AreaSelectPopupWindow.Record record) {
                region = record.selectLocation.getRegion();
                getData(true);
            }

            @Override
            public void onTimeSortSelect(ResourceVarify varify) {
                // The second selector's value is stored in verify and sent as the verification
                // filter.
                verify = varify.getValue();
                getData(true);
            }

            @Override
            public void onTypeSelect(ResourceVarify varify) {
                type = varify.getValue();
                getData(true);
            }
        });

        setmOnSearchListener(mSearchName -> {
            // Stores the text in the base class's mSearchName field, which getHttpObservable
            // reads.
            this.mSearchName = mSearchName;
            getData(true);
        });
        // The saved region is set here, after the listeners are registered but before any load,
        // since the first load happens in onResume through getLevel.
        region = SPUtils.getInstance().getString("regionCode");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume. It reloads the levels and refreshes page one with the level picked.
        getLevel();
    }

    @Override
    public Observable<BaseResponse<AirportListItem>> getHttpObservable() {
        // The page size is fixed at "10". mPage is sent as a string, together with the current
        // search and filter values.
        return RetrofitHelper.getApiService().getAirportList(mSearchName, verify, region, type, String.valueOf(mPage), "10");
    }

    @Override
    public void initAdapter() {
        // The adapter starts with no data; the base class fills it from each response.
        mAdapter = new BaseQuickAdapter<AirportListItem, BaseViewHolder>(R.layout.item_hotel, null) {
            @Override
            protected void convert(BaseViewHolder holder, AirportListItem item) {
                holder.setText(R.id.tv_name, item.getName());
                TextView view = holder.getView(R.id.tv_content);
                BackgroundUtil.setStatus(mContext, view, item.getStatus());

                holder.setText(R.id.tv_location, "所属地区：" + item.getMemo());
                holder.setText(R.id.tv_hotel_level, "机场三字码：" + item.getThreeCode());
                // The level is shown with a suffix, so level 4 appears as "4级".
                holder.setText(R.id.tv_level, item.getServiceLevel() + "级");
                holder.setVisible(R.id.tv_level, true);

                // Colors are handed out in order of first appearance. A level not seen before
                // takes the head of pa, which is then removed. For example, levels "4" then "3"
                // get the first and second colors. Once pa is empty, new levels get no entry and
                // colors.get returns null for them.
                if (!backgroundUtil.colors.containsKey(item.getServiceLevel()) && backgroundUtil.pa.size() > 0) {
                    backgroundUtil.colors.put(item.getServiceLevel(), backgroundUtil.pa.get(0));
                    backgroundUtil.pa.remove(0);
                }

                BackgroundUtil.setLevelBackground(holder.getView(R.id.tv_level), backgroundUtil.colors.get(item.getServiceLevel()));
                holder.setText(R.id.tv_verify, item.getVerify());
                TextView tvVerify = holder.getView(R.id.tv_verify);
                BackgroundUtil.setRescourceStatusBackground(AirportListActivity.this, tvVerify, item.getVerify());

                holder.setOnClickListener(R.id.cv_item, v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", String.valueOf(item.getId()));
                    bundle.putString("resourceType", "airport");
                    // isValid is true only when the status is "待审核" and role equals "LYJ". Every
                    // other combination passes false, which opens the plain detail layout.
                    if (item.getVerify().equals("待审核")) {
                        if (role.equals("LYJ"))
                            bundle.putBoolean("isValid", true);
                        else
                            bundle.putBoolean("isValid", false);
                    } else {
                        bundle.putBoolean("isValid", false);
                    }
                    ActivityUtils.startActivity(AirportDetailActivity.class, bundle);
                });

            }
        };
    }

    private void getLevel() {
        RetrofitHelper.getApiService().getAirportTypes()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rep -> {
                    // The list is rebuilt on every successful response. Its first entry means all
                    // levels and has the value "".
                    ArrayList<ResourceVarify> mValueList=new ArrayList<>();
                    // The first entry means all levels, with value "".
                    mValueList.add(new ResourceVarify("全部等级", ""));
                    // When the server returns no levels, the filter is not updated and this
                    // response does not reload the list.
                    if (rep.getDatas() != null && rep.getDatas().size() > 0) {
                        for (ResourceTypeBean list : rep.getDatas()) {
                            mValueList.add(new ResourceVarify(list.getName(), list.getSkey()));
                        }
                        condition.setThirdData(mValueList);
                        // Reloads from the first page once the level choices are set.
                        getData(true);
                    }
                }, e -> {
                    handleError(e);
                });
    }
}
