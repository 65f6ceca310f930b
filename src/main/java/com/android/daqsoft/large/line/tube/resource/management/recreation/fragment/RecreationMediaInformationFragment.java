/*
 * Shows a recreation resource's media details. When the fragment becomes visible to the user, it
 * takes the resource id from the field or from its arguments. It then requests the media data on
 * an IO thread and fills the ten bound ComplaintItemView rows on the main thread. The response is
 * kept in mMediaInformation, and bindData reads every row's value from it.
 */
package com.android.daqsoft.large.line.tube.resource.management.recreation.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.management.recreation.bean.RecreationMedia;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * description : 媒体信息
 */
public class RecreationMediaInformationFragment extends BaseFragment {

    /**
     * The ten view fields are assigned by the constructor of
     * RecreationMediaInformationFragment_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.official_website)
    ComplaintItemView officialWebsite;
    @BindView(R.id.micro_website)
    ComplaintItemView microWebsite;
    @BindView(R.id.tencent_webo)
    ComplaintItemView tencentWebo;
    @BindView(R.id.sina_webo)
    ComplaintItemView sinaWebo;
    @BindView(R.id.we_chat_public)
    ComplaintItemView weChatPublic;
    @BindView(R.id.apple_app_url)
    ComplaintItemView appleAppUrl;
    @BindView(R.id.android_app_url)
    ComplaintItemView androidAppUrl;
    @BindView(R.id.apple_code)
    ComplaintItemView appleCode;
    @BindView(R.id.android_code)
    ComplaintItemView androidCode;
    @BindView(R.id.we_chat_code)
    ComplaintItemView weChatCode;

    /**
     * Resource id passed to getResourceRecreationMedia. getInstance sets it directly; if it is
     * null when the page turns visible, it is read back from the "id" argument.
     */
    private String mId;//id

    /**
     * Last response data that was not null. It is replaced on each successful load, and bindData
     * reads all ten values from its getMedia() result.
     */
    private RecreationMedia mMediaInformation;// 媒体信息

    /**
     * The id is stored on the instance and in arguments, so it is restored if the system
     * recreates the fragment.
     */
    public static RecreationMediaInformationFragment getInstance(String id) {
        RecreationMediaInformationFragment instance = new RecreationMediaInformationFragment();
        instance.mId = id;
        Bundle args = new Bundle();
        args.putString("id", id);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loading is driven only by visibility, so each later turn to visible sends a new request
        // and rebinds the rows.
        if (isVisibleToUser) {
            // The argument is consulted only while the field is still null, so an id already on
            // the instance takes precedence.
            if (mId == null && getArguments() != null) {
                mId = getArguments().getString("id");
            }
            getData(mId);
        }
    }

    /**
     * 获取数据
     *
     * @param id
     */
    private void getData(String id) {
        // The call is subscribed on the IO scheduler and results are observed on the Android main
        // thread, so the views are touched only there. bindUntilEvent(DESTROY) ends the
        // subscription when the fragment is destroyed, so no callback runs after that.
        RetrofitHelper.getApiService()
                .getResourceRecreationMedia(id)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A response whose data is null is ignored and leaves the views and
                    // mMediaInformation unchanged. Failures go to handleError instead.
                    if (response.getData()!= null) {
                        mMediaInformation = response.getData();
                        bindData();
                    }
                }, e -> handleError(e));
    }

    /**
     * The four site rows and the WeChat public account row pass "暂无" as a second argument, while
     * the two app URL rows pass none. The three QR code fields are shown as picture lists.
     */
    private void bindData() {
        officialWebsite.setContent(mMediaInformation.getMedia().getOfficialWebsite(),"暂无");
        microWebsite.setContent(mMediaInformation.getMedia().getMicroUrl(),"暂无");
        tencentWebo.setContent(mMediaInformation.getMedia().getTencentWeibo(),"暂无");
        sinaWebo.setContent(mMediaInformation.getMedia().getSinaWeibo(),"暂无");
        appleAppUrl.setContent(mMediaInformation.getMedia().getAppApple());
        androidAppUrl.setContent(mMediaInformation.getMedia().getAppAndroid());
        appleCode.setPictureList(mMediaInformation.getMedia().getQrCodeApple());
        androidCode.setPictureList(mMediaInformation.getMedia().getQrCodeAndroid());
        weChatPublic.setContent(mMediaInformation.getMedia().getWechatPublic(),"暂无");
        weChatCode.setPictureList(mMediaInformation.getMedia().getWechatQrCode());
    }

    /**
     * Every row id bound above must exist in this layout, because the binding uses required
     * lookups.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_recreation_media_information;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {

    }
}
