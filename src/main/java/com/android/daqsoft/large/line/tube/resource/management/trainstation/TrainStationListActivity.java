/*
 * Shows a searchable, paged list of train stations with three filters: region, verify state and
 * station level. Each filter change or search stores a value in a field and reloads, and
 * getHttpObservable builds the request from those fields plus the current page. getLevel fetches
 * the levels first, fills the third filter and then makes the first load. Tapping a row opens
 * TrainStationDetailActivity with the row's id, in review mode only for a pending row seen by role
 * LYJ.
 */
package com.android.daqsoft.large.line.tube.resource.management.trainstation;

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

/**
 * 火车站列表：按名称搜索，按地区、审核状态、等级筛选，分页；点开详情，待审核的由旅游局审核
 */
public class TrainStationListActivity extends BaseRecyclerWithSearchActivity<TrainStationListItem> {

    @BindView(R.id.condition)
    ManagementResourceConditionSelectView condition;

    BackgroundUtil backgroundUtil;
    /**
     * initView replaces region with the stored regionCode before any request goes out.
     */
    private String region = "";
    /**
     * Choosing 全部等级 sets this back to the empty string, the same as its start value.
     */
    private String type = "";
    private String verify = "";

    @Override
    public int getLayoutId() {
        return R.layout.activitiy_recreation_list;
    }

    @Override
    public void initView() {
        super.initView();
        titleName.setText("火车站");
        etSearch.setHint("火车站名称");
        backgroundUtil = new BackgroundUtil();
        condition.type.setText("火车站等级");
        // Every selection writes one field and calls getData(true), so the three filters combine;
        // the callback named onTimeSortSelect feeds verify.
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
                type = varify.getValue();
                getData(true);
            }
        });
        setmOnSearchListener(mSearchName -> {
            this.mSearchName = mSearchName;
            getData(true);
        });
        // Runs after the listener is set but before getLevel, so the stored regionCode is already
        // in region when the first list request goes out.
        region = SPUtils.getInstance().getString("regionCode");
        getLevel();
    }

    @Override
    public Observable<BaseResponse<TrainStationListItem>> getHttpObservable() {
        // Argument order is name, verify, region, type, page, then the fixed page size 10; for
        // page 2 this sends "2" and "10".
        return RetrofitHelper.getApiService().getTrainStationList(mSearchName, verify, region, type, String.valueOf(mPage), "10");
    }

    @Override
    public void initAdapter() {
        mAdapter = new BaseQuickAdapter<TrainStationListItem, BaseViewHolder>(R.layout.item_hotel, null) {
            @Override
            protected void convert(BaseViewHolder holder, TrainStationListItem item) {
                holder.setText(R.id.tv_name, item.getName());
                TextView view = holder.getView(R.id.tv_content);
                BackgroundUtil.setStatus(mContext, view, item.getStatus());
                holder.setText(R.id.tv_location, "所属地区：" + item.getMemo());
                holder.setText(R.id.tv_hotel_level, "火车站等级：" + item.getLevel());
                holder.setText(R.id.tv_verify, item.getVerify());
                TextView tvVerify = holder.getView(R.id.tv_verify);
                BackgroundUtil.setRescourceStatusBackground(TrainStationListActivity.this, tvVerify, item.getVerify());
                holder.setOnClickListener(R.id.cv_item, v -> {
                    Bundle bundle = new Bundle();
                    // getId already returns a String; String.valueOf turns a null id into the text
                    // "null".
                    bundle.putString("id", String.valueOf(item.getId()));
                    bundle.putString("resourceType", "trainStation");
                    // 待审核且是旅游局账号时以审核方式打开
                    bundle.putBoolean("isValid", "待审核".equals(item.getVerify()) && "LYJ".equals(role));
                    ActivityUtils.startActivity(TrainStationDetailActivity.class, bundle);
                });
            }
        };
    }

    /**
     * 取火车站等级做第三个筛选项（首项“全部等级”），再加载第一页
     */
    private void getLevel() {
        // bindUntilEvent(DESTROY) ends the stream when the screen is destroyed, so the handler
        // does not touch views of a destroyed activity.
        RetrofitHelper.getApiService().getTrainStationTypes()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rep -> {
                    ArrayList<ResourceVarify> mValueList = new ArrayList<>();
                    mValueList.add(new ResourceVarify("全部等级", ""));
                    // With null data the bar still gets the single 全部等级 entry.
                    if (rep.getDatas() != null) {
                        for (ResourceTypeBean level : rep.getDatas()) {
                            // The level's name is the text shown, and its skey is the value later
                            // sent as type.
                            mValueList.add(new ResourceVarify(level.getName(), level.getSkey()));
                        }
                    }
                    condition.setThirdData(mValueList);
                    // This method loads the list only on this success path; on failure handleError
                    // runs and getData is not called from here.
                    getData(true);
                }, this::handleError);
    }
}
