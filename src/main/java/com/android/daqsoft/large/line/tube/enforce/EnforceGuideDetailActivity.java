/*
 * Shows one guide report fetched by id: the reporter, phone, trip, reason, place, time, content
 * and voucher pictures, plus the handling result once the report is handled. initView reads the id
 * from the launching intent. onResume fetches the details every time the screen comes to the
 * front, so returning from the handling screen refreshes what is shown. A successful response
 * fills the views through setDetails. The handle button appears only for unhandled reports and
 * only to users whose saved userTypeCode is ZFRY, and it opens HandleGuideReportActivity with the
 * same id.
 */
package com.android.daqsoft.large.line.tube.enforce;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.enforce.entity.GuideReportDetailsEntity;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 导游举报详情：举报内容和凭证，已处理时显示处理结果；执法人员可对未处理的举报去处理
 */
public class EnforceGuideDetailActivity extends BaseActivity {

    @BindView(R.id.enforce_guide_detail_title)
    HeadView enforceGuideDetailTitle;
    @BindView(R.id.enforce_guide_detail_informant)
    ComplaintItemView enforceGuideDetailInformant;//举报人
    @BindView(R.id.enforce_guide_detail_phone)
    ComplaintItemView enforceGuideDetailPhone;//联系电话
    @BindView(R.id.enforce_guide_detail_line)
    ComplaintItemView enforceGuideDetailLine;//所属行程
    @BindView(R.id.enforce_guide_detail_reason)
    ComplaintItemView enforceGuideDetailReason;//举报原因
    @BindView(R.id.enforce_guide_detail_address)
    ComplaintItemView enforceGuideDetailAddress;//事发地点
    @BindView(R.id.enforce_guide_detail_time)
    ComplaintItemView enforceGuideDetailTime;//举报时间
    @BindView(R.id.enforce_guide_detail_content)
    ComplaintItemView enforceGuideDetailContent;//举报内容
    @BindView(R.id.enforce_guide_detail_voucher)
    ComplaintItemView enforceGuideDetailVoucher;//举报凭证
    @BindView(R.id.ll_handle_result)
    LinearLayout llHandleResult;
    @BindView(R.id.enforce_guide_detail_handle_result)
    ComplaintItemView enforceGuideDetailHandleResult;//处理结果
    @BindView(R.id.enforce_guide_detail_handle_voucher)
    ComplaintItemView enforceGuideDetailHandleVoucher;//处理凭证
    @BindView(R.id.enforce_guide_detail_handle)
    TextView enforceGuideDetailHandle;

    /**
     * Starts empty and is replaced in initView by the intent's id extra, which is null if the
     * launcher did not set one; both the request and the handle button reuse this value.
     */
    String id = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_enforce_guide_detail;
    }

    @Override
    public void initView() {
        enforceGuideDetailTitle.setTitle("举报详情");
        id = getIntent().getStringExtra("id");
        // Both voucher views receive this activity before setDetails sets any pictures on them.
        enforceGuideDetailVoucher.setActivity(this);
        enforceGuideDetailHandleVoucher.setActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 处理完回到这里时重新取，显示处理结果
        getReportDetails();
    }

    public void getReportDetails() {
        // The request is disposed when the activity is destroyed, runs on an IO thread, and
        // delivers its response on the main thread, where the views are written.
        RetrofitHelper.getApiService().getTeamLawGuideReportDetails(id)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(ProgressUtils.applyProgressBar(this, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<GuideReportDetailsEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<GuideReportDetailsEntity> response) {
                        // Details are shown only when the code is 0 and data is present; a code of
                        // 0 with empty data falls into the toast branch, and the screen keeps
                        // whatever it showed before.
                        if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getData())) {
                            setDetails(response.getData());
                        } else {
                            ToastUtils.showShortCenter(response.getMessage());
                        }
                    }
                });
    }

    private void setDetails(GuideReportDetailsEntity data) {
        enforceGuideDetailInformant.setContent(data.getInformant());
        enforceGuideDetailPhone.setContent(data.getPhone());
        enforceGuideDetailLine.setContent(data.getLineName());
        enforceGuideDetailReason.setContent(data.getReasonName());
        enforceGuideDetailAddress.setContent(data.getAddress());
        enforceGuideDetailTime.setContent(data.getCreateTime());
        enforceGuideDetailContent.setContent(data.getContent());
        enforceGuideDetailVoucher.setPictureList(data.getVoucher());
        // isHandle 1 = 已处理
        if (data.getIsHandle() == 1) {
            llHandleResult.setVisibility(View.VISIBLE);
            enforceGuideDetailHandleResult.setContent(data.getHandleResult());
            enforceGuideDetailHandleVoucher.setPictureList(data.getHandleVoucher());
            enforceGuideDetailHandle.setVisibility(View.GONE);
        } else {
            llHandleResult.setVisibility(View.GONE);
            // The handle button is visible only when the saved user type equals ZFRY; any other
            // type, or a missing one, hides it.
            enforceGuideDetailHandle.setVisibility("ZFRY".equals(SPUtils.getInstance().getString("userTypeCode")) ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick(R.id.enforce_guide_detail_handle)
    public void onViewClicked(View view) {
        // Passes the same report id to the handling screen under the key id, the same key this
        // screen reads from its own intent.
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        ActivityUtils.startActivity(HandleGuideReportActivity.class, bundle);
    }
}
