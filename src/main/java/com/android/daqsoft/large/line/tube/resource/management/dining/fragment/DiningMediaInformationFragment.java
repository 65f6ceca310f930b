/*
 * Supplies ResourceMediaInformationFragment with the dining media request through
 * getHttpObservable. The id is kept both in a field and in the arguments under the key "id".
 */
package com.android.daqsoft.large.line.tube.resource.management.dining.fragment;

import android.os.Bundle;

import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.management.ResourceMedia;
import com.android.daqsoft.large.line.tube.resource.management.ResourceMediaInformationFragment;
import com.example.tomasyb.baselib.net.entity.BaseResponse;

import io.reactivex.Observable;

public class DiningMediaInformationFragment extends ResourceMediaInformationFragment {

    /**
     * Null after the system recreates the fragment. getHttpObservable restores it from the
     * arguments.
     */
    private String mId;

    public static DiningMediaInformationFragment getInstance(String mId) {
        DiningMediaInformationFragment fragment = new DiningMediaInformationFragment();
        fragment.mId = mId;
        Bundle args = new Bundle();
        args.putString("id", mId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Observable<BaseResponse<ResourceMedia>> getHttpObservable() {
        // Reads the arguments only when the field is null, so a value set by getInstance wins. If
        // both are missing, the request is built with null.
        if (mId == null && getArguments() != null) mId = getArguments().getString("id");
        return RetrofitHelper.getApiService().getResourceDiningMedia(mId);
    }
}
