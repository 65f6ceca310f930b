/*
 * Drives the transport company, bus and driver screens under Robolectric and checks them against
 * the records in the stub server's store. Each test logs in as the bureau account, taps an item of
 * the resource grid and starts the list it opens. It then walks from rows to a detail or review
 * screen by starting the intent that each tap leaves with StandIn. Every wait goes through
 * StandIn.idleUntil inside an assertion, so a state that never arrives fails the test. The search,
 * rowsOf and assertAudit helpers are shared by the tests. The one test that grows the store puts
 * the seeded drivers back in a finally block.
 */
package com.android.daqsoft.large.line.tube.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.StandIn;
import com.android.daqsoft.large.line.tube.resource.management.agency.activity.ValidAgencyActivity;
import com.android.daqsoft.large.line.tube.resource.management.busCompany.activity.BusCompanyValidActivity;
import com.android.daqsoft.large.line.tube.resource.management.busCompany.activity.BusDetailActivity;
import com.android.daqsoft.large.line.tube.resource.management.busCompany.activity.BusDriverDetailActivity;
import com.android.daqsoft.large.line.tube.resource.management.busCompany.activity.BusDriverValidActivity;
import com.android.daqsoft.large.line.tube.resource.management.busCompany.activity.BusValidActivity;
import com.android.daqsoft.large.line.tube.resource.management.busCompany.fragment.BusDriverListFragment;
import com.android.daqsoft.large.line.tube.resource.management.busCompany.fragment.BusListFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.Store;

