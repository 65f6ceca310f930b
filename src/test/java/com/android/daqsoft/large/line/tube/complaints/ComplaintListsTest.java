/*
 * Checks the list screens the complaint module opens by reading rows straight off their
 * RecyclerView. It covers which complaints each list and tab shows, in what order, which buttons
 * each row offers, and which screen and pageType each tap starts. card reaches each list the way a
 * user does, through ComplaintsModuleTest.open and a dashboard card. rows polls until a column
 * matches the expected texts and then returns that column. If the wait runs out, the caller's
 * assertEquals therefore prints what was actually shown.
 */
package com.android.daqsoft.large.line.tube.complaints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.StandIn;
import com.android.daqsoft.large.line.tube.complaints.activity.ComplaintsManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The complaint lists the dashboard and the all tab open: states, row buttons, filters and search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ComplaintListsTest {

    /** Opens the module as admin and taps a dashboard card; returns the list screen it starts. */
    private static Activity card(int card) {
        // Each call signs in and opens a fresh module screen.
        ComplaintsManagerActivity module = ComplaintsModuleTest.open("admin");
        module.findViewById(card).performClick();
        // The card's click only starts an intent, so launching it yields the list activity the
        // test then reads.
        return StandIn.launch(StandIn.nextStarted());
    }

    /** Waits until the list shows the given first-column texts (complaint number or target) and returns the rows. */
    static List<String> rows(View screen, int column, String... expected) {
        RecyclerView list = screen.findViewById(R.id.complaint_list);
        // The result of idleUntil is ignored on purpose. When the rows never match, the column
        // returned below makes the caller's assertion fail with the real contents.
        StandIn.idleUntil(() -> column(list, column).equals(Arrays.asList(expected)));
        return column(list, column);
    }

    private static List<String> column(RecyclerView list, int column) {
        List<String> texts = new ArrayList<>();
        // A hidden list counts as empty, so an empty-state screen yields no rows instead of stale
        // children.
        if (list.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < list.getChildCount(); i++) {
                // column is a view id inside each row, such as R.id.complaint_number or
                // R.id.target.
                texts.add(((TextView) list.getChildAt(i).findViewById(column)).getText().toString());
            }
        }
        return texts;
    }

    static View row(View screen, int index) {
        // Returns the row's card, cv_item, which is the view a whole-row tap hits. index counts
        // laid-out children.
        return ((RecyclerView) screen.findViewById(R.id.complaint_list)).getChildAt(index).findViewById(R.id.cv_item);
    }

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String shown(View row, int id) {
        View view = row.findViewById(id);
        // A hidden view reads as an empty string, so one equality covers both the label and its
        // absence.
        return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : "";
    }

    private static Intent started(String screen) {
        Intent intent = StandIn.nextStarted();
        // Strips everything up to the last dot before comparing. For example,
        // a.b.ComplaintDetailActivity becomes ComplaintDetailActivity.
        assertEquals(screen, intent.getComponent().getClassName().replaceAll(".*\\.", ""));
        return intent;
    }

    @Test
    public void webComplaintListsShowPendingAndInvalidAndOpenTheReview() {
        StandIn.server();
        // The pending web complaint list is checked by target name rather than by number.
        Activity pending = card(R.id.cv_wait);
        View screen = pending.getWindow().getDecorView();
        assertEquals(Arrays.asList("蓉城国际旅行社", "都江堰景区", "锦江宾馆"), rows(screen, R.id.target, "蓉城国际旅行社", "都江堰景区", "锦江宾馆"));
        assertEquals("确认", shown(row(screen, 0), R.id.accept));
        tap(row(screen, 0).findViewById(R.id.accept));
        // The 确认 button opens the review in pageType 1 with the record's id.
        Intent review = started("WaitAcceptComplaintDetailActivity");
        assertEquals(1, review.getIntExtra("pageType", 0));
        assertEquals("1", review.getStringExtra("id"));
        // A plain row tap opens the same screen in pageType 3, where effect_complaint is not
        // shown.
        tap(row(screen, 1));
        Intent readOnly = started("WaitAcceptComplaintDetailActivity");
        assertEquals(3, readOnly.getIntExtra("pageType", 0));
        assertFalse(StandIn.launch(readOnly).findViewById(R.id.effect_complaint).isShown());

        // cv_wait6 opens the same list screen, this time for invalid web complaints.
        Activity invalid = card(R.id.cv_wait6);
        assertEquals(Arrays.asList("某网店"), rows(invalid.getWindow().getDecorView(), R.id.target, "某网店"));
    }

    @Test
    public void processListShowsToAcceptAndInHandWithTheirButtons() {
        StandIn.server();
        View screen = card(R.id.cv_wait1).getWindow().getDecorView();
        // The first tab of the process list holds the complaints waiting for acceptance.
        rows(screen, R.id.complaint_number, "TS2024000001", "TS2024000002");
        assertEquals("受理", shown(row(screen, 0), R.id.accept));
        assertEquals(View.VISIBLE, row(screen, 0).findViewById(R.id.process).getVisibility());
        // Only the first row offers 受理; the second shows no accept button.
        assertEquals("", shown(row(screen, 1), R.id.accept));
        tap(row(screen, 0).findViewById(R.id.accept));
        // Each tap starts one intent, which is read at once, so the intent checked is the one that
        // tap made.
        assertEquals(0, started("ComplaintDetailActivity").getIntExtra("pageType", -1));
        tap(row(screen, 0).findViewById(R.id.process));
        assertEquals("1", started("SuperviseHandleActivity").getStringExtra("id"));
        tap(row(screen, 0));
        assertEquals(3, started("ComplaintDetailActivity").getIntExtra("pageType", -1));

        // rb_process switches to complaints in hand. Their button reads 办理 and opens the detail in
        // pageType 1.
        tap(screen.findViewById(R.id.rb_process));
        rows(screen, R.id.complaint_number, "TS2024000003", "TS2024000004");
        assertEquals("办理", shown(row(screen, 0), R.id.accept));
        tap(row(screen, 0).findViewById(R.id.accept));
        assertEquals(1, started("ComplaintDetailActivity").getIntExtra("pageType", -1));
    }

    @Test
    public void allTabListsEachStateAndTagsTheEndedOnes() {
        StandIn.server();
        ComplaintsManagerActivity module = ComplaintsModuleTest.open("admin");
        // The all tab lives inside the module screen, so rows are read from the module's own
        // window.
        tap(module.findViewById(R.id.rbtn_taska_all));
        View screen = module.getWindow().getDecorView();
        assertEquals(Arrays.asList("TS2024000001", "TS2024000002"), rows(screen, R.id.complaint_number, "TS2024000001", "TS2024000002"));
        // rb_over lists ended complaints, each tagged with how it ended.
        tap(screen.findViewById(R.id.rb_over));
        rows(screen, R.id.complaint_number, "TS2024000005", "TS2024000006", "TS2024000007");
        assertEquals(Arrays.asList("已结案", "不予受理", "已移交"),
                Arrays.asList(shown(row(screen, 0), R.id.tag), shown(row(screen, 1), R.id.tag), shown(row(screen, 2), R.id.tag)));
        tap(row(screen, 1));
        // An ended row opens the detail read-only, in pageType 2.
        assertEquals(2, started("ComplaintDetailActivity").getIntExtra("pageType", -1));

        tap(screen.findViewById(R.id.title_search));
        TextView search = screen.findViewById(R.id.et_search);
        search.setText("王女士");
        // The search runs on the enter key, and the typed name matches only complaint 6.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(Arrays.asList("TS2024000006"), rows(screen, R.id.complaint_number, "TS2024000006"));
    }

    @Test
    public void superviseHandledAndEndedListsShowTheirComplaints() {
        StandIn.server();
        View supervise = card(R.id.cv_wait3).getWindow().getDecorView();
        // Both tabs of the supervise list show complaint 3.
        assertEquals(Arrays.asList("TS2024000003"), rows(supervise, R.id.complaint_number, "TS2024000003"));
        tap(row(supervise, 0));
        assertEquals(3, started("ComplaintDetailActivity").getIntExtra("pageType", -1));
        tap(supervise.findViewById(R.id.rb_supervise_me));
        assertEquals(Arrays.asList("TS2024000003"), rows(supervise, R.id.complaint_number, "TS2024000003"));

        View handled = card(R.id.cv_wait4).getWindow().getDecorView();
        // The handled list shows complaints 2 through 7 in number order.
        rows(handled, R.id.complaint_number, "TS2024000002", "TS2024000003", "TS2024000004", "TS2024000005", "TS2024000006", "TS2024000007");

        View over = card(R.id.cv_wait5).getWindow().getDecorView();
        assertEquals(Arrays.asList("TS2024000005"), rows(over, R.id.complaint_number, "TS2024000005"));
        // The three tabs of the ended list split the ended complaints one each: closed, rejected
        // and transferred.
        tap(over.findViewById(R.id.rb_rejected));
        assertEquals(Arrays.asList("TS2024000006"), rows(over, R.id.complaint_number, "TS2024000006"));
        tap(over.findViewById(R.id.rb_transfer));
        assertEquals(Arrays.asList("TS2024000007"), rows(over, R.id.complaint_number, "TS2024000007"));
    }

    @Test
    public void filtersSortAndLimitTheDates() {
        StandIn.server();
        Activity list = card(R.id.cv_wait1);
        View screen = list.getWindow().getDecorView();
        // The test reaches the sort and date controls directly through the fields of
        // ConditionSelectView.
        ConditionSelectView condition = screen.findViewById(R.id.condition);
        rows(screen, R.id.complaint_number, "TS2024000001", "TS2024000002");
        tap(condition.timeSort);
        // The popup opened by the sort tap is the newest one, and its second entry lists complaint
        // 2 before complaint 1.
        ViewGroup sorts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.window_list_choose_recycler);
        tap(sorts.getChildAt(1).findViewById(R.id.item_window_list_choose_name));
        assertEquals(Arrays.asList("TS2024000002", "TS2024000001"), rows(screen, R.id.complaint_number, "TS2024000002", "TS2024000001"));

        tap(condition.time);
        View dates = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Picking this week's range and querying leaves no complaint, so the empty view shows and
        // the list is GONE.
        tap(dates.findViewById(R.id.this_week));
        tap(dates.findViewById(R.id.tv_query));
        StandIn.idleUntil(() -> screen.findViewById(R.id.frame_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.complaint_list).getVisibility());
        // The time field now shows the chosen range.
        assertTrue(condition.time.getText().length() > 0);
    }
}
