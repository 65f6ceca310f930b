/*
 * Shows the tourist bus list, with a filter bar and plate-number search over a BusListFragment in
 * frame_content. The region is written straight into the fragment's public myEntry field, both at
 * start-up and on each area choice. Verify status and search text are only passed as the entry of
 * a single getData(true, ...) call. All three triggers depend on busListFragment, which initView
 * assigns after registering the listeners but before any user input can arrive.
 */
package com.android.daqsoft.large.line.tube.resource.management.busCompany.activity;

import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithSearchActivity;
import com.android.daqsoft.large.line.tube.complaints.AreaSelectPopupWindow;
import com.android.daqsoft.large.line.tube.resource.management.busCompany.fragment.BusListFragment;
import com.android.daqsoft.large.line.tube.resource.travelagency.ManagementResourceConditionSelectView;
import com.android.daqsoft.large.line.tube.resource.travelagency.bean.ResourceVarify;
import com.android.daqsoft.large.line.tube.utils.MyEntry;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.StringUtils;

/**
 * 旅游大巴列表
 */

public class BusListActivity extends BaseWithSearchActivity {

    @BindView(R.id.condition)
    ManagementResourceConditionSelectView condition;
    BusListFragment busListFragment;// 大巴列表fragment
    @BindView(R.id.frame_content)
    FrameLayout mContent;
    /**
     * Region code of the current filter. It starts empty, takes the stored "regionCode" value in
     * initView, and changes with each picked area.
     */
    private String region = "";
    private String type = "";
    /**
     * Value of the verify-status option last picked in the filter bar.
     */
    private String verify = "";
    String resourceCode; // 资源id
     /**
     * 界面初始化
     */

    @Override
    public void initView() {
        super.initView();
        titleName.setText("旅游大巴");
        etSearch.setHint("车牌号");
        condition.type.setVisibility(View.GONE); // 隐藏类型的筛选条件
        condition.setmOnConditionSelectListener(new ManagementResourceConditionSelectView.OnConditionSelectListener() {
            @Override
            public void onTypeSelect(ResourceVarify mScenicGrade) {
                // 不按类型筛选
            }

            @Override
            public void onAreaSelect(AreaSelectPopupWindow.Record selectLocation) {
                // Each area change reloads from the first page; the fragment keeps the region for
                // its later loads (status, search, refresh).
                region = selectLocation.selectLocation.getRegion();
                busListFragment.myEntry = new MyEntry<>("region", region);
                busListFragment.getData(true, new MyEntry<>("region", region));
            }

            @Override
            public void onTimeSortSelect(ResourceVarify timeSort) {
                // The verify status goes only into this getData call, and myEntry still holds the
                // region.
                verify = timeSort.getValue();
                busListFragment.getData(true,new MyEntry<>("verify",verify));
            }
        });
        setmOnSearchListener(searchName -> {
            this.mSearchName = searchName;
            // Search text is sent under the "busNo" key, which matches the plate-number hint set
            // above.
            busListFragment.getData(true,new MyEntry<>("busNo",mSearchName));
        });
        region = SPUtils.getInstance().getString("regionCode");
        // getInstance receives an empty string, and myEntry is only filled in below.
        busListFragment = BusListFragment.getInstance("");
        // The region is set only when it is non-empty. With no stored code, myEntry keeps whatever
        // getInstance left it.
        if (!StringUtils.isEmpty(region)) {
            busListFragment.myEntry = new MyEntry<>("region",region);
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.frame_content, busListFragment);
        fragmentTransaction.commitAllowingStateLoss();
        // commitAllowingStateLoss avoids an exception if state was already saved. Executing
        // pending transactions at once attaches the fragment before initView returns.
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_resource_list;
    }
}
