/*
 * Attaches a minimal BaseFragment subclass to a bare FragmentActivity and hands it an
 * HttpException with status 401. It then clicks the login view of the dialog that appears and
 * checks which intent the activity started.
 */
package com.example.tomasyb.baselib.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;

import com.example.tomasyb.baselib.R;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A screen's fragment that meets an HTTP 401 offers the "log in again" dialog, as an activity does. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BaseFragmentTest {

    /**
     * Must be public and static so the fragment manager can recreate it through its no-argument
     * constructor; the empty overrides keep the test to handleError alone.
     */
    public static class Page extends BaseFragment {
        @Override
        protected void initView() {
        }

        @Override
        protected int getLayoutResource() {
            // Any library layout serves here, because the assertions look only at the dialog and
            // the started intent.
            return R.layout.include_re_login_window;
        }

        @Override
        public void initPresenter() {
        }
    }

    @Test
    public void http401OffersToLogInAgain() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page page = new Page();
        // commitNow attaches the fragment synchronously, so it already belongs to the activity
        // when handleError runs.
        activity.getSupportFragmentManager().beginTransaction().add(page, null).commitNow();
        ResponseBody body = ResponseBody.create(MediaType.parse("application/json"),
                "{\"code\":401,\"message\":\"登录已过期\"}");
        // Response.error rejects codes below 400.
        page.handleError(new HttpException(Response.error(401, body)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getWindow().findViewById(R.id.login).performClick();
        assertEquals("login.LoginActivity", shadowOf(activity).getNextStartedActivity().getAction());
    }
}
