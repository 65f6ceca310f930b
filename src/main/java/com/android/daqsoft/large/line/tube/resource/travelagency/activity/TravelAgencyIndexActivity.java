/*
 * A deprecated activity whose two overrides only call through to BaseWithBackActivity, so it
 * behaves exactly like its base class.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency.activity;

import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity;

/**
 * 已废弃
 */
@Deprecated
public class TravelAgencyIndexActivity extends BaseWithBackActivity {


    @Override
    public int getLayoutId() {
        return super.getLayoutId();
    }

    @Override
    public void initView() {
        super.initView();
    }


}
