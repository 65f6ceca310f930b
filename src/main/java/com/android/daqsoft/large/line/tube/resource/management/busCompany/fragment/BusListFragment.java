/*
 * Lists buses by extending CarListsFragment. It only adds a factory that keeps the resource id,
 * and a row adapter that it stores in the inherited mAdapter. Each row shows the bus number,
 * status, creating user, memo and verify result. Tapping a row opens the review screen or the
 * detail screen.
 */
package com.android.daqsoft.large.line.tube.resource.management.busCompany.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.resource.management.agency.bean.BusItem;
import com.android.daqsoft.large.line.tube.resource.management.agency.fragment.CarListsFragment;
import com.android.daqsoft.large.line.tube.resource.management.busCompany.activity.BusDetailActivity;
import com.android.daqsoft.large.line.tube.resource.management.busCompany.activity.BusValidActivity;
import com.android.daqsoft.large.line.tube.utils.BackgroundUtil;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.SPUtils;

public class BusListFragment extends CarListsFragment {
    /**
     * mId is inherited from CarListsFragment and is also kept in the arguments Bundle.
     */
    public static BusListFragment getInstance(String id) {
        BusListFragment instance = new BusListFragment();
        instance.mId = id;
        Bundle args = new Bundle();
        args.putString("id", id);
        instance.setArguments(args);
        return instance;
    }


    /**
     * Reuses the item_hotel row layout, so its tv_location and tv_hotel_level ids hold the
     * creating user and the memo.
     */
    @Override
    public void setAdapter() {

        mAdapter = new BaseQuickAdapter<BusItem, BaseViewHolder>(R.layout.item_hotel, null) {
            @Override
            protected void convert(BaseViewHolder helper, BusItem item) {
                helper.setText(R.id.tv_name, item.getBusNo());
                //营业状态
                TextView textView = helper.getView(R.id.tv_content);
                // The status is styled onto tv_content, and the verify result gets its own badge
                // below.
                BackgroundUtil.setStatus(mContext, textView, item.getStatus());
                helper.setText(R.id.tv_location, "业户代表：" + item.getCreated_user());
                helper.setText(R.id.tv_hotel_level, "车籍地：" + item.getMemo());
                helper.setText(R.id.tv_verify, item.getVerify());
                //往审核按钮设置背景
                TextView tvStatus = helper.getView(R.id.tv_verify);
                BackgroundUtil.setRescourceStatusBackground(getActivity(), tvStatus, item.getVerify());

                // The Bundle carries the id and resourceType bus for the screen that opens.
                helper.setOnClickListener(R.id.cv_item, v -> {
                    String onlyCode = SPUtils.getInstance().getString("userTypeCode");
                    Bundle bundle = new Bundle();
                    bundle.putString("id", String.valueOf(item.getId()));
                    bundle.putString("resourceType", "bus");
                    // Unlike the driver list, there is no showStatus check here: any 待审核 row opens
                    // BusValidActivity for userTypeCode LYJ, and every other case opens
                    // BusDetailActivity.
                    if (item.getVerify().equals("待审核")) {
                        if (onlyCode.equals("LYJ")) {

                            ActivityUtils.startActivity(BusValidActivity.class, bundle);
                        } else {
                            ActivityUtils.startActivity(BusDetailActivity.class, bundle);
                        }

                    } else {

                        ActivityUtils.startActivity(BusDetailActivity.class, bundle);
                    }

                });
            }
        };

    }


}
