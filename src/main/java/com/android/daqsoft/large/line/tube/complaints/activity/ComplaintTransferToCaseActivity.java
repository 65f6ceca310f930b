/*
 * Turns one complaint into a case. The complaint detail and date come from the intent extras and
 * fill the read-only rows. The user then picks a service region from an area popup, an illegal
 * matter by drilling through three levels of server dictionary lists, and a party type from two
 * fixed entries. Each pick runs a callback that stores a server code in a selection field and
 * shows the matching name in its row. The submit handler reads those fields, checks them, and
 * posts them together with the complaint's own data. On a success code it closes the screen.
 */
package com.android.daqsoft.large.line.tube.complaints.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity;
import com.android.daqsoft.large.line.tube.complaints.AreaSelectPopupWindow;
import com.android.daqsoft.large.line.tube.complaints.Entity.ComplaintDetail;
import com.android.daqsoft.large.line.tube.complaints.Entity.DictTarget;
import com.android.daqsoft.large.line.tube.complaints.Entity.Location;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.management.ManagementMainActivity;
import com.android.daqsoft.large.line.tube.view.ComplaintItemInputView;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseApplication;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.StringUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 投诉管理详情  --> 投诉转案件
 *
 */
public class ComplaintTransferToCaseActivity extends BaseWithBackActivity {


    @BindView(R.id.unit_name)
    ComplaintItemView unitName;
    @BindView(R.id.complaint_time)
    ComplaintItemView complaintTime;
    @BindView(R.id.service_found)
    ComplaintItemInputView serviceFound;
    @BindView(R.id.case_belongs)
    ComplaintItemView caseBelongs;
    @BindView(R.id.illegal_thing)
    ComplaintItemInputView illegalThing;
    @BindView(R.id.illegal_type)
    ComplaintItemInputView illegalType;
    @BindView(R.id.case_describe)
    ComplaintItemInputView caseDescribe;
    @BindView(R.id.submit)
    TextView submit;

    //-----------------------data
    private int level = 1;
    /**
     * Shared buffer for whichever dictionary level was fetched last. It is refilled on each
     * successful fetch and handed to the list popup as its data.
     */
    private List<DictTarget> dictTargets;
    /**
     * Fixed choices for the party type, so no request is needed. Only the second argument (the
     * value) is sent to the server.
     */
    private List<DictTarget> dictTypes;
    /**
     * Region code sent as serviceRegion. The row itself shows the region name, not this code.
     */
    private String selectFoundRegion; //投诉发生地
    private String selectBelongRegion;//案件归属地
    /**
     * Null until the third dictionary level is chosen. Submit refuses to post while it is null.
     */
    private DictTarget selectDict;//违法事项
    private DictTarget selectType;//涉事类型

