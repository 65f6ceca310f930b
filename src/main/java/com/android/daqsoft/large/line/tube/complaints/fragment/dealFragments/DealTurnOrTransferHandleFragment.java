/*
 * Collects where a complaint is transferred or handed over: a department, an optional detail and a
 * remark. initView fills the department list according to type, and the department and detail rows
 * open popups whose callbacks write selectTransfer and selectTransferDetal. A detail can only be
 * chosen after a department: "tourismBureau" opens a region picker fed by a region list loaded
 * once, and any other department opens a search popup loaded by a request keyed on selectTransfer
 * and filtered locally as the user types. Request subscriptions are gathered in
 * compositeDisposable and cleared in onDestroyView.
 */
package com.android.daqsoft.large.line.tube.complaints.fragment.dealFragments;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import com.android.daqsoft.large.line.tube.complaints.AreaSelectPopupWindow;
import com.android.daqsoft.large.line.tube.complaints.Entity.Location;
import com.android.daqsoft.large.line.tube.complaints.Entity.SpinnerType;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.utils.LocationPraseUtil;
import com.android.daqsoft.large.line.tube.view.ComplaintItemInputView;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseApplication;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.StringUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 转办/移交处理
 */
public class DealTurnOrTransferHandleFragment extends BaseFragment {
    @BindView(R.id.deal_turn_department)
    ComplaintItemInputView dealTurnDepartment;
    @BindView(R.id.deal_detail)
    ComplaintItemInputView dealDetail;
    @BindView(R.id.deal_mark)
    ComplaintItemInputView dealMark;
    /**
     * Department options built in initView and handed to the bottom list popup.
     */
    private List<SpinnerType> types;
    private List<SpinnerType> details;
    /**
     * Null until a department is picked; then the skey of the pick for type 0 (for example "LXS")
     * or its display name for type 1. Also used as the key of the detail search request.
     */
    private String selectTransfer;
    /**
     * Set differently on each path: the picked item's id from the search popup, "region,name" from
     * the area picker, or the department name for type 1.
     */
    private String selectTransferDetal;
    /**
     * 0 means transfer with a detail row, 1 means hand-over without one.
     */
    private int type;
    /**
     * Created in initView and cleared in onDestroyView; holds the address and option request
     * subscriptions.
     */
    CompositeDisposable compositeDisposable;

    public ComplaintItemInputView getDealMark() {
        return dealMark;
    }

