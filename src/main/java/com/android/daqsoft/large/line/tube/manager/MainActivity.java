/*
 * Hosts a two-tab bottom bar over a content frame and switches fragments in that frame by hiding
 * the current one and showing the selected one. If the selected one is not yet added, it is added
 * on first use. onCreate sets up the window and status bar, binds views and registers the
 * activity. It then builds the tabs, and initFragment creates or recovers the fragments and shows
 * the first. A tab tap calls setIndexSelected, which relies on mIndex, fragments and tags. A
 * second back press within two seconds of the first exits the app.
 */
package com.android.daqsoft.large.line.tube.manager;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.common.CommUtils;
import com.android.daqsoft.large.line.tube.manager.fragment.DealFragment;
import com.android.daqsoft.large.line.tube.manager.fragment.IndexFragment;
import com.android.daqsoft.large.line.tube.manager.fragment.MineFragment;
import com.android.daqsoft.large.line.tube.manager.fragment.NoticeFragment;
import com.android.daqsoft.large.line.tube.manager.fragment.StatisticsFragment;
import com.example.tomasyb.baselib.base.AppManager;
import com.example.tomasyb.baselib.base.BaseApplication;
import com.example.tomasyb.baselib.util.BarUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.StatusBarCompat;
import com.example.tomasyb.baselib.widget.bottombar.BottomBar;
import com.example.tomasyb.baselib.widget.bottombar.BottomBarTab;

/**
 * 掌上管总主页面代码废弃
 */
@Deprecated
public class MainActivity extends FragmentActivity {


    /**
     * Container that every tab fragment is added to.
     */
    @BindView(R.id.frame_manager_content)
    FrameLayout frameManagerContent;
    @BindView(R.id.frame_manager_tab)
    BottomBar frameManagerTab;

    FragmentManager fragmentManager;
    /**
     * Reassigned on each switch; each transaction is committed right after it is built.
     */
    FragmentTransaction transaction;
    IndexFragment indexFragment;
    MineFragment mineFragment;
    NoticeFragment noticeFragment;
    StatisticsFragment statisticsFragment;
    DealFragment dealFragment;
    /**
     * Read from a resource array in initFragment; tags[i] must belong to fragments[i] and tab
     * position i.
     */
    String[] tags;
    /**
     * Order matches the tab order in setTabBottomBar: 0 is the index fragment, 1 the mine
     * fragment.
     */
    Fragment[] fragments;
    /**
     * Position of the fragment now shown; starts at 0 because initFragment shows the index
     * fragment first.
     */
    private int mIndex = 0;
    /**
     * Time in milliseconds of the last back press that showed the toast; starting at 0 makes the
     * first press always show it.
     */
    private long exitTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.main));
        BarUtils.setStatusBarLightMode(this, true);
        setContentView(R.layout.activity_main);
        // Fills the @BindView fields, so it must follow setContentView.
        ButterKnife.bind(this);
        BaseApplication.getInstance().activity = this;
        AppManager.getAppManager().addActivity(this);

        CommUtils.requestPermissions(this);
        frameManagerTab = findViewById(R.id.frame_manager_tab);
        setTabBottomBar();
        initFragment();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 初始化fragment.
     */
    public void initFragment() {
        // Tags are loaded first so fragments restored after recreation can be found by tag.
        tags = getResources().getStringArray(R.array.tab_manager_tag);
        indexFragment = (IndexFragment) getSupportFragmentManager().findFragmentByTag(tags[0]);
        mineFragment = (MineFragment) getSupportFragmentManager().findFragmentByTag(tags[1]);
        // A new instance is made only when no restored fragment was found under its tag.
        if (indexFragment == null) {
            indexFragment = new IndexFragment();
        }
        if (mineFragment == null) {
            mineFragment = new MineFragment();
        }

        fragments = new Fragment[]{indexFragment, mineFragment};
        transaction = getSupportFragmentManager().beginTransaction();
        // The index fragment is added with tags[0], like later tabs with tags[selectedIndex].
        if (!indexFragment.isAdded()) {
            // Only the first tab is added here; the mine fragment is added on its first selection
            // in setIndexSelected.
            transaction.add(R.id.frame_manager_content, indexFragment, tags[0]);
        }
        // commit schedules the transaction, so the fragment is attached asynchronously.
        transaction.commit();
    }

    /**
     * 设置tab菜单.
     */
    public void setTabBottomBar() {
        // Tab position 0 maps to fragments[0] and position 1 to fragments[1]; addItem returns the
        // bar, which allows chaining.
        frameManagerTab.addItem(new BottomBarTab(this, R.mipmap.tab_home_normal, getString(R.string.tab_manager_index)))
                .addItem(new BottomBarTab(this, R.mipmap.tab_usercenter_normal, getString(R.string.tab_manager_mine)));
        frameManagerTab.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int pos, int prePosition) {
                // pos indexes fragments and tags directly.
                setIndexSelected(pos);
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });
    }

    /**
     * 设置选中item
     *
     * @param selectedIndex
     */
    public void setIndexSelected(int selectedIndex) {
        // Reselecting the shown tab does nothing, so the same fragment is not hidden and re-shown.
        if (mIndex == selectedIndex) {
            return;
        }
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        // Hiding rather than removing keeps the old fragment's view and state for a later switch
        // back.
        transaction.hide(fragments[mIndex]);
        if (!fragments[selectedIndex].isAdded()) {
            // A first visit adds the fragment with its tag, so after recreation initFragment can
            // find it by that tag.
            transaction.add(R.id.frame_manager_content, fragments[selectedIndex], tags[selectedIndex]).show(fragments[selectedIndex]);
        } else {
            transaction.show(fragments[selectedIndex]);
        }
        transaction.commit();
        // Updated so the next switch hides the fragment shown now.
        mIndex = selectedIndex;
        // Keeps the bar's highlight in step when this is called other than from a tab tap.
        frameManagerTab.setCurrentItem(selectedIndex);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first ACTION_DOWN of back is handled here; key repeats and other events fall
        // through to super.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN) && (event.getRepeatCount() == 0)) {
            // Example: exitTime 0 and a press at 10000 gives 10000 > 2000, so the toast shows and
            // exitTime becomes 10000. A press at 11500 gives 1500, so the app exits; a press at
            // 12500 instead gives 2500, so the toast shows again.
            if (System.currentTimeMillis() - exitTime > 2000) {
                ToastUtils.showShortCenter("再按一次退出");
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                AppManager.getAppManager().AppExit(this, false);
            }
            // Consumed, so super never handles this back press.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

}
