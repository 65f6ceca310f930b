/*
 * Shows the basic details of one public toilet resource, fetched by its resource code. getInstance
 * stores the code both in a field and in the arguments. initView reads the code back from the
 * arguments and passes it to getData. getData requests the record on an IO thread and delivers the
 * response on the main thread, tied to the fragment's DESTROY event. On a successful response it
 * keeps the data in toilet and calls bindData, which copies values from the response and its
 * nested bean into the bound item views.
 */
package com.android.daqsoft.large.line.tube.resource.management.toilet.fragment;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.Unbinder;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.management.toilet.Toilet;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.util.StringUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * <pre>
 *             公共厕所 详情基本信息页面 Fragment
 * </pre>
 */
public class ToiletDetailFragment extends BaseFragment {

    @BindView(R.id.driver_name)
    ComplaintItemView driverName;
    @BindView(R.id.scenic)
    ComplaintItemView scenic;
    @BindView(R.id.area)
    ComplaintItemView area;
    @BindView(R.id.address)
    ComplaintItemView address;
    @BindView(R.id.type)
    ComplaintItemView type;
    @BindView(R.id.star)
    ComplaintItemView star;
    @BindView(R.id.longitude_and_latitude)
    ComplaintItemView longitudeAndLatitude;
    @BindView(R.id.standard)
    ComplaintItemView standard;
    @BindView(R.id.seat)
    ComplaintItemView seat;
    @BindView(R.id.status)
    ComplaintItemView status;


    /**
     * Starts as "" and is set first by getInstance, then overwritten in initView from the
     * arguments.
     */
    private String resourceCode = "";
    /**
     * The code is also kept in the arguments, so it survives the fragment being recreated by
     * the system.
     */
    public static ToiletDetailFragment getInstance(String resourceCode) {
        ToiletDetailFragment fragment = new ToiletDetailFragment();
        fragment.resourceCode = resourceCode;
        Bundle args = new Bundle();
        args.putString("resourceCode", resourceCode);
        fragment.setArguments(args);
        return fragment;
    }
    Unbinder unbinder;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_toilet_basic;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Holds the last successful response, which bindData reads from; it stays null until a request
     * succeeds.
     */
    Toilet toilet;

    @Override
    protected void initView() {
        // When arguments exist but have no "resourceCode" key, the field becomes "" rather than
        // keeping the value getInstance set; when there are no arguments, the field is left as it
        // was.
        if (getArguments() != null) {
            resourceCode = getArguments().getString("resourceCode", "");
        }
        getData(resourceCode);
    }

    private void getData(String resourceCode) {
        // bindUntilEvent disposes the request at DESTROY, so no response is delivered after that.
        // observeOn(mainThread) is needed because bindData writes to views.
        RetrofitHelper.getApiService().getResourceToiletBasic(resourceCode)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only code 0 with non-null data reaches the views; any other code does
                    // nothing. Stream errors, including an exception thrown inside this consumer,
                    // go to handleError.
                    if (response.getCode() == 0&&response.getData() != null)  {
                        toilet = response.getData();
                        bindData();
                    }
                }, e -> handleError(e));
    }

    private void bindData() {
        // Name, region, address, coordinates, charges and scale come from the nested bean; scenic
        // area, type, level and status come from the top-level object. getToilet() must return
        // non-null, or the next line throws.
        Toilet.ToiletBean toiletBean = toilet.getToilet();
        driverName.setContent(toiletBean.getName());
        scenic.setContent(toilet.getBelongscen() );
        area.setContent(toiletBean.getRegion() );
        address.setContent(toiletBean.getAddress());
        type.setContent(toilet.getTietlType());
        star.setContent(toilet.getToiletlevel());
        // Both coordinates must be non-empty; longitude goes first. For example, lng "104.06" and
        // lat "30.67" show as "104.06,30.67". If either is empty, the view receives null.
        if (!StringUtils.isEmpty(toiletBean.getLat())&&!StringUtils.isEmpty(toiletBean.getLng())) {
            longitudeAndLatitude.setContent(toiletBean.getLng() + "," + toiletBean.getLat());
        }else{
            longitudeAndLatitude.setContent(null);
        }
        standard.setContent(toiletBean.getCharges());
        seat.setContent(toiletBean.getScale());
        // Status is the only field here given a second argument, "暂无".
        status.setContent(toilet.getStatus(),"暂无");

    }
}
