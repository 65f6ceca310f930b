/*
 * A form page that collects the classification part of a complaint: the acceptance number, the
 * target, problem and reason chain, the travel way, where the case was found, the destination, and
 * the reason, request and proof text fields. A parent reads the chosen keys and region codes back
 * through the getters. Each dropdown field loads its options from the server once through
 * getConditionByType, caches them in its own list and shows them in a bottom popup. Picking a
 * target or a problem clears every level below it. bindData fills the views from a detail bean,
 * and it runs only once both the bean and the bound views exist.
 */
package com.android.daqsoft.large.line.tube.complaints.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.common.pagination.StringUtils;
import com.android.daqsoft.large.line.tube.complaints.AreaSelectPopupWindow;
import com.android.daqsoft.large.line.tube.complaints.Entity.ComplaintDetail;
import com.android.daqsoft.large.line.tube.complaints.Entity.Location;
import com.android.daqsoft.large.line.tube.complaints.Entity.SpinnerType;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.management.ManagementMainActivity;
import com.android.daqsoft.large.line.tube.view.ComplaintItemInputView;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseApplication;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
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
 * Views are injected by ButterKnife before initView runs, and they are set back to null again on
 * unbind.
 */
public class ComplaintAcceptStepThreeFragment extends BaseFragment {

    @BindView(R.id.travel_way)
    ComplaintItemInputView travelWay;
    @BindView(R.id.accept_number)
    ComplaintItemInputView acceptNumber;
    @BindView(R.id.complaint_target)
    ComplaintItemInputView complaintTarget;
    @BindView(R.id.complaint_question)
    ComplaintItemInputView complaintQuestion;
    @BindView(R.id.complaint_reason)
    ComplaintItemInputView complaintReason;
    @BindView(R.id.case_belongs)
    ComplaintItemView caseBelongs;
    @BindView(R.id.destination)
    ComplaintItemInputView destination;
    @BindView(R.id.case_found)
    ComplaintItemInputView caseFound;
    @BindView(R.id.et_complaint_reason)
    ComplaintItemInputView etComplaintReason;
    @BindView(R.id.et_complaint_request)
    ComplaintItemInputView etComplaintRequest;
    @BindView(R.id.et_complaint_add_prove)
    ComplaintItemInputView etComplaintAddProve;
    @BindView(R.id.ll3)
    LinearLayout ll3;

    /**
     * Holds the skey of the chosen travel way. It stays empty until the user picks one or bindData
     * restores it from the detail bean.
     */
    private String slectTravelWay = "";
    /**
     * Option cache for the travel way popup. It is created on the first click and filled by the
     * first load that returns rows.
     */
    private List<SpinnerType> travelWays;

    public ComplaintItemInputView getTravelWay() {
        return travelWay;
    }

    public ComplaintItemInputView getAcceptNumber() {
        return acceptNumber;
    }

    public ComplaintItemInputView getComplaintTarget() {
        return complaintTarget;
    }

    public ComplaintItemInputView getEtComplaintReason() {
        return etComplaintReason;
    }

    public ComplaintItemInputView getEtComplaintRequest() {
        return etComplaintRequest;
    }

    public ComplaintItemInputView getEtComplaintAddProve() {
        return etComplaintAddProve;
    }

    /**
     * Key of the chosen target, which is the parent parameter used when loading problems.
     */
    private String slectTarget = "";
    private List<SpinnerType> targets;

    //-----》组合式数据  start
    private String slectProblem = "";
    /**
     * Problem options for the current target. This is set back to null whenever a new target is
     * picked, so the next click loads them again.
     */
    private List<SpinnerType> problems;
    private String slectReason = "";
    /**
     * Reason options for the current problem. This is set back to null when either the target or
     * the problem changes.
     */
    private List<SpinnerType> reasons;
    //《----  组合式数据  end

    private String selectFoundRegion = "";//发现地regionCode

    /**
     * Region code of the case owner. Only bindData assigns it; no click handler here changes it.
     */
    private String selectBelongRegion = "";

