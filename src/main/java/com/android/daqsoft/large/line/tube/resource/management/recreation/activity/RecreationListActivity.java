/*
 * Lists entertainment venues with a name search and three filters: area, verify state and venue
 * type. Each filter stores its value in a field and reloads the list. getHttpObservable reads
 * those fields plus the search text and page, so a change takes effect only through the next
 * getData call. Tapping a row opens the detail screen, or the review screen when the row is
 * pending review and role is "LYJ".
 */
package com.android.daqsoft.large.line.tube.resource.management.recreation.activity;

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

/**
 * TAG: 娱乐场所列表页面
 */
public class RecreationListActivity extends BaseRecyclerWithSearchActivity<RecreationListBean> {


    /**
     * Filter bar bound from the layout; this activity sets its type label and its third option
     * list.
     */
    @BindView(R.id.condition)
    ManagementResourceConditionSelectView condition;

    String resourceCode;

    /**
     * 行政区ID
     */
    private String region = "";
    /**
     * 场所类型
     */
    private String type = "";
    /**
     * 审核类型
     */
    private String verify = "";


    @Override
    public void initView() {
        super.initView();
        titleName.setText("娱乐场所");
        etSearch.setHint("娱乐场所名称");
        condition.type.setText("场所类型");
        condition.setmOnConditionSelectListener(new ManagementResourceConditionSelectView.OnConditionSelectListener() {
            @Override
            public void onAreaSelect(AreaSelectPopupWindow.Record record) {
                // The chosen location's region replaces the stored one, then the list reloads
                // through getData(true).
                region = record.selectLocation.getRegion();
                getData(true);
            }

            @Override
            public void onTimeSortSelect(ResourceVarify item) {
                // The verify filter is fed from onTimeSortSelect, so the value picked in that
                // dropdown goes into verify, not into a sort order.
                verify = item.getValue();
                getData(true);
            }

            @Override
            public void onTypeSelect(ResourceVarify item) {
                // An empty value, which comes from the "全部类型" entry, clears the type filter.
                type = item.getValue();
                getData(true);
            }
        });

        // The search text is stored in mSearchName before the reload, because getHttpObservable
        // reads it from there.
        setmOnSearchListener(searchName -> {
            mSearchName = searchName;
            getData(true);
        });

        // Overwrites the empty default of region, so the stored region code becomes the starting
        // area filter before any request is built.
        region= SPUtils.getInstance().getString("regionCode");

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from a detail screen refetches the types and reloads
        // the list with the type picked.
        getTypes();
    }


    @Override
    public Observable<BaseResponse<RecreationListBean>> getHttpObservable() {
        // Argument order matters: search text, verify, region, type, the page as text, then a
        // fixed "10". For example, page 2 sends "2".
        return RetrofitHelper.getApiService()
                .getRecreationList(mSearchName,verify,region,type,String.valueOf(mPage),"10");
    }

    @Override
    public void initAdapter() {
        mAdapter = new BaseQuickAdapter<RecreationListBean, BaseViewHolder>(R.layout.item_hotel, null) {
            @Override
            protected void convert(BaseViewHolder helper, RecreationListBean item) {

                helper.setText(R.id.tv_name,item.getName());

                TextView status = helper.getView(R.id.tv_content);
                // Both the status label and the verify label get their look from BackgroundUtil,
                // based on the raw strings.
                BackgroundUtil.setStatus(mContext,status,item.getStatus());
                //所属地区
                helper.setText(R.id.tv_location,"所属地区："+item.getMemo());
                //娱乐场所类型
                helper.setText(R.id.tv_hotel_level,"场所类型："+item.getType());
                helper.setText(R.id.tv_verify,item.getVerify());
                TextView mAgencyVarify = helper.getView(R.id.tv_verify);
                BackgroundUtil.setRescourceStatusBackground(RecreationListActivity.this, mAgencyVarify, item.getVerify());

                helper.setOnClickListener(R.id.cv_item,view-> {
                    // A row reaches the review screen only when its verify text equals "待审核" and
                    // role equals "LYJ"; every other case opens RecreationDetailActivity. All
                    // three branches send the same three extras, with resourceType fixed to
                    // "recreation".
                    if (item.getVerify().equals("待审核")){
                        if (role.equals("LYJ")){

                            Bundle bundle = new Bundle();
                            bundle.putString("resourceCode",String.valueOf(item.getResourceCode()));
                            bundle.putString("id",String.valueOf(item.getId()));
                            bundle.putString("resourceType","recreation");
                            ActivityUtils.startActivity(RecreationValidActivity.class, bundle);
                        }else {
                            Bundle bundle = new Bundle();
                            bundle.putString("resourceCode",String.valueOf(item.getResourceCode()));
                            bundle.putString("id",String.valueOf(item.getId()));
                            bundle.putString("resourceType","recreation");
                            ActivityUtils.startActivity(RecreationDetailActivity.class, bundle);
                        }
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putString("resourceCode",String.valueOf(item.getResourceCode()));
                        bundle.putString("id",String.valueOf(item.getId()));
                        bundle.putString("resourceType","recreation");
                        ActivityUtils.startActivity(RecreationDetailActivity.class, bundle);
                    }
                });
            }
        };
    }


    /**
     * Fetches venue types on the io scheduler and handles the result on the main thread. The
     * subscription is disposed when the activity is destroyed.
     */
    private void getTypes(){
        RetrofitHelper.getApiService().getRecreationTypes()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res->{
                    ArrayList<ResourceVarify> data = new ArrayList<>();
                    // The "all types" entry with an empty key always comes first.
                    data.add(new ResourceVarify("全部类型",""));

                    // When the response has no types, the condition view keeps its previous
                    // options and this method does not reload the list.
                    if (res.getDatas()!= null && res.getDatas().size()> 0){
                        for (ResourceTypeBean db :res.getDatas()){
                            data.add(new ResourceVarify(db.getName(),db.getSkey()));
                        }
                        condition.setThirdData(data);
                        getData(true);
                    }
            },e->{
                    // On failure the error goes to handleError, and the filter options stay as
                    // they were.
                    handleError(e);
                });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activitiy_recreation_list;
    }
}
