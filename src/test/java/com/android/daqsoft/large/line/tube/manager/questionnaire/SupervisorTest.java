/*
 * Drives the supervisor account "dudao" through the questionnaire home opened from its home-grid
 * tile, and checks the outcomes directly in the store's live JSON objects. The tests cover giving
 * a plan one investigator, returning one questionnaire with an opinion from its web detail page,
 * and accepting every waiting questionnaire in a single batch. Each test changes store objects in
 * place, and its finally block writes the changed fields back to their seed values. The helpers
 * find the home tile, a list row and the first text field by what they display, not by position.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.StandIn;
import com.android.daqsoft.large.line.tube.management.ManagementMainActivity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.audit.ValidHandleActivity;
import com.android.daqsoft.large.line.tube.web.WebActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

/**
 * The supervisor's questionnaire home (01130000): his plans, assigning investigators to a plan, the list awaiting
 * audit, the questionnaire detail page's JS bridge, the audit opinion and one verdict on several.
 */
@RunWith(RobolectricTestRunner.class)
public class SupervisorTest {

    @Test
    public void thePlansListedAreHisAndAnInvestigatorAddedToOneIsStored() {
        Store store = StandIn.server().store();
        // The plan's claimsmanIds is swapped for an empty array while a deep copy of the old one
        // is kept, so that after confirming, the array holds only the investigator chosen here.
        // The finally block puts the copy back.
        JsonObject plan = store.findBy("plans", "code", "PLAN2024002");
        JsonArray investigators = plan.getAsJsonArray("claimsmanIds").deepCopy();
        plan.add("claimsmanIds", new JsonArray());
        try {
            Activity home = home();
            RecyclerView plans = home.findViewById(R.id.question_main_recycler);
            // Exactly two plan rows must show. The two contains checks then require one plan to be
            // listed and another plan from the store to be left out.
            assertTrue(StandIn.idleUntil(() -> plans.getChildCount() == 2));
            assertTrue(StandIn.texts(plans).contains("2024年第四季度国内游客抽样调查"));
            assertFalse(StandIn.texts(plans).contains("2025年春节入境游客调查"));

            // The assign control on the matching plan row starts the investigator-choice screen,
            // which is launched from the started intent.
            row(plans, "2024年住宿游客满意度调查").findViewById(R.id.item_question_main_plan_assign).performClick();
            Activity choose = StandIn.launch(StandIn.nextStarted());
            RecyclerView users = choose.findViewById(R.id.superviser_user_recycler);
            // Once the investigator list shows 赵调查, the latest dialog must no longer be showing.
            assertTrue(StandIn.idleUntil(() -> StandIn.texts(users).contains("赵调查")));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            // Confirming with nobody chosen must only raise the toast asking for a selection.
            choose.findViewById(R.id.superviser_sure).performClick();
            assertEquals("请选择相关人员", ShadowToast.getTextOfLatestToast());

            // The row's add control reads 添加 before it is tapped. Idling the main looper lets the
            // tap's handling finish before confirm is pressed.
            View investigator = row(users, "赵调查").findViewById(R.id.item_supervisor_user_add);
            assertEquals("添加", StandIn.texts(investigator).get(0));
            investigator.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            choose.findViewById(R.id.superviser_sure).performClick();
            assertTrue(StandIn.idleUntil(choose::isFinishing));
            // After confirming, the screen finishes and the plan's claimsmanIds serialises to
            // exactly [7], the id the chosen row maps to.
            assertEquals("[7]", plan.getAsJsonArray("claimsmanIds").toString());
        } finally {
            plan.add("claimsmanIds", investigators);
        }
    }

