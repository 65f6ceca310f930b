/*
 * Shows one complaint in three tabs switched by a radio group: an information page chosen by the
 * launch extras, a process log and a supervise record. initView builds the fragments array with
 * the matching information fragment at index 0 and adds only that one to the frame;
 * setIndexSelected adds the other two the first time they are selected. mIndex, the visible tab,
 * is the state shared between the radio listener and the switching code.
 */
package com.android.daqsoft.large.line.tube.complaints.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity;
import com.android.daqsoft.large.line.tube.complaints.fragment.ComplaintInformationAcceptFragment;
import com.android.daqsoft.large.line.tube.complaints.fragment.ComplaintInformationFragment;
import com.android.daqsoft.large.line.tube.complaints.fragment.ComplaintInformationHandleFragment;
import com.android.daqsoft.large.line.tube.complaints.fragment.ComplaintProccesLogFragment;
import com.android.daqsoft.large.line.tube.complaints.fragment.ComplaintSuperviseRecordFragment;

public class ComplaintDetailActivity extends BaseWithBackActivity {
    private Bundle bundle;

    @BindView(R.id.frame_content)
    FrameLayout container;
    @BindView(R.id.rg_type)
    RadioGroup mRadioGroup;
    /**
     * Index into fragments of the tab now shown; it starts at 0 because initView adds fragments[0]
     * as the first visible page.
     */
    private int mIndex = 0;


    ComplaintInformationFragment complaintInformationFragment;

    ComplaintProccesLogFragment complaintProccesLogFragment;

    ComplaintSuperviseRecordFragment complaintSuperviseRecordFragment;

    ComplaintInformationHandleFragment fragmentComplaintInformationHandleFragment;
    ComplaintInformationAcceptFragment fragmentComplaintInformationAcceptFragment;

    /**
     * Tab pages in radio order: 0 information (its type depends on pageType), 1 process log, 2
     * supervise record.
     */
    Fragment[] fragments;

    @Override
    public void initView() {
        super.initView();
        bundle = getIntent().getExtras();
        // A missing pageType reads as 0 and opens the accept page; any value other than 0 or 1
        // opens the read-only detail page.
        int pageType = bundle.getInt("pageType");
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Fragments the system restored into the frame after recreation are removed in the same
        // transaction, so only the freshly built pages are shown and none stack on each other.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored != null && restored.getId() == R.id.frame_content) {
                fragmentTransaction.remove(restored);
            }
        }
        complaintProccesLogFragment = ComplaintProccesLogFragment.getInstance(bundle);
        complaintSuperviseRecordFragment = ComplaintSuperviseRecordFragment.getInstance(bundle);
        if (pageType == 0) {//受理页面
            titleName.setText("投诉受理");
            fragmentComplaintInformationAcceptFragment = ComplaintInformationAcceptFragment.getInstance(bundle);
            fragments = new Fragment[]{fragmentComplaintInformationAcceptFragment, complaintProccesLogFragment, complaintSuperviseRecordFragment};
            fragmentTransaction.add(R.id.frame_content, fragmentComplaintInformationAcceptFragment);
        } else if (pageType == 1) {//办理页面
            titleName.setText("投诉办理");
            fragmentComplaintInformationHandleFragment = ComplaintInformationHandleFragment.getInstance(bundle);
            fragments = new Fragment[]{fragmentComplaintInformationHandleFragment, complaintProccesLogFragment, complaintSuperviseRecordFragment};
            fragmentTransaction.add(R.id.frame_content, fragmentComplaintInformationHandleFragment);
        } else {//详情页面
            titleName.setText("投诉详情");
            complaintInformationFragment = ComplaintInformationFragment.getInstance(bundle);
            fragments = new Fragment[]{complaintInformationFragment, complaintProccesLogFragment, complaintSuperviseRecordFragment};
            fragmentTransaction.add(R.id.frame_content, complaintInformationFragment);
        }
        // This runs before setTabBottomBar attaches the listener, so this check does not call
        // setIndexSelected.
        mRadioGroup.check(R.id.complaint_information);
        fragmentTransaction.commit();
        // mIndex is already 0 here, so this call returns at once; fragments[0] was added above.
        setIndexSelected(0);
        setTabBottomBar();
    }


    public void setTabBottomBar() {
        // Maps each radio id to its tab index; ids not listed are ignored.
        mRadioGroup.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> {
            switch (checkedId) {
                case R.id.complaint_information:
                    setIndexSelected(0);
                    break;
                case R.id.process_log:
                    setIndexSelected(1);
                    break;
                case R.id.supervise_record:
                    setIndexSelected(2);
                    break;
            }

        });
    }

    /**
     * Hides the current tab and shows the chosen one in one transaction, adding it first if it was
     * never attached. For example, going from 0 to 2 hides the information page, adds and shows
     * the supervise page and sets mIndex to 2. Going back to 0 only hides and shows, so each page
     * keeps its state. Selecting the visible tab does nothing.
     */
    public void setIndexSelected(int index) {
        if (mIndex == index) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        //隐藏
        ft.hide(fragments[mIndex]);
        //判断是否添加
        if (!fragments[index].isAdded()) {
            ft.add(R.id.frame_content, fragments[index]).show(fragments[index]);
        } else {
            ft.show(fragments[index]);
        }
        ft.commit();
        //再次赋值
        mIndex = index;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (complaintInformationFragment != null) {
            complaintInformationFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (fragmentComplaintInformationHandleFragment != null) {
            fragmentComplaintInformationHandleFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (fragmentComplaintInformationAcceptFragment != null) {
            fragmentComplaintInformationAcceptFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint_detail;
    }
}
