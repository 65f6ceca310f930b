/*
 * Inflates the same layout as ManagementHomeFragment, fragment_management_home, but binds no views
 * and sets nothing up in initView or initPresenter.
 */
package com.android.daqsoft.large.line.tube.management.fragment;

import com.android.daqsoft.large.line.tube.R;
import com.example.tomasyb.baselib.base.BaseFragment;

/**
 * Describe  待办
 */
public class ManagementNeedDealtFragment extends BaseFragment {

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_management_home;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {

    }
}
