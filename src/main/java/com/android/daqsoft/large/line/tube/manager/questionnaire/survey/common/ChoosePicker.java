/*
 * Shows date, date-time and three-level region pickers and hands each pick back through CallBack
 * as one or two strings. The date pickers read an incoming date string split on '-' to preselect a
 * day, and fall back to the current day when it is empty. The region picker reads six-character
 * region codes, where characters 0-2 are the province, 2-4 the city and 4-6 the county, with "00"
 * meaning that level is unset. It walks MyApplication's locationList to turn a code into wheel
 * positions, which must line up with options1Items, options2Items and options3Items. Those
 * positions live in static fields, so a later call starts from the last lookup or pick.
 * regionToAddress walks the same tree to build a "province/city/county" name.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.common;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.DateTimePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.MyApplication;
import com.android.daqsoft.large.line.tube.complaints.Entity.Location;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.example.tomasyb.baselib.base.BaseApplication;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.TimeUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

import java.util.Calendar;

public class ChoosePicker {
    /**
     * Static picker fields are replaced on every call, so only the most recently opened picker of
     * each kind is held.
     */
    private static DatePicker datePicker;//日期选择器
    private static DateTimePicker dateTimePicker;//时间日期选择
     /**
      * Public and static so the custom layout's buttons, built inside the same builder call, can
      * reach the built picker.
      */
     public static OptionsPickerView pvOptions;//地址选择
    /**
     * Wheel indices shared by the code lookup in onAddressPicker, the select listener and
     * setSelectOptions. Province indices match locationList one-to-one, while city and county
     * indices are one above the matching getSub() index.
     */
    private static int provPosition = 0, cityPosition = 0, countryPosition = 0;


    /**
     * 日期选择器
     */
    public static void onYearMonthDayPicker(Activity activity, String date, Calendar calendar, boolean max, boolean isDefaultMin, final CallBack callBack) {
        // A new picker is built on each call, so settings from an earlier call never carry over.
        datePicker = new DatePicker(activity);
        datePicker.setCanceledOnTouchOutside(true);
        datePicker.setUseWeight(true);
        datePicker.setTopPadding(ConvertUtils.toPx(activity, 10));
        if (max) {
            //end小于等于当前日期
            Calendar c = Calendar.getInstance();
            // Calendar.MONTH is zero-based, hence the +1 to get a 1-12 month for the picker.
            datePicker.setDateRangeEnd(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        } else {
            datePicker.setRangeEnd(2111, 1, 11);
        }
        // With isDefaultMin the given calendar becomes the earliest selectable day; if that
        // calendar is null, no start bound is set at all in this branch.
        if (isDefaultMin) {
            if (calendar != null) {
                datePicker.setRangeStart(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
            }
        } else {
            datePicker.setRangeStart(2016, 8, 29);
        }
        int year = 0, month = 0, day = 0;
        // The double negation means an empty or null date preselects today.
        if (!ObjectUtils.isNotEmpty(date)) {
            Calendar c = Calendar.getInstance();
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH) + 1;
            day = c.get(Calendar.DAY_OF_MONTH);
        } else {
            String dates[] = date.split("-");
            // Fewer than three '-' parts leaves year, month and day at 0. Non-numeric parts make
            // parseInt throw NumberFormatException.
            if (ObjectUtils.isNotEmpty(dates) && dates.length >= 3) {
                year = Integer.parseInt(dates[0]);
                month = Integer.parseInt(dates[1]);
                day = Integer.parseInt(dates[2]);
            }
        }
        datePicker.setSelectedItem(year, month, day);
        datePicker.setResetWhileWheel(false);
        datePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                if (callBack != null) {
                    // The result is the picker's own year, month and day strings joined with '-',
                    // and the second callback argument is always empty for dates.
                    callBack.callBack(year + "-" + month + "-" + day, "");
                }
            }
        });
        // The check is made on the application's tracked activity, not on the activity passed in,
        // so no dialog is shown while that activity is finishing.
        if (!BaseApplication.getInstance().activity.isFinishing()) {
            datePicker.show();
        }
    }


    /**
     * 日期选择器
     */
    public static void onYearMonthDayPicker(Activity activity, String date, boolean max, final CallBack callBack) {
        // Same as the overload above, minus the caller-chosen start bound: the start is always the
        // fixed day set below.
        datePicker = new DatePicker(activity);
        datePicker.setCanceledOnTouchOutside(true);
        datePicker.setUseWeight(true);
        datePicker.setTopPadding(ConvertUtils.toPx(activity, 10));
        if (max) {
            //end小于等于当前日期
            Calendar c = Calendar.getInstance();
            datePicker.setDateRangeEnd(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        } else {
            datePicker.setRangeEnd(2111, 1, 11);
        }
        datePicker.setRangeStart(2016, 8, 29);
        int year = 0, month = 0, day = 0;
        if (!ObjectUtils.isNotEmpty(date)) {
            Calendar c = Calendar.getInstance();
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH) + 1;
            day = c.get(Calendar.DAY_OF_MONTH);
        } else {
            String dates[] = date.split("-");
            if (ObjectUtils.isNotEmpty(dates) && dates.length >= 3) {
                year = Integer.parseInt(dates[0]);
                month = Integer.parseInt(dates[1]);
                day = Integer.parseInt(dates[2]);
            }
        }
        datePicker.setSelectedItem(year, month, day);
        datePicker.setResetWhileWheel(false);
        datePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                if (callBack != null) {
                    callBack.callBack(year + "-" + month + "-" + day, "");
                }
            }
        });
        if (!BaseApplication.getInstance().activity.isFinishing()) {
            datePicker.show();
        }
    }


    /**
     * 时间日期选择
     */
    public static void onYearMonthDayTimePicker(Activity activity, String date, boolean hasMaxTime, final CallBack callBack) {
        // Start bounds are fixed, and every day allows times from 00:00.
        dateTimePicker = new DateTimePicker(activity, 3);
        dateTimePicker.setDateRangeStart(2017, 1, 1);
        dateTimePicker.setTimeRangeStart(0, 0);
        //end小于等于当前日期
        if (hasMaxTime) {
            Calendar c = Calendar.getInstance();
            dateTimePicker.setDateRangeEnd(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
            // The time range holds for every day, so the whole day stays open and a time later than
            // now is refused when it is picked.
            dateTimePicker.setTimeRangeEnd(23, 59);
        } else {
            dateTimePicker.setDateRangeEnd(2111, 1, 11);
            dateTimePicker.setTimeRangeEnd(23, 59);
        }

        int year = 0, month = 0, day = 0, hour = 0, mi = 0;
        if (!ObjectUtils.isNotEmpty(date)) {
            Calendar c = Calendar.getInstance();
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH) + 1;
            day = c.get(Calendar.DAY_OF_MONTH);
            hour = c.get(Calendar.HOUR_OF_DAY);
            mi = c.get(Calendar.MINUTE);
        } else {
            // Expects "year-month-day hour:minute". For example, "2018-05-03 14:30" splits into
            // ["2018", "05", "03 14:30"], then "03 14:30" gives day 3 and "14:30" gives hour 14
            // and minute 30. If the time part is missing, day, hour and minute all stay 0.
            String dates[] = date.split("-");
            if (ObjectUtils.isNotEmpty(dates) && dates.length >= 3) {
                year = Integer.parseInt(dates[0]);
                month = Integer.parseInt(dates[1]);
                String days[] = dates[2].split(" ");
                if (ObjectUtils.isNotEmpty(days) && days.length >= 2) {
                    day = Integer.parseInt(days[0]);
                    String hours[] = days[1].split(":");
                    if (ObjectUtils.isNotEmpty(hours) && hours.length >= 2) {
                        hour = Integer.parseInt(hours[0]);
                        mi = Integer.parseInt(hours[1]);
                    }
                }

            }
        }
        dateTimePicker.setSelectedItem(year, month, day, hour, mi);
        dateTimePicker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                String picked = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                // compareTo is lexicographic, so it follows time order only when both strings use
                // the same zero-padded "yyyy-MM-dd HH:mm" layout. A later pick shows a toast and
                // returns without calling back.
                if (hasMaxTime && picked.compareTo(TimeUtils.getDateLongToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")) > 0) {
                    ToastUtils.showShortCenter("时间不能晚于当前时间");
                    return;
                }
                if (callBack != null) {
                    callBack.callBack(picked, "");
                    LogUtils.e("结果--" + picked);
                }
            }
        });
        dateTimePicker.show();
    }

    /**
     * 地址选择
     *
     * @param address
     * @param callBack
     */
    public static void onAddressPicker(String address, final CallBack callBack) {
        // The lookup only moves positions for the levels it matches. A level the code leaves at
        // "00", or an empty address, keeps the previous positions. The address needs at least four
        // characters, or substring throws.
        if (ObjectUtils.isNotEmpty(address)) {
            for (int q = 0; q < MyApplication.getInstance().locationList.size(); q++) {
                Location prov = MyApplication.getInstance().locationList.get(q);
                if (ObjectUtils.isNotEmpty(prov.getRegion())) {
                    // Example: address "510104" matches the province whose region starts with
                    // "51", then the city whose characters 2-4 are "01", then the county whose
                    // tail is "04".
                    if (prov.getRegion().substring(0, 2).equals(address.substring(0, 2))) {
                        provPosition = q;
                        if (!"00".equals(address.substring(2, 4))) {
                            if (ObjectUtils.isNotEmpty(prov.getSub())) {
                                for (int j = 0; j < prov.getSub().size(); j++) {
                                    Location city = prov.getSub().get(j);
                                    if (city.getRegion().substring(2, 4).equals(address.substring(2, 4))) {
                                        // The +1 skips the leading entry that options2Items holds
                                        // ahead of the real cities, which the listener's options2
                                        // - 1 undoes.
                                        cityPosition = j + 1;
                                        LogUtils.e("结果cityPosition---" + cityPosition + "," + j);
                                        if (!"00".equals(address.substring(4))) {
                                            if (ObjectUtils.isNotEmpty(city.getSub())) {
                                                for (int tt = 0; tt < city.getSub().size(); tt++) {
                                                    Location countries = city.getSub().get(tt);
                                                    if (address.substring(4).equals(countries.getRegion().substring(4))) {
                                                        countryPosition = tt + 1;
                                                        LogUtils.e("结果countryPosition---" + countryPosition + "," + tt);
                                                    }
                                                }
                                            } else {
                                                // A matched city with no counties ends the city loop
                                                // early, since there is nothing more to match below
                                                // it.
                                                break;
                                            }

                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }


        // All three option lists must be non-empty before the picker is built. Otherwise only a
        // toast is shown and the callback is never called.
        if (ObjectUtils.isNotEmpty(MyApplication.getInstance().options1Items) &&
                ObjectUtils.isNotEmpty(MyApplication.getInstance().options2Items) &&
                ObjectUtils.isNotEmpty(MyApplication.getInstance().options3Items) &&
                MyApplication.getInstance().options1Items.size() > 0 &&
                MyApplication.getInstance().options2Items.size() > 0 &&
                MyApplication.getInstance().options3Items.size() > 0) {
            //条件选择器
            pvOptions = new OptionsPickerView.Builder(MyApplication.getInstance().activity, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是一级选项的index,二级选项的index,三级选项的index
                    LogUtils.e(options1 + "--" + options2 + "--" + options3);
                    // Storing the pick here makes the next onAddressPicker call open on the same
                    // wheel positions.
                    provPosition = options1;
                    cityPosition = options2;
                    countryPosition = options3;
                    String district = "", regionId = "";
                    // Index 0 on a level means nothing was chosen at that level. Province 0 gives
                    // an empty region code and name, and city 0 or county 0 stops at the level
                    // above. Example: options1 = 3, options2 = 2, options3 = 0 gives
                    // locationList[3].getSub()[1]'s region and "province/city" from the option
                    // lists.
                    if (options1 == 0) {
                        regionId = "";
                    } else if (options2 == 0) {
                        regionId = MyApplication.getInstance().locationList.get(options1).getRegion();
                        district = MyApplication.getInstance().options1Items.get(options1);
                    } else if (options3 == 0) {
                        // options2 - 1 and options3 - 1 undo the one-slot offset between the
                        // option lists and the getSub() lists.
                        regionId = MyApplication.getInstance().locationList.get(options1).getSub().get(options2 - 1).getRegion();
                        district = MyApplication.getInstance().options1Items.get(options1) + "/" + MyApplication.getInstance().options2Items.get(options1).get(options2);
                    } else {
                        regionId = MyApplication.getInstance().locationList.get(options1).getSub().get(options2 - 1).getSub().get(options3 - 1).getRegion();
                        district = MyApplication.getInstance().options1Items.get(options1) + "/" + MyApplication.getInstance().options2Items.get(options1).get(options2) + "/" +
                                MyApplication.getInstance().options3Items.get(options1).get(options2).get(options3);
                    }
                    if (callBack != null) {
                        // For this picker, content is the slash-joined display name and content2
                        // is the region code.
                        callBack.callBack(district, regionId);
                    }
                }
            })
                    .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView tvSubmit = (TextView) v.findViewById(R.id.choose_date_sure);
                            final TextView ivCancel = (TextView) v.findViewById(R.id.choose_date_cancel);
                            tvSubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // returnData passes the current wheel positions to the select
                                    // listener above, then the sheet is closed. Cancel only closes
                                    // it.
                                    pvOptions.returnData();
                                    pvOptions.dismiss();
                                }
                            });
                            ivCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pvOptions.dismiss();
                                }
                            });
                        }
                    })
                    .isDialog(false)
                    .setSelectOptions(provPosition, cityPosition, countryPosition)
                    .build();
            // The three lists must be nested to match each other: options2Items per province, and
            // options3Items per province and city.
            pvOptions.setPicker(MyApplication.getInstance().options1Items, MyApplication.getInstance().options2Items, MyApplication.getInstance().options3Items);//三级选择器
            pvOptions.show();
        } else {
            ToastUtils.showShortCenter("地区信息异常，请稍后重试");
        }
    }


    /**
     * 地区规则转地址
     *
     * @param region
     * @return
     */
    public static String regionToAddress(String region) {
        // Returns an empty string for an empty region or a province prefix with no match. A level
        // set to "00" ends the name at the level above, so "510000" gives just the province name.
        String address = "";
        if (ObjectUtils.isNotEmpty(region)) {
            for (int q = 0; q < MyApplication.getInstance().locationList.size(); q++) {
                Location prov = MyApplication.getInstance().locationList.get(q);
                if (ObjectUtils.isNotEmpty(prov.getRegion())) {
                    if (prov.getRegion().substring(0, 2).equals(region.substring(0, 2))) {
                        address = prov.getName();
                        if (!"00".equals(region.substring(2, 4))) {
                            if (ObjectUtils.isNotEmpty(prov.getSub())) {
                                for (int j = 0; j < prov.getSub().size(); j++) {
                                    Location city = prov.getSub().get(j);
                                    if (city.getRegion().substring(2, 4).equals(region.substring(2, 4))) {
                                        // A partial match still appends: when the county tail
                                        // matches nothing, the result stays "province/city".
                                        address += "/" + city.getName();
                                        if (!"00".equals(region.substring(4))) {
                                            if (ObjectUtils.isNotEmpty(city.getSub())) {
                                                for (int tt = 0; tt < city.getSub().size(); tt++) {
                                                    Location countries = city.getSub().get(tt);
                                                    if (region.substring(4).equals(countries.getRegion().substring(4))) {
                                                        address += "/" + countries.getName();
                                                    }
                                                }
                                            } else {
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }
        return address;
    }


    /**
     * content carries the picked value. content2 is the region code for the address picker and an
     * empty string for the date pickers.
     */
    public interface CallBack {
        public void callBack(String content, String content2);
    }

}
