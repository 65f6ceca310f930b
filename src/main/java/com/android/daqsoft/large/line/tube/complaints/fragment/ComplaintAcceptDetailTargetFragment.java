/*
 * Shows the target of an accepted complaint (company name, phone, address and postal code from a
 * detail bean) and lets the user pick another unit from a searchable popup list. Data reaches the
 * views through bindData, which runs from initView and again from setComplaintDetailBean. It does
 * nothing until both the bound views and the bean exist, so the two may arrive in either order.
 * Tapping the target opens the popup and starts a request, and each successful result replaces the
 * contents of the shared units list that the popup's adapter shows. A picked unit is written to
 * the target view and kept in selectTarget.
 */
package com.android.daqsoft.large.line.tube.complaints.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.complaints.Entity.ComplaintDetail;
import com.android.daqsoft.large.line.tube.complaints.Entity.Unit;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.view.ComplaintItemInputView;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseApplication;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明 : 投诉受理 -> 详情 -> 标的物
 */
public class ComplaintAcceptDetailTargetFragment extends BaseFragment {
    @BindView(R.id.complaint_target)
    ComplaintItemView complaintTarget;
    @BindView(R.id.complaint_contact_phone)
    ComplaintItemInputView complaintContactPhone;
    @BindView(R.id.complaint_contact_address)
    ComplaintItemInputView complaintContactAddress;
    @BindView(R.id.post_number)
    ComplaintItemInputView postNumber;
    /**
     * Source of the four views' contents; it may be set before or after the views are bound.
     */
    ComplaintDetail.DetailsBean complaintDetailBean;
    /**
     * The same list instance is handed to the popup adapter, so getList refills it in place rather
     * than replacing it; it is created in initView.
     */
    List<Unit> units;
    /**
     * Adapter of the most recently built popup; the click handler builds it before calling
     * getList, so getList can notify it.
     */
    BaseQuickAdapter adapter;
    /**
     * Created on the first popup and reused afterwards; later calls only swap its content view.
     */
    PopupWindow popupWindow;
    /**
     * Collects every unit request so onDestroyView can cancel them together.
     */
    CompositeDisposable compositeDisposable;

