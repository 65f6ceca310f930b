/*
 * Shows and submits the spot-check result for one enterprise. initView reads the Random and
 * RandomEnterprise parcelables from the intent and wires the click handlers. When an enterprise
 * was passed, it starts two requests: one loads the saved check record, which bindData writes into
 * the form, and one loads the law items already attached into selectLaws. Choosing a status from a
 * popup list sets selectRegulationType, and showLaws shows the law section only for
 * "checkResultStatus_1". save checks the form and posts the status, time, description, attachments
 * and law ids, then closes the screen on success.
 */
package com.android.daqsoft.large.line.tube.random.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity;
import com.android.daqsoft.large.line.tube.common.pagination.StringUtils;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.common.ChoosePicker;
import com.android.daqsoft.large.line.tube.random.entity.Law;
import com.android.daqsoft.large.line.tube.random.entity.Random;
import com.android.daqsoft.large.line.tube.random.entity.RandomEnterprise;
import com.android.daqsoft.large.line.tube.random.entity.RandomEnterpriseInfo;
import com.android.daqsoft.large.line.tube.random.entity.RegulationType;
import com.android.daqsoft.large.line.tube.view.ComplaintItemInputView;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseApplication;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EnterpriseFillActivity extends BaseWithBackActivity {
    @BindView(R.id.index_title_rl)
    RelativeLayout indexTitleRl;
    @BindView(R.id.term_number)
    ComplaintItemView termNumber;
    @BindView(R.id.area)
    ComplaintItemView area;
    @BindView(R.id.comply_name)
    ComplaintItemView complyName;
    @BindView(R.id.detail_address)
    ComplaintItemView detailAddress;
    @BindView(R.id.enforce_person)
    ComplaintItemView enforcePerson;
    @BindView(R.id.enforce_time)
    ComplaintItemInputView enforceTime;
    @BindView(R.id.enforce_status)
    ComplaintItemInputView enforceStatus;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.enforce_description)
    ComplaintItemInputView enforceDescription;
    @BindView(R.id.random_add_attach)
    ComplaintItemInputView randomAddAttach;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.rl_law)
    RelativeLayout rlLaw;
    private Random random;//主干的抽查数据
    private RandomEnterprise randomEnterprise;//企业
    private RandomEnterpriseInfo randomEnterpriseInfo;//已经核查的数据
    /**
     * This one list is shared by the adapter, the picker result, showLaws, deleteLaw and save, and
     * the adapter holds this same instance. It is therefore changed in place and the adapter
     * notified, rather than being replaced.
     */
    ArrayList<Law> selectLaws = new ArrayList<>();
    /**
     * Cache of status options, filled by the first successful getAllRegulations call and reused
     * for later popups without another request.
     */
    ArrayList<RegulationType> regulationTypes = new ArrayList<>();
    private String selectRegulationType = "";//检查结果状态
    private BaseQuickAdapter mAdapter;
    /**
     * Enterprise id that save sends as "id"; it stays empty when no enterprise was passed in.
     */
    private String selectId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_fill_enterprise;
    }


    @Override
    public void initView() {
        super.initView();
        randomAddAttach.setmActivity(this);
        // getExtras() is dereferenced directly, so the activity must be started with extras;
        // either parcelable may still be absent, and is then null.
        random = getIntent().getExtras().getParcelable("random");
        randomEnterprise = getIntent().getExtras().getParcelable("randomEnterprise");
        titleName.setText("抽检结果填报");
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        rlLaw.setVisibility(View.GONE);
        // Each row shows one Law's unlawful-act and punishment text. Its delete icon goes through
        // deleteLaw, which removes the item on the server before removing it from the list.
        mAdapter = new BaseQuickAdapter<Law, BaseViewHolder>(R.layout.item_random_law_select, selectLaws) {
            @Override
            protected void convert(BaseViewHolder helper, Law item) {
                helper.setText(R.id.law_content, item.getUnlawful());
                helper.setText(R.id.p_content, item.getPunishItem());
                TextView textView = helper.getView(R.id.target);
                helper.setOnClickListener(R.id.iv_delete, v -> {
                    deleteLaw(item);
                });
            }
        };
        recycler.setAdapter(mAdapter);
        // Opens RandomLawsActivity with the current selection and the check record id under
        // request code 0; the chosen list comes back in onActivityResult.
        tvAdd.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("laws", selectLaws);
            // randomEnterpriseInfo is set only when getEnterpriseInfo succeeds; until then the tap
            // does nothing.
            if (randomEnterpriseInfo == null) {
                return;
            }
            bundle.putString("id", String.valueOf(randomEnterpriseInfo.getId()));
            ActivityUtils.startActivityForResult(bundle, this, RandomLawsActivity.class, 0);
        });
        //获取条目
        if (randomEnterprise != null) {
            // Both requests run at the same time and may finish in either order. bindData's call
            // to showLaws empties selectLaws whenever the saved status is not checkResultStatus_1.
            getEnterpriseInfo(String.valueOf(randomEnterprise.getId()));
            getRandomsRegulationsById(String.valueOf(randomEnterprise.getId()));
            selectId = String.valueOf(randomEnterprise.getId());
        }
        submit.setOnClickListener(v -> {//提交按钮
            save();
        });
        //选择检查结果状态
        enforceStatus.setOnClickListener(view -> {
            //获取法规类别
            getAllRegulations(view, dataBack -> {
                //再点击选择类型
                enforceStatus.setContent(dataBack.getName());
                selectRegulationType = dataBack.getSkey();
                showLaws();
            });
        });
        enforceTime.setOnClickListener(view -> {
            // The picked date text replaces the time field; save refuses to submit while it is
            // empty.
            ChoosePicker.onYearMonthDayPicker(EnterpriseFillActivity.this, null, true, (date, other) -> {
                enforceTime.setContent(date);
            });
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the law picker started from tvAdd; any other code is passed on to the
        // attachment view.
        if (requestCode == 0) {
            // A null Intent leaves the current selection unchanged.
            if (data != null) {
                ArrayList<Law> laws = data.getParcelableArrayListExtra("laws");
                // The returned list replaces the whole selection; nothing is merged.
                selectLaws.clear();
                selectLaws.addAll(laws);
                mAdapter.setNewData(selectLaws);
            }
        } else {
            randomAddAttach.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 拿企业检查的法律法规
     *
     * @param id
     */
    private void getRandomsRegulationsById(String id) {
        RetrofitHelper.getApiService()
                .getRandomsRegulationsById(id)
                .compose(this.<BaseResponse<Law>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getDatas()) && response.getDatas().size() > 0) {
                        selectLaws.clear();
                        selectLaws.addAll(response.getDatas());
                        mAdapter.notifyDataSetChanged();
                    } else if (response.getCode() != 0) {
                        ToastUtils.showShortCenter(response.getMessage());
                    }
                }, throwable -> {
                    handleError(throwable);
                });
    }

    /**
     * On code 0 with data, this stores the record that tvAdd and bindData depend on. With code 0
     * and no data nothing happens, so the form stays blank and tvAdd does nothing.
     */
    private void getEnterpriseInfo(String enterpriseId) {
        RetrofitHelper.getApiService()
                .getEnterpriseInfo(enterpriseId)
                .compose(this.<BaseResponse<RandomEnterpriseInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getData())) {
                        randomEnterpriseInfo = response.getData();
                        bindData();
                    } else if (response.getCode() != 0) {
                        ToastUtils.showShortCenter(response.getMessage());
                    }
                }, throwable -> {
                    handleError(throwable);
                });
    }

    /**
     * 删除法律法规项
     *
     * @param law
     */
    private void deleteLaw(Law law) {
        RetrofitHelper.getApiService()
                .getDeleteLaw(String.valueOf(law.getId()))
                .compose(ProgressUtils.<BaseResponse>applyProgressBar(this, true))
                .compose(this.<BaseResponse>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    ProgressUtils. dismissProgress();
                    if (response.getCode() == 0) {
                        selectLaws.remove(law);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShortCenter(response.getMessage());
                    }
                }, throwable -> {
                    handleError(throwable);
                });
    }

    /**
     * 绑定数据
     */
    private void bindData() {
        //随机抽查数据
        if (random != null) {
            termNumber.setContent(random.getIssue());
            area.setContent(random.getRegion());
        }
        //企业数据
        if (randomEnterprise != null) {
            complyName.setContent(randomEnterprise.getName());
            detailAddress.setContent(randomEnterprise.getAddress());
            enforcePerson.setContent(randomEnterprise.getEnforcerName());
            enforceTime.setContent(randomEnterprise.getEnforcerTime());
        }
        //企业核查的数据
        if (randomEnterpriseInfo != null) {
            enforceDescription.setContent(randomEnterpriseInfo.getCheckContent());
            enforceStatus.setContent(randomEnterpriseInfo.getCheckName());
            // Restoring the saved key before showLaws makes the law section and the status colour
            // match the saved record.
            selectRegulationType = randomEnterpriseInfo.getCheckStatus();
            enforceTime.setContent(randomEnterpriseInfo.getEnforcerTime());
            showLaws();
            ArrayList<String> files = new ArrayList<>();
            if (!StringUtils.isEmpty(randomEnterpriseInfo.getUpload())) {
                // Uploads are held as one comma-separated string, so "a.jpg,b.jpg" becomes two
                // grid entries. An empty upload string leaves the attachment grid untouched.
                String[] split = randomEnterpriseInfo.getUpload().split(",");
                for (String url : split) {
                    files.add(url);
                }
                randomAddAttach.initGridView(files);
            }
        }

    }

    /**
     * Only the key "checkResultStatus_1" shows the law section and colours the status with
     * R.color.main. Any other key, null included, hides the section and empties selectLaws, so
     * laws picked earlier are dropped when the status moves away from it.
     */
    private void showLaws() {
        if (selectRegulationType != null && selectRegulationType.equals("checkResultStatus_1")) {
            rlLaw.setVisibility(View.VISIBLE);
            enforceStatus.getTvContent().setTextColor(mContext.getResources().getColor(R.color.main));
        } else {
            enforceStatus.getTvContent().setTextColor(mContext.getResources().getColor(R.color.main_black));
            selectLaws.clear();
            mAdapter.notifyDataSetChanged();
            rlLaw.setVisibility(View.GONE);
        }
    }

    /**
     * 获取法规
     */
    private void getAllRegulations(View view, WindowDataBack dataBack) {
        if (regulationTypes.size() > 0) {
            listChooseWindowS(view, regulationTypes, dataBack);
            return;
        }
        RetrofitHelper.getApiService()
                .getAllRegulations()
                .compose(ProgressUtils.<BaseResponse<RegulationType>>applyProgressBar(this, true))
                .compose(this.<BaseResponse<RegulationType>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    ProgressUtils.dismissProgress();
                    if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getDatas()) && response.getDatas().size() > 0) {
                        regulationTypes.clear();
                        regulationTypes.addAll(response.getDatas());
                        listChooseWindowS(view, regulationTypes, dataBack);
                    } else if (response.getCode() != 0) {
                        ToastUtils.showShortCenter(response.getMessage());
                    }
                }, throwable -> {
                    handleError(throwable);
                });
    }

    /**
     * Callback that receives the RegulationType tapped in the popup.
     */
    public interface WindowDataBack {
        void windowBack(RegulationType data);
    }

    /**
     * Shows a full-width popup list at the bottom of the window and dims the window to 0.7 alpha
     * until the popup closes. A row tap reports its item and closes the popup, so a single tap
     * completes the choice.
     */
    public void listChooseWindowS(View anchorView, List<RegulationType> data, WindowDataBack windowBack) {
        //调暗背景
        setWindowAlpha(0.7f);
        View windowView = LayoutInflater.from(BaseApplication.getInstance().activity).inflate(R.layout.window_list_choose, null, false);
        final PopupWindow popupWindow = new PopupWindow(windowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A non-null background together with setOutsideTouchable lets a tap outside the list
        // close the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Runs on every close, whether from a row tap or an outside tap, so the dimming is always
        // undone and the anchor loses its selected state.
        popupWindow.setOnDismissListener(() -> {
            //恢复透明度
            setWindowAlpha(1f);
            anchorView.setSelected(false);
        });

        final RecyclerView set = windowView.findViewById(R.id.window_list_choose_recycler);
        set.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance().activity));
        set.setAdapter(new BaseQuickAdapter<RegulationType, BaseViewHolder>(R.layout.item_window_list_choose, data) {
            // Row last marked selected, so that selecting another row can clear it.
            TextView previous;

            @Override
            protected void convert(BaseViewHolder helper, RegulationType item) {
                final TextView name = helper.getView(R.id.item_window_list_choose_name);
                helper.setText(R.id.item_window_list_choose_name, item.getName());
                helper.setOnClickListener(R.id.item_window_list_choose_name, view -> {
                    // With a null callback, row taps neither select anything nor close the popup.
                    if (windowBack != null) {
                        if (name.isSelected()) {
                            name.setSelected(false);
                        } else {
                            name.setSelected(true);
                            if (previous != null && previous != name) {
                                previous.setSelected(false);
                            }
                            previous = name;
                        }
                        windowBack.windowBack(item);
                        popupWindow.dismiss();
                    }
                });

            }
        });
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Alpha below 1 dims the whole window behind the popup, and 1f restores it. It acts on
     * BaseApplication's current activity window.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = BaseApplication.getInstance().activity.getWindow().getAttributes();
        lp.alpha = alpha;
        BaseApplication.getInstance().activity.getWindow().setAttributes(lp);
    }

    /**
     * Builds the law ids first, then checks in order: status, the law requirement for
     * checkResultStatus_1, time and description. The first failing check shows a toast and returns
     * without sending a request.
     */
    private void save() {
        HashMap<String, Object> params = new HashMap<>();
        ArrayList<Integer> ids = new ArrayList<>();
        for (int i = 0; i < selectLaws.size(); i++) {
            Law law = selectLaws.get(i);
            // A Law with a non-empty lawId is sent by that id; otherwise its own id is used. The
            // lawId text is parsed with Integer.valueOf, which throws NumberFormatException if it
            // is not numeric.
            if (StringUtils.isEmpty(law.getLawId())) {
                ids.add(Integer.valueOf(law.getId()));
            } else {
                ids.add(Integer.valueOf(law.getLawId()));
            }
        }
        if (StringUtils.isEmpty(selectRegulationType)) {
            ToastUtils.showShort("请选择检查结果状态！");
            return;
        }
        if (selectRegulationType.equals("checkResultStatus_1") && ids.size() == 0) {//该状态下必须添加违规违法事项
            ToastUtils.showLong("请添加违规违法事项");
            return;
        }

        // The attachment list is sent in the comma-only form that bindData splits, for example
        // "a.jpg,b.jpg".
        params.put("upload", randomAddAttach.getFiles().toString());
        params.put("id", selectId);
        if (StringUtils.isEmpty(enforceTime.getContent())) {
            ToastUtils.showShort("请选择执法时间！");
            return;
        }
        params.put("enforcerTime", enforceTime.getContent());
        params.put("checkStatus", selectRegulationType);
        if (StringUtils.isEmpty(enforceDescription.getContent())) {
            ToastUtils.showShort("请填写检查内容！");
            return;
        }
        params.put("checkContent", enforceDescription.getContent());

        // The law ids travel as a separate argument from the form map. On code 0 the screen
        // finishes; on any other code the server message is shown and the form stays open for
        // another try.
        RetrofitHelper.getApiService()
                .postSaveEnterprise(ids, params)
                .compose(ProgressUtils.<BaseResponse>applyProgressBar(this, true))
                .compose(this.<BaseResponse>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    ProgressUtils. dismissProgress();
                    if (response.getCode() == 0) {
                        ToastUtils.showLong("填报成功");
                        finish();
                    } else if (response.getCode() != 0) {
                        ToastUtils.showShortCenter(response.getMessage());
                    }
                }, throwable -> {
                    handleError(throwable);
                });
    }
}
