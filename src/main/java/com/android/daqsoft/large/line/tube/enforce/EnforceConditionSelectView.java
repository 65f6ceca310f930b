/*
 * Shows a row of filter tabs and a radio strip of main types, and fills them from one of three
 * condition endpoints. Each endpoint's success handler stores the response in teamCondition and
 * then runs initRadioFilter, initFilter and initWidows in that order. Picking a radio button or a
 * popup entry writes the entry's skey into the matching Param field and then fires
 * OnConditionSelectListener. Callers read Param to build their list request. typeList and
 * typeWindow are replaced whenever the checked main type changes.
 */
package com.android.daqsoft.large.line.tube.enforce;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.enforce.entity.ConditionEntity;
import com.android.daqsoft.large.line.tube.enforce.entity.TeamConditionEntity;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.view.popupwindow.ListPopupWindow;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.CenterDrawableTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class EnforceConditionSelectView extends LinearLayout implements RadioGroup.OnCheckedChangeListener {

    private View conditionView;

    public RadioGroup rgType;

    /**
     * Stays null until a load succeeds; the tab click handlers check it so no popup opens before
     * the windows exist, and the init methods read it without a null check.
     */
    public TeamConditionEntity teamCondition = null;

    public CenterDrawableTextView cdtTypes, cdtStatus, cdtEnforceStatus, cdtTime;
    /**
     * Holds the skeys currently chosen in every filter; written by the radio listener and popup
     * callbacks, read by the caller when building a request.
     */
    public Param param;

    /**
     * Built by initWidows once conditions are loaded; typeWindow is rebuilt in onCheckedChanged
     * because its entries depend on the checked main type.
     */
    public ListPopupWindow typeWindow, statusWindow, timeWindow, enforceStatusWindow;

    /**
     * Sub-type entries of the currently checked main type; starts empty and is replaced by
     * initRadioFilter and onCheckedChanged.
     */
    List<ConditionEntity> typeList = new ArrayList<>();
    private Context mContext;

    /**
     * Used as a per-popup setter: each window gets one that copies the chosen entry's skey into
     * its own Param field.
     */
    public interface ResetCallBack {
        void onResetCall(ConditionEntity param);
    }

    public interface DataConditionBack {
        void dataBack(TeamConditionEntity data);
    }

    public EnforceConditionSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        param = new Param();
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        conditionView = LayoutInflater.from(context).inflate(R.layout.include_team_condition, null);
        addView(conditionView, params);
        cdtTypes = (CenterDrawableTextView) conditionView.findViewById(R.id.enforce_index_tour);
        cdtStatus = (CenterDrawableTextView) conditionView.findViewById(R.id.enforce_index_label);
        cdtEnforceStatus = (CenterDrawableTextView) conditionView.findViewById(R.id.enforce_index_status);
        cdtTime = (CenterDrawableTextView) conditionView.findViewById(R.id.enforce_index_distance);
        rgType = (RadioGroup) conditionView.findViewById(R.id.rg_type);
        // Each tab toggles its selected state on tap, and only the tap that selects it opens the
        // popup, and only once teamCondition is loaded.
        cdtTypes.setOnClickListener(v -> {

            if (v.isSelected()) {
                v.setSelected(false);
            } else {
                v.setSelected(true);
                if (ObjectUtils.isNotEmpty(teamCondition)) {
                    // With a single sub-type there is nothing to choose, so a toast is shown
                    // instead of the popup.
                    if (typeList.size() == 1) {
                        ToastUtils.showLong("暂无筛选!");
                    } else {
                        typeWindow.show();
                    }
                }
            }
        });

        cdtStatus.setOnClickListener(v -> {
            if (v.isSelected()) {
                v.setSelected(false);
            } else {
                v.setSelected(true);
                if (ObjectUtils.isNotEmpty(teamCondition))
                    statusWindow.show();
            }
        });

        cdtTime.setOnClickListener(v -> {
            if (v.isSelected()) {
                v.setSelected(false);
            } else {
                v.setSelected(true);
                if (ObjectUtils.isNotEmpty(teamCondition))
                    timeWindow.show();
            }
        });

        cdtEnforceStatus.setOnClickListener(v -> {
            if (v.isSelected()) {
                v.setSelected(false);
            } else {
                v.setSelected(true);
                if (ObjectUtils.isNotEmpty(teamCondition))
                    enforceStatusWindow.show();
            }
        });
    }


    /**
     * Must run after initRadioFilter, so that typeList already holds the first main type's
     * sub-types when typeWindow is built.
     */
    private void initWidows() {
        typeWindow = setWindowBySelf(cdtTypes, typeList, entity -> {
            param.type = entity.getSkey();
        });
        statusWindow = setWindowBySelf(cdtStatus, teamCondition.getStates(), entity -> {
            param.status = entity.getSkey();
        });
        timeWindow = setWindowBySelf(cdtTime, teamCondition.getYear(), entity -> {
            param.year = entity.getSkey();

        });

        enforceStatusWindow = setWindowBySelf(cdtEnforceStatus, teamCondition.getLawState(), entity -> {
            param.lawState = entity.getSkey();
        });
    }

    /**
     * Puts the first entry's name on the tab as its default text, then builds a popup whose item
     * callback shows the picked name, lets c update Param, and only then notifies the listener, so
     * the listener sees the new value.
     */
    public ListPopupWindow setWindowBySelf(CenterDrawableTextView tv, List<ConditionEntity> datas, ResetCallBack c) {
        if (datas != null && datas.size() > 0) {
            tv.setText(datas.get(0).getName());
        }
        ListPopupWindow popupWindow = ListPopupWindow.getInstance(tv, datas,
                data -> {
                    ConditionEntity temp = (ConditionEntity) data;
                    tv.setText(temp.getName());
                    if (c != null)
                        c.onResetCall(temp);
                    if (mOnConditionSelectListener != null)
                        mOnConditionSelectListener.onConditionSelect();
                }, (BaseViewHolder helper, Object item) -> helper.setText(R.id.item_window_list_choose_name, ((ConditionEntity) item).getName()));
        return popupWindow;
    }


    /**
     * 初始化filter
     */
    public void initRadioFilter() {
        // Builds one radio button per main type, all the same width, so together they span the
        // screen.
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (ObjectUtils.isNotEmpty(teamCondition) && ObjectUtils.isNotEmpty(teamCondition.getmType()) && teamCondition.getmType().size() > 0) {
            // 获取屏幕宽度
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            int width = wm.getDefaultDisplay().getWidth();
            // Width is split evenly, e.g. a 1080 px screen with 3 main types gives 360 px per
            // button; -1 is MATCH_PARENT for the height.
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(width / teamCondition.getmType().size(), -1);
            RadioButton rb;
            for (int i = 0; i < teamCondition.getmType().size(); i++) {
                rb = (RadioButton) inflater.inflate(R.layout.item_type_filter_radio, null);
                rb.setLayoutParams(params);
                rb.setText(teamCondition.getmType().get(i).getName());
                rb.setTag(teamCondition.getmType().get(i).getSkey());
                // Ids 0..n-1 match list indexes, which lets onCheckedChanged use checkedId
                // directly as an index into getmType().
                rb.setId(i);
                // Only the first button starts checked; the RadioGroup adopts a checked child as
                // its checked id when it is added.
                if (i == 0) {
                    rb.setChecked(true);
                } else {
                    rb.setChecked(false);
                }
                rgType.addView(rb);
            }

            //筛选点击标记
            typeList = teamCondition.getmType().get(0).getType();
            param.mType = teamCondition.getmType().get(0).getSkey();
            teamCondition.getmType().get(0).getType().get(0).setSelect(true);
            cdtTypes.setText(teamCondition.getmType().get(0).getType().get(0).getName());
            param.type = teamCondition.getmType().get(0).getType().get(0).getSkey();
        } else {
            // With no main types, both the radio strip and the type tab are hidden.
            cdtTypes.setVisibility(View.GONE);
            rgType.setVisibility(View.GONE);
        }
        // Attached only after the buttons are added and checked, so building the strip does not
        // trigger onCheckedChanged.
        rgType.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (ObjectUtils.isNotEmpty(teamCondition)) {
            //筛选点击标记
            for (ConditionEntity cde : teamCondition.getmType().get(checkedId).getType()) {
                cde.setSelect(false);
            }
            teamCondition.getmType().get(checkedId).getType().get(0).setSelect(true);
            cdtTypes.setText(teamCondition.getmType().get(checkedId).getType().get(0).getName());
            param.type = teamCondition.getmType().get(checkedId).getType().get(0).getSkey();
            typeList = teamCondition.getmType().get(checkedId).getType();
            param.mType = teamCondition.getmType().get(checkedId).getSkey();
            typeWindow = setWindowBySelf(cdtTypes, typeList, entity -> {
                param.type = entity.getSkey();
            });
        }
        if (mOnConditionSelectListener != null)
            mOnConditionSelectListener.onConditionSelect();
    }

    /**
     * 初始化除了类型选项之外的筛选选项
     */
    public void initFilter() {
        if (teamCondition.getYear() != null) {
            param.year = teamCondition.getYear().get(0).getSkey();
            teamCondition.getYear().get(0).setSelect(true);
            cdtTime.setText(teamCondition.getYear().get(0).getName());
        }

        if (teamCondition.getStates() != null) {
            param.status = teamCondition.getStates().get(0).getSkey();
            teamCondition.getStates().get(0).setSelect(true);
            cdtStatus.setText(teamCondition.getStates().get(0).getName());
        }

        if (teamCondition.getLawState() != null) {
            param.lawState = teamCondition.getLawState().get(0).getSkey();
            teamCondition.getLawState().get(0).setSelect(true);
            cdtEnforceStatus.setText(teamCondition.getLawState().get(0).getName());
        }
    }

    /**
     * Notified after every radio change and popup pick so the host can reload with the new Param.
     */
    private OnConditionSelectListener mOnConditionSelectListener;

    public void setOnConditionSelectListener(com.android.daqsoft.large.line.tube.enforce.EnforceConditionSelectView.OnConditionSelectListener onConditionSelectListener) {
        mOnConditionSelectListener = onConditionSelectListener;
    }

    public interface OnConditionSelectListener {
        void onConditionSelect();
    }

    /**
     * On code 0 with data, replaces teamCondition and runs the three init steps before calling
     * onConditionLoad, so the callback sees filled tabs and a populated Param.
     */
    public void getTeamLawCondition(OnConditionLoad onConditionLoad) {
        RetrofitHelper.getApiService()
                .getTeamLawCondition()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<TeamConditionEntity>() {
                    @Override
                    public void
                    onSuccess(BaseResponse<TeamConditionEntity> response) {
                        if (response.getCode() == 0) {
                            if (ObjectUtils.isNotEmpty(response.getData()) && response.getData() != null) {
                                teamCondition = new TeamConditionEntity();
                                teamCondition = response.getData();
                                initRadioFilter();
                                initFilter();
                                initWidows();
                                if (onConditionLoad != null) {
                                    onConditionLoad.onConditionLoad(teamCondition);
                                }
                            }
                        }
                    }

                });
    }

    /**
     * Same load sequence against the travel condition endpoint; a failed request shows the error
     * message as a toast.
     */
    public void getTravelCondition(OnConditionLoad onConditionLoad) {

        RetrofitHelper.getApiService()
                .getTeamTravelCondition()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            if (response.getCode() == 0) {
                                if (ObjectUtils.isNotEmpty(response.getData()) && response.getData() != null) {
                                    teamCondition = new TeamConditionEntity();
                                    teamCondition = response.getData();
                                    initRadioFilter();
                                    initFilter();
                                    initWidows();
                                    if (onConditionLoad != null) {
                                        onConditionLoad.onConditionLoad(teamCondition);
                                    }
                                }
                            }
                        }
                        , (e) -> {
                            ToastUtils.showLong(e.getMessage());
                        });
    }

    /**
     * Same load sequence against the travel-team condition endpoint, also with a toast on error.
     */
    public void getTravelTeamCondition(OnConditionLoad onConditionLoad) {

        RetrofitHelper.getApiService()
                .getTeamTravelTeamCondition()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            if (response.getCode() == 0) {
                                if (ObjectUtils.isNotEmpty(response.getData()) && response.getData() != null) {
                                    teamCondition = new TeamConditionEntity();
                                    teamCondition = response.getData();
                                    initRadioFilter();
                                    initFilter();
                                    initWidows();
                                    if (onConditionLoad != null) {
                                        onConditionLoad.onConditionLoad(teamCondition);
                                    }
                                }
                            }
                        }
                        , (e) -> {
                            ToastUtils.showLong(e.getMessage());
                        });
    }


    public interface OnConditionLoad {
        void onConditionLoad(TeamConditionEntity teamCondition);
    }

    //请求数据 参数
    public class Param {
        public String type = "";
        public String sort = "";
        public String mType = "";
        public String status = "";
        public String listType = "all";
        public String lawState = "";
        public String year = "";
    }
}
