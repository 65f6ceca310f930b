/*
 * Reads the stored user type code from SPUtils each time the fragment's view is created and keeps
 * it in role for subclasses, then leaves the rest of view creation to BaseFragment.
 */
package com.android.daqsoft.large.line.tube.complaints.fragment.dealFragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.util.SPUtils;

public abstract class BaseDealFragment extends BaseFragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        role = SPUtils.getInstance().getString("userTypeCode");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Not set until onCreateView has run, so subclasses should read it only after the view exists.
     */
    protected String role;
}
