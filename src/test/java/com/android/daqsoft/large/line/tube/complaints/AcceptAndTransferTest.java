/*
 * Each test logs in and walks the complaint screens through their forms by tapping views and
 * choosing from list popups. It then checks both the toast and the records the StandInServer
 * stored. Because the server and its store are shared across tests, each test copies the lists it
 * changes before starting and puts them back in finally. The helpers tap, choose and pick idle the
 * main looper after every interaction, so posted work runs before the next step.
 */
package com.android.daqsoft.large.line.tube.complaints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StandInServer;

/** Registering a valid web complaint (受理登记) and turning a complaint into a case (投诉转案件). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class AcceptAndTransferTest {

    /**
     * These are the store lists both flows write to. save and restore walk them in this order, so
     * each saved list lines up with its name by index.
     */
    private static final String[] CHANGED = {"complaints", "complaintLogs", "webComplaints", "cases"};

    private static List<List<JsonObject>> save(StandInServer server) {
        List<List<JsonObject>> saved = new ArrayList<>();
        for (String name : CHANGED) {
            List<JsonObject> copy = new ArrayList<>();
            // Deep copies, so changes the server later makes to the stored objects do not reach
            // the saved ones.
            server.store().list(name).forEach(record -> copy.add(record.deepCopy()));
            saved.add(copy);
        }
        return saved;
    }

    private static void restore(StandInServer server, List<List<JsonObject>> saved) {
        for (int i = 0; i < CHANGED.length; i++) {
            // The clear and refill run under the store's monitor, so code that synchronizes on the
            // store never sees a list halfway restored.
            synchronized (server.store()) {
                server.store().list(CHANGED[i]).clear();
                server.store().list(CHANGED[i]).addAll(saved.get(i));
            }
        }
    }

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> texts(Activity activity) {
        return StandIn.texts(activity.getWindow().getDecorView());
    }

    /** Waits for the latest list popup to offer the text, then picks it. */
    private static void choose(String text) {
        ViewGroup[] list = new ViewGroup[1];
        // Options arrive from the server, so this polls. Each round takes the latest popup's list,
        // lays it out 1000 by 2000 so its rows exist, and looks for the text among the shown
        // texts. A popup not yet shown counts as not ready, and the sought text is the failure
        // message.
        assertTrue(text, StandIn.idleUntil(() -> {
            list[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() == null ? null
                    : shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                    .findViewById(R.id.window_list_choose_recycler);
            if (list[0] == null) {
                return false;
            }
            list[0].measure(0, 0);
            list[0].layout(0, 0, 1000, 2000);
            return StandIn.texts(list[0]).contains(text);
        }));
        // Taps the name view of the first row holding the text; such a row exists because the wait
        // above succeeded.
        for (int i = 0; i < list[0].getChildCount(); i++) {
            if (StandIn.texts(list[0].getChildAt(i)).contains(text)) {
                tap(list[0].getChildAt(i).findViewById(R.id.item_window_list_choose_name));
                return;
            }
        }
    }

    private static void pick(Activity activity, int id, String... texts) {
        pick(activity.getWindow().getDecorView(), id, texts);
    }

    /**
     * Taps the field, then chooses each text in turn from the latest popup, so several texts walk
     * down a cascade of lists, one level per text.
     */
    private static void pick(View root, int id, String... texts) {
        tap(root.findViewById(id));
        for (String text : texts) {
            choose(text);
        }
    }

    @Test
    public void aValidWebComplaintIsRegisteredAndItsDetailShowsTheForm() {
        StandInServer server = StandIn.server();
        List<List<JsonObject>> saved = save(server);
        try {
            StandIn.loginAs("admin", "123456");
            // The detail screen is launched directly with the extras it reads. Its content comes
            // from the server, so the test waits for a known line before tapping.
            Activity review = StandIn.launch(new Intent(RuntimeEnvironment.getApplication(),
                    com.android.daqsoft.large.line.tube.complaints.activity.WaitAcceptComplaintDetailActivity.class)
                    .putExtra("id", "2").putExtra("pageType", 1));
            assertTrue(StandIn.idleUntil(() -> texts(review).contains("门票与宣传不符")));
            tap(review.findViewById(R.id.effect_complaint));
            Activity register = StandIn.launch(StandIn.nextStarted());
            assertTrue(StandIn.idleUntil(() -> texts(register).contains("钱女士")));
            pick(register, R.id.travel_type, "国内游");
            // The target form above holds a complaint_target of its own: the situation's is in its frame.
            View situation = register.findViewById(R.id.frame_situation);
            pick(situation, R.id.travel_way, "自由行");
            // the problems follow the target: those of a target picked first are not offered after another one
            pick(situation, R.id.complaint_target, "旅行社");
            pick(situation, R.id.complaint_question, "服务质量");
            pick(situation, R.id.complaint_target, "景区");
            pick(situation, R.id.complaint_question, "门票价格");
            pick(situation, R.id.complaint_reason, "乱收费");
            ((ComplaintItemInputView) register.findViewById(R.id.et_complaint_request)).etContent.setText("退还门票差价");
            tap(register.findViewById(R.id.submit));
            // Success is judged first by the toast, then by the web complaint's stored state.
            assertTrue(StandIn.idleUntil(() -> "受理登记成功".equals(ShadowToast.getTextOfLatestToast())));
            assertEquals("2", server.store().find("webComplaints", "2").get("state").getAsString());

            // The first record in complaints is taken as the one just registered, and its detail
            // screen is opened to check that the chosen values come back.
            String id = server.store().list("complaints").get(0).get("id").getAsString();
            Activity detail = StandIn.launch(new Intent(register, ComplaintDetailActivity.class)
                    .putExtra("id", id).putExtra("pageType", 2));
            assertTrue(StandIn.idleUntil(() -> texts(detail).contains("乱收费")));
            assertTrue(texts(detail).contains("退还门票差价"));
            assertTrue(texts(detail).contains("自由行"));
            assertTrue(texts(detail).contains("国内游"));
            assertTrue(texts(detail).contains("都江堰景区"));
        } finally {
            restore(server, saved);
        }
    }

    @Test
    public void aComplaintIsTurnedIntoACaseWithTheChainedIllegalMatter() {
        StandInServer server = StandIn.server();
        List<List<JsonObject>> saved = save(server);
        try {
            StandIn.loginAs("admin", "123456");
            Activity detail = StandIn.launch(new Intent(RuntimeEnvironment.getApplication(), ComplaintDetailActivity.class)
                    .putExtra("id", "4").putExtra("pageType", 3));
            assertTrue(StandIn.idleUntil(() -> texts(detail).contains("吴女士")));
            // Opens the transfer form, which already shows the party carried over from the
            // complaint.
            tap(detail.findViewById(R.id.transfer));
            Activity toCase = StandIn.launch(StandIn.nextStarted());
            assertTrue(texts(toCase).contains("蓉城国际旅行社"));
            // Three texts walk the illegal-matter cascade, one popup level each.
            pick(toCase, R.id.illegal_thing, "旅游法", "第三十五条 诱导购物", "安排另行付费项目");
            pick(toCase, R.id.illegal_type, "个人");
            ((ComplaintItemInputView) toCase.findViewById(R.id.case_describe)).etContent.setText("导游安排自费项目");
            tap(toCase.findViewById(R.id.submit));
            assertTrue(StandIn.idleUntil(() -> "诉转案保存成功".equals(ShadowToast.getTextOfLatestToast())));
            assertTrue(toCase.isFinishing());

            // The case is found through the caseId the server wrote on complaint 4, which also
            // checks the link between the two records; the stored fields hold codes, not the
            // labels that were picked.
            JsonObject stored = server.store().find("cases", server.store().find("complaints", "4").get("caseId").getAsString());
            assertEquals("law1_35_2", stored.get("illegalMatter").getAsString());
            assertEquals("caseTypePerson", stored.get("caseType").getAsString());
            assertEquals("导游安排自费项目", stored.get("caseRemark").getAsString());
            assertEquals("510104", stored.get("caseRegion").getAsString());
            assertEquals("2024-11-20", stored.get("complaintDate").getAsString());
        } finally {
            restore(server, saved);
        }
    }
}
