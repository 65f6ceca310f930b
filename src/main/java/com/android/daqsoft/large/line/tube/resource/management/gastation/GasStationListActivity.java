/*
 * Lists gas stations page by page, with a name search and region and review-status filters, and
 * opens the detail screen for a tapped row. Filter and search callbacks store their value in a
 * field and reload through getData(true), as does every onResume. getHttpObservable then reads
 * those fields to build the request. The tap handler uses the row's verify text and the user's
 * role to decide whether the detail screen opens in review mode.
 */
package com.android.daqsoft.large.line.tube.resource.management.gastation;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseRecyclerWithSearchActivity;
import com.android.daqsoft.large.line.tube.complaints.AreaSelectPopupWindow;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.travelagency.ManagementResourceConditionSelectView;
import com.android.daqsoft.large.line.tube.resource.travelagency.bean.ResourceVarify;
import com.android.daqsoft.large.line.tube.utils.BackgroundUtil;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.StringUtils;

import io.reactivex.Observable;

public class GasStationListActivity extends BaseRecyclerWithSearchActivity<GasListItem> {
  /**
   * Filter values for the request; empty means no filter was picked, though initView replaces
   * region with the stored region code.
   */
  private String region = "";
  private String type = "";
  private String verify = "";

  BackgroundUtil backgroundUtil;

  @BindView(R.id.condition)  ManagementResourceConditionSelectView condition;
  String resourceCode;

  @Override public void initView() {
    super.initView();
    titleName.setText("加油站");
    etSearch.setHint("加油站名称");
    backgroundUtil = new BackgroundUtil();
    // The type picker in the condition bar is hidden for this list.
    condition.type.setVisibility(View.GONE);
    condition.setmOnConditionSelectListener(new ManagementResourceConditionSelectView.OnConditionSelectListener() {
      @Override public void onAreaSelect(AreaSelectPopupWindow.Record record) {
        region = record.selectLocation.getRegion();
        getData(true);
      }

      @Override public void onTypeSelect(ResourceVarify resourceVarify) {
        type = resourceVarify.getValue();
        getData(true);
      }

      // The sort callback's value is stored as the verify filter.
      @Override public void onTimeSortSelect(ResourceVarify resourceVarify) {
        verify = resourceVarify.getValue();
        getData(true);
      }
    });
    setmOnSearchListener(searchName -> {
      mSearchName = searchName;
      getData(true);
    });
    // Set after the listeners are registered, so the first load, triggered from onResume, already
    // filters by the stored region code.
    region = SPUtils.getInstance().getString("regionCode");
  }

  /**
   * Reloads on every resume, including the first one after creation.
   */
  @Override protected void onResume() {
    super.onResume();
    getData(true);
  }

  @Override public Observable<BaseResponse<GasListItem>> getHttpObservable() {
    // Arguments go in the order search name, verify, region, page, page size; each page holds 10
    // rows.
    return RetrofitHelper.getApiService()
        .getGasList(mSearchName, verify, region, String.valueOf(mPage), String.valueOf(10));
  }

  @Override public void initAdapter() {
    mAdapter = new BaseQuickAdapter<GasListItem, BaseViewHolder>(R.layout.item_hotel, null) {
      @Override
      protected void convert(BaseViewHolder helper, GasListItem item) {
        helper.setText(R.id.tv_name, item.getName());
        TextView tvStatus = helper.getView(R.id.tv_content);
        BackgroundUtil.setStatus(mContext, tvStatus, item.getStatus());

        helper.setText(R.id.tv_location, "所属地区：" + item.getMemo());
        // An empty phone is shown as 暂无 after the label.
        helper.setText(R.id.tv_hotel_level, "联系电话：" + (StringUtils.isEmpty(item.getPhone()) ? "暂无" : item.getPhone()));
        helper.setText(R.id.tv_verify, item.getVerify());
        TextView tvstatus = helper.getView(R.id.tv_verify);
        BackgroundUtil.setRescourceStatusBackground(GasStationListActivity.this, tvstatus,
            item.getVerify());
        helper.setOnClickListener(R.id.cv_item, view -> {
          Bundle bundle = new Bundle();
          bundle.putString("id", String.valueOf(item.getId()));
          // The detail screen forwards this type to the log tab and the review screen.
          bundle.putString("resourceType","gas");
          // isValid is true only when the row is 待审核 and the role is LYJ; every other combination
          // opens the plain detail view.
          if (item.getVerify().equals("待审核")) {
            if (role.equals("LYJ")) {
              bundle.putBoolean("isValid", true);
            } else {
              bundle.putBoolean("isValid", false);
            }
          } else {
            bundle.putBoolean("isValid", false);
          }
          ActivityUtils.startActivity(GasStationDetailActivity.class, bundle);
        });
      }
    };
  }

  @Override public int getLayoutId() {
    return R.layout.activitiy_recreation_list;
  }
}
