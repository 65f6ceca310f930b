/*
 * Walks through the two-step form for a new team enforcement record and checks what the store
 * keeps. The first screen refuses to go on without a team number and then without a line name.
 * With every field typed, next starts the result screen, where a result is picked from a popup and
 * submitted. The record count is taken before the test, and the finally block trims anything
 * added, so the store returns to its seed size.
 */
package com.android.daqsoft.large.line.tube.enforce;

import static com.android.daqsoft.large.line.tube.enforce.EnforceMainTest.idle;
import static com.android.daqsoft.large.line.tube.enforce.EnforceMainTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.StandIn;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** A new enforcement record typed in by the enforcer (新增执法, the "+" of the enforcement home). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class EnforceAddTest {

    @Test
    public void aNewEnforcementStoresTheTypedTourWithItsResult() {
        Store store = StandIn.server().store();
        // The count before the test serves both to check that exactly one record was added and to
        // trim back afterwards.
        int laws = store.list("teamLaws").size();
        try {
            Activity enforce = EnforceMainTest.openModule();
            enforce.findViewById(R.id.enforce_title_add).performClick();
            EnforceAddActivity add = StandIn.launch(StandIn.nextStarted());
            // The checks run in order: the team number is refused first, then the line name.
            add.findViewById(R.id.enforce_add_next).performClick();
            assertEquals("请输入团号", ShadowToast.getTextOfLatestToast());
            idle();
            type(add, R.id.enforce_add_team_no, "T20250101009");
            add.findViewById(R.id.enforce_add_next).performClick();
            assertEquals("请输入线路名称", ShadowToast.getTextOfLatestToast());
            idle();
            type(add, R.id.enforce_add_line_name, "成都-都江堰1日游");
            type(add, R.id.enforce_add_days, "1");
            type(add, R.id.enforce_add_people, "25");
            type(add, R.id.enforce_add_travel_agency, "锦城旅行社");
            type(add, R.id.enforce_add_guide_name, "赵导游");
            type(add, R.id.enforce_add_guide_no, "D-5101-000999");
            add.findViewById(R.id.enforce_add_next).performClick();

            EnforceAddNextActivity result = StandIn.launch(StandIn.nextStarted());
            assertEquals("新增执法", StandIn.texts(result.findViewById(R.id.enforce_add_title)).get(0));
            // Keeps the current popup, so the wait can tell when the result tap has opened a new
            // one for pick.
            PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            result.findViewById(R.id.enforce_result).performClick();
            StandIn.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before);
            pick("正常");
            idle();
            result.findViewById(R.id.enforce_result_submit).performClick();

            // A successful submit finishes both the result screen and the first form.
            assertTrue(StandIn.idleUntil(result::isFinishing));
            assertEquals("执法成功", ShadowToast.getTextOfLatestToast());
            assertTrue(add.isFinishing());
            assertEquals(laws + 1, store.list("teamLaws").size());
            // The new record sits at index 0, which is also the end the finally block removes
            // from.
            JsonObject law = store.list("teamLaws").get(0);
            // The record is tagged myCreate and credited to the zhifa account.
            assertEquals("myCreate", law.get("kind").getAsString());
            assertEquals("zhifa", law.get("createAccount").getAsString());
            assertEquals("T20250101009", law.get("teamNo").getAsString());
            assertEquals("成都-都江堰1日游", law.get("lineName").getAsString());
            assertEquals("锦城旅行社", law.get("travelAgency").getAsString());
            assertEquals("赵导游", law.get("guideName").getAsString());
            assertEquals("D-5101-000999", law.get("guideNo").getAsString());
            assertEquals("25", law.get("people").getAsString());
            assertEquals("1", law.get("days").getAsString());
            assertEquals("正常", law.get("resultName").getAsString());
        } finally {
            // Removes from the front until the count is back to its starting size.
            while (store.list("teamLaws").size() > laws) {
                store.list("teamLaws").remove(0);
            }
        }
    }

    /**
     * These fields are plain TextViews, unlike the custom inputs of the complaint forms.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
