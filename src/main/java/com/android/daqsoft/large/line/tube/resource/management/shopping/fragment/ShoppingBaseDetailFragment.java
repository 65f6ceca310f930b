/*
 * Shows the basic profile of one shopping place. The resource code comes from the fragment
 * arguments, and a single request is made from initView. The callback fills eleven labelled rows
 * on the main thread. The request is bound to the fragment lifecycle until DESTROY, so a response
 * arriving after that is dropped. A non-zero response code leaves the rows untouched, and errors
 * go to the inherited handleError.
 */
package com.android.daqsoft.large.line.tube.resource.management.shopping.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.management.shopping.bean.ShoppingBasic;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.util.StringUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ShoppingBaseDetailFragment extends BaseFragment {

    @BindView(R.id.tv_name)
    ComplaintItemView tvName;
    @BindView(R.id.tv_chines_name)
    ComplaintItemView tvChinesName;
    @BindView(R.id.tv_chines_spell_name)
    ComplaintItemView tvChinesSpellName;
    @BindView(R.id.tv_english_name)
    ComplaintItemView tvEnglishName;
    @BindView(R.id.tv_type)
    ComplaintItemView tvType;
    @BindView(R.id.tv_code)
    ComplaintItemView tvCode;
    @BindView(R.id.tv_arrer)
    ComplaintItemView tvArrer;
    @BindView(R.id.tv_address)
    ComplaintItemView tvAddress;
    @BindView(R.id.tv_lat)
    ComplaintItemView tvLat;
    @BindView(R.id.tv_status)
    ComplaintItemView tvStatus;
    @BindView(R.id.tv_licence_number)
    ComplaintItemView tvLicenceNumber;


    /**
     * Empty by default; getInstance sets it, and initView overwrites it from the arguments before
     * the request is built.
     */
    private String resourceCode = "";

    /**
     * The code is also kept in the arguments, so a fragment the system recreates still requests
     * with it.
     */
    public static ShoppingBaseDetailFragment getInstance(String resourceCode) {
        ShoppingBaseDetailFragment fragment = new ShoppingBaseDetailFragment();
        fragment.resourceCode = resourceCode;
        Bundle args = new Bundle();
        args.putString("resourceCode", resourceCode);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dining_basic;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void initView() {
        // The stored argument wins, and the field serves only as the default when the key is
        // missing. After a recreation the field is back to "", but the argument still holds the
        // code, so the request still uses it.
        if (getArguments() != null) resourceCode = getArguments().getString("resourceCode", resourceCode);
        // Only these three rows get their label in code; the other rows keep whatever label the
        // layout gives them.
        tvName.setLabel("购物场所名称");
        tvType.setLabel("购物场所类型");
        tvAddress.setLabel("购物场所地址");
        // Called last, because the callback writes into the bound rows and needs the arguments
        // already read.
        getData();
    }

    private void getData() {

        // The call runs on the io scheduler and its result is delivered on the main thread, which
        // is required because the callback touches views.
        RetrofitHelper.getApiService()
                .getResourceShonpingBasic(resourceCode)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Any other code is ignored without any message, so the rows keep their
                    // previous content.
                    if (response.getCode() == 0) {
                        ShoppingBasic bean = response.getData();
                        ShoppingBasic.ShoppingBean shopping = bean.getShopping();

                        tvName.setContent(shopping.getName());
                        tvChinesName.setContent(shopping.getShortName());
                        tvChinesSpellName.setContent(shopping.getPinyinName());
                        tvEnglishName.setContent(shopping.getEnglishName());
                        // Type and status are read from the outer bean, while the other values
                        // come from the nested shopping record.
                        tvType.setContent(bean.getShoppingType());
                        tvArrer.setContent(shopping.getRegion());
                        tvAddress.setContent(shopping.getAddress());
                        tvStatus.setContent(bean.getStatus());
                        // The licence row and the code row further down both show the credit code.
                        tvLicenceNumber.setContent(shopping.getCreditCode());

                        // Coordinates appear only when both parts are non-empty, longitude first.
                        // For example, longitude "104.06" with latitude "30.67" gives
                        // "104.06,30.67". If either part is empty, the row gets null.
                        if (!StringUtils.isEmpty(shopping.getLatitude()) && !StringUtils.isEmpty(shopping.getLongitude())) {
                            tvLat.setContent(shopping.getLongitude() + "," + shopping.getLatitude());
                        } else {
                            tvLat.setContent(null);
                        }

                        tvCode.setContent(shopping.getCreditCode());
                    }
                }, this::handleError);
    }
}
