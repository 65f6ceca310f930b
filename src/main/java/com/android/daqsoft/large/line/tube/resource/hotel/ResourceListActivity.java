/*
 * Deprecated screen that supplies only its layout and leaves all setup to the base back-button
 * activity.
 */
package com.android.daqsoft.large.line.tube.resource.hotel;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity;

@Deprecated
public class ResourceListActivity extends BaseWithBackActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_resource_list;
    }

    @Override
    public void initView() {
        super.initView();
    }

}
