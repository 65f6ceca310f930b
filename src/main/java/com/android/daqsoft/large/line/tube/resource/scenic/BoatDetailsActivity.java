/*
 * Shows one vehicle or boat passed in the intent, with the title and labels chosen by the isCar
 * flag.
 */
package com.android.daqsoft.large.line.tube.resource.scenic;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity;
import com.android.daqsoft.large.line.tube.resource.scenic.bean.ScenicCarBean;
import com.android.daqsoft.large.line.tube.view.ItemView;

/**
 * 景区车辆/游船详情：显示列表传来的那一条（item），isCar 区分车辆和游船
 */
public class BoatDetailsActivity extends BaseWithBackActivity {

    @BindView(R.id.boat_details_number)
    ItemView boatDetailsNumber;
    @BindView(R.id.boat_details_years)
    ItemView boatDetailsYears;
    @BindView(R.id.boat_details_load)
    ItemView boatDetailsLoad;

    @Override
    public int getLayoutId() {
        return R.layout.activity_boat_details;
    }

    @Override
    public void initView() {
        super.initView();
        // A missing isCar extra means true, so a caller opening a boat must pass false, as
        // ScenicBoatListActivity does.
        boolean isCar = getIntent().getBooleanExtra("isCar", true);
        titleName.setText(isCar ? "车辆详情" : "游船详情");
        boatDetailsNumber.setLabel(isCar ? "车牌号：" : "船号：");
        // With no item extra the three rows keep the layout's content; the number row reads
        // getBusNo for both vehicles and boats.
        ScenicCarBean item = getIntent().getParcelableExtra("item");
        if (item != null) {
            boatDetailsNumber.setContent(item.getBusNo());
            boatDetailsYears.setContent(item.getYears());
            boatDetailsLoad.setContent(item.getLoad());
        }
    }
}
