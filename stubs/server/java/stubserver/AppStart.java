package stubserver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The start command's host part (README): starts the stand-in server, launches the manifest's MAIN/LAUNCHER activity
 * in Robolectric, follows the activities the app itself starts, and prints the screen that shows with its texts.
 * With -Daccount=.. -Dpassword=.. it also types them into the login screen and taps the login button.
 * Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start(0);
        System.setProperty("tube.server", server.url());
        System.out.println("stand-in server: " + server.url());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        Intent intent = main.setClassName(main.getPackage(), launchers.get(0).activityInfo.name);
        Activity shown = follow(launch(intent));
        String account = System.getProperty("account");
        EditText user = shown.findViewById(shown.getResources().getIdentifier("login_et_user", "id", shown.getPackageName()));
        if (account != null && user != null) {
            user.setText(account);
            ((EditText) shown.findViewById(shown.getResources().getIdentifier("login_et_pwd", "id", shown.getPackageName())))
                    .setText(System.getProperty("password", ""));
            shown.findViewById(shown.getResources().getIdentifier("login_btn_login", "id", shown.getPackageName())).performClick();
            shown = follow(shown);
        }
        System.out.println("screen: " + shown.getClass().getName());
        printTexts(shown.getWindow().getDecorView());
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        server.stop();
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Idles the main looper for a while (the app answers on io threads) and follows each activity started. */
    private static Activity follow(Activity current) throws Exception {
        for (int i = 0; i < 300; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                current = launch(next);
                i = 0;
            }
        }
        return current;
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
