/*
 * Covers the forgotten-password flow from the login screen, by phone and by e-mail, ending in a
 * login with the new password. resetAndLogIn taps the find-password link, picks tab 0 or 1, and
 * fills the account and address in that tab's fragment. It then requests a code, reads the code
 * the stub server stored for that address, and submits it. Next it builds the reset screen from
 * the started intent, enters the new password twice, and expects the success panel and a changed
 * password in the store. A finally block puts back "123456", so later logins with the old password
 * still work.
 */
package com.android.daqsoft.large.line.tube.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.StandIn;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StandInServer;

/**
 * Forgotten password from the login screen: by phone and by e-mail, then a login with the new password.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {

    @Test
    public void resetByPhoneThenLogInWithTheNewPassword() {
        resetAndLogIn(0, "13800000006");
    }

    @Test
    public void resetByMailThenLogInWithTheNewPassword() {
        resetAndLogIn(1, "jq@example.com");
    }

    @Test
    public void twoDifferentPasswordsKeepSaveDisabled() {
        // The server is brought up before the reset screen is built directly from an intent,
        // without passing through the forget screen.
        StandIn.server();
        // The extras stand for what the forget screen would pass: account, phone and a code.
        Intent intent = new Intent().putExtra("account", "jingqu").putExtra("phone", "13800000006").putExtra("code", "123456");
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, intent).setup().get();
        // The mismatch notice and the login link start hidden.
        assertFalse(reset.findViewById(R.id.password_notice).isShown());
        assertFalse(reset.findViewById(R.id.to_login).isShown());
        ((TextView) reset.findViewById(R.id.pwd_name)).setText("654321");
        ((TextView) reset.findViewById(R.id.pwd_setting_phone)).setText("654322");

        // "654321" and "654322" differ, so save must stay disabled while the notice shows.
        assertFalse(reset.findViewById(R.id.pwd_setting_save).isEnabled());
        assertEquals(View.VISIBLE, reset.findViewById(R.id.password_notice).getVisibility());
    }

    /** Login "找回密码" -> tab (0 phone, 1 mail) -> send and check the code -> two passwords -> success -> login. */
    private void resetAndLogIn(int tab, String address) {
        StandInServer server = StandIn.server();
        // The user is read before the flow, and the password assertion later reads this same
        // object.
        JsonObject user = server.store().findBy("users", "account", "jingqu");
        try {
            Activity login = StandIn.loginScreen();
            login.findViewById(R.id.login_find_pwd).performClick();
            ForgetPasswordActivity forget = StandIn.launch(StandIn.nextStarted());
            if (tab == 1) {
                forget.findViewById(R.id.forget_password_mail).performClick();
                // The idle lets the mail tab's fragment become the shown page.
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The fragment at index tab is taken, so the fragment order must match the tab order.
            View page = forget.getSupportFragmentManager().getFragments().get(tab).getView();
            ((TextView) page.findViewById(R.id.pwd_name)).setText("jingqu");
            ((TextView) page.findViewById(R.id.pwd_setting_phone)).setText(address);
            page.findViewById(R.id.pwd_setting_avail).performClick();
            // The code is read only after the server has stored one for this address.
            assertTrue(StandIn.idleUntil(() -> server.store().findBy("verificationCodes", "address", address) != null));
            String code = server.store().findBy("verificationCodes", "address", address).get("code").getAsString();
            ((TextView) page.findViewById(R.id.pwd_setting_code)).setText(code);
            page.findViewById(R.id.pwd_setting_save).performClick();

            // The started intent must target ResetPasswordActivity; it is built through a
            // controller so the screen can be destroyed at the end.
            Intent next = StandIn.nextStarted();
            assertEquals(ResetPasswordActivity.class.getName(), next.getComponent().getClassName());
            ActivityController<ResetPasswordActivity> controller = Robolectric.buildActivity(ResetPasswordActivity.class, next).setup();
            ResetPasswordActivity reset = controller.get();
            ((TextView) reset.findViewById(R.id.pwd_name)).setText("654321");
            ((TextView) reset.findViewById(R.id.pwd_setting_phone)).setText("654321");
            reset.findViewById(R.id.pwd_setting_save).performClick();
            assertTrue(StandIn.idleUntil(() -> reset.findViewById(R.id.ll_success).getVisibility() == View.VISIBLE));
            // After success the save button is hidden, leaving only the success panel.
            assertFalse(reset.findViewById(R.id.pwd_setting_save).isShown());
            assertEquals("654321", user.get("password").getAsString());
            controller.destroy();

            // Logging in with "654321" is the last proof that the new password took effect.
            StandIn.loginAs("jingqu", "654321");
        } finally {
            // Restoring "123456" runs even when an assertion fails.
            user.addProperty("password", "123456");
        }
    }
}
