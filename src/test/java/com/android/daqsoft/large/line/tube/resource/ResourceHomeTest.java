/*
 * Checks the resource library home as the bureau and as owner accounts: the tile names and their
 * order, and each tile's count against records counted straight from the server's store. It also
 * checks that a pull-to-refresh picks up a record added to that store, and which list activity
 * each tile starts. The package-visible helpers are the way in. open logs in and starts the
 * library from the home grid, resolved fills in the class of an intent that names only an action,
 * count filters store records by field and region, and item finds the list child that shows a
 * text.
 */
package com.android.daqsoft.large.line.tube.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.StandIn;
import com.android.daqsoft.large.line.tube.management.ManagementMainActivity;
import com.android.daqsoft.large.line.tube.resource.scenic.BoatDetailsActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The resource library's home screen: its tiles and counts by role, where each tile leads, the JQ vehicle and boat lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ResourceHomeTest {

    /**
     * The bureau sees all 18 kinds in a fixed order. Each tile's first text is its count and its
     * second text is its name.
     */
    @Test
    public void bureauSeesEveryKindCountedAndEachTileOpensItsList() {
        StandIn.server();
        ResourceMainActivity home = open("admin");
        RecyclerView grid = home.findViewById(R.id.list);
        assertEquals(Arrays.asList("酒店", "景区", "旅行社", "导游", "娱乐场所", "餐饮", "购物场所", "导服公司", "运输公司", "旅游大巴", "大巴司机",
                "旅游厕所", "机场", "汽车站", "加油站", "旅游协会", "边检站", "火车站"), tiles(grid));
        // With a null field and region "", every airport record is counted, since every string
        // starts with the empty string.
        assertEquals(count("airports", null, null) + "", StandIn.texts(tile(grid, "机场")).get(0));

        List<JsonObject> airports = StandIn.server().store().list("airports");
        // deepCopy keeps the new id off the stored first record. The copy adds one record to the
        // list that the refreshed tile must count.
        JsonObject added = airports.get(0).deepCopy();
        added.addProperty("id", "99");
        airports.add(added);
        try {
            // Pulls the swipe layout to reload, then polls until the 機场 tile's count equals the
            // grown list size.
            StandIn.refresh(home.findViewById(R.id.swipe));
            assertTrue(StandIn.idleUntil(() -> StandIn.texts(tile(grid, "机场")).get(0).equals(airports.size() + "")));
        } finally {
            // The removal sits in finally, so the added record leaves the store even when the wait
            // fails.
            airports.remove(added);
        }

        // With this setting on, starting an intent that no declared activity resolves throws
        // instead of being recorded as a start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        List<String> opened = new ArrayList<>();
        // Only laid-out children are counted, so all 18 tiles must fit the h1200dp screen for the
        // loop to reach each one.
        for (int i = 0; i < grid.getChildCount(); i++) {
            grid.getChildAt(i).findViewById(R.id.cv_view).performClick();
            // The regex drops everything up to and including the last dot, so
            // ".hotel.HotelListActivity" becomes "HotelListActivity".
            opened.add(resolved(StandIn.nextStarted()).getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
        assertEquals(Arrays.asList("HotelListActivity", "ScenicListActivity", "ManagementAgencyListActivity", "GuideListActivity", "RecreationListActivity",
                "DiningListActivity", "ShoppingListActivity", "GuideCompanyListActivity", "BusCompanyListActivity", "BusListActivity",
                "BusDriverListActivity", "ToiletListActivity", "AirportListActivity", "BusStationListActivity", "GasStationListActivity",
                "AssocListActivity", "FrontierStationListActivity", "TrainStationListActivity"), opened);
    }

    @Test
    public void ownersSeeTheirOwnKindsAndTheAgencysGuideTileOpensItsGuides() {
        StandIn.server();
        RecyclerView agency = open("lvxingshe").findViewById(R.id.list);
        // An agency sees four tiles in place of the bureau's 18.
        assertEquals(Arrays.asList("分社名录", "网点", "导游", "员工"), tiles(agency));
        // within lvxingshe's region (510104), as its lists show
        assertEquals(Arrays.asList(count("travels", "parentCode", "LXS001", "510104"), count("travelBranches", "parentCode", "LXS001", "510104"),
                count("guides", "agencyCode", "LXS001", "510104"), count("staff", "resourceCode", "LXS001")), counts(agency));
        // This tile's intent is read without resolved(), so it must name its class directly.
        tile(agency, "导游").findViewById(R.id.cv_view).performClick();
        assertEquals("TravelGuideListActivity", StandIn.nextStarted().getComponent().getShortClassName().replaceAll(".*\\.", ""));

        // StandIn.server() is not called again before this second login.
        RecyclerView spot = open("jingqu").findViewById(R.id.list);
        assertEquals(Arrays.asList("车辆", "游船", "员工"), tiles(spot));
        // Spot counts filter only by resourceCode, because the three-argument count passes region
        // "", which every record matches.
        assertEquals(Arrays.asList(count("sceneryCars", "resourceCode", "JQ001"), count("sceneryBoats", "resourceCode", "JQ001"),
                count("staff", "resourceCode", "JQ001")), counts(spot));
    }

    @Test
    public void statisticsItemOpensTheResourceCounts() {
        StandIn.server();
        ManagementMainActivity main = StandIn.loginAs("admin", "123456");
        item(main.findViewById(R.id.management_main_tab), "统计").performClick();
        View statistics = main.getSupportFragmentManager().findFragmentByTag("03000000").getView();
        ViewGroup list = statistics.findViewById(R.id.management_rv);
        // The statistics list fills after the fragment shows, so the test polls for 资源统计 before
        // tapping it.
        assertTrue(StandIn.idleUntil(() -> item(list, "资源统计") != null));
        item(list, "资源统计").findViewById(R.id.rl_view).performClick();
        Intent intent = resolved(StandIn.nextStarted());
        // The resolved intent keeps the action it was started with.
        assertEquals("03050000", intent.getAction());
        RecyclerView grid = StandIn.<ResourceMainActivity>launch(intent).findViewById(R.id.list);
        // 火车站 is the last of the bureau's 18 tiles, so waiting for it waits for the full grid.
        assertTrue(StandIn.idleUntil(() -> tile(grid, "火车站") != null));
    }

    @Test
    public void spotVehicleAndBoatTilesListItsOwnAndOpenTheirDetails() {
        StandIn.server();
        ResourceMainActivity home = open("jingqu");
        RecyclerView grid = home.findViewById(R.id.list);
        tile(grid, "车辆").findViewById(R.id.cv_view).performClick();
        Activity cars = StandIn.launch(resolved(StandIn.nextStarted()));
        RecyclerView rows = cars.findViewById(R.id.staff_rv);
        assertTrue(StandIn.idleUntil(() -> rows.getChildCount() == 2));
        assertEquals(Arrays.asList("川A88001", "2019", "45"), StandIn.texts(rows.getChildAt(0)));
        assertEquals("川A88002", StandIn.texts(rows.getChildAt(1)).get(0));
        rows.getChildAt(1).performClick();
        Activity car = StandIn.launch(StandIn.nextStarted());
        assertEquals(BoatDetailsActivity.class, car.getClass());
        assertTrue(StandIn.texts(car.getWindow().getDecorView()).containsAll(Arrays.asList("车辆详情", "车牌号：川A88002")));

        // Runs the main-looper tasks still queued from the car screens before the 游船 tile is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        tile(grid, "游船").findViewById(R.id.cv_view).performClick();
        Activity boats = StandIn.launch(resolved(StandIn.nextStarted()));
        RecyclerView boatRows = boats.findViewById(R.id.staff_rv);
        assertTrue(StandIn.idleUntil(() -> boatRows.getChildCount() == 1));
        assertEquals("青城游001", StandIn.texts(boatRows.getChildAt(0)).get(0));
        boatRows.getChildAt(0).performClick();
        Activity boat = StandIn.launch(StandIn.nextStarted());
        assertTrue(StandIn.texts(boat.getWindow().getDecorView()).containsAll(Arrays.asList("游船详情", "船号：青城游001")));
    }

    /** Logs in, taps the home grid's 资源库 tile, starts the screen its action resolves to and waits for its tiles. */
    static ResourceMainActivity open(String account) {
        ManagementMainActivity main = StandIn.loginAs(account, "123456");
        // The home grid lives in the fragment tagged 01000000, and its 资源库 row is clicked through
        // rl_view.
        View home = main.getSupportFragmentManager().findFragmentByTag("01000000").getView();
        item(home, "资源库").findViewById(R.id.rl_view).performClick();
        // The library intent goes through resolved() in case it names only an action.
        ResourceMainActivity library = StandIn.launch(resolved(StandIn.nextStarted()));
        RecyclerView grid = library.findViewById(R.id.list);
        // The tiles arrive after launch, so the grid is polled until it has a child.
        assertTrue(StandIn.idleUntil(() -> grid.getChildCount() > 0));
        return library;
    }

    /** Opens the resource library as the account and taps one tile; returns the list it starts. */
    static Activity openTile(String account, String name) {
        tile(open(account).findViewById(R.id.list), name).findViewById(R.id.cv_view).performClick();
        return StandIn.launch(resolved(StandIn.nextStarted()));
    }

    /** Gives an implicit intent the class its action resolves to, as the system would. */
    static Intent resolved(Intent intent) {
        // An intent that already names a class passes through unchanged. Otherwise the package
        // manager's match for the intent supplies the class name.
        if (intent.getComponent() == null) {
            intent.setClassName(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication().getPackageManager()
                    .resolveActivity(intent, 0).activityInfo.name);
        }
        return intent;
    }

    /** The stored records (whose field has the value, when given). */
    static int count(String collection, String field, String value) {
        // Region "" matches every record, so only the field is filtered.
        return count(collection, field, value, "");
    }

    /** The stored records whose field has the value and whose region starts with the given one. */
    static int count(String collection, String field, String value, String region) {
        int count = 0;
        for (JsonObject record : StandIn.server().store().list(collection)) {
            // A record counts when field is null or the record holds field equal to value, and
            // when it has no region or its region starts with the given one. For example, with
            // region 510104, "51010401" counts and "510105" does not.
            count += (field == null || record.has(field) && record.get(field).getAsString().equals(value))
                    && (!record.has("region") || record.get("region").getAsString().startsWith(region)) ? 1 : 0;
        }
        return count;
    }

    private static List<String> tiles(RecyclerView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Index 1 is the tile's name; index 0 is its count, which counts() reads.
            names.add(StandIn.texts(grid.getChildAt(i)).get(1));
        }
        return names;
    }

    private static List<Integer> counts(RecyclerView grid) {
        List<Integer> counts = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Integer.valueOf throws on a count text that is not a number, which fails the test.
            counts.add(Integer.valueOf(StandIn.texts(grid.getChildAt(i)).get(0)));
        }
        return counts;
    }

    private static View tile(RecyclerView grid, String name) {
        return item(grid, name);
    }

    /** The child of the innermost list under a view that shows the text (null if none). */
    static View item(View root, String text) {
        // A RecyclerView or the main tab bar is searched one level deep. The first direct child
        // whose texts contain the text is returned, with no descent into the rows.
        if (root instanceof RecyclerView || root.getId() == R.id.management_main_tab) {
            ViewGroup list = (ViewGroup) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (StandIn.texts(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
        } else if (root instanceof ViewGroup) {
            // Other groups are searched depth-first, and the first match in child order wins.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = item(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when nothing matches or when root is a plain view.
        return null;
    }
}
