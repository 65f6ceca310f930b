/*
 * Checks the user's own page for each seeded role. Each test logs in, taps the bottom-bar tab for
 * the menu code (05000000, or 08000000 for the investigator) and reads the fragment's views.
 * Expected counts are computed from the store's collections and compared with the page's text.
 * Rows are checked by the activity class named in the intent they start. Log-out and unbind clear
 * SPUtils values, and each test logs in afresh through tab() rather than relying on an earlier
 * state.
 */
package com.android.daqsoft.large.line.tube.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.StandIn;
import com.android.daqsoft.large.line.tube.area.ChooseProjectAreaActivity;
import com.android.daqsoft.large.line.tube.common.URLConstants;
import com.android.daqsoft.large.line.tube.enforce.EnforceComplaintActivity;
import com.android.daqsoft.large.line.tube.enforce.EnforceMineActivity;
import com.android.daqsoft.large.line.tube.enforce.EnforceMineCreateActivity;
import com.android.daqsoft.large.line.tube.guide.AgencyEnforceActivity;
import com.android.daqsoft.large.line.tube.guide.AgencyEnforceMisLeadingActivity;
import com.android.daqsoft.large.line.tube.login.LoginActivity;
import com.android.daqsoft.large.line.tube.management.ManagementMainActivity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.mine.QestionMineInfoActivity;
import com.android.daqsoft.large.line.tube.resource.hotel.HotelDetailActivity;
import com.android.daqsoft.large.line.tube.resource.travelagency.activity.AgencyDetailActivity;
import com.example.tomasyb.baselib.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


import stubserver.Store;