    @Override
    protected int getLayoutResource() {
        return R.layout.include_complaint_detail_target;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Hands the unit chosen in the popup back to the caller.
     */
    public interface WindowDataBack {
        /**
         * @param data 数据
         */
        void windowBack(Unit data);
    }

    public ComplaintDetail.DetailsBean getComplaintDetailBean() {
        return complaintDetailBean;
    }

    public ComplaintItemView getComplaintTarget() {
        return complaintTarget;
    }

    public ComplaintItemInputView getComplaintContactPhone() {
        return complaintContactPhone;
    }

    public ComplaintItemInputView getComplaintContactAddress() {
        return complaintContactAddress;
    }

    public ComplaintItemInputView getPostNumber() {
        return postNumber;
    }

    /**
     * Rebinds at once, so already bound views refresh immediately; if the views are not bound yet,
     * bindData skips and initView binds later.
     */
    public void setComplaintDetailBean(ComplaintDetail.DetailsBean complaintDetailBean) {
        this.complaintDetailBean = complaintDetailBean;
        bindData();
    }

    @Override
    protected void initView() {
        // Created before bindData, because the click handler set there passes this list to the
        // popup.
        units = new ArrayList<>();
        compositeDisposable = new CompositeDisposable();
        bindData();
    }

    /**
     * Last unit picked in the popup, null until a pick is made; the lambda parameter of the same
     * name shadows it, hence this.selectTarget.
     */
    public Unit selectTarget;

    private void bindData() {
        // The views are null before binding and the bean may not be set yet, so both are required.
        if (complaintTarget != null && complaintDetailBean != null) {
            complaintTarget
                    .setContent(complaintDetailBean.getCompanyName());

            complaintContactPhone.setContent(complaintDetailBean.getCompanyPhone());
            complaintContactAddress.setContent(complaintDetailBean.getCompanyAddress());
            postNumber.setContent(complaintDetailBean.getPostCode());

            // Each bind sets a fresh listener, replacing the earlier one rather than adding
            // another.
            complaintTarget.setOnClickListener(v -> {
                listChooseWindowS(complaintTarget, units, selectTarget -> {
                    complaintTarget.setContent(selectTarget.getName());
                    this.selectTarget = selectTarget;
                });
                // Runs after the popup is built so the adapter exists; the empty string is the
                // query used when the popup first opens.
                getList("");
            });
        }

    }

    /**
     * Requests units matching p for the account stored in SPUtils. It is ended at fragment
     * DESTROY, runs on the io scheduler and delivers on the main thread. A zero code with a
     * non-empty list replaces the entries and refreshes the adapter. A zero code with an empty
     * list keeps the old entries without a message, a non-zero code shows the server message, and
     * errors go to handleError.
     */
    private void getList(String p) {
        Disposable disposable = RetrofitHelper.getApiService().getUnitByName(SPUtils.getInstance().getString("account"), p)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getDatas()) && response.getDatas().size() > 0) {
                        // Cleared and refilled instead of reassigned, since the adapter holds this
                        // very list.
                        units.clear();
                        units.addAll(response.getDatas());
                        adapter.notifyDataSetChanged();
                    } else {
                        if (response.getCode() != 0) {
                            ToastUtils.showShortCenter(response.getMessage());
                        }

                    }
                }, error -> handleError(error));
        // Also kept in the composite so onDestroyView can cancel it alongside the others.
        compositeDisposable.add(disposable);
    }

    /**
     * A new root view and adapter are built on every call. The PopupWindow is created only once
     * and its content is replaced by the newest root, which the adapter and the listeners use.
     */
    public void listChooseWindowS(View v, List<Unit> list, WindowDataBack windowBack) {
        // Dims the activity to 70% alpha while the popup is open; the dismiss listener restores it
        // to 1.
        setWindowAlpha(0.7f);
        View root = LayoutInflater.from(BaseApplication.getInstance().activity)
                .inflate(R.layout.window_list_target_choose, null, false);
        if (popupWindow == null) {
            // Fills the screen and is focusable so the search field can take typing.
            popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                    true);
        } else {
            popupWindow.setContentView(root);
        }
        // A background drawable, even a transparent one, together with outside touch lets taps
        // outside the content dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Set again on every call so it clears the selection of the current anchor view v.
        popupWindow.setOnDismissListener(() -> {
            setWindowAlpha(1f);
            v.setSelected(false);
        });

        EditText mEditText = root.findViewById(R.id.edit_query);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a new search with the current text.
                String content = s.toString();
                // 去掉方括号后再搜索
                if (content.contains("[") || content.contains("]")) {
                    // For example, typing [abc] searches for abc; text without brackets is sent
                    // unchanged.
                    content = content.replace("[", "").replace("]", "");
                }
                getList(content);

            }
        });
        // Clearing the text fires afterTextChanged, which searches again with an empty query.
        root.findViewById(R.id.search_clear).setOnClickListener(v1 ->
                mEditText.setText(""));
        root.findViewById(R.id.search_cancel).setOnClickListener(v1 -> {
            popupWindow.dismiss();
        });
        RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.window_list_choose_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance().activity));
        // Built on the list passed in, which is the shared units list, so getList's updates appear
        // in this popup.
        adapter = new BaseQuickAdapter<Unit, BaseViewHolder>(R.layout.item_window_list_choose, list) {
            // Name view last marked selected, so a new pick can clear the old highlight.
            TextView previous;

            @Override
            protected void convert(BaseViewHolder helper, Unit item) {
                TextView mTextView = helper.getView(R.id.item_window_list_choose_name);
                helper.setText(R.id.item_window_list_choose_name, item.getName());
                // Does nothing when no callback was given. Tapping an already selected row
                // unselects it but still reports the item and closes the popup.
                helper.setOnClickListener(R.id.item_window_list_choose_name, v -> {
                    if (windowBack != null) {
                        if (mTextView.isSelected()) {
                            mTextView.setSelected(false);
                        } else {
                            mTextView.setSelected(true);
                            if (previous != null && previous != mTextView) {
                                previous.setSelected(false);
                            }
                            previous = mTextView;
                        }
                        windowBack.windowBack(item);
                        // Dismissing runs the listener above, restoring the window alpha and
                        // unselecting the anchor.
                        popupWindow.dismiss();
                    }

                });
            }
        };
        recyclerView.setAdapter(adapter);
        // A popup that is already open keeps showing with its swapped content instead of being
        // shown twice.
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 设置背景透明度
     *
     * @param f 0~1
     */
    public void setWindowAlpha(float f) {
        // Reads the attributes of the activity held by BaseApplication and writes them back, so
        // the whole screen behind the popup is dimmed or restored.
        WindowManager.LayoutParams lp = BaseApplication.getInstance().activity.getWindow().getAttributes();
        lp.alpha = f;
        BaseApplication.getInstance().activity.getWindow().setAttributes(lp);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels pending unit requests; clear also leaves the composite usable for later
        // additions.
        compositeDisposable.clear();
    }
}
