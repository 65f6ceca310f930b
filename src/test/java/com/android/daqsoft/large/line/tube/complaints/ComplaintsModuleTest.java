/*
 * Tests the complaint module's main screen. It checks which tabs appear for the menus granted to
 * an account, the dashboard counts against the store, what each dashboard card starts, the
 * statistics page and the attachment player. open is the shared entry point the list tests also
 * use. It signs in, finds the complaint tile on the home grid by its label, and launches the
 * activity that tile's intent resolves to. Counts are computed from the store at test time, so the
 * assertions follow the seed data rather than fixed numbers.
 */
package com.android.daqsoft.large.line.tube.complaints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.StandIn;
import com.android.daqsoft.large.line.tube.complaints.activity.ComplaintsManagerActivity;
import com.android.daqsoft.large.line.tube.complaints.activity.VideoPlayActivity;
import com.android.daqsoft.large.line.tube.management.ManagementMainActivity;
import com.dl7.player.media.IjkPlayerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StandInServer;

/** The complaint module screen: its tabs by menu, the dashboard counts and cards, statistics, attachment player. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ComplaintsModuleTest {

    /** Logs in and taps the home grid's complaint tile; returns the module screen it opens. */
    static ComplaintsManagerActivity open(String account) {
        ManagementMainActivity main = StandIn.loginAs(account, "123456");
        // The home fragment is looked up by its tag.
        View home = main.getSupportFragmentManager().findFragmentByTag("01000000").getView();
        tile(home, "游客投诉").performClick();
        Intent intent = StandIn.nextStarted();
        // The tile's intent is resolved through the package manager and given an explicit class,
        // so launch receives a concrete activity.
        intent.setClassName(main, main.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return StandIn.launch(intent);
    }

    private static View tile(View home, String name) {
        // A tile may sit in the header or in the main grid, so both are searched. The clickable
        // part of a tile is rl_view.
        for (int id : new int[]{R.id.management_header, R.id.management_rv}) {
            android.view.ViewGroup grid = home.findViewById(id);
            for (int i = 0; i < grid.getChildCount(); i++) {
                if (StandIn.texts(grid.getChildAt(i)).contains(name)) {
                    return grid.getChildAt(i).findViewById(R.id.rl_view);
                }
            }
        }
        throw new AssertionError(name);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void moduleShowsTheGrantedTabsAndTheDashboardCounts() {
        StandInServer server = StandIn.server();
        JsonArray grants = server.store().findBy("users", "account", "admin").getAsJsonArray("menus");
        // Removes grant 01020300 from the admin account only for the length of open. finally puts
        // it back even if open throws, so later tests get the full menu. With the grant removed,
        // the statistics tab is expected to be GONE below.
        grants.remove(new JsonPrimitive("01020300"));
        ComplaintsManagerActivity module;
        try {
            module = open("admin");
        } finally {
            grants.add("01020300");
        }
        for (int id : new int[]{R.id.rbtn_tasks_index, R.id.rbtn_taska_all}) {
            assertEquals(View.VISIBLE, module.findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, module.findViewById(R.id.rbtn_complaints_statistics).getVisibility());
        assertEquals("我的任务", text(module.getWindow().getDecorView(), R.id.title_name));
        View mine = module.findViewById(R.id.frame_content);
        // Waits until the dashboard counts are filled in before comparing them.
        assertTrue(StandIn.idleUntil(() -> text(mine, R.id.wait_accept).length() > 0));
        // Pending web complaints are those whose state is "0". Complaints to accept are those
        // whose stage is accept.
        long pending = server.store().list("webComplaints").stream().filter(w -> w.get("state").getAsString().equals("0")).count();
        long toAccept = server.store().list("complaints").stream().filter(c -> c.get("stage").getAsString().equals("accept")).count();
        assertEquals(String.valueOf(pending), text(mine, R.id.network_count));
        assertEquals(String.valueOf(toAccept), text(mine, R.id.wait_accept));

        // The all tab retitles the screen and shows the search button.
        module.findViewById(R.id.rbtn_taska_all).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("全部", text(module.getWindow().getDecorView(), R.id.title_name));
        assertEquals(View.VISIBLE, module.findViewById(R.id.title_search).getVisibility());
    }

    @Test
    public void dashboardCardsOpenTheirLists() {
        StandIn.server();
        ComplaintsManagerActivity module = open("admin");
        // Cards and expected screen names pair by index. cv_wait1 and cv_wait2 open the same
        // process list, and cv_wait and cv_wait6 open the same web list.
        int[] cards = {R.id.cv_wait, R.id.cv_wait1, R.id.cv_wait2, R.id.cv_wait3, R.id.cv_wait4, R.id.cv_wait5, R.id.cv_wait6};
        String[] screens = {"WaitAcceptActivity", "ProccessListActivity", "ProccessListActivity", "SuperviseActivity",
                "MyHandleActivity", "OverActivity", "WaitAcceptActivity"};
        for (int i = 0; i < cards.length; i++) {
            module.findViewById(cards[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Only the short class name is compared, with everything up to the last dot stripped.
            assertEquals(screens[i], StandIn.nextStarted().getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
    }

    @Test
    public void statisticsTabLoadsTheOverviewPageFromTheServer() {
        StandInServer server = StandIn.server();
        ComplaintsManagerActivity module = open("admin");
        assertEquals(View.VISIBLE, module.findViewById(R.id.rbtn_complaints_statistics).getVisibility());
        module.findViewById(R.id.rbtn_complaints_statistics).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The statistics tab hides the native title bar, leaving the WebView to show the page.
        assertEquals(View.GONE, module.findViewById(R.id.rl_title).getVisibility());
        WebView web = findWeb(module.findViewById(R.id.frame_content));
        // The URL is the server's base address plus the overview route.
        assertEquals(server.url() + "/hg-app/#/complain-overview", shadowOf(web).getLastLoadedUrl());
        long toAccept = server.store().list("complaints").stream().filter(c -> c.get("stage").getAsString().equals("accept")).count();
        // The page at the loaded URL must list the same to-accept count the store holds.
        assertTrue(StandIn.page(shadowOf(web).getLastLoadedUrl()).contains("<td>未受理</td><td>" + toAccept + "</td>"));
    }

    /**
     * Searches depth-first for the first WebView under the view and returns null if there is none.
     */
    private static WebView findWeb(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView web = findWeb(((android.view.ViewGroup) view).getChildAt(i));
                if (web != null) {
                    return web;
                }
            }
        }
        return null;
    }

    @Test
    public void attachmentPlayerPlaysTheContentAndSpinsForAudio() {
        // The player is built straight from extras, with no login. type 1 with mp3 content is the
        // audio case, so playback starts and the voice view shows.
        Bundle extras = new Bundle();
        extras.putString("content", "http://127.0.0.1/files/a.mp3");
        extras.putInt("type", 1);
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class,
                new Intent().putExtras(extras)).setup().get();
        assertTrue(((IjkPlayerView) player.findViewById(R.id.player_view)).isPlaying());
        assertEquals(View.VISIBLE, player.findViewById(R.id.voice).getVisibility());
    }
}
