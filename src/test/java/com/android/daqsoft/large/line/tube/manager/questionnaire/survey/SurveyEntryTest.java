/*
 * Drives the investigator account "diaocha", logged in with a faked GPS fix, through the survey
 * home and a new questionnaire. The tests cover the home's counters and cached region and rule
 * data, the screens its tiles start, a questionnaire answered and uploaded, a draft saved and then
 * uploaded from the drafts list, separate audio and picture uploads, and the required-field
 * checks. startSurvey chains edit tile, plan list, site popup and confirm to reach a
 * SurveyActivity. answer then fills its four pages, and recorded writes the audio file the
 * completion page is given. Uploads are checked in the store, and any survey added is removed at
 * index 0 in finally.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.StandIn;
import com.android.daqsoft.large.line.tube.base.MyApplication;
import com.android.daqsoft.large.line.tube.management.ManagementMainActivity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.common.QuestionUploadUtils;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.fragment.SurveyActivity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.fragment.SurveyChooseAddressActivity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.fragment.SurveyCompleteActivity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.save.SaveListActivity;
import com.example.tomasyb.baselib.util.SPUtils;
import com.google.gson.JsonObject;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.Store;

/**
 * The investigator's survey home (01030000) and a new questionnaire: plan, survey site, answering page by page,
 * then upload, or a local draft that the drafts list reopens and uploads.
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyEntryTest {

    /**
     * Text of the plan row that openPlan taps; the tap must lead to the questionnaire named
     * 国内游客抽样调查问卷.
     */
    private static final String PLAN = "2024年第四季度国内游客抽样调查";

    @Test
    public void theHomeCachesRegionsAndRulesAndReadsTheSameTreeBackOffline() {
        SurveyMainActivity home = home();
        List<JsonObject> surveys = StandIn.server().store().list("surveys");
        // Counts the stored surveys with auditStatus claimsman_5; the home's second counter must
        // show this number.
        long discarded = surveys.stream().filter(survey -> survey.get("auditStatus").getAsString().equals("claimsman_5")).count();
        TextView entered = home.findViewById(R.id.survey_task_content);
        // The first counter must show the total number of stored surveys, e.g. 6 surveys give
        // 你已录入问卷6个.
        assertTrue(StandIn.idleUntil(() -> ("你已录入问卷" + surveys.size() + "个").equals(entered.getText().toString())));
        assertEquals("共计废卷" + discarded + "个", ((TextView) home.findViewById(R.id.survey_error_content)).getText().toString());
        MyApplication app = MyApplication.getInstance();
        // Waits until the application has a "phone" pattern and the SPUtils "region" string is not
        // empty, so both are in place before the offline half runs.
        assertTrue(StandIn.idleUntil(() -> app.patternMap.containsKey("phone") && !SPUtils.getInstance().getString("region").isEmpty()));
        // options2Items is indexed in step with options1Items: the entry at a province's index
        // lists its cities, and for 四川省 the city at index 1 must be 成都市.
        List<String> online = new ArrayList<>(app.options1Items);
        assertEquals("成都市", app.options2Items.get(online.indexOf("四川省")).get(1));

        // The province list is cleared and the active network removed before relaunching. Without
        // a network, the new home must rebuild a list equal to the online copy.
        app.options1Items.clear();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        StandIn.launch(new Intent(home, SurveyMainActivity.class));
        assertEquals(online, app.options1Items);

        // Each pair is a view id name on the home and a class name relative to
        // SurveyMainActivity's package; clicking the view must start that class.
        String[][] tiles = {{"survey_task", "task.TaskActivity"}, {"survey_account", "mine.QuestionMineActivity"},
                {"survey_save", "save.SaveListActivity"}, {"survey_edit", "fragment.QuestionListActivity"}};
        for (String[] tile : tiles) {
            shadowOf(Looper.getMainLooper()).idle();
            // The view id is looked up by name with getIdentifier, so the table holds plain
            // strings rather than R.id fields.
            home.findViewById(home.getResources().getIdentifier(tile[0], "id", home.getPackageName())).performClick();
            assertEquals(SurveyMainActivity.class.getPackage().getName() + "." + tile[1], StandIn.nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void aNewQuestionnaireIsAnsweredAndUploaded() {
        Store store = StandIn.server().store();
        // The count before the upload lets the test check that exactly one survey was added, and
        // lets finally remove only what this test added.
        int before = store.list("surveys").size();
        SurveyActivity survey = startSurvey(home(), "春熙路步行街");
        answer(survey, "13912345678");
        // recorded writes the audio file named in the completion intent before the page is
        // launched.
        SurveyCompleteActivity complete = StandIn.launch(recorded(StandIn.nextStarted()));

        RecyclerView pictures = complete.findViewById(R.id.survey_picture_recycler);
        // The result of idleUntil is not checked here. An empty picture list fails at
        // getChildAt(0) instead.
        StandIn.idleUntil(() -> pictures.getChildCount() > 0);
        pictures.getChildAt(0).performClick();
        // The first picture cell opens a popup, and its take_photo_choose option must start
        // MultiImageSelectorActivity.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.take_photo_choose).performClick();
        assertEquals(MultiImageSelectorActivity.class.getName(), shadowOf(complete).getNextStartedActivity().getComponent().getClassName());

        shadowOf(Looper.getMainLooper()).idle();
        complete.findViewById(R.id.survey_upload).performClick();
        try {
            boolean done = StandIn.idleUntil(complete::isFinishing);
            // On failure the message carries the latest toast and the current survey count.
            assertTrue(ShadowToast.getTextOfLatestToast() + store.list("surveys").size(), done);
            // The new survey is expected at index 0 of the surveys list.
            JsonObject saved = store.list("surveys").get(0);
            assertEquals(before + 1, store.list("surveys").size());
            assertEquals("春熙路步行街", saved.get("address").getAsString());
            assertEquals("赵调查", saved.get("claimsman").getAsString());
            // The stored coordinates must be the fix set in home(), read back as the strings
            // 104.06 and 30.67.
            assertEquals(Arrays.asList("104.06", "30.67"), Arrays.asList(saved.get("longitude").getAsString(), saved.get("latitude").getAsString()));
            // The answer is stored as a JSON string, and it must map write_q2_2 to the phone typed
            // in the second blank.
            assertTrue(saved.get("answer").getAsString().contains("\"write_q2_2\":\"13912345678\""));
            // A finished upload must also finish the questionnaire page that led to it.
            assertTrue(survey.isFinishing());
        } finally {
            if (store.list("surveys").size() > before) {
                store.list("surveys").remove(0);
            }
        }
    }

    @Test
    public void aRecordingOrPicturesUploadedAloneHandTheirAddressesBack() throws IOException {
        Store store = StandIn.server().store();
        SurveyMainActivity home = home();
        // The same six bytes are written to a temp .amr file and compared byte for byte with what
        // the store keeps.
        byte[] bytes = {'#', '!', 'A', 'M', 'R', '\n'};
        String file = Files.write(Files.createTempFile("voice", ".amr"), bytes).toString();
        String[] back = new String[2];
        // Each upload hands its result to a callback. The picture upload takes comma-joined paths,
        // here the same file twice, and must hand back two comma-joined addresses.
        QuestionUploadUtils.uploadAudio(home, file, path -> back[0] = path);
        QuestionUploadUtils.uploadPicture(home, file + "," + file, path -> back[1] = path);
        assertTrue(StandIn.idleUntil(() -> back[0] != null && back[1] != null));
        // The part of the returned audio address after the last '/' names the file in the store.
        assertArrayEquals(bytes, store.file(back[0].substring(back[0].lastIndexOf('/') + 1)));
        assertEquals(2, back[1].split(",").length);
    }

    @Test
    public void aDraftIsKeptListedReopenedAndUploadedFromTheList() {
        Store store = StandIn.server().store();
        int before = store.list("surveys").size();
        SurveyMainActivity home = home();
        SurveyActivity survey = startSurvey(home, "宽窄巷子游客中心");
        answer(survey, "13900000000");
        SurveyCompleteActivity complete = StandIn.launch(recorded(StandIn.nextStarted()));
        // Saving as a draft must raise the draft-saved toast.
        complete.findViewById(R.id.survey_temp_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("问卷暂存草稿成功", ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.survey_save).performClick();
        SaveListActivity drafts = StandIn.launch(StandIn.nextStarted());
        RecyclerView rows = drafts.findViewById(R.id.question_save_recycler);
        // The drafts list must hold exactly one row, carrying the questionnaire name.
        assertTrue(StandIn.idleUntil(() -> rows.getChildCount() == 1));
        assertTrue(StandIn.texts(rows).contains("国内游客抽样调查问卷"));
        rows.getChildAt(0).findViewById(R.id.item_question_save_ll).performClick();
        SurveyActivity reopened = StandIn.launch(StandIn.nextStarted());
        // The reopened draft must restore the first page's answer: child 1 of the content, tapped
        // in answer, is checked.
        assertTrue(((CompoundButton) ((ViewGroup) reopened.findViewById(R.id.survey_content)).getChildAt(1)).isChecked());

        shadowOf(Looper.getMainLooper()).idle();
        // Batch mode, choose all and upload are clicked in that order, with the main looper idled
        // between clicks so each change lands first.
        drafts.findViewById(R.id.question_save_batch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        drafts.findViewById(R.id.question_save_choose_all_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        drafts.findViewById(R.id.question_save_choose_upload).performClick();
        try {
            // The empty-list view appears once the draft is uploaded. The new survey at index 0
            // must carry the draft's site.
            assertTrue(StandIn.idleUntil(() -> drafts.findViewById(R.id.frame_no_data).getVisibility() == View.VISIBLE));
            assertEquals(before + 1, store.list("surveys").size());
            assertEquals("宽窄巷子游客中心", store.list("surveys").get(0).get("address").getAsString());
        } finally {
            if (store.list("surveys").size() > before) {
                store.list("surveys").remove(0);
            }
        }
    }

    @Test
    public void aSiteAnAnswerAndAValidValueAreRequired() {
        SurveyMainActivity home = home();
        home.findViewById(R.id.survey_edit).performClick();
        Activity plans = StandIn.launch(StandIn.nextStarted());
        SurveyChooseAddressActivity sites = StandIn.launch(openPlan(plans));
        // Confirming with no site chosen must only raise the toast asking for one.
        sites.findViewById(R.id.survey_choose_address_sure).performClick();
        assertEquals("请选择您的调查地点", ShadowToast.getTextOfLatestToast());

        SurveyActivity survey = startSurvey(home, "春熙路步行街");
        // Each next with a missing or bad answer must raise its own toast. An unchosen option,
        // then empty blanks, then the phone 12345 are each refused, and the page counter stays at
        // 2.
        next(survey);
        assertEquals("请选择答案", ShadowToast.getTextOfLatestToast());
        ((ViewGroup) survey.findViewById(R.id.survey_content)).getChildAt(1).performClick();
        next(survey);
        EditText[] blanks = blanks(survey);
        next(survey);
        assertEquals("请填写答案", ShadowToast.getTextOfLatestToast());
        blanks[0].setText("35");
        blanks[1].setText("12345");
        next(survey);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertEquals("2", ((TextView) survey.findViewById(R.id.survey_question_current)).getText().toString());
    }

    /** Logs the investigator in, where the device reports a location, and opens the survey home from its home-grid tile. */
    private static SurveyMainActivity home() {
        // Fine location is granted and the GPS provider enabled with a last known fix of 104.06,
        // 30.67 before login. Recording permission is granted after login.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(104.06);
        here.setLatitude(30.67);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        ManagementMainActivity main = StandIn.loginAs("diaocha", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        View grid = main.getSupportFragmentManager().findFragmentByTag("01000000").getView();
        tile(grid.findViewById(R.id.management_header), grid.findViewById(R.id.management_rv)).performClick();
        Intent intent = StandIn.nextStarted();
        // The tile's intent carries the menu code as its action and no class. It is resolved
        // through the package manager and made explicit before launch.
        assertEquals("01030000", intent.getAction());
        intent.setClassName(main, main.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return StandIn.launch(intent);
    }

    /**
     * Searches the grids in the order given and returns the rl_view of the first child whose texts
     * contain 问卷调查. It fails if no grid has one.
     */
    private static View tile(ViewGroup... grids) {
        for (ViewGroup grid : grids) {
            for (int i = 0; i < grid.getChildCount(); i++) {
                if (StandIn.texts(grid.getChildAt(i)).contains("问卷调查")) {
                    return grid.getChildAt(i).findViewById(R.id.rl_view);
                }
            }
        }
        throw new AssertionError("no 问卷调查 tile");
    }

    /** Taps the plan row in the plan list; returns the intent of the site choice it opens. */
    private static Intent openPlan(Activity plans) {
        RecyclerView list = plans.findViewById(R.id.question_list_recycler);
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(list).contains(PLAN)));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StandIn.texts(list.getChildAt(i)).contains(PLAN)) {
                list.getChildAt(i).findViewById(R.id.item_question_list_ll).performClick();
            }
        }
        return StandIn.nextStarted();
    }

    /** Survey home → 编辑 → the plan → the site picked in the popup → 确定: the questionnaire page. */
    private static SurveyActivity startSurvey(SurveyMainActivity home, String site) {
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.survey_edit).performClick();
        SurveyChooseAddressActivity sites = StandIn.launch(openPlan(StandIn.launch(StandIn.nextStarted())));
        sites.findViewById(R.id.survey_choose_address).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rows = popup.getContentView().findViewById(R.id.window_list_choose_recycler);
        // The popup's list is measured 480 wide exactly and at most 800 tall, then laid out. A
        // RecyclerView makes its row views only in layout, so the rows exist as children to
        // search.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 480, 800);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (StandIn.texts(rows.getChildAt(i)).contains(site)) {
                rows.getChildAt(i).findViewById(R.id.item_window_list_choose_name).performClick();
            }
        }
        // After a row is picked, the address field must show the site's name.
        assertEquals(site, ((TextView) sites.findViewById(R.id.survey_choose_address)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        sites.findViewById(R.id.survey_choose_address_sure).performClick();
        SurveyActivity survey = StandIn.launch(StandIn.nextStarted());
        assertEquals("国内游客抽样调查问卷", ((TextView) survey.findViewById(R.id.survey_question_name)).getText().toString());
        return survey;
    }

    /** Answers the four pages of questionnaire 1 (sex, age and phone, purpose, closing note) and taps 完成. */
    private static void answer(SurveyActivity survey, String phone) {
        ViewGroup content = survey.findViewById(R.id.survey_content);
        content.getChildAt(1).performClick();
        next(survey);
        EditText[] blanks = blanks(survey);
        // The second blank must take numbers only, i.e. its input class is TYPE_CLASS_NUMBER,
        // while the phone is typed as text.
        assertEquals(InputType.TYPE_CLASS_NUMBER, blanks[1].getInputType() & InputType.TYPE_MASK_CLASS);
        blanks[0].setText("35");
        blanks[1].setText(phone);
        next(survey);
        // Page 3 gets two answers: child 2 is tapped and child 3 is checked directly with
        // setChecked.
        content.getChildAt(2).performClick();
        ((CompoundButton) content.getChildAt(3)).setChecked(true);
        next(survey);
        // On the fourth page the next button must read 完成. Tapping it must disable the button and
        // start the completion page.
        assertEquals("完成", ((TextView) survey.findViewById(R.id.survey_next)).getText().toString());
        next(survey);
        assertFalse(survey.findViewById(R.id.survey_next).isEnabled());
    }

    /** Writes the recording the device's recorder would have left (Robolectric's MediaRecorder writes none). */
    private static Intent recorded(Intent complete) {
        // Writes the same six bytes to the audio_path extra. An IOException is rethrown unchecked
        // so the calling test fails at once.
        try {
            Files.write(Paths.get(complete.getStringExtra("audio_path")), new byte[]{'#', '!', 'A', 'M', 'R', '\n'});
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return complete;
    }

    /**
     * Collects every EditText under the content depth-first and requires exactly two, age first
     * and phone second.
     */
    private static EditText[] blanks(SurveyActivity survey) {
        List<EditText> found = new ArrayList<>();
        collect(survey.findViewById(R.id.survey_content), found);
        assertEquals(2, found.size());
        return found.toArray(new EditText[0]);
    }

    private static void collect(View view, List<EditText> found) {
        if (view instanceof EditText) {
            found.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /**
     * Idles the main looper both before and after the tap, so pending work is done first and the
     * page change has landed before the caller asserts.
     */
    private static void next(SurveyActivity survey) {
        shadowOf(Looper.getMainLooper()).idle();
        survey.findViewById(R.id.survey_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
