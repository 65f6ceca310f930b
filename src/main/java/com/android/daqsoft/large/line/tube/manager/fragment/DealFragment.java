/*
 * Supplies R.layout.fragment_manager_deal as the layout of a BaseFragment, with empty presenter
 * and view setup, so the screen only shows that layout.
 */
package com.android.daqsoft.large.line.tube.manager.fragment;

import com.android.daqsoft.large.line.tube.R;
import com.example.tomasyb.baselib.base.BaseFragment;

/**
 * description:掌上管理处理业务代码废弃
 */
@Deprecated
public class DealFragment extends BaseFragment {
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_manager_deal;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {

    }
}
