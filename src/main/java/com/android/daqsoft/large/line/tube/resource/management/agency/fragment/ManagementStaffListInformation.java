/*
 * Shows either a guide list or a staff list for one id in a shared frame, switched by a radio
 * group. getInstance stores the id and resource type in the arguments, and hideGuide optionally
 * adds a flag that removes the guide tab. initView restores all three values, adds both children
 * in one transaction and installs the switching listener. onVisible then selects the starting tab,
 * which is the staff list when the guide is hidden and the guide list otherwise.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.view.MyRadioButton;
import com.example.tomasyb.baselib.base.BaseFragment;

public class ManagementStaffListInformation extends BaseFragment {
    @BindView(R.id.rb_guid)
    MyRadioButton rbGuid;
    @BindView(R.id.rb_other_staff)
    MyRadioButton rbOtherStaff;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    FragmentManager manager;
    FragmentTransaction transaction;

    GuidListFragment guidListFragment;

    StaffListFragment staffListFragment;
    private String mId;
    private String resourcType;

    /**
     * mId and resourcType are also kept in the arguments, so they survive if the system recreates
     * the fragment.
     */
    public static ManagementStaffListInformation getInstance(String id, String resourcType) {
        ManagementStaffListInformation administrativePunishmentListFragment = new ManagementStaffListInformation();
        administrativePunishmentListFragment.mId = id;
        administrativePunishmentListFragment.resourcType = resourcType;
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("resourcType", resourcType);
        administrativePunishmentListFragment.setArguments(args);
        return administrativePunishmentListFragment;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * This is a boxed Boolean; it starts false and is overwritten from the arguments in initView.
     */
    private Boolean hideGuide = false;

    /**
     * This writes into the same arguments Bundle that getInstance set, so the flag survives
     * recreation. It returns this for chaining, as in getInstance(id, type).hideGuide().
     */
    public ManagementStaffListInformation hideGuide() {
        hideGuide = true;
        if (getArguments() != null) getArguments().putBoolean("hideGuide", true);
        return this;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // With the guide hidden, the whole radio group is removed and the staff tab is forced, so
        // only the staff list can appear.
        if (hideGuide) {
            rgType.setVisibility(View.GONE);
            rgType.check(R.id.rb_other_staff);
        } else
            rgType.check(R.id.rb_guid);
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            mId = getArguments().getString("id", mId);
            resourcType = getArguments().getString("resourcType", resourcType);
            // A missing key keeps the current field value, so an instance made without hideGuide
            // stays false.
            hideGuide = getArguments().getBoolean("hideGuide", hideGuide);
        }
        manager = getChildFragmentManager();
        transaction = manager.beginTransaction();
        guidListFragment = GuidListFragment.getInstance(mId);
        transaction.add(R.id.frame_content, guidListFragment);

        // The guide list gets only the id, while the staff list also gets resourcType.
        staffListFragment = StaffListFragment.getInstance(mId, resourcType);
        transaction.add(R.id.frame_content, staffListFragment);

        // Both children stay added to frame_content. Later tab changes only hide and show them, so
        // neither is recreated.
        transaction.commitAllowingStateLoss();

        rgType.setOnCheckedChangeListener((radioGroup, i) -> {
            // A new transaction is needed for each change, because the one committed in initView
            // cannot be reused.
            transaction = manager.beginTransaction();
            switch (i) {
                case R.id.rb_guid:
                    transaction.hide(staffListFragment);
                    transaction.show(guidListFragment);
                    transaction.commit();
                    break;
                case R.id.rb_other_staff:
                    transaction.hide(guidListFragment);
                    transaction.show(staffListFragment);
                    transaction.commit();
                    break;
                // Ids other than the two tabs leave both children as they are and commit nothing.
                default:
                    break;
            }

        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_resource_staff_list;
    }
}
