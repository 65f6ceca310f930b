/*
 * Shows the read-only details of a complaint case, from acceptance number through destination,
 * travel way and the proof pictures. It can also show a supervise button that opens
 * SuperviseHandleActivity for the case. showSuperVise must be called before the view is
 * initialised, because initView reads the flag only once. Details may come before or after the
 * views are bound: setComplaintDetailBean and initView both call bindData, which fills the views
 * only when both exist.
 */
package com.android.daqsoft.large.line.tube.complaints.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.common.pagination.StringUtils;
import com.android.daqsoft.large.line.tube.complaints.Entity.ComplaintDetail;
import com.android.daqsoft.large.line.tube.complaints.activity.SuperviseHandleActivity;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.util.ActivityUtils;

import java.util.ArrayList;

/**
 * 案件详细信息，情况
 */

public class ComplaintDetailSituationFragment extends BaseFragment {


    @BindView(R.id.travel_way)
    ComplaintItemView travelWay;
    @BindView(R.id.accept_number)
    ComplaintItemView acceptNumber;
    @BindView(R.id.complaint_target)
    ComplaintItemView complaintTarget;
    @BindView(R.id.complaint_question)
    ComplaintItemView complaintQuestion;
    @BindView(R.id.complaint_reason)
    ComplaintItemView complaintReason;
    @BindView(R.id.case_belongs)
    ComplaintItemView caseBelongs;
    @BindView(R.id.destination)
    ComplaintItemView destination;
    @BindView(R.id.case_found)
    ComplaintItemView caseFound;
    @BindView(R.id.et_complaint_reason)
    ComplaintItemView etComplaintReason;
    @BindView(R.id.et_complaint_request)
    ComplaintItemView etComplaintRequest;
    @BindView(R.id.et_complaint_add_prove)
    ComplaintItemView etComplaintAddProve;
    @BindView(R.id.supervise)
    TextView supervise;
    @BindView(R.id.ll3)
    LinearLayout ll3;

    /**
     * Case being shown; null until setComplaintDetailBean is called.
     */
    ComplaintDetail.DetailsBean complaintDetailBean;
    /**
     * Read once in initView to show or hide the supervise button; later changes have no effect on
     * a view already created.
     */
    private boolean isSuperviseVisiable = false;

    @Override
    protected int getLayoutResource() {
        return R.layout.include_complaint_detail_situation;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        //督办按钮
        if (isSuperviseVisiable) {
            // The click passes the complaint id as a string, under the key id, to the started
            // activity.
            supervise.setVisibility(View.VISIBLE);
            supervise.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // Reads complaintDetailBean when the button is clicked, so a click before the
                // details are set does nothing.
                if (complaintDetailBean == null) return;
                bundle.putString("id", String.valueOf(complaintDetailBean.getComplaintId()));
                ActivityUtils.startActivity(SuperviseHandleActivity.class, bundle);
            });

        } else {
            supervise.setVisibility(View.GONE);
        }
        bindData();

    }

    public void showSuperVise(boolean visiable) {
        isSuperviseVisiable = visiable;
    }

    public void setComplaintDetailBean(ComplaintDetail.DetailsBean complaintDetailBean) {
        this.complaintDetailBean = complaintDetailBean;
        bindData();
    }

    /**
     * Guarding on acceptNumber covers all bound views, which the binding sets and clears together.
     */
    public void bindData() {
        if (complaintDetailBean != null && acceptNumber != null) {
            acceptNumber.setContent(complaintDetailBean.getAcceptNum());
            complaintTarget.setContent(complaintDetailBean.getTargetName());
            complaintQuestion.setContent(complaintDetailBean.getProblemName());
            complaintReason.setContent(complaintDetailBean.getReasonName());
            caseBelongs.setContent(complaintDetailBean.getCaseName());
            // A region beats a foreign value. With foreign X and a non-empty region, the shown
            // text is getDestinationName, not X or the region itself; if both are empty the view
            // gets an empty string.
            String destination1 = "";
            if (!StringUtils.isEmpty(complaintDetailBean.getDestinationForeign())){
                destination1 = complaintDetailBean.getDestinationForeign();
            }
            if (!StringUtils.isEmpty(complaintDetailBean.getDestinationRegion())){
                destination1 = complaintDetailBean.getDestinationName();
            }
            // Chosen the same way as the destination, from the service fields.
            String case_found = "";
            if (!StringUtils.isEmpty(complaintDetailBean.getServiceForeign())){
                case_found = complaintDetailBean.getServiceForeign();
            }
            if (!StringUtils.isEmpty(complaintDetailBean.getServiceRegion())){
                case_found = complaintDetailBean.getServiceName();
            }
            destination.setContent(destination1);
            caseFound.setContent(case_found);
            etComplaintReason.setContent(complaintDetailBean.getReasonDetail());
            etComplaintRequest.setContent(complaintDetailBean.getRequestMatter());
            // Vouchers are a comma-joined string, split into one entry per picture, so a,b gives
            // two entries; with none, the proof view is hidden rather than left empty.
            ArrayList<String> vouchers = new ArrayList<>();
            if (!StringUtils.isEmpty(complaintDetailBean.getVoucher())) {
                String[] s = complaintDetailBean.getVoucher().split(",");
                for (String voucher : s) {
                    vouchers.add(voucher);
                }
                etComplaintAddProve.setPictureList(vouchers);
            } else {
                etComplaintAddProve.setVisibility(View.GONE);
            }
            travelWay.setContent(complaintDetailBean.getTravelWayName());
        }


    }


}
