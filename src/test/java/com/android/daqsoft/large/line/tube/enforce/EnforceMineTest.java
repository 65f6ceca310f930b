/*
 * Exercises the enforcer's personal screens under Robolectric: the tours it enforced, the records
 * it created, tourist complaints, and the guide-report handling flow. Screens are launched
 * directly by intent or reached from the 我的 tab, then filled by the stub server's replies, which
 * the tests wait on with idleUntil before reading texts. The expected values come from the same
 * Store the server answers from. The report-handling test changes a Store record in place and
 * writes its seeded fields back afterwards. The view-search, popup-pick and looper helpers come
 * from EnforceMainTest.
 */
package com.android.daqsoft.large.line.tube.enforce;

import static com.android.daqsoft.large.line.tube.enforce.EnforceMainTest.click;
import static com.android.daqsoft.large.line.tube.enforce.EnforceMainTest.idle;
import static com.android.daqsoft.large.line.tube.enforce.EnforceMainTest.pick;
import static com.android.daqsoft.large.line.tube.enforce.EnforceMainTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.StandIn;
import com.android.daqsoft.large.line.tube.management.ManagementMainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubserver.Store;

/**
 * The enforcer's own screens, opened from the 我的 page: my enforcements, the records I created with their trip
 * info, tourist complaints with their detail, and handling a guide's report.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class EnforceMineTest {

    @Test
    public void myEnforcementsShowTheToursIEnforcedAndOpenTheirRecord() {
        Store store = StandIn.server().store();
        // The team with lid "1" is the one the enforcer has enforced, and it must be the only row
        // in the list.
        JsonObject team = store.findBy("teams", "lid", "1");
        StandIn.loginAs("zhifa", "123456");
        Activity mine = StandIn.launch(new Intent(RuntimeEnvironment.getApplication(), EnforceMineActivity.class));
        RecyclerView list = mine.findViewById(R.id.enforce_index_list);
        assertTrue(StandIn.idleUntil(() -> list.getChildCount() > 0));
        assertEquals(1, list.getAdapter().getItemCount());
        List<String> row = StandIn.texts(list.getChildAt(0));
        assertTrue(row.toString(), row.contains(team.get("lineName").getAsString()) && row.contains("已执法"));

        list.getChildAt(0).findViewById(R.id.item_enforce_index_list_ll).performClick();
        Intent record = StandIn.nextStarted();
        assertEquals(EnforceReportDetailsActivity.class.getName(), record.getComponent().getClassName());
        // The row opens the enforcement record by its id, "1", rather than by the team's id.
        assertEquals("1", record.getStringExtra("id"));

        mine.findViewById(R.id.enforce_index_status).performClick();
        // No stored tour matches the not-enforced filter for this account, so the empty-state
        // frame becomes visible.
        pick("未执法");
        assertTrue(StandIn.idleUntil(() -> mine.findViewById(R.id.frame_no_data).getVisibility() == View.VISIBLE));
    }

    @Test
    public void recordsICreatedOpenTheirTripInfo() {
        Store store = StandIn.server().store();
        // The record of kind myCreate is the one whose line name is tapped below.
        JsonObject law = store.findBy("teamLaws", "kind", "myCreate");
        StandIn.loginAs("zhifa", "123456");
        Activity created = StandIn.launch(new Intent(RuntimeEnvironment.getApplication(), EnforceMineCreateActivity.class));
        RecyclerView list = created.findViewById(R.id.enforce_index_list);
        assertTrue(StandIn.idleUntil(() -> list.getChildCount() > 0));
        int mine = 0;
        // The expected count is every stored record whose createAccount equals the login account,
        // so adding seed records for that account changes this number.
        for (JsonObject record : store.list("teamLaws")) {
            mine += "zhifa".equals(record.get("createAccount").getAsString()) ? 1 : 0;
        }
        assertEquals(mine, list.getAdapter().getItemCount());

        click(list, law.get("lineName").getAsString());
        Intent open = StandIn.nextStarted();
        assertEquals(law.get("id").getAsString(), open.getStringExtra("id"));
        Activity trip = StandIn.launch(open);
        RecyclerView rows = trip.findViewById(R.id.rv_team);
        assertTrue(StandIn.idleUntil(() -> rows.getChildCount() > 0));
        List<String> shown = StandIn.texts(rows);
        // The trip rows alternate label and value, so the first two texts are the team-number
        // label followed by that record's team number.
        assertEquals("团号", shown.get(0));
        assertEquals(law.get("teamNo").getAsString(), shown.get(1));
        // The other trip fields are checked only for presence, since their positions depend on the
        // layout.
        for (String field : new String[]{"lineName", "people", "days", "travelAgency", "guideName", "guideNo"}) {
            assertTrue(field + " " + shown, shown.contains(law.get(field).getAsString()));
        }
    }

    @Test
    public void touristComplaintsListAndOpenTheirDetail() {
        Store store = StandIn.server().store();
        // The complaint against a guide is expected first in the list, as its reason and date are
        // read from row 0.
        JsonObject complaint = store.findBy("complaints", "targetType", "guide");
        StandIn.loginAs("zhifa", "123456");
        Activity complaints = StandIn.launch(new Intent(RuntimeEnvironment.getApplication(), EnforceComplaintActivity.class));
        RecyclerView list = complaints.findViewById(R.id.enforce_compliant_list);
        assertTrue(StandIn.idleUntil(() -> list.getChildCount() > 0));
        List<String> row = StandIn.texts(list.getChildAt(0));
        assertTrue(row.toString(), row.contains(complaint.get("reasonDetail").getAsString()));
        assertTrue(row.contains(complaint.get("complaintDate").getAsString()));

        // The detail is opened with the complaint's querycode as the "code" extra instead of by
        // tapping the row.
        Activity detail = StandIn.launch(new Intent(RuntimeEnvironment.getApplication(), EnforceComplaintDetailActivity.class)
                .putExtra("code", complaint.get("querycode").getAsString()));
        assertTrue(StandIn.idleUntil(() -> text(detail, R.id.tv_enforce_people).length() > 0));
        assertEquals(complaint.get("name").getAsString(), text(detail, R.id.tv_enforce_people));
        // An unhandled complaint shows the 未受理 status.
        assertEquals("未受理", text(detail, R.id.status));
        assertEquals(complaint.get("reasonDetail").getAsString(), text(detail, R.id.tv_enforce_why));
        // The team shown comes from the nested _visitorInfo object, not from a top-level field of
        // the complaint.
        assertEquals(complaint.getAsJsonObject("_visitorInfo").get("teamId").getAsString(), text(detail, R.id.tv_enforce_team));
    }

    @Test
    public void handlingAGuideReportStoresTheResultAndVoucher() throws Exception {
        Store store = StandIn.server().store();
        // An unhandled report is picked, because the handle button becomes visible only for those.
        JsonObject report = store.findBy("guideReports", "isHandle", "0");
        JsonObject seed = report.deepCopy();
        try {
            ManagementMainActivity main = StandIn.loginAs("zhifa", "123456");
            // The 我的 page is the main screen's tab with code "05000000"; its guide-report entry
            // opens the report list.
            View page = StandIn.tab(main, "05000000").getView();
            page.findViewById(R.id.manager_mine_enforce_guide_report_ll).performClick();
            Activity reports = StandIn.launch(StandIn.nextStarted());
            RecyclerView list = reports.findViewById(R.id.guide_report_list);
            assertTrue(StandIn.idleUntil(() -> list.getChildCount() > 0));
            click(list, report.get("content").getAsString());
            Activity detail = StandIn.launch(StandIn.nextStarted());
            View handle = detail.findViewById(R.id.enforce_guide_detail_handle);
            assertTrue(StandIn.idleUntil(() -> handle.getVisibility() == View.VISIBLE));
            // The detail shows the line name of the report's team and the exception type whose
            // skey equals the report's reason, both resolved from their own collections.
            assertTrue(StandIn.texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList(
                    store.find("teams", report.get("teamId").getAsString()).get("lineName").getAsString(),
                    store.findBy("exceptionTypes", "skey", report.get("reason").getAsString()).get("name").getAsString())));
            handle.performClick();
            Activity form = StandIn.launch(StandIn.nextStarted());

            ((TextView) form.findViewById(R.id.enforce_info)).setText("已约谈旅行社");
            ((RecyclerView) form.findViewById(R.id.enforce_certificate_list)).getChildAt(0).performClick();
            click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "从相册选择");
            Intent album = shadowOf(form).getNextStartedActivity();
            File photo = File.createTempFile("handle", ".png");
            Files.write(photo.toPath(), new byte[]{1, 2, 3});
            ArrayList<String> chosen = new ArrayList<>();
            chosen.add(photo.getAbsolutePath());
            shadowOf(form).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", chosen));
            idle();
            form.findViewById(R.id.submit_handle_result).performClick();

            // Submitting goes to the server first; the form finishes only after the handling
            // result is accepted.
            assertTrue(StandIn.idleUntil(form::isFinishing));
            assertEquals("提交处理结果成功", ShadowToast.getTextOfLatestToast());
            // The report object is the one the Store holds, so handling shows up on it directly as
            // isHandle 1, the typed result and an uploaded voucher path.
            assertEquals(1, report.get("isHandle").getAsInt());
            assertEquals("已约谈旅行社", report.get("handleResult").getAsString());
            assertTrue(report.get("handleVoucher").getAsString().contains("/files/"));
        } finally {
            // Only seeded keys are written back; any key the handling added that was missing from
            // the seed stays on the record.
            for (Map.Entry<String, JsonElement> field : seed.entrySet()) {
                report.add(field.getKey(), field.getValue());
            }
        }
    }

    @Test
    public void theHandleFormRefusesAMissingResultOrVoucher() {
        StandIn.loginAs("zhifa", "123456");
        // The form is built for report id "1" without the list, to check its refusals alone.
        Activity form = Robolectric.buildActivity(HandleGuideReportActivity.class, new Intent().putExtra("id", "1")).setup().get();
        form.findViewById(R.id.submit_handle_result).performClick();
        assertEquals("请填写处理结果", ShadowToast.getTextOfLatestToast());
        idle();
        ((TextView) form.findViewById(R.id.enforce_info)).setText("已处理");
        form.findViewById(R.id.submit_handle_result).performClick();
        // The result text is checked before the voucher, so filling only the text moves the
        // refusal to the missing voucher.
        assertEquals("请选择上传凭证", ShadowToast.getTextOfLatestToast());
    }
}
