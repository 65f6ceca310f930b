/*
 * Drives the mine tab's password and bound-phone screens against the StandInServer store, using
 * the jiudian account and its phone PHONE. Each test logs in, follows every started intent to the
 * next screen, fills fields with type, and gets SMS codes from requestCode, which reads the code
 * the server recorded for PHONE. The tests change the user record the store holds. They reset it
 * in finally, so later tests still log in with 123456 and see the same phone.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.mine;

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
import com.android.daqsoft.large.line.tube.login.LoginActivity;
import com.android.daqsoft.large.line.tube.management.ManagementMainActivity;
import com.android.daqsoft.large.line.tube.manager.fragment.MineFragment;
import com.example.tomasyb.baselib.util.SPUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

/**
 * The mine page's password change by SMS code and change of the bound phone (account jiudian, phone 13800000005).
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordPhoneTest {

    /**
     * The phone that requestCode looks verification codes up by, and that changeTheBoundPhone
     * writes back after moving the binding.
     */
    private static final String PHONE = "13800000005";

    @Test
    public void changePasswordBySmsThenOnlyTheNewOneLogsIn() {
        StandInServer server = StandIn.server();
        // The record is fetched before anything can fail, so finally can always reset it. Later
        // lines read changes from this same object, which shows it is the record the server
        // serves.
        JsonObject user = server.store().findBy("users", "account", "jiudian");
        try {
            ManagementMainActivity main = StandIn.loginAs("jiudian", "123456");
            mine(main).findViewById(R.id.manager_mine_pwd).performClick();
            PwdSettingActivity pwd = StandIn.launch(StandIn.nextStarted());
            // The code comes from tapping the screen's own get-code button, so the save sends the
            // code the server actually issued for PHONE.
            type(pwd, R.id.pwd_setting_code, requestCode(server, pwd.findViewById(R.id.pwd_setting_avail)));
            type(pwd, R.id.pwd_setting_pwd, "abc12345");
            pwd.findViewById(R.id.pwd_setting_save).performClick();

            Intent next = StandIn.nextStarted();
            // A successful save shows this toast and starts the login screen, which the next line
            // checks.
            assertEquals("新密码设置成功", ShadowToast.getTextOfLatestToast());
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            Activity login = StandIn.launch(next);
            StandIn.typeLogin(login, "jiudian", "123456");
            // The login answer arrives asynchronously, so the test idles until the error toast
            // appears rather than reading the toast at once.
            assertTrue(StandIn.idleUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast())));
            StandIn.typeLogin(login, "jiudian", "abc12345");
            assertEquals(ManagementMainActivity.class.getName(), StandIn.nextStarted().getComponent().getClassName());
        } finally {
            // Put back the seeded password, because every other test logs in with 123456.
            user.addProperty("password", "123456");
        }
    }

    @Test
    public void changeTheBoundPhone() {
        StandInServer server = StandIn.server();
        JsonObject user = server.store().findBy("users", "account", "jiudian");
        try {
            ManagementMainActivity main = StandIn.loginAs("jiudian", "123456");
            // The same fragment tag that mine() uses. It is kept as a MineFragment so onRefresh
            // can be called on it later.
            MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("05000000");
            mine.getView().findViewById(R.id.manger_mine_bind_phone).performClick();
            BindPhoneActivity bind = StandIn.launch(StandIn.nextStarted());
            // The bound phone is shown masked: the first three and last four digits stay, so
            // 13800000005 reads 138****0005.
            assertEquals("138****0005", ((TextView) bind.findViewById(R.id.bind_phone_phone)).getText().toString());
            // The first code proves ownership of the current phone before the next screen opens.
            type(bind, R.id.bind_phone_code, requestCode(server, bind.findViewById(R.id.bind_phone_code_avail)));
            bind.findViewById(R.id.bind_phone_next).performClick();

            SaveBindPhoneActivity save = StandIn.launch(StandIn.nextStarted());
            // requestCode still polls PHONE's record, and it waits for a code that differs from
            // the one just used, so this second request is told apart from the first.
            type(save, R.id.save_bind_phone_code_content, requestCode(server, save.findViewById(R.id.save_bind_phone_code)));
            type(save, R.id.save_bind_phone, "13900000005");
            save.findViewById(R.id.save_bind_phone_upload).performClick();

            // The save screen finishes only after the upload succeeds, and then the store record
            // and the phone kept in SPUtils both hold the new number.
            assertTrue(StandIn.idleUntil(save::isFinishing));
            assertEquals("13900000005", user.get("phone").getAsString());
            assertEquals("13900000005", SPUtils.getInstance().getString("phone"));
            // onRefresh is called so the fragment reloads the user, and the masked text changes to
            // 139****0005.
            mine.onRefresh();
            TextView shown = mine.getView().findViewById(R.id.manger_mine_phone);
            assertTrue(StandIn.idleUntil(() -> "139****0005".equals(shown.getText().toString())));
        } finally {
            // Rebind PHONE, since requestCode and the other tests expect the seeded number.
            user.addProperty("phone", PHONE);
        }
    }

    @Test
    public void aWrongOrMissingCodeOrAShortPasswordIsRefused() {
        StandInServer server = StandIn.server();
        StandIn.loginAs("jiudian", "123456");
        // Opened directly rather than from the mine tab; the login above still supplies the
        // session.
        PwdSettingActivity pwd = StandIn.launch(new Intent(RuntimeEnvironment.getApplication(), PwdSettingActivity.class));
        type(pwd, R.id.pwd_setting_pwd, "abc12345");
        pwd.findViewById(R.id.pwd_setting_save).performClick();
        // The code-length check runs before the password check, so an empty code is refused even
        // though the password is valid.
        assertEquals("请输入6位验证码", ShadowToast.getTextOfLatestToast());

        type(pwd, R.id.pwd_setting_code, "000000");
        type(pwd, R.id.pwd_setting_pwd, "abc");
        pwd.findViewById(R.id.pwd_setting_save).performClick();
        // With a six-digit code in place, "abc" (3 characters) fails the 6-to-12 length rule.
        assertEquals("请输入6-12位新密码", ShadowToast.getTextOfLatestToast());

        String code = requestCode(server, pwd.findViewById(R.id.pwd_setting_avail));
        // Picks a well-formed code that cannot match the real one: if the server issued 000000,
        // type 111111, otherwise 000000.
        type(pwd, R.id.pwd_setting_code, code.equals("000000") ? "111111" : "000000");
        type(pwd, R.id.pwd_setting_pwd, "abc12345");
        pwd.findViewById(R.id.pwd_setting_save).performClick();
        assertTrue(StandIn.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(pwd.isFinishing());
        // A refused code must leave the stored password unchanged, so this test needs no finally
        // block.
        assertEquals("123456", server.store().findBy("users", "account", "jiudian").get("password").getAsString());
    }

    /**
     * Root view of the fragment tagged 05000000, which holds the mine page's rows.
     */
    private static View mine(ManagementMainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("05000000").getView();
    }

    /** Taps a get-code button and returns the new code the server then keeps for the phone. */
    private static String requestCode(StandInServer server, View button) {
        // The previous code for PHONE, or empty when none exists yet. Only a code different from
        // this one ends the wait below, so a stale record is never returned.
        JsonObject old = server.store().findBy("verificationCodes", "address", PHONE);
        String before = old == null ? "" : old.get("code").getAsString();
        // Lets pending main-thread work run first, so the click is not swallowed.
        shadowOf(Looper.getMainLooper()).idle();
        button.performClick();
        // A one-element array lets the lambda hand the code out; the assignment inside the
        // condition records every value it reads.
        String[] code = new String[1];
        assertTrue(StandIn.idleUntil(() -> {
            JsonObject record = server.store().findBy("verificationCodes", "address", PHONE);
            return record != null && !(code[0] = record.get("code").getAsString()).equals(before);
        }));
        return code[0];
    }

    /** Types into a field, and idles so the screen takes the next click (ButterKnife's debounce). */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
