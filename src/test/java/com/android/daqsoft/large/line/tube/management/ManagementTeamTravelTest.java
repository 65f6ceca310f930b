/*
 * Opens the team-tour module from the admin's home grid and works through its two pages against
 * teams in the server's store. Fragment 0 holds the plan list and fragment 1 the waiting list.
 * Each test picks its team by state and acts on it through row clicks and the status button's
 * dialog. It then reads the store to confirm the state and remark the server wrote, and resets
 * both in finally.
 */
package com.android.daqsoft.large.line.tube.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.StandIn;
import com.android.daqsoft.large.line.tube.guide.GuideTeamTravelDetailsActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/**
 * The team-tour module (menu 01010000): the team plan list and the waiting list, each with its review actions
 * (pre-review, stamp, cancel) and the detail they open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ManagementTeamTravelTest {

    @Test
    public void thePlanListShowsEveryTourAndSendsAPreReviewBackWithItsReason() {
        Store store = StandIn.server().store();
        // The first team in state 6 is the one acted on. Its state and remark are reset
        // afterwards.
        JsonObject team = store.findBy("teams", "state", "6");
        try {
            ManagementTeamTravelActivity travel = openModule();
            RecyclerView list = travel.mFragments.get(0).getView().findViewById(R.id.guide_enforce_index_list);
            assertTrue(StandIn.idleUntil(() -> list.getChildCount() > 0));
            // Without a search, the plan list shows every stored team.
            assertEquals(store.list("teams").size(), list.getAdapter().getItemCount());

            EditText search = travel.mFragments.get(0).getView().findViewById(R.id.guide_enforce_search);
            search.setText(team.get("lineName").getAsString());
            // Pressing Enter in the search field queries by line name. Exactly one result is
            // expected, so that line name must belong to this team alone.
            search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            assertTrue(StandIn.idleUntil(() -> list.getAdapter().getItemCount() == 1));
            View row = row(list, team.get("teamNo").getAsString());
            row.performClick();
            Intent detail = StandIn.nextStarted();
            assertEquals(GuideTeamTravelDetailsActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(team.get("id").getAsString(), detail.getStringExtra("teamId"));
            // Rows from the plan list open the detail with TravelType 3; the waiting list below
            // opens it with 2.
            assertEquals(3, detail.getIntExtra("TravelType", 0));

            // The status button's dialog holds an EditText for the reason. Its negative button
            // sends the tour back, moving the stored state from 6 to 7 and saving the typed text
            // as the remark.
            row.findViewById(R.id.item_enforce_index_status).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            ((EditText) shadowOf(dialog).getView()).setText("行程单缺页");
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            assertTrue(StandIn.idleUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast())));
            assertEquals("7", team.get("state").getAsString());
            assertEquals("行程单缺页", team.get("remark").getAsString());
        } finally {
            team.addProperty("state", "6");
            team.addProperty("remark", "");
        }
    }

    @Test
    public void theWaitingListFiltersByTabAndCancelsATour() {
        Store store = StandIn.server().store();
        JsonObject waiting = store.findBy("teams", "state", "6");
        JsonObject cancel = store.findBy("teams", "state", "11");
        try {
            ManagementTeamTravelActivity travel = openModule();
            // Idling after the page switch lets fragment 1 create its view before the view is
            // looked up.
            travel.mVp.setCurrentItem(1);
            shadowOf(Looper.getMainLooper()).idle();
            View page = travel.mFragments.get(1).getView();
            RecyclerView list = page.findViewById(R.id.guide_enforce_index_list);
            assertTrue(StandIn.idleUntil(() -> list.getChildCount() > 0));
            // The waiting list's default filter shows one tour, the state-6 team.
            assertEquals(1, list.getAdapter().getItemCount());
            assertTrue(StandIn.texts(list.getChildAt(0)).contains(waiting.get("teamNo").getAsString()));

            // rb_over changes the filter. The wait holds until the first row is the state-11 team,
            // since the old rows may still be showing.
            page.findViewById(R.id.rb_over).performClick();
            assertTrue(StandIn.idleUntil(() -> list.getChildCount() > 0
                    && StandIn.texts(list.getChildAt(0)).contains(cancel.get("teamNo").getAsString())));
            list.getChildAt(0).performClick();
            Intent detail = StandIn.nextStarted();
            assertEquals(cancel.get("id").getAsString(), detail.getStringExtra("teamId"));
            assertEquals(2, detail.getIntExtra("TravelType", 0));

            list.getChildAt(0).findViewById(R.id.item_enforce_index_status).performClick();
            // Confirming with the positive button cancels the tour, moving its stored state from
            // 11 to 5.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertTrue(StandIn.idleUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast())));
            assertEquals("5", cancel.get("state").getAsString());
        } finally {
            cancel.addProperty("state", "11");
            cancel.addProperty("remark", "");
        }
    }

    /** Logs in as the bureau user and taps the home grid's 团队游执法 tile. */
    private static ManagementTeamTravelActivity openModule() {
        // Logs in, taps the tile, gives the implicit intent the class the manifest resolves, and
        // launches it.
        ManagementMainActivity main = StandIn.loginAs("admin", "123456");
        ViewGroup home = (ViewGroup) main.getSupportFragmentManager().findFragmentByTag("01000000").getView();
        View tile = row(home.findViewById(R.id.management_header), "团队游执法");
        tile.findViewById(R.id.rl_view).performClick();
        Intent intent = StandIn.nextStarted();
        intent.setClassName(main, main.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return StandIn.launch(intent);
    }

    /**
     * Returns the first child whose texts include the exact string, or fails listing all texts.
     */
    private static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StandIn.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text + " not in " + StandIn.texts(list));
    }
}
