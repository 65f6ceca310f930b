/*
 * Shows the media channels of one hotel: its website, Weibo and WeChat accounts, app download
 * addresses and QR-code images. getInstance records the id in the argument bundle. Each time the
 * fragment becomes visible, getData reloads that id's media record off the main thread. On a
 * success code, bindData copies the values into the nine bound item views.
 */
package com.android.daqsoft.large.line.tube.resource.hotel.fragment;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.Unbinder;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.hotel.bean.HotelMediaBean;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HotelDetailMediaFragment extends BaseFragment {

  @BindView(R.id.official_website) ComplaintItemView officialWebsite;
  @BindView(R.id.tencent_webo) ComplaintItemView tencentWebo;
  @BindView(R.id.sina_webo) ComplaintItemView sinaWebo;
  @BindView(R.id.we_chat_public) ComplaintItemView weChatPublic;
  @BindView(R.id.apple_address) ComplaintItemView appleAddress;
  @BindView(R.id.apple_code) ComplaintItemView appleCode;
  @BindView(R.id.android_address) ComplaintItemView androidAddress;
  @BindView(R.id.android_code) ComplaintItemView androidCode;
  @BindView(R.id.we_chat_code) ComplaintItemView weChatCode;
  private String mId = "";
  Unbinder unbinder;

  /**
   * The id goes into the arguments as well as the field, because only the Bundle is restored when
   * the system recreates the fragment. The field then serves as the fallback default.
   */
  public static HotelDetailMediaFragment getInstance(String mId) {
    HotelDetailMediaFragment instance = new HotelDetailMediaFragment();
    instance.mId = mId;
    Bundle args = new Bundle();
    args.putString("mId", mId);
    instance.setArguments(args);
    return instance;
  }

  /**
   * Latest media record from the server, null until the first successful response. bindData reads
   * it, so bindData must only be called after it is assigned.
   */
  HotelMediaBean.MediaBean mediaBean;

  @Override
  protected int getLayoutResource() {
    return R.layout.fragment_hotel_video;
  }

  @Override
  public void initPresenter() {

  }

  @Override
  protected void initView() {
  }

  /**
   * Runs on every visibility change, so returning to this page issues a fresh request and rebinds
   * the views.
   */
  @Override
  protected void onVisible() {
    super.onVisible();
    getData();
  }

  private void getData() {
    if (getArguments() != null) {
      // Prefers the id from the bundle; if the key is missing, the current field value is kept.
      mId = getArguments().getString("mId", mId);
    }
    // Disposed at DESTROY so a late response cannot touch the views of a destroyed fragment. The
    // network work runs on io and the callback runs on the main thread, where views may be
    // changed.
    RetrofitHelper.getApiService().getManagementHotelMedia(mId).compose(bindUntilEvent(FragmentEvent.DESTROY))
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
          // Only code 0 counts as success. Any other code leaves the views as they were, and
          // stream errors go to handleError.
          if (response.getCode() == 0) {
            mediaBean=response.getData().getMedia();
            bindData();
          }
        }, e -> handleError(e));
  }

  /**
   * Text channels use setContent, while the three QR-code rows go through setPictureList.
   */
  private void bindData() {
    officialWebsite.setContent(mediaBean.getOfficialWebsite());
    tencentWebo.setContent(mediaBean.getTencentWeibo());
    sinaWebo.setContent(mediaBean.getSinaWeibo());
    weChatPublic.setContent(mediaBean.getWechatPublic());
    appleAddress.setContent(mediaBean.getDownloadUrlApple());
    appleCode.setPictureList(mediaBean.getQrCodeApple());
    androidAddress.setContent( mediaBean.getDownloadUrlAndroid());
    androidCode.setPictureList(mediaBean.getQrCodeAndroid());
    weChatCode.setPictureList(mediaBean.getWechatQrCode());
  }

}
