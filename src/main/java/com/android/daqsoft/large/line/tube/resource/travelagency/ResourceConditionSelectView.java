/*
 * A two-button filter bar laid out in a row. One button opens an area picker. The other opens a
 * drop-down list of review statuses loaded from the server. Both popups are built on their first
 * use and reused after that, and the status popup's adapter is bound to the sorts list that
 * getData refills. A choice reaches the registered OnConditionSelectListener and its name replaces
 * the button text; with no listener set, neither popup reports a choice or changes the text.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.complaints.AreaSelectPopupWindow;
import com.android.daqsoft.large.line.tube.complaints.Entity.Location;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.management.ManagementMainActivity;
import com.android.daqsoft.large.line.tube.resource.travelagency.bean.ResourceVarify;
import com.android.daqsoft.large.line.tube.utils.LocationPraseUtil;
import com.android.daqsoft.large.line.tube.view.popupwindow.BasePopupWindow;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseApplication;
import com.example.tomasyb.baselib.refresh.util.DensityUtil;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.widget.CenterDrawableTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 条件选择控件
 *
 */
public class ResourceConditionSelectView extends LinearLayout {

    /**
     * area opens the region picker and timeSort opens the review-status list; each keeps its own
     * selected state as an open or closed marker.
     */
    public CenterDrawableTextView area, timeSort;

    /**
     * Filled only by getData, and it stays empty until a load succeeds.
     */
    List<ResourceVarify> sorts = new ArrayList<>();
    /**
     * Created by the first listChooseWindowS call and reused by every later call.
     */
    BasePopupWindow listPopupWindow = null;

    /**
     * Null until the status popup is first opened.
     */
    BaseQuickAdapter adapter;
    /**
     * Created by the first click that selects the area button.
     */
    AreaSelectPopupWindow areaSelectPopupWindow;
    private View listContent;
    private OnConditionSelectListener mOnConditionSelectListener;

