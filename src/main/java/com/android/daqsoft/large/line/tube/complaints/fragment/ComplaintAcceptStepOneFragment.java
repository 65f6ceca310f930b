/*
 * Runs the first step of a complaint-acceptance form, covering travel type, complaint source,
 * complainant contact details, certificate details, dates and visitor origin, where each field is
 * a ComplaintItemInputView that opens a chooser when clicked. initView sets up the fixed option
 * lists and click handlers, then calls bindData. bindData prefills the views only when a
 * VisitorInfoBean was set before that. Option lists fetched through getSpinnerByList are kept in
 * fields, so a list is requested at most once while it stays non-empty. Chosen values live in the
 * public select fields and accessors, and a registered OnTypeSelectListener hears each travel type
 * pick.
 */
package com.android.daqsoft.large.line.tube.complaints.fragment;

import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.common.WindowUtils;
import com.android.daqsoft.large.line.tube.common.pagination.StringUtils;
import com.android.daqsoft.large.line.tube.complaints.AreaSelectPopupWindow;
import com.android.daqsoft.large.line.tube.complaints.Entity.ComplaintDetail;
import com.android.daqsoft.large.line.tube.complaints.Entity.SpinnerType;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.management.ManagementMainActivity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.common.ChoosePicker;
import com.android.daqsoft.large.line.tube.view.ComplaintItemInputView;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseApplication;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ScreenUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Relies on BaseFragment for initView, getLayoutResource, initPresenter, bindUntilEvent and
 * handleError, which it overrides or calls here.
 */
public class ComplaintAcceptStepOneFragment extends BaseFragment {


    @BindView(R.id.travel_type)
    ComplaintItemInputView travelType;
    @BindView(R.id.complaint_source)
    ComplaintItemInputView complaintSource;
    @BindView(R.id.complaint_person)
    ComplaintItemInputView complaintPerson;
    @BindView(R.id.complaint_sex)
    ComplaintItemInputView complaintSex;
    @BindView(R.id.complaint_contact_phone)
    ComplaintItemInputView complaintContactPhone;
    @BindView(R.id.complaint_contact_address)
    ComplaintItemInputView complaintContactAddress;
    @BindView(R.id.complaint_contract_data)
    ComplaintItemInputView complaintContractData;
    @BindView(R.id.has_team)
    ComplaintItemInputView hasTeam;
    @BindView(R.id.has_v_card)
    ComplaintItemInputView hasVCard;
    @BindView(R.id.card_type)
    ComplaintItemInputView cardType;
    @BindView(R.id.card_number)
    ComplaintItemInputView cardNumber;
    @BindView(R.id.complaint_complaint_data)
    ComplaintItemInputView complaintComplaintDate;
    /**
     * Holds every request subscription. It is created in initView and cleared in onDestroyView, so
     * a request must not start before initView has run.
     */
    CompositeDisposable compositeDisposable;
    /**
     * Source options, filled only by the no-argument getConditionByType during prefill. Until that
     * reply arrives, the source picker shows its no-data frame.
     */
    private List<SpinnerType> sources;


    public SpinnerType getSelectSource() {
        return selectSource;
    }

    /**
     * Set only by the source picker. Prefill writes the source text but leaves this null.
     */
    public SpinnerType selectSource;
    /**
     * Card type options, filled only by getCardTypes during prefill.
     */
    private List<SpinnerType> cardTypes;
    private List<String> sex = new ArrayList<>();
    private List<String> yesOrNos = new ArrayList<>();
    /**
     * Created lazily in the click handlers and filled on the first fetch, after which they act as
     * caches.
     */
    private List<SpinnerType> travelTypes;
    private List<SpinnerType> nations;

    @BindView(R.id.visitor_source)
    ComplaintItemInputView visitorSource;


    /**
     * Holds the skey of the chosen nation or the region of the chosen area. It is reset to empty
     * whenever a different travel type is picked.
     */
    public String selectVisitorRegion = "";
    public String selectCardType = "";
    public String selectComplaintTime = "";
    public String selectContractTime = "";
    ComplaintDetail.VisitorInfoBean visitorInfoBean;

    public void setVisitorInfoBean(ComplaintDetail.VisitorInfoBean visitorInfoBean) {
        this.visitorInfoBean = visitorInfoBean;
    }

