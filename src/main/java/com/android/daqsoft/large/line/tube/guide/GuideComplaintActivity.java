/*
 * Lists complaint records of type "guide" for the stored resource code, split across a three-tab
 * segment bar. initView reads the resource code and wires the tabs, refresh and adapter. onResume,
 * pull-to-refresh and tab selection all reload the current tab through getComplaintData. A reply
 * either replaces the shared list shown by EnforceNoticeAdapter or shows the empty frame.
 */
package com.android.daqsoft.large.line.tube.guide;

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
import com.android.daqsoft.large.line.tube.enforce.adapter.EnforceNoticeAdapter;
import com.android.daqsoft.large.line.tube.enforce.entity.ComplaintEntity;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.example.tomasyb.baselib.adapter.entity.MultiItemEntity;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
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

public class GuideComplaintActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, OnTabSelectListener {

    @BindView(R.id.guide_complaint_title)
    HeadView guideComplaintTitle;
    @BindView(R.id.segment_guide_complaint_notice)
    SegmentTabLayout segmentGuideComplaintNotice;
    @BindView(R.id.swipe_guide_complaint)
    SwipeRefreshLayout swipeGuideComplaint;
    @BindView(R.id.guide_complaint_list)
    RecyclerView guideComplaintList;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;

    /**
     * Three tab labels. A tab's position, 0 to 2, is what getComplaintData sends as the status
     * index.
     */
    private String[] complaintTitles = {"\u5f85\u53d7\u7406", "\u529e\u7406\u4e2d", "\u5df2\u7ed3\u6848"};

    String resourceCode = "";
    EnforceNoticeAdapter adapter = null;
    ArrayList<MultiItemEntity> list = new ArrayList<>();
    /**
     * Selected tab, kept so refresh and onResume reload the same tab. It starts at the first tab.
     */
    int complaintIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_complaint;
    }

    @Override
    public void initView() {
        guideComplaintTitle.setTitle("\u88ab\u6295\u8bc9");
        // Read once per activity instance, so later changes to the stored value are not seen here.
        resourceCode = SPUtils.getInstance().getString("resourceCode");
        segmentGuideComplaintNotice.setOnTabSelectListener(this);
        segmentGuideComplaintNotice.setTabData(complaintTitles);
        swipeGuideComplaint.setOnRefreshListener(this);

        // The adapter wraps the same list instance that replies refill, and expandAll runs while
        // that list is still empty.
        adapter = new EnforceNoticeAdapter(list);
        guideComplaintList.setLayoutManager(new LinearLayoutManager(this));
        guideComplaintList.setAdapter(adapter);
        adapter.expandAll();
    }

    public void getComplaintData(int index) {
        // The index goes out as a string, e.g. tab 2 becomes "2". The reply is bound to the
        // activity's lifetime and handled on the main thread.
        RetrofitHelper.getApiService().getComplaintList(resourceCode, "guide", index + "")
                .compose(ProgressUtils.applyProgressBar(this, true))
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<ComplaintEntity>() {
            @Override
            public void onSuccess(BaseResponse<ComplaintEntity> response) {
                // Needs code 0 and at least one record. A non-zero code also toasts the server
                // message.
                if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getDatas()) && response.getDatas().size() > 0) {
                    frameNoData.setVisibility(View.GONE);
                    guideComplaintList.setVisibility(View.VISIBLE);
                    // Clearing and refilling the same list lets notifyDataSetChanged redraw
                    // without swapping the adapter's data.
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
                // Only stops the pull spinner. This method never turns it on itself.
                swipeGuideComplaint.setRefreshing(false);
            }
        });
    }

    @Override
    public void onRefresh() {
        getComplaintData(complaintIndex);
    }

    @Override
    public void onTabSelect(int index) {
        complaintIndex = index;
        getComplaintData(complaintIndex);
    }

    @Override
    public void onTabReselect(int index) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Load-more is switched off before each reload of the current tab.
        adapter.setEnableLoadMore(false);
        getComplaintData(complaintIndex);
    }
}
