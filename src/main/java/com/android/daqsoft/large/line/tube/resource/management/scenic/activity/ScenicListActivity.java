/*
 * Shows a searchable, filterable list of scenic spots, and each row opens either a review screen
 * or a detail screen. The search text, region, review state (verify) and level (type) are kept in
 * fields. Each search or condition change writes one of them and calls getData(true).
 * getHttpObservable reads all four, together with mPage, to build the request. Each onResume
 * fetches the level options, fills the condition view's third selector, resets type to the
 * all-levels entry and reloads.
 */
package com.android.daqsoft.large.line.tube.resource.management.scenic.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseRecyclerWithSearchActivity;
import com.android.daqsoft.large.line.tube.complaints.AreaSelectPopupWindow;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.management.ResourceTypeBean;
import com.android.daqsoft.large.line.tube.resource.management.scenic.bean.ScenicListItem;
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

/*
景区列表
 */
public class ScenicListActivity extends BaseRecyclerWithSearchActivity<ScenicListItem> {


    /**
     * Filter bar bound by the generated binding class; its three callbacks write the filter fields
     * below.
     */
    @BindView(R.id.condition)
    ManagementResourceConditionSelectView condition;


    /**
     * Filter values sent with every list request; they stay empty strings until a selection or the
     * stored region code sets them.
     */
    private String region = "";
    private String type = "";
    private String verify = "";

    @Override
    public void initView() {
        super.initView();
        titleName.setText("景区");
        etSearch.setHint("景区名称");
        setmOnSearchListener(mSearchName -> {
            // The lambda parameter shadows the inherited field, so the explicit this is needed to
            // store the new search text.
            this.mSearchName = mSearchName;
            getData(true);
        });
        // The third selector is relabelled for levels; its options only arrive later, from
        // getLevel.
        condition.type.setText("景区等级");
        condition.setmOnConditionSelectListener(new ManagementResourceConditionSelectView.OnConditionSelectListener() {
            @Override
            public void onAreaSelect(AreaSelectPopupWindow.Record record) {
                region = record.selectLocation.getRegion();
                getData(true);
            }

            @Override
            public void onTimeSortSelect(ResourceVarify varify) {
                // Although this callback is named for time sorting, it feeds the verify filter,
                // not a sort order.
                verify = varify.getValue();
                getData(true);
            }

            @Override
            public void onTypeSelect(ResourceVarify varify) {
                type = varify.getValue();
                getData(true);
            }
        });
        // Replaces the empty default with the stored region code; a later area selection
        // overwrites it.
        region = SPUtils.getInstance().getString("regionCode");


    }

    @Override
    public Observable<BaseResponse<ScenicListItem>> getHttpObservable() {

        // Arguments go in the order name, verify, region, type, page, size. With no review or
        // level filter, page 2 sends (name, "", region, "", "2", "10").
        return RetrofitHelper.getApiService().getResourceScenicList(mSearchName, verify, region, type, String.valueOf(mPage), "10");
    }

    @Override
    public void initAdapter() {
        // Reuses the hotel row layout, and the adapter starts with null data.
        mAdapter = new BaseQuickAdapter<ScenicListItem, BaseViewHolder>(R.layout.item_hotel, null) {
            @Override
            protected void convert(BaseViewHolder helper, ScenicListItem item) {
                helper.setText(R.id.tv_name, item.getName());
                TextView tv_status = helper.getView(R.id.tv_content);
                // The status view is handled entirely by BackgroundUtil.setStatus; no text is set
                // on it here.
                BackgroundUtil.setStatus(mContext, tv_status, item.getStatus());
                helper.setText(R.id.tv_location, "所属地区：" + item.getMemo());
                helper.setText(R.id.tv_hotel_level, "景区等级：" + item.getSceneryLevel());
                helper.setText(R.id.tv_verify, item.getVerify());
                TextView tv_verify = helper.getView(R.id.tv_verify);
                BackgroundUtil.setRescourceStatusBackground(ScenicListActivity.this, tv_verify, item.getVerify());
                helper.setOnClickListener(R.id.cv_item, view -> {
                    // Only a pending row opened by role "LYJ" goes to the review screen. Every
                    // other row, pending or not, opens the detail screen with the same three
                    // extras.
                    if("待审核".equals(item.getVerify())){
                        // 状态：待审核
                        if(role.equals("LYJ")){
                            //如果role是LYJ，进入审核页面
                            Bundle b = new Bundle();
                            b.putString("resourceCode", String.valueOf(item.getResourceCode()));
                            b.putString("id", String.valueOf(item.getId()));
                            b.putString("resourceType", "scenery");
                            ActivityUtils.startActivity(MScenicValideActivity.class, b);
                        }else{
                            //如果不是，进入Detail页面
                            Bundle b = new Bundle();
                            b.putString("resourceCode", String.valueOf(item.getResourceCode()));
                            b.putString("id", String.valueOf(item.getId()));
                            b.putString("resourceType", "scenery");
                            ActivityUtils.startActivity(MScenicDetailActivity.class, b);
                        }
                    }else{
                        Bundle b = new Bundle();
                        b.putString("resourceCode", String.valueOf(item.getResourceCode()));
                        b.putString("id", String.valueOf(item.getId()));
                        b.putString("resourceType", "scenery");
                        ActivityUtils.startActivity(MScenicDetailActivity.class, b);
                    }
                });
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. When level options come back, it resets the level filter to all
        // levels and reloads the list.
        getLevel();
    }

    /**
     * The request is disposed on DESTROY and runs on the io scheduler. Results are delivered on
     * the main thread, where the condition view is updated.
     */
    private void getLevel() {
        RetrofitHelper.getApiService()
                .getResourcScenicLevel()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rBaseResponse -> {
                    ArrayList<ResourceVarify> data = new ArrayList<>();
                    // The all-levels entry, whose value is empty, always comes first, so
                    // data.get(0).getValue() is "" and the type filter is cleared.
                    data.add(new ResourceVarify("全部等级", ""));
                    // If the server returns no level entries, neither the selector nor the list is
                    // refreshed here.
                    if (rBaseResponse.getDatas() != null && rBaseResponse.getDatas().size() > 0) {
                        for (int i = 0; i < rBaseResponse.getDatas().size(); i++) {
                            ResourceTypeBean m = rBaseResponse.getDatas().get(i);
                            data.add(new ResourceVarify(m.getName(), m.getSkey()));
                        }
                        condition.setThirdData(data);
                        type = data.get(0).getValue();
                        getData(true);
                    }


                }, throwable -> {
                    handleError(throwable);
                });
    }

    @Override
    public int getLayoutId() {
        // Shares the agency list layout, which must contain a view with id condition for the
        // binding to succeed.
        return R.layout.activity_agency_list;
    }

}
