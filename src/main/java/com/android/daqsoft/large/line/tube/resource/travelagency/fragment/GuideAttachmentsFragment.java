/*
 * Shows a guide's attachment images, fetched by id whenever the fragment becomes visible. The id
 * follows the same path as in the other detail fragments: getInstance stores it on the field and
 * in the arguments, and setUserVisibleHint restores it from the arguments when needed before
 * calling getData. When the response arrives on the main thread, getData dismisses the progress
 * indicator, keeps non-null data in guideAttachments and calls bindData. bindData turns each
 * comma-separated address string into a picture list for one of the rows.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.travelagency.bean.GuideAttachments;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * describe：导游附件信息
 */

public class GuideAttachmentsFragment extends BaseFragment {
    /**
     * Id for the attachment request, set through getInstance and kept in the arguments too.
     */
    private String mId;

    /**
     * Result of the latest successful request; bindData reads its contract, diploma and
     * language-certificate parts.
     */
    GuideAttachments guideAttachments;

    public static GuideAttachmentsFragment getInstance(String id) {
        GuideAttachmentsFragment branchDescribeInformationFragment = new GuideAttachmentsFragment();
        branchDescribeInformationFragment.mId = id;
        Bundle args = new Bundle();
        args.putString("id", id);
        branchDescribeInformationFragment.setArguments(args);
        return branchDescribeInformationFragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_guide_attachments;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void initView() {


    }

    /**
     * Each switch to visible sends a new request and rebinds on success.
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


    @BindView(R.id.contract_register_information)
    ComplaintItemView contractRegisterInformation;
    @BindView(R.id.study_certificate)
    ComplaintItemView studyCertificate;
    @BindView(R.id.language_certificate)
    ComplaintItemView languageCertificate;

    /**
     * Bound to the fragment's DESTROY event; failures go to handleError.
     */
    private void getData(String id) {
        RetrofitHelper.getApiService()
                .getGuideAttachments(id)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    ProgressUtils.dismissProgress();
                    if (response.getData() != null) {
                        guideAttachments = response.getData();
                        bindData();
                    }
                }, e -> GuideAttachmentsFragment.this.handleError(e));
    }

    /**
     * Only the address strings are tested for null, so the nested parts themselves must be
     * non-null. An address string such as "a.jpg,b.jpg," splits into ["a.jpg", "b.jpg"], because
     * split drops trailing empty strings. The array is wrapped by Arrays.asList and copied into a
     * new ArrayList, the same list type the other fragments pass to setPictureList.
     */
    private void bindData() {
        if (guideAttachments.getGuideContract().getContractUrl() != null) {
            String[] urls = guideAttachments.getGuideContract().getContractUrl().split(",");
            contractRegisterInformation.setPictureList(new ArrayList<String>(Arrays.asList(urls)));
        }
        if (guideAttachments.getGuideDiploma().getUrl() != null) {
            String[] urls = guideAttachments.getGuideDiploma().getUrl().split(",");
            studyCertificate.setPictureList(new ArrayList<String>(Arrays.asList(urls)));
        }
        if (guideAttachments.getGuideLanguageCertificate().getUrl() != null) {
            String[] urls = guideAttachments.getGuideLanguageCertificate().getUrl().split(",");
            languageCertificate.setPictureList(new ArrayList<String>(Arrays.asList(urls)));
        }

    }
}
