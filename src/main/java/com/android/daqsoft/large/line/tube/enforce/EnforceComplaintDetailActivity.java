/*
 * Shows the details of one complaint, picked by the code extra of the launching intent. initView
 * reads that code, sets a four-column grid with a placeholder adapter, then calls getData. getData
 * fetches the details off the main thread and fills the screen on the main thread while a progress
 * bar shows. The reply decides what is visible: line and team rows only when showType is 1, the
 * voucher grid only when visitorVoucher is set, and the result block only when a remark exists,
 * with its payment, handling and attachment rows switched by handleState, indemnity and
 * handleVoucher. Tapping a voucher thumbnail opens a full-screen image viewer over the same URL
 * list.
 */
package com.android.daqsoft.large.line.tube.enforce;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.common.CommUtils;
import com.android.daqsoft.large.line.tube.enforce.entity.ComplaintDetailsEntity;
import com.android.daqsoft.large.line.tube.enforce.entity.EnforceDetailEntity;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.bumptech.glide.Glide;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.StringUtils;
import com.example.tomasyb.baselib.widget.HeadView;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 执法查询-游客投诉 投诉详情
 */
public class EnforceComplaintDetailActivity extends BaseActivity {


	@BindView(R.id.enforce_report_details_title)
	HeadView enforceReportDetailsTitle;
	@BindView(R.id.tv_enforce_people)
	TextView tvEnforcePeople;
	@BindView(R.id.tv_enforce_sex)
	TextView tvEnforceSex;
	@BindView(R.id.tv_enforce_phone)
	TextView tvEnforcePhone;
	@BindView(R.id.tv_enforce_complainted)
	TextView tvEnforceComplainted;
	@BindView(R.id.tv_enforce_team)
	TextView tvEnforceTeam;
	@BindView(R.id.tv_enforce_line)
	TextView tvEnforceLine;
	@BindView(R.id.tv_enforce_adress)
	TextView tvEnforceAdress;
	@BindView(R.id.tv_enforce_why)
	TextView tvEnforceWhy;
	@BindView(R.id.tv_enforce_rv)
	RecyclerView tvEnforceRv;
	@BindView(R.id.tv_enforce_result)
	TextView tvEnforceResult;
	@BindView(R.id.tv_enforce_style)
	TextView tvEnforceStyle;
	@BindView(R.id.tv_enforce_money)
	TextView tvEnforceMoney;
	@BindView(R.id.attachment)
	ComplaintItemView attachment;
	@BindView(R.id.tv_enforce_team_ll)
	LinearLayout tvEnforceTeamLl;
	@BindView(R.id.tv_enforce_line_ll)
	LinearLayout tvEnforceLineLl;
	@BindView(R.id.ll_compliant_result)
	LinearLayout llCompliantResult;
	@BindView(R.id.ll_file)
	LinearLayout llFile;
	@BindView(R.id.ll_result_file)
	LinearLayout llResultFile;
	@BindView(R.id.status)
	TextView tvStatus;
	@BindView(R.id.tv_enforce_time)
	TextView tvComplaintTime;
	@BindView(R.id.tv_enforce_number)
	TextView tvComplaintCheckNumber;
	@BindView(R.id.ll_pay)
	LinearLayout llPay;
	@BindView(R.id.ll_process_way)
	LinearLayout llProccessWay;

	/**
	 * Image viewer tied to this activity; it is applied to config when a voucher thumbnail is
	 * tapped.
	 */
	protected Transferee transferee;
	protected Transferee transfereeVoucher;
	/**
	 * Built from the visitor voucher URLs when the details arrive. The click handlers read it
	 * later, and the grid is attached only after it is assigned.
	 */
	protected TransferConfig config;
	protected TransferConfig configVoucher;


	private BaseQuickAdapter<EnforceDetailEntity, BaseViewHolder> mAdapter;
	/**
	 * Complaint identifier from the intent's code extra, passed to getComplaintDetails; it is null
	 * if the extra is absent.
	 */
	String code;

	@Override
	public int getLayoutId() {
		return R.layout.activity_enforce_complaint_details;
	}

	@Override
	public void initView() {
		transferee = Transferee.getDefault(this);
		transfereeVoucher = Transferee.getDefault(this);
		enforceReportDetailsTitle.setTitle("投诉详情");
		code = getIntent().getStringExtra("code");
		// Four thumbnails per row. The same layout is set again when the picture adapter replaces
		// this one.
		tvEnforceRv.setLayoutManager(new GridLayoutManager(this, 4));
		// Created with no data list, so the grid stays empty until getData swaps in the picture
		// adapter.
		mAdapter = new BaseQuickAdapter<EnforceDetailEntity, BaseViewHolder>(R.layout.item_img_show, null) {

			@Override
			protected void convert(BaseViewHolder holder, EnforceDetailEntity data) {
				if (data.getType() == 0) {
					holder.setVisible(R.id.img_play, false);
				} else if (data.getType() == 1) {

				} else {
					data.getType();
				}
			}

		};
		tvEnforceRv.setAdapter(mAdapter);
		// The request runs once per creation of the activity, not on resume, so the screen shows
		// the state from when it was opened.
		getData();
	}