    /**
     * The (Context, AttributeSet) constructor is the one LayoutInflater calls, so the bar can be
     * placed in layout XML, as BranchAgencyListActivity's layout does.
     */
    public ResourceConditionSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context, attrs);
    }

    /**
     * 初始化布局
     *
     * @param context
     * @param attrs
     */
    private void initView(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.HORIZONTAL);
        // Width 0 with weight 1 splits the row evenly between the two buttons at 36dp high; the
        // same params object serves both addView calls.
        LayoutParams layoutParams = new LayoutParams(0, DensityUtil.dp2px(36));
        layoutParams.weight = 1;
        //区域

        area = (CenterDrawableTextView) LayoutInflater.from(context).inflate(R.layout.item_condition, null);
        area.setId(R.id.complaint_areas);
        // This label stays until a region is picked and a listener is set.
        area.setText("所属地区");
        addView(area, layoutParams);
        timeSort = (CenterDrawableTextView) LayoutInflater.from(context).inflate(R.layout.item_condition, null);
        timeSort.setId(R.id.complaint_time_sort);
        timeSort.setText("审核状态");
        addView(timeSort, layoutParams);
        //所属地区
        area.setOnClickListener(v -> {
            // A click while the button is selected only clears that state; it neither shows nor
            // dismisses the popup, and no dismiss listener on the area popup clears it here.
            if (area.isSelected()) {
                area.setSelected(false);
            } else {
                area.setSelected(true);
                if (areaSelectPopupWindow == null) {
                    // Preselection runs once, with the region code stored in preferences at this
                    // moment.
                    areaSelectPopupWindow = AreaSelectPopupWindow.getInstance(context, false);

                    String code = SPUtils.getInstance().getString("regionCode");
                    // The stored code is resolved in the location tree held by
                    // ManagementMainActivity, both to the location itself and to its parent.
                    Location location = LocationPraseUtil.getLocationNameByCode(ManagementMainActivity.locationEntities, code);
                    Location parent = LocationPraseUtil.getSuperLocationByCode(ManagementMainActivity.locationEntities, code);
                    // If no location matches the code, the picker opens with nothing preselected.
                    if (location != null) {
                        // Picks the depth to preselect. A location whose isChild() is false goes
                        // in with its grandparent, its parent and itself. A child that has a
                        // parent goes in as a city under that parent. A location with no parent
                        // goes in as a province across the whole tree.
                        if (!location.isChild()) {
                            Location superLocationByCode = LocationPraseUtil.getSuperLocationByCode(ManagementMainActivity.locationEntities, parent.getRegion());
                            areaSelectPopupWindow.selectDirect(superLocationByCode.getName(), parent.getName(), location.getName());
                            areaSelectPopupWindow.setDirectDatas(parent.getSub(), location);
                        } else if (parent != null) {
                            areaSelectPopupWindow.selectCity(parent.getName(), location.getName());
                            areaSelectPopupWindow.setCityDatas(parent.getSub(), location);
                        } else {
                            areaSelectPopupWindow.selectProvince(location.getName());
                            areaSelectPopupWindow.setProvinceDatas(ManagementMainActivity.locationEntities, location);
                        }
                    }
                    // Registered only once, when the popup is built. The listener field is read at
                    // pick time, so a listener set later still receives later picks.
                    areaSelectPopupWindow.setOnDataSelectListener(r -> {
                        if (mOnConditionSelectListener != null) {
                            mOnConditionSelectListener.onAreaSelect(r);
                            if (r != null && r.selectLocation != null) {
                                area.setText(r.selectLocation.getName());
                            }
                        }
                    });
                }
                // This guard keeps a popup that is already showing from being shown again.
                if (!areaSelectPopupWindow.isShowing()) {
                    areaSelectPopupWindow.show(area);
                }
            }
        });

        //审核状态
        timeSort.setOnClickListener(v -> {
            if (timeSort.isSelected()) {
                timeSort.setSelected(false);
            } else {
                timeSort.setSelected(true);
                // Clicking the status button always passes the shared sorts list, so the adapter
                // displays whatever getData has added to it so far. Request the options again if no
                // earlier load has succeeded.
                if (sorts.isEmpty())
                    getData();
                // Opens the status drop-down under the button, or reuses it if it already exists.
                listChooseWindowS(timeSort, sorts);
            }
        });

        // Loads the status options about one second after construction. Observable.timer fires on
        // RxJava's computation scheduler, and getData moves its result to the main thread.
        Observable.timer(1, TimeUnit.SECONDS).subscribe(aLong -> {
            getData();
        });
    }

    public void setmOnConditionSelectListener(OnConditionSelectListener mOnConditionSelectListener) {
        this.mOnConditionSelectListener = mOnConditionSelectListener;
    }


    /**
     * 选择审核状态弹框
     *
     * @param v
     */
    public void listChooseWindowS(final View v, List<ResourceVarify> datas) {

        listContent = LayoutInflater.from(BaseApplication.getInstance().activity).inflate(R.layout.window_list_choose, null, false);
        if (listPopupWindow == null) {

            // -1 and -2 are the values of MATCH_PARENT and WRAP_CONTENT, giving full width and
            // content height, and true makes the popup focusable.
            listPopupWindow = new BasePopupWindow(listContent, -1, -2, true);
            // A transparent background together with outside touch lets a tap outside the popup
            // close the list.
            listPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
            listPopupWindow.setOutsideTouchable(true);
            listPopupWindow.setTouchable(true);
            listPopupWindow.setFocusable(true);

            // Clears the selected state of the view passed on the first call, which is timeSort
            // when the status button opens the list.
            listPopupWindow.setOnDismissListener(() -> {
                v.setSelected(false);
            });

            listPopupWindow.resetDarkPosition();
            listPopupWindow.darkBelow(this);

            RecyclerView recyclerView = listContent.findViewById(R.id.window_list_choose_recycler);
            recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance().activity));

            // Bound to the list given on the first call; the status button passes sorts.
            adapter = new BaseQuickAdapter<ResourceVarify, BaseViewHolder>(R.layout.item_window_list_choose, datas) {

                // Holds the last label marked selected, so picking another row unmarks it and
                // keeps a single selection.
                TextView previous;

                @Override
                protected void convert(BaseViewHolder helper, ResourceVarify item) {
                    TextView chooseName = helper.getView(R.id.item_window_list_choose_name);
                    helper.setText(R.id.item_window_list_choose_name, item.getName());
                    helper.setOnClickListener(R.id.item_window_list_choose_name, (view) -> {
                        // With no listener set, tapping a row does nothing and the list does not
                        // close.
                        if (mOnConditionSelectListener != null) {
                            // Tapping the row that is already selected unselects it, but the text
                            // update, the listener call and the dismiss below still run.
                            if (chooseName.isSelected()) {
                                chooseName.setSelected(false);
                            } else {
                                chooseName.setSelected(true);
                                if (previous != null && previous != chooseName) {
                                    previous.setSelected(false);
                                }
                                previous = chooseName;
                            }
                            timeSort.setText(item.getName());
                            if (mOnConditionSelectListener != null) {
                                mOnConditionSelectListener.onTimeSortSelect(item);
                            }
                            // Dismissing runs the dismiss listener, which clears the button's
                            // selected state.
                            listPopupWindow.dismiss();
                        }
                    });
                }
            };

            recyclerView.setAdapter(adapter);
        }
        // Anchors the popup below v on each call.
        listPopupWindow.showAsDropDown(v);
    }

    private Context mContext;

    /**
     * Fetches the review statuses and puts an "all" entry with an empty value first. Errors are
     * ignored; the list is rebuilt on each successful call.
     */
    private void getData() {
        RetrofitHelper.getApiService()
                .getVarifyLsit()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResp -> {
                    // Only code 0 with a non-null list replaces the options; any other response
                    // keeps the old list. For example, two statuses from the server leave sorts
                    // with three entries, and the "all" entry is at index 0.
                    if (baseResp.getCode() == 0 && baseResp.getDatas() != null) {
                        ResourceVarify varify = new ResourceVarify("全部状态", "");
                        sorts.clear();
                        sorts.add(varify);
                        sorts.addAll(baseResp.getDatas());
                        adapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                });
    }

    /**
     * Sets the alpha of the window of the activity held by BaseApplication, from 0 for transparent
     * to 1 for opaque, for example 0.5 for half-transparent. The attributes must be set back for
     * the change to take effect.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = BaseApplication.getInstance().activity.getWindow().getAttributes();
        lp.alpha = alpha;
        BaseApplication.getInstance().activity.getWindow().setAttributes(lp);
    }

    /**
     * onAreaSelect receives the picker's record. onTimeSortSelect receives the chosen status,
     * including the "all" entry, whose value is empty.
     */
    public interface OnConditionSelectListener {
        void onAreaSelect(AreaSelectPopupWindow.Record record);

        void onTimeSortSelect(ResourceVarify varify);
    }

    public interface WindowDataBack {
        void windowBack(int id, String name);

        void varifySelect(ResourceVarify varify);
    }
}