/** The bus family: transport companies (detail with their buses and drivers), buses, drivers; detail or review. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class BusResourceTest {

    /**
     * The first company opens its detail pager, and a driver tapped on that pager opens the
     * driver's detail. The second company, tapped in the same list, opens the review screen
     * instead.
     */
    @Test
    public void companyDetailListsItsBusesAndDriversAndPendingCompanyOpensReview() {
        // Called for its side effect only; this test does not touch the store.
        StandIn.server();
        RecyclerView grid = ResourceHomeTest.open("admin").findViewById(R.id.list);
        ResourceHomeTest.item(grid, "运输公司").findViewById(R.id.cv_view).performClick();
        Activity list = StandIn.launch(ResourceHomeTest.resolved(StandIn.nextStarted()));
        RecyclerView rows = list.findViewById(R.id.rl_list);
        // The list loads asynchronously, so the test waits until the rows hold exactly these two
        // names, in this order; child 0 is then the first company.
        assertTrue(StandIn.idleUntil(() -> SimpleResourceTest.names(rows).equals(Arrays.asList("成都快捷旅游客运", "天府旅游汽车公司"))));

        rows.getChildAt(0).findViewById(R.id.cv_item).performClick();
        FragmentActivity detail = StandIn.launch(StandIn.nextStarted());
        ViewPager pager = detail.findViewById(R.id.vp_team_detail);
        // The phone number appears only once the first page has loaded, so the window's texts are
        // read after this wait and not before.
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(pager).contains("028-81000001")));
        assertTrue(StandIn.texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList("运输公司详情", "基础信息", "旅游大巴",
                "大巴司机", "操作日志", "成都快捷旅游客运")));
        // Page indices follow the titles checked above: 1 is the bus tab and 2 the driver tab.
        // rowsOf idles before it looks the fragment up.
        pager.setCurrentItem(1);
        RecyclerView buses = rowsOf(detail, BusListFragment.class);
        assertTrue(StandIn.idleUntil(() -> SimpleResourceTest.names(buses).equals(Arrays.asList("川A23456"))));
        pager.setCurrentItem(2);
        RecyclerView drivers = rowsOf(detail, BusDriverListFragment.class);
        assertTrue(StandIn.idleUntil(() -> SimpleResourceTest.names(drivers).equals(Arrays.asList("孙师傅", "周师傅"))));
        // Child 1 is the second driver; its row shows the phone and licence number with their
        // labels.
        assertTrue(StandIn.texts(drivers.getChildAt(1)).containsAll(Arrays.asList("联系电话：13722220004", "驾驶证号：DRV0002")));
        drivers.getChildAt(1).findViewById(R.id.cv_item).performClick();
        Activity driver = StandIn.launch(StandIn.nextStarted());
        // From the company's driver tab, a driver opens the detail screen rather than a review.
        assertEquals(BusDriverDetailActivity.class, driver.getClass());
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(driver.getWindow().getDecorView()).contains("DRV0002")));
        assertTrue(StandIn.texts(driver.getWindow().getDecorView()).contains("川A23456"));

        // Runs the main-thread tasks left by the screens opened above, so the tap on the list row
        // is handled with nothing pending.
        shadowOf(Looper.getMainLooper()).idle();
        rows.getChildAt(1).findViewById(R.id.cv_item).performClick();
        Activity review = StandIn.launch(StandIn.nextStarted());
        assertEquals(BusCompanyValidActivity.class, review.getClass());
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(review.getWindow().getDecorView()).contains("天府旅游汽车公司")));
        // Submitting the review must start the audit screen for record "2" of type "busCompany".
        assertAudit(review, "2", "busCompany");
    }

    /**
     * Adds ten copies of driver "1" with ids 900 to 909, so the first company's driver tab holds
     * more than one page. After scrolling to the end it must hold 12 rows, its two seeded drivers
     * plus the ten copies, with no row listed twice.
     */
    @Test
    public void aCompanysDriversLongerThanAPageAreListedOnceEach() {
        Store store = StandIn.server().store();
        // A new list is taken because the live list is changed next; the finally block copies this
        // snapshot back.
        List<JsonObject> seed = new ArrayList<>(store.list("busDrivers"));
        for (int i = 0; i < 10; i++) {
            // The deep copy keeps the id change off record "1"; each copy gets its own id, 900 +
            // i.
            JsonObject copy = store.find("busDrivers", "1").deepCopy();
            copy.addProperty("id", String.valueOf(900 + i));
            store.list("busDrivers").add(copy);
        }
        // The finally block runs even when an assertion fails, so the added drivers never outlast
        // this test.
        try {
            RecyclerView grid = ResourceHomeTest.open("admin").findViewById(R.id.list);
            ResourceHomeTest.item(grid, "运输公司").findViewById(R.id.cv_view).performClick();
            Activity list = StandIn.launch(ResourceHomeTest.resolved(StandIn.nextStarted()));
            RecyclerView rows = list.findViewById(R.id.rl_list);
            // Waits only for some row, since only row 0 is tapped here.
            assertTrue(StandIn.idleUntil(() -> rows.getChildCount() > 0));
            rows.getChildAt(0).findViewById(R.id.cv_item).performClick();
            FragmentActivity detail = StandIn.launch(StandIn.nextStarted());
            ((ViewPager) detail.findViewById(R.id.vp_team_detail)).setCurrentItem(2);
            // rowsAtTheEnd counts the adapter's data after scrolling, so a page appended twice
            // would give more than 12.
            assertEquals(12, RichListTest.rowsAtTheEnd(rowsOf(detail, BusDriverListFragment.class)));
        } finally {
            // Clear and addAll restore the seeded records in the same list object that the store
            // hands out.
            store.list("busDrivers").clear();
            store.list("busDrivers").addAll(seed);
        }
    }

    /**
     * In the bus list a search narrows the rows to one plate, and clearing it brings all three
     * back. The first bus opens its detail and the second opens review. The driver list, opened
     * from the same grid, narrows to one driver, who opens the driver review screen.
     */
    @Test
    public void busAndDriverListsSearchAndOpenDetailOrReview() {
        StandIn.server();
        RecyclerView grid = ResourceHomeTest.open("admin").findViewById(R.id.list);
        ResourceHomeTest.item(grid, "旅游大巴").findViewById(R.id.cv_view).performClick();
        Activity busList = StandIn.launch(ResourceHomeTest.resolved(StandIn.nextStarted()));
        RecyclerView buses = busList.findViewById(R.id.rl_list);
        assertTrue(StandIn.idleUntil(() -> SimpleResourceTest.names(buses).equals(Arrays.asList("川A12345", "川A23456", "川A34567"))));
        search(busList, "34567");
        assertTrue(StandIn.idleUntil(() -> SimpleResourceTest.names(buses).equals(Arrays.asList("川A34567"))));
        // An empty search makes the helper send DEL instead of ENTER.
        search(busList, "");
        assertTrue(StandIn.idleUntil(() -> buses.getChildCount() == 3));
        buses.getChildAt(0).findViewById(R.id.cv_item).performClick();
        Activity bus = StandIn.launch(StandIn.nextStarted());
        assertEquals(BusDetailActivity.class, bus.getClass());
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(bus.getWindow().getDecorView()).containsAll(Arrays.asList("川A12345", "45人"))));
        shadowOf(Looper.getMainLooper()).idle();
        // The second bus opens the review screen rather than the detail.
        buses.getChildAt(1).findViewById(R.id.cv_item).performClick();
        Activity busReview = StandIn.launch(StandIn.nextStarted());
        assertEquals(BusValidActivity.class, busReview.getClass());
        assertAudit(busReview, "2", "bus");

        shadowOf(Looper.getMainLooper()).idle();
        // The library activity is still alive, so its grid is tapped again without reopening it.
        ResourceHomeTest.item(grid, "大巴司机").findViewById(R.id.cv_view).performClick();
        Activity driverList = StandIn.launch(ResourceHomeTest.resolved(StandIn.nextStarted()));
        RecyclerView drivers = driverList.findViewById(R.id.rl_list);
        assertTrue(StandIn.idleUntil(() -> SimpleResourceTest.names(drivers).equals(Arrays.asList("孙师傅", "周师傅"))));
        assertTrue(StandIn.texts(drivers.getChildAt(0)).containsAll(Arrays.asList("资源状态：正常", "驾驶证号：DRV0001", "所属地区：锦江区")));
        search(driverList, "周");
        assertTrue(StandIn.idleUntil(() -> SimpleResourceTest.names(drivers).equals(Arrays.asList("周师傅"))));
        // After the search the only row is the second driver. Opened from this list, that driver
        // gets the review screen, not the detail reached from the company's tab.
        drivers.getChildAt(0).findViewById(R.id.cv_item).performClick();
        Activity driverReview = StandIn.launch(StandIn.nextStarted());
        assertEquals(BusDriverValidActivity.class, driverReview.getClass());
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(driverReview.getWindow().getDecorView()).contains("DRV0002")));
        assertAudit(driverReview, "2", "busDriver");
    }

    /**
     * Sets the text and then dispatches a single ACTION_DOWN key event. The key is ENTER for
     * non-empty text and DEL for empty text; for example, search(busList, "") sends KEYCODE_DEL.
     */
    private static void search(Activity list, String text) {
        EditText search = list.findViewById(R.id.et_search);
        search.setText(text);
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, text.isEmpty() ? KeyEvent.KEYCODE_DEL : KeyEvent.KEYCODE_ENTER));
    }

    /** The rows of the detail's tab fragment of the class. */
    private static RecyclerView rowsOf(FragmentActivity detail, Class<? extends Fragment> tab) {
        // Idling first lets the page just selected add its fragment before the fragment manager's
        // list is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> fragments = detail.getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (tab.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.rl_list);
            }
        }
        // The failure message lists the fragments that were present.
        throw new AssertionError(tab + " not in " + fragments);
    }

    /**
     * Taps submit and checks the intent it starts: the target class name, plus the "id" and "type"
     * extras.
     */
    private static void assertAudit(Activity review, String id, String type) {
        review.findViewById(R.id.submit).performClick();
        Intent audit = StandIn.nextStarted();
        assertEquals(ValidAgencyActivity.class.getName(), audit.getComponent().getClassName());
        assertEquals(id, audit.getStringExtra("id"));
        assertEquals(type, audit.getStringExtra("type"));
    }
}