    private SpinnerType selectNationDistation;
    /**
     * Last picked travel type. It stays null until the travel type picker is used, and the visitor
     * source handler depends on it.
     */
    private SpinnerType slectTravelType;


    @Override
    protected void initView() {

        sources = new ArrayList<>();
        cardTypes = new ArrayList<>();
        // Fixed yes/no and male/female options for WindowUtils.ListChooseWindowS, whose callback
        // gets the picked index.
        yesOrNos.add("是");
        yesOrNos.add("否");
        sex.add("男性");
        sex.add("女性");
        compositeDisposable = new CompositeDisposable();
//投诉来源
        complaintSource.setOnClickListener(v -> {
            if (sources == null) {
                sources = new ArrayList<>();
            }
                // Shows whatever sources prefill has loaded, and starts no request of its own.
                showListType(complaintSource, sources, s -> {
                    selectSource = (SpinnerType) s;
                    complaintSource.setContent(((SpinnerType) s).getName());
                });


        });
//是否需要证件
        hasVCard.setOnClickListener(v -> {
            // key indexes yesOrNos. The first entry, yes, shows both certificate fields and
            // empties them; the other entry hides them without clearing their content.
            WindowUtils.ListChooseWindowS(hasVCard, yesOrNos, true, key -> {
                hasVCard.setContent(yesOrNos.get(key));
                if (    yesOrNos.get(key).equals("是")){
                    cardType.setVisibility(View.VISIBLE);
                    cardNumber.setVisibility(View.VISIBLE);
                    cardType.setContent("");
                    cardNumber.setContent("");

                }else{
                    cardType.setVisibility(View.GONE);
                    cardNumber.setVisibility(View.GONE);
                }

            });
        });
        //证件
        cardType.setOnClickListener(v -> {
            if (cardTypes == null) {
                cardTypes = new ArrayList<>();
            }
            showListType(cardType, cardTypes, s -> {
                selectCardType = ((SpinnerType) s).getSkey();
                cardType.setContent(((SpinnerType) s).getName());
            });


        });
        //旅游类型
        travelType.setOnClickListener(v -> {
            if (travelTypes == null) {
                travelTypes = new ArrayList<>();
            }
            // The first click fetches travel types from the server, and later clicks reuse the
            // cached list.
            getConditionByType(travelType, "travelType", "", travelTypes, s -> {

                 // Compares by reference. Picking A and then B clears the region, while picking
                 // the same cached instance A twice keeps it.
                 if ( slectTravelType!=((SpinnerType) s)){
                     slectTravelType = (SpinnerType) s;
                     selectVisitorRegion ="";
                     visitorSource.setContent("");
                }
                travelType.setContent(((SpinnerType) s).getName());

                // The listener is told on every pick, including a repeat of the current type.
                if (typeSelectListener!=null){
                    typeSelectListener.onTypeSelect(slectTravelType);
                }
            });

        });

        //投诉日期
        complaintComplaintDate.setOnClickListener(v -> {
            // The picker's date string is stored and shown unchanged.
            ChoosePicker.onYearMonthDayPicker(getActivity(), null, true, (date, s) -> {
                selectComplaintTime =date;
                complaintComplaintDate.setContent(selectComplaintTime);
            });
        });
        //合同日期
        complaintContractData.setOnClickListener(v -> {
            ChoosePicker.onYearMonthDayPicker(getActivity(), null, true, (date, s) -> {
                selectContractTime = date;
                complaintContractData.setContent(selectContractTime);
            });
        });
//性别
        complaintSex.setOnClickListener(v -> {
            WindowUtils.ListChooseWindowS(complaintSex, sex, true, key -> {
                complaintSex.setContent(sex.get(key));
            });
        });
        //地区
        visitorSource.setOnClickListener(v -> {

            // Visitor source depends on travel type, so this shows a toast and stops until one has
            // been chosen.
            if (StringUtils.isEmpty(slectTravelType)) {
                ToastUtils.showLong("请先选择旅游类型");
                return;
            }
            // The travelType3 key switches to a nation list fetched from the server; any other
            // type uses the area popup.
            if (slectTravelType.getSkey().equals("travelType3")) {
                if (nations == null) {
                    nations = new ArrayList<>();
                }
                getConditionByType(visitorSource, "nation", "", nations, s -> {
                    selectVisitorRegion = ((SpinnerType) s).getSkey();
                    visitorSource.setContent(((SpinnerType) s).getName());
                });

            } else {
                AreaSelectPopupWindow instance = AreaSelectPopupWindow.getInstance(getContext());
                // The popup gets ManagementMainActivity.locationEntities only when that static
                // list is non-null.
                if (ManagementMainActivity.locationEntities != null) {
                    instance.setDatas(ManagementMainActivity.locationEntities);
                }
                instance.setOnDataSelectListener(returnRecord -> {
                    // A pick with no selectLocation leaves the current region and text untouched.
                    if (returnRecord.selectLocation != null) {
                        selectVisitorRegion = returnRecord.selectLocation.getRegion();
                        visitorSource.setContent(returnRecord.selectLocation.getName());
                    }
                });
                // Prevents the popup from being shown a second time while it is already open.
                if (!instance.isShowing()) {
                    instance.show(visitorSource);
                }
            }
        });
        // Runs after compositeDisposable exists, because the prefill requests are added to it.
        bindData();
    }