    private String selectDisnationRegion = "";//目的地regionCode
    private SpinnerType selectNationFound;//发现地  国家
    private SpinnerType selectNationDistation;//目的地 国家
    /**
     * One nation list is shared by the found-place and destination pickers, so it is loaded at
     * most once for both.
     */
    private List<SpinnerType> nations;//国家

    private String slectTravelType = "";//旅游类型

    /**
     * 旅游类型  数据   -----》------**/
    public String getSlectTravelType() {
        return slectTravelType;
    }

    /**
     * Unless the same String object is passed again, this stores the new type and drops the
     * destination nation, the destination region code and the text on screen. The view check
     * covers calls made before the layout is bound.
     */
    public void setSlectTravelType(String slectTravelType) {
        if (this.slectTravelType != slectTravelType) {
            this.slectTravelType = slectTravelType;
            selectNationDistation = null;
            selectDisnationRegion = "";
            if (destination != null) {
                destination.setContent("");
            }
        }
    }

    public SpinnerType getSelectNationFound() {
        return selectNationFound;
    }

    public List<SpinnerType> getNations() {
        return nations;
    }

    public SpinnerType getSelectNationDistation() {
        return selectNationDistation;
    }

    public String getSelectFoundRegion() {
        return selectFoundRegion;
    }

    public String getSelectBelongRegion() {
        return selectBelongRegion;
    }

    public String getSelectDisnationRegion() {
        return selectDisnationRegion;
    }

    /**
     * 申诉+投诉详情数据
     **/
    ComplaintDetail.DetailsBean complaintDetailBean;

