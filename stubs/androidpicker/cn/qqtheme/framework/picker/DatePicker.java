/*
 * Runs DateTimePicker in NONE mode, so only date wheels exist, and overrides onSubmit so absent
 * time wheels are never read.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;

/**
 * Stand-in for AndroidPicker's DatePicker (not served by any reachable registry): the year,
 * month and day wheels of {@link DateTimePicker} without the time; "确定" hands the chosen date,
 * month and day as two digits, to the pick listener.
 */
public class DatePicker extends DateTimePicker {

    private OnYearMonthDayPickListener onDatePickListener;

    public DatePicker(Activity activity) {
        super(activity, NONE);
    }

    public void setRangeStart(int startYear, int startMonth, int startDay) {
        setDateRangeStart(startYear, startMonth, startDay);
    }

    public void setRangeEnd(int endYear, int endMonth, int endDay) {
        setDateRangeEnd(endYear, endMonth, endDay);
    }

    public void setSelectedItem(int year, int month, int day) {
        setSelectedDate(year, month, day);
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.onDatePickListener = listener;
    }

    @Override
    void onSubmit(String year, String month, String day) {
        if (onDatePickListener != null) {
            onDatePickListener.onDatePicked(year, month, day);
        }
    }

    /** Told the chosen date, month and day as two digits. */
    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }
}
