/*
 * Checks the guide's own record screens against the stub server's store. Complaints and comments
 * are opened through module from the home grid. Emergencies and reports are reached from the main
 * screen's 05000000 tab, whose click starts an intent that StandIn.launch then runs. Each test
 * first waits for a known record's text, then switches a tab or filter and waits for the list to
 * change, so every assertion follows the asynchronous reload. Expected counts and rows come from
 * the store, so the tests track its fixture data.
 */
package com.android.daqsoft.large.line.tube.guide;

import static com.android.daqsoft.large.line.tube.guide.GuideTeamTravelTest.module;
import static com.android.daqsoft.large.line.tube.guide.GuideTeamTravelTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.StandIn;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.Store;

/** The guide's own records: complaints against him (01080000), comments (01090000), emergencies and reports. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class GuideMineTest {

    @Test
    public void theComplaintTabsShowTheComplaintsAgainstTheGuideByStage() {
        // The complaint targeting DY001 is the one expected on the default stage tab.
        JsonObject complaint = StandIn.server().store().findBy("complaints", "targetCode", "DY001");
        Activity complaints = module("daoyou", "01080000");
        ViewGroup list = complaints.findViewById(R.id.guide_complaint_list);
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(list).contains(complaint.get("reasonDetail").getAsString())));

        ((ViewGroup) complaints.findViewById(R.id.segment_guide_complaint_notice)).getChildAt(2).performClick();
        assertTrue(StandIn.idleUntil(() -> complaints.findViewById(R.id.frame_no_data).getVisibility() == View.VISIBLE));
    }

    @Test
    public void theCommentsShowTheCountsAndTheGradeFilterNarrowsTheList() {
        Store store = StandIn.server().store();
        int all = 0;
        int bad = 0;
        // all counts only daoyou's evaluations, while bad counts grade C across every evaluation,
        // so the two labels agree only while every C evaluation in the store is daoyou's. For
        // example, three daoyou rows, one of them graded C, give 全部(3) and 差评(1).
        for (JsonObject evaluation : store.list("evaluations")) {
            all += "daoyou".equals(evaluation.get("guideAccount").getAsString()) ? 1 : 0;
            bad += "C".equals(evaluation.get("grade").getAsString()) ? 1 : 0;
        }
        JsonObject good = store.find("evaluations", "1");
        JsonObject poor = store.findBy("evaluations", "grade", "C");
        Activity comments = module("daoyou", "01090000");
        ViewGroup list = comments.findViewById(R.id.comment_list);
        // Evaluation 1 has to appear first; this confirms the list loaded before the count labels
        // are read.
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(list).contains(good.get("content").getAsString())));
        assertEquals("全部(" + all + ")", text(comments, R.id.rbtn_comment_all));
        assertEquals("差评(" + bad + ")", text(comments, R.id.rbtn_comment_bad));

        comments.findViewById(R.id.rbtn_comment_bad).performClick();
        // The test waits for the good comment to disappear before checking that the poor one is
        // present, so both checks see the filtered list.
        assertTrue(StandIn.idleUntil(() -> !StandIn.texts(list).contains(good.get("content").getAsString())));
        assertTrue(StandIn.texts(list).contains(poor.get("content").getAsString()));
    }

    @Test
    public void theEmergencyListShowsEachTabsEventsAndARowOpensItsDetail() {
        Store store = StandIn.server().store();
        JsonObject open = store.find("emergencies", "1");
        JsonObject handled = store.find("emergencies", "2");
        // The mine tab is looked up by its code on the main screen returned by the login.
        View mine = StandIn.tab(StandIn.loginAs("daoyou", "123456"), "05000000").getView();
        mine.findViewById(R.id.manager_mine_enforce_guide_emergency_ll).performClick();
        Activity events = StandIn.launch(StandIn.nextStarted());
        ViewGroup list = events.findViewById(R.id.guide_complaint_list);
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(list).contains(open.get("content").getAsString())));
        // The handled event must not be on the first tab, which lists only open events.
        assertFalse(StandIn.texts(list).contains(handled.get("content").getAsString()));

        ((ViewGroup) events.findViewById(R.id.segment_guide_complaint_notice)).getChildAt(1).performClick();
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(list).contains(handled.get("content").getAsString())));
        // The click goes to item_emergency_ll inside the row, not to the row itself, because that
        // inner view is what opens the detail.
        row(list, handled.get("content").getAsString()).findViewById(R.id.item_emergency_ll).performClick();
        Activity detail = StandIn.launch(StandIn.nextStarted());
        // The test waits once for the type name, then reads every text of the content view a
        // single time for the remaining checks.
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(detail.findViewById(android.R.id.content)).contains(handled.get("typeName").getAsString())));
        List<String> shown = StandIn.texts(detail.findViewById(android.R.id.content));
        assertTrue(shown.contains(handled.get("regionName").getAsString()));
        assertTrue(shown.contains(handled.get("address").getAsString()));
    }

    @Test
    public void theReportListShowsTheGuidesReportsWithTheirState() {
        Store store = StandIn.server().store();
        View mine = StandIn.tab(StandIn.loginAs("daoyou", "123456"), "05000000").getView();
        // The idle lets the click guard accept the tap on the report entry.
        shadowOf(Looper.getMainLooper()).idle();
        mine.findViewById(R.id.manager_mine_guide_report_ll).performClick();
        Activity reports = StandIn.launch(StandIn.nextStarted());
        ViewGroup list = reports.findViewById(R.id.guide_report_list);
        // One report with isHandle "1" and one with "0" are expected, each row showing its own
        // state label.
        JsonObject handled = store.findBy("guideReports", "isHandle", "1");
        JsonObject waiting = store.findBy("guideReports", "isHandle", "0");
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(list).contains(handled.get("content").getAsString())));
        assertTrue(StandIn.texts(row(list, handled.get("content").getAsString())).contains("已处理"));
        assertTrue(StandIn.texts(row(list, waiting.get("content").getAsString())).contains("未处理"));
    }

    /**
     * Reads a view's current text; it throws ClassCastException if the id is not a TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
