/*
 * Maps status strings, level names, complaint codes and team-type keys onto the colors, drawables,
 * labels and icons that list rows and detail screens show. Almost every method is static and works
 * directly on the view it is handed, choosing a branch by an exact string or int match. A value
 * with no matching branch usually leaves the view as it was, while the enforcement-status method
 * hides the view instead. The instance fields hold a small palette of color pairs built in the
 * constructor, so only callers that construct the class can read it.
 */
package com.android.daqsoft.large.line.tube.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ItemView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @ function:背景和颜色Util
 */

public class BackgroundUtil {
    /**
     * Palette of five two-element arrays, each ordered as background color then text color, the
     * same layout setLevelBackground reads from c[0] and c[1].
     */
    public ArrayList<String[]> pa = new ArrayList<>();
    public HashMap<String, String[]> colors = new HashMap<>();

    public BackgroundUtil() {
        // The explicit indices 0 to 4 follow the insertion order, so pa.get(i) returns the i-th
        // pair added here.
        pa.add(0, new String[]{"#e6faff", "#04baec"});
        pa.add(1, new String[]{"#f1f3ff", "#4b76f1"});
        pa.add(2, new String[]{"#fff2f2", "#ff6d6d"});
        pa.add(3, new String[]{"#eafffa", "#0fd6aa"});
        pa.add(4, new String[]{"#fff7ec", "#ffaa25"});
    }

    /**
     * Applies one background and text hex pair to the view. The array needs at least two entries,
     * and Color.parseColor throws IllegalArgumentException on a string it cannot parse.
     */
    public static void setLevelBackground(TextView textView, String[] c) {
        textView.setBackgroundColor(Color.parseColor(c[0]));
        textView.setTextColor(Color.parseColor(c[1]));
    }

    /**
     * 设置资源状态的值和颜色
     *
     * @param context
     * @param te_status 资源状态：正常 异常
     * @param t         statu
     */
    public static void setStatus(Context context, TextView te_status, String t) {
        // The label prefix is exactly five characters long, which is why the span below starts at
        // index 5.
        String done = "资源状态：";
        done = done + t;

        // Only an exact "正常" gets the plain gray style. Any other string, including one with extra
        // spaces, takes the warning branch, and a null t throws because equals is called on it.
        if (t.equals("正常")) {
            te_status.setTextColor(context.getResources().getColor(R.color.b_text_gray));
            te_status.setText(done);
        } else {
            // For t = "异常" the text is "资源状态：异常", of length 7, so the span covers indices 5 to 7.
            // Only the status word is drawn in the warning color, while the prefix keeps the
            // view's current text color because this branch never sets it.
            SpannableStringBuilder builder = new SpannableStringBuilder(done);
            ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(R.color.wanning_color));
            builder.setSpan(span, 5, done.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            te_status.setText(builder);
        }

    }

    /**
     * 设置资源状态的值和颜色
     *
     * @param context
     * @param te_status 资源状态：正常 异常
     * @param t         statu
     */
    public static void setStatus(Context context, ItemView te_status, String t) {
        // Unlike the TextView overload, this one changes only the content color and leaves the
        // item's text untouched, so the caller sets the text separately.
        if (t.equals("正常")) {
            te_status.getTvContent().setTextColor(context.getResources().getColor(R.color.b_text_gray));
        } else {
            te_status.getTvContent().setTextColor(context.getResources().getColor(R.color.wanning_color));
        }
    }

    /**
     * 设置资源状态的背景1
     *
     * @param context
     * @param textView
     * @param status
     */
    public static void setRescourceStatusBackground(Context context, TextView textView, String status) {
        // Only the three review states are matched, and any other string leaves the background
        // unchanged. A switch on a null String throws NullPointerException.
        switch (status) {
            case "待审核":
                textView.setBackground(context.getResources().getDrawable(R.drawable.shape_half_main));
                break;
            case "已通过":
                textView.setBackground(context.getResources().getDrawable(R.drawable.shape_half_orange));
                break;
            case "未通过":
                textView.setBackground(context.getResources().getDrawable(R.drawable.shape_half_gray));
                break;
        }
    }

