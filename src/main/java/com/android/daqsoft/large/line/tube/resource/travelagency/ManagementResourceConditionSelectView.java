/*
 * A horizontal filter bar with three equal-width tabs: region, audit status and resource type.
 * Each tab opens a popup and reports the user's choice through OnConditionSelectListener. During
 * construction the view resolves the saved region code against
 * ManagementMainActivity.locationEntities on an io thread, which sets the region label and the
 * popup's starting path. One second after construction it loads the audit status options into
 * sorts. Type options arrive only through setThirdData. The region popup is built on the first
 * click and then reused, while the list popups are rebuilt on every click from the lists' current
 * contents.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.complaints.AreaSelectPopupWindow;
import com.android.daqsoft.large.line.tube.complaints.Entity.Location;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.management.ManagementMainActivity;
import com.android.daqsoft.large.line.tube.resource.travelagency.bean.ResourceVarify;
import com.android.daqsoft.large.line.tube.utils.LocationPraseUtil;
import com.android.daqsoft.large.line.tube.view.popupwindow.ListPopupWindow;
import com.example.tomasyb.baselib.refresh.util.DensityUtil;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.widget.CenterDrawableTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ManagementResourceConditionSelectView extends LinearLayout {

    /**
     * These fields are public, so a host can relabel the tabs or reset their selected state.
     */
    public CenterDrawableTextView area;
    public CenterDrawableTextView timeSort;
    public CenterDrawableTextView type;
    /**
     * Audit status options, filled by getData. The list stays empty until a load succeeds.
     */
    List<ResourceVarify> sorts = new ArrayList<>();
    /**
     * Resource type options; only setThirdData fills this list.
     */
    public List<ResourceVarify> types = new ArrayList<>();

    AreaSelectPopupWindow areaSelectPopupWindow;
    private OnConditionSelectListener mOnConditionSelectListener;
    private Context mContext;

    /**
     * location is the region that matches the saved code, and superLocation is its parent. Both
     * are written on an io thread and read on the main thread, and both remain null when the code
     * has no match.
     */
    Location location;
    Location superLocation;

    public ManagementResourceConditionSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.HORIZONTAL);
        // Width 0 with weight 1 splits the row into three equal parts. The same params object is
        // shared by all three tabs. The height is 36 dp converted to pixels.
        LayoutParams params = new LayoutParams(0, DensityUtil.dp2px(36));
        params.weight = 1;

        area = (CenterDrawableTextView) LayoutInflater.from(context).inflate(R.layout.item_condition, null, false);
        // Only area and timeSort get ids; type has none.
        area.setId(R.id.complaint_areas);
        area.setText("所属地区");
        addView(area, params);

        timeSort = (CenterDrawableTextView) LayoutInflater.from(context).inflate(R.layout.item_condition, null, false);
        timeSort.setId(R.id.complaint_time_sort);
        timeSort.setText("审核状态");
        addView(timeSort, params);

        type = (CenterDrawableTextView) LayoutInflater.from(context).inflate(R.layout.item_condition, null, false);
        type.setText("资源类型");
        addView(type, params);

        // Resolve the stored region code off the main thread, then show its name
        Observable.just(1).map(integer -> {
            // The code is read from SPUtils. The label below changes only if LocationPraseUtil
            // finds a match.
            String regionCode = SPUtils.getInstance().getString("regionCode");

            location = LocationPraseUtil.getLocationNameByCode(ManagementMainActivity.locationEntities, regionCode);
            superLocation = LocationPraseUtil.getSuperLocationByCode(ManagementMainActivity.locationEntities, regionCode);

            return integer;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    if (location != null)
                        area.setText(location.getName());
                });

        // A click on a selected tab only clears its selected state; it does not close or reopen
        // the popup.
        area.setOnClickListener(view -> {
            if (area.isSelected()) {
                area.setSelected(false);
            } else {
                area.setSelected(true);

                // The popup's starting path comes from location as it stood at this first click.
                // Later changes to location are not pushed into the existing popup.
                if (areaSelectPopupWindow == null) {
                    areaSelectPopupWindow = AreaSelectPopupWindow.getInstance(context, false);


                    if (location != null) {
                        // There are three cases. If location is not a child, the path is three
                        // levels: grandparent (the parent of superLocation), superLocation, then
                        // location. If it is a child and has a parent, the path is city level. If
                        // it has no parent, the path is province level, built from the full list.
                        if (!location.isChild()) {
                            Location superBusiness = LocationPraseUtil.getSuperLocationByCode(ManagementMainActivity.locationEntities, superLocation.getRegion());

                            areaSelectPopupWindow.selectDirect(superBusiness.getName(), superLocation.getName(), location.getName());
                            areaSelectPopupWindow.setDirectDatas(superLocation.getSub(), location);
                        } else {
                            if (superLocation != null) {
                                areaSelectPopupWindow.selectCity(superLocation.getName(), location.getName());
                                areaSelectPopupWindow.setCityDatas(superLocation.getSub(), location);
                            } else {
                                areaSelectPopupWindow.selectProvince(location.getName());
                                areaSelectPopupWindow.setProvinceDatas(ManagementMainActivity.locationEntities, location);
                            }
                        }
                    }

                    // The label is updated only inside the listener check, so without a condition
                    // listener a choice changes neither the host nor the tab text.
                    areaSelectPopupWindow.setOnDataSelectListener(record -> {
                        if (mOnConditionSelectListener != null) {
                            mOnConditionSelectListener.onAreaSelect(record);

                            if (record != null && record.selectLocation != null) {
                                area.setText(record.selectLocation.getName());
                            }
                        }
                    });
                }
                if (!areaSelectPopupWindow.isShowing())
                    areaSelectPopupWindow.show(area);
            }
        });

        timeSort.setOnClickListener(view -> {
            if (timeSort.isSelected()) {
                timeSort.setSelected(false);
            } else {
                timeSort.setSelected(true);
                // Request the options again if no earlier load has succeeded.
                if (sorts.isEmpty())
                    getData();

                // The popup is built from sorts as the list stands now. getData runs
                // asynchronously, so a reload started by this click fills the list only for a
                // later click.
                ListPopupWindow.getInstance(timeSort,
                        sorts, o -> {
                            timeSort.setText(((ResourceVarify) o).getName());
                            if (mOnConditionSelectListener != null) {
                                mOnConditionSelectListener.onTimeSortSelect((ResourceVarify) o);
                            }
                        }, (holder, o) -> {
                            holder.setText(R.id.item_window_list_choose_name, ((ResourceVarify) o).getName());
                        }).show();
            }
        });

        type.setOnClickListener(view -> {
            if (type.isSelected()) {
                type.setSelected(false);
            } else {
                type.setSelected(true);


                // Shows whatever setThirdData last supplied; the list is empty if it was never
                // called.
                ListPopupWindow.getInstance(type,
                        types, o -> {
                            type.setText(((ResourceVarify) o).getName());
                            if (mOnConditionSelectListener != null)
                                mOnConditionSelectListener.onTypeSelect((ResourceVarify) o);
                        }, (holder, o) -> {
                            holder.setText(R.id.item_window_list_choose_name, ((ResourceVarify) o).getName());
                        }).show();
            }
        });

        // Load the audit status options after a short delay
        Observable.timer(1, TimeUnit.SECONDS).subscribe(aLong -> {
            // The timer fires on RxJava's computation scheduler. getData does its own thread
            // switching, so its result still arrives on the main thread.
            getData();
        });
    }

    public void setmOnConditionSelectListener(OnConditionSelectListener mOnConditionSelectListener) {
        this.mOnConditionSelectListener = mOnConditionSelectListener;
    }

    /**
     * The host receives these callbacks after a choice is made. onTimeSortSelect receives an audit
     * status option, not a time value.
     */
    public interface OnConditionSelectListener {
        void onAreaSelect(AreaSelectPopupWindow.Record record);

        void onTimeSortSelect(ResourceVarify sort);

        void onTypeSelect(ResourceVarify type);
    }

    /**
     * Replaces the type options (the lists call it on every resume).
     */
    public void setThirdData(ArrayList<ResourceVarify> datas) {
        // Clears the list and refills it in place, so the list object itself stays the same and
        // later popups read the new contents.
        types.clear();
        types.addAll(datas);
    }

    /**
     * Fetches the audit status options. On failure sorts is left as it was, so a timeSort click on
     * an empty list tries again.
     */
    private void getData() {
        RetrofitHelper.getApiService()
                .getVarifyLsit()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A non-zero code or null datas leaves the current options untouched.
                    if (response.getCode() == 0 && response.getDatas() != null) {
                        // An "all" entry with an empty value is put first; the list is rebuilt on
                        // every successful call, so repeated loads do not duplicate entries.
                        sorts.clear();
                        sorts.add(new ResourceVarify("全部", ""));
                        sorts.addAll(response.getDatas());
                    }
                }, e -> {

                });
    }
}