	private void getData() {
		RetrofitHelper
				.getApiService()
				.getComplaintDetails(code)
				.compose(ProgressUtils.<BaseResponse<ComplaintDetailsEntity>>applyProgressBar(this, true))
				.compose(this.<BaseResponse<ComplaintDetailsEntity>>bindUntilEvent(ActivityEvent.DESTROY))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new DefaultObserver<ComplaintDetailsEntity>() {

					@Override
					public void onSuccess(BaseResponse<ComplaintDetailsEntity> t) {
						// Nothing on screen changes unless code is 0 and data is present;
						// otherwise the views keep their layout defaults.
						if (t.getCode() == 0 && ObjectUtils.isNotEmpty(t.getData())) {
							ComplaintDetailsEntity details = t.getData();
							tvEnforcePeople.setText(details.getName());// 游客姓名
							tvEnforceSex.setText(details.getSex());// 性别
							tvEnforcePhone.setText(details.getPhone());// 电话
							tvEnforceComplainted.setText(details.getCompanyName());// 被投诉企业
							tvStatus.setText(details.getState());// 状态
							tvComplaintTime.setText(details.getComplaintDate());// 投诉时间
							tvComplaintCheckNumber.setText(details.getQuerycode());// 查询码
							// The state text picks the badge: exactly 未受理 gets the orange
							// background, and any other value gets the main one.
							if (details.getState().equals("未受理")) {
								tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_orange_main_5));
							} else {
								tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_main_5));
							}
							// showType 1 shows both the line row and the team row; any other value
							// hides both.
							if (details.getShowType() == 1) {
								tvEnforceLineLl.setVisibility(View.VISIBLE);
								tvEnforceLine.setText(details.getLineName());
								tvEnforceTeamLl.setVisibility(View.VISIBLE);
								tvEnforceTeam.setText(details.getTeamId());
							} else {
								tvEnforceTeamLl.setVisibility(View.GONE);
								tvEnforceLineLl.setVisibility(View.GONE);
							}
							tvEnforceAdress.setText(details.getServiceRegion());
							tvEnforceWhy.setText(details.getReasonDetail());// 投诉原因

							if (ObjectUtils.isNotEmpty(details.getVisitorVoucher())) {
								llFile.setVisibility(View.VISIBLE);
								List<String> pictureList;
								List<String> videoList = new ArrayList<>();
								// visitorVoucher is a comma-separated URL list; for example, "a,b"
								// gives two entries, each one grid cell and one page in the
								// viewer.
								pictureList = Arrays.asList(details.getVisitorVoucher().split(","));
								// The viewer config is built from the same list and grid as the
								// adapter below, so cell n in the grid matches image n in the
								// viewer.
								config = CommUtils.ShowBigImg(pictureList, tvEnforceRv, R.id.item_picture_iv);
								tvEnforceRv.setLayoutManager(new GridLayoutManager(EnforceComplaintDetailActivity.this, 4));
								BaseQuickAdapter mAdapterPicture = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_picture_list, pictureList) {
									@Override
									protected void convert(final BaseViewHolder helper, String item) {
										Glide.with(EnforceComplaintDetailActivity.this).load(item).placeholder(R.mipmap.common_button_upload_pic_normal).error(R.mipmap.common_button_upload_pic_normal).into(((ImageView) helper.getView(R.id.item_picture_iv)));
										helper.setOnClickListener(R.id.item_picture_iv, new View.OnClickListener() {
											@Override
											public void onClick(View v) {
												// The tapped cell's adapter position becomes the
												// first image shown before the viewer opens.
												config.setNowThumbnailIndex(helper.getPosition());
												transferee.apply(config).show();
											}
										});
									}
								};
								tvEnforceRv.setAdapter(mAdapterPicture);
							} else {
								llFile.setVisibility(View.GONE);
							}
							// The result block depends on remark. Inside it, the handling and
							// payment rows appear only when handleState is present, and the
							// payment row is also hidden when indemnity is empty.
							if (ObjectUtils.isNotEmpty(details.getRemark())) {
								llCompliantResult.setVisibility(View.VISIBLE);
								tvEnforceResult.setText(details.getRemark());
								if (!StringUtils.isEmpty(details.getHandleState())) {
									if (StringUtils.isEmpty(details.getIndemnity())) {
										llPay.setVisibility(View.GONE);
									}
									tvEnforceMoney.setText(details.getIndemnity());
									tvEnforceStyle.setText(details.getHandleState());
								} else {
									llPay.setVisibility(View.GONE);
									llProccessWay.setVisibility(View.GONE);
								}

								if (ObjectUtils.isNotEmpty(details.getHandleVoucher())) {
									llResultFile.setVisibility(View.VISIBLE);
									List<String> pictureList = new ArrayList<>();
									pictureList = Arrays.asList(details.getHandleVoucher().split(","));
									// The attachment view gets the activity first, then the raw
									// comma-separated handleVoucher string rather than a split
									// list.
									attachment.setActivity(EnforceComplaintDetailActivity.this);
									attachment.setPictureList(details.getHandleVoucher());

								} else {
									llResultFile.setVisibility(View.GONE);
								}
							} else {
								llCompliantResult.setVisibility(View.GONE);
							}
						}
					}
				});
	}

}
