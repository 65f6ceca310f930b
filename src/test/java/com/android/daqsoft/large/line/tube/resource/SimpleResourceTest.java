/*
 * Covers resource kinds whose list, detail and review screens follow one pattern. Each list shows
 * the store's records in order, the first row opens a detail with no submit button, and the second
 * opens review mode, whose submit starts ValidAgencyActivity. The airport test goes further with
 * search, the level filter and a pause and resume that must keep the chosen level. The second test
 * loops over seven kinds driven by a table. Navigation reuses ResourceHomeTest's open, item and
 * resolved, and choose here returns the options it saw.
 */
package com.android.daqsoft.large.line.tube.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.StandIn;
import com.android.daqsoft.large.line.tube.resource.management.agency.activity.ValidAgencyActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The simple resources (airport, guide company, toilet, bus/train/frontier station, gas, association): list, detail, review mode. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class SimpleResourceTest {

    @Test
    public void airportListSearchesKeepsItsLevelAndOpensDetailOrReview() throws Exception {
        StandIn.server();
        ResourceMainActivity home = ResourceHomeTest.open("admin");
        ResourceHomeTest.item(home.findViewById(R.id.list), "机场").findViewById(R.id.cv_view).performClick();
        Intent open = ResourceHomeTest.resolved(StandIn.nextStarted());
        // The list is built through a controller kept here rather than StandIn.launch, so it can
        // be paused and resumed later; its class comes by reflection from the resolved intent.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(open.getComponent().getClassName()).asSubclass(Activity.class), open).setup();
        Activity list = controller.get();
        RecyclerView rows = list.findViewById(R.id.rl_list);
        assertTrue(StandIn.idleUntil(() -> names(rows).equals(Arrays.asList("成都双流国际机场", "成都天府国际机场"))));
        // The first row's texts carry region, code, status and level as well as the name.
        assertTrue(StandIn.texts(rows.getChildAt(0)).containsAll(Arrays.asList("所属地区：武侯区", "机场三字码：CTU", "已通过", "4F级")));

        EditText search = list.findViewById(R.id.et_search);
        search.setText("天府");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(StandIn.idleUntil(() -> names(rows).equals(Arrays.asList("成都天府国际机场"))));
        search.setText("");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        // Clearing the search brings both airports back.
        assertTrue(StandIn.idleUntil(() -> names(rows).size() == 2));

        View level = ((ViewGroup) list.findViewById(R.id.condition)).getChildAt(2);
        // choose returns the popup's texts, so the option list itself is checked: a first entry
        // for all levels, then three levels.
        assertEquals(Arrays.asList("全部等级", "4F", "4E", "4D"), choose(level, "4E"));
        // No stored airport is at 4E, so the list falls to the no-data frame.
        assertTrue(StandIn.idleUntil(() -> list.findViewById(R.id.frame_no_data).isShown()));
        android.support.v4.widget.SwipeRefreshLayout swipe = list.findViewById(R.id.swipe_refresh);
        // Pausing and resuming reloads the list; the no-data frame still showing afterwards means
        // the reload kept 4E rather than resetting the level.
        controller.pause().resume();
        RichListTest.settle(); // the level and the list it reloads may both land in one idle
        // Waits for the refresh spinner to stop so the frame check reads the reloaded state.
        assertTrue(StandIn.idleUntil(() -> !swipe.isRefreshing()));
        assertTrue(list.findViewById(R.id.frame_no_data).isShown());
        // Picking 4F brings both airports back, so both are stored at 4F.
        assertEquals(Arrays.asList("全部等级", "4F", "4E", "4D"), choose(level, "4F"));
        assertTrue(StandIn.idleUntil(() -> names(rows).size() == 2));

        rows.getChildAt(0).findViewById(R.id.cv_item).performClick();
        Activity detail = StandIn.launch(StandIn.nextStarted());
        // The code "CTU" in the pager shows the detail loaded; the window check then covers
        // titles, tabs and field values.
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(detail.findViewById(R.id.vp_team_detail)).contains("CTU")));
        assertTrue(StandIn.texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList("机场详情", "基础信息", "操作日志",
                "成都双流国际机场", "2000000平米", "06:00")));
        // Detail mode hides submit entirely.
        assertEquals(View.GONE, detail.findViewById(R.id.submit).getVisibility());

        shadowOf(Looper.getMainLooper()).idle();
        rows.getChildAt(1).findViewById(R.id.cv_item).performClick();
        // The second row, id "2", opens review mode with its title shown.
        assertReview(StandIn.launch(StandIn.nextStarted()), "机场信息", "2", "airport");
    }

    @Test
    public void eachSimpleKindListsItsRecordsAndOpensDetailOrReview() {
        StandIn.server();
        RecyclerView grid = ResourceHomeTest.open("admin").findViewById(R.id.list);
        // Each row holds the grid label, the store collection, the detail title prefix and the
        // type extra the audit must carry; for toilets, the detail must show '旅游厕所详情' and the
        // audit gets type "toilet". The prefix differs from the label for associations and
        // frontier stations.
        String[][] kinds = {{"导服公司", "guideCompanies", "导服公司", "guideCompany"}, {"旅游厕所", "toilets", "旅游厕所", "toilet"},
                {"汽车站", "busStations", "汽车站", "busStation"}, {"加油站", "gasStations", "加油站", "gas"},
                {"旅游协会", "associations", "协会", "association"}, {"边检站", "frontierStations", "检查站", "frontierStation"},
                {"火车站", "trainStations", "火车站", "trainStation"}};
        for (String[] kind : kinds) {
            // The grid activity is reused for every kind; idling first lets the previous pass's
            // launches finish before the next click.
            shadowOf(Looper.getMainLooper()).idle();
            ResourceHomeTest.item(grid, kind[0]).findViewById(R.id.cv_view).performClick();
            Activity list = StandIn.launch(ResourceHomeTest.resolved(StandIn.nextStarted()));
            RecyclerView rows = list.findViewById(R.id.rl_list);
            // Expected names, the first address and the second id all come from the store, so the
            // table needs no record data.
            List<JsonObject> records = StandIn.server().store().list(kind[1]);
            // kind[0] labels any failing assertion with the kind.
            assertTrue(kind[0], StandIn.idleUntil(() -> names(rows).equals(names(records))));

            rows.getChildAt(0).findViewById(R.id.cv_item).performClick();
            Activity detail = StandIn.launch(StandIn.nextStarted());
            String address = records.get(0).get("address").getAsString();
            // The first record's address in the pager shows the detail loaded.
            assertTrue(kind[0], StandIn.idleUntil(() -> StandIn.texts(detail.findViewById(R.id.vp_team_detail)).contains(address)));
            assertTrue(kind[0], StandIn.texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList(kind[2] + "详情", "基础信息")));
            assertEquals(kind[0], View.GONE, detail.findViewById(R.id.submit).getVisibility());
            shadowOf(Looper.getMainLooper()).idle();
            rows.getChildAt(1).findViewById(R.id.cv_item).performClick();
            // A null title skips the title check; the id comes from the second stored record.
            assertReview(StandIn.launch(StandIn.nextStarted()), null, records.get(1).get("id").getAsString(), kind[3]);
        }
    }

    /** Review mode: no tab strip, the submit button opens the audit with the record's id and type. */
    private static void assertReview(Activity review, String title, String id, String type) {
        if (title != null) {
            assertTrue(StandIn.texts(review.getWindow().getDecorView()).contains(title));
        }
        // The type doubles as the failure message, naming the kind when the tab strip is still
        // visible.
        assertEquals(type, View.GONE, review.findViewById(R.id.tab).getVisibility());
        review.findViewById(R.id.submit).performClick();
        Intent audit = StandIn.nextStarted();
        assertEquals(ValidAgencyActivity.class.getName(), audit.getComponent().getClassName());
        assertEquals(id, audit.getStringExtra("id"));
        assertEquals(type, audit.getStringExtra("type"));
    }

    /** Opens a filter button's popup (again until its options have loaded), taps the option; returns the options shown. */
    static List<String> choose(View button, String option) {
        // Unlike RichListTest.choose, the popup is not dismissed between retries; the button's
        // clicks alone reopen it.
        RecyclerView[] options = new RecyclerView[1];
        assertTrue(StandIn.idleUntil(() -> {
            if (button.isSelected()) {
                button.performClick();
            }
            button.performClick();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            options[0] = (RecyclerView) popup.getContentView();
            options[0].measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
            options[0].layout(0, 0, 1000, options[0].getMeasuredHeight());
            return StandIn.texts(options[0]).contains(option);
        }));
        // Captured before the click, since picking an option may close or change the list.
        List<String> shown = StandIn.texts(options[0]);
        ResourceHomeTest.item(options[0], option).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shown;
    }

    /** The names the rows show. */
    static List<String> names(RecyclerView rows) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(StandIn.texts(rows.getChildAt(i)).get(0));
        }
        return names;
    }

    /**
     * Maps records to their name fields in store order, the order each list is expected to show.
     */
    private static List<String> names(List<JsonObject> records) {
        List<String> names = new ArrayList<>();
        for (JsonObject record : records) {
            names.add(record.get("name").getAsString());
        }
        return names;
    }
}
