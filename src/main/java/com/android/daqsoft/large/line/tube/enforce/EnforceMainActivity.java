/*
 * Hosts the enforcement home screen as three tab fragments in one container: team travel, notices
 * and mine. initView requests permissions, wires the tab listener, builds the fragments from the
 * "menus" extra and starts location updates, which onDestroy stops. Menu codes from that extra
 * decide which tab buttons become visible. The tabs then switch fragments by index through
 * setIndexSelected, which hides the old fragment and adds or shows the new one. mIndex is the
 * state shared by tab switching, key handling and onResume, which reloads the visible tab's data.
 */
package com.android.daqsoft.large.line.tube.enforce;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.common.CommUtils;
import com.android.daqsoft.large.line.tube.common.LocationUtils;
import com.android.daqsoft.large.line.tube.common.MenuConstants;
import com.android.daqsoft.large.line.tube.enforce.fragment.EnforceNoticeFragment;
import com.android.daqsoft.large.line.tube.enforce.fragment.TeamTravelFragment;
import com.android.daqsoft.large.line.tube.login.entity.UserRoleEntity;
import com.android.daqsoft.large.line.tube.manager.fragment.MineFragment;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.util.StringUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

import java.util.List;

/**
 * @description 联合执法-首页
 */
public class EnforceMainActivity extends BaseActivity {

    @BindView(R.id.frame_enforce_content)
    FrameLayout frameEnforceContent;
    @BindView(R.id.frame_enforce_tab)
    RadioGroup frameEnforceTab;
    @BindView(R.id.rbtn_enforce_index)
    RadioButton rbtnEnforceIndex;
    @BindView(R.id.rbtn_enforce_notice)
    RadioButton rbtnEnforceNotice;
    @BindView(R.id.rbtn_enforce_mine)
    RadioButton rbtnEnforceMine;

    TeamTravelFragment travelFragment;
    MineFragment mineFragment;
    EnforceNoticeFragment noticeFragment;

    /**
     * The order here defines the tab indexes: 0 travel, 1 notice, 2 mine. The tab listener, key
     * handling and onResume all rely on it.
     */
    Fragment[] fragments;
    /**
     * Index into fragments of the tab now shown; it starts at 0 because initFragment adds the
     * travel fragment first.
     */
    private int mIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_enforce_main;
    }

    @Override
    public void initView() {
        CommUtils.requestPermissions(this);
        setTabBottomBar();
        initFragment();
        LocationUtils.startLocation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocationUtils.stopLocation();
    }

    public void initFragment() {
        // When the menus list is null, a message is shown and the screen closes before any
        // fragment is created, so fragments stays null.
        List<UserRoleEntity.MenusBean> menus = getIntent().getExtras().getParcelableArrayList("menus");
        if (menus == null) {
            ToastUtils.showLong("请联系管理员配置菜单！！");
            finish();
            return;
        }
        // Only buttons for codes present in the list are made visible. Entries with an empty or
        // unknown code are skipped, and a code listed twice just sets the same visibility again.
        for (UserRoleEntity.MenusBean menu : menus) {
            if (!StringUtils.isEmpty(menu.getCode())) {
                switch (menu.getCode()) {
                    case MenuConstants.MENU_ENFORCE_MAIN:
                        rbtnEnforceIndex.setVisibility(View.VISIBLE);
                        break;
                    case MenuConstants.MENU_ENFORCE_MSG:
                        rbtnEnforceNotice.setVisibility(View.VISIBLE);
                        break;
                    case MenuConstants.MENU_ENFORCE_MINE:
                        rbtnEnforceMine.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }

        travelFragment = new TeamTravelFragment();
        noticeFragment = new EnforceNoticeFragment();
        mineFragment = new MineFragment();
        fragments = new Fragment[]{travelFragment, noticeFragment, mineFragment};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // After the activity is recreated, the fragment manager may bring back old fragments in
        // the content frame. Removing them keeps only the new instances, so tabs do not overlap.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored != null && restored.getId() == R.id.frame_enforce_content) {
                transaction.remove(restored);
            }
        }
        // Only the first tab is added now; the others are added by setIndexSelected when each is
        // first selected.
        transaction.add(R.id.frame_enforce_content, travelFragment);
        transaction.commit();
        // With mIndex already 0, this call changes nothing on first load; the travel fragment is
        // visible through the add above.
        setIndexSelected(0);
    }

    public void setTabBottomBar() {
        frameEnforceTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Button ids map to the fragments array order, so mine goes to 2 and notice to 1,
                // even though the cases are listed in a different order.
                switch (checkedId) {
                    case R.id.rbtn_enforce_index:
                        setIndexSelected(0);
                        break;
                    case R.id.rbtn_enforce_mine:
                        setIndexSelected(2);
                        break;
                    case R.id.rbtn_enforce_notice:
                        setIndexSelected(1);
                        break;
                }
            }
        });
    }

    public void setIndexSelected(int index) {
        // Selecting the current tab does nothing. Example: moving from 0 to 2 hides fragment 0,
        // adds fragment 2 if this is its first use, shows it, and sets mIndex to 2.
        if (mIndex != index) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(fragments[mIndex]);
            if (!fragments[index].isAdded()) {
                transaction.add(R.id.frame_enforce_content, fragments[index]).show(fragments[index]);
            } else {
                transaction.show(fragments[index]);
            }
            transaction.commit();
            mIndex = index;
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back closes the screen on the first key-down only, ignoring auto-repeat, and consumes
        // the event.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                finish();
                return true;
            }
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_SEARCH) {
            // Enter or search on key-up runs the travel fragment's search only while its tab is
            // shown. The event still goes on to the default dispatch.
            if (event.getAction() == KeyEvent.ACTION_UP && 0 == mIndex) {
                travelFragment.search();
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only the visible tab, and only once that fragment's isFirst flag is cleared. The
        // mine tab is never reloaded here.
        if (0 == mIndex && !travelFragment.isFirst) {
            travelFragment.refreshData();
        } else if (1 == mIndex && !noticeFragment.isFirst) {
            noticeFragment.refreshData();
        }
    }
}
