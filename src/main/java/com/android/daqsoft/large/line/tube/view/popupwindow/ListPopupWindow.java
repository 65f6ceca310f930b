/*
 * Builds a full-width, focusable popup holding a RecyclerView of items. getInstance creates the
 * list, adapter and window together. A click on a row marks that row selected, closes the window
 * and then passes the item to the caller. The anchor is both where show places the window and the
 * view whose selected state is cleared on dismiss.
 */
package com.android.daqsoft.large.line.tube.view.popupwindow;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.complaints.Entity.SpinnerType;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;

import java.util.List;

/**
 * 列表选择弹窗：点击一项后回调该项并关闭
 */

public class ListPopupWindow extends PopupWindow {

    /**
     * 上一次选中的行，点击新行时取消它的选中
     */
    public TextView previous;

    private View anchor;

    /**
     * 点击一项的回调
     */
    public interface OnItemClickedListener<T> {
        void onItemClick(T item);
    }

    /**
     * 一项的回调（项为 Object）
     */
    public interface WindowDataBack extends OnItemClickedListener<Object> {
    }

    /**
     * 绑定一行的显示
     */
    public interface OnBindViewListener<T> {
        void bindView(BaseViewHolder holder, T item);
    }

    private ListPopupWindow(RecyclerView recyclerView, View anchor) {
        // Being focusable lets the window take key events such as back. With a background set and
        // outside touches allowed, a tap outside the popup closes it.
        super(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.anchor = anchor;
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        setTouchable(true);
        // 弹窗关闭时取消按钮的选中，下次点击才会再打开
        setOnDismissListener(() -> anchor.setSelected(false));
    }

    public static <T> ListPopupWindow getInstance(View anchor, List<T> data, OnItemClickedListener<? super T> clickedListener,
                                                  OnBindViewListener<? super T> bindViewListener) {
        // The default layout is a vertical linear list.
        return getInstance(new LinearLayoutManager(anchor.getContext()), anchor, data, clickedListener, bindViewListener);
    }

    public static <T> ListPopupWindow getInstance(RecyclerView.LayoutManager layoutManager, View anchor, List<T> data,
                                                  OnItemClickedListener<? super T> clickedListener,
                                                  OnBindViewListener<? super T> bindViewListener) {
        RecyclerView recyclerView = new RecyclerView(anchor.getContext());
        recyclerView.setLayoutManager(layoutManager);
        // The window is created before the adapter so that the row click lambdas can capture it.
        ListPopupWindow window = new ListPopupWindow(recyclerView, anchor);
        recyclerView.setAdapter(new BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_window_list_choose, data) {
            @Override
            protected void convert(BaseViewHolder helper, T item) {
                // Without a bind listener, a SpinnerType shows its name and any other item shows
                // its String.valueOf text, so a null item shows the word null.
                if (bindViewListener != null) {
                    bindViewListener.bindView(helper, item);
                } else {
                    helper.setText(R.id.item_window_list_choose_name,
                            item instanceof SpinnerType ? ((SpinnerType) item).getName() : String.valueOf(item));
                }
                // The listener is set again on every bind, so a recycled row always reports the
                // item it now shows.
                helper.itemView.setOnClickListener(v -> {
                    if (window.previous != null) {
                        window.previous.setSelected(false);
                    }
                    window.previous = helper.getView(R.id.item_window_list_choose_name);
                    window.previous.setSelected(true);
                    // dismiss runs before the callback, so the anchor is already deselected when
                    // the caller receives the item.
                    window.dismiss();
                    if (clickedListener != null) {
                        clickedListener.onItemClick(item);
                    }
                });
            }
        });
        return window;
    }

    /**
     * 在锚点下方显示
     */
    public void show() {
        showAsDropDown(anchor);
    }

    /**
     * 在页面底部显示
     */
    public void showBottom() {
        // Here the anchor only supplies the window token; the popup is placed at the bottom of the
        // screen.
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }
}