    /**
     * [考核状态：]【异常】状态背景
     *
     * @param context
     * @param textView
     * @param status
     */
    public static void setRescourceEnforceStatus(Context context, TextView textView, String status) {
        // Any status other than "正常" or "异常", such as an empty string, gets the gray background
        // and is hidden with GONE, so it also gives up its layout space.
        switch (status) {
            case "正常":
                textView.setBackground(context.getResources().getDrawable(R.drawable.shape_half_main));
                textView.setVisibility(View.VISIBLE);
                break;
            case "异常":
                textView.setBackground(context.getResources().getDrawable(R.drawable.shape_half_orange));
                textView.setVisibility(View.VISIBLE);
                break;
            default:
                textView.setBackground(context.getResources().getDrawable(R.drawable.shape_half_gray));
                textView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 资源等级字体和背景颜色
     *
     * @param context
     * @param textView
     * @param status
     */
    public static void setRescourceLevelBackground(Context context, TextView textView, String status) {
        // The four level names use fixed hex colors rather than resources. An unknown level leaves
        // both the background and the text color unchanged.
        switch (status) {
            case "高级":
                textView.setBackgroundColor(Color.parseColor("#EAFFFA"));
                textView.setTextColor(Color.parseColor("#0FD6AA"));
                break;
            case "特级":
                textView.setBackgroundColor(Color.parseColor("#E6FAFF"));
                textView.setTextColor(Color.parseColor("#04BAEC"));
                break;
            case "中级":
                textView.setBackgroundColor(Color.parseColor("#F1F3FF"));
                textView.setTextColor(Color.parseColor("#667FFF"));
                break;
            case "初级":
                textView.setBackgroundColor(Color.parseColor("#EFFFEA"));
                textView.setTextColor(Color.parseColor("#3FB815"));
                break;
        }
    }

    /**
     * 设置投诉状态的显示和颜色
     *
     * @param context
     * @param tvTag
     * @param status
     */
    public static void setResourceComplaintStatus(Context context, TextView tvTag, int status) {
        // Each code from -2 through 10 sets the label, text color and background together. Codes 6
        // to 9 all show the same closed label and style, and any code outside -2..10 leaves the
        // tag as it was.
        switch (status) {
            case -2:
                tvTag.setText("网络投诉");
                // Both network-complaint codes, -2 and -1, and the rejected code 2 share the
                // orange text and background; only their labels differ.
                tvTag.setTextColor(context.getResources().getColor(R.color.main_orange));
                tvTag.setBackground(context.getResources().getDrawable(R.drawable.shape_orange_5));
                break;
            case -1:
                tvTag.setText("无效网络投诉");
                tvTag.setTextColor(context.getResources().getColor(R.color.main_orange));
                tvTag.setBackground(context.getResources().getDrawable(R.drawable.shape_orange_5));
                break;
            case 0:
                tvTag.setText("待受理");
                tvTag.setTextColor(context.getResources().getColor(R.color.main_perple));
                tvTag.setBackground(context.getResources().getDrawable(R.drawable.shape_perpal_5));
                break;
            case 1:
                tvTag.setText("办理中");
                tvTag.setTextColor(context.getResources().getColor(R.color.main_green));
                tvTag.setBackground(context.getResources().getDrawable(R.drawable.shape_l_green_bg_5));
                break;
            case 2:
                tvTag.setText("不予受理");
                tvTag.setTextColor(context.getResources().getColor(R.color.main_orange));
                tvTag.setBackground(context.getResources().getDrawable(R.drawable.shape_orange_5));
                break;
            case 3:
                tvTag.setText("已移交");
                tvTag.setTextColor(context.getResources().getColor(R.color.main_green));
                tvTag.setBackground(context.getResources().getDrawable(R.drawable.shape_l_green_bg_5));
                break;
            case 4:
                tvTag.setText("已转办");
                tvTag.setTextColor(context.getResources().getColor(R.color.complaint_tag_over));
                tvTag.setBackground(context.getResources().getDrawable(R.drawable.shape_blue_weak_5));
                break;
            case 5:
                tvTag.setText("已退回");
                tvTag.setTextColor(context.getResources().getColor(R.color.complaint_tag_over));
                tvTag.setBackground(context.getResources().getDrawable(R.drawable.shape_blue_weak_5));
                break;
            case 6:
                tvTag.setText("已结案");
                tvTag.setTextColor(context.getResources().getColor(R.color.complaint_tag_over));
                tvTag.setBackground(context.getResources().getDrawable(R.drawable.shape_blue_weak_5));
                break;
            case 7:
                tvTag.setText("已结案");
                tvTag.setTextColor(context.getResources().getColor(R.color.complaint_tag_over));
                tvTag.setBackground(context.getResources().getDrawable(R.drawable.shape_blue_weak_5));
                break;
            case 8:
                tvTag.setText("已结案");
                tvTag.setTextColor(context.getResources().getColor(R.color.complaint_tag_over));
                tvTag.setBackground(context.getResources().getDrawable(R.drawable.shape_blue_weak_5));
                break;
            case 9:
                tvTag.setText("已结案");
                tvTag.setTextColor(context.getResources().getColor(R.color.complaint_tag_over));
                tvTag.setBackground(context.getResources().getDrawable(R.drawable.shape_blue_weak_5));
                break;
            case 10:
                tvTag.setText("诉转案");
                tvTag.setTextColor(context.getResources().getColor(R.color.main_green));
                tvTag.setBackground(context.getResources().getDrawable(R.drawable.shape_l_green_bg_5));
                break;
        }
    }

    /**
     * 根据不同团队类型获得对应的图标
     * @param teamType  团队类型
     * @return  对应团队类型的图标
     */
    public static int setImageResource(String teamType) {
        // Returns 0 when teamType matches none of the eleven keys, so an unknown type yields 0
        // rather than a drawable id. The comparison is exact and case-sensitive, and a null
        // teamType throws.
        int resource = 0;
        if (teamType.equals("teamType_1")) {
            resource = R.mipmap.common_tag_sw;
        } else if (teamType.equals("teamType_2")) {
            resource = R.mipmap.common_tag_cj;
        } else if (teamType.equals("teamType_3")) {
            resource = R.mipmap.common_tag_fe;
        } else if (teamType.equals("teamType_4")) {
            resource = R.mipmap.common_tag_ft;
        } else if (teamType.equals("teamType_5")) {
            resource = R.mipmap.common_tag_ga;
        } else if (teamType.equals("teamType_6")) {
            resource = R.mipmap.common_tag_zyxgn;
        } else if (teamType.equals("teamType_7")) {
            resource = R.mipmap.common_tag_zyxcj;
        } else if (teamType.equals("teamType_8")) {
            resource = R.mipmap.common_tag_djsn;
        } else if (teamType.equals("teamType_9")) {
            resource = R.mipmap.common_tag_djrj;
        } else if (teamType.equals("teamType_10")) {
            resource = R.mipmap.common_tag_qw;
        } else if (teamType.equals("teamType_11")) {
            resource = R.mipmap.common_tag_djqn;
        }
        return resource;
    }
}
