package com.android.daqsoft.large.line.tube.resource.management.shopping.fragment;

import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.management.ResourceMedia;
import com.android.daqsoft.large.line.tube.resource.management.ResourceMediaInformationFragment;
import com.example.tomasyb.baselib.net.entity.BaseResponse;

import io.reactivex.Observable;

/**
 * Media page for a shopping place; the base class does the loading and supplies only the request.
 */
public class ShoppingMediaInformationFragment extends ResourceMediaInformationFragment {
    private String mId;

    /**
     * The id is kept in a field, so it is lost on system recreation.
     */
    public static ShoppingMediaInformationFragment getInstance(String id) {
        ShoppingMediaInformationFragment fragment = new ShoppingMediaInformationFragment();
        fragment.mId = id;
        return fragment;
    }

    @Override
    public Observable<BaseResponse<ResourceMedia>> getHttpObservable() {
        return RetrofitHelper.getApiService()
                .getResourceShonpingMedia(mId);
    }
}
