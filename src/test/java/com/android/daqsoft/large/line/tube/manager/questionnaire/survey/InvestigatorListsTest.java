/*
 * Runs the investigator's returned-questionnaire, task and account screens under Robolectric
 * against the shared stub server Store. home() logs in and launches SurveyMainActivity directly;
 * every later screen is reached by clicking and launching the next started intent. The
 * resubmission test changes a stored survey and restores its audit fields in finally. The counts
 * test compares each number shown with the row count of the list that number opens.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.StandIn;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The investigator's lists: a returned questionnaire corrected and sent again, and the task and account pages whose
 * counts open the lists they count. (The home tile path is walked in SurveyEntryTest; here the home starts directly.)
 */
@RunWith(RobolectricTestRunner.class)
public class InvestigatorListsTest {

    @Test
    public void aReturnedQuestionnaireIsCorrectedAndSentForAuditAgain() {
        // Held by reference, so the resubmitted status can be read straight off the stored record.
        JsonObject returned = StandIn.server().store().findBy("surveys", "questionnaireCode", "WJ2024110303");
        Activity home = home();
        home.findViewById(R.id.survey_back).performClick();
        Activity list = StandIn.launch(StandIn.nextStarted());
        RecyclerView rows = list.findViewById(R.id.question_back_list_recycler);
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(rows).contains("退卷原因：年龄与证件不符，请核实")));
        // The first row is edited; the wait above only proves the return reason appears somewhere
        // in the list.
        rows.getChildAt(0).findViewById(R.id.item_question_back_edit).performClick();

        Activity survey = StandIn.launch(StandIn.nextStarted());
        ViewGroup content = survey.findViewById(R.id.survey_content);
        // The reopened page shows the saved answer: the content's second child is already checked.
        assertTrue(((CompoundButton) content.getChildAt(1)).isChecked());
        // Four next taps walk the four pages, and the last one starts the completion screen.
        for (int page = 0; page < 4; page++) {
            shadowOf(Looper.getMainLooper()).idle();
            survey.findViewById(R.id.survey_next).performClick();
        }
        Activity complete = StandIn.launch(StandIn.nextStarted());
        // When a returned questionnaire is resubmitted, the draft-save button is hidden.
        assertEquals(View.GONE, complete.findViewById(R.id.survey_temp_save).getVisibility());
        complete.findViewById(R.id.survey_upload).performClick();
        try {
            assertTrue(StandIn.idleUntil(complete::isFinishing));
            // Resubmission moves the survey back to claimsman_2; the finally block restores its
            // returned state, status 1 and reason for other tests.
            assertEquals("claimsman_2", returned.get("auditStatus").getAsString());
        } finally {
            returned.addProperty("auditStatus", "claimsman_4");
            returned.addProperty("status", 1);
            returned.addProperty("remake", "年龄与证件不符，请核实");
        }
    }

    @Test
    public void theTaskAndAccountCountsOpenTheListsTheyCount() {
        Activity home = home();
        home.findViewById(R.id.survey_task).performClick();
        Activity task = StandIn.launch(StandIn.nextStarted());
        RecyclerView plans = task.findViewById(R.id.task_recycler);
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(plans).contains("2024年第四季度国内游客抽样调查")));
        View plan = plans.getChildAt(0);
        assertEquals("2024年第四季度国内游客抽样调查", ((TextView) plan.findViewById(R.id.item_survey_name)).getText().toString());
        // The back count is read as text before the tap, then compared with the number of rows the
        // opened list ends up with.
        String back = ((TextView) plan.findViewById(R.id.item_survey_back)).getText().toString();
        plan.findViewById(R.id.item_survey_task_back).performClick();
        Intent backList = StandIn.nextStarted();
        // The opened list is filtered by the plan code passed in the code extra.
        assertEquals("PLAN2024001", backList.getStringExtra("code"));
        assertEquals(back, String.valueOf(count(StandIn.launch(backList), R.id.question_back_list_recycler)));

        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.survey_account).performClick();
        Activity mine = StandIn.launch(StandIn.nextStarted());
        TextView passed = mine.findViewById(R.id.mine_pass_count);
        TextView submitted = mine.findViewById(R.id.mine_finish_count);
        // Waiting for the submitted count to read 5 ensures the server's answer is shown before
        // the pass count is read.
        assertTrue(StandIn.idleUntil(() -> submitted.getText().toString().equals("5")));
        mine.findViewById(R.id.mine_pass).performClick();
        assertEquals(passed.getText().toString(), String.valueOf(count(StandIn.launch(StandIn.nextStarted()), R.id.survey_list_recycler)));
        shadowOf(Looper.getMainLooper()).idle();
        mine.findViewById(R.id.mine_finish).performClick();
        assertEquals("5", String.valueOf(count(StandIn.launch(StandIn.nextStarted()), R.id.survey_list_recycler)));
    }

    private static Activity home() {
        StandIn.loginAs("diaocha", "123456");
        return StandIn.launch(new Intent(RuntimeEnvironment.getApplication(), SurveyMainActivity.class));
    }

    /** The rows a list shows once the server has answered. */
    private static int count(Activity list, int id) {
        RecyclerView rows = list.findViewById(id);
        // The wait's result is ignored, so a list that stays empty yields 0 here and fails only at
        // the caller's comparison.
        StandIn.idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        return rows.getAdapter().getItemCount();
    }
}
