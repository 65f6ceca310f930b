/*
 * Lets the user pick any number of exception types from a server list and return them to the
 * caller. Skeys passed in through the "exceptionType" extra are turned into exceptionList and used
 * to pre-select matching rows after loading. Each row bind brings exceptionList in line with that
 * row's select flag, and a tap flips the flag and triggers a rebind. The menu action returns the
 * list as a string plus its size.
 */
package com.android.daqsoft.large.line.tube.enforce;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.enforce.entity.ConditionEntity;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.manager.questionnaire.db.DBUtils;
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
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class EnforceErrorLabelActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.enforce_add_title)
    HeadView enforceAddTitle;
    @BindView(R.id.enforce_error_label_list)
    RecyclerView enforceErrorLabelList;
    @BindView(R.id.swipe_enforce_error_label)
    SwipeRefreshLayout swipeEnforceErrorLabel;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;


    /**
     * Created in initView before the first request, so the success handler can call
     * notifyDataSetChanged on it.
     */
    BaseQuickAdapter adapter = null;
    /**
     * Backs the adapter directly; refreshed in place with clear and addAll so the adapter keeps
     * the same list.
     */
    List<ConditionEntity> errorLabelList = new ArrayList<>();
    /**
     * Skeys of the selected types; seeded from the intent and then kept in step with rows as they
     * are bound.
     */
    List<String> exceptionList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_enforce_error_label;
    }

    @Override
    public void initView() {
        enforceAddTitle.setTitle("异常类型");
        enforceAddTitle.setMenuText("保存");
        enforceAddTitle.setMenuHidden(true);
        enforceAddTitle.setMemuTextColor(getResources().getColor(R.color.white));
        enforceAddTitle.setMenuListener(new HeadView.OnMenuListener() {
            @Override
            public void onClickMenu(View v) {
                // Sends back the joined skeys and their count under result code 1.
                Intent intent = new Intent();
                intent.putExtra("exceptionType", DBUtils.ListToString(exceptionList));
                intent.putExtra("num", exceptionList.size());
                EnforceErrorLabelActivity.this.setResult(1, intent);
                finish();
            }
        });
        // The default empty list is kept unless the caller passed a non-empty string.
        if (ObjectUtils.isNotEmpty(getIntent().getStringExtra("exceptionType"))) {
            exceptionList = DBUtils.StringToList(getIntent().getStringExtra("exceptionType"));
        }
        swipeEnforceErrorLabel.setOnRefreshListener(this);
        initAdapter();
        // The whole list arrives in one response, so paging is turned off.
        adapter.setEnableLoadMore(false);
        getErrorLabel();

    }

    /**
     * Loads the exception types, with a progress dialog and a subscription that ends at DESTROY;
     * refresh is stopped in doFinally so it also ends on failure.
     */
    public void getErrorLabel() {
        RetrofitHelper.getApiService().getTeamLawExceptionType()
                .compose(ProgressUtils.applyProgressBar(this, true))//显示/隐藏加载对话框
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        swipeEnforceErrorLabel.setRefreshing(false);
                    }
                })
                .subscribe(new DefaultObserver<ConditionEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<ConditionEntity> response) {
                        // Requires code 0 and a non-empty list; anything else shows the no-data
                        // frame.
                        if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getDatas()) && response.getDatas().size() > 0) {
                            frameNoData.setVisibility(View.GONE);
                            enforceErrorLabelList.setVisibility(View.VISIBLE);
                            // Refreshing is also stopped whenever the request ends.
                            swipeEnforceErrorLabel.setRefreshing(false);
                            errorLabelList.clear();
                            errorLabelList.addAll(response.getDatas());
                            // Marks a row selected only when its skey is in exceptionList, e.g.
                            // incoming ["a","c"] with rows a, b, c selects a and c and leaves b
                            // clear.
                            for (ConditionEntity cde : errorLabelList) {
                                cde.setSelect(false);
                                for (String skey : exceptionList) {
                                    if (cde.getSkey().equals(skey)) {
                                        cde.setSelect(true);
                                    }
                                }
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // The server message is shown only for a non-zero code; an empty
                            // success just shows the no-data frame.
                            if (response.getCode() != 0) {
                                ToastUtils.showShortCenter(response.getMessage());
                            }
                            frameNoData.setVisibility(View.VISIBLE);
                            enforceErrorLabelList.setVisibility(View.GONE);
                        }
                    }
                });
    }

    //初始化adapter
    public void initAdapter() {
        enforceErrorLabelList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<ConditionEntity, BaseViewHolder>(R.layout.item_enforce_error_label_list, errorLabelList) {
            @Override
            protected void convert(BaseViewHolder holder, ConditionEntity item) {
                holder.setText(R.id.item_enforce_error_label_name, item.getName());
                TextView tv = holder.getView(R.id.item_enforce_error_label_name);
                // Binding adds or removes the row's skey so exceptionList follows the select flag
                // without duplicates.
                if (item.isSelect()) {
                    tv.setSelected(true);
                    if (!exceptionList.contains(item.getSkey())) {
                        exceptionList.add(item.getSkey());
                    }
                } else {
                    tv.setSelected(false);
                    if (exceptionList.contains(item.getSkey())) {
                        exceptionList.remove(item.getSkey());
                    }
                }
                holder.setOnClickListener(R.id.item_enforce_error_label_name, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Flips the flag and rebinds the rows, which updates the highlight and
                        // exceptionList in convert.
                        if (item.isSelect()) {
                            item.setSelect(false);
                        } else {
                            item.setSelect(true);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        };
        enforceErrorLabelList.setAdapter(adapter);
    }

    /**
     * Pull-to-refresh reloads the list; existing selections survive because exceptionList is
     * applied again to the new rows.
     */
    @Override
    public void onRefresh() {
        getErrorLabel();
    }
}
