/*
 * Shows one trip template as a list of label/value rows. initView reads the template id from the
 * intent, sets up a single-column adapter and starts the request. The reply is handled on the main
 * thread, where setTemplateInfo turns the template into seven rows and replaces the adapter's
 * data. A failing code or an empty body shows the server's message and closes the screen.
 */
package com.android.daqsoft.large.line.tube.travelagency;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.guide.entity.KeyValue;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 行程模板详情：按模板 id（tourteamId）取模板，逐行显示
 */
public class TravelTemplateDetailActivity extends BaseActivity {

    @BindView(R.id.template_detail_title)
    HeadView templateDetailTitle;
    @BindView(R.id.template_detail_list)
    RecyclerView templateDetailList;

    BaseQuickAdapter<KeyValue, BaseViewHolder> mAdapter;
    /**
     * Starts empty and is overwritten by the intent extra in initView. It becomes null if the
     * extra is missing, and that value goes to the request as is.
     */
    String mId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_travel_template_detail;
    }

    @Override
    public void initView() {
        templateDetailTitle.setTitle("模板详情");
        mId = getIntent().getStringExtra("tourteamId");
        templateDetailList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<KeyValue, BaseViewHolder>(R.layout.item_guide_team_info, null) {
            @Override
            protected void convert(BaseViewHolder helper, KeyValue item) {
                helper.setText(R.id.tv_name, item.getKey());
                helper.setText(R.id.tv_value, item.getValue());
            }
        };
        templateDetailList.setAdapter(mAdapter);
        // The request starts only after the adapter is set, because the success path calls
        // mAdapter.setNewData.
        getTemplateDetail();
    }

    public void getTemplateDetail() {
        // The call is disposed on DESTROY, so a late reply cannot touch a finished activity. The
        // work runs on the io scheduler and the result arrives on the main thread, where the views
        // may be changed.
        RetrofitHelper.getApiService().getTeampDetail(mId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(ProgressUtils.applyProgressBar(this, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<TeamplateDetailInfo>() {
                    @Override
                    public void onSuccess(BaseResponse<TeamplateDetailInfo> response) {
                        // Only code 0 with non-empty data counts as success. Any other code, or
                        // data that ObjectUtils deems empty, shows the toast and then ends the
                        // screen.
                        if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getData())) {
                            setTemplateInfo(response.getData());
                        } else {
                            ToastUtils.showLongCenter(response.getMessage());
                            finish();
                        }
                    }
                });
    }

    public void setTemplateInfo(TeamplateDetailInfo info) {
        List<KeyValue> list = new ArrayList<>();
        list.add(keyValue("模板名称", info.getTempName()));
        list.add(keyValue("线路名称", info.getLineName()));
        list.add(keyValue("行程天数", info.getDays()));
        list.add(keyValue("团队类型", info.getTeamTypeName()));
        list.add(keyValue("创建人", info.getCreateUser()));
        list.add(keyValue("创建时间", info.getCreateTime()));
        list.add(keyValue("备注", info.getRemark()));
        mAdapter.setNewData(list);
    }

    /**
     * The value is turned into text by string concatenation only when it is non-empty, so a null
     * field shows as an empty string rather than the word null. For example, a null remark gives
     * the row 备注 with an empty value.
     */
    private KeyValue keyValue(String key, Object value) {
        KeyValue keyValue = new KeyValue();
        keyValue.setKey(key);
        keyValue.setValue(ObjectUtils.isNotEmpty(value) ? value + "" : "");
        return keyValue;
    }
}
