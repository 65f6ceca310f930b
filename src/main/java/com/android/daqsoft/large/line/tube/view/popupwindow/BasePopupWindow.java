/*
 * A popup that, once given an anchor through darkBelow, lays a translucent view over the root from
 * the anchor's bottom edge down while it is shown. Both show paths add the overlay first and
 * dismiss removes it, so each show leaves at most one overlay. resetDarkPosition stops later shows
 * from darkening.
 */
package com.android.daqsoft.large.line.tube.view.popupwindow;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * 弹窗：可把锚点下方的页面区域调暗，弹窗关闭时恢复
 */

public class BasePopupWindow extends PopupWindow {

    /**
     * 调暗区域的上沿以此控件的下沿为准，为null时不调暗
     */
    private View darkAnchor;
    /**
     * 盖在页面上的半透明遮罩
     */
    private View darkView;

    public BasePopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    /**
     * 清除调暗位置
     */
    public void resetDarkPosition() {
        darkAnchor = null;
    }

    /**
     * 显示时调暗 anchor 下方的区域
     */
    public void darkBelow(View anchor) {
        darkAnchor = anchor;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        showDark();
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        showDark();
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        removeDark();
        super.dismiss();
    }

    private void showDark() {
        // Removing first means a second show without a dismiss replaces the old overlay instead of
        // stacking another.
        removeDark();
        if (darkAnchor == null || !(darkAnchor.getRootView() instanceof ViewGroup)) {
            return;
        }
        ViewGroup root = (ViewGroup) darkAnchor.getRootView();
        int[] anchorLocation = new int[2];
        int[] rootLocation = new int[2];
        darkAnchor.getLocationInWindow(anchorLocation);
        root.getLocationInWindow(rootLocation);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Subtracting the root's window position puts the margin in the root's own coordinates.
        // For example, an anchor at y 200 with the root at 0 and an anchor height of 48 gives a
        // top margin of 248.
        params.topMargin = anchorLocation[1] - rootLocation[1] + darkAnchor.getHeight();
        darkView = new View(darkAnchor.getContext());
        darkView.setBackgroundColor(Color.parseColor("#80000000"));
        root.addView(darkView, params);
    }

    private void removeDark() {
        if (darkView != null && darkView.getParent() instanceof ViewGroup) {
            ((ViewGroup) darkView.getParent()).removeView(darkView);
        }
        darkView = null;
    }
}
