/*
 * Exercises one random-inspection task's enterprise list, which is reached through
 * RandomManagerActivityTest's open, issues and choose helpers. The helpers open zhifa's 2024第4期
 * task, wait until the rows show expected names, tap a row's button by the name shown, pick today
 * in the fill form and submit it. Tests that write to the store first copy the records they touch
 * and put them back in finally, so the seed stays the same for other tests. Rows are read only as
 * laid-out children of the RecyclerView, which the tall h1200dp screen supports.
 */
package com.android.daqsoft.large.line.tube.random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.StandIn;
import com.android.daqsoft.large.line.tube.random.activity.EnterpriseFillActivity;
import com.android.daqsoft.large.line.tube.random.activity.RandomEnterpriseInfoListActivity;
import com.android.daqsoft.large.line.tube.random.activity.RandomLawsActivity;
import com.android.daqsoft.large.line.tube.view.ComplaintItemInputView;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import stubserver.StandInServer;

/** One task's enterprises: the list, filling in a check result, picking its laws, viewing it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class RandomEnterpriseTest {

    /** zhifa's task under way (2024第4期) opened from the 我的任务 list. */
    private static RandomEnterpriseInfoListActivity enterprises() {
        // Fragment 0 of the module is the first tab, the user's own tasks.
        View mine = RandomManagerActivityTest.open("zhifa").getSupportFragmentManager().getFragments().get(0).getView();
        // Waits until that tab lists exactly this issue before its first row's process button is
        // tapped.
        RandomManagerActivityTest.issues(mine, "2024第4期");
        ((RecyclerView) mine.findViewById(R.id.complaint_list)).getChildAt(0).findViewById(R.id.process).performClick();
        return StandIn.launch(StandIn.nextStarted());
    }

    /** The enterprise names the list shows, once it shows the expected ones. */
    private static List<String> names(Activity list, String... expected) {
        RecyclerView rows = list.findViewById(R.id.complaint_list);
        // The wait's result is ignored. Callers compare the returned names, so a mismatch shows up
        // as a diff of what the list actually shows.
        StandIn.idleUntil(() -> names(rows).equals(Arrays.asList(expected)));
        return names(rows);
    }

    private static List<String> names(RecyclerView rows) {
        List<String> names = new ArrayList<>();
        // Only laid-out children are read, so rows scrolled out of view are missed.
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(RandomManagerActivityTest.text(rows.getChildAt(i), R.id.target));
        }
        return names;
    }

    /** Taps a button of the list row showing the name and starts the screen it opens. */
    private static <T extends Activity> T open(Activity list, String name, int button) {
        RecyclerView rows = list.findViewById(R.id.complaint_list);
        // If the name is not shown, indexOf gives -1, getChildAt(-1) returns null, and the
        // findViewById call throws.
        rows.getChildAt(names(rows).indexOf(name)).findViewById(button).performClick();
        return StandIn.launch(StandIn.nextStarted());
    }

    private static EnterpriseFillActivity fill(String name) {
        RandomEnterpriseInfoListActivity list = enterprises();
        // Waits for the unfilled list's two enterprises, so the row to open is bound.
        names(list, "锦江宾馆", "青城山景区");
        EnterpriseFillActivity fill = open(list, name, R.id.process);
        // The form counts as loaded once its term-number field shows the task's issue.
        StandIn.idleUntil(() -> "2024第4期".equals(((ComplaintItemView) fill.findViewById(R.id.term_number)).getContent()));
        return fill;
    }

    private static void submit(Activity fill, String toast) {
        fill.findViewById(R.id.submit).performClick();
        // The expected toast doubles as the assertion message, so a failure names the toast that
        // never appeared.
        assertTrue(toast, StandIn.idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast())));
    }

    /** Picks today in the date picker the field opens. */
    private static void pickToday(Activity fill) {
        fill.findViewById(R.id.enforce_time).performClick();
        // The picker's layout is walked by position: the content's first child, that child's first
        // child, and then its third child, which is tapped. Any change to the picker layout breaks
        // these indexes.
        Dialog picker = ShadowDialog.getLatestDialog();
        ViewGroup bar = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) bar.getChildAt(0)).getChildAt(2).performClick();
    }

    /** The intent as another process gets it: Robolectric hands the same extras objects over otherwise. */
    private static Intent parceled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // The parcel must be rewound to position 0 after writing, or createFromParcel would read
        // from the end.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /**
     * Copies every seeded field back over the record. Fields the test added that are absent from
     * the seed stay on the record.
     */
    private static void restore(JsonObject record, JsonObject seed) {
        for (Map.Entry<String, JsonElement> field : seed.entrySet()) {
            record.add(field.getKey(), field.getValue());
        }
    }

    @Test
    public void theTasksEnterprisesListByFilledStateAndName() {
        StandIn.server();
        RandomEnterpriseInfoListActivity list = enterprises();
        assertEquals(Arrays.asList("锦江宾馆", "青城山景区"), names(list, "锦江宾馆", "青城山景区"));
        RecyclerView rows = list.findViewById(R.id.complaint_list);
        // An unfilled row offers 填报 as its action.
        assertEquals("填报", RandomManagerActivityTest.text(rows.getChildAt(0), R.id.process));

        list.findViewById(R.id.title_search).performClick();
        ((EditText) list.findViewById(R.id.et_search)).setText("青城");
        // ENTER on the search field applies the filter; the search icon is tapped first to bring
        // the field up.
        list.findViewById(R.id.et_search).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(Collections.singletonList("青城山景区"), names(list, "青城山景区"));

        // The checked tab lists the filled enterprise, whose row shows its result status and a
        // 重新填报 action.
        list.findViewById(R.id.rb_checked).performClick();
        assertEquals(Collections.singletonList("蓉城国际旅行社"), names(list, "蓉城国际旅行社"));
        assertEquals(Arrays.asList("涉嫌违规违法", "重新填报"), Arrays.asList(
                RandomManagerActivityTest.text(rows.getChildAt(0), R.id.status), RandomManagerActivityTest.text(rows.getChildAt(0), R.id.process)));

        list.findViewById(R.id.complaint_time).performClick();
        RandomManagerActivityTest.choose("正常");
        // Filtering by 正常 leaves no checked enterprise, so the no-data frame shows; filtering by
        // the violation status brings the row back.
        assertTrue(StandIn.idleUntil(() -> list.findViewById(R.id.frame_no_data).isShown()));
        list.findViewById(R.id.complaint_time).performClick();
        RandomManagerActivityTest.choose("涉嫌违规违法");
        assertEquals(Collections.singletonList("蓉城国际旅行社"), names(list, "蓉城国际旅行社"));
    }

    @Test
    public void aFilledInResultIsStoredForTheEnterprise() {
        StandInServer server = StandIn.server();
        JsonObject enterprise = server.store().find("randomEnterprises", "2");
        // A deep copy is taken because submitting writes into this same enterprise object.
        JsonObject seed = enterprise.deepCopy();
        try {
            EnterpriseFillActivity fill = fill("锦江宾馆");
            assertEquals("锦江宾馆", ((ComplaintItemView) fill.findViewById(R.id.comply_name)).getContent());
            pickToday(fill);
            fill.findViewById(R.id.enforce_status).performClick();
            RandomManagerActivityTest.choose("正常");
            ((ComplaintItemInputView) fill.findViewById(R.id.enforce_description)).setContent("证照齐全");
            submit(fill, "填报成功");
            assertTrue(fill.isFinishing());

            // The expected values are the filled flag, the chosen status, its result code, the
            // typed content and today's date in yyyy-MM-dd, the date matching the pick made by
            // pickToday.
            assertEquals(Arrays.asList("1", "正常", "checkResultStatus_2", "证照齐全", new SimpleDateFormat("yyyy-MM-dd").format(new Date())),
                    Arrays.asList(enterprise.get("filled").getAsString(), enterprise.get("checkStatus").getAsString(),
                            enterprise.get("checkResult").getAsString(), enterprise.get("checkContent").getAsString(),
                            enterprise.get("enforcerTime").getAsString()));
        } finally {
            restore(enterprise, seed);
        }
    }

    @Test
    public void fillingInRefusesAnIncompleteResult() {
        StandIn.server();
        EnterpriseFillActivity fill = fill("青城山景区");
        // Each submit reveals the next missing item in order: status, then laws (only once a
        // violation is chosen), then enforcement time, then content.
        submit(fill, "请选择检查结果状态！");
        fill.findViewById(R.id.enforce_status).performClick();
        RandomManagerActivityTest.choose("涉嫌违规违法");
        // Choosing the violation status shows the law section; switching back to 正常 makes the law
        // check pass.
        assertTrue(fill.findViewById(R.id.rl_law).isShown());
        submit(fill, "请添加违规违法事项");
        fill.findViewById(R.id.enforce_status).performClick();
        RandomManagerActivityTest.choose("正常");
        submit(fill, "请选择执法时间！");
        pickToday(fill);
        submit(fill, "请填写检查内容！");
    }

    @Test
    public void theViolatedLawsAreRemovedAndPickedForTheEnterprise() {
        StandInServer server = StandIn.server();
        List<JsonObject> links = server.store().list("enterpriseLaws");
        // A shallow copy holding the same JsonObject references; finally refills the store's own
        // list from it.
        List<JsonObject> seed = new ArrayList<>(links);
        try {
            RandomEnterpriseInfoListActivity list = enterprises();
            list.findViewById(R.id.rb_checked).performClick();
            names(list, "蓉城国际旅行社");
            EnterpriseFillActivity fill = open(list, "蓉城国际旅行社", R.id.process);
            RecyclerView laws = fill.findViewById(R.id.recycler);
            assertTrue(StandIn.idleUntil(() -> laws.getChildCount() == 1));
            assertEquals("未与旅游者签订旅游合同", RandomManagerActivityTest.text(laws.getChildAt(0), R.id.law_content));
            laws.getChildAt(0).findViewById(R.id.iv_delete).performClick();
            assertTrue(StandIn.idleUntil(() -> laws.getAdapter().getItemCount() == 0));
            // Deleting a law removes its link in the store at once: no link remains for enterprise
            // 1.
            assertEquals(0, server.store().list("enterpriseLaws").stream().filter(l -> l.get("enterpriseId").getAsString().equals("1")).count());

            fill.findViewById(R.id.tv_add).performClick();
            Intent request = StandIn.nextStarted();
            // The picker gets a parceled copy, so it cannot change the objects in the fill
            // screen's extras.
            RandomLawsActivity picker = StandIn.launch(parceled(request));
            RecyclerView choices = picker.findViewById(R.id.recycler);
            assertTrue(StandIn.idleUntil(() -> choices.getChildCount() > 0));
            // Every visible choice whose text matches is tapped.
            for (int i = 0; i < choices.getChildCount(); i++) {
                if (RandomManagerActivityTest.text(choices.getChildAt(i), R.id.law_content).equals("以不合理低价组织旅游活动")) {
                    choices.getChildAt(i).performClick();
                }
            }
            picker.findViewById(R.id.submit).performClick();
            assertTrue(StandIn.idleUntil(picker::isFinishing));
            // The picker's result is handed back to the fill screen by hand, using the same
            // request intent it was started with.
            shadowOf(fill).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            assertTrue(StandIn.idleUntil(() -> laws.getChildCount() == 1));
            assertEquals("以不合理低价组织旅游活动", RandomManagerActivityTest.text(laws.getChildAt(0), R.id.law_content));
            JsonObject link = server.store().findBy("enterpriseLaws", "enterpriseId", "1");
            // The new link points enterprise 1 at law 1.
            assertEquals("1", link.get("lawId").getAsString());
        } finally {
            links.clear();
            links.addAll(seed);
        }
    }

    @Test
    public void aCheckResultIsShownWithItsLaws() {
        StandIn.server();
        RandomEnterpriseInfoListActivity list = enterprises();
        list.findViewById(R.id.rb_checked).performClick();
        names(list, "蓉城国际旅行社");
        // The row's check button opens the read-only detail instead of the fill form.
        Activity detail = open(list, "蓉城国际旅行社", R.id.check);
        RecyclerView laws = detail.findViewById(R.id.recycler);
        // The laws and the status load separately, so the test waits until both show before
        // reading the other fields.
        assertTrue(StandIn.idleUntil(() -> laws.getChildCount() == 1
                && "涉嫌违规违法".equals(((ComplaintItemView) detail.findViewById(R.id.enforce_status)).getContent())));
        assertEquals("未与游客签订书面合同", ((ComplaintItemView) detail.findViewById(R.id.enforce_description)).getContent());
        assertTrue(detail.findViewById(R.id.ll_laws).isShown());
        assertEquals("责令改正，处二万元以上十万元以下罚款", RandomManagerActivityTest.text(laws.getChildAt(0), R.id.p_content));
    }
}
