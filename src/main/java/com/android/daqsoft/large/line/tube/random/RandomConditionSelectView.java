/*
 * Builds a white horizontal filter bar with three equal-width tabs for area, status and time
 * order, each opening its own popup when tapped. Tapping a tab marks it selected and clears the
 * other two. Each popup is created on first use and reused afterwards. Choices are forwarded to
 * the single OnConditionSelectListener. The area popup is preselected from the region code saved
 * under "sysRegion", looked up in ManagementMainActivity.locationEntities. The status popup lists
 * whatever setStatus has put into the status list.
 */
package com.android.daqsoft.large.line.tube.random;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.complaints.AreaSelectPopupWindow;
import com.android.daqsoft.large.line.tube.complaints.Entity.Location;
import com.android.daqsoft.large.line.tube.complaints.Entity.SpinnerType;
import com.android.daqsoft.large.line.tube.management.ManagementMainActivity;
import com.android.daqsoft.large.line.tube.utils.LocationPraseUtil;
import com.android.daqsoft.large.line.tube.view.popupwindow.ListPopupWindow;
import com.example.tomasyb.baselib.refresh.util.DensityUtil;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.widget.CenterDrawableTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 随机抽查条件筛选布局
 */
public class RandomConditionSelectView extends LinearLayout {
    /**
     * Public so callers can change the tab texts or states directly; all three are created in
     * initView.
     */
    public CenterDrawableTextView area, centerDrawableTextViewStatus, timeSort;
    AreaSelectPopupWindow areaSelectPopupWindow;
    /**
     * Owned by this view: setStatus replaces its contents but never the list object, so the status
     * popup keeps the same list it was given on first tap.
     */
    List<SpinnerType> status = new ArrayList<>();
    ListPopupWindow timeSortPopupwindow;
    ListPopupWindow listPopupWindow;

    /**
     * Copies the given entries into the existing list instead of keeping the caller's list.
     */
    public void setStatus(List<SpinnerType> status) {
        this.status.clear();
        this.status.addAll(status);
    }

    /**
     * INVISIBLE rather than GONE, so a hidden tab still takes its third of the width and the other
     * tabs do not move.
     */
    public void showArea(boolean isShow) {
        area.setVisibility(isShow ? VISIBLE : INVISIBLE);
    }

    public void showStatus(boolean isShow) {
        centerDrawableTextViewStatus.setVisibility(isShow ? VISIBLE : INVISIBLE);
    }

    public void showTimeSort(boolean isShow) {
        timeSort.setVisibility(isShow ? VISIBLE : INVISIBLE);
    }

