/*
 * Builds a fixed title bar in code: a RelativeLayout in the main colour, at least 48dp tall, with
 * a white back arrow on the left, a centred single-line title and a menu on the right that starts
 * GONE. The three child views are created once by initView, which every constructor reaches, and
 * kept in fields, so the public setters only change them and never see them null. A menu tap is
 * forwarded to whatever OnMenuListener is set at tap time.
 */
package com.example.tomasyb.baselib.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.content.res.AppCompatResources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.tomasyb.baselib.R;

/**
 * Title bar of the detail screens: a back arrow on the left that closes the screen, the title in
 * the middle and a menu button on the right (text or picture) that is hidden until shown.
 */
public class HeadView extends RelativeLayout {

    private ImageView back;
    private TextView title;
    private TextView menu;
    private OnMenuListener menuListener;

    public HeadView(Context context) {
        this(context, null);
    }

    public HeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setBackgroundColor(ContextCompat.getColor(context, R.color.main));
        setMinimumHeight(dp(48));

        back = new ImageView(context);
        Drawable arrow = AppCompatResources.getDrawable(context,
                android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material);
        if (arrow != null) {
            // mutate gives this arrow its own state, so tinting it white does not recolour the
            // same resource drawn elsewhere, and wrap lets DrawableCompat apply the tint on older
            // platforms. A null drawable is passed on as is, and the button then shows nothing.
            arrow = DrawableCompat.wrap(arrow.mutate());
            DrawableCompat.setTint(arrow, Color.WHITE);
        }
        back.setImageDrawable(arrow);
        back.setScaleType(ImageView.ScaleType.CENTER);
        back.setContentDescription("返回");
        // The Activity is looked up from the view's context when tapped; if none is reached, the
        // tap does nothing.
        back.setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.finish();
            }
        });
        LayoutParams backParams = new LayoutParams(dp(48), dp(48));
        backParams.addRule(ALIGN_PARENT_LEFT);
        backParams.addRule(CENTER_VERTICAL);
        addView(back, backParams);

        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setSingleLine(true);
        title.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        // Equal 56dp margins keep the centred title clear of the 48dp back button with 8dp to
        // spare, and keep it centred because both sides match.
        titleParams.leftMargin = dp(56);
        titleParams.rightMargin = dp(56);
        addView(title, titleParams);

        menu = new TextView(context);
        menu.setTextColor(Color.WHITE);
        menu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        menu.setGravity(Gravity.CENTER);
        menu.setPadding(dp(12), 0, dp(12), 0);
        menu.setVisibility(GONE);
        // The listener field is read on each tap, so setMenuListener may be called before or after
        // the menu is shown; with none set, a tap does nothing.
        menu.setOnClickListener(v -> {
            if (menuListener != null) {
                menuListener.onClickMenu(v);
            }
        });
        LayoutParams menuParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(36));
        menuParams.addRule(ALIGN_PARENT_RIGHT);
        menuParams.addRule(CENTER_VERTICAL);
        menuParams.rightMargin = dp(8);
        addView(menu, menuParams);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setMenuText(String text) {
        menu.setText(text);
    }

    /**
     * Despite its name this shows the menu when passed true (every screen passes true to show
     * its menu button) and hides it when passed false. The menu starts hidden.
     */
    public void setMenuHidden(boolean show) {
        // Only VISIBLE or GONE; GONE also gives up the space the menu took.
        menu.setVisibility(show ? VISIBLE : GONE);
    }

    public void setMemuTextColor(@ColorInt int color) {
        menu.setTextColor(color);
    }

    /**
     * Shows a picture as the menu button, e.g. an icon in place of text.
     */
    public void setMenuBackGround(@DrawableRes int resId) {
        // The resource becomes the menu's background, and any text set through setMenuText is
        // drawn over it.
        menu.setBackgroundResource(resId);
    }

    public void setMenuListener(OnMenuListener listener) {
        this.menuListener = listener;
    }

    /**
     * Converts dp to pixels for this screen and truncates, e.g. 48dp at density 1.5 gives 72 and
     * 4dp at density 2.75 gives 11.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * Follows base contexts down the ContextWrapper chain until it meets an Activity, so a themed
     * wrapper around the screen still finds it; a chain ending in a context that is not a wrapper
     * gives null.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public interface OnMenuListener {
        void onClickMenu(View v);
    }
}
