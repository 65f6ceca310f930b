/*
 * Form fragment for accepting or handling a complaint. show() builds the list of action types and
 * their matching child fragments from the inherited role and the "pageType" argument, adds the
 * first child into frame_content and records the first type as selected. Tapping the deal-type
 * field opens a bottom popup that lists those types; picking one updates selectType and swaps the
 * visible child through setIndexSelected, which relies on fragments having the same order as
 * typeList. The complaint detail has to be set before show(), because it decides whether the "5"
 * option exists and is handed to some of the children.
 */
package com.android.daqsoft.large.line.tube.complaints.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.complaints.Entity.ComplaintDetail;
import com.android.daqsoft.large.line.tube.complaints.Entity.SpinnerType;
import com.android.daqsoft.large.line.tube.complaints.fragment.dealFragments.BaseDealFragment;
import com.android.daqsoft.large.line.tube.complaints.fragment.dealFragments.ComplyDealComplaintFragment;
import com.android.daqsoft.large.line.tube.complaints.fragment.dealFragments.DealOrRejectComplaintFragment;
import com.android.daqsoft.large.line.tube.complaints.fragment.dealFragments.DealTurnOrTransferHandleFragment;
import com.android.daqsoft.large.line.tube.complaints.fragment.dealFragments.adminstration.DealBySelfFragment;
import com.android.daqsoft.large.line.tube.complaints.fragment.dealFragments.adminstration.DealFailedFragment;
import com.android.daqsoft.large.line.tube.complaints.fragment.dealFragments.adminstration.DealSuccessFragment;
import com.android.daqsoft.large.line.tube.complaints.fragment.dealFragments.adminstration.DealWithGuaranteeFragment;
import com.android.daqsoft.large.line.tube.view.ComplaintItemInputView;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

