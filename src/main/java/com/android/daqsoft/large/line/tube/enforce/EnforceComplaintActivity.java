/*
 * Shows a pull-to-refresh list of complaint records. initView sets the title, registers the
 * activity as the refresh listener and builds the adapter over the shared complaintList; onResume
 * then turns off load-more and requests the data. getComplaintData runs the request on an IO
 * thread and delivers the reply on the main thread, with a progress bar, and drops it when the
 * activity is destroyed. A successful non-empty reply replaces the list contents in place and
 * notifies the adapter; any other reply shows the no-data frame instead of the list. A swipe
 * reruns the same request through onRefresh.
 */
package com.android.daqsoft.large.line.tube.enforce;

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
import com.android.daqsoft.large.line.tube.enforce.entity.ComplaintEntity;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SnackbarUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 执法查询-游客投诉
 */
public class EnforceComplaintActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {


	@BindView(R.id.enforce_compliant_head)
	HeadView enforceCompliantHead;
	@BindView(R.id.enforce_compliant_list)
	RecyclerView enforceCompliantList;
	@BindView(R.id.include_no_data_name)
	TextView includeNoDataName;
	@BindView(R.id.ib_load_error)
	ImageButton ibLoadError;
	@BindView(R.id.frame_no_data)
	FrameLayout frameNoData;
	@BindView(R.id.swipe_enforce_complaint)
	SwipeRefreshLayout swipeEnforceComplaint;
	@BindView(R.id.ll_web_activity_anim)
	LinearLayout llWebActivityAnim;

	/**
	 * Assigned in initAdapter. onResume calls setEnableLoadMore on it, so it must be set before
	 * the first onResume.
	 */
	BaseQuickAdapter mAdapter = null;
	/**
	 * The adapter keeps this same list instance, so a refresh must clear and refill it rather than
	 * assign a new list, or the adapter would keep showing the old rows.
	 */
	List<ComplaintEntity> complaintList = new ArrayList<>();


	@Override
	public int getLayoutId() {
		return R.layout.activity_enforce_complaint;
	}

	@Override
	public void initView() {
		enforceCompliantHead.setTitle("游客投诉");
		swipeEnforceComplaint.setOnRefreshListener(this);
		initAdapter();// 游客投诉记录
	}


	/**
	 * 游客投诉列表数据
	 */
	public void getComplaintData() {

		// Each call reloads the whole list with no paging, which is why load-more is switched off
		// in onResume.
		RetrofitHelper.getApiService().getComplaintList("", "guide", "0")
				.compose(ProgressUtils.<BaseResponse<ComplaintEntity>>applyProgressBar(this, true))
				.compose(this.<BaseResponse<ComplaintEntity>>bindUntilEvent(ActivityEvent.DESTROY))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new DefaultObserver<ComplaintEntity>() {
					@Override
					public void onSuccess(BaseResponse<ComplaintEntity> t) {
						// Rows are shown only when code is 0 and the data list is non-null and
						// non-empty; for example, a code-0 reply with an empty list goes to the
						// else branch and shows the no-data frame without a toast.
						if (t.getCode() == 0 && ObjectUtils.isNotEmpty(t.getDatas()) && t.getDatas().size() > 0) {
							frameNoData.setVisibility(View.GONE);
							enforceCompliantList.setVisibility(View.VISIBLE);
							swipeEnforceComplaint.setRefreshing(false);// 刷新完成，隐藏刷新动画
							complaintList.clear();
							complaintList.addAll(t.getDatas());
							mAdapter.notifyDataSetChanged();
						} else {
							// A message is shown only for a non-zero code, so an empty but
							// successful result stays silent.
							if(t.getCode() != 0){
								ToastUtils.showShortCenter(t.getMessage());
							}
							// The spinner is stopped on both branches, so a pull-to-refresh does
							// not keep spinning once a reply arrives.
							swipeEnforceComplaint.setRefreshing(false);
							frameNoData.setVisibility(View.VISIBLE);
							enforceCompliantList.setVisibility(View.GONE);
						}

					}
				});

	}

	//游客投诉记录信息列表
	public void initAdapter() {
		// One complaint per row in a vertical list.
		enforceCompliantList.setLayoutManager(new LinearLayoutManager(this));
		mAdapter = new BaseQuickAdapter<ComplaintEntity, BaseViewHolder>(R.layout.item_enforce_notice_complain_list, complaintList) {
			@Override
			protected void convert(BaseViewHolder holder, ComplaintEntity data) {
				holder.setText(R.id.item_enforce_notice_report_name, data.getReasonDetail());
				// A row with a remark shows the result block with the remark and the complaint
				// date and hides the separate time view; a row without a remark shows only the
				// date in that separate time view.
				if (ObjectUtils.isNotEmpty(data.getRemark())) {
					holder.setVisible(R.id.item_enforce_notice_complaint_result_ll, true);
					holder.setVisible(R.id.item_enforce_notice_complain_time, false);
					// The 0 and 4 arguments are positions in the prefixed string, which starts
					// with 处理意见：, so changing that prefix means revisiting them.
					holder.setText(R.id.item_enforce_notice_complain_result, SnackbarUtils.setContentTextColor("处理意见：" + data.getRemark(), getResources().getColor(R.color.main), 0, 4));
					holder.setText(R.id.item_enforce_notice_complain_result_time, data.getComplaintDate());
				} else {
					holder.setVisible(R.id.item_enforce_notice_complaint_result_ll, false);
					holder.setVisible(R.id.item_enforce_notice_complain_time, true);
					holder.setText(R.id.item_enforce_notice_complain_time, data.getComplaintDate());
				}
			}
		};
		enforceCompliantList.setAdapter(mAdapter);
	}

	/**
	 * 刷新游客投诉数据
	 */
	@Override
	public void onRefresh() {
		getComplaintData();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Load-more is off because each fetch replaces the whole list rather than appending a
		// page.
		mAdapter.setEnableLoadMore(false);
		// Reloading on every resume refreshes the list each time the user returns to this screen.
		getComplaintData();
	}
}
