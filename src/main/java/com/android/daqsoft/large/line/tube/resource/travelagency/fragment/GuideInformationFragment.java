/*
 * Shows one guide's detail, fetched by id, in three collapsible sections: personal information, a
 * list of language entries, and certificates. initView sets up the language list adapter and then
 * starts the request in getDeatil. The response arrives on the main thread, is kept in guideDetail
 * and is copied into the views by bindData. bindData relies on mAdapter, so the request must not
 * start before initView has created the adapter. A click on a section header runs onViewClicked,
 * which shows or hides that section and its divider and swaps the header's right-side arrow icon.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.complaints.fragment.dealFragments.BaseDealFragment;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.travelagency.bean.GuideDetail;
import com.android.daqsoft.large.line.tube.view.ArcImageView;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.android.daqsoft.large.line.tube.view.ItemView;
import com.bumptech.glide.Glide;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.StringUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class GuideInformationFragment extends BaseDealFragment {

    @BindView(R.id.diver1)
    View diver1;
    @BindView(R.id.diver2)
    View diver2;
    @BindView(R.id.diver3)
    View diver3;
    @BindView(R.id.label_information)
    TextView labelInformation;
    @BindView(R.id.tv_name)
    ItemView tvName;
    @BindView(R.id.tv_name_pinyin_first)
    ItemView tvNamePinyinFirst;
    @BindView(R.id.tv_name_pinyin_last)
    ItemView tvNamePinyinLast;
    @BindView(R.id.tv_nation)
    ItemView tvNation;
    @BindView(R.id.avatar)
    ArcImageView avatar;
    @BindView(R.id.card_number)
    ComplaintItemView cardNumber;
    @BindView(R.id.card_effect_time)
    ComplaintItemView cardEffectTime;
    @BindView(R.id.birth_place)
    ComplaintItemView birthPlace;
    @BindView(R.id.birth_date)
    ComplaintItemView birthDate;
    @BindView(R.id.contact_phone)
    ComplaintItemView contactPhone;
    @BindView(R.id.card_photo)
    ComplaintItemView cardPhoto;
    @BindView(R.id.personal_info)
    LinearLayout personalInfo;
    @BindView(R.id.label_language)
    TextView labelLanguage;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.label_certificates)
    TextView labelCertificates;
    @BindView(R.id.certificate_number)
    ComplaintItemView certificateNumber;
    @BindView(R.id.certificate_organize)
    ComplaintItemView certificateOrganize;
    @BindView(R.id.certificate_date)
    ComplaintItemView certificateDate;
    @BindView(R.id.certificate_level)
    ComplaintItemView certificateLevel;
    @BindView(R.id.certificate_qualification_number)
    ComplaintItemView certificateQualificationNumber;
    @BindView(R.id.certificate_effete_date)
    ComplaintItemView certificateEffeteDate;
    @BindView(R.id.certificate_photo)
    ComplaintItemView certificatePhoto;
    @BindView(R.id.certificate_info)
    LinearLayout certificateInfo;
    @BindView(R.id.sex_icon)
    ImageView sexIcon;
    /**
     * Created in initView with no data; bindData replaces its contents with the guide's language
     * entries.
     */
    private BaseQuickAdapter<GuideDetail.LanguagesBean, BaseViewHolder> mAdapter;

    /**
     * Last successful response payload; set only in getDeatil's success branch and read by
     * bindData.
     */
    GuideDetail guideDetail;
    /**
     * Request key; set by getInstance, or restored from the arguments in initView when the field
     * is null, as after the system recreates the fragment through its no-arg constructor.
     */
    private String id;

    /**
     * The id is set on a field and also kept in arguments, so it survives when the system recreates
     * the fragment; it is read only by initView.
     */
    public static GuideInformationFragment getInstance(String id){
        GuideInformationFragment guideInformationFragment=new GuideInformationFragment();
        guideInformationFragment.id=id;
        Bundle args=new Bundle();
        args.putString("id",id);
        guideInformationFragment.setArguments(args);
        return guideInformationFragment;
    }
    @Override
    protected void initView() {
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row maps one language entry: language and level go through plain setText, while
        // date and certificate number go through the row's ItemView setContent.
        mAdapter=new BaseQuickAdapter<GuideDetail.LanguagesBean, BaseViewHolder>(R.layout.item_guide_laguage,null) {
            @Override
            protected void convert(BaseViewHolder helper, GuideDetail.LanguagesBean item) {
                helper.setText(R.id.tv_name,item.getLang());
                helper.setText(R.id.tv_level,item.getLevel());
                ((ItemView)helper.getView(R.id.tv_date)).setContent(item.getDate());
                ((ItemView)helper.getView(R.id.tv_number)).setContent(item.getCertNo());
            }
        };
        // Once the adapter is attached, id falls back to the "id" argument only if the field is
        // still null; if neither is set, getDeatil is still called with null.
        recycler.setAdapter(mAdapter);
        //请求数据
        if(id==null&&getArguments()!=null)id=getArguments().getString("id");
        getDeatil(id);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_guide_information;
    }



    @OnClick({R.id.label_information, R.id.label_language, R.id.label_certificates})
    public void onViewClicked(View view) {
        // drawable and drawable2 are the two right-hand arrow states: a collapsing section gets
        // drawable and an expanding one gets drawable2, while each header keeps its own left icon.
        Drawable drawable = getActivity().getResources().getDrawable(R.mipmap.tsxq_zhankai);
        Drawable drawable2 = getActivity().getResources().getDrawable(R.mipmap.tsxq_shousuo);
        switch (view.getId()) {
            case R.id.label_information:
                 Drawable nomal = getActivity().getResources().getDrawable(R.mipmap.gerenzhongxin_tuxing);
                // isShown is true only when the section and all its ancestors are visible, so a
                // section inside a hidden parent counts as collapsed and the click expands it.
                if (personalInfo.isShown()) {
                    labelInformation.setCompoundDrawablesWithIntrinsicBounds(nomal, null, drawable, null);
                    diver1.setVisibility(View.GONE);
                    personalInfo.setVisibility(View.GONE);
                } else {
                    labelInformation.setCompoundDrawablesWithIntrinsicBounds(nomal, null, drawable2, null);
                    diver1.setVisibility(View.VISIBLE);
                    personalInfo.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.label_language:
                Drawable nomal2 = getActivity().getResources().getDrawable(R.mipmap.yuyan);
                // Same toggle as the personal section, with the language list itself as the
                // section body.
                if (recycler.isShown()) {
                    diver2.setVisibility(View.GONE);
                    labelLanguage.setCompoundDrawablesWithIntrinsicBounds(nomal2, null, drawable, null);
                    recycler.setVisibility(View.GONE);
                } else {
                    labelLanguage.setCompoundDrawablesWithIntrinsicBounds(nomal2, null, drawable2, null);
                    diver2.setVisibility(View.VISIBLE);
                    recycler.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.label_certificates:
                Drawable nomal3 = getActivity().getResources().getDrawable(R.mipmap.zhengjian);
                // Same toggle, with the certificate block as the body and diver3 as its divider.
                if (certificateInfo.isShown()) {
                    diver3.setVisibility(View.GONE);
                    certificateInfo.setVisibility(View.GONE);
                    labelCertificates.setCompoundDrawablesWithIntrinsicBounds(nomal3, null, drawable, null);
                } else {
                    labelCertificates.setCompoundDrawablesWithIntrinsicBounds(nomal3, null, drawable2, null);
                    diver3.setVisibility(View.VISIBLE);
                    certificateInfo.setVisibility(View.VISIBLE);
                }
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the base class; no request code is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Subscribes on the IO scheduler and delivers on the main thread so bindData can touch views;
     * bindUntilEvent(DESTROY) disposes the subscription when the fragment is destroyed, so a late
     * response never reaches released views.
     */
    private void getDeatil(String id) {
        RetrofitHelper.getApiService()
                .getGuideDetail(id)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((BaseResponse<GuideDetail> response) -> {
                    // The progress dialog is dismissed for every response, before its code is
                    // checked; the error consumer does not dismiss it here.
                    ProgressUtils.dismissProgress();
                    // Binds only when code is 0 and data is non-empty; code 0 with empty data
                    // leaves the screen untouched and shows no message, while any other code shows
                    // the server's message as a toast.
                    if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getData())) {
                        if (response.getData() != null) {
                            guideDetail = response.getData();
                            //绑定数据
                            bindData();
                        }
                    } else {
                        if (response.getCode() != 0)
                            ToastUtils.showShortCenter(response.getMessage());
                    }
                }, e -> handleError(e));
    }

    /**
     * Copies the stored detail into the views; most values come from guideDetail.getGuide(), while
     * ethnic group, guide level and languages are read from guideDetail itself.
     */
    private void bindData() {
        tvName.setContent(guideDetail.getGuide().getName());
        tvNamePinyinFirst.setContent(guideDetail.getGuide().getPinyinLastName());
        tvNamePinyinLast.setContent(guideDetail.getGuide().getPinyinFirstName());
        tvNation.setContent(guideDetail.getEthnic());
        // Only the exact string "gender_1" selects the dcy_zh_girl icon; any other value, null
        // included, gets dcy_zh_boy.
        if ("gender_1".equals(guideDetail.getGuide().getGender())) {
            sexIcon.setImageResource(R.mipmap.dcy_zh_girl);
        } else {
            sexIcon.setImageResource(R.mipmap.dcy_zh_boy);
        }
        // The placeholder shows while the photo loads.
        Glide.with(getContext()).load(guideDetail.getGuide().getPhoto()).placeholder(R.mipmap.common_image_head_default).into(avatar);
        //身份证
        cardNumber.setContent(guideDetail.getGuide().getIdNo());
        cardEffectTime.setContent(guideDetail.getGuide().getIdCardEnd());
        //户籍
        birthPlace.setContent(guideDetail.getGuide().getBirthplace());
        birthDate.setContent(guideDetail.getGuide().getBirthday());
        //电话
        contactPhone.setContent(guideDetail.getGuide().getPhone());
        //身份证照片
        ArrayList<String>  ids=new ArrayList<>();
        // Only non-empty card image entries are added, positive side first, so the list holds
        // zero, one or two items; if only the negative side is set, it holds just that one.
        if(!StringUtils.isEmpty(guideDetail.getGuide().getIdCardPositive()))ids.add(guideDetail.getGuide().getIdCardPositive());
        if(!StringUtils.isEmpty(guideDetail.getGuide().getIdCardNegative()))ids.add(guideDetail.getGuide().getIdCardNegative());
        cardPhoto.setPictureList(ids);
        // Replaces the adapter's rows with this guide's language entries.
        mAdapter.setNewData(guideDetail.getLanguages());
        //证件信息
        certificateNumber.setContent(guideDetail.getGuide().getCertificateNo());
        certificateOrganize.setContent(guideDetail.getGuide().getIssuingAuthority());
        certificateDate.setContent(guideDetail.getGuide().getQuCertificateIssueDate());
        certificateLevel.setContent(guideDetail.getGuideLevel());
        certificateQualificationNumber.setContent(guideDetail.getGuide().getGuideNumber());
        // The validity period is shown as start + "至" + end, so start A and end B give "A至B"; if
        // either end is empty, the field is set to null instead of showing half a range.
        if(!StringUtils.isEmpty(guideDetail.getGuide().getInformationCardStart()) && !StringUtils.isEmpty(guideDetail.getGuide().getInformationCardEnd())){
            certificateEffeteDate.setContent(guideDetail.getGuide().getInformationCardStart()+"至"+guideDetail.getGuide().getInformationCardEnd());
        }else{
            certificateEffeteDate.setContent(null);
        }
        // Certificate images follow the same rule as the card images: non-empty entries only,
        // positive before negative.
        ArrayList<String>  imgs=new ArrayList<>();
        if(!StringUtils.isEmpty(guideDetail.getGuide().getCertificatePositive()))imgs.add(guideDetail.getGuide().getCertificatePositive());
        if(!StringUtils.isEmpty(guideDetail.getGuide().getCertificateNegative()))imgs.add(guideDetail.getGuide().getCertificateNegative());
        certificatePhoto.setPictureList(imgs);

    }
}