/**
 * The user's own page (MineFragment, the 我的 tab; QuestionMineFragment for the investigator): profile, role
 * sections with the server's counts, log out, unbind the project area and the profile screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void theProfileShowsTheStoredUserAndPullToRefreshReloadsIt() throws Exception {
        // The stored record for the enforcer account zhifa.
        JsonObject user = StandIn.server().store().findBy("users", "account", "zhifa");
        View mine = tab("zhifa", "05000000").getView();
        String name = user.get("name").getAsString();
        String phone = user.get("phone").getAsString();
        assertEquals(name, text(mine, R.id.question_mine_name));
        // The phone is masked as its first three characters, four stars, then everything from
        // index 7. For example, 13812345678 becomes 138****5678.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), text(mine, R.id.manger_mine_phone));

        // The name is changed in the store so that pull-to-refresh visibly reloads it. The seeded
        // name is put back in finally.
        user.addProperty("name", name + "新");
        try {
            StandIn.refresh(mine.findViewById(R.id.swipe_mine));
            assertTrue(StandIn.idleUntil(() -> (name + "新").equals(text(mine, R.id.question_mine_name))));
        } finally {
            user.addProperty("name", name);
        }
    }

    @Test
    public void theEnforcerSectionShowsTheStoredCountsAndOpensItsScreens() {
        Store store = StandIn.server().store();
        // Counts guide reports with isHandle "0"; count compares the field's string value exactly.
        String toHandle = count(store, "guideReports", "isHandle", "0");
        String created = count(store, "teamLaws", "createAccount", "zhifa");
        int enforced = 0;
        for (JsonObject team : store.list("teams")) {
            // A team counts when its lawAccounts array holds zhifa. Teams without that field add
            // nothing.
            enforced += team.has("lawAccounts") && team.getAsJsonArray("lawAccounts").contains(new JsonPrimitive("zhifa")) ? 1 : 0;
        }
        View mine = tab("zhifa", "05000000").getView();
        // The counts arrive from the server, so the test waits for one of them before reading the
        // others.
        assertTrue(StandIn.idleUntil(() -> created.equals(text(mine, R.id.manger_mine_enforce_mine_create))));
        assertEquals(toHandle, text(mine, R.id.manager_mine_enforce_guide_report));
        assertEquals(enforced + "", text(mine, R.id.manger_mine_enforce_mine));
        // For the enforcer the guide, rating and compliance sections are hidden.
        assertEquals(View.GONE, mine.findViewById(R.id.manager_mine_guide).getVisibility());
        assertFalse(mine.findViewById(R.id.manager_mine_guide_enforce_ll).isShown());
        assertFalse(mine.findViewById(R.id.mine_guide_score).isShown());
        assertEquals(View.GONE, mine.findViewById(R.id.manager_mine_comply_information).getVisibility());

        opens(mine, R.id.manager_mine_enforce_complaint_ll, EnforceComplaintActivity.class);
        opens(mine, R.id.manger_mine_enforce_mine_ll, EnforceMineActivity.class);
        opens(mine, R.id.manger_mine_enforce_mine_create_ll, EnforceMineCreateActivity.class);
    }

    @Test
    public void theGuideSectionShowsTheStoredCountsAndRating() {
        Store store = StandIn.server().store();
        // A grade is indexed by its position in "ABC": A counts as good (0), B as middling (1), C
        // as bad (2).
        int[] grades = new int[3];
        double sum = 0;
        int all = 0;
        for (JsonObject evaluation : store.list("evaluations")) {
            if ("daoyou".equals(evaluation.get("guideAccount").getAsString())) {
                grades["ABC".indexOf(evaluation.get("grade").getAsString())]++;
                sum += evaluation.get("score").getAsDouble();
                all++;
            }
        }
        int enforced = 0;
        for (JsonObject team : store.list("teams")) {
            enforced += "daoyou".equals(team.get("guideAccount").getAsString()) && team.get("isLaw").getAsInt() == 1 ? 1 : 0;
        }
        // The rating is the mean score rounded to one decimal. Scores 5, 4 and 4 give 4.333, then
        // 43 after rounding, then "4.3分". A whole mean prints as "5.0分" because the value is a
        // double.
        String score = Math.round(sum / all * 10) / 10.0 + "分";
        View mine = tab("daoyou", "05000000").getView();
        assertTrue(StandIn.idleUntil(() -> score.equals(text(mine, R.id.mine_guide_score))));
        assertEquals("全部评价(" + all + ")", text(mine, R.id.mine_guide_comment_all));
        assertEquals("好评(" + grades[0] + ")", text(mine, R.id.mine_guide_comment_good));
        assertEquals("中评(" + grades[1] + ")", text(mine, R.id.mine_guide_comment_middling));
        assertEquals("差评(" + grades[2] + ")", text(mine, R.id.mine_guide_comment_bad));
        assertEquals(enforced + "", text(mine, R.id.manager_mine_guide_enforce));
        assertEquals(View.GONE, mine.findViewById(R.id.manager_mine_enforce).getVisibility());
        assertFalse(mine.findViewById(R.id.manger_mine_enforce_mine_ll).isShown());

        opens(mine, R.id.manager_mine_guide_enforce_ll, AgencyEnforceActivity.class);
        Intent misleading = opens(mine, R.id.manager_mine_enforce_guide_deviation_route_ll, AgencyEnforceMisLeadingActivity.class);
        // The misleading-route screen is opened with pageType 1.
        assertEquals(1, misleading.getIntExtra("pageType", 0));
    }

    @Test
    public void theComplianceRowOpensTheUsersOwnResource() {
        // For the hotel account jiudian, the enforcer and guide sections are hidden and the
        // compliance row opens HotelDetailActivity.
        View hotel = tab("jiudian", "05000000").getView();
        assertEquals(View.GONE, hotel.findViewById(R.id.manager_mine_enforce).getVisibility());
        assertFalse(hotel.findViewById(R.id.manger_mine_enforce_mine_ll).isShown());
        assertFalse(hotel.findViewById(R.id.manager_mine_guide_enforce_ll).isShown());
        opens(hotel, R.id.manager_mine_comply_information, HotelDetailActivity.class);

        // The travel-agency user's resourceCode links it to a travels record. The intent carries
        // that code and the id nested under _basic.travel.
        String code = StandIn.server().store().findBy("users", "account", "lvxingshe").get("resourceCode").getAsString();
        JsonObject travel = StandIn.server().store().findBy("travels", "resourceCode", code);
        Intent agency = opens(tab("lvxingshe", "05000000").getView(), R.id.manager_mine_comply_information, AgencyDetailActivity.class);
        assertEquals(code, agency.getStringExtra("resourceCode"));
        assertEquals(travel.getAsJsonObject("_basic").getAsJsonObject("travel").get("id").getAsString(), agency.getStringExtra("id"));
    }

    @Test
    public void logOutClearsTheAccountAndOpensTheLoginScreen() {
        View mine = tab("zhifa", "05000000").getView();
        assertEquals("zhifa", SPUtils.getInstance().getString("account"));
        mine.findViewById(R.id.question_mine_exit).performClick();
        // version_sure is the confirm button of the dialog the exit row opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.version_sure).performClick();

        assertEquals(LoginActivity.class.getName(), StandIn.nextStarted().getComponent().getClassName());
        // After logging out, the stored account and password read back as empty strings.
        assertEquals("", SPUtils.getInstance().getString("account"));
        assertEquals("", SPUtils.getInstance().getString("pwd"));
    }

    /** MineFragment shows the unbind row only in debug builds (not here), so this goes through the investigator's tab. */
    @Test
    public void unbindingTheProjectAreaClearsTheAddressAndOpensTheAreaScreen() {
        View mine = tab("diaocha", "08000000").getView();
        // A token must exist before unbinding, so the empty value asserted below proves it was
        // cleared.
        assertTrue(SPUtils.getInstance().getString("token").length() > 0);
        mine.findViewById(R.id.manager_mine_project_address).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.version_sure).performClick();

        assertEquals(ChooseProjectAreaActivity.class.getName(), StandIn.nextStarted().getComponent().getClassName());
        // Unbinding clears baseUrl and token in SPUtils and also resets the static
        // URLConstants.BASE_URL.
        assertEquals("", SPUtils.getInstance().getString("baseUrl"));
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertEquals("", URLConstants.BASE_URL);
    }

    @Test
    public void theProfileScreenShowsTheStoredUser() {
        JsonObject user = StandIn.server().store().findBy("users", "account", "zhifa");
        Intent info = opens(tab("zhifa", "05000000").getView(), R.id.question_mine_edit, QestionMineInfoActivity.class);
        View screen = StandIn.launch(info).findViewById(android.R.id.content);
        assertEquals(user.get("name").getAsString(), text(screen, R.id.question_mine_info_name));
        assertEquals(user.get("account").getAsString(), text(screen, R.id.question_mine_info_username));
        assertEquals(user.get("gender").getAsString(), text(screen, R.id.question_mine_info_sex));
        assertEquals(user.get("idNo").getAsString(), text(screen, R.id.question_mine_info_card));
        assertEquals(user.get("position").getAsString(), text(screen, R.id.question_mine_info_post));
        assertEquals(user.get("department").getAsString(), text(screen, R.id.question_mine_organization));
    }

    /** Logs in and taps the bottom-bar tab of the menu code; returns that tab's fragment. */
    private static Fragment tab(String account, String code) {
        // Every seeded account here logs in with the password 123456.
        return StandIn.tab(StandIn.loginAs(account, "123456"), code);
    }

    /** Taps a row and returns the intent it starts, checking the screen it names. */
    private static Intent opens(View root, int row, Class<?> screen) {
        // Idling first lets work queued on the main looper run before the click, such as loading
        // the tab.
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(row).performClick();
        Intent intent = StandIn.nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String count(Store store, String collection, String field, String value) {
        int n = 0;
        for (JsonObject record : store.list(collection)) {
            // Counts records whose field's string value equals the given value exactly.
            n += value.equals(record.get(field).getAsString()) ? 1 : 0;
        }
        // Returned as a string so it compares directly with a TextView's text.
        return n + "";
    }
}
