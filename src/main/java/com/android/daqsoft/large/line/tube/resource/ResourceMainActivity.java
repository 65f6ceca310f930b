/*
 * Shows a three-column grid of resource categories with their counts, fetched for the stored
 * resource code and user type, and sends a tap on a category to its list screen. initView reads
 * both stored values, builds the adapter, wires pull-to-refresh and starts the first load.
 * getResourceTotal requests the totals off the main thread and, back on it, stops the spinner,
 * switches between the grid and the empty frame and calls bindData. bindData attaches an icon from
 * the code-to-drawable map built by initImages, then hands the list to the adapter.
 */
package com.android.daqsoft.large.line.tube.resource;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.management.agency.activity.ManagementAgencyListActivity;
import com.android.daqsoft.large.line.tube.resource.management.guide.GuideListActivity;
import com.android.daqsoft.large.line.tube.resource.travelagency.activity.TravelGuideListActivity;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 资源统计
 * 全部资源列表，根据身份显示不同资源的数量
 *
 */
public class ResourceMainActivity extends BaseWithBackActivity {
    @BindView(R.id.list)
    RecyclerView recyclerView;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    /**
     * Starts with no data; its items are replaced as a whole by bindData after each load that
     * returns data.
     */
    BaseQuickAdapter mAdapter;
    /**
     * Holds the last response payload; it is overwritten on every load that returns non-null data
     * and left as is when the data is null.
     */
    TotalBean totalBeans;
    /**
     * Maps a category code to its drawable resource; initImages fills it in initView before the
     * first load, so bindData can rely on it.
     */
    Map<String, Integer> images = new HashMap<>();
    /**
     * Both values are read from SPUtils in initView and sent unchanged with every totals request;
     * role also decides where GUIDE and TRAVEL taps lead.
     */
    String resourceCode;
    String role;

    @Override
    public int getLayoutId() {
        return R.layout.activity_resource_total;
    }

    @Override
    public void initView() {
        super.initView();
        resourceCode = SPUtils.getInstance().getString("resourceCode");
        role = SPUtils.getInstance().getString("userTypeCode");
        titleName.setText("资源管理");
        initImages();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new BaseQuickAdapter<TotalBean.ListsBean, BaseViewHolder>(R.layout.item_resource_total, null) {
            @Override
            protected void convert(BaseViewHolder helper, TotalBean.ListsBean item) {
                helper.setText(R.id.count, String.valueOf(item.getTotal()));
                TextView name = helper.getView(R.id.image_name);
                // Zero means bindData found no icon for this code, so no top drawable is set and
                // only the count and name show.
                if (item.getImageId() != 0) {
                    Drawable drawable = getResources().getDrawable(item.getImageId());
                    name.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                }
                name.setText(item.getName());
                helper.setOnClickListener(R.id.cv_view, view -> {
                    try {
                        // GUIDE and TRAVEL open a fixed screen chosen by role (TRAVEL's action is the
                        // agency's own branch list); every other code is used as an intent action.
                        if (item.getCode().equals("GUIDE")) {
                            if (role.equals("LXS")) {
                                ActivityUtils.startActivity(TravelGuideListActivity.class);
                            } else {
                                ActivityUtils.startActivity(GuideListActivity.class);
                            }
                        } else if (item.getCode().equals("TRAVEL") && !role.equals("LXS")) {
                            ActivityUtils.startActivity(ManagementAgencyListActivity.class);
                        } else {
                            // The code string itself becomes the intent action, e.g. HOTEL gives
                            // an implicit intent with action HOTEL, which only an activity
                            // declaring that action can receive.
                            String action = item.getCode();
                            Intent intent = new Intent();
                            intent.setAction(action);
                            ActivityUtils.startActivity(intent);
                        }
                    } catch (ActivityNotFoundException e) {
                        ToastUtils.showLong("当前页面未配置\n请联系开发者");
                    }
                });
            }
        };
        recyclerView.setAdapter(mAdapter);
        swipe.setOnRefreshListener(() -> {
            getResourceTotal();
        });
        getResourceTotal();

    }

    /**
     * A code missing from this map gets no icon; BUS and BUSDRIVER share one drawable.
     */
    private void initImages() {
        images.put("HOTEL", R.mipmap.ziyuanguanli_jiudian_icon);
        images.put("SCENERY", R.mipmap.ziyuanguanli_jingqu_icon);
        images.put("GUIDE", R.mipmap.ziyuanguanli_daoyou_icon);
        images.put("BRANCH", R.mipmap.ziyuanguanli_wangdian_icon);
        images.put("TRAVEL", R.mipmap.ziyuanguanli_lvxingshe_icon);
        images.put("STAFF", R.mipmap.ziyuanguanli_yuangong_icon);
        images.put("RECREATION", R.mipmap.ziyuanguanli_yule_icon);
        images.put("DINING", R.mipmap.ziyuanguanli_food_icon);
        images.put("SHOPPING", R.mipmap.ziyuanguanli_shop_icon);
        images.put("GUIDEPANY", R.mipmap.ziyuanguanli_dfcompany_icon);
        images.put("BUSCOMPANY", R.mipmap.ziyuanguanli_yscompany_icon);
        images.put("BUS", R.mipmap.ziyuanguanli_bus_icon);
        images.put("BUSDRIVER", R.mipmap.ziyuanguanli_bus_icon);
        images.put("TOILET", R.mipmap.ziyuanguanli_wc_icon);
        images.put("AIRPORT", R.mipmap.ziyuanguanli_airport_icon);
        images.put("BUSSTATION", R.mipmap.ziyuanguanli_qichezhan_icon);
        images.put("GAS", R.mipmap.ziyuanguanli_gas_icon);
        images.put("FARMHOUSE", R.mipmap.ziyuanguanli_nongjiale_icon);
        images.put("TRAINS", R.mipmap.ziyuanguanli_huochezhan_icon);
        images.put("CAR", R.mipmap.ziyuanguanli_cheliang_icon);
        images.put("BOAT", R.mipmap.ziyuanguanli_youchuan_icon);
        images.put("ASSOC", R.mipmap.ziyuanguanli_xiehui_icon);
        images.put("FRONTIER", R.mipmap.ziyuanguanli_bianfangzhan_icon);
    }

    private void getResourceTotal() {
        // The request runs on the IO scheduler and its result arrives on the main thread, where
        // all the view changes below happen.
        RetrofitHelper.getApiService()
                .getResourceTotal(resourceCode, role)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listBaseResponse -> {
                    // The spinner is stopped before the null check, so a response without data
                    // still ends the refresh.
                    if (swipe.isRefreshing()) {
                        swipe.setRefreshing(false);
                    }
                    if (listBaseResponse.getData() != null) {
                        totalBeans = listBaseResponse.getData();
                        // An empty list shows the no-data frame instead of the grid; bindData
                        // still runs, so the adapter is emptied too.
                        if (totalBeans.getLists().size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            frameNoData.setVisibility(View.GONE);
                        } else {
                            frameNoData.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                        bindData();
                    }
                }, throwable -> handleError(throwable));
    }

    private void bindData() {
        // Items whose code is not in images keep their existing image id, and the item renderer
        // shows no icon when that id is zero.
        for (TotalBean.ListsBean listsBean : totalBeans.getLists()) {
            if (images.containsKey(listsBean.getCode())) {
                listsBean.setImageId(images.get(listsBean.getCode()));
            }
        }
        mAdapter.setNewData(totalBeans.getLists());
    }

}
