/*
 * Checks the investigator's task tab under menu code 06000000 after logging in as "diaocha". The
 * waiting count shown on the first plan row must equal the rows of the list its audit control
 * opens. In the search field, the delete key removes one character, and a search shows a dialog
 * that closes once its result has come.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.StandIn;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.mine.SurveyListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TaskFragmentTest {

    @Test
    public void theInvestigatorsTaskTabCountsWhatItsListsShow() {
        StandIn.server();
        View task = StandIn.tab(StandIn.loginAs("diaocha", "123456"), "06000000").getView();
        RecyclerView plans = task.findViewById(R.id.task_recycler);
        // Waits until the adapter has items and at least one row view exists, so getChildAt(0) has
        // a row.
        assertTrue(StandIn.idleUntil(() -> plans.getAdapter().getItemCount() > 0 && plans.getChildCount() > 0));
        View plan = plans.getChildAt(0);
        // The shown count is compared as text with the opened list's item count, e.g. "3" against
        // String.valueOf(3).
        String waiting = ((TextView) plan.findViewById(R.id.item_survey_audit)).getText().toString();

        plan.findViewById(R.id.item_survey_task_audit).performClick();
        SurveyListActivity list = StandIn.launch(StandIn.nextStarted());
        RecyclerView surveys = list.findViewById(R.id.survey_list_recycler);
        // The result of idleUntil is not checked here; a list that never fills fails the equality
        // instead.
        StandIn.idleUntil(() -> surveys.getAdapter().getItemCount() > 0);
        assertEquals(waiting, String.valueOf(surveys.getAdapter().getItemCount()));
    }

    @Test
    public void theTaskSearchFieldErasesAndASearchEndsItsProgress() {
        StandIn.server();
        View task = StandIn.tab(StandIn.loginAs("diaocha", "123456"), "06000000").getView();
        task.findViewById(R.id.task_search_icon).performClick();
        EditText search = task.findViewById(R.id.task_search);
        // The cursor is placed after "ab" and the field focused. A down and an up of the delete
        // key then must leave only "a".
        search.setText("ab");
        search.setSelection(2);
        search.requestFocus();
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        assertEquals("a", search.getText().toString());

        // A search shows the progress dialog until its answer is in.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(StandIn.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing()));
    }
}
