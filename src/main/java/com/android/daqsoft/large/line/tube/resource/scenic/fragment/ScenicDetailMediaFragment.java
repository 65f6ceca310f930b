/*
 * Shows a scenic spot's media details: web and social addresses, app download links and three QR
 * code picture rows. getInstance stores the id both in mId and in the arguments. initView reads it
 * back from the arguments and then calls getData. getData requests the media record on an io
 * thread, delivers it on the main thread and fills the ten ComplaintItemView rows. The request is
 * tied to the fragment's DESTROY event, so a late response is dropped rather than written to views
 * that are gone.
 */
package com.android.daqsoft.large.line.tube.resource.scenic.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.scenic.bean.ScenicMedia;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ScenicDetailMediaFragment extends BaseFragment {
    /**
     * These rows are injected by ScenicDetailMediaFragment_ViewBinding; they are null before
     * binding and after unbind.
     */
    @BindView(R.id.tv_net_address)
    ComplaintItemView tvNetAddress;
    @BindView(R.id.tv_wei_address)
    ComplaintItemView tvWeiAddress;
    @BindView(R.id.tv_bo_address)
    ComplaintItemView tvBoAddress;
    @BindView(R.id.tv_xin_address)
    ComplaintItemView tvXinAddress;
    @BindView(R.id.tv_hao_address)
    ComplaintItemView tvHaoAddress;
    @BindView(R.id.tv_iphone_address)
    ComplaintItemView tvIphoneAddress;
    @BindView(R.id.tv_android_address)
    ComplaintItemView tvAndroidAddress;
    @BindView(R.id.tv_iphone_code)
    ComplaintItemView tvIphoneCode;
    @BindView(R.id.tv_android_code)
    ComplaintItemView tvAndroidCode;
    @BindView(R.id.tv_wechat_code)
    ComplaintItemView tvWechatCode;

    /**
     * The scenic id sent as the media query parameter. It stays an empty string if the fragment
     * was created without getInstance.
     */
    String mId = "";

    /**
     * The id is also kept in the arguments, so a fragment the system recreates requests media for
     * the same id.
     */
    public static ScenicDetailMediaFragment getInstance(String id) {
        ScenicDetailMediaFragment scenicDetailMediaFragment = new ScenicDetailMediaFragment();
        scenicDetailMediaFragment.mId = id;
        Bundle args = new Bundle();
        args.putString("id", id);
        scenicDetailMediaFragment.setArguments(args);
        return scenicDetailMediaFragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_scenic_video;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // getString falls back to the current mId when the key is missing, so the value set in
        // getInstance survives. The arguments are null only when getInstance was bypassed.
        if (getArguments() != null) mId = getArguments().getString("id", mId);
        getData();
    }

    /**
     * The order of steps matters. bindUntilEvent completes the stream at DESTROY, subscribeOn
     * moves the network call to io, and observeOn brings the result back to the main thread, where
     * the views may be touched.
     */
    private void getData() {
        RetrofitHelper.getApiService()
                .getManagementMedia(mId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<ScenicMedia>>() {
                               @Override
                               public void accept(BaseResponse<ScenicMedia> response) throws Exception {
                                   // Only code 0 fills the rows. Any other code leaves them
                                   // unchanged and does not reach handleError.
                                   if (response.getCode() == 0) {
                                       ScenicMedia.MediaBean data = response.getData().getMedia();
                                       // The first seven rows take text through setContent; the
                                       // last three take picture lists through setPictureList.
                                       tvNetAddress.setContent(data.getUrl());
                                       tvWeiAddress.setContent(data.getMicroUrl());
                                       tvBoAddress.setContent(data.getTencentWeibo());
                                       tvXinAddress.setContent(data.getSinaWeibo());
                                       tvHaoAddress.setContent(data.getWechatPublic());
                                       tvIphoneAddress.setContent(data.getDownloadUrlApple());
                                       tvAndroidAddress.setContent(data.getDownloadUrlAndroid());
                                       tvIphoneCode.setPictureList(data.getQrCodeApple());
                                       tvAndroidCode.setPictureList(data.getQrCodeAndroid());
                                       tvWechatCode.setPictureList(data.getWechatQrCode());
                                   }
                               }
                           }
                        ,
                        e -> {
                            // With RxJava 2, both request failures and exceptions thrown inside
                            // accept arrive here and go to the base fragment's handler.
                            handleError(e);
                        });
    }
}
