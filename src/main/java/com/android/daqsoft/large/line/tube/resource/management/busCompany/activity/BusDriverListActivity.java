/*
 * Shows the bus driver list screen, with a filter bar and a search box above a
 * BusDriverListFragment placed in the frame_content container. Choosing an area or verify status,
 * or entering search text, each calls the fragment's getData with true and one key/value MyEntry.
 * The fragment starts with the region code stored in SPUtils under "regionCode". The listeners are
 * registered before busDriverFragment is assigned, but they only use it when the user acts, which
 * happens after initView has created the fragment.
 */
package com.android.daqsoft.large.line.tube.resource.management.busCompany.activity;

import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithSearchActivity;
import com.android.daqsoft.large.line.tube.complaints.AreaSelectPopupWindow;
import com.android.daqsoft.large.line.tube.resource.management.busCompany.fragment.BusDriverListFragment;
import com.android.daqsoft.large.line.tube.resource.travelagency.ManagementResourceConditionSelectView;
import com.android.daqsoft.large.line.tube.resource.travelagency.bean.ResourceVarify;
import com.android.daqsoft.large.line.tube.utils.MyEntry;
import com.example.tomasyb.baselib.util.SPUtils;

/**
 * 大巴司机资源列表
 */

public class BusDriverListActivity extends BaseWithSearchActivity {
    @BindView(R.id.condition)
    ManagementResourceConditionSelectView condition;
    BusDriverListFragment busDriverFragment; // 大巴司机列表fragment
    @BindView(R.id.frame_content)
    FrameLayout mContent;
    /**
     * Region code of the current filter. It starts empty and is then replaced by the stored
     * "regionCode" value in initView.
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
        titleName.setText("大巴司机");
        etSearch.setHint("车牌号");
        condition.type.setVisibility(View.GONE); // 隐藏类型的筛选条件
        condition.setmOnConditionSelectListener(new ManagementResourceConditionSelectView.OnConditionSelectListener() {
            @Override
            public void onTypeSelect(ResourceVarify mScenicGrade) {
                // 不按类型筛选
            }

            @Override
            public void onAreaSelect(AreaSelectPopupWindow.Record selectLocation) {
                // Each area choice sends the fragment a single entry keyed "region".
                region = selectLocation.selectLocation.getRegion();
                busDriverFragment.getData(true, new MyEntry<>("region", region));
            }

            @Override
            public void onTimeSortSelect(ResourceVarify timeSort) {
                // The time-sort slot of the filter bar carries the verify status, and its value is
                // sent under the "verify" key.
                verify = timeSort.getValue();
                busDriverFragment.getData(true,new MyEntry<>("verify",verify));
            }
        });
        setmOnSearchListener(searchName -> {
            this.mSearchName = searchName;
            // Search text is kept in mSearchName and sent to the fragment under the "name" key.
            busDriverFragment.getData(true,new MyEntry<>("name",mSearchName));
        });
        region = SPUtils.getInstance().getString("regionCode");
        // The fragment is set up through a chained builder before it is added: an empty string to
        // getInstance, showStatus(true), and the stored region as its parameter.
        busDriverFragment = BusDriverListFragment.getInstance("").showStatus(true).setParam(new MyEntry<>("region",region));
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.frame_content, busDriverFragment);
        // commitAllowingStateLoss does not throw if the activity's state was already saved.
        // executePendingTransactions then runs the add at once, so the fragment is attached by the
        // time initView returns.
        fragmentTransaction.commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_resource_list;
    }
}
