/*
 * Shows a vertical list of menu entries, each with name, description and an optional remote icon,
 * and starts a screen for the tapped entry by using its code as the intent action. The list comes
 * from setMenus, and the adapter takes whatever list menusBeans holds when initView runs. Because
 * of that, setMenus has to be called before the view is set up. A later call only replaces the
 * field and does not change the list the adapter is showing.
 */
package com.android.daqsoft.large.line.tube.management.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.login.entity.UserRoleEntity;
import com.bumptech.glide.Glide;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.StringUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.AlwaysMarqueeTextView;

import java.util.ArrayList;

public class ManagementStatisticsFragment extends BaseFragment {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.title_name)
    AlwaysMarqueeTextView titleName;
    /**
     * Menu entries passed in through setMenus; this same list object becomes the adapter's data in
     * initView, and it may be null if setMenus was never called.
     */
    ArrayList<UserRoleEntity.MenusBean> menusBeans;
    private BaseQuickAdapter<UserRoleEntity.MenusBean, BaseViewHolder> mAdapter;
    @BindView(R.id.management_rv)
    RecyclerView mRv;

    @Override
    public void initPresenter() {

    }


    @Override
    protected void initView() {
        // The back arrow is hidden here and the title is set to the statistics label.
        imgBack.setVisibility(View.GONE);
        titleName.setText("统计");

        mRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        String path = "icon/iconfont.ttf";
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), path);
        mAdapter = new BaseQuickAdapter<UserRoleEntity.MenusBean, BaseViewHolder>(R.layout
                .item_manage_home_menu, menusBeans) {
            @Override
            protected void convert(BaseViewHolder helper, UserRoleEntity.MenusBean item) {
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_content, item.getDescription());

                // The icon is loaded only when icon2 is non-empty; otherwise the image view keeps
                // whatever the layout or an earlier bind left in it.
                if (!StringUtils.isEmpty(item.getIcon2())) {
                    Glide.with(getActivity()).load(item.getIcon2()).into((ImageView) helper.getView(R.id
                            .img_tag));
                }
                helper.setOnClickListener(R.id.rl_view, v -> {
                    // An entry with no code cannot be routed, so tapping it only shows a toast and
                    // starts nothing.
                    if (StringUtils.isEmpty(item.getCode())) {
                        ToastUtils.showLong("code参数缺失\n请联系管理员配置");
                        return;
                    }
                    try {
                        Intent intent1 = new Intent();
                        // The code string is used as the intent action, so the screen that opens
                        // is whichever activity handles that action; an ActivityNotFoundException
                        // thrown from the start call becomes a toast instead of a crash.
                        intent1.setAction(item.getCode());
                        Bundle bundle = new Bundle();
                        // Sub-menus are attached under the "menus" key only when present, but the
                        // bundle is put on the intent either way.
                        if (null != item.getSubMenus()) {
                            bundle.putParcelableArrayList("menus", item.getSubMenus());
                        }
                        intent1.putExtras(bundle);
                        ActivityUtils.startActivity(intent1);
                    } catch (ActivityNotFoundException e) {
                        ToastUtils.showLong("当前页面未配置\n请联系开发者");
                    }
                });
            }
        };
        mRv.setAdapter(mAdapter);
    }


    /**
     * Stores the caller's list reference without copying it; it must come before initView to be
     * shown.
     */
    public void setMenus(ArrayList<UserRoleEntity.MenusBean> menusBeans) {
        this.menusBeans = menusBeans;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_management_statistics;
    }
}
