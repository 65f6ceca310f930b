/*
 * Checks logging in against the seed data held in the server's store. Each seed user who logs in
 * must reach the main screen with exactly the tabs for the menus that are both granted to the user
 * and in TABS, named and ordered as in the store's menus list. The login must also save the
 * account and user type in SPUtils and leave the saved password empty. A wrong password may only
 * raise an error toast, and an empty account or password is refused without starting any activity.
 */
package com.android.daqsoft.large.line.tube.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.StandIn;
import com.android.daqsoft.large.line.tube.management.ManagementMainActivity;
import com.example.tomasyb.baselib.util.SPUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stubserver.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /** Top-level menus that have a tab on the main screen. */
    private static final Set<String> TABS = new HashSet<>(Arrays.asList(
            "01000000", "02000000", "03000000", "07000000", "05000000", "06000000", "08000000"));

    @Test
    public void everySeedUserReachesTheMainScreenWithTheirTabs() {
        StandInServer server = StandIn.server();
        // Every user in the store's users list is checked in turn, so a user added to the seed
        // data is covered without changing this test.
        for (JsonObject user : server.store().list("users")) {
            String account = user.get("account").getAsString();
            ManagementMainActivity main = StandIn.loginAs(account, user.get("password").getAsString());

            List<String> expected = new ArrayList<>();
            Set<String> granted = new HashSet<>();
            for (JsonElement code : user.getAsJsonArray("menus")) {
                granted.add(code.getAsString());
            }
            // Expected tab names are collected by walking the store's menus, not the user's codes,
            // so their order follows the menus list. A code is kept only if it is both granted and
            // in TABS: a user granted 01000000 and a code outside TABS expects one tab.
            for (JsonObject menu : server.store().list("menus")) {
                String code = menu.get("code").getAsString();
                if (granted.contains(code) && TABS.contains(code)) {
                    expected.add(menu.get("name").getAsString());
                }
            }
            assertEquals(account, expected, StandIn.texts(main.findViewById(R.id.management_main_tab)));
            assertEquals(account, SPUtils.getInstance().getString("account"));
            assertEquals(user.get("userTypeCode").getAsString(), SPUtils.getInstance().getString("userTypeCode"));
            // The saved "pwd" entry must be the empty string after a successful login.
            assertEquals("the password is not kept", "", SPUtils.getInstance().getString("pwd"));
            // Each user's main screen is finished before the loop logs in the next user.
            main.finish();
        }
    }

    @Test
    public void aWrongPasswordIsRefused() {
        Activity login = StandIn.loginScreen();
        StandIn.typeLogin(login, "zhifa", "wrong");

        // The error toast is waited for with idleUntil before its text is asserted. The login
        // screen must then start no activity and must not be finishing.
        StandIn.idleUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void anEmptyFieldIsAskedFor() {
        Activity login = StandIn.loginScreen();
        // Each empty field is tried with the other field filled: first an empty account, then an
        // empty password. Each gets its own toast straight after the tap, with no wait.
        StandIn.typeLogin(login, "", "123456");
        assertEquals("请输入正确的用户名", ShadowToast.getTextOfLatestToast());

        StandIn.typeLogin(login, "zhifa", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
