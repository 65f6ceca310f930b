/*
 * Covers the web complaint review screen in its pageType 1 mode. The tests mark a complaint
 * invalid with a reason, pass a valid one on to AcceptComplaintActivity with its detail, and check
 * that an empty reason is refused. Tests that may change a stored web complaint keep a handle on
 * the store's own JsonObject. They read the server's change from it directly and put its state and
 * remark back in finally.
 */
package com.android.daqsoft.large.line.tube.complaints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.StandIn;
import com.android.daqsoft.large.line.tube.complaints.Entity.WebComplaintDetail;
import com.android.daqsoft.large.line.tube.complaints.activity.WaitAcceptComplaintDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stubserver.StandInServer;

/** Reviewing a web complaint: the detail, marking it invalid with a reason, or passing it on to registration. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class WebComplaintReviewTest {

    /** Logs in and opens the review with the extras the pending list's 确认 button sends. */
    private static WaitAcceptComplaintDetailActivity review(String id) {
        StandIn.loginAs("admin", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WaitAcceptComplaintDetailActivity.class)
                .putExtra("id", id).putExtra("pageType", 1);
        WaitAcceptComplaintDetailActivity review = StandIn.launch(intent);
        // The 网络投诉 label shows once the detail has loaded, and review returns only after that
        // wait.
        StandIn.idleUntil(() -> StandIn.texts(review.getWindow().getDecorView()).contains("网络投诉"));
        return review;
    }

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the 无效投诉 dialog, types the reason and taps its confirm button. */
    private static void invalidate(Activity review, String reason) {
        // no_use_complaint opens a dialog. The reason goes into reason_content, and version_sure
        // confirms it.
        tap(review.findViewById(R.id.no_use_complaint));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.getWindow().findViewById(R.id.reason_content)).setText(reason);
        tap(dialog.getWindow().findViewById(R.id.version_sure));
    }

    @Test
    public void invalidWithAReasonLeavesThePendingList() {
        StandInServer server = StandIn.server();
        // web is the live stored record, so the assertions below see the server's edit. seed keeps
        // the original values for the finally block.
        JsonObject web = server.store().find("webComplaints", "3");
        JsonObject seed = web.deepCopy();
        try {
            WaitAcceptComplaintDetailActivity review = review("3");
            // The region name is read from the same record, so the check follows the seed data.
            assertTrue(StandIn.texts(review.getWindow().getDecorView()).containsAll(Arrays.asList("退房押金未退",
                    web.get("serviceRegionName").getAsString())));
            invalidate(review, "重复投诉");
            assertTrue(StandIn.idleUntil(() -> "已设置为无效投诉".equals(ShadowToast.getTextOfLatestToast())));
            // Marking a complaint invalid sets its state to "1" and stores the reason as remark.
            assertEquals("1", web.get("state").getAsString());
            assertEquals("重复投诉", web.get("remark").getAsString());
            assertTrue(review.isFinishing());
        } finally {
            web.addProperty("state", seed.get("state").getAsString());
            web.addProperty("remark", seed.get("remark").getAsString());
        }
    }

    @Test
    public void validOpensRegistrationWithTheComplaint() {
        StandIn.server();
        WaitAcceptComplaintDetailActivity review = review("2");
        tap(review.findViewById(R.id.effect_complaint));
        Intent register = StandIn.nextStarted();
        assertEquals("AcceptComplaintActivity", register.getComponent().getClassName().replaceAll(".*\\.", ""));
        // The detail travels as a Parcelable extra, and its name shows that it carries this
        // complaint.
        WebComplaintDetail passed = register.getParcelableExtra("webComplaintDetail");
        assertEquals("钱女士", passed.getName());
        assertTrue(review.isFinishing());
    }

    @Test
    public void anEmptyReasonIsRefusedAndNotSent() {
        StandInServer server = StandIn.server();
        JsonObject web = server.store().find("webComplaints", "1");
        try {
            invalidate(review("1"), "");
            // The refusal toast appears immediately.
            assertEquals("无效原因不能为空", ShadowToast.getTextOfLatestToast());
            // A condition that never holds makes the wait idle for its full length. Any request
            // that had gone out would have landed before the state check below.
            StandIn.idleUntil(() -> false);
            assertEquals("0", web.get("state").getAsString());
        } finally {
            web.addProperty("state", "0");
            web.addProperty("remark", "");
        }
    }
}
