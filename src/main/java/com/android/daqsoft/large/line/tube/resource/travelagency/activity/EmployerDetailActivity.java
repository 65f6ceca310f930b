/*
 * Shows one employee's details. initView takes the id from the launching intent's extras and
 * requests the record. When the response has code 0 and data, the record is kept in employerDetail
 * and bindData copies its fields into the labelled rows, including a picture list built from the
 * contract text. A non-zero code only shows the server's message, and failures go to handleError.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.travelagency.bean.EmployerDetail;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.StringUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;

public class EmployerDetailActivity extends BaseWithBackActivity {

    @BindView(R.id.index_title_rl)
    RelativeLayout indexTitleRl;
    private Bundle bundle;
    @BindView(R.id.name)
    ComplaintItemView name;
    @BindView(R.id.id_card)
    ComplaintItemView idCard;
    @BindView(R.id.sex)
    ComplaintItemView sex;
    @BindView(R.id.position)
    ComplaintItemView position;
    @BindView(R.id.study_certificate)
    ComplaintItemView studyCertificate;
    @BindView(R.id.resource_status)
    ComplaintItemView resourceStatus;
    @BindView(R.id.is_explain)
    ComplaintItemView isExplain;
    @BindView(R.id.contracts)
    ComplaintItemView contracts;

    @Override
    public void initView() {
        super.initView();
        titleName.setText("员工详情");
        // The intent must carry extras; if it has none, bundle is null and the following calls
        // throw.
        bundle = getIntent().getExtras();
        bundle.getString("resourceCode");
        String id = bundle.getString("id");
        getDeatil(id);
    }

    /**
     * Holds the last loaded record. bindData reads it, so it must be assigned first, as the
     * success handler does.
     */
    EmployerDetail employerDetail;

    private void getDeatil(String id) {
        // A progress bar is shown during the request, and the result is dropped once the activity
        // is destroyed. The call runs on the io scheduler and the callback runs on the main
        // thread, where the views are touched.
        RetrofitHelper.getApiService().getEmployerDetail(id)
                .compose(ProgressUtils.applyProgressBar(this, true))
                .compose(this.<BaseResponse<EmployerDetail>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    ProgressUtils.dismissProgress();
                    // With code 0 but empty data, nothing is shown or changed; a non-zero code
                    // only toasts the server's message.
                    if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getData())) {
                        if (response.getData() != null) {
                            employerDetail = response.getData();
                            bindData();
                        }
                    } else if (response.getCode() != 0) {
                        ToastUtils.showShortCenter(response.getMessage());
                    }

                }, throwable -> {
                    handleError(throwable);
                });
    }

    private void bindData() {
        name.setContent(employerDetail.getStaff().getName());
        idCard.setContent(employerDetail.getStaff().getIdNo());
        sex.setContent(employerDetail.getGender());
        position.setContent(employerDetail.getStaff().getPosition());
        studyCertificate.setContent(employerDetail.getEducation());
        resourceStatus.setContent(employerDetail.getStatus());
        // Only the exact text "1" shows as yes; any other value shows as no.
        isExplain.setContent(employerDetail.getStaff().getForeignAffairs().equals("1") ? "是" : "否");
        if (!StringUtils.isEmpty(employerDetail.getStaff().getContract())) {
            // The contract text is a comma-separated list: "a,b" gives two entries, and split
            // drops trailing empty entries, so "a,b," also gives two.
            String[] split = employerDetail.getStaff().getContract().split(",");
            ArrayList<String> imgUrls = new ArrayList<>(Arrays.asList(split));
            contracts.setPictureList(imgUrls);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_employer_detail;
    }
}
