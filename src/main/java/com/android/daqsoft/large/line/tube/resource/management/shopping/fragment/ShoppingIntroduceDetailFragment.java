/*
 * Shows the introduction section of one shopping place: opening hours, parking spaces,
 * introduction text, special products, surroundings and a logo. initView restores the resource
 * code from the arguments and makes one request bound to the fragment lifecycle until DESTROY. A
 * response with code 0 fills six rows on the main thread. Any other code changes nothing, and
 * errors go to the inherited handleError.
 */
package com.android.daqsoft.large.line.tube.resource.management.shopping.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.management.shopping.bean.ShoppingIntroduce;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ShoppingIntroduceDetailFragment extends BaseFragment {


    @BindView(R.id.tv_open_time)
    ComplaintItemView tvOpenTime;
    @BindView(R.id.tv_parking_number)
    ComplaintItemView tvParkingNumber;
    @BindView(R.id.tv_info)
    ComplaintItemView tvInfo;
    @BindView(R.id.tv_service_project)
    ComplaintItemView tvServiceProject;
    @BindView(R.id.tv_around)
    ComplaintItemView tvAround;
    @BindView(R.id.img_logo)
    ComplaintItemView imgLogo;


    /**
     * Empty by default; set through getInstance and restored from the arguments after recreation.
     */
    private String resourceCode = "";

    /**
     * Stores the code both in the field and in the arguments. initView reads the arguments, so the
     * value survives recreation.
     */
    public static ShoppingIntroduceDetailFragment getInstance(String resourceCode) {
        ShoppingIntroduceDetailFragment fragment = new ShoppingIntroduceDetailFragment();
        fragment.resourceCode = resourceCode;
        Bundle args = new Bundle();
        args.putString("resourceCode", resourceCode);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_shopping_introduce;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void initView() {
        // The argument wins; the field is used only when the key is missing.
        if (getArguments() != null) resourceCode = getArguments().getString("resourceCode", resourceCode);
        // Runs after the views are bound, because the callback writes into them.
        getData();

    }

    private void getData() {

        // Subscribed on the io scheduler and observed on the main thread, since the callback
        // updates views.
        RetrofitHelper.getApiService()
                .getResourceShonpingIntroduce(resourceCode)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only code 0 updates the rows; other codes are dropped without feedback.
                    if (response.getCode() == 0) {
                        ShoppingIntroduce.ShoppingBean shopping = response.getData().getShopping();
                        tvOpenTime.setContent(shopping.getBusinessHours());
                        // The unit "个" is passed separately, so the raw string from the record is
                        // not altered here.
                        tvParkingNumber.setContentWithUnit(shopping.getParkingSpaces(), "个");
                        tvInfo.setContent(shopping.getIntroduction());
                        tvAround.setContent(shopping.getSurroundingInfo());
                        // The special-product text is shown in the row bound as the
                        // service-project field.
                        tvServiceProject.setContent(shopping.getSpecialProduct());
                        // The logo string goes to the picture-list setter unchanged, so that view
                        // decides how to split or load it.
                        imgLogo.setPictureList(shopping.getLogo());
                    }
                }, this::handleError);
    }
}
