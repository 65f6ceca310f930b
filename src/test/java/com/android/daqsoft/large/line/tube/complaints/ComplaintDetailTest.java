/*
 * Drives the complaint detail screen against the server from StandIn.server(). Each test signs in,
 * launches ComplaintDetailActivity with a complaint id and a pageType, and waits for loaded text
 * before it acts. The tests use pageType 0 to accept, 1 to handle, 2 to show read-only and 3 to
 * supervise. Tests that submit first copy the complaints, complaintLogs and superviseRecords
 * collections and put them back in a finally block, so later tests see the seeded records again.
 * Every tap idles the main looper so posted work runs before the next assertion.
 */
package com.android.daqsoft.large.line.tube.complaints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.StandIn;
import com.android.daqsoft.large.line.tube.complaints.activity.ComplaintDetailActivity;
import com.android.daqsoft.large.line.tube.view.ComplaintItemInputView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StandInServer;

/** One complaint: its read-only detail, logs and supervise records; accepting, handling and supervising it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class ComplaintDetailTest {

    /**
     * Store collections the submitting tests write to. save and restore walk this array by index,
     * so position i in the saved list always belongs to CHANGED[i].
     */
    private static final String[] CHANGED = {"complaints", "complaintLogs", "superviseRecords"};

    /** Logs in and opens the detail with the extras the list rows send. */
    private static ComplaintDetailActivity detail(String account, String id, int pageType) {
        // Signs in before the launch, so the account is set before the screen starts.
        StandIn.loginAs(account, "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplaintDetailActivity.class);
        // The extras are the store id of the complaint and the mode number. For example, id "4"
        // with pageType 1 opens complaint 4 in the handling form.
        intent.putExtra("id", id).putExtra("pageType", pageType);
        return StandIn.launch(intent);
    }

    /** Deep copies of the collections a test changes, put back by restore. */
    private static List<List<JsonObject>> save(StandInServer server) {
        List<List<JsonObject>> saved = new ArrayList<>();
        for (String name : CHANGED) {
            List<JsonObject> copy = new ArrayList<>();
            // deepCopy is needed because a submit edits the stored JsonObjects in place, which the
            // tests read back through find. Copying only the list would keep the edited objects.
            server.store().list(name).forEach(record -> copy.add(record.deepCopy()));
            saved.add(copy);
        }
        return saved;
    }

    /**
     * Refills each existing list rather than swapping in a new one, so anything holding the list
     * returned by store().list sees the restored records.
     */
    private static void restore(StandInServer server, List<List<JsonObject>> saved) {
        for (int i = 0; i < CHANGED.length; i++) {
            // Clear and addAll run under the store's lock, so a request handled at the same moment
            // never sees a half-filled collection.
            synchronized (server.store()) {
                server.store().list(CHANGED[i]).clear();
                server.store().list(CHANGED[i]).addAll(saved.get(i));
            }
        }
    }

    private static void tap(View view) {
        view.performClick();
        // Clicks post their work to the main looper, and idling runs that work before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> texts(Activity activity) {
        // Collects the texts under the decor view, so an assertion can find a label anywhere on
        // the screen.
        return StandIn.texts(activity.getWindow().getDecorView());
    }

    /**
     * Writes straight into the custom input's inner EditText, which is the field the test later
     * reads back.
     */
    private static void type(View input, String text) {
        ((ComplaintItemInputView) input).etContent.setText(text);
    }

    /** Picks the entry of the latest list popup that shows the text. */
    private static void choose(String text) {
        ViewGroup list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.window_list_choose_recycler);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StandIn.texts(list.getChildAt(i)).contains(text)) {
                tap(list.getChildAt(i).findViewById(R.id.item_window_list_choose_name));
                return;
            }
        }
        throw new AssertionError(text + " not in " + StandIn.texts(list));
    }

    /** Taps 确定 on the date picker dialog. */
    private static void confirmDate() {
        // Takes the newest dialog, which is the date picker the previous tap opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        // Clicks the first view labelled 确定 and leaves the picker's preset date unchanged. For
        // that reason the handling test checks only the format of completeTime.
        root.findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        tap(found.get(0));
    }

    private static boolean toast(String text) {
        // Polls until the newest toast has exactly this text, so a toast from an earlier step with
        // other text does not count.
        return StandIn.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void readOnlyDetailShowsTheComplaintItsLogsAndALogDetail() {
        // Nothing is written in this test, so it needs no save or restore.
        StandIn.server();
        ComplaintDetailActivity detail = detail("admin", "5", 2);
        // The complainant's name appears once the detail has loaded, and only then are the other
        // fields checked.
        assertTrue(StandIn.idleUntil(() -> texts(detail).contains("郑先生")));
        assertTrue(texts(detail).contains("锦城国旅"));
        assertTrue(texts(detail).contains("行程缩水"));

        tap(detail.findViewById(R.id.process_log));
        RecyclerView logs = detail.findViewById(R.id.complaint_logs_list);
        // The process_log tab fills complaint_logs_list, and waiting for two children covers that
        // load.
        assertTrue(StandIn.idleUntil(() -> logs.getChildCount() == 2));
        // The two log rows may come in either order. The test takes row 0 if its texts contain the
        // settlement status, otherwise row 1.
        View settled = logs.getChildAt(StandIn.texts(logs.getChildAt(0)).contains("环节与状态：自行和解-办理") ? 0 : 1);
        assertTrue(StandIn.texts(settled).contains("环节与状态：自行和解-办理"));
        tap(settled.findViewById(R.id.cv_item));
        // The row's click only starts an intent, so the test launches that intent itself and then
        // checks the amount and date on the log detail.
        Activity log = StandIn.launch(StandIn.nextStarted());
        assertTrue(StandIn.idleUntil(() -> texts(log).contains("200元")));
        assertTrue(texts(log).contains("2024-11-05"));
    }

    @Test
    public void bureauAcceptsAComplaintAndItGoesInHand() {
        StandInServer server = StandIn.server();
        List<List<JsonObject>> saved = save(server);
        try {
            // Complaint 1 in mode 0, the acceptance form.
            ComplaintDetailActivity detail = detail("admin", "1", 0);
            View submit = detail.findViewById(R.id.submit);
            assertTrue(StandIn.idleUntil(() -> texts(detail).contains("刘先生")));
            type(detail.findViewById(R.id.deal_reason), "材料齐全，予以受理");
            tap(submit);
            // The success toast is the sign that the acceptance has been written to the store.
            assertTrue(toast("投诉受理成功"));
            JsonObject complaint = server.store().find("complaints", "1");
            // Acceptance moves the stage to handle, and both region codes in _details receive the
            // same value.
            assertEquals("handle", complaint.get("stage").getAsString());
            JsonObject details = complaint.getAsJsonObject("_details");
            assertEquals("510104", details.get("serviceRegion").getAsString());
            assertEquals("510104", details.get("destinationRegion").getAsString());
            // The newest log is at index 0, so the acceptance entry is read from there.
            assertEquals("受理", server.store().list("complaintLogs").get(0).get("status").getAsString());
            assertEquals("材料齐全，予以受理", server.store().list("complaintLogs").get(0).get("remark").getAsString());
            assertTrue(detail.isFinishing());
        } finally {
            restore(server, saved);
        }
    }

    @Test
    public void bureauHandlesAComplaintBySettlementAndItCloses() {
        StandInServer server = StandIn.server();
        List<List<JsonObject>> saved = save(server);
        try {
            // Complaint 4 in mode 1, the handling form.
            ComplaintDetailActivity detail = detail("admin", "4", 1);
            assertTrue(StandIn.idleUntil(() -> texts(detail).contains("吴女士")));
            // The completion date comes from the picker, not from typing. Without it, submit stops
            // with the date toast that formsRefuseMissingInput checks.
            tap(detail.findViewById(R.id.deal_done_time));
            confirmDate();
            // a sum with more digits than the field takes is refused and leaves the field as it was
            type(detail.findViewById(R.id.deal_money), "12345678901.234");
            assertEquals("", ((ComplaintItemInputView) detail.findViewById(R.id.deal_money)).etContent.getText().toString());
            type(detail.findViewById(R.id.deal_money), "300");
            type(detail.findViewById(R.id.deal_turn_mark), "旅行社补偿差价");
            tap(detail.findViewById(R.id.submit));
            assertTrue(toast("投诉办理成功"));
            JsonObject handling = server.store().find("complaints", "4").getAsJsonObject("_handling");
            // The handling result is kept under _handling. completeTime is checked only for its
            // yyyy-MM-dd shape, because its value is whatever date the picker had preset.
            assertEquals("6", handling.get("handleState").getAsString());
            assertEquals("300", handling.get("indemnity").getAsString());
            assertEquals("旅行社补偿差价", handling.get("remark").getAsString());
            assertTrue(handling.get("completeTime").getAsString().matches("\\d{4}-\\d{2}-\\d{2}"));
            // A settled complaint also has its stage set to closed.
            assertEquals("closed", server.store().find("complaints", "4").get("stage").getAsString());
        } finally {
            restore(server, saved);
        }
    }

    @Test
    public void superviseSavesARecordTheRecordTabShows() {
        StandInServer server = StandIn.server();
        List<List<JsonObject>> saved = save(server);
        try {
            ComplaintDetailActivity detail = detail("admin", "4", 3);
            assertTrue(StandIn.idleUntil(() -> texts(detail).contains("吴女士")));
            // In mode 3 the supervise button starts a separate supervise screen.
            tap(detail.findViewById(R.id.supervise));
            Activity supervise = StandIn.launch(StandIn.nextStarted());
            type(supervise.findViewById(R.id.complaint_supervise), "三日内办结");
            // Idling lets the counter follow the typed text: five characters give "5/100".
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("5/100", ((TextView) supervise.findViewById(R.id.count)).getText().toString());
            tap(supervise.findViewById(R.id.submit));
            assertTrue(toast("督办保存成功"));
            assertTrue(supervise.isFinishing());

            // A fresh read-only detail of the same complaint must show the new record under the
            // supervise_record tab. This proves the save reached superviseRecords.
            ComplaintDetailActivity again = StandIn.launch(new Intent(supervise, ComplaintDetailActivity.class)
                    .putExtra("id", "4").putExtra("pageType", 2));
            tap(again.findViewById(R.id.supervise_record));
            assertTrue(StandIn.idleUntil(() -> texts(again).contains("三日内办结")));
            assertTrue(texts(again).contains("李局长"));
        } finally {
            restore(server, saved);
        }
    }

    @Test
    public void formsRefuseMissingInput() {
        StandIn.server();
        ComplaintDetailActivity accept = detail("admin", "1", 0);
        assertTrue(StandIn.idleUntil(() -> texts(accept).contains("刘先生")));
        // The acceptance form checks the reason first.
        tap(accept.findViewById(R.id.submit));
        assertEquals("请输入受理详情", ShadowToast.getTextOfLatestToast());

        ComplaintDetailActivity handle = StandIn.launch(new Intent(accept, ComplaintDetailActivity.class)
                .putExtra("id", "4").putExtra("pageType", 1));
        assertTrue(StandIn.idleUntil(() -> texts(handle).contains("吴女士")));
        // The handling form checks the completion date first, before the sum or the remark.
        tap(handle.findViewById(R.id.submit));
        assertEquals("请选择结案日期", ShadowToast.getTextOfLatestToast());
    }
}
