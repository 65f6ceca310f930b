/*
 * Gives the bottom-tab icon resource ids as two parallel arrays, one for the unselected state and
 * one for the selected state, and builds the list of home-screen menu entries. Each call returns a
 * new array or list, so a caller may change what it gets without affecting later calls.
 */
package com.android.daqsoft.large.line.tube.common;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.management.entity.HomeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 相关图标的管理
 *
 */

public class IconConstants {
    /**
     * 获取底部按钮的未选择资源
     */
    public static int[] getHomeIconUnselectIds() {
        // Index order sets the tab position: home, deal, statistics, message, user center. The
        // selected array must keep the same order and length (five), because index i in both
        // arrays stands for the same tab.
        int iconUnSelectIds[] = {R.mipmap.tab_home_normal, R.mipmap.tab_deal_normal, R.mipmap.tab_statistics_normal,
                R.mipmap.zf_tab_message_normal, R.mipmap.zf_tab_usercenter_normal};
        return iconUnSelectIds;
    }

    /**
     * 获取底部按钮的选择中资源
     */
    public static int[] getHomeIconSelectIds() {
        // This array must stay aligned with getHomeIconUnselectIds. Swapping two entries here
        // would show one tab's selected icon on another tab.
        int iconSelectIds[] = {R.mipmap.tab_home_selected, R.mipmap.tab_deal_selected, R.mipmap.tab_statistics_selected,
                R.mipmap.zf_tab_message_selected, R.mipmap.zf_tab_usercenter_selected};
        return iconSelectIds;
    }



    /**
     * 首页菜单
     *
     * @return
     */
    public static List<HomeEntity> getHomeMenuList() {
        List<HomeEntity> menus = new ArrayList<>();
        HomeEntity menu;
        // The loop runs five times, and the switch fills each entry by its index, so the list
        // order follows the case order. Every index, including one without a case, still adds an
        // entry at the end of the body.
        for (int i = 0; i < 5; i++) {
            menu = new HomeEntity();

            switch (i) {
                case 0:
                    menu.setName("资源管理");
                    menu.setContent("功能待开发");
                    menu.setmImgId(R.mipmap.home_entrance_management_mode1);
                    break;
                case 1:
                    menu.setName("旅游填报");
                    menu.setContent("功能待开发");
                    menu.setmImgId(R.mipmap.home_entrance_fill_mode1);
                    break;
                case 2:
                    menu.setName("投诉管理");
                    menu.setContent("功能待开发");
                    menu.setmImgId(R.mipmap.home_entrance_complaint_mode1);
                    // Only cases 2 and 4 set a category, which holds a class path relative to a
                    // package. The other three entries leave category unset in this method.
                    menu.setCategory("complaints.activity.ComplaintsManagerActivity");
                    break;
                case 3:
                    menu.setName("优惠奖励");
                    menu.setContent("功能待开发");
                    menu.setmImgId(R.mipmap.home_entrance_reward_mode1);
                    break;
                case 4:
                    menu.setName("问卷调查");
                    menu.setContent("功能待开发");
                    menu.setmImgId(R.mipmap.home_entrance_route_mode1);
                    menu.setCategory("manager.questionnaire.survey.SurveyMainActivity");
                    break;
            }
            // The entry is added after the switch, so there is exactly one entry per loop pass,
            // five in all.
            menus.add(menu);
        }
        return menus;
    }


}
