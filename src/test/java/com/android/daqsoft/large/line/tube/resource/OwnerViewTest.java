/*
 * Logs in as a hotel, scenic spot or agency account and checks what that owner sees of its own
 * records. It checks the 合规信息 detail reached from the mine tab, and the lists that the resource
 * library offers the owner. Each test starts the server and logs in with login, opens the detail
 * with comply and checks its pager page by page with pages. The lists are opened and tapped with
 * RichListTest's library, open, rowsAre and click helpers. A tapped row's screen is started from
 * the next started intent.
 */
package com.android.daqsoft.large.line.tube.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.StandIn;
import com.android.daqsoft.large.line.tube.management.ManagementMainActivity;
import com.android.daqsoft.large.line.tube.resource.scenic.StaffDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** What a hotel (JD), scenic spot (JQ) or agency (LXS) sees of its own: the 合规信息 detail and its own lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class OwnerViewTest {

    /**
     * The hotel detail shows name, intro, email and website, one per page. The staff list holds
     * one row, and tapping it opens a screen showing the member's duty.
     */
    @Test
    public void aHotelSeesItsOwnDetailAndStaff() {
        ManagementMainActivity main = login("jiudian");
        Activity hotel = comply(main);
        pages(hotel, "锦江宾馆", "锦江宾馆位于市中心，交通便利。", "hotel1@example.com", "http://www.example.com");

        // The library is opened again from main; the detail started above does not end main.
        Activity staff = RichListTest.open(RichListTest.library(main), "员工");
        RecyclerView rows = staff.findViewById(R.id.rl_list);
        RichListTest.rowsAre(rows, Arrays.asList("前台小刘"));
        RichListTest.click(rows, "前台小刘", R.id.cv_item);
        Activity employer = StandIn.launch(StandIn.nextStarted());
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(employer.getWindow().getDecorView()).contains("前台")));
    }

    /**
     * The scenic detail's title is checked and its four pages are walked. Then the car, boat and
     * staff lists from the library are checked, with a car opening its detail and the staff member
     * opening StaffDetailsActivity.
     */
    @Test
    public void aScenicSpotSeesItsOwnDetailCarsBoatsAndStaff() {
        ManagementMainActivity main = login("jingqu");
        Activity scenic = comply(main);
        assertEquals("景区详情", ((TextView) scenic.findViewById(R.id.title_name)).getText().toString());
        pages(scenic, "青城山景区", "青城山景区管理局", "028-87100001", "http://www.example.com");

        Activity library = RichListTest.library(main);
        Activity cars = RichListTest.open(library, "车辆");
        RecyclerView carRows = cars.findViewById(R.id.staff_rv);
        RichListTest.rowsAre(carRows, Arrays.asList("川A88001", "川A88002"));
        // View.NO_ID makes click tap the whole row rather than a child view with an id.
        RichListTest.click(carRows, "川A88002", View.NO_ID);
        Activity car = StandIn.launch(StandIn.nextStarted());
        assertTrue(StandIn.texts(car.getWindow().getDecorView()).containsAll(Arrays.asList("车牌号：川A88002", "年限：2021", "载客量：30")));

        Activity boats = RichListTest.open(library, "游船");
        RecyclerView boatRows = boats.findViewById(R.id.staff_rv);
        RichListTest.rowsAre(boatRows, Arrays.asList("青城游001"));

        Activity staff = RichListTest.open(library, "员工");
        RecyclerView staffRows = staff.findViewById(R.id.rl_list);
        RichListTest.rowsAre(staffRows, Arrays.asList("讲解员小陈"));
        RichListTest.click(staffRows, "讲解员小陈", R.id.cv_item);
        Activity member = StandIn.launch(StandIn.nextStarted());
        assertEquals(StaffDetailsActivity.class, member.getClass());
        // Only the ID card field is waited on; once it is filled, the name and duty are read
        // without waiting.
        assertTrue(StandIn.idleUntil(() -> "510104199505050044".equals(((TextView) member.findViewById(R.id.tv_idcard)).getText().toString())));
        assertEquals("讲解员小陈", ((TextView) member.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("讲解员", ((TextView) member.findViewById(R.id.tv_duty)).getText().toString());
    }

    /**
     * The branch and outlet rows each open a detail pager whose first page shows the row's name,
     * so pages is given one text.
     */
    @Test
    public void anAgencySeesItsOwnDetailBranchesAndOutlets() {
        ManagementMainActivity main = login("lvxingshe");
        Activity agency = comply(main);
        pages(agency, "蓉城国际旅行社", "蓉城国际旅行社成立于2008年。", "028-86000001", "http://www.example.com");

        Activity library = RichListTest.library(main);
        Activity branches = RichListTest.open(library, "分社名录");
        RecyclerView branchRows = branches.findViewById(R.id.rl_list);
        RichListTest.rowsAre(branchRows, Arrays.asList("蓉城国际旅行社锦江分社"));
        RichListTest.click(branchRows, "蓉城国际旅行社锦江分社", R.id.cv_item);
        pages(StandIn.launch(StandIn.nextStarted()), "蓉城国际旅行社锦江分社");

        Activity outlets = RichListTest.open(library, "网点");
        RecyclerView outletRows = outlets.findViewById(R.id.rl_list);
        RichListTest.rowsAre(outletRows, Arrays.asList("蓉城国际旅行社春熙路网点"));
        RichListTest.click(outletRows, "蓉城国际旅行社春熙路网点", R.id.cv_item);
        pages(StandIn.launch(StandIn.nextStarted()), "蓉城国际旅行社春熙路网点");
    }

    /**
     * With the 待审核 filter the agency's guide list is empty. With 已通过 it shows the guide again,
     * whose row opens a detail. The staff list holds two rows.
     */
    @Test
    public void anAgencySeesItsGuidesByAuditStateAndItsStaff() {
        ManagementMainActivity main = login("lvxingshe");
        Activity library = RichListTest.library(main);
        Activity guides = RichListTest.open(library, "导游");
        RecyclerView rows = guides.findViewById(R.id.rl_list);
        RichListTest.rowsAre(rows, Arrays.asList("王导游"));
        RadioGroup states = guides.findViewById(R.id.rg_type);
        // the screen asks for the first page twice, and a late answer may land after the filtered one: pick again
        boolean none = false;
        // At most three tries. The id checked is 1 plus the state's index, so 待审核 gives 1 and 已通过
        // gives 2.
        for (int i = 0; i < 3 && !none; i++) {
            states.check(1 + Arrays.asList("待审核", "已通过", "未通过").indexOf("待审核"));
            none = StandIn.idleUntil(() -> guides.findViewById(R.id.frame_no_data).getVisibility() == View.VISIBLE);
            if (!none) {
                // RadioGroup.check does nothing for the id already checked, so switching to 0 lets
                // the next pick send its request again.
                states.check(0);
            }
        }
        assertTrue(none);
        // Checks id 2; the guide must come back under this filter.
        states.check(1 + Arrays.asList("待审核", "已通过", "未通过").indexOf("已通过"));
        RichListTest.rowsAre(rows, Arrays.asList("王导游"));
        RichListTest.click(rows, "王导游", R.id.cv_item);
        pages(StandIn.launch(StandIn.nextStarted()), "王导游");

        Activity staff = RichListTest.open(library, "员工");
        RecyclerView staffRows = staff.findViewById(R.id.rl_list);
        RichListTest.rowsAre(staffRows, Arrays.asList("计调小李", "财务小张"));
    }

    /**
     * Every account here uses the password "123456".
     */
    private static ManagementMainActivity login(String account) {
        StandIn.server();
        return StandIn.loginAs(account, "123456");
    }

    /** Taps the mine page's 合规信息 row and starts the screen it opens. */
    private static Activity comply(ManagementMainActivity main) {
        StandIn.tab(main, "05000000").getView().findViewById(R.id.manager_mine_comply_information).performClick();
        return StandIn.launch(StandIn.nextStarted());
    }

    /** Turns the detail's pager to each page in turn and waits until the page shows its text. */
    private static void pages(Activity detail, String... texts) {
        ViewPager pager = detail.findViewById(R.id.vp_team_detail);
        for (int i = 0; i < texts.length; i++) {
            // A fresh local per pass, so each lambda sees its own page number.
            int page = i;
            List<String> wanted = Arrays.asList(texts[i]);
            boolean shown = StandIn.idleUntil(() -> {
                if (pager.getAdapter() != null && pager.getCurrentItem() != page) {
                    pager.setCurrentItem(page);
                }
                return StandIn.texts(pager).containsAll(wanted);
            });
            // On failure the message shows the texts the pager held.
            assertTrue("page " + page + " shows " + StandIn.texts(pager), shown);
        }
    }
}