    /**
     * Returns whatever bean was last passed to setComplaintDetailBean, or null if none was given.
     */
    public ComplaintDetail.DetailsBean getComplaintDetailBean() {
        return complaintDetailBean;
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    /**
     * Created in initView, so it stays null until the view has been built. Every server request
     * for options is added here.
     */
    CompositeDisposable compositeDisposable;

    public String getSlectTravelWay() {
        return slectTravelWay;
    }

    public String getSlectTarget() {
        return slectTarget;
    }

    public String getSlectProblem() {
        return slectProblem;
    }

    public String getSlectReason() {
        return slectReason;
    }

    /**
     * set数据 用于回显
     **/

    public void setComplaintDetailBean(ComplaintDetail.DetailsBean complaintDetailBean) {
        // If the views are not bound yet, bindData returns without doing anything. initView calls
        // it again later, so the data still shows.
        this.complaintDetailBean = complaintDetailBean;
        bindData();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.include_complaint_accept_step_three;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // Must be created before any click can fire, because getConditionByType adds its request
        // to this container.
        compositeDisposable = new CompositeDisposable();
        // Gives the proof input the host activity. The results it waits for come back through
        // onActivityResult below.
        etComplaintAddProve.setmActivity(getActivity());
        initClicks();
        // Covers the case where setComplaintDetailBean ran before the views existed.
        bindData();
    }

    /**
     * Attaches the picker behaviour to the travel way, target, problem, reason, found-place and
     * destination fields.
     */
    private void initClicks() {
        travelWay.setOnClickListener(v -> {
            if (travelWays == null) {
                travelWays = new ArrayList<>();
            }
            // Travel way options have no parent, so an empty parameter is sent.
            getConditionByType(travelWay, "travelWay", "", travelWays, spinnerType
                    -> {
                slectTravelWay = spinnerType.getSkey();
                travelWay.setContent(spinnerType.getName());
            });
        });
        complaintTarget.setOnClickListener(v -> {
            if (targets == null) {
                targets = new ArrayList<>();
            }
            getConditionByType(complaintTarget, "target", "", targets, spinnerType
                    -> {
                slectTarget = spinnerType.getSkey();
                // A new target makes the old problem and reason keys invalid, so they are cleared
                // together with their caches and labels.
                slectProblem = "";
                slectReason = "";
                problems = null;
                reasons = null;
                complaintTarget.setContent(spinnerType.getName());
                // Shows the problem field again, because bindData may have hidden it when the
                // restored record had no problem name.
                complaintQuestion.setVisibility(View.VISIBLE);
                complaintQuestion.setContent("");
                complaintReason.setContent("");
            });
        });
        complaintQuestion.setOnClickListener(v -> {
            if (problems == null) {
                problems = new ArrayList<>();
            }
            // Problems depend on the chosen target. The list is cached after the first load and
            // dropped when a different target is picked.
            getConditionByType(complaintQuestion, "problem", slectTarget, problems, spinnerType
                    -> {
                slectProblem = spinnerType.getSkey();
                // A new problem voids the reason, so the reason key and its cache are cleared and
                // the reason field is shown.
                slectReason = "";
                reasons = null;
                complaintQuestion.setContent(spinnerType.getName());
                complaintReason.setVisibility(View.VISIBLE);
                complaintReason.setContent("");
            });
        });
        complaintReason.setOnClickListener(v -> {
            if (reasons == null) {
                reasons = new ArrayList<>();
            }
            // Reasons depend on the chosen problem and are cached in the same way. A later change
            // of problem or target drops them so they are loaded again.
            getConditionByType(complaintReason, "reason", slectProblem, reasons, spinnerType
                    -> {
                slectReason = spinnerType.getSkey();
                complaintReason.setContent(spinnerType.getName());
            });
        });
        caseFound.setOnClickListener(v -> {
            // Only a null travel type is stopped with a toast. Any other value, including the
            // initial empty string, that is not travelType2 opens the area picker.
            String content = slectTravelType;
            if (content == null) {
                ToastUtils.showLong("请先选择旅游类型");
            } else {
                if (content.equals("travelType2")) {//按国家选择
                    if (nations == null) {
                        nations = new ArrayList<>();
                    }
                    // On the nation path, the chosen SpinnerType object itself is kept rather than
                    // only its key.
                    getConditionByType(destination, "nation", "", nations, spinnerType
                            -> {
                        selectNationFound = spinnerType;
                        caseFound.setContent(spinnerType.getName());
                    });
                } else {

                    // The area list comes from the static field on ManagementMainActivity. If that
                    // list is null, no data is set here.
                    AreaSelectPopupWindow popupWindow = AreaSelectPopupWindow.getInstance(getContext());
                    List<Location> locationEntities = ManagementMainActivity.locationEntities;
                    if (locationEntities != null) {
                        popupWindow.setDatas(locationEntities);
                    }
                    // A record without a selected location changes nothing. Otherwise the region
                    // code is stored and its name is shown.
                    popupWindow.setOnDataSelectListener(viewRecord -> {
                        if (viewRecord.selectLocation != null) {
                            selectFoundRegion = viewRecord.selectLocation.getRegion();
                            caseFound.setContent(viewRecord.selectLocation.getName());
                        }
                    });
                    // Checked before showing, so a second tap while the popup is open does not
                    // show it again.
                    if (!popupWindow.isShowing()) {
                        popupWindow.show(caseFound);
                    }
                }
            }
        });
        // Works like the found-place handler, but writes the destination nation or destination
        // region code instead.
        destination.setOnClickListener(v -> {
            String content = slectTravelType;
            if (content == null) {
                ToastUtils.showLong("请先选择旅游类型");
            } else {
                if (content.equals("travelType2")) {//按国家选择
                    if (nations == null) {
                        nations = new ArrayList<>();
                    }
                    getConditionByType(destination, "nation", "", nations, spinnerType
                            -> {
                        selectNationDistation = spinnerType;
                        destination.setContent(spinnerType.getName());
                    });
                } else {

                    AreaSelectPopupWindow popupWindow = AreaSelectPopupWindow.getInstance(getContext());
                    List<Location> locationEntities = ManagementMainActivity.locationEntities;
                    if (locationEntities != null) {
                        popupWindow.setDatas(locationEntities);
                    }
                    popupWindow.setOnDataSelectListener(viewRecord -> {
                        if (viewRecord.selectLocation != null) {
                            selectDisnationRegion = viewRecord.selectLocation.getRegion();
                            destination.setContent(viewRecord.selectLocation.getName());
                        }
                    });
                    if (!popupWindow.isShowing()) {
                        popupWindow.show(destination);
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result to the proof input, which handles the results for the proofs it
        // added.
        etComplaintAddProve.onActivityResult(requestCode, resultCode, data);
    }

    //回显绑定数据
    public void bindData() {
        // A non-null acceptNumber is used as the sign that the views are bound.
        if (complaintDetailBean != null && acceptNumber != null) {
            acceptNumber.setContent(complaintDetailBean.getAcceptNum());
            complaintTarget.setContent(complaintDetailBean.getTargetName());
            // A record without a problem name hides the question field, and the same is done below
            // for the reason field.
            if (StringUtils.isEmpty(complaintDetailBean.getProblemName())) {
                complaintQuestion.setVisibility(View.GONE);
            }
            complaintQuestion.setContent(complaintDetailBean.getProblemName());
            if (StringUtils.isEmpty(complaintDetailBean.getReasonName())) {
                complaintReason.setVisibility(View.GONE);
            }
            complaintReason.setContent(complaintDetailBean.getReasonName());
            caseBelongs.setContent(complaintDetailBean.getCaseName());
            // The region code and the travel way key are restored so that getters return them
            // without the user choosing again.
            selectBelongRegion = complaintDetailBean.getCaseRegion();
            travelWay.setContent(complaintDetailBean.getTravelWayName());
            slectTravelWay = complaintDetailBean.getTravelWay();
            // The destination label defaults to the foreign text, or to an empty string. If a
            // destination region code exists, the domestic name replaces it. For example, if both
            // foreign text and a region code are present, the domestic name is shown.
            String destinationN = (StringUtils.isEmpty(complaintDetailBean.getDestinationForeign())) ? "" : complaintDetailBean.getDestinationForeign();
            destinationN = (!StringUtils.isEmpty(complaintDetailBean.getDestinationRegion())) ? complaintDetailBean.getDestinationName() : destinationN;
            // The found-place label uses the same rule, built from the service foreign text, the
            // service region code and the service name.
            String foundName = (StringUtils.isEmpty(complaintDetailBean.getServiceForeign())) ? "" : complaintDetailBean.getServiceForeign();
            foundName = (!StringUtils.isEmpty(complaintDetailBean.getServiceRegion())) ? complaintDetailBean.getServiceName() : foundName;
            destination.setContent(destinationN);
            caseFound.setContent(foundName);
            etComplaintReason.setContent(complaintDetailBean.getReasonDetail());
            etComplaintRequest.setContent(complaintDetailBean.getRequestMatter());
            ArrayList<String> strings = new ArrayList<>();
            // The voucher is a comma-separated list. For example, "a,b" gives two grid items. The
            // grid is filled only when the voucher is not empty.
            if (!StringUtils.isEmpty(complaintDetailBean.getVoucher())) {
                String[] split = complaintDetailBean.getVoucher().split(",");
                for (String s : split) {
                    strings.add(s);
                }
                etComplaintAddProve.initGridView(strings);
            }
            // Restoring the keys lets a later reason or problem lookup use the saved problem or
            // target as its parent.
            slectReason = complaintDetailBean.getReasonKey();
            slectProblem = complaintDetailBean.getProblemKey();
            slectTarget = complaintDetailBean.getTargetKey();
        }
    }



    /**
     * When the cache already has rows, the popup opens with no request. Otherwise it requests the
     * options for this type and parent key for the stored account, shows a progress bar, fills the
     * cache and then opens the popup. The request ends when the fragment is destroyed.
     */
    private void getConditionByType(View v, String type, String para, List<SpinnerType> spinnerTypes, WindowDataBack windowDataBack) {
        if (spinnerTypes.size() > 0) {
            ListChooseWindowS(v, spinnerTypes, windowDataBack);
        } else {
            //先从网络拿数据 再显示
            Disposable disposable = RetrofitHelper.getApiService()
                    .getSpinnerByList(SPUtils.getInstance().getString("account"), type, para)
                    .compose(ProgressUtils.applyProgressBar(getActivity(), true))
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> {
                        // Closes the progress indicator explicitly before the response is checked.
                        ProgressUtils.dismissProgress();
                        // An empty list from the server opens no popup and leaves the cache empty,
                        // so the next tap requests the list again. Only a non-zero code shows the
                        // server's message.
                        if (baseResponse.getCode() == 0 && ObjectUtils.isNotEmpty(baseResponse.getDatas()) && baseResponse.getDatas().size() > 0) {
                            spinnerTypes.addAll(baseResponse.getDatas());
                            //拿到数据后显示选择弹出框
                            ListChooseWindowS(v, spinnerTypes, windowDataBack);
                        } else {
                            if (baseResponse.getCode() != 0)
                                ToastUtils.showShortCenter(baseResponse.getMessage());
                        }
                    }, throwable -> {
                        // Errors are passed to handleError in the base class and no popup opens.
                        handleError(throwable);
                    });
            compositeDisposable.add(disposable);
        }
    }



    /**
     * Callback that receives the option the user picks in the list popup.
     */
    public interface WindowDataBack {
        void windowBack(SpinnerType spinnerType);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear cancels any requests still pending but keeps the container usable if the view is
        // created again.
        compositeDisposable.clear();
    }


    /**
     * Dims the activity window to 70%, then shows the options in a focusable popup at the bottom
     * of the window. It is as wide as the window (-1) and as tall as its content (-2).
     */
    public void ListChooseWindowS(View v, List<SpinnerType> datas, WindowDataBack windowDataBack) {
        setWindowAlpha(0.7f);
        LayoutInflater mInflater = LayoutInflater.from(BaseApplication.getInstance().activity);
        View view = mInflater.inflate(R.layout.window_list_choose, null, false);
        PopupWindow popupWindow = new PopupWindow(view, -1, -2, true);
        // A fully transparent background is set so that the outside-touch dismissal below takes
        // effect.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Every dismissal, whether by picking or by touching outside, restores full opacity and
        // unselects the anchor view.
        popupWindow.setOnDismissListener(() -> {
            setWindowAlpha(1f);
            v.setSelected(false);
        });
        RecyclerView recyclerView = view.findViewById(R.id.window_list_choose_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance().activity));
        recyclerView.setAdapter(new BaseQuickAdapter<SpinnerType, BaseViewHolder>(R.layout.item_window_list_choose, datas) {
            // The last row this adapter marked selected, so that only one row stays highlighted.
            private TextView previous;

            @Override
            protected void convert(BaseViewHolder helper, SpinnerType item) {
                TextView textView = helper.getView(R.id.item_window_list_choose_name);
                helper.setText(R.id.item_window_list_choose_name, item.getName());
                // Tapping a row flips its highlight, clears the previous one, passes the item back
                // and closes the popup. Nothing happens if no callback was given.
                helper.setOnClickListener(R.id.item_window_list_choose_name, v -> {
                    if (windowDataBack != null) {
                        if (textView.isSelected()) {
                            textView.setSelected(false);
                        } else {
                            textView.setSelected(true);
                            if (previous != null && previous != textView) {
                                previous.setSelected(false);
                            }
                            previous = textView;
                        }
                        windowDataBack.windowBack(item);
                        popupWindow.dismiss();
                    }
                });
            }
        });
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }


    public void setWindowAlpha(float alpha) {
        // Changes the window of the activity held by BaseApplication, not this fragment's host as
        // looked up through getActivity.
        WindowManager.LayoutParams lp = BaseApplication.getInstance().activity.getWindow().getAttributes();
        lp.alpha = alpha;
        BaseApplication.getInstance().activity.getWindow().setAttributes(lp);
    }
}
