/*
 * Lists emergency event reports for the stored resource code, split into two status tabs, reusing
 * the complaint screen's layout and view ids. The tab position is sent as the status index.
 * onResume, pull-to-refresh and tab selection all reload into the shared list through
 * getEmergencyData. Each row shows team, date, address, optional content and a state badge, and a
 * tap opens EmergencyDetailActivity for that event's id.
 */
package com.android.daqsoft.large.line.tube.guide;

import android.os.Bundle;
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
import com.android.daqsoft.large.line.tube.guide.entity.EmergencyEntity;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class GuideEmergencyActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, OnTabSelectListener {

    /**
     * Field names follow the complaint layout because activity_guide_complaint is reused as this
     * screen's layout.
     */
    @BindView(R.id.guide_complaint_title)
    HeadView guideComplaintTitle;

    @BindView(R.id.guide_complaint_list)
    RecyclerView guideComplaintList;
    @BindView(R.id.swipe_guide_complaint)
    SwipeRefreshLayout swipeGuideComplaint;
    @BindView(R.id.segment_guide_complaint_notice)
    SegmentTabLayout segmentGuideComplaintNotice;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;

    /**
     * Two tab labels. Position 0 or 1 is passed straight to getEmergencyData.
     */
    private String[] complaintTitles = {"\u672a\u5904\u7406", "\u5df2\u5904\u7406"};
    String resourceCode = "";
    BaseQuickAdapter adapter = null;
    ArrayList<EmergencyEntity> list = new ArrayList<>();
    int emergencyIndex = 0;// 应急事件未处理、1为已处理

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_complaint;
    }

    @Override
    public void initView() {
        guideComplaintTitle.setTitle("\u5e94\u6025\u4e8b\u4ef6\u4e0a\u62a5");
        // Read once per activity instance and sent with every request.
        resourceCode = SPUtils.getInstance().getString("resourceCode");
        segmentGuideComplaintNotice.setOnTabSelectListener(this);
        segmentGuideComplaintNotice.setTabData(complaintTitles);
        swipeGuideComplaint.setOnRefreshListener(this);
        setAdapter();
    }

    private void setAdapter() {
        // Vertical and not reversed, so the first record is at the top.
        guideComplaintList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new BaseQuickAdapter<EmergencyEntity, BaseViewHolder>(R.layout.item_emergency_event, list) {
            @Override
            protected void convert(BaseViewHolder holder, EmergencyEntity item) {
                holder.setText(R.id.item_emergency_name, item.getTeamName());
                holder.setText(R.id.item_emergency_time, item.getEventdate());
                holder.setText(R.id.item_emergency_address, item.getAddress());
                // Content is hidden when empty and set visible otherwise, because a recycled row
                // may have hidden it earlier.
                if (ObjectUtils.isNotEmpty(item.getContent())) {
                    holder.setText(R.id.item_emergency_content, item.getContent());
                    holder.setVisible(R.id.item_emergency_content, true);
                } else {
                    holder.setVisible(R.id.item_emergency_content, false);
                }
                holder.setText(R.id.item_emergency_status, item.getState());
                // Only an exact match with this fixed state string gets the first badge. Every
                // other state gets the second.
                if (item.getState().equals("\u5df2\u5904\u7406")) {
                    holder.setBackgroundRes(R.id.item_emergency_status, R.mipmap.gld_yjs);
                } else {
                    holder.setBackgroundRes(R.id.item_emergency_status, R.mipmap.zf_zf_tag_weizhifa);
                }
                // The listener is set again on each bind and captures that row's item. An id of
                // 15, for example, is sent as "15" under "eventId".
                holder.getView(R.id.item_emergency_ll).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("eventId", "" + item.getId());
                        ActivityUtils.startActivity(EmergencyDetailActivity.class, bundle);
                    }
                });
            }
        };
        guideComplaintList.setAdapter(adapter);
    }

    public void getEmergencyData(int index) {
        // The spinner is switched on for every load, including tab switches and onResume.
        swipeGuideComplaint.setRefreshing(true);
        // The tab index goes out as an int together with the resource code, and the reply is
        // handled on the main thread.
        RetrofitHelper.getApiService().getEmergencyList(index, resourceCode)
                .subscribeOn(Schedulers.io())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<EmergencyEntity>() {
            @Override
            public void onSuccess(BaseResponse<EmergencyEntity> response) {
                // Needs code 0 and at least one record. A non-zero code also toasts the server
                // message.
                if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getDatas()) && response.getDatas().size() > 0) {
                    frameNoData.setVisibility(View.GONE);
                    guideComplaintList.setVisibility(View.VISIBLE);
                    // Refilling the same list instance the adapter holds lets notifyDataSetChanged
                    // redraw.
                    list.clear();
                    list.addAll(response.getDatas());
                    adapter.notifyDataSetChanged();
                } else {
                    if (response.getCode() != 0) {
                        ToastUtils.showShortCenter(response.getMessage());
                    }
                    frameNoData.setVisibility(View.VISIBLE);
                    guideComplaintList.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Stops the spinner switched on at the start of getEmergencyData.
                swipeGuideComplaint.setRefreshing(false);
            }
        });
    }

    @Override
    public void onRefresh() {
        getEmergencyData(emergencyIndex);
    }

    @Override
    public void onTabSelect(int position) {
        // The position is stored so that later refreshes and resumes stay on this tab.
        emergencyIndex = position;
        getEmergencyData(emergencyIndex);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Load-more is switched off before each reload of the current tab.
        adapter.setEnableLoadMore(false);
        getEmergencyData(emergencyIndex);
    }
}
