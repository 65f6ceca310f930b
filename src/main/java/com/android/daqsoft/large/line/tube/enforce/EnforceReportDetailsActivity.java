/*
 * Loads a law-enforcement record by the id from the launching intent and fills a read-only detail
 * screen: creator, organisation, address, time, result, and optionally an exception type, an
 * explanation and a grid of voucher pictures. The result code "teamLawResult2" shows the exception
 * rows and a red result colour; any other result hides them and uses the main colour. Voucher
 * pictures arrive as one comma-separated string, are shown four per row, and a tap opens them in a
 * Transferee viewer at the tapped position. A response with a nonzero code or empty data leaves
 * the views as they are.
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
import com.android.daqsoft.large.line.tube.enforce.entity.EnforceReportDetailsEntity;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.bumptech.glide.Glide;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ObjectUtils;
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
 * 执法记录详情界面
 */
public class EnforceReportDetailsActivity extends BaseActivity {

    @BindView(R.id.enforce_report_details_title)
    HeadView enforceReportDetailsTitle;
    @BindView(R.id.tv_enforce_people)
    TextView tvEnforcePeople;
    @BindView(R.id.tv_enforce_complay)
    TextView tvEnforceComplay;
    @BindView(R.id.tv_enforce_adress)
    TextView tvEnforceAdress;
    @BindView(R.id.tv_enforce_time)
    TextView tvEnforceTime;
    @BindView(R.id.tv_enforce_type)
    TextView tvEnforceType;
    @BindView(R.id.tv_enforce_result)
    TextView tvEnforceResult;
    @BindView(R.id.tv_enforce_info)
    TextView tvEnforceInfo;
    @BindView(R.id.tv_enforce_rv)
    RecyclerView tvEnforceRv;
    @BindView(R.id.ll_enforce_type)
    LinearLayout llEnforceType;
    @BindView(R.id.ll_enforce_info)
    LinearLayout llEnforceInfo;
    @BindView(R.id.ll_file)
    LinearLayout llFile;

    /**
     * Record id from the intent extra "id", passed to the details request.
     */
    String id = "";
    /**
     * Full-screen picture viewer; created in initView and shown with config when a thumbnail is
     * tapped.
     */
    protected Transferee transferee;
    /**
     * Viewer settings built from the current picture list; its thumbnail index is set again on
     * each tap.
     */
    protected TransferConfig config;


    @Override
    public int getLayoutId() {
        return R.layout.activity_enforce_report_details;
    }

    @Override
    public void initView() {
        enforceReportDetailsTitle.setTitle("执法记录详情");
        id = getIntent().getStringExtra("id");
        getEnforceDetails();
        // The response is delivered on the main thread after initView returns, so transferee is
        // set before any thumbnail can be tapped.
        transferee = Transferee.getDefault(this);
    }


    /**
     * 获取详情
     */
    public void getEnforceDetails() {
        // Same details request as the team screen: io thread for the call, main thread for the
        // result, cancelled on destroy, with a progress bar while pending.
        RetrofitHelper.getApiService().getTeamLawDetails(id)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(ProgressUtils.applyProgressBar(this, true))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<EnforceReportDetailsEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<EnforceReportDetailsEntity> response) {
                        if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getData())) {
                            EnforceReportDetailsEntity data = response.getData();
                            tvEnforcePeople.setText(data.getCreateName());
                            tvEnforceComplay.setText(data.getCreateOrgan());
                            // Address and time fall back to "未知" when empty, while creator name
                            // and organisation are shown as returned.
                            tvEnforceAdress.setText(ObjectUtils.isNotEmpty(data.getAddress()) ? data.getAddress() : "未知");
                            tvEnforceTime.setText(ObjectUtils.isNotEmpty(data.getCreatTime()) ? data.getCreatTime() : "未知");
                            // The result code chooses the layout: "teamLawResult2" shows the
                            // exception type and explanation rows with the result in red; any
                            // other code hides both rows and uses the main colour.
                            if (data.getResult().equals("teamLawResult2")) {
                                tvEnforceType.setText(data.getExceptionTypeName());
                                llEnforceType.setVisibility(View.VISIBLE);
                                llEnforceInfo.setVisibility(View.VISIBLE);
                                tvEnforceResult.setTextColor(getResources().getColor(R.color.b_main_red));
                            } else {
                                llEnforceType.setVisibility(View.GONE);
                                tvEnforceResult.setTextColor(getResources().getColor(R.color.main));
                                llEnforceInfo.setVisibility(View.GONE);
                            }
                            tvEnforceResult.setText(data.getResultName());
                            // The explanation text is set in both cases, but is only visible when
                            // its row was shown above.
                            tvEnforceInfo.setText(ObjectUtils.isNotEmpty(data.getExplain()) ? data.getExplain() : "");
                            // The file section only appears when the voucher string is non-empty;
                            // otherwise it is hidden and no grid is built.
                            if (ObjectUtils.isNotEmpty(data.getVoucher())) {
                                llFile.setVisibility(View.VISIBLE);
                                tvEnforceRv.setLayoutManager(new GridLayoutManager(EnforceReportDetailsActivity.this,4));
                                List<String> picList = new ArrayList<>();
                                // The voucher string is split on commas, so "a.jpg,b.jpg" gives
                                // two pictures; the same list feeds both the viewer config and the
                                // grid adapter.
                                List<String> imgList = Arrays.asList(data.getVoucher().split(","));
                                config = CommUtils.ShowBigImg(imgList, tvEnforceRv, R.id.item_picture_iv);
                                BaseQuickAdapter<String, BaseViewHolder> pictureAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_picture_list, imgList) {
                                    @Override
                                    protected void convert(BaseViewHolder helper, String item) {
                                        Glide.with(EnforceReportDetailsActivity.this).load(item).placeholder(R.mipmap.common_button_upload_pic_normal)
                                                .error(R.mipmap.common_button_upload_pic_normal).into((ImageView) helper.getView(R.id.item_picture_iv));
                                        helper.setOnClickListener(R.id.item_picture_iv, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // The shared config is pointed at this row's
                                                // position before each show, so the viewer opens on
                                                // the picture that was tapped.
                                                config.setNowThumbnailIndex(helper.getPosition());
                                                transferee.apply(config).show();
                                            }
                                        });
                                    }
                                };
                                tvEnforceRv.setAdapter(pictureAdapter);

                            } else {
                                llFile.setVisibility(View.GONE);
                            }

                        }
                    }
                });

    }


}
