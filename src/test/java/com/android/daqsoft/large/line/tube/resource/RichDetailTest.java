/*
 * Opens the bureau's detail screens for agencies, hotels, scenic spots, guides, recreation, dining
 * and shopping places, and checks each tab against seeded records. detailFromGrid logs in as
 * admin, waits until the list rows equal the store's names and taps a row. shows selects a tab
 * through BaseViewPagerActivity's mTb and finds its page through mFragments, indexed the same as
 * mTitles. It then waits until that page's view contains the texts. One test grows three
 * collections and a score array to check paging, and restores them in finally. Another pauses and
 * resumes the recreation list to check that its filter stays.
 */
package com.android.daqsoft.large.line.tube.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.StandIn;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity;
import com.android.daqsoft.large.line.tube.resource.management.agency.activity.ManagementAgencyDetailActivity;
import com.android.daqsoft.large.line.tube.resource.management.recreation.activity.RecreationListActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.Store;

/** The bureau's detail screens of the rich resources and the tabs they share; a list keeps its filter on return. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class RichDetailTest {

    /**
     * Starts the agency detail from the list and walks every tab, including the year filter of the
     * honesty tab. It then jumps back to the first page and checks that the later tabs still fill.
     */
    @Test
    public void agencyListOpensTheDetailWhoseTabsShowTheStoredRecords() {
        StandIn.server();
        Activity list = RichListTest.openFromGrid("admin", "旅行社");
        RecyclerView rows = list.findViewById(R.id.rl_list);
        // The empty part matches every stored name, because contains("") is true, so the rows must
        // list all agencies in store order.
        RichListTest.rowsAre(rows, RichListTest.names("travels", ""));
        RichListTest.click(rows, "蓉城国际旅行社", R.id.cv_item);
        Intent next = StandIn.nextStarted();
        assertEquals(ManagementAgencyDetailActivity.class.getName(), next.getComponent().getClassName());
        BaseViewPagerActivity detail = StandIn.launch(next);

        shows(detail, "基础信息", "蓉城国际旅行社");
        shows(detail, "简介信息", "蓉城国际旅行社成立于2008年。", "500万元");
        shows(detail, "团队信息", "T20241210003");
        // The tab's fragment is found at the title's index, since mFragments and mTitles share one
        // order.
        View teams = detail.mFragments.get(Arrays.asList(detail.mTitles).indexOf("团队信息")).getView();
        assertFalse(StandIn.texts(teams).contains("T20241220006")); // another agency's tour
        shows(detail, "员工信息", "王导游");
        shows(detail, "行业安全", "应急预案");
        shows(detail, "车辆信息", "川A12345");
        shows(detail, "团队执法", "成都-乐山大佛1日游");
        shows(detail, "双随机抽取", "企业名称：蓉城国际旅行社");
        shows(detail, "奖罚历史信息", "年度优秀旅行社");
        shows(detail, "旅游诚信分析", "2024");
        RichListTest.settle(); // the tab asks for the default year, then again for the first year loaded
        View honesty = detail.mFragments.get(Arrays.asList(detail.mTitles).indexOf("旅游诚信分析")).getView();
        // Picking 2023 must show the empty frame, and picking 2024 again must bring the scores
        // back.
        RichListTest.choose(honesty.findViewById(R.id.time_type), "2023");
        assertTrue(StandIn.idleUntil(() -> honesty.findViewById(R.id.frame_no_data).getVisibility() == View.VISIBLE));
        RichListTest.choose(honesty.findViewById(R.id.time_type), "2024");
        shows(detail, "旅游诚信分析", "合同签订");
        shows(detail, "游客评价", "行程安排合理");
        shows(detail, "基础信息", "蓉城国际旅行社"); // a jump back to a page whose view is gone reloads it
        shows(detail, "游客评价", "行程安排合理");
        shows(detail, "通讯信息", "028-86000001");
        shows(detail, "媒体信息", "http://www.example.com");
    }

    /**
     * Appends ten copies of record "1" to buses, teamLaws and randomEnterprises, and ten copies of
     * the first score to resource "101"'s score array. Each tab is then scrolled to its end and
     * its rows counted.
     */
    @Test
    public void agencyTabsLongerThanAPageListEachRowOnce() {
        Store store = StandIn.server().store();
        // scores is the live array inside the stored record; seedScores is used only for its size.
        JsonArray scores = store.findBy("honestyScores", "resourceId", "101").getAsJsonArray("data");
        JsonArray seedScores = scores.deepCopy();
        Map<String, List<JsonObject>> seeds = new HashMap<>();
        for (String collection : Arrays.asList("buses", "teamLaws", "randomEnterprises")) {
            seeds.put(collection, new ArrayList<>(store.list(collection)));
            for (int i = 0; i < 10; i++) {
                // Deep copies, so setting ids 900 to 909 leaves record "1" unchanged.
                JsonObject copy = store.find(collection, "1").deepCopy();
                copy.addProperty("id", String.valueOf(900 + i));
                store.list(collection).add(copy);
            }
        }
        for (int i = 0; i < 10; i++) {
            scores.add(scores.get(0).deepCopy());
        }
        try {
            Activity list = RichListTest.openFromGrid("admin", "旅行社");
            RecyclerView rows = list.findViewById(R.id.rl_list);
            RichListTest.rowsAre(rows, RichListTest.names("travels", ""));
            RichListTest.click(rows, "蓉城国际旅行社", R.id.cv_item);
            BaseViewPagerActivity detail = StandIn.launch(StandIn.nextStarted());
            assertEquals(11, rowsAtTheEnd(detail, "车辆信息")); // a page of 10, then the next page
            assertEquals(11, rowsAtTheEnd(detail, "团队执法")); // whole lists: nothing is asked for again
            assertEquals(12, rowsAtTheEnd(detail, "双随机抽取"));
            assertEquals(12, rowsAtTheEnd(detail, "旅游诚信分析"));
        } finally {
            // Runs even when an assertion fails. Each collection gets its snapshot back in the
            // same list object.
            for (Map.Entry<String, List<JsonObject>> seed : seeds.entrySet()) {
                store.list(seed.getKey()).clear();
                store.list(seed.getKey()).addAll(seed.getValue());
            }
            // The copies were appended, so trimming from the end down to the seeded size leaves
            // the original scores.
            while (scores.size() > seedScores.size()) {
                scores.remove(scores.size() - 1);
            }
        }
    }

    /** Shows the tab, scrolls its list to the end and counts the rows it then holds. */
    private static int rowsAtTheEnd(BaseViewPagerActivity detail, String title) {
        // With no texts, shows waits only until the tab's view exists, because containsAll of an
        // empty list is true.
        shows(detail, title);
        return RichListTest.rowsAtTheEnd(detail.mFragments.get(Arrays.asList(detail.mTitles).indexOf(title)).getView().findViewById(R.id.rl_list));
    }

    /**
     * The hotel detail walks its tabs, then returns to the first tab and to complaints to check
     * that pages reload.
     */
    @Test
    public void hotelDetailShowsItsOwnTabs() {
        BaseViewPagerActivity detail = detailFromGrid("酒店", "hotels", "锦江宾馆");
        shows(detail, "基础信息", "锦江宾馆", "商务酒店");
        shows(detail, "简介信息", "锦江宾馆位于市中心，交通便利。");
        shows(detail, "员工信息", "前台小刘");
        shows(detail, "旅游投诉", "周先生");
        shows(detail, "游客评价", "房间干净，服务好");
        shows(detail, "基础信息", "锦江宾馆");
        shows(detail, "旅游投诉", "周先生");
        shows(detail, "通讯信息", "hotel1@example.com");
        shows(detail, "媒体信息", "http://www.example.com");
        shows(detail, "操作日志", "资料齐全");
    }

    /**
     * The scenic detail shows each tab, and its hotel tab's row opens another detail pager for
     * that hotel.
     */
    @Test
    public void scenicDetailShowsItsTabsAndOpensItsHotel() {
        BaseViewPagerActivity detail = detailFromGrid("景区", "sceneries", "青城山景区");
        shows(detail, "基础信息", "青城山景区");
        shows(detail, "简介信息", "青城山景区管理局");
        shows(detail, "游船", "编号：青城游001");
        shows(detail, "车辆", "编号：川A88001");
        shows(detail, "旅游投诉", "陈女士");
        shows(detail, "游客评价", "风景很美");
        shows(detail, "通讯信息", "028-87100001");
        shows(detail, "媒体信息", "http://www.example.com");
        shows(detail, "操作日志", "李局长");
        shows(detail, "景区酒店", "青城山度假酒店");
        int index = Arrays.asList(detail.mTitles).indexOf("景区酒店");
        RichListTest.click((RecyclerView) detail.mFragments.get(index).getView().findViewById(R.id.rl_list), "青城山度假酒店", R.id.cv_item);
        BaseViewPagerActivity hotel = StandIn.launch(StandIn.nextStarted());
        shows(hotel, "基础信息", "青城山度假酒店");
    }

    @Test
    public void guideDetailShowsItsTabs() {
        BaseViewPagerActivity detail = detailFromGrid("导游", "guides", "王导游");
        shows(detail, "基础信息", "王导游", "D-5101-000123");
        shows(detail, "工作相关", "蓉城国际旅行社");
        shows(detail, "评价历史信息", "讲解专业");
        shows(detail, "执业记录", "T20241210003");
    }

    @Test
    public void recreationDiningAndShoppingDetailsShowTheirTabs() {
        StandIn.server();
        Activity library = RichListTest.library(StandIn.loginAs("admin", "123456"));
        RichListTest.click(library.findViewById(R.id.list), "娱乐场所", R.id.cv_view);
        // Built with an ActivityController instead of StandIn.launch, so that the list can be
        // paused and resumed later.
        ActivityController<RecreationListActivity> list = Robolectric.buildActivity(RecreationListActivity.class,
                RichListTest.resolved(StandIn.nextStarted())).setup();
        RecyclerView rows = list.get().findViewById(R.id.rl_list);
        RichListTest.rowsAre(rows, RichListTest.names("recreations", ""));
        // Child 2 of the condition bar is the filter whose popup offers 酒吧.
        RichListTest.choose(((ViewGroup) list.get().findViewById(R.id.condition)).getChildAt(2), "酒吧");
        RichListTest.rowsAre(rows, RichListTest.names("recreations", "酒吧"));
        RichListTest.click(rows, "兰桂坊酒吧", R.id.cv_item);
        BaseViewPagerActivity detail = StandIn.launch(StandIn.nextStarted());
        shows(detail, "基础信息", "兰桂坊酒吧");
        shows(detail, "简介信息", "兰桂坊酒吧，娱乐好去处。");
        shows(detail, "通讯信息", "r2@example.com");
        shows(detail, "媒体信息", "http://www.example.com");
        // Pausing and resuming after a detail was opened, then settling, lets any reload land; the
        // rows must still be the filtered ones.
        list.pause().resume();
        RichListTest.settle();
        assertEquals(RichListTest.names("recreations", "酒吧"), RichListTest.names(rows));

        // detailFromGrid calls StandIn.server again and logs in anew, so each place type starts
        // from its own login.
        detail = detailFromGrid("餐饮", "dinings", "陈麻婆豆腐");
        shows(detail, "基础信息", "陈麻婆豆腐");
        shows(detail, "简介信息", "陈麻婆豆腐，百年老店。");
        shows(detail, "通讯信息", "x1@example.com");
        shows(detail, "媒体信息", "http://www.example.com");
        detail = detailFromGrid("购物场所", "shoppings", "春熙路伊藤洋华堂");
        shows(detail, "基础信息", "春熙路伊藤洋华堂");
        shows(detail, "简介信息", "春熙路伊藤洋华堂，购物中心。");
        shows(detail, "通讯信息", "s1@example.com");
        shows(detail, "媒体信息", "http://www.example.com");
    }

    /** Opens the grid item's list as the bureau, checks its rows against the store and taps the row. */
    static BaseViewPagerActivity detailFromGrid(String item, String collection, String row) {
        // The rows are compared with all stored names of the collection, in order, before the
        // named row is tapped.
        StandIn.server();
        Activity list = RichListTest.openFromGrid("admin", item);
        RecyclerView rows = list.findViewById(R.id.rl_list);
        assertTrue(StandIn.idleUntil(() -> RichListTest.names(rows).equals(RichListTest.names(collection, ""))));
        RichListTest.click(rows, row, R.id.cv_item);
        return StandIn.launch(StandIn.nextStarted());
    }

    /** Turns to the titled tab and waits until its page shows the texts. */
    static void shows(BaseViewPagerActivity detail, String title, String... texts) {
        // An unknown title gives index -1, and the lookups in mFragments below then throw instead
        // of failing the assertion.
        int index = Arrays.asList(detail.mTitles).indexOf(title);
        detail.mTb.setCurrentTab(index);
        List<String> wanted = Arrays.asList(texts);
        // A page the pager has not created yet has no view, so a null view counts as not shown.
        boolean shown = StandIn.idleUntil(() -> detail.mFragments.get(index).getView() != null
                && StandIn.texts(detail.mFragments.get(index).getView()).containsAll(wanted));
        // On failure the message names the tab and the texts its view held, or null if it had no
        // view.
        assertTrue(title + " shows " + (detail.mFragments.get(index).getView() == null ? null
                : StandIn.texts(detail.mFragments.get(index).getView())), shown);
    }
}
