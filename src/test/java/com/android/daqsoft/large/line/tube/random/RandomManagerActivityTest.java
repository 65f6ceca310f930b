/*
 * Covers the random-inspection module screen and supplies helpers that RandomEnterpriseTest
 * reuses: open, issues, text and choose. open logs in, taps the home grid's tile and launches the
 * module. The tests then use the tab buttons, the status radio buttons, the popup status filter
 * and search to check which task issues each list shows. The statistics tab's web page is checked
 * against a count taken straight from the store's randoms.
 */
package com.android.daqsoft.large.line.tube.random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.StandIn;
import com.android.daqsoft.large.line.tube.management.ManagementMainActivity;
import com.android.daqsoft.large.line.tube.random.activity.RandomEnterpriseInfoListActivity;
import com.android.daqsoft.large.line.tube.random.activity.RandomManagerActivity;
import com.android.daqsoft.large.line.tube.random.entity.Random;
import com.example.tomasyb.baselib.util.SPUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubserver.StandInServer;

/** The random-inspection module: its tabs, the task lists and the statistics page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class RandomManagerActivityTest {

    /** Logs in, taps the home grid's 随机抽查 tile and starts the screen its menu-code intent resolves to. */
    static RandomManagerActivity open(String account) {
        ManagementMainActivity main = StandIn.loginAs(account, "123456");
        // The home page is the fragment tagged 01000000, and both its header grid and its main
        // grid are searched for the tile.
        View home = main.getSupportFragmentManager().findFragmentByTag("01000000").getView();
        tile(home.findViewById(R.id.management_header), home.findViewById(R.id.management_rv)).performClick();
        Intent intent = StandIn.nextStarted();
        // The tile starts an intent carrying only the menu code as its action.
        assertEquals("01140000", intent.getAction());
        // The action is resolved through the package manager and set as an explicit class, so the
        // intent names the screen it opens.
        intent.setClassName(main, main.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return StandIn.launch(intent);
    }

    /**
     * Grids are searched in the order given; the first child whose texts contain the label wins.
     * Its rl_view child, the part that is tapped, is returned.
     */
    private static View tile(ViewGroup... grids) {
        for (ViewGroup grid : grids) {
            for (int i = 0; i < grid.getChildCount(); i++) {
                if (StandIn.texts(grid.getChildAt(i)).contains("随机抽查")) {
                    return grid.getChildAt(i).findViewById(R.id.rl_view);
                }
            }
        }
        throw new AssertionError("no 随机抽查 tile");
    }

    /** The issues the shown list of the current tab holds, once it holds the expected ones. */
    static List<String> issues(View fragment, String... expected) {
        RecyclerView list = fragment.findViewById(R.id.complaint_list);
        // As in RandomEnterpriseTest.names: the wait's result is ignored, and the caller compares
        // what is returned.
        StandIn.idleUntil(() -> issues(list).equals(Arrays.asList(expected)));
        return issues(list);
    }

    private static List<String> issues(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(text(list.getChildAt(i), R.id.target));
        }
        return texts;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void theModuleOpensWithItsTabsAndStoresTheRegionTree() {
        StandIn.server();
        RandomManagerActivity random = open("admin");
        assertEquals("双随机一公开", ((TextView) random.findViewById(R.id.title_name)).getText().toString());
        assertEquals(Arrays.asList("首页", "全部", "统计"), StandIn.texts(random.findViewById(R.id.frame_complaints_tab)));
        // Opening the module stores a region tree in SPUtils, which the test waits for until it
        // contains 100000.
        assertTrue(StandIn.idleUntil(() -> SPUtils.getInstance().getString("region").contains("100000")));
    }

    @Test
    public void theStatisticsTabNeedsItsMenuCode() {
        StandInServer server = StandIn.server();
        JsonArray grants = server.store().findBy("users", "account", "zhifa").getAsJsonArray("menus");
        // Without 01140300 among zhifa's menus, the statistics tab is left out. The code is added
        // back in finally, at the end of the array.
        grants.remove(new JsonPrimitive("01140300"));
        try {
            RandomManagerActivity random = open("zhifa");
            assertEquals(Arrays.asList("首页", "全部"), StandIn.texts(random.findViewById(R.id.frame_complaints_tab)));
        } finally {
            grants.add("01140300");
        }
    }

    @Test
    public void myTasksListTheUsersTasksByTabAndOpenTheirEnterprises() {
        StandIn.server();
        RandomManagerActivity random = open("zhifa");
        View mine = random.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals(Collections.singletonList("2024第4期"), issues(mine, "2024第4期"));
        View row = ((RecyclerView) mine.findViewById(R.id.complaint_list)).getChildAt(0);
        // A task under way shows 填报 and a partly-checked tag; a finished one, checked further
        // down, shows 查看 and a published tag.
        assertEquals(Arrays.asList("填报", "已部分抽检"), Arrays.asList(text(row, R.id.process), text(row, R.id.tag)));

        mine.findViewById(R.id.rb_not_begin).performClick();
        // zhifa has no task that has not begun, so the no-data frame shows.
        assertTrue(StandIn.idleUntil(() -> mine.findViewById(R.id.frame_no_data).isShown()));
        mine.findViewById(R.id.rb_over).performClick();
        assertEquals(Collections.singletonList("2024第3期"), issues(mine, "2024第3期"));
        row = ((RecyclerView) mine.findViewById(R.id.complaint_list)).getChildAt(0);
        assertEquals(Arrays.asList("查看", "已发布"), Arrays.asList(text(row, R.id.process), text(row, R.id.tag)));

        row.findViewById(R.id.process).performClick();
        Intent next = StandIn.nextStarted();
        assertEquals(RandomEnterpriseInfoListActivity.class.getName(), next.getComponent().getClassName());
        // The enterprise list gets the task as a parcelable Random plus a true task flag.
        assertEquals("2024第3期", ((Random) next.getParcelableExtra("random")).getIssue());
        assertTrue(next.getBooleanExtra("task", false));
    }

    @Test
    public void allTasksAreSearchedByIssue() {
        StandIn.server();
        RandomManagerActivity random = open("admin");
        random.findViewById(R.id.rbtn_taska_all).performClick();
        // Idling runs the tab switch, after which the all-tasks fragment sits at index 1.
        shadowOf(Looper.getMainLooper()).idle();
        View all = random.getSupportFragmentManager().getFragments().get(1).getView();
        assertEquals(Collections.singletonList("2024第4期"), issues(all, "2024第4期"));

        random.findViewById(R.id.title_search).performClick();
        ((EditText) random.findViewById(R.id.et_search)).setText("2099");
        random.findViewById(R.id.et_search).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // The 2099 task matches the search only under the not-begun status, so both are applied
        // before the list is read.
        all.findViewById(R.id.rb_not_begin).performClick();
        assertEquals(Collections.singletonList("2099第1期"), issues(all, "2099第1期"));
        assertEquals("查看", text(((RecyclerView) all.findViewById(R.id.complaint_list)).getChildAt(0), R.id.process));
    }

    @Test
    public void aStatusPickedOnOneTabDoesNotFilterAnother() {
        StandIn.server();
        View mine = open("admin").getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals(Collections.singletonList("2024第4期"), issues(mine, "2024第4期"));
        mine.findViewById(R.id.complaint_time).performClick();
        // 未抽查 empties the list and 已部分抽查 brings 2024第4期 back.
        choose("未抽查");
        assertTrue(StandIn.idleUntil(() -> mine.findViewById(R.id.frame_no_data).isShown()));
        mine.findViewById(R.id.complaint_time).performClick();
        choose("已部分抽查");
        assertEquals(Collections.singletonList("2024第4期"), issues(mine, "2024第4期"));

        mine.findViewById(R.id.rb_not_begin).performClick();
        // The not-begun radio still lists 2099第1期, which shows that the status picked earlier does
        // not filter it.
        assertEquals(Collections.singletonList("2099第1期"), issues(mine, "2099第1期"));
    }

    /** Taps the option with the text in the popup list just shown. */
    static void choose(String option) {
        // The array lets the lambda store the popup it finds; the wait ends once the latest popup
        // is showing.
        PopupWindow[] popup = new PopupWindow[1];
        assertTrue(StandIn.idleUntil(() -> (popup[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && popup[0].isShowing()));
        View content = popup[0].getContentView();
        // The popup's content is either the option list itself or a view that holds it under
        // window_list_choose_recycler.
        RecyclerView options = content instanceof RecyclerView ? (RecyclerView) content
                : content.findViewById(R.id.window_list_choose_recycler);
        // The list is measured and laid out by hand, 1000 px wide and at most 3000 px tall, so its
        // rows exist as children before they are searched.
        options.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        options.layout(0, 0, 1000, options.getMeasuredHeight());
        for (int i = 0; i < options.getChildCount(); i++) {
            View name = options.getChildAt(i).findViewById(R.id.item_window_list_choose_name);
            if (((TextView) name).getText().toString().equals(option)) {
                (name.hasOnClickListeners() ? name : options.getChildAt(i)).performClick();
                // Idles so the choice's effects run before the caller continues.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // The failure message lists the options that were offered.
        throw new AssertionError(option + " not in " + StandIn.texts(options));
    }

    @Test
    public void theStatisticsTabShowsTheOverviewPageFromTheServer() {
        StandInServer server = StandIn.server();
        RandomManagerActivity random = open("admin");
        random.findViewById(R.id.rbtn_complaints_statistics).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the switch, the statistics fragment takes index 1.
        View statistics = random.getSupportFragmentManager().getFragments().get(1).getView();
        assertEquals("双随机一公开总览", ((TextView) statistics.findViewById(R.id.statistics_title_name)).getText().toString());
        WebView web = statistics.findViewById(R.id.statistics_web);
        assertEquals(server.url() + "/hg-app/#/double-random", shadowOf(web).getLastLoadedUrl());
        // Counts randoms whose checkStatus is 3; the served page must show that count in its 已公示
        // row.
        long published = server.store().list("randoms").stream().filter(r -> r.get("checkStatus").getAsInt() == 3).count();
        assertTrue(StandIn.page(shadowOf(web).getLastLoadedUrl()).contains("<td>已公示</td><td>" + published + "</td>"));
        // The module's own title bar is hidden while the statistics page shows its own title.
        assertFalse(random.findViewById(R.id.rl_title).isShown());
    }
}
