package com.android.daqsoft.large.line.tube.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.StandIn;
import com.android.daqsoft.large.line.tube.management.ManagementMainActivity;
import com.android.daqsoft.large.line.tube.resource.management.hotel.activity.MHotelDetailActivity;
import com.android.daqsoft.large.line.tube.resource.management.hotel.activity.MHotelValideActivity;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The bureau's lists of the rich resources (hotel, scenic, guide, recreation, dining, shopping): rows, search, filters, taps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class RichListTest {

    @Test
    public void hotelListSearchesFiltersAndOpensDetailOrReview() {
        StandIn.server();
        Activity list = openFromGrid("admin", "酒店");
        RecyclerView rows = list.findViewById(R.id.rl_list);
        assertTrue(StandIn.idleUntil(() -> names(rows).size() == 3));
        assertEquals(names("hotels", ""), names(rows));
        assertTrue(StandIn.texts(rows.getChildAt(0)).contains("酒店等级：五星级"));

        EditText search = list.findViewById(R.id.et_search);
        search.setText("锦江");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(StandIn.idleUntil(() -> names(rows).equals(names("hotels", "锦江"))));
        search.setText("");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertTrue(StandIn.idleUntil(() -> names(rows).size() == 3));

        View condition = list.findViewById(R.id.condition);
        choose(condition.findViewById(R.id.complaint_time_sort), "待审核");
        assertTrue(StandIn.idleUntil(() -> names(rows).equals(names("hotels", "天府"))));
        rows.getChildAt(0).findViewById(R.id.cv_item).performClick();
        Intent review = StandIn.nextStarted();
        assertEquals(MHotelValideActivity.class.getName(), review.getComponent().getClassName());
        assertEquals("2", review.getStringExtra("id"));

        shadowOf(Looper.getMainLooper()).idle();
        choose(((ViewGroup) condition).getChildAt(2), "三星级");
        settle(); // each pick sends a request: let the first answer land before the second pick
        choose(condition.findViewById(R.id.complaint_time_sort), "已通过");
        assertTrue(StandIn.idleUntil(() -> names(rows).equals(names("hotels", "青城山"))));
        rows.getChildAt(0).findViewById(R.id.cv_item).performClick();
        Intent detail = StandIn.nextStarted();
        assertEquals(MHotelDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("JD003", detail.getStringExtra("resourceCode"));
        assertEquals("hotel", detail.getStringExtra("resourceType"));
    }

    /** Logs in, opens the resource library from the home grid, taps its item and starts the list it opens. */
    static Activity openFromGrid(String account, String item) {
        return open(library(StandIn.loginAs(account, "123456")), item);
    }

    /** Opens the resource library from the main screen's home grid; waits for its items. */
    static Activity library(ManagementMainActivity main) {
        View home = StandIn.tab(main, "01000000").getView();
        ViewGroup header = home.findViewById(R.id.management_header);
        click(StandIn.texts(header).contains("资源库") ? header : home.findViewById(R.id.management_rv), "资源库", R.id.rl_view);
        Activity library = StandIn.launch(resolved(StandIn.nextStarted()));
        RecyclerView grid = library.findViewById(R.id.list);
        assertTrue(StandIn.idleUntil(() -> grid.getChildCount() > 0));
        return library;
    }

    /** Taps the library's item and starts the screen it opens. */
    static Activity open(Activity library, String item) {
        shadowOf(Looper.getMainLooper()).idle();
        click(library.findViewById(R.id.list), item, R.id.cv_view);
        return StandIn.launch(resolved(StandIn.nextStarted()));
    }

    /** Gives an implicit intent the class it resolves to, as the system would. */
    static Intent resolved(Intent intent) {
        if (intent.getComponent() == null) {
            intent.setClassName(RuntimeEnvironment.getApplication(),
                    RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        }
        return intent;
    }

    static void click(ViewGroup list, String text, int id) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StandIn.texts(list.getChildAt(i)).contains(text)) {
                (id == View.NO_ID ? list.getChildAt(i) : list.getChildAt(i).findViewById(id)).performClick();
                return;
            }
        }
        throw new AssertionError(text + " not in " + StandIn.texts(list));
    }

    /** Opens a filter button's popup list (again, until its options have loaded) and taps the option with the text. */
    static void choose(View button, String option) {
        RecyclerView[] options = new RecyclerView[1];
        assertTrue(StandIn.idleUntil(() -> {
            if (button.isSelected()) {
                button.performClick();
            }
            button.performClick();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            options[0] = (RecyclerView) popup.getContentView();
            options[0].measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
            options[0].layout(0, 0, 1000, options[0].getMeasuredHeight());
            boolean shown = StandIn.texts(options[0]).contains(option);
            if (!shown) {
                popup.dismiss();
            }
            return shown;
        }));
        click(options[0], option, View.NO_ID);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper for a while, so that answers to requests a screen sent twice have all landed. */
    static void settle() {
        int[] idles = {0};
        StandIn.idleUntil(() -> ++idles[0] > 150);
    }

    /** Waits for a first page of ten, scrolls the list to its end and counts the rows it then holds. */
    static int rowsAtTheEnd(RecyclerView rows) {
        assertTrue(StandIn.idleUntil(() -> rows.getAdapter().getItemCount() >= 10));
        settle();
        StandIn.scrollToEnd(rows);
        StandIn.idleUntil(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() > 10);
        settle();
        return ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size();
    }

    /** Waits until the rows show the names. */
    static void rowsAre(RecyclerView rows, List<String> expected) {
        assertTrue("rows " + StandIn.texts(rows), StandIn.idleUntil(() -> names(rows).equals(expected)));
    }

    /** The names the rows show. */
    static List<String> names(RecyclerView rows) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(StandIn.texts(rows.getChildAt(i)).get(0));
        }
        return names;
    }

    /** The stored records' names that contain the text. */
    static List<String> names(String collection, String part) {
        List<String> names = new ArrayList<>();
        for (JsonObject record : StandIn.server().store().list(collection)) {
            if (record.get("name").getAsString().contains(part)) {
                names.add(record.get("name").getAsString());
            }
        }
        return names;
    }
}
