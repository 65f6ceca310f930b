/*
 * Displays a complaint's visitor details by filling a fixed set of labelled rows from a
 * VisitorInfoBean. The layout is bound before any data arrives, and initView does nothing. Data
 * comes in through setVisitorInfoBean, which stores the bean and has bindData copy its fields into
 * the rows. bindData also hides the team row and the certificate rows depending on flags in the
 * bean.
 */
package com.android.daqsoft.large.line.tube.complaints.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.common.pagination.StringUtils;
import com.android.daqsoft.large.line.tube.complaints.Entity.ComplaintDetail;
import com.android.daqsoft.large.line.tube.complaints.Entity.WebComplaintDetail;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.base.BaseFragment;

/**
 * 游客信息
 */
public class ComplaintVisitorInformationFragment extends BaseFragment {
    @BindView(R.id.complaint_source)
    ComplaintItemView complaintSource;
    @BindView(R.id.complaint_person)
    ComplaintItemView complaintPerson;
    @BindView(R.id.complaint_sex)
    ComplaintItemView complaintSex;
    @BindView(R.id.complaint_contact_phone)
    ComplaintItemView complaintContactPhone;
    @BindView(R.id.complaint_contact_address)
    ComplaintItemView complaintContactAddress;
    @BindView(R.id.complaint_contract_data)
    ComplaintItemView complaintContractData;
    @BindView(R.id.has_team)
    ComplaintItemView hasTeam;
    @BindView(R.id.has_v_card)
    ComplaintItemView hasVCard;
    @BindView(R.id.card_type)
    ComplaintItemView cardType;
    @BindView(R.id.card_number)
    ComplaintItemView cardNumber;
    @BindView(R.id.travel_type)
    ComplaintItemView travelType;
    @BindView(R.id.visitor_source)
    ComplaintItemView visitorSource;
    @BindView(R.id.complaint_time)
    ComplaintItemView complaintTime;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    /**
     * Holds the last bean passed in; while it is null, bindData leaves the rows untouched.
     */
    ComplaintDetail.VisitorInfoBean visitorInfoBean;

    @Override
    protected int getLayoutResource() {
        return R.layout.include_complaint_visitor_information;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {

    }

    /**
     * Call this only after the views are bound, because bindData writes to them straight away.
     */
    public void setVisitorInfoBean(ComplaintDetail.VisitorInfoBean visitorInfoBean) {
        this.visitorInfoBean = visitorInfoBean;
        bindData();
    }

    private void bindData() {

        if (visitorInfoBean == null) {
            return;
        }
        complaintSource.setContent(visitorInfoBean.getSource());
        complaintPerson.setContent(visitorInfoBean.getName());
        complaintSex.setContent(visitorInfoBean.getSex());
        complaintContactPhone.setContent(visitorInfoBean.getPhone());
        complaintContactAddress.setContent(visitorInfoBean.getVisitorAddress());
        complaintContractData.setContent(visitorInfoBean.getContractDate());

        // A ShowType of "1" fills the team row with its number; for example, team id 12 gives
        // "是，编号为12". Any other value hides the row, and a later call does not make it visible
        // again.
        if (visitorInfoBean.getShowType().equals("1")) {
            hasTeam.setContent("是，编号为" + visitorInfoBean.getTeamId());
        } else {
            hasTeam.setVisibility(View.GONE);
        }

        // A NeedCertificates value of "0" makes this row read 否 and hides the type and number
        // rows. Any other value makes it read 是 and shows them.
        hasVCard.setContent(visitorInfoBean.getNeedCertificates().equals("0") ? "否" : "是");

        cardType.setVisibility(visitorInfoBean.getNeedCertificates().equals("0") ? View.GONE : View.VISIBLE);
        cardNumber.setVisibility(visitorInfoBean.getNeedCertificates().equals("0") ? View.GONE : View.VISIBLE);

        cardType.setContent(visitorInfoBean.getCertificatesName());
        cardNumber.setContent(visitorInfoBean.getCertificatesNum());

        travelType.setContent(visitorInfoBean.getTravelTypeName());
        // The foreign-origin value takes precedence, and the visitor name is used only when that
        // value is empty.
        visitorSource.setContent(StringUtils.isEmpty(visitorInfoBean.getVisitorForeign())?visitorInfoBean.getVisitorName():visitorInfoBean.getVisitorForeign());
        complaintTime.setContent(visitorInfoBean.getComplaintDate());
    }

    public void setWebComplaintDetile(WebComplaintDetail webComplaintDetile) {

    }
}
