/*
 * Lists the hotels attached to one scenic spot in pages of ten, reusing the hotel row layout and
 * opening a scenic hotel detail screen on tap. The spot id comes from getInstance, or from the
 * arguments after recreation. It is sent as the fourth request parameter, after three empty
 * strings.
 */
package com.android.daqsoft.large.line.tube.resource.management.scenic.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseListFragment;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.management.hotel.bean.HotelListItem;
import com.android.daqsoft.large.line.tube.resource.management.scenic.activity.ScenicHotelDetailActivity;
import com.android.daqsoft.large.line.tube.utils.BackgroundUtil;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;

import io.reactivex.Observable;

public class HotelListFragment extends BaseListFragment<HotelListItem> {

    private String mId;

    /**
     * The id is also kept in the arguments, so a fragment rebuilt by the system keeps its id.
     */
    public static HotelListFragment getInstance(String id) {
        HotelListFragment fragment = new HotelListFragment();
        fragment.mId = id;
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Observable<BaseResponse<HotelListItem>> getHttpObservable() {
        // Restores the id from the arguments when the fragment was rebuilt with a null field.
        if (mId == null && getArguments() != null) mId = getArguments().getString("id");

        // mPage is sent as a string, so page 3 sends "3", and the size is fixed at "10".
        return RetrofitHelper.getApiService().getResourceScenicHotels("", "", "", mId, String.valueOf(mPage), "10");
    }


    @Override
    public void initAdapter() {
        mAdapter = new BaseQuickAdapter<HotelListItem, BaseViewHolder>(R.layout.item_hotel, null) {
            @Override
            protected void convert(BaseViewHolder helper, HotelListItem item) {
                helper.setText(R.id.tv_name, item.getName());
                // Status is written as plain prefixed text here, with no BackgroundUtil styling,
                // unlike the verify view below.
                helper.setText(R.id.tv_content, "资源状态："+item.getStatus());
                helper.setText(R.id.tv_location, "所属地区：" + item.getMemo());
                helper.setText(R.id.tv_hotel_level, "酒店等级：" + item.getLevels());
                helper.setText(R.id.tv_verify, item.getVerify());
                TextView tv_verify = helper.getView(R.id.tv_verify);
                // Uses the fragment's context, and the verify text decides the view's background.
                BackgroundUtil.setRescourceStatusBackground(HotelListFragment.this.getContext(), tv_verify, item.getVerify());
                // Every row opens the same detail screen whatever its verify value, with
                // resourceType "hotel"; a null code or id is passed as the text "null".
                helper.setOnClickListener(R.id.cv_item, view -> {
                    Bundle b = new Bundle();
                    b.putString("resourceCode", String.valueOf(item.getResourceCode()));
                    b.putString("id", String.valueOf(item.getId()));
                    b.putString("resourceType", "hotel");
                    ActivityUtils.startActivity(ScenicHotelDetailActivity.class, b);
                });
            }
        };
    }
}
