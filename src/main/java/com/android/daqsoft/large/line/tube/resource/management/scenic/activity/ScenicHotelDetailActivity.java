/*
 * Hotel detail screen in the scenic module with five tabs built from the intent extras, the last
 * being the operation log. It has the same popup tab picker as MScenicDetailActivity: a
 * three-column list of the titles opened from img_more, where picking a title switches to the tab
 * at that title's index. The item padding here is 16 px instead of 32.
 */
package com.android.daqsoft.large.line.tube.resource.management.scenic.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseViewPagerActivity;
import com.android.daqsoft.large.line.tube.resource.hotel.fragment.HotelBaseInformationFragment;
import com.android.daqsoft.large.line.tube.resource.hotel.fragment.HotelDetailContactFragment;
import com.android.daqsoft.large.line.tube.resource.hotel.fragment.HotelDetailIntroduceFragment;
import com.android.daqsoft.large.line.tube.resource.hotel.fragment.HotelDetailMediaFragment;
import com.android.daqsoft.large.line.tube.resource.travelagency.fragment.ResourceOperateLogFragment;
import com.android.daqsoft.large.line.tube.view.popupwindow.ListPopupWindow;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * description : 酒店详情
 */
public class ScenicHotelDetailActivity extends BaseViewPagerActivity {

    /**
     * Passed to ListPopupWindow.getInstance, and each tap on it shows the popup.
     */
    @BindView(R.id.img_more)
    ImageView imageMore;

    // 弹框
    private ListPopupWindow listPopupWindow;

    /**
     * Copy of mTitles. It is shown in the popup and searched with indexOf to map a picked title to
     * its tab.
     */
    private ArrayList<String> titles;

    /**
     * 列表item上下内边距
     */
    private final static int ITEM_HEIGHT = 16;

    private Bundle bundle;

    @Override
    public void initView() {
        super.initView();
        titleName.setText("酒店详情");

        // Read after super.initView(), so setTitles must have filled mTitles by this point.
        titles = new ArrayList<>();
        titles.addAll(Arrays.asList(mTitles));

        // Example pick: "操作日志" is at index 4 of titles, so tab 4, the ResourceOperateLogFragment,
        // becomes current.
        listPopupWindow = ListPopupWindow.getInstance(
                new GridLayoutManager(mContext, 3),
                imageMore,
                titles,
                o -> mTb.setCurrentTab(titles.indexOf(o)),
                (holder, o) -> {

                    TextView textView = holder.getView(R.id.item_window_list_choose_name);
                    textView.setText(o);
                    textView.setGravity(Gravity.CENTER);
                    // The value is in pixels.
                    textView.setPadding(0, ITEM_HEIGHT, 0, ITEM_HEIGHT);
                });

        imageMore.setOnClickListener(view -> {
            listPopupWindow.show();
        });

    }

    @Override
    public void setTitles() {
        // Five titles, aligned by position with the five fragments in setFragments.
        mTitles = new String[]{
                "基础信息","简介信息"
                ,"通讯信息","媒体信息",
                "操作日志"
        };
    }

    @Override
    public void setFragments() {

        // Keys absent from the extras give null, which is passed on to the fragments as it is.
        bundle = getIntent().getExtras();
        String resourceCode = bundle.getString("resourceCode");
        String id = bundle.getString("id");//资源ID
        String resourceType = bundle.getString("resourceType");

        mFragments.add(HotelBaseInformationFragment.getInstance(resourceCode));
        mFragments.add(HotelDetailIntroduceFragment.getInstance(id));
        mFragments.add(HotelDetailContactFragment.getInstance(id));
        mFragments.add(HotelDetailMediaFragment.getInstance(id));
        mFragments.add(ResourceOperateLogFragment.getInstance(id,resourceType));
    }

    @Override
    public int getLayoutId() {
        // MScenicDetailActivity shares this layout, and it must contain img_more for the required
        // lookup.
        return R.layout.activity_agency_manage_detail;
    }
}
