/*
 * Lists checkpoints page by page, with a name search and with area and sort filters, and opens the
 * detail screen for a tapped row. Each filter or search change stores the new value in a field and
 * calls getData(true). The base class then calls getHttpObservable, which sends the current search
 * name, verify value, region and page. The list also reloads each time the screen resumes, so
 * changes made on the detail screens show on return.
 */
package com.android.daqsoft.large.line.tube.resource.management.frontierStation;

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

public class FrontierStationListActivity extends BaseRecyclerWithSearchActivity<FrontierStationListItem> {

    @BindView(R.id.condition)
    ManagementResourceConditionSelectView condition;
    /**
     * Region code sent with each request; it starts empty and is replaced by the saved regionCode
     * at the end of initView.
     */
    private String region = "";
    private String type = "";
    /**
     * Value from the sort selector, sent as the verify argument of the list request.
     */
    private String verify = "";
    String resourceCode;
    private BackgroundUtil backgroundUtil;

    @Override
    public void initView() {
        super.initView();
        backgroundUtil = new BackgroundUtil();
        titleName.setText("检查站");
        etSearch.setHint("检查站名称");
        condition.setmOnConditionSelectListener(new ManagementResourceConditionSelectView.OnConditionSelectListener() {
            @Override
            public void onAreaSelect(AreaSelectPopupWindow.Record record) {
                // The region is taken from the location inside the chosen area record.
                region = record.selectLocation.getRegion();
                getData(true);
            }

            @Override
            public void onTypeSelect(ResourceVarify typeVerify) {
                type = typeVerify.getValue();
                getData(true);
            }

            @Override
            public void onTimeSortSelect(ResourceVarify timeSortVerify) {
                verify = timeSortVerify.getValue();
                getData(true);
            }
        });
        // The type selector is hidden on this screen.
        condition.type.setVisibility(View.GONE);
        setmOnSearchListener(name -> {
            mSearchName = name;
            getData(true);
        });
        // The stored region code becomes the starting area filter until the user picks another
        // area.
        region = SPUtils.getInstance().getString("regionCode");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads with true each time the screen comes back, e.g. after a review done on the
        // detail screen.
        getData(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activitiy_recreation_list;
    }

    @Override
    public Observable<BaseResponse<FrontierStationListItem>> getHttpObservable() {
        // The page number is sent as a string and the page size is fixed at 10.
        return RetrofitHelper.getApiService().getFrontierList(mSearchName, verify, region, String.valueOf(mPage), "10");
    }

    @Override
    public void initAdapter() {
        // Rows reuse the hotel item layout with its level badge hidden, and the region line shows
        // the memo field.
        mAdapter = new BaseQuickAdapter<FrontierStationListItem, BaseViewHolder>(R.layout.item_hotel, null) {
            @Override
            protected void convert(BaseViewHolder helper, FrontierStationListItem item) {
                helper.setText(R.id.tv_name, item.getName());
                TextView tv = helper.getView(R.id.tv_content);
                // The content view's look is set from the row's status value.
                BackgroundUtil.setStatus(mContext, tv, item.getStatus());
                helper.setVisible(R.id.tv_hotel_level, false);
                helper.setText(R.id.tv_location, "所属地区：" + item.getMemo());
                helper.setText(R.id.tv_verify, item.getVerify());

                TextView tvVerify = helper.getView(R.id.tv_verify);
                // Colours the review badge from its text.
                BackgroundUtil.setRescourceStatusBackground(FrontierStationListActivity.this,tvVerify, item.getVerify());


                // 条目点击进入详情
                helper.setOnClickListener(R.id.cv_item, view -> {
                    Bundle bundle = new Bundle();
                    // These keys match the extras FrontierStationDetailActivity reads: id,
                    // resourceType and isValid.
                    bundle.putString("id", String.valueOf(item.getId()));
                    bundle.putString("resourceType", "frontierStation");
                    // isValid is true only when the row is 待审核 and role equals LYJ; a 待审核 row seen
                    // under any other role, or a row with any other status, opens the tabbed
                    // detail instead.
                    if(item.getVerify().equals("待审核")){
                        if (role.equals("LYJ")) {
                            bundle.putBoolean("isValid", true);
                        } else {
                            bundle.putBoolean("isValid", false);
                        }
                    }else{
                        bundle.putBoolean("isValid", false);
                    }
                    ActivityUtils.startActivity(FrontierStationDetailActivity.class, bundle);
                });
            }
        };
    }



    /**
     * Sets a background and text colour pair for each of four level names; any other name leaves
     * the view unchanged.
     */
    private void setLevel(Context context, TextView textView, String star) {
        switch (star) {
            case "高级":
                textView.setBackgroundColor(Color.parseColor("#EAFFFA"));
                textView.setTextColor(Color.parseColor("#0FD6AA"));
                break;
            case "特级":
                textView.setBackgroundColor(Color.parseColor("#E6FAFF"));
                textView.setTextColor(Color.parseColor("#04BAEC"));
                break;
            case "中级":
                textView.setBackgroundColor(Color.parseColor("#F1F3FF"));
                textView.setTextColor(Color.parseColor("#4b76f1"));
                break;
            case "初级":
                textView.setBackgroundColor(Color.parseColor("#EFFFEA"));
                textView.setTextColor(Color.parseColor("#3FB815"));
                break;
        }
    }
}