    /**
     * Sets type on the new instance and in its arguments, so the value survives recreation;
     * 0 builds the transfer list with detail selection, 1
     * builds the hand-over list and hides the detail row, any other value leaves the department
     * list empty.
     */
    public static DealTurnOrTransferHandleFragment getInstance(int type) {
        DealTurnOrTransferHandleFragment baseFragment = new DealTurnOrTransferHandleFragment();
        baseFragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        baseFragment.setArguments(args);
        return baseFragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_deal_turn_handle_complaint;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // Recreated on every initView, so the department options never pile up if the view is
        // built again.
        types = new ArrayList<>();
        compositeDisposable = new CompositeDisposable();
        if (getArguments() != null) {
            // The saved argument takes precedence; if the key is missing, the value already set by
            // getInstance is kept.
            type = getArguments().getInt("type", type);
        }
        if (type == 0) {
            types.add(new SpinnerType("tourismBureau", "旅游局"));
            types.add(new SpinnerType("LXS", "旅行社"));
            types.add(new SpinnerType("JQ", "景区"));
            types.add(new SpinnerType("JD", "酒店"));
            dealTurnDepartment.setmLabel("转办部门");
        } else if (type == 1) {
            // Hand-over entries all have an empty skey, which is why the department callback
            // stores names for type 1 instead of keys.
            types.add(new SpinnerType("", "12315(消费者投诉举报专线电话)"));
            types.add(new SpinnerType("", "12345(市长热线)"));
            types.add(new SpinnerType("", "12377(互联网违法和不良信息免费举报电话)"));
            types.add(new SpinnerType("", "12358(物价局举报电话)"));
            types.add(new SpinnerType("", "公安部门"));
            types.add(new SpinnerType("", "工商局"));
            types.add(new SpinnerType("", "其他"));
            dealTurnDepartment.setmLabel("移交部门");
            // Hand-over has no detail step, so the detail row is hidden and only the department
            // and remark remain.
            dealDetail.setVisibility(View.GONE);
            dealMark.setmLabel("移交备注");
        }

        dealTurnDepartment.setOnClickListener(v -> {
            ListChooseWindowS(dealTurnDepartment, types, new WindowDataBack() {
                @Override
                public void windowBack(SpinnerType lineDetailInfoBean) {
                    dealTurnDepartment.setContent(lineDetailInfoBean.getName());
                    // Picking a new transfer department clears any earlier detail, since that
                    // detail belonged to the previous department.
                    if (type == 0) {
                        selectTransfer = lineDetailInfoBean.getSkey();
                        details = new ArrayList<>();
                        selectTransferDetal = null;
                        dealDetail.setContent("");
                    } else {
                        // Both values become the display name, so the caller gets a non-empty
                        // detail even though no detail row is shown.
                        selectTransferDetal = lineDetailInfoBean.getName();
                        selectTransfer = lineDetailInfoBean.getName();
                    }

                }
            });
        });
        dealDetail.setOnClickListener(v -> {
            // The detail popup needs a department key, so a toast asks for one first and nothing
            // opens.
            if (StringUtils.isEmpty(selectTransfer)) {
                ToastUtils.showLong("请选择转办部门");
                return;
            }
            // The region tree is fetched only while locationEntities is empty; after that, clicks
            // reuse the cached list directly.
            if (selectTransfer.equals("tourismBureau")) {
                if (locationEntities.size() == 0) {
                    getAddress();
                } else {
                    showArea();
                }
            } else {
                // Other departments load their options from the server with selectTransfer as the
                // key; the picked id becomes the detail.
                searchWindow(dealDetail, new WindowDataBack() {
                    @Override
                    public void windowBack(SpinnerType lineDetailInfoBean) {
                        selectTransferDetal = lineDetailInfoBean.getId();
                        dealDetail.setContent(lineDetailInfoBean.getName());
                        //确定选择
                    }
                });

            }
        });
    }

    /**
     * Cached region tree: getAddress fills it, and showArea reads it to build and preselect the
     * picker.
     */
    List<Location> locationEntities = new ArrayList<>();

