/*
 * Builds one tab in code as a vertical, centred stack of a 24dp icon above an 11sp title. The
 * overridden setSelected ties the icon tint and the title colour to the view's selected state.
 * BottomBar sets the tab's index through the package-private position accessors and reads it back
 * on each click.
 */
package com.example.tomasyb.baselib.widget.bottombar;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.tomasyb.baselib.R;

/**
 * One tab of a {@link BottomBar}: an icon over its title. The selected tab shows both in the main
 * colour, the others in grey.
 */
public class BottomBarTab extends LinearLayout {

    private static final int UNSELECTED_COLOR = Color.parseColor("#999999");

    private final ImageView icon;
    private final TextView title;
    /**
     * Stays -1 until BottomBar.addItem sets the real index.
     */
    private int tabPosition = -1;

    public BottomBarTab(Context context, @DrawableRes int iconRes, @StringRes int titleRes) {
        this(context, iconRes, context.getString(titleRes));
    }

    public BottomBarTab(Context context, @DrawableRes int iconRes, String titleText) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = dp(4);
        setPadding(0, padding, 0, padding);

        icon = new ImageView(context);
        icon.setImageResource(iconRes);
        addView(icon, new LayoutParams(dp(24), dp(24)));

        title = new TextView(context);
        title.setText(titleText);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        title.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = dp(2);
        addView(title, titleParams);

        // Applies the grey colours at once. Without this call, the icon and title would keep their
        // default colours until the bar first selects or unselects the tab.
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // The colour filter recolours the whole icon, so the drawable's own colours are replaced
        // by the main colour or grey.
        int color = selected ? ContextCompat.getColor(getContext(), R.color.main) : UNSELECTED_COLOR;
        icon.setColorFilter(color);
        title.setTextColor(color);
    }

    void setTabPosition(int position) {
        this.tabPosition = position;
    }

    int getTabPosition() {
        return tabPosition;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
