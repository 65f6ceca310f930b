/*
 * Builds the management home screen from the first-level menus stored as JSON under SP "menu".
 * Each recognized menu code becomes one fragment, one tag and one bottom-bar tab, all at the same
 * index, and unknown codes are skipped. All fragments are added to the content frame in one
 * transaction with only the first shown; later, tab selection hides the current fragment and shows
 * the chosen one. Startup also requests permissions and loads the region list into a static field
 * that other screens share. Back must be pressed twice within two seconds to exit.
 */
package com.android.daqsoft.large.line.tube.management;

import android.annotation.SuppressLint;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.common.CommUtils;
import com.android.daqsoft.large.line.tube.common.IconConstants;
import com.android.daqsoft.large.line.tube.common.MenuConstants;
import com.android.daqsoft.large.line.tube.complaints.Entity.Location;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.login.entity.UserRoleEntity;
import com.android.daqsoft.large.line.tube.management.fragment.ManagementHomeFragment;
import com.android.daqsoft.large.line.tube.management.fragment.ManagementMessageFragment;
import com.android.daqsoft.large.line.tube.management.fragment.ManagementNeedDealtFragment;
import com.android.daqsoft.large.line.tube.management.fragment.ManagementStatisticsFragment;
import com.android.daqsoft.large.line.tube.manager.fragment.MineFragment;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.common.QuestionUtils;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.mine.QuestionMineFragment;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.task.TaskFragment;
import com.example.tomasyb.baselib.base.AppManager;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.bottombar.BottomBar;
import com.example.tomasyb.baselib.widget.bottombar.BottomBarTab;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理端主页面：底部按钮为登录时下发的一级菜单
 */

public class ManagementMainActivity extends BaseActivity {

    @BindView(R.id.management_main_content)
    FrameLayout managementMainContent;
    @BindView(R.id.management_main_tab)
    BottomBar managementMainTab;

    /**
     * 全部地区（/rest/region/all），供各筛选和地区选择使用
     */
    public static List<Location> locationEntities;

