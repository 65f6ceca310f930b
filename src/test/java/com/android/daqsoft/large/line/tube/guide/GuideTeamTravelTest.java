/*
 * Robolectric tests that drive the guide and enforcer screens end to end against the store of the
 * server StandIn starts. Each test logs in, reaches a screen by tapping the tiles, rows and
 * buttons a user would, and waits with StandIn.idleUntil for answers from the io threads. It then
 * checks both the shown texts and the store's JSON objects, which the server updates in place.
 * Tests that write to the store record list sizes or old field values first and restore them in
 * finally, because the one store is shared by every test in the sandbox. The helpers at the end do
 * the navigation and form filling.
 */
package com.android.daqsoft.large.line.tube.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.StandIn;
import com.android.daqsoft.large.line.tube.base.MyApplication;
import com.android.daqsoft.large.line.tube.management.ManagementMainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import stubserver.Store;

/**
 * The guide's trips (01060000) and the trip detail hub: team info, sign-in at a stop, the record tabs and the
 * guide's reports from the detail (emergency, change, report on the team, all tourists).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class GuideTeamTravelTest {

    /**
     * The wait is on team 1's lineName because rows arrive asynchronously. The absence of team 5
     * is checked only after that first answer has been bound, so an empty list cannot pass it.
     */
    @Test
    public void theOnTourTabListsTheGuidesTeamsAndARowOpensItsDetail() {
        JsonObject team = StandIn.server().store().find("teams", "1");
        GuideTeamTravelActivity trips = module("daoyou", "01060000");
        RecyclerView list = trips.findViewById(R.id.guide_rv);
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(list).contains(team.get("lineName").getAsString())));
        assertFalse(StandIn.texts(list).contains(StandIn.server().store().find("teams", "5").get("lineName").getAsString()));

        // Tapping the row by teamNo lets the app build the detail intent itself. The detail's
        // expected texts are fixed, so they depend on team 1's data in the store staying as it is.
        row(list, team.get("teamNo").getAsString()).performClick();
        Activity detail = StandIn.launch(StandIn.nextStarted());
        View info = detail.findViewById(R.id.rv_team);
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(info).contains(team.get("partidaPortName").getAsString())));
        List<String> shown = StandIn.texts(detail.findViewById(android.R.id.content));
        assertTrue(shown.contains("游客信息(3人)"));
        assertTrue(shown.contains(team.getAsJsonArray("_bus").get(0).getAsJsonObject().get("no").getAsString()));
    }

    @Test
    public void signingInAtAStopStoresTheSignAndShowsItSigned() {
        Store store = StandIn.server().store();
        // firstSign returns the live JSON object inside team 1. The server's update is therefore
        // visible on it, and the finally block can undo it in place.
        JsonObject sign = firstSign(store.find("teams", "1"));
        int logs = store.list("teamLogs").size();
        try {
            Activity detail = detail("1");
            LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
            Location here = new Location(LocationManager.GPS_PROVIDER);
            here.setLatitude(30.6701);
            here.setLongitude(104.0560);
            here.setTime(System.currentTimeMillis());
            // Pushes a GPS fix through the shadow LocationManager. module has already granted fine
            // location, so the detail can read this fix before the sign button is waited for.
            shadowOf(locations).simulateLocation(here);
            shadowOf(Looper.getMainLooper()).idle();

            assertTrue(StandIn.idleUntil(() -> detail.findViewById(R.id.img_sign) != null && detail.findViewById(R.id.img_sign).isShown()));
            tap(detail, R.id.img_sign);
            View route = detail.findViewById(R.id.rv_rout);
            assertTrue(StandIn.idleUntil(() -> StandIn.texts(route).contains("重新签到")));
            // These asserts read fields the server wrote onto the same sign object that firstSign
            // returned.
            assertEquals(1, sign.get("isSign").getAsInt());
            assertEquals(0, sign.get("isDeviate").getAsInt());
            assertEquals("30.6701", sign.get("latitude").getAsString());
            assertEquals("签到成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.version_title)).getText().toString());
        } finally {
            // Resets the sign to fixed values (no coordinates, isSign 0, empty address and
            // signDate) rather than to values read before the test.
            for (String field : new String[]{"latitude", "longitude"}) {
                sign.remove(field);
            }
            sign.addProperty("isSign", 0);
            sign.addProperty("address", "");
            sign.addProperty("signDate", "");
            // New entries are removed from the front, so this restore holds only while the server
            // inserts log entries at index 0. For example, 4 logs before and 6 after removes the
            // first two.
            while (store.list("teamLogs").size() > logs) {
                store.list("teamLogs").remove(0);
            }
        }
    }

    /**
     * Team 2's detail is opened directly as the enforcer zhifa, with TravelType 3 and an empty
     * type. Under those extras tv_operate is expected to show "预审".
     */
    @Test
    public void anEnforcerPassesThePreReviewOfATeamFromTheManagersDetail() {
        Store store = StandIn.server().store();
        JsonObject team = store.find("teams", "2");
        int logs = store.list("teamLogs").size();
        String remark = team.get("remark").getAsString();
        ManagementMainActivity main = StandIn.loginAs("zhifa", "123456");
        Intent intent = new Intent(main, GuideTeamTravelDetailsActivity.class);
        intent.putExtra("teamId", "2");
        intent.putExtra("teamNo", team.get("teamNo").getAsString());
        intent.putExtra("type", "");
        intent.putExtra("TravelType", 3);
        Activity detail = StandIn.launch(intent);
        try {
            assertTrue(StandIn.idleUntil(() -> "预审".equals(((TextView) detail.findViewById(R.id.tv_operate)).getText().toString())));
            tap(detail, R.id.ll_team_details_enforce);
            ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            // Success is the "操作成功" toast plus team 2's state becoming "8". The finally block
            // writes state back to "6" and restores the remark read at the start.
            assertTrue(StandIn.idleUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast())));
            assertEquals("8", team.get("state").getAsString());
        } finally {
            team.addProperty("state", "6");
            team.addProperty("remark", remark);
            while (store.list("teamLogs").size() > logs) {
                store.list("teamLogs").remove(0);
            }
        }
    }

    /**
     * Each tab is checked against the one store entry findBy returns for team 5, except
     * evaluations, where the loop below keeps the last match.
     */
    @Test
    public void theRecordTabsShowTheTeamsEnforcementsReportsEvaluationsAndLog() {
        Store store = StandIn.server().store();
        Activity detail = detail("5");
        JsonObject law = store.findBy("teamLaws", "teamId", "5");
        JsonObject report = store.findBy("guideReports", "teamId", "5");
        JsonObject log = store.findBy("teamLogs", "teamId", "5");
        // tab re-selects the page on every poll and reads its texts again, so a page whose view or
        // data comes later is still found.
        assertTrue(StandIn.idleUntil(() -> tab(detail, "执法记录").contains("执法人员:" + law.get("createName").getAsString())));
        assertTrue(StandIn.idleUntil(() -> tab(detail, "导游举报").contains(report.get("content").getAsString())));
        assertTrue(StandIn.idleUntil(() -> tab(detail, "查看日志").contains(log.get("name").getAsString())));
        // The ternary overwrites on every match, so the last evaluation of team 5 wins. With no
        // match, evaluation stays null and the next line throws.
        JsonObject evaluation = null;
        for (JsonObject one : store.list("evaluations")) {
            evaluation = "5".equals(one.get("teamId").getAsString()) ? one : evaluation;
        }
        String content = evaluation.get("content").getAsString();
        assertTrue(StandIn.idleUntil(() -> tab(detail, "游客评价").contains(content)));
    }

    @Test
    public void anEmergencyReportedFromTheDetailIsStored() {
        Store store = StandIn.server().store();
        JsonObject team = store.find("teams", "1");
        int count = store.list("emergencies").size();
        Activity detail = detail("1");
        // The team info must have loaded first, because the stored event is later expected to
        // carry team 1's teamNo and lineName.
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(detail.findViewById(R.id.rv_team)).size() > 0));
        tap(detail, R.id.tv_yiji_report);
        Activity report = StandIn.launch(StandIn.nextStarted());
        try {
            tap(report, R.id.emergency_report_time);
            // A past day may take any time of the day.
            List<View> wheels = found(ShadowDialog.getLatestDialog().getWindow().getDecorView(), 0);
            // With wheel 0 at its lowest value and wheels 3 and 4 at their highest, the next
            // assert expects a time starting "2017-" and ending " 23:59", which fixes which wheel
            // is which.
            for (View wheel : Arrays.asList(wheels.get(0), wheels.get(3), wheels.get(4))) {
                ((NumberPicker) wheel).setValue(wheel == wheels.get(0) ? 0 : ((NumberPicker) wheel).getMaxValue());
            }
            click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
            String time = ((TextView) report.findViewById(R.id.emergency_report_time)).getText().toString();
            assertTrue(time, time.startsWith("2017-") && time.endsWith(" 23:59"));
            openRegion(report, R.id.emergency_report_city);
            pickRegion(report);
            ((TextView) report.findViewById(R.id.emergency_report_address)).setText("宽窄巷子东门");
            tap(report, R.id.emergency_report_type);
            // The type list opens as a PopupWindow. pickFirst taps its first entry and returns the
            // name, which is later compared with the stored typeName.
            assertTrue(StandIn.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
            String type = pickFirst();
            ((TextView) report.findViewById(R.id.emergency_report_info)).setText("游客突发疾病，已送医");
            shadowOf(Looper.getMainLooper()).idle();
            tap(report, R.id.emergency_report_submit);
            // The submit counts as successful when the screen finishes. The stored record is read
            // at index 0, so new emergencies are expected at the front of the list.
            assertTrue(StandIn.idleUntil(report::isFinishing));
            assertEquals("应急事件上报成功", ShadowToast.getTextOfLatestToast());
            JsonObject event = store.list("emergencies").get(0);
            assertEquals(count + 1, store.list("emergencies").size());
            assertEquals("游客突发疾病，已送医", event.get("content").getAsString());
            assertEquals("宽窄巷子东门", event.get("address").getAsString());
            assertEquals(team.get("teamNo").getAsString(), event.get("teamId").getAsString());
            assertEquals(team.get("lineName").getAsString(), event.get("teamName").getAsString());
            assertEquals(type, event.get("typeName").getAsString());
            assertFalse(event.get("region").getAsString().isEmpty());
            assertEquals(time, event.get("eventDate").getAsString());
        } finally {
            while (store.list("emergencies").size() > count) {
                store.list("emergencies").remove(0);
            }
        }
    }

    @Test
    public void aReportAndAChangeFromTheDetailAreStoredAndMoreShowsEveryTourist() {
        Store store = StandIn.server().store();
        int reports = store.list("guideReports").size();
        int changes = store.list("teamChanges").size();
        Activity detail = detail("1");
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(detail.findViewById(R.id.rv_team)).size() > 0));
        try {
            tap(detail, R.id.tv_report);
            Activity report = StandIn.launch(StandIn.nextStarted());
            tap(report, R.id.guide_report_reason);
            assertTrue(StandIn.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
            pickFirst();
            openRegion(report, R.id.guide_report_city);
            pickRegion(report);
            ((TextView) report.findViewById(R.id.guide_report_address)).setText("青城山停车场");
            ((TextView) report.findViewById(R.id.guide_report_info)).setText("购物点强制消费");
            shadowOf(Looper.getMainLooper()).idle();
            tap(report, R.id.guide_report_submit);
            // If the report screen never finishes, the latest toast becomes the failure message.
            assertTrue(ShadowToast.getTextOfLatestToast(), StandIn.idleUntil(report::isFinishing));
            JsonObject saved = store.list("guideReports").get(0);
            assertEquals("购物点强制消费", saved.get("content").getAsString());
            assertEquals("1", saved.get("teamId").getAsString());
            // creatorAccount must match the account detail logged in with, daoyou.
            assertEquals("daoyou", saved.get("creatorAccount").getAsString());

            // The detail stays alive under the finished report screen. Idling runs the posted
            // message that turns ButterKnife's click guard back on, so the next tap on the detail
            // is handled.
            shadowOf(Looper.getMainLooper()).idle();
            tap(detail, R.id.tv_change_report);
            Activity change = StandIn.launch(StandIn.nextStarted());
            ((TextView) change.findViewById(R.id.guide_change_reason)).setText("暴雨改线");
            tap(change, R.id.guide_change_submit);
            assertTrue(StandIn.idleUntil(change::isFinishing));
            assertEquals("变更上报成功", ShadowToast.getTextOfLatestToast());
            JsonObject changed = store.list("teamChanges").get(0);
            assertEquals("暴雨改线", changed.get("reason").getAsString());
            assertEquals("1", changed.get("teamId").getAsString());
        } finally {
            while (store.list("guideReports").size() > reports) {
                store.list("guideReports").remove(0);
            }
            while (store.list("teamChanges").size() > changes) {
                store.list("teamChanges").remove(0);
            }
        }

        // This runs after the restore and only reads team 1's _tourists. The list is not scrolled,
        // so it relies on the h2000dp height to bind every tourist row.
        shadowOf(Looper.getMainLooper()).idle();
        tap(detail, R.id.check_more_visitor);
        Activity visitors = StandIn.launch(StandIn.nextStarted());
        List<String> shown = StandIn.texts(visitors.findViewById(R.id.guide_visitors_list));
        for (JsonElement tourist : store.find("teams", "1").getAsJsonArray("_tourists")) {
            assertTrue(shown.contains(tourist.getAsJsonObject().get("idCard").getAsString()));
        }
    }

    @Test
    public void theReportFormsRefuseMissingFields() {
        // Each form is submitted empty. Only the first check's toast is expected, and none of the
        // three screens may finish.
        Activity detail = detail("1");
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(detail.findViewById(R.id.rv_team)).size() > 0));
        tap(detail, R.id.tv_yiji_report);
        Activity emergency = StandIn.launch(StandIn.nextStarted());
        tap(emergency, R.id.emergency_report_submit);
        assertEquals("请选择事件发生时间", ShadowToast.getTextOfLatestToast());

        // Idling between taps re-enables the click guard; without it, the tap on the detail would
        // be ignored.
        shadowOf(Looper.getMainLooper()).idle();
        tap(detail, R.id.tv_report);
        Activity report = StandIn.launch(StandIn.nextStarted());
        tap(report, R.id.guide_report_submit);
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle();
        tap(detail, R.id.tv_change_report);
        Activity change = StandIn.launch(StandIn.nextStarted());
        tap(change, R.id.guide_change_submit);
        assertEquals("请输入变更原因", ShadowToast.getTextOfLatestToast());
        assertFalse(emergency.isFinishing() || report.isFinishing() || change.isFinishing());
    }

    /**
     * Logs in as the guide and opens a team's detail: team 1 (on tour) from his trip list, others with the
     * intent that list's rows build (its other tabs all start on the on-tour state).
     */
    private static Activity detail(String id) {
        // module always logs in as daoyou with password "123456". The trip list's rows are used
        // only when the team's state is "3"; any other team is started directly with its teamId
        // and teamNo.
        JsonObject team = StandIn.server().store().find("teams", id);
        GuideTeamTravelActivity trips = module("daoyou", "01060000");
        if (!"3".equals(team.get("state").getAsString())) {
            Intent intent = new Intent(trips, GuideTeamTravelDetailsActivity.class);
            intent.putExtra("teamId", id);
            intent.putExtra("teamNo", team.get("teamNo").getAsString());
            return StandIn.launch(intent);
        }
        RecyclerView list = trips.findViewById(R.id.guide_rv);
        // The wait is on the row's teamNo, and the row is then tapped, so the extras come from the
        // app's own row binding.
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(list).contains(team.get("teamNo").getAsString())));
        row(list, team.get("teamNo").getAsString()).performClick();
        return StandIn.launch(StandIn.nextStarted());
    }

    /** Selects a detail tab by title and returns the shown texts of its page. */
    private static List<String> tab(Activity detail, String title) {
        GuideTeamTravelDetailsActivity hub = (GuideTeamTravelDetailsActivity) detail;
        // The pager switches only when the title matches and that page is not already current, so
        // the repeated polls of idleUntil do not reset it.
        for (int i = 0; i < hub.mVp.getAdapter().getCount(); i++) {
            if (title.equals(hub.mVp.getAdapter().getPageTitle(i).toString()) && hub.mVp.getCurrentItem() != i) {
                hub.mVp.setCurrentItem(i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // A page with no view yet yields an empty list, and the calling idleUntil keeps polling.
        android.support.v4.app.Fragment page = ((android.support.v4.app.FragmentPagerAdapter) hub.mVp.getAdapter()).getItem(hub.mVp.getCurrentItem());
        return page.getView() == null ? java.util.Collections.emptyList() : StandIn.texts(page.getView());
    }

    /**
     * Walks _trips[0].datas[0].tripTypes[0].signs[0]. An empty array anywhere on that path throws
     * IndexOutOfBoundsException.
     */
    private static JsonObject firstSign(JsonObject team) {
        JsonArray days = team.getAsJsonArray("_trips");
        JsonObject site = days.get(0).getAsJsonObject().getAsJsonArray("datas").get(0).getAsJsonObject();
        return site.getAsJsonArray("tripTypes").get(0).getAsJsonObject().getAsJsonArray("signs").get(0).getAsJsonObject();
    }

    /** Idles the main looper (ButterKnife's click guard) and taps the view. */
    static void tap(Activity screen, int id) {
        // ButterKnife's click guard is turned back on by a message on the main looper, so idling
        // first lets a later tap in the same test get through.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
    }

    /** Waits for the region list the main screen loads, then taps the region field. */
    static void openRegion(Activity screen, int field) {
        assertTrue(StandIn.idleUntil(() -> MyApplication.getInstance().options1Items.size() > 1));
        tap(screen, field);
    }

    /** Turns the region picker's first wheel to the first province and confirms. */
    static void pickRegion(Activity screen) {
        // Only the first NumberPicker in the activity's content is set, to index 1, because the
        // loop breaks after one pass. The confirm button is then looked up on the same screen.
        List<View> wheels = found(screen.findViewById(android.R.id.content), 0);
        for (View wheel : wheels) {
            ((NumberPicker) wheel).setValue(1);
            break;
        }
        tap(screen, R.id.choose_date_sure);
    }

    /** Taps the first entry of the shown choice popup; returns its name. */
    static String pickFirst() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView choices = popup.getContentView().findViewById(R.id.window_list_choose_recycler);
        // Robolectric does not lay out the popup's list on its own, so it is measured with
        // UNSPECIFIED specs (value 0) and laid out by hand before child 0 can exist.
        choices.measure(0, 0);
        choices.layout(0, 0, 1000, 2000);
        TextView first = choices.getChildAt(0).findViewById(R.id.item_window_list_choose_name);
        String name = first.getText().toString();
        first.performClick();
        return name;
    }

    /** Views under root with the id, or (id 0) the NumberPickers. */
    static List<View> found(View root, int id) {
        List<View> views = new java.util.ArrayList<>();
        // Passing 0 as the id switches the match from the view id to the NumberPicker type. The
        // walk is depth-first, with the parent before its children.
        if (id == 0 ? root instanceof NumberPicker : root.getId() == id) {
            views.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                views.addAll(found(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return views;
    }

    /** Clicks the view under root that shows the text. */
    static void click(View root, String text) {
        View hit = textView(root, text);
        // The text is the assert message, so a failure names the label that was not found.
        assertTrue(text, hit != null);
        hit.performClick();
    }

    private static View textView(View root, String text) {
        // Depth-first, returning the first match in child order. Unlike StandIn.texts, it also
        // searches hidden views.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View hit = textView(((ViewGroup) root).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** Logs in, taps the home tile of the menu code and starts the screen that answers it. */
    static <T extends Activity> T module(String account, String code) {
        ManagementMainActivity main = StandIn.loginAs(account, "123456");
        // The permission is granted before any module screen starts, so screens that read the
        // location, such as the sign-in, can get fixes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        View home = main.getSupportFragmentManager().findFragmentByTag("01000000").getView();
        String name = "";
        // Looks up the tile label for the code among the store's subMenus of menu 01000000. The
        // last match wins, and if none matches, name stays empty and the search ends in the
        // AssertionError below.
        for (JsonElement menu : StandIn.server().store().findBy("menus", "code", "01000000").getAsJsonArray("subMenus")) {
            name = code.equals(menu.getAsJsonObject().get("code").getAsString()) ? menu.getAsJsonObject().get("name").getAsString() : name;
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The tile may sit in either the header grid or the main list, so both are searched, the
        // header first.
        for (int grid : new int[]{R.id.management_header, R.id.management_rv}) {
            ViewGroup tiles = home.findViewById(grid);
            for (int i = 0; i < tiles.getChildCount(); i++) {
                if (name.equals(((TextView) tiles.getChildAt(i).findViewById(R.id.tv_name)).getText().toString())) {
                    tiles.getChildAt(i).findViewById(R.id.rl_view).performClick();
                    Intent intent = StandIn.nextStarted();
                    // The tile fires an implicit intent whose action is the menu code.
                    // resolveActivity finds the activity registered for it, and setClassName makes
                    // the intent explicit so StandIn.launch can load that class.
                    assertEquals(code, intent.getAction());
                    intent.setClassName(main, main.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
                    return StandIn.launch(intent);
                }
            }
        }
        throw new AssertionError("no tile " + code + " " + name);
    }

    /** The child of a list that shows the text. */
    static View row(ViewGroup list, String text) {
        // A row matches if the text appears anywhere in its visible subtree, and the first
        // matching child wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StandIn.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text + " not in " + StandIn.texts(list));
    }
}
