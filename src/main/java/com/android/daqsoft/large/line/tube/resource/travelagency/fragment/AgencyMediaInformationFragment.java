/*
 * Shows an agency's online channel details for one id, fetched from the API whenever the fragment
 * becomes visible. getInstance stores the id both on the field and in the arguments;
 * setUserVisibleHint recovers it from the arguments if the field was lost, then calls getData.
 * getData runs the request on an io thread, delivers the result on the main thread, keeps it in
 * mMediaInformation and calls bindData, which copies its media values into the bound rows. A new
 * request is sent on every switch to visible, and nothing is cached between them.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.common.pagination.StringUtils;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.travelagency.bean.AgencyMediaInformation;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 社会机构新媒体信息
 */

public class AgencyMediaInformationFragment extends BaseFragment {

    /**
     * Null after the system recreates the fragment, since only the arguments bundle survives;
     * setUserVisibleHint refills it from there.
     */
    private String mId;


    /**
     * The id is kept in arguments as well as on the field, so it is restored if the system
     * recreates the fragment.
     */
    public static AgencyMediaInformationFragment getInstance(String id) {
        AgencyMediaInformationFragment fragment = new AgencyMediaInformationFragment();
        fragment.mId = id;
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_agency_media_information;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {

    }

    /**
     * Only the switch to visible does any work here; a false hint just passes to the superclass.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (mId == null && getArguments() != null) {
                mId = getArguments().getString("id");
            }
            getData(mId);
        }
    }

    /**
     * Filled by the generated binding when the view is created and nulled on unbind, so they are
     * usable only between those two points.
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
    @BindView(R.id.we_chat_code)
    ComplaintItemView weChatCode;

    AgencyMediaInformation mMediaInformation;

    /**
     * The request is tied to the DESTROY_VIEW event, so a response that arrives after the view is
     * unbound is dropped.
     */
    private void getData(String id) {
        RetrofitHelper.getApiService()
                .getAgencyAgencyMediaInformation(id)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A response with null data leaves the rows as they were and reports no error.
                    if (response.getData() != null) {
                        mMediaInformation = response.getData();
                        bindData();
                    }
                }, e -> AgencyMediaInformationFragment.this.handleError(e));
    }

    private void bindData() {

        officialWebsite.setContent(mMediaInformation.getMedia().getOfficialWebsite(), "暂无");
        microWebsite.setContent(mMediaInformation.getMedia().getSite(), "暂无");
        tencentWebo.setContent(mMediaInformation.getMedia().getTencentWeibo(), "暂无");
        sinaWebo.setContent(mMediaInformation.getMedia().getSinaWeibo(), "暂无");
        weChatPublic.setContent(mMediaInformation.getMedia().getWechatPublic(), "暂无");

        // The QR row gets a one-element picture list only when the code address is non-empty;
        // otherwise it is not touched at all.
        if (!StringUtils.isEmpty(mMediaInformation.getMedia().getWechatQrCode())) {
            ArrayList<String> list = new ArrayList<>();
            list.add(mMediaInformation.getMedia().getWechatQrCode());
            weChatCode.setPictureList(list);
        }

    }

}
