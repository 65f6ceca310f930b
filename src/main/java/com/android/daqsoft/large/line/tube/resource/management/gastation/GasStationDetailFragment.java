/*
 * Loads one gas station's basic record from the API and fills thirteen label views with it.
 * getInstance stores the id on the instance and in the arguments. initView prefers the argument
 * copy and starts the request. The response arrives on the main thread, where bindData copies
 * fields into the views. Nothing is shown when the response code is non-zero or the data is null.
 */
package com.android.daqsoft.large.line.tube.resource.management.gastation;

import android.os.Bundle;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.util.StringUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GasStationDetailFragment extends BaseFragment {
  @BindView(R.id.tv_name) ComplaintItemView tvName;
  @BindView(R.id.tv_chines_name) ComplaintItemView tvChinesName;
  @BindView(R.id.tv_chines_spell_name) ComplaintItemView tvChinesSpellName;
  @BindView(R.id.tv_english_name) ComplaintItemView tvEnglishName;
  @BindView(R.id.area) ComplaintItemView area;
  @BindView(R.id.address) ComplaintItemView address;
  @BindView(R.id.longitude_and_latitude) ComplaintItemView longitudeAndLatitude;
  @BindView(R.id.tv_contact) ComplaintItemView tvContact;
  @BindView(R.id.tv_contact_phone) ComplaintItemView tvContactPhone;
  @BindView(R.id.time) ComplaintItemView time;
  @BindView(R.id.comply_unit_code) ComplaintItemView complyUnitCode;
  @BindView(R.id.status) ComplaintItemView status;
  @BindView(R.id.tv_info) ComplaintItemView tvInfo;
  /**
   * Defaults to an empty string, so the request still runs with an empty id if no argument was
   * set.
   */
  private String resourceCode = "";
  Gas gas;
  /**
   * The id is stored on the instance and in arguments, so it survives if the system recreates
   * the fragment.
   */
  public static GasStationDetailFragment getInstance(String id) {
    GasStationDetailFragment gasStationIntroduceFragment = new GasStationDetailFragment();
    gasStationIntroduceFragment.resourceCode = id;
    Bundle args = new Bundle();
    args.putString("id", id);
    gasStationIntroduceFragment.setArguments(args);
    return gasStationIntroduceFragment;
  }

  @Override protected void initView() {
    // The argument wins over the field, since a fragment the system recreates is built without
    // getInstance and only its arguments are restored.
    if (getArguments() != null && getArguments().containsKey("id")) {
      resourceCode = getArguments().getString("id");
    }
    getData(resourceCode);
  }

  @Override protected int getLayoutResource() {
    return R.layout.fragment_gas_introduce;
  }

  @Override public void initPresenter() {

  }

  private void getData(String id) {
    // The request is disposed when the fragment is destroyed, so the callback cannot touch views
    // after that; network work runs on the io scheduler and results arrive on the main thread.
    RetrofitHelper.getApiService()
        .getResourceGasBasic(id)
        .compose(bindUntilEvent(FragmentEvent.DESTROY))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(gasResponse -> {
          // Only code 0 with a non-null payload updates gas and the views; any other response is
          // ignored without a message.
          if (gasResponse.getCode() == 0) {
            if (gasResponse.getData() != null) {
              gas = gasResponse.getData();
              bindData();
            }
          }
        }, e -> {
          handleError(e);
        });
  }

  private void bindData() {
    Gas.GasBean gasBean = gas.getGas();
    tvName.setContent(gasBean.getName());
    tvChinesName.setContent(gasBean.getShortName());
    tvChinesSpellName.setContent(gasBean.getPinyinName());
    tvEnglishName.setContent(gasBean.getEnglishName());
    area.setContent(gasBean.getRegion());
    address.setContent(gasBean.getAddress());
    // Coordinates are shown as longitude then latitude only when both are non-empty, e.g. 104.06
    // and 30.67 become "104.06,30.67"; otherwise the row gets null.
    if (StringUtils.isEmpty(gasBean.getLatitude())==false && StringUtils.isEmpty(gasBean.getLongitude())==false){
      longitudeAndLatitude.setContent(gasBean.getLongitude() + "," + gasBean.getLatitude());
    }else {
      longitudeAndLatitude.setContent(null);
    }

    // Likewise, hours appear as start 至 end, e.g. "08:00至22:00", only when both ends are present.
    if (StringUtils.isEmpty(gasBean.getBusinessHoursStart()) == false
        && StringUtils.isEmpty(gasBean.getBusinessHoursEnd()) == false){
      time.setContent(gasBean.getBusinessHoursStart() + "至" + gasBean.getBusinessHoursEnd());
    }else {
      time.setContent(null);
    }

    tvContact.setContent(gasBean.getContact());
    tvContactPhone.setContent(gasBean.getPhone());
    // Status comes from the outer response object, not the station record, with 暂无 passed as the
    // second argument.
    status.setContent(gas.getStatus(),"暂无");
    complyUnitCode.setContent(gasBean.getCreditCode());
    tvInfo.setContent(gasBean.getIntroduction());
  }
}
