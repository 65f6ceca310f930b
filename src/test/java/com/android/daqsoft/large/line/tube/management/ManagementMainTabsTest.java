/*
 * Drives ManagementMainActivity's tabs as the admin user and checks each one against the server's
 * store. It covers the home grid of granted sub-menus and the intents its tiles start, the toasts
 * for a menu whose code is unknown or empty, the notice ticker, list, detail and attachments, and
 * the statistics list and to-do tab. Fragments are looked up with their menu code as the tag.
 * Started intents carry the sub-menu code as their action and are resolved through the package
 * manager. Tests that edit the store put it back in a finally block, so later tests see the seeded
 * data.
 */
package com.android.daqsoft.large.line.tube.management;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.StandIn;
import com.android.daqsoft.large.line.tube.complaints.activity.ComplaintsManagerActivity;
import com.android.daqsoft.large.line.tube.login.entity.UserRoleEntity;
import com.android.daqsoft.large.line.tube.web.NoticeWebActivity;
import com.android.daqsoft.large.line.tube.web.OnePictureActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StandInServer;

/** The main screen's tabs: home module grid and notice ticker, notices, statistics and to-do. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ManagementMainTabsTest {

    @Test
    public void homeGridOpensEachModuleByItsMenuCode() throws Exception {
        StandInServer server = StandIn.server();
        ManagementMainActivity main = StandIn.loginAs("admin", "123456");
        // The home fragment is tagged with its menu code, 01000000.
        View home = main.getSupportFragmentManager().findFragmentByTag("01000000").getView();

        // The header grid and the recycler list together show the granted sub-menus in catalogue
        // order, header first.
        List<String> shown = names(home.findViewById(R.id.management_header));
        shown.addAll(names(home.findViewById(R.id.management_rv)));
        assertEquals(granted(server, "admin", "01000000"), shown);

        item(home.findViewById(R.id.management_header), "游客投诉").findViewById(R.id.rl_view).performClick();
        // A tile starts an implicit intent whose action is the sub-menu code. It carries that
        // sub-menu's granted children as the parcelable "menus" extra, and the manifest maps the
        // action to the screen's class.
        Intent complaints = StandIn.nextStarted();
        assertEquals("01020000", complaints.getAction());
        assertEquals(granted(server, "admin", "01020000"), menuNames(complaints.getParcelableArrayListExtra("menus")));
        assertEquals(ComplaintsManagerActivity.class.getName(), resolve(main, complaints));

        item(home.findViewById(R.id.management_header), "团队游执法").findViewById(R.id.rl_view).performClick();
        Intent team = StandIn.nextStarted();
        assertEquals("01010000", team.getAction());
        // The class is made explicit so StandIn.launch can build the activity. The team module
        // shows the first two granted children as tabs, one view-pager page each.
        team.setClassName(main, resolve(main, team));
        ManagementTeamTravelActivity travel = StandIn.launch(team);
        assertEquals(granted(server, "admin", "01010000").subList(0, 2), StandIn.texts(travel.mTb));
        assertEquals(2, travel.mVp.getAdapter().getCount());
    }

    @Test
    public void aMenuWithoutCodeOrScreenIsRefusedWithAToast() {
        StandInServer server = StandIn.server();
        // These arrays are the store's own JSON, edited in place. Appending a sub-menu coded
        // 01050000 and one with an empty code, both granted to admin, makes both show up as home
        // tiles.
        JsonArray grants = server.store().findBy("users", "account", "admin").getAsJsonArray("menus");
        JsonArray homeMenus = server.store().findBy("menus", "code", "01000000").getAsJsonArray("subMenus");
        for (String code : new String[]{"01050000", ""}) {
            JsonObject menu = new JsonObject();
            menu.addProperty("code", code);
            menu.addProperty("name", "未配置" + code);
            homeMenus.add(menu);
            grants.add(code);
        }
        try {
            View home = StandIn.loginAs("admin", "123456").getSupportFragmentManager().findFragmentByTag("01000000").getView();
            // With checkActivities on, Robolectric throws when startActivity gets an intent no
            // activity resolves. An intent for 01050000 therefore fails as it would on a device,
            // and the click must end in the toast asserted below.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
            item(home.findViewById(R.id.management_rv), "未配置01050000").findViewById(R.id.rl_view).performClick();
            assertEquals("当前页面未配置\n请联系开发者", ShadowToast.getTextOfLatestToast());
            // item matches whole text values, so "未配置" picks the empty-code tile and not
            // "未配置01050000". The empty code gets a different toast from an unresolved one.
            item(home.findViewById(R.id.management_rv), "未配置").findViewById(R.id.rl_view).performClick();
            assertEquals("code参数缺失\n请联系管理员配置", ShadowToast.getTextOfLatestToast());
        } finally {
            // Exactly two entries were appended to each array, so removing the last two restores
            // them as seeded.
            for (int i = 0; i < 2; i++) {
                homeMenus.remove(homeMenus.size() - 1);
                grants.remove(grants.size() - 1);
            }
        }
    }

    @Test
    public void noticesShowOnTheTickerAndTheTabAndOpenWithTheirAttachments() throws Exception {
        StandInServer server = StandIn.server();
        // Notice 12 is edited during the test. The deep copy keeps its seeded values for the
        // expectations and for the restore.
        JsonObject notice = server.store().find("notices", "12");
        JsonObject seed = notice.deepCopy();
        try {
            ManagementMainActivity main = StandIn.loginAs("admin", "123456");
            TextSwitcher ticker = main.findViewById(R.id.manager_index_notice);
            // The ticker's text is filled after the notices arrive, so the test waits for a
            // non-empty current view.
            StandIn.idleUntil(() -> ((TextView) ticker.getCurrentView()).getText().length() > 0);
            assertEquals(seed.get("title").getAsString(), ((TextView) ticker.getCurrentView()).getText().toString());

            item(main.findViewById(R.id.management_main_tab), "通知").performClick();
            View notices = main.getSupportFragmentManager().findFragmentByTag("07000000").getView();
            RecyclerView list = notices.findViewById(R.id.management_rv);
            StandIn.idleUntil(() -> list.getChildCount() > 0);
            // The notice list shows every notice in the store.
            assertEquals(server.store().list("notices").size(), list.getAdapter().getItemCount());
            // Renaming the notice in the store and then pulling to refresh shows that the list
            // reloads from the server. The title is the first text in a row.
            notice.addProperty("title", "已改的通知");
            StandIn.refresh(notices.findViewById(R.id.swipe_complaint_index));
            StandIn.idleUntil(() -> StandIn.texts(list.getChildAt(0)).contains("已改的通知"));
            assertEquals("已改的通知", StandIn.texts(list.getChildAt(0)).get(0));

            list.getChildAt(0).findViewById(R.id.cv_item).performClick();
            Intent open = StandIn.nextStarted();
            assertEquals(NoticeWebActivity.class.getName(), open.getComponent().getClassName());
            assertEquals("12", open.getStringExtra("id"));
            // This is the read count before the detail opens. Loading the detail must raise the
            // stored count by exactly one.
            int read = seed.get("read").getAsInt();
            Activity detail = StandIn.launch(open);
            // the layout's placeholder "查看" shows until the detail has answered
            assertTrue(StandIn.idleUntil(() -> text(detail, R.id.notice_details_scan).endsWith("浏览")));
            // For example, a seeded read of 5 becomes 6 in the store, and the label reads "6浏览".
            assertEquals(read + 1, notice.get("read").getAsInt());
            assertEquals("已改的通知", text(detail, R.id.notice_details_name));
            assertEquals(seed.get("time").getAsString(), text(detail, R.id.notice_details_time));
            assertEquals((read + 1) + "浏览", text(detail, R.id.notice_details_scan));
            assertEquals(seed.get("unit").getAsString(), text(detail, R.id.notice_details_unit));
            ViewGroup files = detail.findViewById(R.id.notice_details_upload);
            // Both attachments load after the detail answers, in the order shown.
            StandIn.idleUntil(() -> files.getChildCount() == 2);
            assertEquals("[notice-12.txt, law-1.png]", StandIn.texts(files).toString());

            // An image attachment opens OnePictureActivity with an absolute URL: the server url,
            // then /files/, then the file name.
            item(files, "law-1.png").findViewById(R.id.notice_details_upload_ll).performClick();
            Intent picture = StandIn.nextStarted();
            assertEquals(OnePictureActivity.class.getName(), picture.getComponent().getClassName());
            assertEquals(server.url() + "/files/law-1.png", picture.getStringExtra("picture"));

            // Any other attachment is downloaded to DownloadFile under external storage and then
            // offered through ACTION_VIEW on that path. The saved bytes must equal the store's
            // file.
            item(files, "notice-12.txt").findViewById(R.id.notice_details_upload_ll).performClick();
            Intent view = StandIn.nextStarted();
            File saved = new File(Environment.getExternalStorageDirectory(), "DownloadFile/notice-12.txt");
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(saved.getAbsolutePath(), view.getData().getPath());
            assertArrayEquals(server.store().file("notice-12.txt"), Files.readAllBytes(saved.toPath()));
            assertEquals("文件已保存DownloadFile目录下", ShadowToast.getTextOfLatestToast());
        } finally {
            // JsonObject.add replaces an existing value, so the title and read count go back to
            // their seeded values.
            for (Map.Entry<String, JsonElement> field : seed.entrySet()) {
                notice.add(field.getKey(), field.getValue());
            }
        }
    }

    @Test
    public void statisticsTabListsItsMenusAndToDoTabShows() {
        StandInServer server = StandIn.server();
        ManagementMainActivity main = StandIn.loginAs("admin", "123456");

        item(main.findViewById(R.id.management_main_tab), "统计").performClick();
        View statistics = main.getSupportFragmentManager().findFragmentByTag("03000000").getView();
        ViewGroup list = statistics.findViewById(R.id.management_rv);
        // The statistics list fills asynchronously.
        StandIn.idleUntil(() -> list.getChildCount() > 0);
        assertEquals(granted(server, "admin", "03000000"), names(list));

        item(list, "投诉统计").findViewById(R.id.rl_view).performClick();
        // Each statistics menu opens a page whose web view loads a route under the server's
        // /hg-app/ path.
        assertEquals(server.url() + "/hg-app/#/complain-overview", statisticsPage(main, "03010000"));
        item(list, "随机抽查统计").findViewById(R.id.rl_view).performClick();
        assertEquals(server.url() + "/hg-app/#/double-random", statisticsPage(main, "03020000"));

        item(main.findViewById(R.id.management_main_tab), "待办").performClick();
        // Tapping the to-do tab swaps which fragment is visible. The statistics fragment stays
        // attached but hidden.
        StandIn.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("02000000").isVisible());
        Fragment toDo = main.getSupportFragmentManager().findFragmentByTag("02000000");
        assertTrue(toDo.isVisible() && toDo.getView().isShown());
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("03000000").isVisible());
    }

    /** Opens the started statistics menu as the manifest resolves it; the page its web view loads. */
    private static String statisticsPage(Activity main, String code) {
        Intent open = StandIn.nextStarted();
        assertEquals(code, open.getAction());
        // The intent names only an action, so the class the manifest resolves is set before
        // launching.
        open.setClassName(main, resolve(main, open));
        Activity page = StandIn.launch(open);
        return shadowOf((WebView) page.findViewById(R.id.statistics_web)).getLastLoadedUrl();
    }

    /** Names of a menu's sub-menus the account is granted, in catalogue order. */
    private static List<String> granted(StandInServer server, String account, String code) {
        // The user's grants are string primitives. JsonArray.contains compares by equality, so a
        // sub-menu's "code" element matches a grant holding the same string.
        JsonArray grants = server.store().findBy("users", "account", account).getAsJsonArray("menus");
        List<String> names = new ArrayList<>();
        // The menu is searched for at any depth, and only its direct sub-menus are listed.
        for (JsonElement sub : find(server.store().list("menus"), code).getAsJsonArray("subMenus")) {
            if (grants.contains(sub.getAsJsonObject().get("code"))) {
                names.add(sub.getAsJsonObject().get("name").getAsString());
            }
        }
        return names;
    }

    /**
     * Searches depth-first through nested subMenus arrays. It returns the first object whose code
     * matches, or null if none does.
     */
    private static JsonObject find(Iterable<? extends JsonElement> menus, String code) {
        for (JsonElement menu : menus) {
            JsonObject object = menu.getAsJsonObject();
            if (code.equals(object.get("code").getAsString())) {
                return object;
            }
            if (object.has("subMenus") && find(object.getAsJsonArray("subMenus"), code) != null) {
                return find(object.getAsJsonArray("subMenus"), code);
            }
        }
        return null;
    }

    /** The tv_name texts of a menu grid's items. */
    private static List<String> names(ViewGroup grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Every child must contain a TextView with the id tv_name.
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    /**
     * Turns the parcelled menu beans into names so they compare directly with granted().
     */
    private static List<String> menuNames(List<UserRoleEntity.MenusBean> menus) {
        List<String> names = new ArrayList<>();
        for (UserRoleEntity.MenusBean menu : menus) {
            names.add(menu.getName());
        }
        return names;
    }

    /** The child of a list (or tab bar) that shows the text. */
    private static View item(ViewGroup list, String text) {
        // Returns the first child whose texts include the exact string. If none does, the error
        // lists every text in the list.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StandIn.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text + " not in " + StandIn.texts(list));
    }

    private static String resolve(Activity activity, Intent intent) {
        // With flags 0 this returns the manifest activity matching the intent's action.
        return activity.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

}
