/*
 * Opens 蓉城国际旅行社's detail as the bureau through RichDetailTest and turns to one of the tabs it
 * shares. It then taps a row in that tab and checks the class of the started screen and the texts
 * that screen shows. agencyTab returns the tab's page view. open polls the recursive tap until the
 * row is found, then checks and launches the started intent. shows waits until the launched window
 * holds every expected text.
 */
package com.android.daqsoft.large.line.tube.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.StandIn;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity;
import com.android.daqsoft.large.line.tube.resource.management.agency.activity.AdministrativePolishDetailActivity;
import com.android.daqsoft.large.line.tube.resource.management.agency.activity.AgencyBusDetailsActivity;
import com.android.daqsoft.large.line.tube.resource.management.agency.activity.HonestyDetailActivity;
import com.android.daqsoft.large.line.tube.resource.management.agency.activity.ResourceRandomFillDetailActivity;
import com.android.daqsoft.large.line.tube.resource.management.agency.activity.ResourceTeamTravelDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The screens opened from the rows of the agency detail's shared tabs: team, rewards and punishments, random check, vehicle. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ResourceSecondLevelTest {

    @Test
    public void aTeamRowOpensTheTripDetail() {
        // View.NO_ID taps the team row itself.
        Activity trip = open(agencyTab("团队信息", "T20241210003"), "T20241210003", View.NO_ID,
                ResourceTeamTravelDetailsActivity.class);
        shows(trip, "成都-峨眉山3日游", "王导游");
    }

    @Test
    public void rewardPunishmentAndAdministrativeRowsOpenTheirDetails() {
        // The same tab view is reused while its radio buttons switch it from rewards to
        // punishments, then to administrative penalties.
        View tab = agencyTab("奖罚历史信息", "年度优秀旅行社");
        shows(open(tab, "年度优秀旅行社", R.id.tv_see_more, HonestyDetailActivity.class),
                "奖励详情", "年度优秀旅行社", "2024-01-15", "市文化广电旅游局表彰");
        tab.findViewById(R.id.rb_black).performClick();
        shows(open(tab, "擅自变更行程", R.id.tv_see_more, HonestyDetailActivity.class),
                "惩罚详情", "擅自变更行程", "2024-06-20", "警告");
        tab.findViewById(R.id.rb_administrative_polish).performClick();
        shows(open(tab, "未签订旅游合同", R.id.tv_see_more, AdministrativePolishDetailActivity.class),
                "行政处罚详情", "未签订旅游合同", "2024-06-25", "违反《旅行社条例》第二十八条，罚款2万元");
    }

    @Test
    public void aRandomCheckRowOpensItsResult() {
        View tab = agencyTab("双随机抽取", "企业名称：蓉城国际旅行社");
        RichListTest.settle(); // the tab asks twice for 全部: let both answers land before another button
        tab.findViewById(R.id.rb_not_check).performClick(); // a tap; RadioGroup.check() also reports the old button
        // Polls until every shown row is tagged 未执行. A hidden or empty list gives no tags, so
        // polling continues.
        assertTrue(StandIn.idleUntil(() -> tags(tab).equals(Arrays.asList("未执行"))));
        tab.findViewById(R.id.rb_done).performClick();
        assertTrue(StandIn.idleUntil(() -> tags(tab).equals(Arrays.asList("已执行"))));
        // The row is picked by its enterprise-name line while the 已执行 filter is on.
        Activity check = open(tab, "企业名称：蓉城国际旅行社", R.id.cv_item, ResourceRandomFillDetailActivity.class);
        shows(check, "抽检结果", "蓉城国际旅行社", "成都市锦江区红星路1号", "张执法", "涉嫌违规违法", "未与游客签订书面合同");
    }

    @Test
    public void aVehicleRowOpensTheBusDetail() {
        Activity bus = open(agencyTab("车辆信息", "川A12345"), "川A12345", R.id.cv_item, AgencyBusDetailsActivity.class);
        shows(bus, "车辆信息", "川A12345", "宇通", "EN000001");
    }

    /** The status tags of the random-check rows shown. */
    private static List<String> tags(View tab) {
        RecyclerView list = tab.findViewById(R.id.rl_list);
        List<String> tags = new ArrayList<>();
        // A list that is not shown yields no tags at all.
        for (int i = 0; list.isShown() && i < list.getChildCount(); i++) {
            tags.add(((TextView) list.getChildAt(i).findViewById(R.id.tag)).getText().toString());
        }
        return tags;
    }

    /** Opens 蓉城国际旅行社's detail as the bureau and turns to the tab until it shows the text; returns its page. */
    private static View agencyTab(String title, String text) {
        // Each call starts from a fresh server and bureau login through detailFromGrid.
        BaseViewPagerActivity detail = RichDetailTest.detailFromGrid("旅行社", "travels", "蓉城国际旅行社");
        RichDetailTest.shows(detail, title, text);
        // mTitles and mFragments share one order, so the title's index picks the page. Its view
        // exists once shows has passed.
        return detail.mFragments.get(Arrays.asList(detail.mTitles).indexOf(title)).getView();
    }

    /** Taps the view (or the row itself) of the shown list row showing the text; launches the screen it starts. */
    private static Activity open(View tab, String text, int id, Class<? extends Activity> expected) {
        // Polls because rows may land after the tab shows. On failure, the message lists the tab's
        // texts.
        assertTrue(StandIn.texts(tab).toString(), StandIn.idleUntil(() -> tap(tab, text, id)));
        Intent next = StandIn.nextStarted();
        // The started intent must name its class, and the full class name is compared.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return StandIn.launch(next);
    }

    private static boolean tap(View view, String text, int id) {
        // Only the rows of a shown list are matched here, so a hidden list's rows are never tapped
        // through this branch.
        if (view instanceof RecyclerView && view.isShown()) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // In the matching row, View.NO_ID taps the row itself, and any other id taps the
                // view with that id inside the row.
                if (StandIn.texts(row).contains(text)) {
                    (id == View.NO_ID ? row : row.findViewById(id)).performClick();
                    return true;
                }
            }
        }
        // Every group, lists included, is then searched depth-first for a nested match, and the
        // first tap ends the search.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), text, id)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void shows(Activity screen, String... texts) {
        List<String> wanted = Arrays.asList(texts);
        View root = screen.getWindow().getDecorView();
        // Waits for every text anywhere in the window. On failure, the message lists what the
        // window shows.
        assertTrue(StandIn.texts(root).toString(), StandIn.idleUntil(() -> StandIn.texts(root).containsAll(wanted)));
    }
}
