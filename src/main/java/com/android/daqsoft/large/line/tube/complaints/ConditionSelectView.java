/*
 * Lays out three equal-width filter buttons in a row (area, time order, complaint date range) and
 * gives each one a popup whose choice goes out through OnConditionSelectListener. Clicking a
 * button marks it selected and opens its popup, and closing the time-order or date popup clears
 * that mark again. Each popup is built on the first click and reused after that. The date popup
 * keeps the chosen range in startCalendar and endCalender, which its presets, both date pickers
 * and the clear and query buttons all share. Choices are shown in the popups whether or not a
 * listener is set, but they are reported only after setmOnConditionSelectListener has been called.
 */
package com.android.daqsoft.large.line.tube.complaints;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.common.WindowUtils;
import com.android.daqsoft.large.line.tube.complaints.Entity.Location;
import com.android.daqsoft.large.line.tube.management.ManagementMainActivity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.common.ChoosePicker;
import com.android.daqsoft.large.line.tube.utils.LocationPraseUtil;
import com.android.daqsoft.large.line.tube.view.popupwindow.BasePopupWindow;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseApplication;
import com.example.tomasyb.baselib.refresh.util.DensityUtil;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.StringUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.CenterDrawableTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Only the two-argument constructor exists, so the view is built from XML or with an AttributeSet.
 */
public class ConditionSelectView extends LinearLayout {
    public CenterDrawableTextView area;
    public CenterDrawableTextView timeSort;
    public CenterDrawableTextView time;
    /**
     * Null until setmOnConditionSelectListener is called, and every callback below checks for null
     * before using it.
     */
    private OnConditionSelectListener mOnConditionSelectListener;
    private View listContent;
    /**
     * Built on the first ListChooseWindowS call and reused after that, so the list, callback and
     * anchor from that first call stay bound to its adapter and listeners.
     */
    BasePopupWindow listPopupWindow = null;
    /**
     * Built on the first timeSelectWindow call and reused, so the callback and anchor captured
     * then stay in use.
     */
    BasePopupWindow popupWindow = null;

    public ConditionSelectView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(final Context context, AttributeSet attrs) {

        this.setOrientation(HORIZONTAL);
        // Width 0 with weight 1 makes the three children share the row's width equally, and the
        // 36dp height is converted to pixels. The same params object is passed to all three
        // addView calls.
        LayoutParams itemParams = new LayoutParams(0, DensityUtil.dp2px(36));
        itemParams.weight = 1;
        area =
                (CenterDrawableTextView) LayoutInflater.from(context).inflate(R.layout.item_condition, null);
        area.setId(R.id.complaint_areas);
        area.setText("区域范围");
        this.addView(area, itemParams);

        timeSort =
                (CenterDrawableTextView) LayoutInflater.from(context).inflate(R.layout.item_condition, null);
        area.setId(R.id.complaint_time_sort);
        timeSort.setText("时间排序");
        this.addView(timeSort, itemParams);

        time =
                (CenterDrawableTextView) LayoutInflater.from(context).inflate(R.layout.item_condition, null);
        area.setId(R.id.complaint_time);
        time.setText("投诉日期");
        this.addView(time, itemParams);
        // A click on an already selected button only clears its selected state. A click on an
        // unselected one selects it and opens the area popup if it isn't already showing.
        area.setOnClickListener(v -> {
            if (area.isSelected()) {
                area.setSelected(false);
            } else {
                area.setSelected(true);
                // The area popup is fetched and preselected only on the first open, so later
                // changes to the stored region code or location list are not picked up.
                if (areaSelectPopupWindow == null) {
                    areaSelectPopupWindow = AreaSelectPopupWindow.getInstance(context);
                    String code = SPUtils.getInstance().getString("regionCode");//获取当前用户所属于的行政区域
                    // location is the node for the user's stored region code and province is its
                    // parent. If location.isChild() is false, three levels are preselected:
                    // grandparent, parent and location. Otherwise two levels are used when a
                    // parent exists, and with no parent location is treated as the top level.
                    Location location = LocationPraseUtil.getLocationNameByCode(ManagementMainActivity.locationEntities, code);
                    Location province = LocationPraseUtil.getSuperLocationByCode(ManagementMainActivity.locationEntities, code);
                    if (location != null) {
                        if (!location.isChild()) {
                            Location myProvice = LocationPraseUtil.getSuperLocationByCode(ManagementMainActivity.locationEntities, province.getRegion());
                            areaSelectPopupWindow.selectDirect(myProvice.getName(), province.getName(), location.getName());
                            areaSelectPopupWindow.setDirectDatas(province.getSub(), location);
                        } else {
                            if (province != null) {
                                areaSelectPopupWindow.selectCity(province.getName(), location.getName());
                                areaSelectPopupWindow.setCityDatas(province.getSub(), location);
                            } else {
                                areaSelectPopupWindow.selectProvince(location.getName());
                                areaSelectPopupWindow.setProvinceDatas(ManagementMainActivity.locationEntities, location);
                            }
                        }
                    }
                    // Registered once. The button label changes to the picked location's name only
                    // when a condition listener is set and the record carries a selectLocation.
                    areaSelectPopupWindow.setOnDataSelectListener(record -> {
                        if (mOnConditionSelectListener != null) {
                            mOnConditionSelectListener.onAreaSelect(record);
                            if (record != null && record.selectLocation != null) {
                                area.setText(record.selectLocation.getName());
                            }
                        }
                    });
                }
                if (!areaSelectPopupWindow.isShowing()) {
                    areaSelectPopupWindow.show(area);
                }
            }
        });
        timeSort.setOnClickListener(v -> {
            if (timeSort.isSelected()) {
                timeSort.setSelected(false);
            } else {
                timeSort.setSelected(true);
                // The two options are rebuilt on every click, but the reused list popup keeps the
                // first list it was given. Row 0 means newest first and row 1 oldest first, and
                // that index goes to onTimeSortSelect.
                List<String> timeSortOptions = new ArrayList<>();
                timeSortOptions.add("时间由近至远");
                timeSortOptions.add("时间由远至近");
                ListChooseWindowS(timeSort, timeSortOptions, position -> {
                    if (mOnConditionSelectListener != null) {
                        mOnConditionSelectListener.onTimeSortSelect(position);
                    }
                });
            }
        });
        time.setOnClickListener(v -> {
            if (time.isSelected()) {
                time.setSelected(false);
            } else {
                time.setSelected(true);
                timeSelectWindow(time, (position, s) -> {
                    if (mOnConditionSelectListener != null) {
                        mOnConditionSelectListener.onTimeSelect(s);
                    }
                });
            }
        });
    }

