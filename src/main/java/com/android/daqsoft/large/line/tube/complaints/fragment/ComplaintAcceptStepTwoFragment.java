/*
 * Fills four item views of the second complaint-accept step with the complained-about company's
 * name, phone, address and postal code, and offers a bottom popup list from which one Unit can be
 * picked. Details can arrive before or after the views are bound. Both initView and
 * setComplaintDetails call bindData, which writes only once both the details and the views exist,
 * so whichever happens last fills the screen. Network subscriptions are collected in one
 * CompositeDisposable that onDestroyView clears. The popup dims the activity window held by
 * BaseApplication while it is open.
 */
package com.android.daqsoft.large.line.tube.complaints.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.complaints.Entity.ComplaintDetail;
import com.android.daqsoft.large.line.tube.complaints.Entity.Unit;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseApplication;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 投诉受理操作，第二步 投诉对象操作
 */
public class ComplaintAcceptStepTwoFragment extends BaseFragment {


    @BindView(R.id.complaint_target)
    ComplaintItemView complaintTarget;
    @BindView(R.id.complaint_contact_phone)
    ComplaintItemView complaintContactPhone;
    @BindView(R.id.complaint_contact_address)
    ComplaintItemView complaintContactAddress;
    @BindView(R.id.post_number)
    ComplaintItemView postNumber;
    @BindView(R.id.ll2)
    LinearLayout ll2;

    /**
     * Rows offered in the unit popup; created in initView.
     */
    List<Unit> units;

    /**
     * Details to display; null until setComplaintDetails is called.
     */
    private ComplaintDetail.DetailsBean detailsBean;


    /**
     * Unit last picked from the popup through the selection callback; null until a pick is made.
     */
    public Unit selectTarget;
    /**
     * Holds subscriptions so onDestroyView can dispose them together; created in initView, so it
     * is null before the view is initialised.
     */
    CompositeDisposable compositeDisposable;


    /**
     * These getters return the bound item views; they are null before binding and again after the
     * generated unbind clears them.
     */
    public ComplaintItemView getComplaintTarget() {
        return complaintTarget;
    }

    public ComplaintItemView getComplaintContactPhone() {
        return complaintContactPhone;
    }

    public ComplaintItemView getComplaintContactAddress() {
        return complaintContactAddress;
    }

    public ComplaintItemView getPostNumber() {
        return postNumber;
    }

    /**
     * Returns whatever was last passed to setComplaintDetails, possibly null.
     */
    public ComplaintDetail.DetailsBean getDetailsBean() {
        return detailsBean;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.include_complaint_accept_step_two;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Creates the list and the disposable container before calling bindData, so any details set
     * earlier are shown as soon as the views exist.
     */
    @Override
    protected void initView() {
        units = new ArrayList<>();
        compositeDisposable = new CompositeDisposable();


        bindData();
    }

    /**
     * May be called before the view is created; bindData then skips the views, and initView binds
     * them later.
     */
    public void setComplaintDetails(ComplaintDetail.DetailsBean detailsBean) {
        this.detailsBean = detailsBean;
        bindData();
    }

    /**
     * Checking complaintTarget stands for all four views, since the binding sets and clears them
     * together; null fields from the details are passed to setContent as they are.
     */
    private void bindData() {
        if (detailsBean != null && complaintTarget != null) {
            complaintTarget.setContent(detailsBean.getCompanyName());
            complaintContactPhone.setContent(detailsBean.getCompanyPhone());
            complaintContactAddress.setContent(detailsBean.getCompanyAddress());
            postNumber.setContent(detailsBean.getPostCode());
        }
    }

    private void getList() {
        Disposable disposable = RetrofitHelper.getApiService()
                .getUnitByName(SPUtils.getInstance().getString("account"), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unitBaseListResponse -> {
                    if (unitBaseListResponse.getCode() == 0) {
                        if (ObjectUtils.isNotEmpty(unitBaseListResponse.getDatas()) && unitBaseListResponse.getDatas().size() > 0) {
                            units.addAll(unitBaseListResponse.getDatas());
                            listChooseWindowS(complaintTarget, units, selectTarget -> {
                                complaintTarget.setContent(selectTarget.getName());
                                this.selectTarget = selectTarget;
                            });
                        }
                    } else {
                        ToastUtils.showShortCenter(unitBaseListResponse.getMessage());
                    }
                }, this::handleError);

        compositeDisposable.add(disposable);


    }

    /**
     * Clearing disposes pending requests so their callbacks do not touch views after they are
     * unbound.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        compositeDisposable.clear();
    }


    /**
     * 下拉单选框
     */
    public void listChooseWindowS(View view, List<Unit> list, WindowDataBack windowBack) {
        // Opens a full-width popup at the bottom of view's window, listing each Unit by name; the
        // window is dimmed to 0.7 alpha now and restored to 1 when the popup closes.
        setWindowAlpha(0.7f);
        View inflate = LayoutInflater.from(BaseApplication.getInstance().activity).inflate(R.layout.window_list_choose, null, false);
        // The last argument makes the popup focusable, so it takes key and touch input ahead of
        // the window under it.
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable, here transparent, lets outside touches and back presses dismiss
        // the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Undoes the dimming and the anchor's selected state however the popup is closed.
        popupWindow.setOnDismissListener(() -> {
            setWindowAlpha(1f);
            view.setSelected(false);
        });
        RecyclerView windowListChooseRecycler = inflate.findViewById(R.id.window_list_choose_recycler);
        windowListChooseRecycler.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance().activity));
        windowListChooseRecycler.setAdapter(new BaseQuickAdapter<Unit, BaseViewHolder>(R.layout.item_window_list_choose, list) {
            // Row last selected in this adapter, so picking another row can clear the old one's
            // highlight.
            TextView previous;

            @Override
            protected void convert(BaseViewHolder helper, Unit bean) {
                TextView itemWindowListChooseName = helper.getView(R.id.item_window_list_choose_name);
                helper.setText(R.id.item_window_list_choose_name, bean.getName());
                // A tap toggles the row: an already-selected row is deselected, otherwise it is
                // selected and the previous row cleared. Either way the Unit is handed to
                // windowBack and the popup closes. With a null windowBack the tap does nothing and
                // the popup stays open.
                helper.setOnClickListener(R.id.item_window_list_choose_name, v1 -> {
                    if (windowBack != null) {
                        if (itemWindowListChooseName.isSelected()) {
                            itemWindowListChooseName.setSelected(false);
                        } else {
                            itemWindowListChooseName.setSelected(true);
                            if (previous != null && previous != itemWindowListChooseName) {
                                previous.setSelected(false);
                            }
                            previous = itemWindowListChooseName;
                        }
                        windowBack.windowBack(bean);
                        popupWindow.dismiss();
                    }
                });
            }
        });
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Writes the alpha into the activity's window attributes; setAttributes is needed because
     * changing the returned params alone is not applied. 0.7 dims the screen and 1 restores it.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = BaseApplication.getInstance().activity.getWindow().getAttributes();
        params.alpha = alpha;
        BaseApplication.getInstance().activity.getWindow().setAttributes(params);
    }

    /**
     * Receives the Unit whose row was tapped in the popup.
     */
    public interface WindowDataBack {
        void windowBack(Unit listChooseWindowBean);
    }

}