    /**
     * Complaint time passed in as the "time" extra. It is shown on screen and sent unchanged as
     * complaintDate.
     */
    String comlaintDate;
    ComplaintDetail.DetailsBean detailsBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint_to_case;
    }

    @Override
    public void initView() {
        super.initView();
        // The intent must carry extras holding both "time" and "key". Both are read here without
        // checks.
        comlaintDate = getIntent().getExtras().getString("time");
        dictTargets = new ArrayList<>();
        dictTypes = new ArrayList<>();
        dictTypes.add(new DictTarget("企业", "caseTypeCompany"));
        dictTypes.add(new DictTarget("个人", "caseTypePerson"));
        detailsBean = getIntent().getExtras().getParcelable("key");

        // Both region codes start from the complaint's stored values. The region checks in submit
        // therefore pass without any new pick unless the complaint had no region.
        selectFoundRegion = detailsBean.getServiceRegion();
        selectBelongRegion = detailsBean.getCaseRegion();
        titleName.setText("投诉转案件");

        serviceFound.setOnClickListener(v -> {
            AreaSelectPopupWindow areaSelectPopupWindow = AreaSelectPopupWindow.getInstance(ComplaintTransferToCaseActivity.this);
            List<Location> list = ManagementMainActivity.locationEntities;
            // If the shared location list has not been loaded, the popup is shown without new data
            // being set.
            if (list != null)
                areaSelectPopupWindow.setDatas(list);
            areaSelectPopupWindow.setOnDataSelectListener(record -> {
                // A callback without a selected location leaves the previous code and text
                // unchanged.
                if (record.selectLocation != null) {
                    selectFoundRegion = record.selectLocation.getRegion();
                    serviceFound.setContent(record.selectLocation.getName());
                }
            });

            // Showing is skipped when the popup is already open, so a repeated tap does not show
            // it twice.
            if (!areaSelectPopupWindow.isShowing()) {
                areaSelectPopupWindow.show(serviceFound);
            }
        });
        illegalThing.setOnClickListener(v -> {
            // The first request uses an empty parentId to get the top level. Each chosen item's
            // value becomes the parentId of the next request. For example, picking A, then a child
            // B of A, then a child C of B stores only C. If any level comes back empty, the chain
            // stops and selectDict keeps its old value.
            getIllegalThings(illegalThing, "", target -> {
                getIllegalThings(illegalThing, target.getValue(), target1 -> {
                    getIllegalThings(illegalThing, target1.getValue(), selectDict -> {
                        this.selectDict = selectDict;
                        illegalThing.setContent(selectDict.getTitle());
                    });
                });
            });
        });
        illegalType.setOnClickListener(v -> {
            // Uses the fixed two-entry list, so the chooser opens at once.
            ListChooseWindowS(illegalType, dictTypes, selectType -> {
                this.selectType = selectType;
                illegalType.setContent(selectType.getTitle());
            });
        });
        submit.setOnClickListener(v -> {
            // Checks run in this order: belong region, found region, type, illegal matter,
            // description. Only the first failure is toasted.
            if (StringUtils.isEmpty(selectBelongRegion)) {
                ToastUtils.showShort("请选择案件归属地");
                return;
            }
            if (StringUtils.isEmpty(selectFoundRegion)) {
                ToastUtils.showShort("请选择案件质量发生地");
                return;
            }
            if (selectType == null) {
                ToastUtils.showShort("请选择涉事类型");
                return;
            }

            if (selectDict == null) {
                ToastUtils.showShort("请选择违法事项");
                return;
            }
            if (StringUtils.isEmpty(caseDescribe.getContent())) {
                ToastUtils.showShort("请添加案件说明");
                return;
            }
            // The numeric complaint id is sent as a string. The type and matter are sent as their
            // codes, not their titles.
            saveBatch(String.valueOf(detailsBean.getComplaintId()),
                    selectType.getValue(), caseDescribe.getContent(), selectDict.getValue(),
                    comlaintDate, selectBelongRegion, selectFoundRegion, detailsBean.getCompanyName());
        });


        // Runs last, so the rows show names from the detail while the fields above hold the codes.
        bindData();
    }

    private void bindData() {
        unitName.setContent(detailsBean.getCompanyName());
        complaintTime.setContent(comlaintDate);
        serviceFound.setContent(detailsBean.getServiceName());
        caseBelongs.setContent(detailsBean.getCaseName());
    }


    /**
     * Fetches the children of parentId. On code 0 with a non-empty list, it opens the chooser with
     * windowDataBack. On any non-zero code it toasts the server message. Code 0 with an empty list
     * does nothing. Errors go to handleError, and the subscription ends on DESTROY.
     */
    private void getIllegalThings(ComplaintItemInputView v, String parentId, WindowDataBack windowDataBack) {
        Disposable disposable = RetrofitHelper.getApiService().getBatchDict(parentId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getDatas()) && response.getDatas().size() > 0) {
                        // Cleared in place rather than replaced, because the same list object
                        // backs every chooser opened by this method.
                        dictTargets.clear();
                        dictTargets.addAll(response.getDatas());
                        ListChooseWindowS(v, dictTargets, windowDataBack);
                    } else if (response.getCode() != 0) {
                        ToastUtils.showShortCenter(response.getMessage());
                    }
                }, throwable -> handleError(throwable));
        compositeDisposable.add(disposable);
    }

    private void saveBatch(String id,
                           String caseType, String caseRemark, String illegalMatter,
                           String complaintDate, String caseRegion, String serviceRegion, String companyName) {

        // Form body for the save call. The account is read from shared preferences under
        // "account".
        HashMap<String, Object> hashMap = new HashMap();
        hashMap.put("account", SPUtils.getInstance().getString("account"));
        hashMap.put("id", id);
        hashMap.put("caseType", caseType);
        hashMap.put("caseRemark", caseRemark);
        hashMap.put("illegalMatter", illegalMatter);
        hashMap.put("complaintDate", complaintDate);
        hashMap.put("caseRegion", caseRegion);
        hashMap.put("serviceRegion", serviceRegion);
        hashMap.put("companyName", companyName);

        Disposable disposable = RetrofitHelper.getApiService().postBatchSave(hashMap)
                .compose(ProgressUtils.<BaseResponse>applyProgressBar(this, true))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Dismisses the progress bar shown by applyProgressBar before either outcome
                    // is handled.
                    ProgressUtils.dismissProgress();
                    if (response.getCode() == 0) {
                        ToastUtils.showLong("诉转案保存成功");
                        // The screen closes only on success. After a failed save the user keeps
                        // the entered data and can submit again.
                        ActivityUtils.finishActivity(this);
                    } else if (response.getCode() != 0) {
                        ToastUtils.showShortCenter(response.getMessage());
                    }
                }, throwable -> handleError(throwable));
        compositeDisposable.add(disposable);
    }

    /**
     * Dims the window to 0.7 and shows a list popup from the bottom. Tapping a row passes its item
     * to windowBack and closes the popup. Closing by any means restores alpha 1 and unselects the
     * anchor view. Inflation and dimming both use the activity held by BaseApplication.
     */
    public void ListChooseWindowS(View view, List<DictTarget> mList, WindowDataBack windowBack) {
        setWindowAlpha(0.7f);
        View inflate = LayoutInflater.from(BaseApplication.getInstance().activity).
                inflate(R.layout.window_list_choose, null, false);
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A transparent background together with the outside-touch flag lets a tap outside close
        // the popup, which also runs the dismiss listener.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(() -> {
            setWindowAlpha(1f);
            view.setSelected(false);
        });
        RecyclerView recycler = inflate.findViewById(R.id.window_list_choose_recycler);
        LinearLayoutManager manager = new LinearLayoutManager(BaseApplication.getInstance().activity);
        recycler.setLayoutManager(manager);
        BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<DictTarget, BaseViewHolder>(R.layout.item_window_list_choose, mList) {
            // Last row TextView marked selected in this adapter, so at most one row stays
            // highlighted.
            TextView previous;

            @Override
            protected void convert(BaseViewHolder helper, DictTarget item) {
                TextView textView = helper.getView(R.id.item_window_list_choose_name);
                helper.setText(R.id.item_window_list_choose_name, item.getTitle());
                helper.setOnClickListener(R.id.item_window_list_choose_name, v -> {
                    // With a null callback, taps do nothing and the popup stays open.
                    if (windowBack != null) {
                        if (textView.isSelected()) {
                            textView.setSelected(false);
                        } else {
                            textView.setSelected(true);
                            if (previous != null && previous != textView) {
                                previous.setSelected(false);
                            }
                            previous = textView;
                        }
                        // The callback runs before the popup closes. In the illegal-matter chain,
                        // this starts the next level's request.
                        windowBack.windowBack(item);
                        popupWindow.dismiss();
                    }
                });
            }
        };
        recycler.setAdapter(baseQuickAdapter);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets the alpha (0 to 1) of the window of the activity held by BaseApplication.
     */
    public void setWindowAlpha(float bgAlpha) {  //Background 0-1
        WindowManager.LayoutParams lp = BaseApplication.getInstance().activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        BaseApplication.getInstance().activity.getWindow().setAttributes(lp);
    }



    /**
     * A single-method callback, which lets callers pass lambdas for a chosen dictionary entry.
     */
    public interface WindowDataBack {
        void windowBack(DictTarget windowData);
    }
}