    public void setmOnConditionSelectListener(OnConditionSelectListener mOnConditionSelectListener) {
        this.mOnConditionSelectListener = mOnConditionSelectListener;
    }

    /**
     * The layout is inflated on every call, but it becomes the popup content only when
     * listPopupWindow is still null.
     */
    public void ListChooseWindowS(final View l, final List<String> dataList, final WindowUtils.WindowBack back) {
        listContent =
                LayoutInflater.from(BaseApplication.getInstance().activity)
                        .inflate(R.layout.window_list_choose, null, false);
        if (listPopupWindow == null) {
            listPopupWindow =
                    new BasePopupWindow(
                            listContent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                            true);
            // A background drawable, even a transparent one, together with setOutsideTouchable
            // lets a tap outside the popup close it.
            listPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
            listPopupWindow.setOutsideTouchable(true);
            listPopupWindow.setTouchable(true);
            listPopupWindow.setFocusable(true);
            // However the popup closes, the anchor captured at build time goes back to unselected,
            // which keeps the button's toggle state in step with the popup.
            listPopupWindow.setOnDismissListener(() ->
                    l.setSelected(false));
            listPopupWindow.resetDarkPosition();
            listPopupWindow.darkBelow(this);
            RecyclerView rlList = (RecyclerView) listContent.findViewById(R.id.window_list_choose_recycler);
            rlList.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance().activity));
            rlList.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_window_list_choose, dataList) {
                // Holds the last highlighted row so that highlighting a new row clears the old
                // one, leaving at most one row highlighted.
                TextView previous;

                @Override
                protected void convert(BaseViewHolder baseViewHolder, String s) {
                    final TextView textView = baseViewHolder.getView(R.id.item_window_list_choose_name);
                    baseViewHolder.setText(R.id.item_window_list_choose_name, s);
                    // Nothing happens unless a callback was given. Whether the tap highlights or
                    // unhighlights the row, the label is updated, the index is reported and the
                    // popup closes. For example, tapping the second row shows "时间由远至近" and calls
                    // back with 1.
                    baseViewHolder.setOnClickListener(R.id.item_window_list_choose_name, v -> {
                        if (back != null) {
                            if (textView.isSelected()) {
                                textView.setSelected(false);
                            } else {
                                textView.setSelected(true);
                                if (previous != null && previous != textView) {
                                    previous.setSelected(false);
                                }
                                previous = textView;
                            }
                            // The chosen text is always written to the timeSort button, whichever
                            // view was passed as the anchor.
                            timeSort.setText(dataList.get(baseViewHolder.getPosition()));
                            back.windowBack(baseViewHolder.getPosition());
                            listPopupWindow.dismiss();
                        }
                    });
                }
            });
        }
        listPopupWindow.showAsDropDown(l);
    }

    /**
     * Sets the opacity of the current activity's whole window, where 1f is fully opaque and lower
     * values are more see-through. The attributes have to be set back on the window before the
     * change shows.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp =
                BaseApplication.getInstance().activity.getWindow().getAttributes();
        lp.alpha = alpha;
        BaseApplication.getInstance().activity.getWindow().setAttributes(lp);// 其中activity为当前的Activity.
    }

    /**
     * The bounds of the range being edited, each parsed from a yyyy-MM-dd string so it sits at
     * local midnight and after() compares whole days. Null means unset. Clear nulls both, and the
     * end picker refuses to open while startCalendar is null.
     */
    Calendar startCalendar;
    Calendar endCalender;

    public void timeSelectWindow(final View l, final WindowDataBack back) {
        // Inflated on every call, but it becomes the popup content only when popupWindow is still
        // null.
        contentView = LayoutInflater.from(BaseApplication.getInstance().activity)
                .inflate(R.layout.include_time_selector, null, false);
        if (popupWindow == null) {
            popupWindow = new BasePopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);

            popupWindow.setOnDismissListener(() -> l.setSelected(false));
            popupWindow.resetDarkPosition();
            popupWindow.darkBelow(this);
            TextView sixty = (TextView) contentView.findViewById(R.id.sixty_days);
            TextView thirtyday = (TextView) contentView.findViewById(R.id.thirty_days);
            TextView thisWeek = (TextView) contentView.findViewById(R.id.this_week);
            TextView tv_starttime = (TextView) contentView.findViewById(R.id.tv_starttime);
            TextView tv_endtime = (TextView) contentView.findViewById(R.id.tv_endtime);
            // Every date shown in the popup uses this yyyy-MM-dd pattern, which is also the
            // pattern getCalender parses.
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
            // Selecting this preset sets the end to today and the start to 60 days earlier, in
            // both the labels and the calendars. Clicking it again only deselects it and leaves
            // the dates as they are. Either way the other two presets are deselected.
            sixty.setOnClickListener(v -> {
                if (v.isSelected()) {
                    v.setSelected(false);
                } else {
                    v.setSelected(true);
                    Calendar calendar = Calendar.getInstance();
                    String s = sdf1.format(calendar.getTime());
                    tv_endtime.setText(s);
                    // Calendar.add with a negative amount carries into month and year, so a range
                    // starting early in January reaches back into the previous December.
                    calendar.add(Calendar.DAY_OF_YEAR, -60);
                    tv_starttime.setText(sdf1.format(calendar.getTime()));
                    endCalender = getCalender(s);
                    startCalendar = getCalender(sdf1.format(calendar.getTime()));
                }
                thirtyday.setSelected(false);
                thisWeek.setSelected(false);
            });
            // Works like the 60-day preset with 30 days. The calendars are rebuilt from the
            // formatted strings, which drops the time of day.
            thirtyday.setOnClickListener(v -> {
                if (v.isSelected()) {
                    v.setSelected(false);
                } else {
                    v.setSelected(true);
                    Calendar calendar = Calendar.getInstance();
                    String s = sdf1.format(calendar.getTime());
                    tv_endtime.setText(s);
                    calendar.add(Calendar.DAY_OF_YEAR, -30);
                    tv_starttime.setText(sdf1.format(calendar.getTime()));
                    endCalender = getCalender(s);
                    startCalendar = getCalender(sdf1.format(calendar.getTime()));
                }
                thisWeek.setSelected(false);
                sixty.setSelected(false);
            });
            thisWeek.setOnClickListener(v -> {
                if (v.isSelected()) {
                    v.setSelected(false);
                } else {
                    v.setSelected(true);
                    Calendar calendar = Calendar.getInstance();
                    String s = sdf1.format(calendar.getTime());
                    tv_endtime.setText(s);
                    // Going back one WEEK_OF_YEAR moves seven days earlier; it does not snap to
                    // the start of a calendar week.
                    calendar.add(Calendar.WEEK_OF_YEAR, -1);
                    tv_starttime.setText(sdf1.format(calendar.getTime()));
                    endCalender = getCalender(s);
                    startCalendar = getCalender(sdf1.format(calendar.getTime()));
                }
                thirtyday.setSelected(false);
                sixty.setSelected(false);
            });
            TextView tv_clear = (TextView) contentView.findViewById(R.id.tv_clear);
            TextView tv_query = (TextView) contentView.findViewById(R.id.tv_query);
            // Clear deselects all presets, empties both labels and the shared calendars, reports
            // an empty string with position 0 and closes the popup. All of this runs only when a
            // callback was given.
            tv_clear.setOnClickListener(v -> {
                if (back != null) {
                    thirtyday.setSelected(false);
                    sixty.setSelected(false);
                    thisWeek.setSelected(false);
                    tv_endtime.setText("");
                    tv_starttime.setText("");
                    back.windowBack(0, "");
                    endCalender = null;
                    startCalendar = null;
                    popupWindow.dismiss();
                }
            });
            tv_query.setOnClickListener(v -> {
                if (back != null) {
                    // Exactly one filled date shows a toast and keeps the popup open. Both empty
                    // reports "". Otherwise the report is the two labels joined as
                    // "yyyy-MM-dd~yyyy-MM-dd", and position is always 0.
                    if (!StringUtils.isEmpty(tv_starttime.getText()) && StringUtils.isEmpty(tv_endtime.getText())) {
                        ToastUtils.showLong("请补充完整截至日期");
                        return;
                    }
                    if (!StringUtils.isEmpty(tv_endtime.getText()) && StringUtils.isEmpty(tv_starttime.getText())) {
                        ToastUtils.showLong("请补充完整开始日期");
                        return;
                    }
                    if (StringUtils.isEmpty(tv_starttime.getText()) && StringUtils.isEmpty(tv_endtime.getText())) {
                        back.windowBack(0, "");
                    } else {
                        back.windowBack(0, tv_starttime.getText() + "~" + tv_endtime.getText());
                    }
                    popupWindow.dismiss();
                }
            });
            View ll_starttime = contentView.findViewById(R.id.ll_starttime);
            // Picking a start date that differs from the shown one deselects the presets, since
            // the range no longer matches any of them. A start later than a set end is refused
            // with a toast, and the label keeps its old value.
            ll_starttime.setOnClickListener(v -> ChoosePicker.onYearMonthDayPicker(BaseApplication.getInstance().activity, null, true, (s1, str) -> {
                if (!StringUtils.isEmpty(tv_starttime.getText()) && !tv_starttime.getText().equals(s1)) {
                    thirtyday.setSelected(false);
                    sixty.setSelected(false);
                    thisWeek.setSelected(false);
                }
                startCalendar = getCalender(s1);
                if (endCalender != null && startCalendar.after(endCalender)) {
                    ToastUtils.showLong("开始时间不能晚于结束时间");
                } else {
                    tv_starttime.setText(s1);
                }
            }));
            View ll_endtime = contentView.findViewById(R.id.ll_endtime);
            // The end picker opens only after a start exists, and startCalendar is passed on to
            // it.
            ll_endtime.setOnClickListener(v -> {
                if (startCalendar == null) {
                    ToastUtils.showLong("请先选择开始时间");
                } else {
                    ChoosePicker.onYearMonthDayPicker(BaseApplication.getInstance().activity, null, startCalendar, true, true, (s1, str) -> {
                        // Works like the start picker: a different end date deselects the presets,
                        // and an end earlier than the start is refused with a toast without
                        // changing the label.
                        if (!StringUtils.isEmpty(tv_endtime.getText()) && !tv_endtime.getText().equals(s1)) {
                            thirtyday.setSelected(false);
                            sixty.setSelected(false);
                            thisWeek.setSelected(false);
                        }
                        endCalender = getCalender(s1);
                        if (startCalendar != null && startCalendar.after(endCalender)) {
                            ToastUtils.showLong("开始时间不能晚于结束时间");
                        } else {
                            tv_endtime.setText(s1);
                        }
                    });
                }
            });
        }

        popupWindow.showAsDropDown(l);
    }

    /**
     * Parses a yyyy-MM-dd string into a Calendar at midnight in the default time zone. The dates
     * built in this file always come from sdf1 with the same pattern.
     */
    private Calendar getCalender(String s) {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date d = null;
        try {
            d = sdf.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.setTime(d);
        return c;
    }

    /**
     * Fetched through AreaSelectPopupWindow.getInstance on the first area click and kept for later
     * clicks.
     */
    AreaSelectPopupWindow areaSelectPopupWindow;

    private View contentView;

    /**
     * onAreaSelect gets the area popup's record, onTimeSortSelect gets row 0 or 1, and
     * onTimeSelect gets "" when the range is cleared or empty, or else "start~end".
     */
    public interface OnConditionSelectListener {

        void onAreaSelect(AreaSelectPopupWindow.Record record);

        void onTimeSortSelect(int timeSortPosition);

        void onTimeSelect(String time);
    }

    /**
     * Callback for the date popup. In this file position is always 0, and str is either empty or
     * "start~end".
     */
    public interface WindowDataBack {
        void windowBack(int position, String str);
    }
}