    @Test
    public void anOpinionGivenFromTheDetailPageReturnsTheQuestionnaire() {
        Store store = StandIn.server().store();
        // The store object is held directly, so its fields can be read after submitting and reset
        // in finally.
        JsonObject survey = store.findBy("surveys", "questionnaireCode", "WJ2024110101");
        Activity home = home();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.question_main_audit).performClick();
        Activity audit = StandIn.launch(StandIn.nextStarted());
        RecyclerView waiting = audit.findViewById(R.id.question_audit_recycler);
        // The waiting row is matched by its displayed code text, not by position.
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(waiting).contains("问卷编号：WJ2024110101")));
        row(waiting, "问卷编号：WJ2024110101").findViewById(R.id.item_question_audit_ll).performClick();
        Intent detail = StandIn.nextStarted();
        // Tapping the row starts a WebActivity whose url extra carries the questionnaire code.
        assertTrue(detail.getStringExtra("url").contains("questionnaire.html?code=WJ2024110101"));
        WebActivity web = StandIn.launch(detail);

        // the page's 审核 button calls js.setWindow(code)
        ((WebActivity.RequestHtmlData) shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getJavascriptInterface("js")).setWindow("WJ2024110101");
        shadowOf(Looper.getMainLooper()).idle();
        // The popup's return button starts ValidHandleActivity for the opinion.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.window_question_audit_back).performClick();
        ValidHandleActivity valid = StandIn.launch(StandIn.nextStarted());
        // Submitting with no opinion typed must only raise the toast asking for one.
        valid.findViewById(R.id.submit).performClick();
        assertEquals("请填写审核意见", ShadowToast.getTextOfLatestToast());

        ((EditText) firstEdit(valid.findViewById(R.id.complaint_supervise))).setText("地址与定位不符");
        valid.findViewById(R.id.submit).performClick();
        try {
            assertTrue(StandIn.idleUntil(valid::isFinishing));
            // A returned questionnaire must end with auditStatus claimsman_4 and the opinion in
            // remake. The finally block resets auditStatus to claimsman_2 and also resets remake,
            // status and supervisor.
            assertEquals("claimsman_4", survey.get("auditStatus").getAsString());
            assertEquals("地址与定位不符", survey.get("remake").getAsString());
        } finally {
            survey.addProperty("auditStatus", "claimsman_2");
            survey.addProperty("remake", "");
            survey.addProperty("status", 0);
            survey.addProperty("supervisor", "钱督导");
        }
    }

    @Test
    public void aBatchVerdictIsStoredForEachChosenQuestionnaire() {
        Store store = StandIn.server().store();
        List<JsonObject> waiting = new ArrayList<>();
        // Every survey whose auditStatus is claimsman_2 counts as waiting. The audit list must
        // then show exactly that many rows.
        for (JsonObject survey : store.list("surveys")) {
            if (survey.get("auditStatus").getAsString().equals("claimsman_2")) {
                waiting.add(survey);
            }
        }
        Activity home = home();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.question_main_audit).performClick();
        Activity audit = StandIn.launch(StandIn.nextStarted());
        RecyclerView list = audit.findViewById(R.id.question_audit_recycler);
        assertTrue(StandIn.idleUntil(() -> list.getChildCount() == waiting.size()));
        // These three clicks run in order: batch mode, then both choose-all controls. The main
        // looper is idled after each click so its handling finishes before the next click.
        for (int id : new int[]{R.id.question_audit_batch, R.id.question_audit_choose_all, R.id.item_question_audit_choose_all}) {
            audit.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The popup's accept button starts the same opinion screen, this time for every chosen
        // questionnaire.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.window_question_audit_accept).performClick();
        ValidHandleActivity valid = StandIn.launch(StandIn.nextStarted());
        ((EditText) firstEdit(valid.findViewById(R.id.complaint_supervise))).setText("合格");
        valid.findViewById(R.id.submit).performClick();
        try {
            assertTrue(StandIn.idleUntil(valid::isFinishing));
            // Every waiting survey must get claimsman_3 and the opinion. The finally block puts
            // each one back to claimsman_2 with an empty remake.
            for (JsonObject survey : waiting) {
                assertEquals("claimsman_3", survey.get("auditStatus").getAsString());
                assertEquals("合格", survey.get("remake").getAsString());
            }
        } finally {
            for (JsonObject survey : waiting) {
                survey.addProperty("auditStatus", "claimsman_2");
                survey.addProperty("remake", "");
                survey.addProperty("supervisor", "钱督导");
            }
        }
    }

    /** Logs the supervisor in and opens his questionnaire home from its home-grid tile. */
    private static Activity home() {
        // Looks for the tile in management_header and then management_rv. Because tile is
        // overwritten on each match, the last matching child wins. If nothing matches, tile stays
        // null and the click throws a NullPointerException.
        ManagementMainActivity main = StandIn.loginAs("dudao", "123456");
        View grid = main.getSupportFragmentManager().findFragmentByTag("01000000").getView();
        View tile = null;
        for (int id : new int[]{R.id.management_header, R.id.management_rv}) {
            ViewGroup list = grid.findViewById(id);
            for (int i = 0; i < list.getChildCount(); i++) {
                tile = StandIn.texts(list.getChildAt(i)).contains("问卷调查&随机抽查") ? list.getChildAt(i) : tile;
            }
        }
        tile.findViewById(R.id.rl_view).performClick();
        Intent intent = StandIn.nextStarted();
        // The tile's intent is resolved through the package manager and given an explicit class
        // name. The assertion can then check that it resolves to QuestionMainActivity before it is
        // launched.
        intent.setClassName(main, main.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        assertEquals(QuestionMainActivity.class.getName(), intent.getComponent().getClassName());
        return StandIn.launch(intent);
    }

    /**
     * Returns the first direct child whose texts contain text. If none does, it fails with every
     * text of the list in the message, which shows what was on screen.
     */
    private static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StandIn.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text + " not in " + StandIn.texts(list));
    }

    /**
     * Depth-first, pre-order search that returns the first EditText at or below view. It returns
     * null when there is none, and the caller's cast and setText then throw.
     */
    private static View firstEdit(View view) {
        if (view instanceof EditText) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstEdit(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
