/*
 * Shows one shopping site's details as five tabs: four fragments built from the "id" extra, and an
 * operation-log fragment that also gets the "resourceType" extra. setTitles fills mTitles and
 * setFragments fills mFragments in the same order, so tab positions, titles and fragments line up.
 * initView reads mTitles, so it depends on setTitles having run first. It copies the titles into a
 * list behind a three-column popup grid, which the more icon opens. Picking an entry in that grid
 * switches the tab bar to the position of that title.
 */
package com.android.daqsoft.large.line.tube.resource.management.shopping.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity;
import com.android.daqsoft.large.line.tube.resource.management.shopping.fragment.ShoppingBaseDetailFragment;
import com.android.daqsoft.large.line.tube.resource.management.shopping.fragment.ShoppingContactInformationFragment;
import com.android.daqsoft.large.line.tube.resource.management.shopping.fragment.ShoppingIntroduceDetailFragment;
import com.android.daqsoft.large.line.tube.resource.management.shopping.fragment.ShoppingMediaInformationFragment;
import com.android.daqsoft.large.line.tube.resource.travelagency.fragment.ResourceOperateLogFragment;
import com.android.daqsoft.large.line.tube.view.popupwindow.ListPopupWindow;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 购物场所管理端详情
 */
public class ShoppingDetailActivity extends BaseViewPagerActivity {

    @BindView(R.id.img_more)
    ImageView imageMore;
    /**
     * Popup that lists the same titles as the tab bar. It is created once in initView and shown
     * again on each tap of imageMore.
     */
    private ListPopupWindow listPopupWindow;
    private ArrayList<String> titles;
    private Bundle bundle;

    @Override
    public void initView() {
        super.initView();
        titleName.setText("购物场所详情");
        // A list copy of mTitles, so that indexOf can map a picked title back to its tab position.
        // For example, picking "通讯信息" gives index 2, the contact fragment.
        titles = new ArrayList<>();
        titles.addAll(Arrays.asList(mTitles));
        // The second lambda lays out each grid cell: the text is centred with 16 pixels of padding
        // above and below, and no side padding.
        listPopupWindow = ListPopupWindow.getInstance(new GridLayoutManager(mContext, 3), imageMore, titles
                , t -> mTb.setCurrentTab(titles.indexOf(t))
                , (holder, t) -> {
                    TextView textView = holder.getView(R.id.item_window_list_choose_name);
                    textView.setText(t);
                    textView.setGravity(Gravity.CENTER);
                    textView.setPadding(0, 16, 0, 16);
                });

        imageMore.setOnClickListener(v -> {
            listPopupWindow.show();
        });

    }

    @Override
    public void setTitles() {
        // Order must match the fragments added in setFragments, because the tab bar and popup
        // select fragments only by position.
        mTitles = new String[]{"基础信息", "简介信息", "通讯信息", "媒体信息", "操作日志"};
    }

    @Override
    public void setFragments() {
        // The launching intent must carry extras. With none, bundle is null and the following
        // getString call throws NullPointerException.
        bundle = getIntent().getExtras();
        String resourceCode = bundle.getString("resourceCode");
        String id = bundle.getString("id");
        String resourceType = bundle.getString("resourceType");

      mFragments.add(ShoppingBaseDetailFragment.getInstance(id));
      mFragments.add(ShoppingIntroduceDetailFragment.getInstance(id));
      mFragments.add(ShoppingContactInformationFragment.getInstance(id));
      mFragments.add(ShoppingMediaInformationFragment.getInstance(id));
      // Only the log tab needs resourceType. ShoppingListActivity always passes "shopping" for it.
      mFragments.add(ResourceOperateLogFragment.getInstance(id,resourceType));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agency_manage_detail;
    }
}