    /**
     * Optional and may stay null. It is checked before every call.
     */
    private OnTypeSelectListener typeSelectListener;

    public void setTypeSelectListener(OnTypeSelectListener typeSelectListener) {
        this.typeSelectListener = typeSelectListener;
    }

    public interface OnTypeSelectListener {
        void onTypeSelect(SpinnerType spinnerType);
    }

    public ComplaintItemInputView getComplaintComplaintDate() {
        return complaintComplaintDate;
    }

    /**
     * Copies visitor info into the views and select fields, then starts the source and card type
     * loads. The null checks make it a no-op when no bean was set or the views are unbound.
     */
    private void bindData() {

        if (visitorInfoBean == null) {
            return;
        }
        if (travelType == null) {
            return;
        }
        travelType.setContent(visitorInfoBean.getTravelTypeName());
        complaintSource.setContent(visitorInfoBean.getSource());
        complaintPerson.setContent(visitorInfoBean.getName());
        complaintSex.setContent(visitorInfoBean.getSex());
        complaintContactPhone.setContent(visitorInfoBean.getPhone());
        complaintContactAddress.setContent(visitorInfoBean.getVisitorAddress());
        complaintContractData.setContent(visitorInfoBean.getContractDate());
        // A showType of "1" shows the team line as "yes, number" followed by teamId; any other
        // value hides the row.
        if (visitorInfoBean.getShowType().equals("1")) {
            hasTeam.setContent("是，编号为" + visitorInfoBean.getTeamId());
        } else {
            hasTeam.setVisibility(View.GONE);
        }

        // A needCertificates of "0" shows no, and any other value shows yes; the certificate
        // fields are filled either way.
        hasVCard.setContent(visitorInfoBean.getNeedCertificates().equals("0") ? "否" : "是");
        cardType.setContent(visitorInfoBean.getCertificates());
        cardNumber.setContent(visitorInfoBean.getCertificatesNum());
        complaintComplaintDate.setContent(visitorInfoBean.getComplaintDate());
        // Shows the foreign value when the region is empty, and otherwise shows visitorName.
        visitorSource.setContent(StringUtils.isEmpty(visitorInfoBean.getVisitorRegion())?visitorInfoBean.getVisitorForeign():visitorInfoBean.getVisitorName());
        // The region is taken first and is then replaced by the foreign value if that is also
        // non-empty. With region R and foreign F both set, this ends as F.
        if (!StringUtils.isEmpty(visitorInfoBean.getVisitorRegion()))
            selectVisitorRegion = visitorInfoBean.getVisitorRegion();
        if (!StringUtils.isEmpty(visitorInfoBean.getVisitorForeign()))
            selectVisitorRegion = visitorInfoBean.getVisitorForeign();
        // Keeps the raw certificates value, which getCardTypes later matches against each skey to
        // show a name.
        selectCardType = visitorInfoBean.getCertificates();
        // Starts the source load, which in turn starts the card type load.
        getConditionByType();



    }




