/*
 * Shows one hotel's basic record as read-only labelled rows. getInstance stores the resource code
 * in a field and in the fragment arguments. Whenever the base fragment reports the page visible,
 * getData re-reads the code from the arguments and requests the record on an IO thread. The reply
 * arrives on the main thread, and when its code is 0 it is kept in hotelBasic and written into the
 * bound ComplaintItemView rows by intiData. The rows are assigned by the matching view binding
 * class, so a reply can only be shown while the views are bound.
 */
package com.android.daqsoft.large.line.tube.resource.hotel.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.hotel.bean.HotelBasic;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.widget.LoadingDialog;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class HotelBaseInformationFragment extends BaseFragment {

    /**
     * Defaults to an empty string, so getData has a non-null fallback when no arguments are set.
     */
    private String                resourceCode = "";
    /**
     * Null until the first successful reply; intiData reads it without a check, so it may run only
     * after this is assigned.
     */
    private HotelBasic            hotelBasic   = null;
    @BindView (R.id.tv_name)
    ComplaintItemView             tvName;
    @BindView (R.id.tv_ywname)
    ComplaintItemView             tvYwname;
    @BindView (R.id.tv_type)
    ComplaintItemView             tvType;
    @BindView (R.id.tv_leve)
    ComplaintItemView             tvLeve;
    @BindView (R.id.tv_mannger_look)
    ComplaintItemView             tvManngerLook;
    @BindView (R.id.tv_biao_code)
    ComplaintItemView             tvBiaoCode;
    @BindView (R.id.tv_arrer)
    ComplaintItemView             tvArrer;
    @BindView (R.id.tv_address)
    ComplaintItemView             tvAddress;
    @BindView (R.id.tv_lat)
    ComplaintItemView             tvLat;
    @BindView (R.id.tv_of_scenic)
    ComplaintItemView             tvOfScenic;
    @BindView (R.id.tv_code)
    ComplaintItemView             tvCode;
    @BindView (R.id.tv_tecode)
    ComplaintItemView             tvTecode;
    @BindView (R.id.tv_xiaocode)
    ComplaintItemView             tvXiaocode;
    @BindView (R.id.tv_weicode)
    ComplaintItemView             tvWeicode;
    @BindView (R.id.tv_faceprople)
    ComplaintItemView             tvFaceprople;
    @BindView (R.id.tv_xinz)
    ComplaintItemView             tvXinz;
    @BindView (R.id.tv_source_state)
    ComplaintItemView             tvSourceState;
    /**
     * Although typed like the text rows, the four img fields are filled with setPictureList rather
     * than setContent.
     */
    @BindView (R.id.img_businessLicense)
    ComplaintItemView             imgBusinessLicense;
    @BindView (R.id.img_specation)
    ComplaintItemView             imgSpecation;
    @BindView (R.id.img_fire)
    ComplaintItemView             imgFire;
    @BindView (R.id.img_food)
    ComplaintItemView             imgFood;

    /**
     * Sets the field and also stores the code in the arguments, so it is carried across a
     * framework re-creation of the fragment.
     */
    public static HotelBaseInformationFragment getInstance(String resourceCode) {
        HotelBaseInformationFragment f = new HotelBaseInformationFragment();
        f.resourceCode = resourceCode;
        Bundle args = new Bundle();
        args.putString("resourceCode", resourceCode);
        f.setArguments(args);
        return f;
    }

    @Override
    protected void onVisible() {
        // Each visible event starts a new request, so returning to this page reloads the record
        // instead of reusing hotelBasic.
        super.onVisible();
        getData();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_hotel_basic;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {

    }

    private void intiData() {
        // Values come from two levels. Name, English name, sign code, address, coordinates, the
        // numbered codes, the legal representative and the certificates come from the nested hotel
        // object. Type, level, management, region, scenic area, registration type and status come
        // from hotelBasic itself.
        HotelBasic.HotelBean hotel = hotelBasic.getHotel();
        try {
            tvName.setContent(hotel.getName());
            tvYwname.setContent(hotel.getEnglishName());
            tvType.setContent(hotelBasic.getHotelType());
            tvLeve.setContent(hotelBasic.getHotelLevel());
            tvManngerLook.setContent(hotelBasic.getOperationManagement());
            tvBiaoCode.setContent(hotel.getSignCode());
            tvArrer.setContent(hotelBasic.getRegion());
            tvAddress.setContent(hotel.getAddress());
            // Both parts must pass isNotEmpty, and longitude is shown first: lng 104.06 with lat
            // 30.67 shows as "104.06,30.67". If either part is missing, the row shows the fixed
            // placeholder text.
            if (ObjectUtils.isNotEmpty(hotel.getLat()) && ObjectUtils.isNotEmpty(hotel.getLng())) {
                tvLat.setContent(hotel.getLng() + "," + hotel.getLat());
            } else {
                tvLat.setContent("暂无");
            }
            tvOfScenic.setContent(hotelBasic.getSceneryBlone());
            tvCode.setContent(hotel.getCreditCode());
            tvTecode.setContent(hotel.getPermitNumber());
            tvXiaocode.setContent(hotel.getFireNumber());
            tvWeicode.setContent(hotel.getFoodNumber());
            tvFaceprople.setContent(hotel.getLegalRepresent());
            tvXinz.setContent(hotelBasic.getRegistrationType());
            tvSourceState.setContent(hotelBasic.getStatus());
            imgBusinessLicense.setPictureList(hotel.getBusinessLicense());
            imgFire.setPictureList(hotel.getFireCertificate());
            imgFood.setPictureList(hotel.getFoodCertificate());
            imgSpecation.setPictureList(hotel.getSpecialLicense());
        }catch (Exception e){}
    }

    private void getData() {
        if (getArguments() != null) {
            // The argument wins, with the field only as the default. After the framework
            // re-creates the fragment the field is back to "", but the stored argument still holds
            // the code given to getInstance.
            resourceCode = getArguments().getString("resourceCode", resourceCode);
        }
        RetrofitHelper.getApiService()
                .getManagementHotelBasic(resourceCode)
                .compose(this.<BaseResponse<HotelBasic>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<HotelBasic>>() {
                    @Override
                    public void accept(BaseResponse<HotelBasic> hotelBasicBaseResponse) {
                        LoadingDialog.cancelDialogForLoading();
                        // Only code 0 replaces hotelBasic and refreshes the rows; any other code
                        // leaves the values already shown in place.
                        if (hotelBasicBaseResponse.getCode() == 0) {
                            hotelBasic = hotelBasicBaseResponse.getData();
                            intiData();
                        }
                    }
                }, e -> handleError(e));
    }
}
