/*
 * Drives three list screens of the app under Robolectric and checks what they show against records
 * read from the stub server's store. Each screen is opened through module, which logs in and taps
 * the matching home tile. The trip search test types a query, submits it with an Enter key event,
 * and expects the ViewAnimator to flip to its second child; closing the search must bring back the
 * full list. The filter tests go through choose, which opens a popup on the condition bar, lays
 * its content out by hand and taps the row with the wanted text. Every filter step is awaited
 * before the next one, because the list reloads asynchronously.
 */
package com.android.daqsoft.large.line.tube.guide;

import static com.android.daqsoft.large.line.tube.guide.GuideTeamTravelTest.module;
import static com.android.daqsoft.large.line.tube.guide.GuideTeamTravelTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.StandIn;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.Store;

/** The guide's trip search (01060000) and the filter popups of the agency's team trips (01070000) and templates (01100000). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class GuideListsMoreTest {

    @Test
    public void theTripSearchNarrowsTheTabAndClosingItShowsAllAgain() {
        // Team 1's line name is read from the store, so the check follows the fixture data rather
        // than a hard-coded name.
        String onTour = StandIn.server().store().find("teams", "1").get("lineName").getAsString();
        GuideTeamTravelActivity trips = module("daoyou", "01060000");
        ViewAnimator tab = trips.findViewById(R.id.guide_va);
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(tab).contains(onTour)));

        trips.findViewById(R.id.guide_travel_search_icon).performClick();
        ((TextView) trips.findViewById(R.id.guide_travel_search)).setText("乐山");
        // Only an ACTION_UP of Enter is dispatched to the activity; the test counts on it to start
        // the search, which shows up as child 1 of the animator.
        trips.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertTrue(StandIn.idleUntil(() -> tab.getDisplayedChild() == 1));

        // The main looper is idled before the close tap, as in tap, so that the click guard lets
        // this second click through.
        shadowOf(Looper.getMainLooper()).idle();
        trips.findViewById(R.id.guide_travel_search_close).performClick();
        assertTrue(StandIn.idleUntil(() -> tab.getDisplayedChild() == 0));
        assertTrue(StandIn.texts(tab).contains(onTour));
        // Closing the search must also empty the query field, not only restore the list.
        assertEquals("", ((TextView) trips.findViewById(R.id.guide_travel_search)).getText().toString());
    }

    @Test
    public void theTeamTripFiltersNarrowTheAgencysTeams() {
        Store store = StandIn.server().store();
        // Team 2 is the record expected to remain once the label filter is applied.
        JsonObject review = store.find("teams", "2");
        Activity teams = module("lvxingshe", "01070000");
        RecyclerView list = teams.findViewById(R.id.guide_enforce_index_list);
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(list).contains(store.find("teams", "1").get("lineName").getAsString())));

        choose(teams, R.id.enforce_index_label, "待预审");
        // Waiting for team 1 to drop out shows that the filtered reload has arrived; reading the
        // item count straight away could still see the unfiltered list.
        assertTrue(StandIn.idleUntil(() -> !StandIn.texts(list).contains(store.find("teams", "1").get("lineName").getAsString())));
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(StandIn.texts(row(list, review.get("lineName").getAsString())).contains("待预审"));

        // The status filter is applied on top of the label filter, and the test expects the
        // combination to leave nothing but the no-data frame.
        choose(teams, R.id.enforce_index_status, "已执法");
        assertTrue(StandIn.idleUntil(() -> teams.findViewById(R.id.frame_no_data).getVisibility() == View.VISIBLE));
    }

    @Test
    public void theTemplateFiltersSortAndNarrowByDays() {
        Store store = StandIn.server().store();
        Activity templates = module("lvxingshe", "01100000");
        RecyclerView list = templates.findViewById(R.id.guide_enforce_index_list);
        String newest = store.find("templates", "1").get("TEMP_NAME").getAsString();
        String oldest = store.find("templates", "3").get("TEMP_NAME").getAsString();
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(list).contains(newest)));
        // Before any filter, template 1 must be the first child row.
        assertEquals(newest, StandIn.texts(list.getChildAt(0)).get(0));

        choose(templates, R.id.enforce_index_distance, "由远至近");
        // After the sort entry is chosen, template 3 must move to the first row; the child-count
        // check avoids getChildAt(0) returning null while the list rebuilds.
        assertTrue(StandIn.idleUntil(() -> list.getChildCount() > 0 && StandIn.texts(list.getChildAt(0)).contains(oldest)));

        choose(templates, R.id.enforce_index_label, "5天");
        String five = store.find("templates", "2").get("TEMP_NAME").getAsString();
        // The day filter must leave exactly one item, template 2.
        assertTrue(StandIn.idleUntil(() -> list.getAdapter().getItemCount() == 1 && StandIn.texts(list).contains(five)));
    }

    /** Taps a filter of the condition bar and the entry showing the text in the popup it opens. */
    private static void choose(Activity screen, int filter, String text) {
        // The idle lets the click guard accept the filter tap.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(filter).performClick();
        // The popup is taken as the latest one the application shadow recorded, so the filter
        // click must open exactly this popup.
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The content is measured at exactly 1080 px wide and at most 4000 px tall, then laid out
        // at that size, so its list rows exist as children before row searches them.
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        row((ViewGroup) content, text).performClick();
    }
}
