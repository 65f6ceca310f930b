/*
 * Static helpers that fill shared questionnaire data on the MyApplication singleton and split
 * answers and question text. parseRegionData rebuilds locationList and the three picker lists from
 * a province, city and county tree, and parsePattern refills patternMap keyed by rule code. Both
 * clear their targets first, so each call replaces earlier data instead of adding to it. The JSON
 * helpers convert answer maps with Gson, and the two split helpers break a question title around
 * its blanks using QuestionCommon.PATTERN_MATCH.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.common;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.android.daqsoft.large.line.tube.base.MyApplication;
import com.android.daqsoft.large.line.tube.complaints.Entity.Location;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.PatternEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 问卷的数据处理：地区、校验规则、答案与题目的拆分
 */

public class QuestionUtils {

    /**
     * 各级选择器首项（不选该级）
     */
    private static final String NOT_CHOSEN = "请选择";

    /**
     * 地区树转三级选择器的数据；每级第一项为“请选择”，与 locationList 下标对齐
     */
    public static void parseRegionData(List<Location> provinces) {
        // The four lists must stay index-aligned: entry i of options1Items, options2Items and
        // options3Items all describe locationList entry i.
        MyApplication app = MyApplication.getInstance();
        app.locationList.clear();
        app.options1Items.clear();
        app.options2Items.clear();
        app.options3Items.clear();

        // Index 0 of every level is the not-chosen entry, and it is added even when provinces is
        // null, so picker position 0 always means no province and a real province at position p is
        // locationList.get(p).
        Location none = new Location();
        none.setName(NOT_CHOSEN);
        app.locationList.add(none);
        app.options1Items.add(NOT_CHOSEN);
        app.options2Items.add(new ArrayList<>(Arrays.asList(NOT_CHOSEN)));
        ArrayList<ArrayList<String>> noneAreas = new ArrayList<>();
        noneAreas.add(new ArrayList<>(Arrays.asList(NOT_CHOSEN)));
        app.options3Items.add(noneAreas);

        if (provinces == null) {
            return;
        }
        // Example: provinces [A, whose city B has county C] give options1 [NOT_CHOSEN, A],
        // options2 [[NOT_CHOSEN], [NOT_CHOSEN, B]] and options3 [[[NOT_CHOSEN]], [[NOT_CHOSEN],
        // [NOT_CHOSEN, C]]].
        for (Location province : provinces) {
            app.locationList.add(province);
            app.options1Items.add(province.getName());
            ArrayList<String> cities = new ArrayList<>();
            ArrayList<ArrayList<String>> areas = new ArrayList<>();
            cities.add(NOT_CHOSEN);
            // The extra county list for the city-level not-chosen slot keeps areas aligned with
            // cities, so areas.get(j) lists the counties of cities.get(j).
            areas.add(new ArrayList<>(Arrays.asList(NOT_CHOSEN)));
            // A province or city whose sub is null still gets its not-chosen entry, so no level is
            // ever empty.
            if (province.getSub() != null) {
                for (Location city : province.getSub()) {
                    cities.add(city.getName());
                    ArrayList<String> counties = new ArrayList<>();
                    counties.add(NOT_CHOSEN);
                    if (city.getSub() != null) {
                        for (Location county : city.getSub()) {
                            counties.add(county.getName());
                        }
                    }
                    areas.add(counties);
                }
            }
            app.options2Items.add(cities);
            app.options3Items.add(areas);
        }
    }

    /**
     * 校验规则按 code 存入 patternMap
     */
    public static void parsePattern(List<PatternEntity> patterns) {
        MyApplication.getInstance().patternMap.clear();
        if (patterns == null) {
            return;
        }
        for (PatternEntity entity : patterns) {
            // A later rule with the same code overwrites the earlier one, so the last rule with a
            // given code wins.
            MyApplication.getInstance().patternMap.put(entity.getCode(), entity);
        }
    }

    /**
     * 答案json转map
     */
    public static HashMap<String, String> jsonToMap(String json) {
        // Gson returns null for null or empty JSON, and this turns that into an empty map so
        // callers never receive null. Malformed JSON throws instead.
        HashMap<String, String> map = new Gson().fromJson(json, new TypeToken<HashMap<String, String>>() {}.getType());
        return map == null ? new HashMap<>() : map;
    }

    /**
     * 答案map转json
     */
    public static String mapToJson(HashMap<String, String> map) {
        return new Gson().toJson(map);
    }

    /**
     * value 是否符合正则
     */
    public static boolean isPattern(String regex, String value) {
        // Pattern.matches requires the whole value to match, not just a part of it.
        return Pattern.matches(regex, value);
    }

    /**
     * 题目中每个空 {{N___}} 的序号 N
     */
    public static List<Integer> indexSplit(String title) {
        List<Integer> indexes = new ArrayList<>();
        if (title == null) {
            return indexes;
        }
        // The first group of each match is parsed as the blank number, in the order the blanks
        // appear in the title.
        Matcher matcher = Pattern.compile(QuestionCommon.PATTERN_MATCH).matcher(title);
        while (matcher.find()) {
            indexes.add(Integer.valueOf(matcher.group(1)));
        }
        return indexes;
    }

    /**
     * 题目按空拆开的文字（第 i 段后面跟第 i 个空）
     */
    public static List<String> contentSplit(String title) {
        if (title == null) {
            return new ArrayList<>();
        }
        // Limit -1 keeps trailing empty pieces, so a title with k blanks yields k+1 pieces, and a
        // title that ends in a blank gives an empty last piece.
        return new ArrayList<>(Arrays.asList(title.split(QuestionCommon.PATTERN_MATCH, -1)));
    }

    /**
     * 关闭软键盘
     */
    public static void closeInputModel(Activity activity) {
        // With no focused view, the decor view's window token is used, so the keyboard is still
        // hidden for this window.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
