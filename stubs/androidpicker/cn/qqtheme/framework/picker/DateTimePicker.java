/*
 * show builds the whole dialog at once: it adds the wheels, fills each from the ranges and the
 * current selection, then wires listeners. Turning the year refills months and days, the month
 * refills days, and the hour refills minutes. Only the edge year, month or hour is cut to the
 * range ends. Settings are read when show runs or when a wheel turns, so setting them changes
 * nothing already on screen.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for AndroidPicker's DateTimePicker (not served by any reachable registry): a bottom
 * dialog with year, month and day wheels kept inside the date range, and hour and minute wheels
 * (24-hour clock) kept inside the time range. "确定" hands the chosen values, month to minute
 * as two digits, to the pick listener; "取消" just closes it.
 */
public class DateTimePicker {

    /** Time mode: no time wheels (the date picker). */
    static final int NONE = -1;

    private final Activity activity;
    private final int timeMode;
    private boolean canceledOnTouchOutside = true;
    private boolean useWeight;
    private int topPadding;
    private boolean resetWhileWheel = true;
    private int startYear = 2010, startMonth = 1, startDay = 1;
    private int endYear = 2020, endMonth = 12, endDay = 31;
    private int startHour = 0, startMinute = 0;
    private int endHour = 23, endMinute = 59;
    private int selectedYear, selectedMonth, selectedDay, selectedHour, selectedMinute;
    private OnYearMonthDayTimePickListener onDateTimePickListener;
    private Wheel yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel;
    private Dialog dialog;

    /** timeMode 3 (the mode the app uses) is the 24-hour clock; the date wheels always show. */
    public DateTimePicker(Activity activity, int timeMode) {
        this.activity = activity;
        this.timeMode = timeMode;
        Calendar c = Calendar.getInstance();
        selectedYear = c.get(Calendar.YEAR);
        selectedMonth = c.get(Calendar.MONTH) + 1;
        selectedDay = c.get(Calendar.DAY_OF_MONTH);
        selectedHour = c.get(Calendar.HOUR_OF_DAY);
        selectedMinute = c.get(Calendar.MINUTE);
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    /** true: the wheels share the width equally. */
    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    /** Space in pixels above the wheels. */
    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    /** true: turning a wheel moves the wheels right of it back to their first value. */
    public void setResetWhileWheel(boolean resetWhileWheel) {
        this.resetWhileWheel = resetWhileWheel;
    }

    public void setDateRangeStart(int startYear, int startMonth, int startDay) {
        this.startYear = startYear;
        this.startMonth = startMonth;
        this.startDay = startDay;
    }

    public void setDateRangeEnd(int endYear, int endMonth, int endDay) {
        this.endYear = endYear;
        this.endMonth = endMonth;
        this.endDay = endDay;
    }

    public void setTimeRangeStart(int startHour, int startMinute) {
        this.startHour = startHour;
        this.startMinute = startMinute;
    }

    public void setTimeRangeEnd(int endHour, int endMinute) {
        this.endHour = endHour;
        this.endMinute = endMinute;
    }

    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        setSelectedDate(year, month, day);
        this.selectedHour = hour;
        this.selectedMinute = minute;
    }

    void setSelectedDate(int year, int month, int day) {
        this.selectedYear = year;
        this.selectedMonth = month;
        this.selectedDay = day;
    }

    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) {
        this.onDateTimePickListener = listener;
    }

    /** Builds the wheels at the selected values (kept inside the ranges) and shows the dialog. */
    public void show() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(activity);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = barButton("取消");
        TextView title = barButton("");
        TextView submit = barButton("确定");
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(activity);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER_HORIZONTAL);
        wheels.setPadding(0, topPadding, 0, 0);
        yearWheel = new Wheel(wheels, "年");
        monthWheel = new Wheel(wheels, "月");
        dayWheel = new Wheel(wheels, "日");
        // Any timeMode other than NONE gets 24-hour wheels in this stub; in AndroidPicker the
        // HOUR_12 mode shows a 12-hour clock.
        if (timeMode != NONE) {
            hourWheel = new Wheel(wheels, "时");
            minuteWheel = new Wheel(wheels, "分");
        }
        root.addView(wheels);

        yearWheel.set(range(startYear, endYear), selectedYear);
        fillMonths(selectedMonth);
        fillDays(selectedDay);
        if (timeMode != NONE) {
            hourWheel.set(range(startHour, endHour), selectedHour);
            fillMinutes(selectedMinute);
        }
        yearWheel.picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillMonths(resetWhileWheel ? 0 : monthWheel.value());
                fillDays(resetWhileWheel ? 0 : dayWheel.value());
            }
        });
        monthWheel.picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillDays(resetWhileWheel ? 0 : dayWheel.value());
            }
        });
        if (timeMode != NONE) {
            hourWheel.picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fillMinutes(resetWhileWheel ? 0 : minuteWheel.value());
                }
            });
        }

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onSubmit(String.valueOf(yearWheel.value()), twoDigits(monthWheel.value()), twoDigits(dayWheel.value()));
            }
        });
        dialog.show();
    }

    /** Called by "确定" with the chosen date. */
    void onSubmit(String year, String month, String day) {
        if (onDateTimePickListener != null) {
            onDateTimePickListener.onDateTimePicked(year, month, day, twoDigits(hourWheel.value()), twoDigits(minuteWheel.value()));
        }
    }

    private void fillMonths(int wanted) {
        int year = yearWheel.value();
        monthWheel.set(range(year == startYear ? startMonth : 1, year == endYear ? endMonth : 12), wanted);
    }

    private void fillDays(int wanted) {
        int year = yearWheel.value();
        int month = monthWheel.value();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int first = year == startYear && month == startMonth ? startDay : 1;
        int last = year == endYear && month == endMonth ? endDay : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayWheel.set(range(first, last), wanted);
    }

    private void fillMinutes(int wanted) {
        int hour = hourWheel.value();
        minuteWheel.set(range(hour == startHour ? startMinute : 0, hour == endHour ? endMinute : 59), wanted);
    }

    private TextView barButton(String text) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        return button;
    }

    private static List<Integer> range(int first, int last) {
        List<Integer> values = new ArrayList<>();
        for (int i = first; i <= last; i++) {
            values.add(i);
        }
        return values;
    }

    static String twoDigits(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    /** Told the chosen date and time, month to minute as two digits. */
    public interface OnYearMonthDayTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }

    /** One wheel of numbers with its unit after it. */
    private class Wheel {
        final NumberPicker picker;
        List<Integer> values;

        Wheel(LinearLayout parent, String unit) {
            picker = new NumberPicker(activity);
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            picker.setWrapSelectorWheel(false);
            TextView label = new TextView(activity);
            label.setText(unit);
            parent.addView(picker, useWeight
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            parent.addView(label, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            label.setGravity(Gravity.CENTER_VERTICAL);
        }

        /** Shows the values and selects the wanted one, or the nearest end when it is outside. */
        void set(List<Integer> values, int wanted) {
            this.values = values;
            String[] shown = new String[values.size()];
            int index = 0;
            for (int i = 0; i < shown.length; i++) {
                shown[i] = values.get(i) < 100 ? twoDigits(values.get(i)) : String.valueOf(values.get(i));
                if (values.get(i) <= wanted) {
                    index = i;
                }
            }
            picker.setDisplayedValues(null);
            picker.setMinValue(0);
            picker.setMaxValue(shown.length - 1);
            picker.setDisplayedValues(shown);
            picker.setValue(index);
        }

        int value() {
            return values.get(picker.getValue());
        }
    }
}
