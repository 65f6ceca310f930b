/*
 * Lists the buses of one scenic spot, reusing BoatListBean and the boat row layout. The spot id
 * from getInstance, or from the arguments after recreation, is sent first to the car endpoint.
 * Each row shows the bus number, years and load.
 */
package com.android.daqsoft.large.line.tube.resource.management.scenic.fragment;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseListFragment;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.management.scenic.bean.BoatListBean;
import com.android.daqsoft.large.line.tube.view.ItemView;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.net.entity.BaseResponse;

import android.os.Bundle;

import io.reactivex.Observable;

public class ScenicBusListFragment extends BaseListFragment<BoatListBean> {

    private String mId;

    /**
     * The id is kept in a field and in arguments, so it survives the fragment being
     * recreated.
     */
    public static ScenicBusListFragment getInstance(String id) {
        ScenicBusListFragment fragment = new ScenicBusListFragment();
        fragment.mId = id;
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Observable<BaseResponse<BoatListBean>> getHttpObservable() {
        // A fragment rebuilt by the system has a null field, so the id is read back from its
        // arguments.
        if (mId == null && getArguments() != null) {
            mId = getArguments().getString("id");
        }
        // The id is the first argument here, unlike the boat request where it comes last, and no
        // page is sent.
        return RetrofitHelper.getApiService().getResourceScenicCar(mId, "");
    }

    @Override
    public void initAdapter() {
        mAdapter = new BaseQuickAdapter<BoatListBean, BaseViewHolder>(R.layout.item_boat, null) {
            @Override
            protected void convert(BaseViewHolder helper, BoatListBean item) {
                // Reads getBusNo rather than the boat number from the shared bean.
                helper.setText(R.id.tv_name, "编号：" + item.getBusNo());
                ((ItemView) helper.getView(R.id.tv_year)).setContent(item.getYears());
                ((ItemView) helper.getView(R.id.tv_number)).setContent(item.getLoad());
            }
        };
    }
}
