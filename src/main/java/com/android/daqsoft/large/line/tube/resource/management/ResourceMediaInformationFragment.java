/*
 * Abstract base for a page that shows a resource's media channels. Each time the fragment becomes
 * visible, it subscribes to the Observable that a subclass returns from getHttpObservable. A
 * non-null ResourceMedia payload is kept in mMediaInformation. bindData then writes its values
 * into ten bound item views, using setContent for text rows and setPictureList for QR codes.
 */
package com.android.daqsoft.large.line.tube.resource.management;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.StringUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public abstract class ResourceMediaInformationFragment extends BaseFragment {

    @BindView(R.id.official_website)
    public ComplaintItemView officialWebsite;
    @BindView(R.id.micro_website)
    public ComplaintItemView microWebsite;
    @BindView(R.id.tencent_webo)
    public ComplaintItemView tencentWebo;
    @BindView(R.id.sina_webo)
    public ComplaintItemView sinaWebo;
    @BindView(R.id.we_chat_public)
    public ComplaintItemView weChatPublic;
    @BindView(R.id.apple_app_url)
    public ComplaintItemView appleAppUrl;
    @BindView(R.id.android_app_url)
    public ComplaintItemView androidAppUrl;
    @BindView(R.id.apple_code)
    public ComplaintItemView appleCode;
    @BindView(R.id.android_code)
    public ComplaintItemView androidCode;
    @BindView(R.id.we_chat_code)
    public ComplaintItemView weChatCode;
    /**
     * Last payload received, null until the first response that carries data. It is public, so
     * subclasses and callers can read it.
     */
    public ResourceMedia mMediaInformation;
    private String mId;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dining_media_information;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
    }

    /**
     * Subclasses choose the endpoint and the resource to request. A new Observable is obtained on
     * each visibility change.
     */
    public abstract Observable<BaseResponse<ResourceMedia>> getHttpObservable();

    @Override
    protected void onVisible() {
        super.onVisible();
        getData(mId);
    }

    /**
     * Disposal at DESTROY stops late callbacks from touching the views of a destroyed fragment.
     * The call runs on io, and the binding runs on the main thread.
     */
    protected void getData(String id) {
        getHttpObservable().compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only a null payload is skipped; no response code is checked here, unlike the
                    // hotel media page.
                    if (response.getData() != null) {
                        mMediaInformation = response.getData();
                        bindData();
                    }
                }, e -> handleError(e));
    }

    /**
     * Expects mMediaInformation and its MediaBean to be non-null. Rows passed the literal "暂无"
     * ("none yet") give setContent a fallback text, while the two app-address rows use the
     * single-argument form.
     */
    public void bindData() {
        officialWebsite.setContent(mMediaInformation.getMedia().getOfficialWebsite(), "暂无");
        microWebsite.setContent(mMediaInformation.getMedia().getWapUrl(), "暂无");
        tencentWebo.setContent(mMediaInformation.getMedia().getTencentWeibo(), "暂无");
        sinaWebo.setContent(mMediaInformation.getMedia().getSinaWeibo(), "暂无");
        appleAppUrl.setContent(mMediaInformation.getMedia().getAppApple());
        androidAppUrl.setContent(mMediaInformation.getMedia().getAppAndroid());
        appleCode.setPictureList(mMediaInformation.getMedia().getQrCodeApple());
        androidCode.setPictureList(mMediaInformation.getMedia().getQrCodeAndroid());
        weChatPublic.setContent(mMediaInformation.getMedia().getWechatPublic(), "暂无");
        // For example, if wechatQrCode is empty and qrCodeWechat is set, qrCodeWechat is shown; if
        // both are set, wechatQrCode wins.
        weChatCode.setPictureList(!StringUtils.isEmpty(mMediaInformation.getMedia().getWechatQrCode()) ? mMediaInformation.getMedia().getWechatQrCode() : mMediaInformation.getMedia().getQrCodeWechat());
    }

}
