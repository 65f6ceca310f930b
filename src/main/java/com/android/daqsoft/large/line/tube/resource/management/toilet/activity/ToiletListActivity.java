/*
 * Lists toilet resources in pages of ten, filtered by search text, region and verify status, and
 * opens the detail screen for a tapped row. The filter listener, the search listener and onResume
 * each store a value in a field and call getData(true). getHttpObservable reads those fields to
 * build the request, so they are the state shared between the filters and the query. Each row
 * shows status, region memo, type, a star level tinted from a color pool, and the verify state,
 * and its tap handler decides whether the detail opens in review mode.
 */
package com.android.daqsoft.large.line.tube.resource.management.toilet.activity;

import android.annotation.SuppressLint;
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
import com.android.daqsoft.large.line.tube.resource.management.toilet.ToiletItemBean;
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
 * Description:旅游厕所
 */

public class ToiletListActivity extends BaseRecyclerWithSearchActivity<ToiletItemBean> {


    /**
     * Holds the star-to-color map and the pool of unused color pairs; it lives as long as the
     * activity, so colors stay stable across refreshes and pages.
     */
    private BackgroundUtil backgroundUtil;


    @BindView(R.id.condition)
    ManagementResourceConditionSelectView condition;
    String resourceCode;
    private String region = "";
    private String type = "";
    private String verify = "";


    @Override
    public void initView() {
        super.initView();
        backgroundUtil = new BackgroundUtil();

        titleName.setText("旅游厕所");
        etSearch.setHint("旅游厕所名称");
        // Hides the type filter; only the area and verify filters drive this list.
        condition.type.setVisibility(View.GONE);
        condition.setmOnConditionSelectListener(new ManagementResourceConditionSelectView.OnConditionSelectListener() {
            @Override
            public void onAreaSelect(AreaSelectPopupWindow.Record item) {

                // Replaces the default region taken from shared preferences at the end of
                // initView.
                region = item.selectLocation.getRegion();
                getData(true);
            }

            @Override
            public void onTypeSelect(ResourceVarify item) {


            }

            @Override
            public void onTimeSortSelect(ResourceVarify item) {

                // The time-sort slot of the condition view is used here to set the verify filter
                // value.
                verify = item.getValue();

                getData(true);
            }
        });
        setmOnSearchListener(mSearchName -> {
            this.mSearchName = mSearchName;
            getData(true);
        });
        // The default region is the stored regionCode, replacing the empty initial value until an
        // area is picked.
        region = SPUtils.getInstance().getString("regionCode");


    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first display and returning from the detail
        // screen.
        getData(true);
    }

    @Override
    public Observable<BaseResponse<ToiletItemBean>> getHttpObservable() {

        return RetrofitHelper.getApiService().getToiletList(mSearchName, verify, region, String.valueOf(mPage), "10");

    }

    @Override
    public void initAdapter() {

        mAdapter = new BaseQuickAdapter<ToiletItemBean, BaseViewHolder>(R.layout.item_hotel, null) {
            @SuppressLint("ResourceAsColor")
            @Override
            protected void convert(BaseViewHolder holder, final ToiletItemBean item) {
                holder.setText(R.id.tv_name, item.getName());
                TextView mTv_status = holder.getView(R.id.tv_content);

                BackgroundUtil.setStatus(mContext, mTv_status, item.getStatus());

                holder.setText(R.id.tv_location, "所属地区：" + item.getMemo());

                holder.setText(R.id.tv_hotel_level, "场所类型：" + item.getType());
                holder.setText(R.id.tv_level, item.getStar() + "级");
                holder.setVisible(R.id.tv_level, true);
                // assign each star level its own color pair from the pool on first sight
                if (!backgroundUtil.colors.containsKey(item.getStar()) && backgroundUtil.pa.size() > 0) {
                    // Example: for stars 3, 5, 3 in that order, the first 3 takes the pool head,
                    // which is then removed so that 5 gets the next pair, and the later 3 finds
                    // its key and reuses its pair. Once the pool runs out, an unseen star gets no
                    // entry and colors.get yields null.
                    backgroundUtil.colors.put(item.getStar(), backgroundUtil.pa.get(0));
                    backgroundUtil.pa.remove(0);
                }
                BackgroundUtil.setLevelBackground((TextView) holder.getView(R.id.tv_level), backgroundUtil.colors.get(item.getStar()));

                holder.setText(R.id.tv_verify, item.getVerify());
                TextView verify = holder.getView(R.id.tv_verify);
                BackgroundUtil.setRescourceStatusBackground(ToiletListActivity.this, verify, item.getVerify());


                holder.setOnClickListener(R.id.cv_item, v -> {

                    Bundle bundle = new Bundle();
                    // The id is sent as text, and resourceType is fixed to toilet, which the
                    // detail screen passes on to its log fragment.
                    bundle.putString("id", String.valueOf(item.getId()));
                    bundle.putString("resourceType", "toilet");

                    // Review mode (isValid true) is chosen only when the row's verify text is the
                    // pending value and the role is LYJ; every other case opens the plain detail
                    // view. A null verify would throw here.
                    if (item.getVerify().equals("待审核")) {

                        if (role.equals("LYJ")) {
                            bundle.putBoolean("isValid", true);

                        } else {
                            bundle.putBoolean("isValid", false);
                        }
                    } else {
                        bundle.putBoolean("isValid", false);
                    }

                    ActivityUtils.startActivity(ToiletDetailActivity.class, bundle);

                });
            }
        };

    }

    /**
     * Maps a status name to an index, then maps the index to a background and text color pair; an
     * unmatched name gives -1, which hits no case and leaves the view's colors unchanged.
     */
    private void setLevel(Context mContext, TextView tv_level, String status) {
        int level;
        switch (status) {
            case "特级":
                level = 1;
                break;
            case "高级":
                level = 0;
                break;
            case "中级":
                level = 2;
                break;
            case "初级":
                level = 3;
                break;
            default:
                level = -1;
                break;
        }
        switch (level) {
            case 0:
                tv_level.setBackgroundColor(Color.parseColor("#EAFFFA"));
                tv_level.setTextColor(Color.parseColor("#0FD6AA"));
                break;
            case 1:
                tv_level.setBackgroundColor(Color.parseColor("#E6FAFF"));
                tv_level.setTextColor(Color.parseColor("#04BAEC"));
                break;
            case 2:
                tv_level.setBackgroundColor(Color.parseColor("#F1F3FF"));
                tv_level.setTextColor(Color.parseColor("#4b76f1"));
                break;
            case 3:
                tv_level.setBackgroundColor(Color.parseColor("#EFFFEA"));
                tv_level.setTextColor(Color.parseColor("#3FB815"));
                break;

        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activitiy_recreation_list;
    }

}
