/*
 * Exercises BaseQuickAdapter directly on a plain RecyclerView inside a bare Activity, apart from
 * any app screen. Each test installs a fresh adapter over simple_list_item_2 rows and counts
 * load-more requests in requests. It calls layout after every change, because the footer's request
 * is sent only once the footer is bound and the posted work has run. Item counts include one
 * footer while load-more is live and one header row when added, so a three-item page counts as 4.
 */
package com.example.tomasyb.baselib.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The list adapter as the list screens use it: pages appended behind a load-more footer that asks
 * for the next page once it shows, its loading / failed / ended states, and row clicks with a
 * header in front.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseQuickAdapterTest {

    private Activity activity;
    private RecyclerView recycler;
    /**
     * Rebuilt per test by useAdapter; its convert fills text1 and gives text2 its own click
     * listener.
     */
    private BaseQuickAdapter<String, BaseViewHolder> adapter;
    /**
     * Bumped by each test's load-more listener; JUnit makes a new instance per test, so it starts
     * at 0.
     */
    private int requests;
    /**
     * Items whose text2 view was clicked, recorded by the listener set in convert.
     */
    private final List<String> childClicks = new ArrayList<>();

    @Before
    public void setUp() {
        // The bare Activity supplies a context and a window; making the recycler its content view
        // lets it be measured and laid out.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        recycler = new RecyclerView(activity);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(recycler);
    }

    @Test
    public void pagesAppendAndTheFooterAsksOnceForEachNextPage() {
        // With null data the adapter starts empty, and with no rows there is no footer to bind.
        useAdapter(null);
        adapter.setOnLoadMoreListener(() -> requests++);
        layout();
        // An empty list has no footer and asks for nothing.
        assertEquals(0, adapter.getItemCount());
        assertEquals(0, requests);

        adapter.setNewData(page("a"));
        layout();
        // Three rows plus the footer make 4, and binding the footer on this layout sent the first
        // request.
        assertEquals(4, adapter.getItemCount());
        assertEquals("正在加载...", footerText());
        assertEquals(1, requests);
        // A second layout binds the footer again while still loading and must not ask again.
        layout();
        assertEquals("no second request while the page is loading", 1, requests);

        adapter.addData(page("b"));
        // loadMoreComplete after appending lets the footer ask again: 6 rows plus the footer make
        // 7, and the next bind raises requests to 2.
        adapter.loadMoreComplete();
        layout();
        assertEquals(Arrays.asList("a0", "a1", "a2", "b0", "b1", "b2"), adapter.getData());
        assertEquals("b0", rowText(3));
        assertEquals(7, adapter.getItemCount());
        assertEquals(2, requests);

        // A refresh turns load-more off, then new data starts the paging over.
        adapter.setEnableLoadMore(false);
        // Disabling load-more drops the footer, leaving just the 6 rows.
        layout();
        assertEquals(6, adapter.getItemCount());
        // setNewData replaces the rows and restores the footer, so paging restarts with a third
        // request.
        adapter.setNewData(page("c"));
        layout();
        assertEquals(Arrays.asList("c0", "c1", "c2"), adapter.getData());
        assertEquals(4, adapter.getItemCount());
        assertEquals(3, requests);
    }

    @Test
    public void failRetriesOnTapAndEndStopsAskingUntilNewData() {
        useAdapter(page("a"));
        adapter.setOnLoadMoreListener(() -> requests++);
        layout();
        assertEquals(1, requests);

        // A failed load shows the retry text and asks for nothing until the footer is tapped.
        adapter.loadMoreFail();
        layout();
        assertEquals("加载失败，点击重试", footerText());
        assertEquals(1, requests);
        // Tapping the failed footer retries, showing the loading text and sending a second
        // request.
        footer().itemView.performClick();
        layout();
        assertEquals("正在加载...", footerText());
        assertEquals(2, requests);

        adapter.addData(page("b"));
        // loadMoreEnd keeps a footer showing the end text: 6 rows plus 1.
        adapter.loadMoreEnd();
        layout();
        assertEquals(7, adapter.getItemCount());
        assertEquals("没有更多数据了", footerText());
        // Turning load-more off and on again keeps the ended state, so no new request goes out.
        adapter.setEnableLoadMore(false);
        adapter.setEnableLoadMore(true);
        layout();
        assertEquals("没有更多数据了", footerText());
        assertEquals(2, requests);

        // Passing true hides the ended footer, leaving only the 6 rows.
        adapter.loadMoreEnd(true);
        layout();
        assertEquals("the footer goes away", 6, adapter.getItemCount());

        // New data clears the ended state, so the footer returns and asks again.
        adapter.setNewData(page("c"));
        layout();
        assertEquals(4, adapter.getItemCount());
        assertEquals(3, requests);
    }

    @Test
    public void clicksReportTheDataIndexBehindAHeader() {
        List<String> clicks = new ArrayList<>();
        useAdapter(new ArrayList<>(Arrays.asList("a", "b", "c")));
        TextView header = new TextView(activity);
        header.setText("header");
        adapter.addHeaderView(header);
        // The listener gets the data index with the header left out, so clicking adapter position
        // 2 reports 1 and item "b".
        adapter.setOnItemClickListener((a, view, position) -> clicks.add(position + ":" + a.getItem(position)));
        adapter.setOnItemLongClickListener((a, view, position) -> clicks.add("long " + position + ":" + a.getItem(position)));
        recycler.setAdapter(adapter);
        layout();

        assertEquals(4, adapter.getItemCount());
        // The header is wrapped in a container row at position 0, so data rows start at 1.
        assertEquals(header, ((ViewGroup) holder(0).itemView).getChildAt(0));
        assertEquals("a", rowText(1));

        holder(2).itemView.performClick();
        // performLongClick returns true only when a listener consumed the long click.
        assertTrue(holder(3).itemView.performLongClick());
        assertEquals(Arrays.asList("1:b", "long 2:c"), clicks);

        // A view inside the row answers its own listener, set in convert, not the row's.
        holder(1).getView(android.R.id.text2).performClick();
        // Only the child listener ran; the row's list still holds its two earlier entries.
        assertEquals(Arrays.asList("a"), childClicks);
        assertEquals(2, clicks.size());
    }

    private void useAdapter(List<String> data) {
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_2, data) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // convert runs on every bind, so each bound row's text2 gets a listener that
                // captures that row's item.
                helper.setText(android.R.id.text1, item)
                        .setOnClickListener(android.R.id.text2, v -> childClicks.add(item));
            }
        };
        recycler.setAdapter(adapter);
    }

    private static List<String> page(String prefix) {
        // A fresh mutable list each time, so the adapter can grow or replace it without touching
        // another page.
        return new ArrayList<>(Arrays.asList(prefix + "0", prefix + "1", prefix + "2"));
    }

    /**
     * Runs what is posted (the load-more request goes out through a post), then lays the list out
     * tall enough to show every row and the footer.
     */
    private void layout() {
        shadowOf(Looper.getMainLooper()).idle();
        // A fixed 480 by 2000 leaves room for every row and the footer, so all of them get bound.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 2000);
        // A second idle runs the request that the footer's bind posted; without it, requests would
        // lag one layout behind.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private BaseViewHolder holder(int position) {
        // Gives null for positions that are not laid out, so callers run layout first.
        return (BaseViewHolder) recycler.findViewHolderForAdapterPosition(position);
    }

    private BaseViewHolder footer() {
        // The last adapter position is the footer only while load-more shows one.
        return holder(adapter.getItemCount() - 1);
    }

    private String footerText() {
        // The footer's text is read from its view's first child.
        return ((TextView) ((ViewGroup) footer().itemView).getChildAt(0)).getText().toString();
    }

    private String rowText(int position) {
        return ((TextView) holder(position).getView(android.R.id.text1)).getText().toString();
    }
}
