/*
 * Provides fragment_manager_statistics as this deprecated fragment's layout, and leaves both the
 * view initialisation and presenter hooks empty.
 */
package com.android.daqsoft.large.line.tube.manager.fragment;

import com.android.daqsoft.large.line.tube.R;
import com.example.tomasyb.baselib.base.BaseFragment;

@Deprecated
public class StatisticsFragment extends BaseFragment {

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_manager_statistics;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initPresenter() {

    }

}
