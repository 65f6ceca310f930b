/*
 * Lists the boats of one scenic spot, identified by the id given to getInstance. The id is
 * requested together with two empty values, and each row shows the boat number, years and load.
 */
package com.android.daqsoft.large.line.tube.resource.management.scenic.fragment;

import android.os.Bundle;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseListFragment;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.management.scenic.bean.BoatListBean;
import com.android.daqsoft.large.line.tube.view.ItemView;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.net.entity.BaseResponse;

import io.reactivex.Observable;

public class BoatListFragment extends BaseListFragment<BoatListBean> {

    private String mId;

    /**
     * The id is also kept in the arguments, so it survives if the system recreates the fragment.
     */
    public static BoatListFragment getInstance(String id) {
        BoatListFragment fragment = new BoatListFragment();
        fragment.mId = id;
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Observable<BaseResponse<BoatListBean>> getHttpObservable() {
        // After the system recreates the fragment the field is null, so the id is read back from
        // the arguments before the request is built.
        if (mId == null && getArguments() != null) mId = getArguments().getString("id");

        // Sends no page or size, unlike the hotel list; the id is the last argument, after two
        // empty strings.
        return RetrofitHelper.getApiService().getResourceScenicBoat("", "", mId);
    }

    @Override
    public void initAdapter() {
        mAdapter = new BaseQuickAdapter<BoatListBean, BaseViewHolder>(R.layout.item_boat, null) {
            @Override
            protected void convert(BaseViewHolder helper, BoatListBean item) {
                // The number goes into the name slot with a prefix, while years and load fill the
                // two ItemView rows of item_boat.
                helper.setText(R.id.tv_name, "编号：" + item.getBoatNumber());
                ((ItemView) helper.getView(R.id.tv_year)).setContent(item.getYears());
                ((ItemView) helper.getView(R.id.tv_number)).setContent(item.getLoad());
            }
        };
    }

}
