/*
 * Walks hotel "2" from its review screen into ValidAgencyActivity and reads the verdict back from
 * the store to show that it was kept. The first test changes shared store records and puts them
 * back in finally. The second drives the audit form's checks in order: no result picked, a
 * rejection with no reason, then an id the server cannot find. pick opens the result popup and
 * taps an option through RichListTest.click.
 */
package com.android.daqsoft.large.line.tube.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.StandIn;
import com.android.daqsoft.large.line.tube.resource.management.agency.activity.ValidAgencyActivity;
import com.android.daqsoft.large.line.tube.resource.management.hotel.activity.MHotelValideActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** The bureau's review of a pending resource: the review screen's tabs, then ValidAgencyActivity's result and submit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class RichReviewTest {

    @Test
    public void aPendingHotelIsPassedAndTheServerKeepsTheVerdict() {
        // Held so its verify field can be asserted after the submit and reset afterwards.
        Store store = StandIn.server().store();
        JsonObject hotel = store.find("hotels", "2");
        StandIn.loginAs("admin", "123456");
        Activity review = StandIn.launch(new Intent(RuntimeEnvironment.getApplication(), MHotelValideActivity.class)
                .putExtra("resourceCode", "JD002").putExtra("id", "2").putExtra("resourceType", "hotel"));
        // The hotel's name in the pager shows that the review screen's load finished before submit
        // is tapped.
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(review.findViewById(R.id.vp_team_detail)).contains("天府丽都酒店")));

        review.findViewById(R.id.submit).performClick();
        // The audit gets the id and a "type" extra, where the review screen itself was given
        // "resourceType".
        Intent next = StandIn.nextStarted();
        assertEquals("2", next.getStringExtra("id"));
        assertEquals("hotel", next.getStringExtra("type"));
        ValidAgencyActivity valid = StandIn.launch(next);
        pick(valid, "已通过");
        valid.findViewById(R.id.valid_submit).performClick();
        // The finally block puts hotel "2" back in the '待审核' state and drops this pass's logs even
        // if an assertion fails, so the list test's status filter still finds it.
        try {
            assertTrue(StandIn.idleUntil(valid::isFinishing));
            assertEquals("审核成功", ShadowToast.getTextOfLatestToast());
            assertEquals("已通过", hotel.get("verify").getAsString());
            // Index 0 is taken as this submit's log entry.
            JsonObject log = store.list("resourceLogs").get(0);
            assertEquals("2", log.get("resourceId").getAsString());
            assertEquals("审核通过", log.get("operateType").getAsString());
        } finally {
            hotel.addProperty("verify", "待审核");
            // Matches on both resourceId and resourceType, so logs of other kinds that share id
            // "2" stay.
            store.list("resourceLogs").removeIf(log -> "2".equals(log.get("resourceId").getAsString())
                    && "hotel".equals(log.get("resourceType").getAsString()));
        }
    }

    @Test
    public void aReviewNeedsAResultAReasonForRejectionAndAKnownResource() {
        // Id "99" is meant to be unknown to the server, so the last submit passes the form checks
        // and fails on the server's side.
        StandIn.server();
        StandIn.loginAs("admin", "123456");
        ValidAgencyActivity valid = StandIn.launch(new Intent(RuntimeEnvironment.getApplication(), ValidAgencyActivity.class)
                .putExtra("id", "99").putExtra("type", "hotel"));
        // With no result picked, the submit stops at the first check with its message.
        valid.findViewById(R.id.valid_submit).performClick();
        assertEquals("请选择审核结果", ShadowToast.getTextOfLatestToast());

        pick(valid, "未通过");
        // Idles so the pick has reached the form before submit is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        valid.findViewById(R.id.valid_submit).performClick();
        assertEquals("请输入审核意见", ShadowToast.getTextOfLatestToast());

        ((TextView) valid.findViewById(R.id.valid_reason)).setText("证照过期");
        shadowOf(Looper.getMainLooper()).idle();
        valid.findViewById(R.id.valid_submit).performClick();
        // The server's answer comes back asynchronously, hence the wait instead of a direct read.
        assertTrue(StandIn.idleUntil(() -> "资源不存在".equals(ShadowToast.getTextOfLatestToast())));
        // After the failed request the submit button is enabled again, so the user can retry.
        assertTrue(valid.findViewById(R.id.valid_submit).isEnabled());
    }

    /** Taps the result field and picks the result in its popup list. */
    private static void pick(Activity valid, String result) {
        shadowOf(Looper.getMainLooper()).idle();
        valid.findViewById(R.id.valid_result).performClick();
        // Waits for any popup to appear; the list is then found by id inside its content view.
        assertTrue(StandIn.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        RecyclerView options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.window_list_choose_recycler);
        // Measured and laid out by hand so the options exist as children for click to find.
        options.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        options.layout(0, 0, 1000, options.getMeasuredHeight());
        // Clicks the name view inside the matching option row.
        RichListTest.click(options, result, R.id.item_window_list_choose_name);
        // The field showing the chosen text proves the pick reached the form.
        assertEquals(result, ((TextView) valid.findViewById(R.id.valid_result)).getText().toString());
    }
}