    /**
     * Shows list in a chooser, fetching options of the given type into list first when it is
     * empty. list belongs to the caller, so the filled field serves as the cache.
     */
    private void getConditionByType(View v, String type, String key, List<SpinnerType> list, WindowDataBack back) {

        // A non-empty list is shown directly, with no request.
        if (list.size() > 0) {
            ListChooseWindowS(v, list, back);

            return;
        }


        Disposable disposable = RetrofitHelper
                .getApiService()
                .getSpinnerByList(SPUtils.getInstance().getString("account"), type, key)
                .compose(ProgressUtils.applyProgressBar(getActivity(), true))
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                .subscribe(bean -> {
                    ProgressUtils.dismissProgress();
                    // A code of 0 with no data shows nothing and gives no toast. The list stays
                    // empty, so the next click fetches again.
                    if (bean.getCode() == 0 && ObjectUtils.isNotEmpty(bean.getDatas()) && bean.getDatas().size() > 0) {
                        list.addAll(bean.getDatas());
                        ListChooseWindowS(v, list, back);
                    } else if(bean.getCode() != 0){
                        ToastUtils.showShortCenter(bean.getMessage());
                    }
                }, this::handleError);
        compositeDisposable.add(disposable);
    }

    /**
     * Loads complaint sources into sources and, when one skey equals the bean's source, replaces
     * the prefilled raw value with that option's name.
     */
    private void getConditionByType() {  //投诉来源

        Disposable disposable = RetrofitHelper
                .getApiService()
                .getSpinnerByList(SPUtils.getInstance().getString("account"), "source", "")
                .compose(ProgressUtils.applyProgressBar(getActivity(), true))
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                .subscribe(bean -> {
                    ProgressUtils.dismissProgress();
                    // Only reached from bindData, where visitorInfoBean was already checked for
                    // null.
                    if (bean.getCode() == 0 && ObjectUtils.isNotEmpty(bean.getDatas()) && bean.getDatas().size() > 0) {

                        for (SpinnerType spinnerType : bean.getDatas()) {
                            sources.add(spinnerType);
                            if (spinnerType.getSkey().equals(visitorInfoBean.getSource())) {
                                complaintSource.setContent(spinnerType.getName());
                            }
                        }


                    } else if(bean.getCode() != 0){
                        ToastUtils.showShortCenter(bean.getMessage());
                    }
                    // Card types load only after the source reply, whether or not it had data. An
                    // error in the source request stops the chain, so card types stay empty.
                    getCardTypes();
                }, this::handleError);
        compositeDisposable.add(disposable);
    }