    public RandomConditionSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        setBackgroundColor(context.getResources().getColor(R.color.white));
        setOrientation(HORIZONTAL);
        // Zero width with weight 1 splits the bar equally among the three tabs. The same params
        // object is passed to all three addView calls.
        LayoutParams layoutParams = new LayoutParams(0, DensityUtil.dp2px(36));
        layoutParams.weight = 1;
        // Inflated with no parent, so the size comes from layoutParams in addView.
        area = (CenterDrawableTextView) LayoutInflater.from(context).inflate(R.layout.item_condition, null);
        area.setId(R.id.complaint_areas);
        area.setText("区域范围");
        addView(area, layoutParams);
        centerDrawableTextViewStatus = (CenterDrawableTextView) LayoutInflater.from(context).inflate(R.layout.item_condition, null);
        centerDrawableTextViewStatus.setId(R.id.complaint_time);
        centerDrawableTextViewStatus.setText("状态筛选");
        addView(centerDrawableTextViewStatus, layoutParams);
        timeSort = (CenterDrawableTextView) LayoutInflater.from(context).inflate(R.layout.item_condition, null);
        timeSort.setId(R.id.complaint_time_sort);
        timeSort.setText("时间排序");
        addView(timeSort, layoutParams);
        area.setOnClickListener(v -> {
            area.setSelected(true);
            timeSort.setSelected(false);
            centerDrawableTextViewStatus.setSelected(false);
            // The popup and its preselection are built only on the first tap. Later taps reuse it,
            // so a region saved after that is not applied.
            if (areaSelectPopupWindow == null) {
                areaSelectPopupWindow = AreaSelectPopupWindow.getInstance(context);
                String sysRegion = SPUtils.getInstance().getString("sysRegion");
                Location locationNameByCode = LocationPraseUtil.getLocationNameByCode(ManagementMainActivity.locationEntities, sysRegion);
                Location superlocationNameByCode = LocationPraseUtil.getSuperLocationByCode(ManagementMainActivity.locationEntities, sysRegion);
                if (locationNameByCode != null) {

                    // A non-child location gets a three-level preselection: the parent of its
                    // parent, its parent, then itself. Its entry in the parent's sub list is
                    // flagged as selected before the popup gets that list.
                    if (!locationNameByCode.isChild()) {
                        Location superLocationByCode = LocationPraseUtil.getSuperLocationByCode(ManagementMainActivity.locationEntities, superlocationNameByCode.getRegion());

                        areaSelectPopupWindow.selectDirect(superLocationByCode.getName(), superlocationNameByCode.getName(), locationNameByCode.getName());
                        if (superlocationNameByCode.getSub().contains(locationNameByCode)) {
                            superlocationNameByCode.getSub().get(superlocationNameByCode.getSub().indexOf(locationNameByCode)).setSelect(true);
                        }
                        areaSelectPopupWindow.setDirectDatas(superlocationNameByCode.getSub(), locationNameByCode);
                    } else {
                        // A child location with a known parent is preselected at city level among
                        // its siblings. With no parent it is treated as a province and chosen from
                        // the whole location list.
                        if (superlocationNameByCode != null) {
                            if (superlocationNameByCode.getSub().contains(locationNameByCode)) {
                                superlocationNameByCode.getSub().get(superlocationNameByCode.getSub().indexOf(locationNameByCode)).setSelect(true);
                            }
                            areaSelectPopupWindow.selectCity(superlocationNameByCode.getName(), locationNameByCode.getName());
                            areaSelectPopupWindow.setCityDatas(superlocationNameByCode.getSub(), locationNameByCode);
                        } else {
                            areaSelectPopupWindow.selectProvince(locationNameByCode.getName());
                            areaSelectPopupWindow.setProvinceDatas(ManagementMainActivity.locationEntities, locationNameByCode);
                        }
                    }
                }
                // The tab text changes only when a listener is set and the record carries a
                // selectLocation; otherwise the label stays "区域范围".
                areaSelectPopupWindow.setOnDataSelectListener(value -> {
                    if (mOnConditionSelectListener != null) {
                        mOnConditionSelectListener.onAreaSelect(value);

                        if (value != null && value.selectLocation != null) {
                            area.setText(value.selectLocation.getName());
                        }
                    }
                });
            }
            // Prevents showing an already visible popup a second time.
            if (!areaSelectPopupWindow.isShowing()) {
                areaSelectPopupWindow.show(area);
            }
        });
        timeSort.setOnClickListener(v -> {
            // The four options are rebuilt on every tap but used only when the popup is first
            // created. Each pairs a sort direction with the field in its pkey, e.g. "DESC" with
            // "startTime" for the last entry.
            List<SpinnerType> list = new ArrayList<>();
            list.add((SpinnerType) new SpinnerType("ASC", "结束时间由近到远").setPkey("endTime"));
            list.add((SpinnerType) new SpinnerType("DESC", "结束时间由远到近").setPkey("endTime"));
            list.add((SpinnerType) new SpinnerType("ASC", "开始时间由近到远").setPkey("startTime"));
            list.add((SpinnerType) new SpinnerType("DESC", "开始时间由远到近").setPkey("startTime"));

            timeSort.setSelected(true);
            area.setSelected(false);
            centerDrawableTextViewStatus.setSelected(false);

            if (timeSortPopupwindow == null) {
                // On a pick, the tab is deselected and its label becomes the option name, then the
                // whole SpinnerType is passed to the listener.
                timeSortPopupwindow = ListPopupWindow.getInstance(timeSort, list, data -> {
                    timeSort.setSelected(false);
                    timeSort.setText(((SpinnerType) data).getName());
                    if (mOnConditionSelectListener != null) {
                        mOnConditionSelectListener.onTimeSortSelect(((SpinnerType) data));
                    }
                }, (holder, data) -> {
                    // Highlights the first row when it is bound and stores its view as the popup's
                    // previous choice.
                    if (holder.getAdapterPosition() == 0) {
                        timeSortPopupwindow.previous = holder.getView(R.id.item_window_list_choose_name);
                        holder.getView(R.id.item_window_list_choose_name).setSelected(true);
                    }
                    holder.setText(R.id.item_window_list_choose_name, ((SpinnerType) data).getName());
                });
                timeSortPopupwindow.show();
            } else {
                timeSortPopupwindow.show();
            }
        });
        centerDrawableTextViewStatus.setOnClickListener(v -> {
            centerDrawableTextViewStatus.setSelected(true);
            area.setSelected(false);
            timeSort.setSelected(false);
            if (listPopupWindow == null) {
                // Passes the status field itself, so the popup shows the entries from the latest
                // setStatus call made before the first tap. On a pick, the tab shows the option
                // name and the listener gets the chosen SpinnerType.
                listPopupWindow = ListPopupWindow.getInstance(centerDrawableTextViewStatus, status, data -> {
                    centerDrawableTextViewStatus.setSelected(false);
                    centerDrawableTextViewStatus.setText(((SpinnerType) data).getName());

                    if (mOnConditionSelectListener != null) {
                        mOnConditionSelectListener.onStatusSelect(((SpinnerType) data));
                    }
                }, (holder, data) -> {
                    // Only the first row is highlighted when bound; the popup's previous choice is
                    // not set here.
                    if (holder.getAdapterPosition() == 0) {
                        holder.getView(R.id.item_window_list_choose_name).setSelected(true);
                    }
                    holder.setText(R.id.item_window_list_choose_name, ((SpinnerType) data).getName());
                });
                listPopupWindow.show();
            } else {
                listPopupWindow.show();
            }
        });
    }

    /**
     * Receives one call for each selection made in any of the three popups.
     */
    public interface OnConditionSelectListener {
        //区域选择
        void onAreaSelect(AreaSelectPopupWindow.Record record);

        //状态筛选
        void onStatusSelect(SpinnerType record);

        //时间排序
        void onTimeSortSelect(SpinnerType record);
    }

    private OnConditionSelectListener mOnConditionSelectListener;

    /**
     * Can be set after the popups exist, because their callbacks read this field only when a
     * selection is made. Passing null stops the callbacks, and for the area tab also stops its
     * label update.
     */
    public void setmOnConditionSelectListener(OnConditionSelectListener mOnConditionSelectListener) {
        this.mOnConditionSelectListener = mOnConditionSelectListener;
    }
}
