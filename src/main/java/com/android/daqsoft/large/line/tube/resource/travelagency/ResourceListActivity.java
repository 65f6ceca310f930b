/*
 * A deprecated activity that supplies only its layout resource and keeps the base class's view
 * setup unchanged.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity;

/**
 * 资源列表
 *
 */
@Deprecated
public class ResourceListActivity extends BaseWithBackActivity {

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_resource_list;
    }
}