    /**
     * Loads card types into cardTypes and shows the name whose skey matches the bean's
     * certificates.
     */
    private void getCardTypes() {  //证件类型

        Disposable disposable = RetrofitHelper
                .getApiService()
                .getSpinnerByList(SPUtils.getInstance().getString("account"), "Types", "")
                .compose(ProgressUtils.applyProgressBar(getActivity(), true))
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                .subscribe(bean -> {
                    ProgressUtils.dismissProgress();
                    if (bean.getCode() == 0 && ObjectUtils.isNotEmpty(bean.getDatas()) && bean.getDatas().size() > 0) {

                        for (SpinnerType spinnerType : bean.getDatas()) {
                            cardTypes.add(spinnerType);
                            if (spinnerType.getSkey().equals(visitorInfoBean.getCertificates())) {
                                cardType.setContent(spinnerType.getName());
                            }
                        }


                    } else if(bean.getCode() != 0){
                        ToastUtils.showShortCenter(bean.getMessage());
                    }

                }, this::handleError);
        compositeDisposable.add(disposable);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.include_complaint_accept_step_one;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Opens the chooser on an already loaded list and never fetches.
     */
    private void showListType(View v, List<SpinnerType> list, WindowDataBack back) {


        ListChooseWindowS(v, list, back);

    }


    /**
     * Receives the picked option from ListChooseWindowS.
     */
    public interface WindowDataBack {
        void windowBack(SpinnerType source);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any pending option requests so their callbacks do not touch views that are being
        // unbound.
        compositeDisposable.clear();
    }


    /**
     * Shows a bottom popup listing listString by name. A click on a row reports that row to
     * windowBack and closes the popup.
     */
    public void ListChooseWindowS(View v, List<SpinnerType> listString, WindowDataBack windowBack) {
        // Dims the activity window while the popup is open; the dismiss listener sets it back to
        // full opacity.
        setWindowAlpha(0.7f);
        View layout = LayoutInflater.from(BaseApplication.getInstance().activity).inflate(R.layout.window_list_choose, null, false);
        // Full width and half the screen height. The final true makes the popup focusable.
        PopupWindow window = new PopupWindow(layout, WindowManager.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() / 2, true);
        // A transparent background, together with the outside-touchable flag, lets a touch outside
        // the popup dismiss it.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setOnDismissListener(() -> {
            setWindowAlpha(1f);
            // Clears the selected state of the anchor view however the popup closes.
            v.setSelected(false);
        });
        RecyclerView rc = (RecyclerView) layout.findViewById(R.id.window_list_choose_recycler);
        View view = layout.findViewById(R.id.frame_no_data);
        // A null or empty list shows the no-data frame instead of the recycler.
        if (listString == null || listString.size() == 0) {
            view.setVisibility(View.VISIBLE);
            rc.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.GONE);
            rc.setVisibility(View.VISIBLE);
        }
        rc.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance().activity));
        rc.setAdapter(new BaseQuickAdapter<SpinnerType, BaseViewHolder>(R.layout.item_window_list_choose, listString) {

            // last selected item name view
            TextView tv;

            @Override
            protected void convert(BaseViewHolder helper, SpinnerType item) {
                TextView nameView = helper.getView(R.id.item_window_list_choose_name);
                helper.setText(R.id.item_window_list_choose_name, item.getName());
                // Each bound row gets its own handler that captures that row's view and item.
                helper.setOnClickListener(R.id.item_window_list_choose_name, (View it) -> {

                    // With a null windowBack, clicking a row does nothing and the popup stays
                    // open.
                    if (windowBack != null) {
                            // Toggles the row's selected state and deselects the previously
                            // selected row, so at most one row is marked.
                            if (nameView.isSelected()){
                                nameView.setSelected(false);
                            }else{
                                nameView.setSelected(true);
                                if (tv!=null&&tv!=nameView){
                                    tv.setSelected(false);
                                }
                                tv=nameView;
                            }
                        // Reports the item even when the click just deselected it, then closes the
                        // popup.
                        windowBack.windowBack(item);
                        window.dismiss();
                    }
                });
            }
        });
        // Anchored to the bottom of the window that holds v, with no offset.
        window.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Changes the alpha of the activity held by BaseApplication, not of this fragment's views.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams attributes = BaseApplication.getInstance().activity.getWindow().getAttributes();
        attributes.alpha = alpha;
        BaseApplication.getInstance().activity.getWindow().setAttributes(attributes);
    }


    /**
     * The view accessors return null once the bindings have been cleared by unbind.
     */
    public ComplaintItemInputView getComplaintSource() {
        return complaintSource;
    }

    public ComplaintItemInputView getComplaintPerson() {
        return complaintPerson;
    }

    public ComplaintItemInputView getComplaintSex() {
        return complaintSex;
    }

    public ComplaintItemInputView getComplaintContactPhone() {
        return complaintContactPhone;
    }

    public ComplaintItemInputView getComplaintContactAddress() {
        return complaintContactAddress;
    }

    public ComplaintItemInputView getComplaintContractData() {
        return complaintContractData;
    }

    public ComplaintItemInputView getHasTeam() {
        return hasTeam;
    }

    public ComplaintItemInputView getHasVCard() {
        return hasVCard;
    }

    public ComplaintItemInputView getCardType() {
        return cardType;
    }

    public ComplaintItemInputView getCardNumber() {
        return cardNumber;
    }

    /**
     * Exposes the same container that onDestroyView clears.
     */
    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    public ComplaintDetail.VisitorInfoBean getVisitorInfoBean() {
        return visitorInfoBean;
    }

    /**
     * Empty until the prefill source request succeeds.
     */
    public List<SpinnerType> getSources() {
        return sources;
    }

    public ComplaintItemInputView getTravelType() {
        return travelType;
    }

    /**
     * Null until the travel type picker has been clicked once.
     */
    public List<SpinnerType> getTravelTypes() {
        return travelTypes;
    }

    /**
     * Null until a travel type has been picked.
     */
    public SpinnerType getSlectTravelType() {
        return slectTravelType;
    }
}