    /**
     * 获取地市级信息
     */
    private void getAddress() {
        // Shows a progress bar, is bound until the fragment's DESTROY event, runs the request on
        // the io scheduler and delivers on the main thread.
        Disposable disposable = RetrofitHelper.getApiService().getAddressInfo()
                .compose(ProgressUtils.applyProgressBar(getActivity(), true))
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    ProgressUtils.dismissProgress();
                    // Children are added only when the first returned entry has region "100000";
                    // otherwise the cache stays empty, but the picker still opens.
                    if ("100000".equals(response.getDatas().get(0).getRegion())) {
                        locationEntities.addAll(response.getDatas().get(0).getSub());
                    }
                    showArea();
                }, e -> {
                    // Failures go to the base fragment's handleError; nothing is added to the
                    // cache, so the next click requests again.
                    handleError(e);
                });
        compositeDisposable.add(disposable);

    }

    /**
     * 进行区域切换
     */
    private void showArea() {
        AreaSelectPopupWindow instance = AreaSelectPopupWindow.getInstance(getActivity());
        // The region code saved under "regionCode" in preferences decides which level the picker
        // starts at and what it preselects.
        String regionCode = SPUtils.getInstance().getString("regionCode");
        Location locationNameByCode = LocationPraseUtil.getLocationNameByCode(locationEntities, regionCode);
        Location superLocationByCode = LocationPraseUtil.getSuperLocationByCode(locationEntities, regionCode);
        // If the saved code matches no location, the picker is shown without any preselection.
        if (locationNameByCode != null) {
            // When isChild is false, the picker opens at district level with the grandparent,
            // parent and own names, and lists the parent's children.
            if (!locationNameByCode.isChild()) {
                instance.selectDirect(LocationPraseUtil.getSuperLocationByCode(locationEntities, superLocationByCode.getRegion()).getName(),
                        superLocationByCode.getName(), locationNameByCode.getName());
                instance.setDirectDatas(superLocationByCode.getSub(), locationNameByCode);
            } else {//展示市
                // When isChild is true, a known parent opens the city level among its siblings;
                // without a parent, the province level lists the whole cache.
                if (superLocationByCode != null) {
                    instance.selectCity(superLocationByCode.getName(), locationNameByCode.getName());
                    instance.setCityDatas(superLocationByCode.getSub(), locationNameByCode);
                } else {//显示省
                    instance.selectProvince(locationNameByCode.getName());
                    instance.setProvinceDatas(locationEntities, locationNameByCode);
                }
            }
        }

        // The listener is replaced on each call and stores the detail as region and name joined by
        // a comma, for example region "R" and name "N" give "R,N".
        instance.setOnDataSelectListener(record -> {
            if (record.selectLocation != null) {
                selectTransferDetal = record.selectLocation.getRegion() + "," + record.selectLocation.getName();
                dealDetail.setContent(record.selectLocation.getName());
            }
        });


        // Avoids showing the picker a second time while it is already on screen.
        if (!instance.isShowing()) {
            instance.show(dealDetail);
        }
    }

    /**
     * Null until the user picks a department.
     */
    public String getSelectTransfer() {
        return selectTransfer;
    }

    /**
     * Null until a detail is picked, and reset to null whenever a new transfer department is
     * chosen.
     */
    public String getSelectTransferDetal() {
        return selectTransferDetal;
    }

    /**
     * Returns whatever the remark row currently holds.
     */
    public String getMark() {
        return dealMark.getContent();
    }

    /**
     * Requests options for the logged-in account, taken from the "account" preference, together
     * with skey and search. On code 0 with data, the results are appended to search1, the full
     * list that typing filters, and are also shown in the adapter. On code 0 with empty data
     * nothing changes, and a non-zero code only shows the server message. Errors are logged only.
     * popupView is not read.
     */
    private void getConditionByType(View popupView, String skey, String search, List<SpinnerType> search1, BaseQuickAdapter adapter) {
        Disposable disposable = RetrofitHelper.getApiService().getSpinnerByList(SPUtils.getInstance().getString("account"), skey, search)
                .compose(ProgressUtils.applyProgressBar(getActivity(), true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    ProgressUtils.dismissProgress();
                    if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getDatas()) && response.getDatas().size() > 0) {
                        search1.addAll(response.getDatas());
                        adapter.setNewData(response.getDatas());
                    } else if (response.getCode() != 0) {
                        ToastUtils.showShortCenter(response.getMessage());
                    }

                }, e -> {
                    LogUtils.e(e.toString());
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Dims the activity to 0.7 alpha and shows a full-width list popup at the bottom of the
     * screen. Dismissing it restores alpha 1 and deselects parent, and a tapped item is passed to
     * windowDataBack before the popup closes.
     */
    public void ListChooseWindowS(View parent, List<SpinnerType> types, WindowDataBack windowDataBack) {
        setWindowAlpha(0.7f);
        View popupView = LayoutInflater.from(BaseApplication.getInstance().activity).inflate(R.layout.window_list_choose, null, false);
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set so that touches outside the popup can dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x0000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(() -> {
            setWindowAlpha(1f);
            parent.setSelected(false);
        });
        RecyclerView recyclerView = popupView.findViewById(R.id.window_list_choose_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance().activity));
        recyclerView.setAdapter(new BaseQuickAdapter<SpinnerType, BaseViewHolder>(R.layout.item_window_list_choose, types) {
            // Tracks the last highlighted row so that only one row is marked selected at a time.
            TextView previous;

            @Override
            protected void convert(BaseViewHolder helper, SpinnerType item) {
                TextView itemName = helper.getView(R.id.item_window_list_choose_name);
                helper.setText(R.id.item_window_list_choose_name, item.getName());
                helper.setOnClickListener(R.id.item_window_list_choose_name, v -> {
                    if (windowDataBack != null) {
                        // Tapping an already selected row only clears its highlight, but the item
                        // is still reported and the popup still closes.
                        if (itemName.isSelected()) {
                            itemName.setSelected(false);
                        } else {
                            itemName.setSelected(true);
                            if (previous != null && previous != itemName) {
                                previous.setSelected(false);
                            }
                            previous = itemName;
                        }
                        // Nothing happens on tap when windowDataBack is null, because both the
                        // callback and the dismiss sit inside the null check.
                        windowDataBack.windowBack(item);
                        popupWindow.dismiss();
                    }

                });
            }
        });
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Full-screen popup with a search field over a list. The list starts empty and is filled when
     * getConditionByType returns. The cancel view dismisses the popup, and the clear view empties
     * the field, which triggers filtering again.
     */
    public void searchWindow(View parent, WindowDataBack windowDataBack) {
        setWindowAlpha(0.7f);
        View popupView = LayoutInflater.from(BaseApplication.getInstance().activity).inflate(R.layout.window_search, null, false);
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x0000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(() -> {
            setWindowAlpha(1f);
            parent.setSelected(false);
        });
        View cancelTv = popupView.findViewById(R.id.search_cancel);
        cancelTv.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        EditText editText = popupView.findViewById(R.id.et_search);
        // Holds the full server result; filtering always builds new lists from it, so deleting
        // text brings back items that had been hidden.
        List<SpinnerType> search = new ArrayList<>();
        popupView.findViewById(R.id.search_clear).setOnClickListener(v -> {
            editText.setText("");
        });
        RecyclerView recyclerView = popupView.findViewById(R.id.window_list_choose_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance().activity));
        // The adapter starts on the search list itself; later setNewData calls swap in either
        // fresh results or filtered copies.
        BaseQuickAdapter adapter = new BaseQuickAdapter<SpinnerType, BaseViewHolder>(R.layout.item_window_list_choose, search) {
            TextView previous;

            @Override
            protected void convert(BaseViewHolder helper, SpinnerType item) {
                TextView itemName = helper.getView(R.id.item_window_list_choose_name);
                helper.setText(R.id.item_window_list_choose_name, item.getName());
                helper.setOnClickListener(R.id.item_window_list_choose_name, v -> {
                    if (windowDataBack != null) {
                        if (itemName.isSelected()) {
                            itemName.setSelected(false);
                        } else {
                            itemName.setSelected(true);
                            if (previous != null && previous != itemName) {
                                previous.setSelected(false);
                            }
                            previous = itemName;
                        }
                        windowDataBack.windowBack(item);
                        popupWindow.dismiss();
                    }

                });
            }
        };
        recyclerView.setAdapter(adapter);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // Each edit filters the full list by substring; for example, typing "A" keeps only names
        // containing "A", and empty text keeps every item because any string contains "".
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // A one-item Observable serves only to run the filter; because observeOn comes
                // before map, the filtering runs on the main thread, and the subscription ends at
                // DESTROY.
                Observable.just(1)
                        .compose(DealTurnOrTransferHandleFragment.this.bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(new Function<Integer, List<SpinnerType>>() {
                            @Override
                            public List<SpinnerType> apply(Integer integer) throws Exception {
                                List<SpinnerType> newSearchList = new ArrayList<>();
                                for (SpinnerType item : search) {
                                    if (item.getName().contains(str)) {
                                        newSearchList.add(item);
                                    }
                                }
                                return newSearchList;
                            }
                        })
                        .subscribe(searchs -> {
                            adapter.setNewData(searchs);
                        });
            }
        });
        // The initial load uses an empty search term and the current department key; results land
        // in search and in the adapter.
        getConditionByType(dealDetail, selectTransfer, "", search, adapter);
    }

    /**
     * Changes the window alpha of the activity held by BaseApplication, not necessarily the host
     * of this fragment.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = BaseApplication.getInstance().activity.getWindow().getAttributes();
        lp.alpha = alpha;
        BaseApplication.getInstance().activity.getWindow().setAttributes(lp);
    }

    /**
     * Delivers the option the user tapped in either popup.
     */
    public interface WindowDataBack {
        void windowBack(SpinnerType item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes pending requests when the view goes away, so their callbacks no longer touch
        // the destroyed views.
        compositeDisposable.clear();
    }
}