    /**
     * 各底部按钮对应的页面，与按钮下标一致
     */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * 各页面的tag（菜单code）
     */
    List<String> tags = new ArrayList<>();
    /**
     * 当前显示的页面下标
     */
    private int mIndex = 0;
    /**
     * 上次按返回键的时间
     */
    private long exitTime = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_management_main;
    }

    @Override
    public void initView() {
        CommUtils.requestPermissions(this);
        // initTabs runs synchronously and fills fragments and tags; the region request that
        // follows is asynchronous and never touches the tabs.
        initTabs();
        getAddressInfo();
    }

    /**
     * 按登录下发的一级菜单生成底部按钮和页面
     */
    private void initTabs() {
        // If the stored menu JSON yields null, the method returns before any tab or fragment is
        // created.
        List<UserRoleEntity.MenusBean> menus = new Gson().fromJson(SPUtils.getInstance().getString("menu"),
                new TypeToken<List<UserRoleEntity.MenusBean>>() {}.getType());
        if (menus == null) {
            return;
        }
        // Icon indexes are fixed per code, not per position: home 0, waiting and task 1,
        // statistics 2, notice 3, mine and question-mine 4. The returned array must therefore hold
        // at least five entries.
        int[] icons = IconConstants.getHomeIconUnselectIds();
        for (UserRoleEntity.MenusBean menu : menus) {
            Fragment fragment;
            int icon;
            // Only the home and statistics fragments receive their submenus; the others are
            // created without any.
            if (MenuConstants.MENU_HOME.equals(menu.getCode())) {
                ManagementHomeFragment homeFragment = new ManagementHomeFragment();
                homeFragment.setMenus(menu.getSubMenus());
                fragment = homeFragment;
                icon = icons[0];
            } else if (MenuConstants.MENU_WATE.equals(menu.getCode())) {
                fragment = new ManagementNeedDealtFragment();
                icon = icons[1];
            } else if (MenuConstants.MENU_STATISTICE.equals(menu.getCode())) {
                ManagementStatisticsFragment statisticsFragment = new ManagementStatisticsFragment();
                statisticsFragment.setMenus(menu.getSubMenus());
                fragment = statisticsFragment;
                icon = icons[2];
            } else if (MenuConstants.MENU_NOTICE.equals(menu.getCode())) {
                fragment = new ManagementMessageFragment();
                icon = icons[3];
            } else if (MenuConstants.MENU_MINE.equals(menu.getCode())) {
                fragment = new MineFragment();
                icon = icons[4];
            } else if (MenuConstants.MENU_TASK.equals(menu.getCode())) {
                fragment = new TaskFragment();
                icon = icons[1];
            } else if (MenuConstants.MENU_INVISTE_MINE.equals(menu.getCode())) {
                fragment = new QuestionMineFragment();
                icon = icons[4];
            } else {
                // Unknown codes get no tab, so positions count only recognized menus; for example,
                // menus [home, X, mine] give position 0 to home and position 1 to mine.
                continue;
            }
            // These three adds keep fragments, tags and tabs index-aligned, which setIndexSelected
            // relies on.
            fragments.add(fragment);
            tags.add(menu.getCode());
            managementMainTab.addItem(new BottomBarTab(this, icon, menu.getName()));
        }
        // With no recognized menu, no listener is set and no transaction runs, leaving the content
        // frame blank.
        if (fragments.isEmpty()) {
            return;
        }
        managementMainTab.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                setIndexSelected(position);
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });
        // 全部页面一次添加，只显示第一个；切换时显示的页面收到 onHiddenChanged(false)
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            // The FragmentManager may already hold fragments under the same tags after state
            // restoration; removing them keeps a restored copy from sitting under the new one.
            Fragment restored = getSupportFragmentManager().findFragmentByTag(tags.get(i));
            if (restored != null) {
                transaction.remove(restored);
            }
            transaction.add(R.id.management_main_content, fragments.get(i), tags.get(i));
            // Only index 0 stays visible, matching mIndex's starting value of 0.
            if (i != 0) {
                transaction.hide(fragments.get(i));
            }
        }
        transaction.commit();
    }

    /**
     * 切换页面：隐藏当前页，显示选中页
     */
    public void setIndexSelected(int selectedIndex) {
        // Selecting the index already shown does nothing.
        if (mIndex == selectedIndex) {
            return;
        }
        // Hiding and showing in one transaction keeps both fragments added with their state;
        // selectedIndex must be less than fragments.size().
        getSupportFragmentManager().beginTransaction()
                .hide(fragments.get(mIndex))
                .show(fragments.get(selectedIndex))
                .commit();
        mIndex = selectedIndex;
        // Keeps the bar's highlight in step when this public method is called from somewhere other
        // than the tab listener.
        managementMainTab.setCurrentItem(selectedIndex);
    }

    /**
     * 获取全部地区
     */
    private void getAddressInfo() {
        // Bound to DESTROY so that a reply arriving after the activity ends is dropped; a failed
        // call goes to handleError and leaves locationEntities unchanged.
        RetrofitHelper.getApiService().getAddressInfo()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getDatas())) {
                        // 与问卷首页相同：根为全国（100000）时取其下的省
                        locationEntities = "100000".equals(response.getDatas().get(0).getRegion())
                                ? response.getDatas().get(0).getSub() : response.getDatas();
                        // 地区选择器（应急上报、举报等）读的是 MyApplication 里的三级数据
                        QuestionUtils.parseRegionData(locationEntities);
                    }
                }, this::handleError);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first down event counts; repeats from a held key skip this branch, as does the
        // up event.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN) && (event.getRepeatCount() == 0)) {
            // Example: presses at 0 ms and then 1500 ms exit; presses at 0 ms and then 2500 ms
            // only show the hint again and restart the window. Because exitTime starts at 0, the
            // first press always shows the hint.
            if (System.currentTimeMillis() - exitTime > 2000) {
                ToastUtils.showShortCenter("再按一次退出");
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                AppManager.getAppManager().AppExit(this, false);
            }
            // Consuming the event keeps the default back handling from also closing the activity.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
