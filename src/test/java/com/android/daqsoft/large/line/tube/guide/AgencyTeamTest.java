/*
 * Checks that the agency's and guide's list screens show only that login's records and that a row
 * opens the right detail. Each test opens a menu by account and menu code through module from
 * GuideTeamTravelTest and waits until the wanted line name appears in the list's texts. It then
 * checks that another team's name is absent and taps the row found by row to inspect the started
 * intent or the detail screen. Expected texts are read from the stub server's Store, so the tests
 * follow the seed records rather than fixed strings.
 */
package com.android.daqsoft.large.line.tube.guide;

import static com.android.daqsoft.large.line.tube.guide.GuideTeamTravelTest.module;
import static com.android.daqsoft.large.line.tube.guide.GuideTeamTravelTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.StandIn;
import com.android.daqsoft.large.line.tube.travelagency.TravelTemplateDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.Store;

/**
 * The travel agency's team screens (team trips 01070000, trip templates 01100000, enforced teams 01110000)
 * and the guide's deviation list (01120000).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AgencyTeamTest {

    @Test
    public void theAgencysTeamTripsListItsTeamsAndARowOpensTheAgencyDetail() {
        Store store = StandIn.server().store();
        // Team "2" belongs to the logged-in agency and team "6" does not, so the first must appear
        // in the list and the second must not.
        JsonObject own = store.find("teams", "2");
        JsonObject other = store.find("teams", "6");
        Activity teams = module("lvxingshe", "01070000");
        ViewGroup list = teams.findViewById(R.id.guide_enforce_index_list);
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(list).contains(own.get("lineName").getAsString())));
        assertFalse(StandIn.texts(list).contains(other.get("lineName").getAsString()));

        row(list, own.get("lineName").getAsString()).performClick();
        Intent intent = StandIn.nextStarted();
        // TravelType 2 marks the detail as opened from the agency's list, against 1 when opened by
        // a scan.
        assertEquals(2, intent.getIntExtra("TravelType", -1));
        // The detail fills its rv_team list asynchronously, so the wait is on the team number
        // appearing there.
        Activity detail = StandIn.launch(intent);
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(detail.findViewById(R.id.rv_team)).contains(own.get("teamNo").getAsString())));
    }

    @Test
    public void theTemplateListShowsTheAgencysTemplatesAndARowOpensItsDetail() {
        JsonObject template = StandIn.server().store().find("templates", "2");
        Activity templates = module("lvxingshe", "01100000");
        ViewGroup list = templates.findViewById(R.id.guide_enforce_index_list);
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(list).contains(template.get("TEMP_NAME").getAsString())));
        // The days label is matched with its two spaces exactly as the row shows it.
        assertTrue(StandIn.texts(list).contains("行程天数  " + template.get("DAYS").getAsString()));

        row(list, template.get("TEMP_NAME").getAsString()).performClick();
        Intent intent = StandIn.nextStarted();
        assertEquals(TravelTemplateDetailActivity.class.getName(), intent.getComponent().getClassName());
        Activity detail = StandIn.launch(intent);
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(detail.findViewById(R.id.template_detail_list))
                .contains(template.get("lineName").getAsString())));
        // The template detail lists both the line name and the template name of the tapped
        // template.
        assertTrue(StandIn.texts(detail.findViewById(R.id.template_detail_list)).contains(template.get("TEMP_NAME").getAsString()));
    }

    @Test
    public void theEnforcedListShowsOnlyTheAgencysEnforcedTeams() {
        Store store = StandIn.server().store();
        Activity enforced = module("lvxingshe", "01110000");
        ViewGroup list = enforced.findViewById(R.id.guide_enforce_index_list);
        // Team "5" is the agency's enforced team; team "1" is enforced too but must not appear
        // under this login.
        JsonObject law = store.find("teams", "5");
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(list).contains(law.get("lineName").getAsString())));
        List<String> shown = StandIn.texts(list);
        assertTrue(shown.contains("已执法"));
        assertFalse(shown.contains(store.find("teams", "1").get("lineName").getAsString()));

        row(list, law.get("lineName").getAsString()).performClick();
        Intent intent = StandIn.nextStarted();
        assertEquals(GuideTeamTravelDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The row opens the team detail by the team's id in the teamId extra.
        assertEquals(law.get("id").getAsString(), intent.getStringExtra("teamId"));
    }

    @Test
    public void theDeviationListShowsTheGuidesTeamsThatLeftTheRoute() {
        Store store = StandIn.server().store();
        JsonObject deviated = store.find("teams", "5");
        Activity misleading = module("daoyou", "01120000");
        ViewGroup list = misleading.findViewById(R.id.guide_enforce_index_list);
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(list).contains(deviated.get("lineName").getAsString())));
        // Each row in this list carries the 偏离路线 label.
        assertTrue(StandIn.texts(list).contains("偏离路线"));
        // Team "1" did not leave its route, so it is absent even though team "5" shows.
        assertFalse(StandIn.texts(list).contains(store.find("teams", "1").get("lineName").getAsString()));

        row(list, deviated.get("lineName").getAsString()).performClick();
        Activity detail = StandIn.launch(StandIn.nextStarted());
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(detail.findViewById(R.id.rv_team)).contains(deviated.get("teamNo").getAsString())));
    }
}
