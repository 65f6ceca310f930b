package com.android.daqsoft.large.line.tube;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.daqsoft.large.line.tube.area.ChooseProjectAreaActivity;
import com.android.daqsoft.large.line.tube.management.ManagementMainActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StandInServer;

/**
 * Test helper: starts the stand-in server once per Robolectric sandbox and points the app's one address setting
 * (system property tube.server, read by URLConstants) at it, then drives the app as a user would.
 */
public final class StandIn {

    private static StandInServer server;

    private StandIn() {
    }

    /**
     * Call first in each test, before any app class reads URLConstants. Also turns ButterKnife's click guard back
     * on: it is one static flag, re-set by a post on the main looper, so a test that ends right after a tap would
     * leave every later tap ignored.
     */
    public static synchronized StandInServer server() {
        if (server == null) {
            server = StandInServer.start(0);
            System.setProperty("tube.server", server.url());
        }
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return server;
    }

    /** Pulls to refresh: calls what the swipe gesture calls. */
    public static void refresh(SwipeRefreshLayout swipe) {
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lays the list out tall enough to bind every row and the load-more footer, as a scroll to its end does. */
    public static void scrollToEnd(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 100000);
    }

    /** Idles the paused main looper until the condition holds (the app answers on io threads); false on time-out. */
    public static boolean idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return false;
    }

    /** Waits for the next activity the app starts and returns its intent (null if none). */
    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Creates, starts and resumes the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The start chain: the area screen picks the only project and opens the login screen. */
    public static Activity loginScreen() {
        server();
        Robolectric.buildActivity(ChooseProjectAreaActivity.class).setup();
        return launch(nextStarted());
    }

    /** Types the account and password into the login screen and taps login. */
    public static void typeLogin(Activity login, String account, String password) {
        ((TextView) login.findViewById(R.id.login_et_user)).setText(account);
        ((TextView) login.findViewById(R.id.login_et_pwd)).setText(password);
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.login_btn_login).performClick();
    }

    /** Logs in through the start chain and opens the main screen the login starts. */
    public static ManagementMainActivity loginAs(String account, String password) {
        typeLogin(loginScreen(), account, password);
        Intent main = nextStarted();
        if (main == null || !ManagementMainActivity.class.getName().equals(main.getComponent().getClassName())) {
            throw new AssertionError("login of " + account + " opened " + main + ", toast " + ShadowToast.getTextOfLatestToast());
        }
        return launch(main);
    }

    /** Taps the main screen's bottom-bar tab of a menu code; returns that tab's fragment. */
    public static Fragment tab(ManagementMainActivity main, String code) {
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(code);
        int index = main.getSupportFragmentManager().getFragments().indexOf(fragment);
        ((ViewGroup) main.findViewById(R.id.management_main_tab)).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** The text of a page a WebView was given (Robolectric's WebView loads nothing itself). */
    public static String page(String url) {
        try (java.util.Scanner in = new java.util.Scanner(new java.net.URL(url).openStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of the shown TextViews under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return texts;
    }
}
