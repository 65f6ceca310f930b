/*
 * Loads one spot-check (双随机) record by id and shows its fields in a column of labelled rows.
 * initView takes the id from the intent extras and starts the request. The response arrives on the
 * main thread and is kept in randomEnterpriseInfo. bindData then copies it into the views and
 * turns the comma-separated upload string into a picture list. The request is tied to the activity
 * lifecycle, so it stops when the activity is destroyed.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.activity;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity;
import com.android.daqsoft.large.line.tube.common.pagination.StringUtils;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.management.agency.bean.AgencyRandomDetail;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Des:双随机抽取
 */

public class ResourceRandomFillDetailActivity extends BaseWithBackActivity {
    @BindView(R.id.term_number)
    ComplaintItemView termNumber;
    @BindView(R.id.area)
    ComplaintItemView area;
    @BindView(R.id.comply_name)
    ComplaintItemView complyName;
    @BindView(R.id.detail_address)
    ComplaintItemView detailAddress;
    @BindView(R.id.enforce_person)
    ComplaintItemView enforcePerson;
    @BindView(R.id.enforce_time)
    ComplaintItemView enforceTime;
    @BindView(R.id.enforce_status)
    ComplaintItemView enforceStatus;
    @BindView(R.id.enforce_description)
    ComplaintItemView enforceDescription;
    @BindView(R.id.random_add_attach)
    ComplaintItemView randomAddAttachment;


    /**
     * Holds the last detail received; it stays null until a successful response with data arrives.
     */
    private AgencyRandomDetail randomEnterpriseInfo;
    private String id;//详情ID

    @Override
    public int getLayoutId() {
        return R.layout.activity_resource_random_detail;
    }

    @Override
    public void initView() {
        super.initView();
        // The intent must carry extras containing the record id.
        id = getIntent().getExtras().getString("id");

        titleName.setText("抽检结果");

        //双随机详情
        getEnterpriseInfo(id);
    }

    //获取详情
    private void getEnterpriseInfo(String id) {
        RetrofitHelper.getApiService()
                .getTravelRandomsDetail(id)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((BaseResponse<AgencyRandomDetail> baseResponse) -> {
                    // There are three outcomes: code 0 with data stores and binds it; code 0 with
                    // empty data shows nothing and gives no message; any other code toasts the
                    // server's message. Stream errors go to handleError instead.
                    if (baseResponse.getCode() == 0 && ObjectUtils.isNotEmpty(baseResponse.getData())) {
                        randomEnterpriseInfo = baseResponse.getData();
                        //绑定数据
                        bindData();
                    } else if (baseResponse.getCode() != 0) {
                        ToastUtils.showShortCenter(baseResponse.getMessage());
                    }
                }, e -> handleError(e));
    }
    //绑定数据
    private void bindData() {
        if (randomEnterpriseInfo != null) {
            termNumber.setContent(randomEnterpriseInfo.getIssue());
            area.setContent(randomEnterpriseInfo.getRegion());
            complyName.setContent(randomEnterpriseInfo.getName());
            detailAddress.setContent(randomEnterpriseInfo.getAddress());
            enforcePerson.setContent(randomEnterpriseInfo.getEnforcerName());
            enforceTime.setContent(randomEnterpriseInfo.getEnforcerTime());
            enforceStatus.setContent(randomEnterpriseInfo.getCheckStatus());
            enforceDescription.setContent(randomEnterpriseInfo.getCheckContent());
            enforceStatus.setContent(randomEnterpriseInfo.getCheckName());
            enforceTime.setContent(randomEnterpriseInfo.getEnforcerTime());

            ArrayList<String> arrayList = new ArrayList<>();
            // The upload value is comma-separated, so "a.jpg,b.jpg" becomes two entries, while
            // "a.jpg," gives one because split drops trailing empty strings. An empty value leaves
            // the attachment row's picture list unset.
            if(!StringUtils.isEmpty(randomEnterpriseInfo.getUpload())){
                String[] split = randomEnterpriseInfo.getUpload().split(",");//字符串分割
                for (String arr : split) {
                    arrayList.add(arr);
                }
                randomAddAttachment.setPictureList(arrayList);
            }

        }
    }

}
