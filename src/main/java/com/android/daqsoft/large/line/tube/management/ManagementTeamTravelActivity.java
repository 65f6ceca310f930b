/*
 * Fills the base pager with one tab per team-plan or team-waiting submenu from the intent's
 * "menus" extra, kept in the order received. setTitles runs before setFragments and builds tabs,
 * which setFragments then reads, so titles and fragments stay aligned by index.
 */
package com.android.daqsoft.large.line.tube.management;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity;
import com.android.daqsoft.large.line.tube.common.MenuConstants;
import com.android.daqsoft.large.line.tube.login.entity.UserRoleEntity;
import com.android.daqsoft.large.line.tube.management.fragment.ManagementTeamPlaneFragment;
import com.android.daqsoft.large.line.tube.management.fragment.ManagementTeamPlaneWaiteFragment;
import com.example.tomasyb.baselib.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队游执法首页：每个下发的子菜单一个标签（团队计划、团队等待）
 */

public class ManagementTeamTravelActivity extends BaseViewPagerActivity {

    /**
     * 下发的子菜单中有页面的那些，标签名取菜单名
     */
    List<UserRoleEntity.MenusBean> tabs = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_management_team_travel;
    }

    @Override
    public void initView() {
        super.initView();
        titleName.setText("团队游执法");
    }

    @Override
    public void setTitles() {
        List<UserRoleEntity.MenusBean> menus = getIntent().getParcelableArrayListExtra("menus");
        // A missing extra shows a toast and calls finish, but the code below still runs with an
        // empty tabs list, so the title array is empty.
        if (menus == null) {
            ToastUtils.showLong("请联系管理员配置菜单！！");
            finish();
        } else {
            for (UserRoleEntity.MenusBean menu : menus) {
                if (MenuConstants.MENU_MANAGE_TEAM_PLANE.equals(menu.getCode())
                        || MenuConstants.MENU_MANAGE_TEAM_WAITE.equals(menu.getCode())) {
                    tabs.add(menu);
                }
            }
        }
        // Example: menus [plan, other, waiting] give two titles, the plan menu's name and then the
        // waiting menu's name.
        mTitles = new String[tabs.size()];
        for (int i = 0; i < tabs.size(); i++) {
            mTitles[i] = tabs.get(i).getName();
        }
    }

    @Override
    public void setFragments() {
        for (UserRoleEntity.MenusBean menu : tabs) {
            if (MenuConstants.MENU_MANAGE_TEAM_PLANE.equals(menu.getCode())) {
                mFragments.add(new ManagementTeamPlaneFragment());
            } else {
                mFragments.add(new ManagementTeamPlaneWaiteFragment());
            }
        }
    }
}