public class FragmentAcceptDealFragment extends BaseDealFragment {
    /**
     * Values of the "pageType" argument; any value other than ACCEPT takes the handling branch of
     * show().
     */
    public static final int ACCEPT = 0;
    public static final int DEAL = 1;
    /**
     * Child fragments indexed like typeList, so the position picked in the popup is also the index
     * into this array.
     */
    Fragment fragments[];
    @BindView(R.id.deal_upload)
    ComplaintItemInputView dealUpload;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.deal_type)
    ComplaintItemInputView tvDealType;
    @BindView(R.id.frame_content)
    FrameLayout container;

    /**
     * Only the children of the branch that show() takes are created; the others stay null.
     */
    public DealOrRejectComplaintFragment complyDealFragment;
    public DealOrRejectComplaintFragment complyRejectFragmetn;
    public DealOrRejectComplaintFragment dealOrRejectComplaintFragment;
    public DealOrRejectComplaintFragment dealComplaintFragment;
    public DealOrRejectComplaintFragment dealIgnorComplaintFragment;
    public DealTurnOrTransferHandleFragment dealTurnOrTransferHandleFragment;
    public DealTurnOrTransferHandleFragment dealTransferHandleFragment;
    public DealSuccessFragment dealSuccessFragment;
    public DealFailedFragment dealFailedFragment;
    public DealWithGuaranteeFragment dealWithGuaranteeFragment;
    public DealBySelfFragment dealBySelfFragment;
    public ComplyDealComplaintFragment complyDealComplaintFragment;
    public SpinnerType selectType;
    private ComplaintDetail complaintDetail;

    /**
     * Index in fragments of the child on screen; it starts at 0 because show() always adds the
     * first child first.
     */
    private int mIndex = 0;
    private int pageType;
    /**
     * Options offered in the popup; cleared and refilled on every call to show().
     */
    private List<SpinnerType> typeList = new ArrayList<>();

    @Override
    protected void initView() {
        dealUpload.setmActivity(getActivity());
    }

    @Override
    public void initPresenter() {
    }


    public void show() {
        // Without arguments, pageType keeps its previous value, which is ACCEPT (0) on first use.
        if (getArguments() != null)
            pageType = getArguments().getInt("pageType");

        if (!role.equals("LYJ")) {
            if (pageType == ACCEPT) {
                typeList.clear();
                typeList.add(new SpinnerType("1", "受理"));
                // The "5" option and its fragment both depend on the accept status being "1"; the
                // two checks must stay identical, or typeList and fragments drift out of step.
                if (complaintDetail != null && complaintDetail.getAccept().getStatus().equals("1")) {
                    typeList.add(new SpinnerType("5", "退回"));
                }
                complyDealFragment = DealOrRejectComplaintFragment.getInstance(0);
                complyRejectFragmetn = DealOrRejectComplaintFragment.getInstance(1);
                if (complaintDetail != null && complaintDetail.getAccept().getStatus().equals("1")) {
                    fragments = new Fragment[]{complyDealFragment, complyRejectFragmetn};
                } else {
                    fragments = new Fragment[]{complyDealFragment};
                }
                // Only the first child is added here; setIndexSelected adds each of the others the
                // first time it is picked.
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.add(R.id.frame_content, complyDealFragment);
                fragmentTransaction.commit();
                tvDealType.setContent(typeList.get(0).getName());
                selectType = typeList.get(0);

            } else {
                typeList.clear();
                typeList.add(new SpinnerType("11", "办理"));

                // Handling under this role offers a single option, so the type field is hidden and
                // no fragments array is built; there is nothing to switch to.
                complyDealComplaintFragment = new ComplyDealComplaintFragment();
                tvDealType.setVisibility(View.GONE);
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.add(R.id.frame_content, complyDealComplaintFragment);
                fragmentTransaction.commit();
                selectType = typeList.get(0);

            }

        } else {
            //旅游局
            if (pageType == ACCEPT) {
                typeList.clear();
                typeList.add(new SpinnerType("1", "受理"));
                if (complaintDetail != null && complaintDetail.getAccept().getStatus().equals("1")) {
                    typeList.add(new SpinnerType("5", "退回"));
                }
                typeList.add(new SpinnerType("2", "不予受理"));
                typeList.add(new SpinnerType("4", "转办"));
                typeList.add(new SpinnerType("3", "移交"));
                dealOrRejectComplaintFragment = DealOrRejectComplaintFragment.getInstance(2);
                //退回
                dealComplaintFragment = DealOrRejectComplaintFragment.getInstance(3);
                //不予受理
                dealIgnorComplaintFragment = DealOrRejectComplaintFragment.getInstance(4);
                //转办
                dealTurnOrTransferHandleFragment = DealTurnOrTransferHandleFragment.getInstance(0);
                //移交
                dealTransferHandleFragment = DealTurnOrTransferHandleFragment.getInstance(1);
                // For example, with status "1" the option "4" sits at position 3 and fragments[3]
                // is dealTurnOrTransferHandleFragment; with any other status it sits at position
                // 2, and fragments[2] is the same fragment.
                if (complaintDetail != null && complaintDetail.getAccept().getStatus().equals("1")) {
                    fragments = new Fragment[]{dealOrRejectComplaintFragment, dealComplaintFragment, dealIgnorComplaintFragment, dealTurnOrTransferHandleFragment, dealTransferHandleFragment};
                } else {
                    fragments = new Fragment[]{dealOrRejectComplaintFragment, dealIgnorComplaintFragment, dealTurnOrTransferHandleFragment, dealTransferHandleFragment};
                }

                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.add(R.id.frame_content, dealOrRejectComplaintFragment);
                fragmentTransaction.commit();
                tvDealType.setContent(typeList.get(0).getName());

                selectType = typeList.get(0);

            } else {
                typeList.clear();
                typeList.add(new SpinnerType("6", "自行和解"));
                typeList.add(new SpinnerType("7", "调解成功"));
                typeList.add(new SpinnerType("8", "调解失败"));
                typeList.add(new SpinnerType("9", "启用质保金赔偿"));

                // Three of the four handling children receive the complaint detail;
                // dealFailedFragment is created without it.
                dealBySelfFragment = new DealBySelfFragment();
                dealBySelfFragment.setComplaintDetail(this.complaintDetail);
                dealSuccessFragment = new DealSuccessFragment();
                dealSuccessFragment.setComplaintDetail(this.complaintDetail);
                dealFailedFragment = new DealFailedFragment();
                dealWithGuaranteeFragment = new DealWithGuaranteeFragment();
                dealWithGuaranteeFragment.setComplaintDetail(this.complaintDetail);

                // The order matches the type codes "6" to "9" added above.
                fragments = new Fragment[]{dealBySelfFragment, dealSuccessFragment, dealFailedFragment, dealWithGuaranteeFragment};
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.add(R.id.frame_content, dealBySelfFragment);
                fragmentTransaction.commit();
                tvDealType.setContent(typeList.get(0).getName());

                selectType = typeList.get(0);

            }

        }
    }


    @OnClick(R.id.deal_type)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.deal_type:
                showPopWindow();
                break;
        }
    }

    private void showPopWindow() {
        // selectType is updated before the child is swapped, so getState() already reports the new
        // choice while the transaction is being built.
        ListChooseWindowS(tvDealType, typeList, (pos, item) -> {
            selectType = item;
            setIndexSelected(pos);
            tvDealType.setContent(typeList.get(pos).getName());
        });
    }

    /**
     * Dims the activity window to 0.7 while the list is open and restores full opacity on dismiss.
     * The view is inflated from the activity held by BaseApplication, not from this fragment's
     * context. The popup is focusable, and with a background set and outside touch enabled, a tap
     * outside it dismisses it.
     */
    public void ListChooseWindowS(final View view, final List<SpinnerType> dataList, final WindowDataBack windowBack) {
        setWindowAlpha(0.7f);

        View window = LayoutInflater.from(BaseApplication.getInstance().activity).inflate(R.layout.window_list_choose, null, false);

        final PopupWindow popupWindow = new PopupWindow(window,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(() -> {
            //这里是窗口关闭时触发的动作。
            setWindowAlpha(1.0f);
            view.setSelected(false);
        });

        RecyclerView listView = window.findViewById(R.id.window_list_choose_recycler);
        listView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance().activity));

        // A new adapter is built on each call, so the highlight tracked in upTextView lasts only
        // as long as this popup.
        BaseQuickAdapter<SpinnerType, BaseViewHolder> adapter = new BaseQuickAdapter<SpinnerType, BaseViewHolder>(R.layout.item_window_list_choose, dataList) {
            TextView upTextView;

            @Override
            protected void convert(BaseViewHolder helper, SpinnerType item) {
                TextView nameTextView = helper.getView(R.id.item_window_list_choose_name);
                helper.setText(R.id.item_window_list_choose_name, item.getName());
                helper.setOnClickListener(R.id.item_window_list_choose_name, v -> {
                    if (windowBack != null) {
                        // Tapping a name that is already highlighted clears the highlight, but it
                        // still reports the item and closes the window.
                        if (nameTextView.isSelected()) {
                            nameTextView.setSelected(false);
                        } else {
                            nameTextView.setSelected(true);
                            if (upTextView != null && upTextView != nameTextView) {
                                upTextView.setSelected(false);
                            }
                            upTextView = nameTextView;

                        }

                        // The row's adapter position is its index in dataList, which the caller
                        // also uses as the fragment index.
                        windowBack.windowBack(helper.getAdapterPosition(), item);

                        popupWindow.dismiss();
                    }
                });
            }
        };

        listView.setAdapter(adapter);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Changes the alpha attribute of the whole activity window; the popup's dismiss listener sets
     * it back to 1.0, otherwise the screen would stay dimmed.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = BaseApplication.getInstance().activity.getWindow().getAttributes();
        lp.alpha = alpha;
        BaseApplication.getInstance().activity.getWindow().setAttributes(lp);
    }

    /**
     * Has the same effect as setComplaintDetail; either one must run before show() to influence
     * the options.
     */
    public void setAcceptStatus(ComplaintDetail complaintDetail) {
        this.complaintDetail = complaintDetail;

    }

    /**
     * Hides the current child and shows the chosen one, adding it on first use. Using hide and
     * show rather than replace keeps what the user typed in each child when they switch back. For
     * example, going from 0 to 2 the first time hides 0, adds and shows 2, and sets mIndex to 2;
     * going back hides 2 and shows the already added 0.
     */
    public void setIndexSelected(int index) {
        // Picking the type that is already shown does nothing, which also avoids hiding and
        // re-showing the same fragment.
        if (mIndex == index) {
            return;
        }
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.hide(fragments[mIndex]);
        if (!fragments[index].isAdded()) {
            ft.add(R.id.frame_content, fragments[index]).show(fragments[index]);
        } else {
            ft.show(fragments[index]);
        }
        ft.commit();
        mIndex = index;
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_accept_deal;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to dealUpload, which was handed the activity in initView.
        dealUpload.onActivityResult(requestCode, resultCode, data);
    }

    public void setComplaintDetail(ComplaintDetail complaintDetail) {
        this.complaintDetail = complaintDetail;
    }

    public TextView getSubmit() {
        return submit;
    }

    /**
     * Returns null until show() has run.
     */
    public SpinnerType getState() {
        return selectType;
    }

    /**
     * Receives the picked position and item from the popup list.
     */
    public interface WindowDataBack {
        void windowBack(int pos, SpinnerType item);
    }


}
