/*
 * Drives the enforcement screens under Robolectric against an in-process stub server whose Store
 * holds seeded JSON records. Each test logs in, opens a screen through the home grid or directly,
 * and taps views found by their visible text. It idles the main looper until the server's replies
 * have rendered, then compares what the screen shows, or what the Store now holds, with the seeded
 * records. Tests that write to the Store put the touched records back in finally blocks, so later
 * tests start from the seeded data. The static helpers pick, click, text and idle are shared with
 * EnforceMineTest.
 */
package com.android.daqsoft.large.line.tube.enforce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.StandIn;
import com.android.daqsoft.large.line.tube.guide.GuideTeamTravelDetailsActivity;
import com.android.daqsoft.large.line.tube.management.ManagementMainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.agora.yzxing.ActivityScanerCode;
import io.agora.yzxing.RxQRCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StandInServer;
import stubserver.Store;

/**
 * The enforcement module (menu 01040000, EnforceMainActivity): the tour list with its filters, QR scan, recording an
 * enforcement result with exception labels and a photo, and the record detail reached from the notice tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class EnforceMainTest {

    @Test
    public void theTourListShowsTheStoredToursAndFiltersThemByState() {
        Store store = StandIn.server().store();
        Activity enforce = openModule();
        RecyclerView list = enforce.findViewById(R.id.enforce_index_list);
        // idleUntil reports whether the condition came true before it gave up, so wrapping it in
        // assertTrue turns a list that never fills into a failure instead of a hang.
        assertTrue(StandIn.idleUntil(() -> list.getChildCount() > 0));
        // With no filter chosen, the list shows every stored team, so the adapter count must equal
        // the size of the teams collection.
        assertEquals(store.list("teams").size(), list.getAdapter().getItemCount());

        // Tapping the state label opens a popup of states, and pick taps the matching row in it.
        enforce.findViewById(R.id.enforce_index_label).performClick();
        pick("已结束");
        // The ended filter is expected to match exactly one team, the one with state "4", which
        // the next assertion checks by count.
        JsonObject ended = store.findBy("teams", "state", "4");
        assertTrue(StandIn.idleUntil(() -> list.getAdapter().getItemCount() == 1));
        List<String> row = StandIn.texts(list.getChildAt(0));
        assertTrue(row.toString(), row.contains(ended.get("lineName").getAsString()));
        assertTrue(row.contains(ended.get("teamNo").getAsString()));
        // That ended team carries the enforced badge in its row.
        assertTrue(row.contains("已执法"));
        enforce.findViewById(R.id.enforce_index_label).performClick(); // the next tap opens the list again
        // The popup must be showing again after the second tap, so closing it by a pick does not
        // leave the label dead.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void scanningTheTripCodeOpensTheTourDetail() {
        StandInServer server = StandIn.server();
        Activity enforce = openModule();
        // The title's code button opens the scanner; decodePicture is then fed a QR bitmap
        // generated in the test instead of a camera frame.
        enforce.findViewById(R.id.enforce_title_code).performClick();
        ActivityScanerCode scanner = StandIn.launch(StandIn.nextStarted());
        ImageView code = new ImageView(scanner);
        // The trip URL on the stub server's host carries tourteamId and teamNo as query
        // parameters, and both come back as extras on the detail intent.
        RxQRCode.createQRCode(server.url() + "/h5/teamTravel/travel-rate.html?tourteamId=1&teamNo=T20241201001", code);
        scanner.decodePicture(((BitmapDrawable) code.getDrawable()).getBitmap());

        Intent detail = StandIn.nextStarted();
        assertEquals(GuideTeamTravelDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("tourteamId"));
        assertEquals("T20241201001", detail.getStringExtra("teamNo"));
        // TravelType 1 marks the detail as opened from a scan; AgencyTeamTest expects 2 when the
        // agency's list opens the same screen.
        assertEquals(1, detail.getIntExtra("TravelType", 0));

        // a guide badge: its page on the server host gives the certificate number, which finds the guide's team
        enforce.findViewById(R.id.enforce_title_code).performClick();
        ActivityScanerCode badge = StandIn.launch(StandIn.nextStarted());
        ImageView badgeCode = new ImageView(badge);
        RxQRCode.createQRCode("http://t.cn/A6badge#DY001", badgeCode);
        badge.decodePicture(((BitmapDrawable) badgeCode.getDrawable()).getBitmap());
        Intent team = StandIn.nextStarted();
        assertEquals(GuideTeamTravelDetailsActivity.class.getName(), team.getComponent().getClassName());
        JsonObject onTour = server.store().findBy("teams", "state", "3");
        // The team found must be the ongoing one (state "3") whose guideNo equals that guide's
        // cretificateNo, which is how the badge leads to a team.
        assertEquals(server.store().findBy("guides", "resourceCode", "DY001").get("cretificateNo"), onTour.get("guideNo"));
        assertEquals(onTour.get("id").getAsString(), team.getStringExtra("teamId"));

        enforce.findViewById(R.id.enforce_title_code).performClick();
        ActivityScanerCode again = StandIn.launch(StandIn.nextStarted());
        // A blank 50x50 bitmap holds no code, so the scanner only shows the unrecognized-code
        // toast and starts nothing.
        again.decodePicture(Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888));
        assertEquals("无法识别的二维码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void enforcingAnOngoingTourStoresTheResultLabelsAndPhoto() throws Exception {
        Store store = StandIn.server().store();
        JsonObject team = store.findBy("teams", "state", "3");
        // The team and the record count are captured before the flow so the finally block can undo
        // both the new record and the fields written into the team.
        JsonObject seed = team.deepCopy();
        int laws = store.list("teamLaws").size();
        try {
            Activity enforce = openModule();
            RecyclerView list = enforce.findViewById(R.id.enforce_index_list);
            // Unlike the first test, this wait is not asserted; a timeout shows up later as a
            // missing row.
            StandIn.idleUntil(() -> list.getChildCount() > 0);
            enforce.findViewById(R.id.enforce_index_label).performClick();
            // The departed filter leaves only the ongoing team, so row 0 is the team captured
            // above.
            pick("已出团");
            StandIn.idleUntil(() -> list.getAdapter().getItemCount() == 1);
            list.getChildAt(0).findViewById(R.id.item_enforce_index_list_ll).performClick();
            Intent add = StandIn.nextStarted();
            assertEquals(team.get("id").getAsString(), add.getStringExtra("teamId"));
            // The form is built with Robolectric directly so the test keeps its instance, whose
            // shadow gives the started label and album intents and takes their results back.
            ActivityController<EnforceAddNextActivity> controller = Robolectric.buildActivity(EnforceAddNextActivity.class, add).setup();
            EnforceAddNextActivity result = controller.get();

            choose(result, "异常");
            idle();
            result.findViewById(R.id.enforce_error_label).performClick();
            // The label intent is taken from the form's own shadow because receiveResult must be
            // given the exact intent the form started.
            Intent labels = shadowOf(result).getNextStartedActivity();
            EnforceErrorLabelActivity label = StandIn.launch(labels);
            RecyclerView types = label.findViewById(R.id.enforce_error_label_list);
            StandIn.idleUntil(() -> types.getChildCount() > 0);
            click(types, "未签订合同");
            idle();
            click(types, "偏离行程");
            idle();
            click(label.findViewById(R.id.enforce_add_title), "保存");
            // Robolectric does not carry a result from one activity to another, so the label
            // screen's result code and intent are delivered to the form by hand; two taps before
            // saving give the "已选2项" summary.
            shadowOf(result).receiveResult(labels, shadowOf(label).getResultCode(), shadowOf(label).getResultIntent());
            assertEquals("已选2项", ((TextView) result.findViewById(R.id.enforce_error_label)).getText().toString());
            ((TextView) result.findViewById(R.id.enforce_error_info)).setText("导游未带团");

            RecyclerView photos = result.findViewById(R.id.enforce_certificate_list);
            // The first cell of the photo list opens the picture-source popup, from which the
            // album choice starts a picker intent.
            photos.getChildAt(0).performClick();
            click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "从相册选择");
            Intent album = shadowOf(result).getNextStartedActivity();
            // A three-byte temp file is enough for the form, which receives only its path in the
            // "select_result" list, as the album picker would return it.
            File photo = File.createTempFile("law", ".png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                out.write(new byte[]{1, 2, 3});
            }
            ArrayList<String> chosen = new ArrayList<>();
            chosen.add(photo.getAbsolutePath());
            shadowOf(result).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", chosen));
            idle();
            result.findViewById(R.id.enforce_result_submit).performClick();

            // Submitting is asynchronous; the form finishes only after the server accepts the
            // record, so isFinishing marks completion.
            assertTrue(StandIn.idleUntil(result::isFinishing));
            assertEquals("执法成功", ShadowToast.getTextOfLatestToast());
            // New records land at the front of teamLaws, so index 0 is the one just added and the
            // count grew by one.
            JsonObject law = store.list("teamLaws").get(0);
            assertEquals(laws + 1, store.list("teamLaws").size());
            assertEquals(team.get("id").getAsString(), law.get("teamId").getAsString());
            // Choosing 异常 in the form is stored as the result key teamLawResult2.
            assertEquals("teamLawResult2", law.get("result").getAsString());
            // The chosen labels are joined with a comma in the order they were tapped.
            assertEquals("未签订合同,偏离行程", law.get("exceptionTypeName").getAsString());
            assertEquals("导游未带团", law.get("explain").getAsString());
            String voucher = law.get("voucher").getAsString();
            // The voucher holds a path under /files/, not the local temp path, so the photo was
            // uploaded before the record was saved.
            assertTrue(voucher, voucher.contains("/files/"));
            // The team object read here is the one held by the Store, so the server's update to
            // isLaw is visible on it without another lookup.
            assertEquals(1, team.get("isLaw").getAsInt());
        } finally {
            // Added records are removed from the front, where the server inserted them.
            while (store.list("teamLaws").size() > laws) {
                store.list("teamLaws").remove(0);
            }
            // Every key is removed first, over a copy of the key set to avoid changing it while
            // iterating, so fields added by the submission disappear before the seeded ones are
            // put back.
            for (String key : new ArrayList<>(team.keySet())) {
                team.remove(key);
            }
            for (Map.Entry<String, JsonElement> field : seed.entrySet()) {
                team.add(field.getKey(), field.getValue());
            }
        }
    }

    @Test
    public void theResultFormRefusesAMissingResultLabelOrExplanation() {
        // The form is opened straight from an intent with type 1 and teamId "1", without going
        // through the list, since only its checks are under test.
        StandIn.loginAs("zhifa", "123456");
        EnforceAddNextActivity result = Robolectric.buildActivity(EnforceAddNextActivity.class,
                new Intent().putExtra("type", 1).putExtra("teamId", "1")).setup().get();
        result.findViewById(R.id.enforce_result_submit).performClick();
        // The checks run in a fixed order: the result first, then the exception type, then the
        // explanation, and each failure stops the submit with its own toast.
        assertEquals("请选择执法结果", ShadowToast.getTextOfLatestToast());
        idle();
        choose(result, "异常");
        idle();
        result.findViewById(R.id.enforce_result_submit).performClick();
        assertEquals("请选择异常类型", ShadowToast.getTextOfLatestToast());
        idle();
        result.findViewById(R.id.enforce_error_label).performClick();
        // Result code 1 with exceptionType and num extras takes the place of what the label screen
        // returns, filling the type so only the explanation is left missing.
        shadowOf(result).receiveResult(shadowOf(result).getNextStartedActivity(), 1,
                new Intent().putExtra("exceptionType", "exceptionType1").putExtra("num", 1));
        idle();
        result.findViewById(R.id.enforce_result_submit).performClick();
        assertEquals("请输入异常情况说明", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theNoticeTabListsAbnormalRecordsAndOpensTheirDetail() {
        Store store = StandIn.server().store();
        // findBy returns the first abnormal record, whose line name is then tapped in the notice
        // list.
        JsonObject law = store.findBy("teamLaws", "result", "teamLawResult2");
        Activity enforce = openModule();
        enforce.findViewById(R.id.rbtn_enforce_notice).performClick();
        idle();
        RecyclerView list = enforce.findViewById(R.id.enforce_notice_list);
        assertTrue(StandIn.idleUntil(() -> list.getChildCount() > 0));
        // The row is found by its line name rather than its position, so the order of the notice
        // list does not matter.
        click(list, law.get("lineName").getAsString());

        Activity detail = StandIn.launch(StandIn.nextStarted());
        // The detail fields fill in only after the record is fetched, so the wait is keyed on the
        // first field having text.
        assertTrue(StandIn.idleUntil(() -> text(detail, R.id.tv_enforce_people).length() > 0));
        assertEquals(law.get("createName").getAsString(), text(detail, R.id.tv_enforce_people));
        assertEquals(law.get("createOrgan").getAsString(), text(detail, R.id.tv_enforce_complay));
        assertEquals(law.get("address").getAsString(), text(detail, R.id.tv_enforce_adress));
        assertEquals(law.get("resultName").getAsString(), text(detail, R.id.tv_enforce_result));
        assertEquals(law.get("exceptionTypeName").getAsString(), text(detail, R.id.tv_enforce_type));
        assertEquals(law.get("explain").getAsString(), text(detail, R.id.tv_enforce_info));
        // The voucher is a comma-separated list of paths, and the detail shows one picture per
        // path; for example, two paths give an adapter count of 2.
        assertEquals(law.get("voucher").getAsString().split(",").length,
                ((RecyclerView) detail.findViewById(R.id.tv_enforce_rv)).getAdapter().getItemCount());
    }

    /** Logs in as the enforcer and taps the home grid's 执法 tile; returns the module screen it opens. */
    static Activity openModule() {
        ManagementMainActivity main = StandIn.loginAs("zhifa", "123456");
        // The home page is the fragment tagged "01000000"; its tiles sit either in the header
        // strip or in the grid below it, so both are searched.
        View home = main.getSupportFragmentManager().findFragmentByTag("01000000").getView();
        View tile = find(home.findViewById(R.id.management_header), "执法");
        if (tile == null) {
            tile = find(home.findViewById(R.id.management_rv), "执法");
        }
        // The click listener sits on the tile's rl_view child, not on the tile root.
        tile.findViewById(R.id.rl_view).performClick();
        Intent intent = StandIn.nextStarted();
        // The tile starts an intent that carries only the menu code as its action, with no
        // component set.
        assertEquals("01040000", intent.getAction());
        // Resolving the action through the package manager gives the activity class, which must be
        // set on the intent before it can be launched.
        intent.setClassName(main, main.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return StandIn.launch(intent);
    }

    /** Opens the result picker of the enforcement form and picks a result. */
    private static void choose(Activity form, String result) {
        // The previous popup is remembered so the wait ends only once a new popup exists;
        // otherwise pick could tap rows of a stale one.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        form.findViewById(R.id.enforce_result).performClick();
        StandIn.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before);
        pick(result);
    }

    /** Taps the row showing the text in the latest popup window. */
    static void pick(String text) {
        // The popup's content is never laid out by a window in these tests, so it is measured 1080
        // wide and at most 4000 tall and laid out by hand, letting any list inside create its rows
        // before the text search.
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        click(content, text);
    }

    /** Clicks the nearest clickable view around the shown text. */
    static void click(View root, String text) {
        // The text is searched depth-first, and the walk then climbs the parents until it reaches
        // a view with a click listener, so a label inside a clickable row clicks the row.
        View view = textView(root, text);
        if (view == null) {
            throw new AssertionError(text + " not in " + StandIn.texts(root));
        }
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View textView(View view, String text) {
        // contentEquals compares the characters, so styled or spanned text matches as well as
        // plain strings.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Children are visited in order and the first match wins, so when a text appears twice
            // the earlier view is used.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View find(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only direct children are tested, each by all the texts in its subtree, so the whole
            // tile or row is returned rather than the label inside it.
            if (StandIn.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void idle() {
        // Runs only the tasks already queued on the main looper; work that finishes later still
        // needs idleUntil.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
