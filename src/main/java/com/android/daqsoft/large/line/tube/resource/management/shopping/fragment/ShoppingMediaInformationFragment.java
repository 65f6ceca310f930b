/*
 * Supplies the shopping-specific media request to a shared media page. The base class calls
 * getHttpObservable to obtain the request, and the id it needs comes from getInstance or, after
 * recreation, from the arguments.
 */
package com.android.daqsoft.large.line.tube.resource.management.shopping.fragment;

import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.management.ResourceMedia;
import com.android.daqsoft.large.line.tube.resource.management.ResourceMediaInformationFragment;
import com.example.tomasyb.baselib.net.entity.BaseResponse;

import android.os.Bundle;

import io.reactivex.Observable;

public class ShoppingMediaInformationFragment extends ResourceMediaInformationFragment {
    /**
     * Single key shared by getInstance and getHttpObservable, so both sides read and write the
     * same entry.
     */
    private static final String ARG_ID = "id";
    private String mId;

    /**
     * The id is kept in the arguments, so it survives system recreation.
     */
    public static ShoppingMediaInformationFragment getInstance(String id) {
        ShoppingMediaInformationFragment fragment = new ShoppingMediaInformationFragment();
        fragment.mId = id;
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Observable<BaseResponse<ResourceMedia>> getHttpObservable() {
        // Restores the id lazily on the first request when the field is null, as after a system
        // recreation; an id set by getInstance is used as is.
        if (mId == null && getArguments() != null) {
            mId = getArguments().getString(ARG_ID);
        }
        return RetrofitHelper.getApiService()
                .getResourceShonpingMedia(mId);
    }
}
