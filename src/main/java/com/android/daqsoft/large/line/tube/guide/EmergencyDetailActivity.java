/*
 * Shows one emergency event, chosen by the "eventId" intent extra, together with its handling
 * records. initView prepares the image viewers and the attachment grid adapter before
 * getEmergencyDetails sends the request, so the success callback can fill an adapter that already
 * exists. The response is fetched on an io thread and observed on the main thread. The first
 * details entry fills the text fields and the attachment view, and the handle list fills a
 * vertical list. The first handle's accessory string is split into images for a four-column grid
 * plus a non-image file that the show label downloads and opens; the fields mtxt and
 * configEmergency carry that split from the response to the click handlers.
 */
package com.android.daqsoft.large.line.tube.guide;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.common.CommUtils;
import com.android.daqsoft.large.line.tube.guide.entity.EmergencyDetailsEntity;
import com.android.daqsoft.large.line.tube.http.DownloadUtils;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.android.daqsoft.large.line.tube.web.NoticeFileUtils;
import com.bumptech.glide.Glide;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.StringUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class EmergencyDetailActivity extends BaseActivity {

    @BindView(R.id.emergency_details_title)
    HeadView emergencyDetailsTitle;
    @BindView(R.id.tv_emergency_people)
    TextView tvEmergencyPeople;
    @BindView(R.id.tv_emergency_time)
    TextView tvEmergencyTime;
    @BindView(R.id.tv_emergency_city)
    TextView tvEmergencyCity;
    @BindView(R.id.tv_emergency_address)
    TextView tvEmergencyAddress;
    @BindView(R.id.tv_emergency_type)
    TextView tvEmergencyType;
    @BindView(R.id.tv_emergency_content)
    TextView tvEmergencyContent;
    @BindView(R.id.attachment)
    ComplaintItemView attachment;
    @BindView(R.id.ll_file)
    LinearLayout llFile;//附件布局
    @BindView(R.id.emergency_handler_list)
    RecyclerView emergencyHandlerList;
    @BindView(R.id.ll_emergency_result)
    LinearLayout llEmergencyResult;
    @BindView(R.id.tv_show_tv)
    TextView mTvShow;
    /**
     * Starts empty and is replaced in initView by the intent extra before the request is made;
     * getStringExtra yields null when the extra is absent, and that value is what gets sent.
     */
    String eventId = "";
    @BindView(R.id.emergency_handler_list_img)
    RecyclerView mRvEnclosure;
    @BindView(R.id.ll_emergency_result_img)
    LinearLayout llEnclosure;
    private BaseQuickAdapter<String, BaseViewHolder> mEnclosureAdapter;
    /**
     * Holds the last entry of the first handle's accessory list that does not end in .jpg or .png.
     * While it is empty, a click on the show label does nothing.
     */
    private String mtxt = "";
    //大图浏览
    protected Transferee transferee;
    protected TransferConfig config;
    /**
     * Viewer and config for the handler-attachment grid. configEmergency is only assigned once a
     * response with accessories arrives, and the grid has no items to tap before then.
     */
    protected Transferee transfereeEmergency;
    protected TransferConfig configEmergency;

    @Override
    public int getLayoutId() {
        return R.layout.activity_emergency_details;
    }

    @Override
    public void initView() {
        transferee = Transferee.getDefault(this);
        transfereeEmergency = Transferee.getDefault(this);
        emergencyDetailsTitle.setTitle("应急事件详情");
        // Must be read before getEmergencyDetails runs, because the request takes eventId as its
        // only argument.
        eventId = getIntent().getStringExtra("eventId");
        // Runs before the request so that mEnclosureAdapter is non-null when the success callback
        // calls setNewData on it.
        initAdapter();
        getEmergencyDetails();

    }

    /**
     * Wires the download label and creates the image grid adapter with no data; both are filled
     * later from the response.
     */
    private void initAdapter() {

        mTvShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mtxt is only set by the response parsing, so before a file was found the click
                // is ignored.
                if (ObjectUtils.isNotEmpty(mtxt)) {
                    // The start and progress callbacks only log. Finish shows where the file was
                    // saved and opens it by path through NoticeFileUtils, and failure only shows a
                    // toast.
                    DownloadUtils.downloadFile(mtxt, new DownloadUtils.DownloadListener() {
                        @Override
                        public void onStart(int total) {
                            LogUtils.e("onStart---");
                        }

                        @Override
                        public void onProgress(int progress) {
                            LogUtils.e("onProgress---");
                        }

                        @Override
                        public void onFinish(String path) {
                            ToastUtils.showShortCenter("文件已保存DownloadFile目录下");
                            NoticeFileUtils.openFileUtils(EmergencyDetailActivity.this, path);
                        }

                        @Override
                        public void onFailure() {
                            ToastUtils.showShortCenter("文件下载失败");
                        }
                    });
                }
            }
        });

        // Four columns, so six images lay out as a row of four and a row of two.
        mRvEnclosure.setLayoutManager(new GridLayoutManager(this, 4));
        // Each item is an image URL string. Glide shows the upload-picture mipmap both while
        // loading and when loading fails.
        mEnclosureAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_img_only, null) {
            @Override
            protected void convert(final BaseViewHolder helper, String item) {
                Glide.with(EmergencyDetailActivity.this).load(item)
                        .placeholder(R.mipmap.common_button_upload_pic_normal)
                        .error(R.mipmap.common_button_upload_pic_normal)
                        .into((ImageView) helper.getView(R.id.img_show));
                helper.setOnClickListener(R.id.img_show, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tapped item's position opens the viewer at that thumbnail.
                        // configEmergency was built from the same list given to setNewData, so the
                        // indexes line up.
                        configEmergency.setNowThumbnailIndex(helper.getPosition());
                        transfereeEmergency.apply(configEmergency).show();
                    }
                });
            }
        };

        mRvEnclosure.setAdapter(mEnclosureAdapter);
    }


    public void getEmergencyDetails() {
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so the
        // callback cannot touch views afterwards. A progress bar is applied while the request
        // runs, and results are observed on the main thread because they update views.
        RetrofitHelper.getApiService().getEmergencyDetails(eventId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(ProgressUtils.applyProgressBar(this, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<EmergencyDetailsEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<EmergencyDetailsEntity> response) {
                        // Only code 0 is handled. Any other code leaves every view as the layout
                        // defines it.
                        if (response.getCode() == 0) {
                            if (ObjectUtils.isNotEmpty(response.getData())) {
                                if (ObjectUtils.isNotEmpty(response.getData().getDetails()) && response.getData().getDetails().size() > 0) {
                                    // Only the first details entry is shown, even when the list
                                    // has several.
                                    EmergencyDetailsEntity.DetailsBean details = response.getData().getDetails().get(0);
                                    tvEmergencyPeople.setText(details.getReporter());
                                    tvEmergencyTime.setText(details.getEventdate());
                                    tvEmergencyCity.setText(details.getRegionName());
                                    tvEmergencyAddress.setText(details.getAddress());
                                    tvEmergencyType.setText(details.getTypeName());
                                    tvEmergencyContent.setText(details.getContent());
                                    // Joins images, video and voice with commas. For example,
                                    // images "a.jpg", video "v.mp4" and no voice give
                                    // "a.jpg,v.mp4,".
                                    StringBuilder url = new StringBuilder();
                                    // Set when any of the three media strings is non-empty, so the
                                    // attachment row appears only when there is something to show.
                                    boolean Sign = false;
                                    if (!StringUtils.isEmpty(details.getImages())) {
                                        url.append(details.getImages()).append(",");
                                        Sign = true;
                                    }
                                    if (!StringUtils.isEmpty(details.getVideo())) {
                                        url.append(details.getVideo()).append(",");
                                        Sign = true;
                                    }
                                    if (!StringUtils.isEmpty(details.getVoice())) {
                                        url.append(details.getVoice());
                                        Sign = true;
                                    }
                                    if (Sign) {
                                        llFile.setVisibility(View.VISIBLE);
                                        attachment.setActivity(EmergencyDetailActivity.this);
                                        attachment.setPictureList(url.toString());
                                    } else {
                                        llFile.setVisibility(View.GONE);
                                    }
                                }
                                // The handling section appears only when the handle list has at
                                // least one record; otherwise it is hidden.
                                if (ObjectUtils.isNotEmpty(response.getData().getHandle()) && response.getData().getHandle().size() > 0) {
                                    llEmergencyResult.setVisibility(View.VISIBLE);
                                    emergencyHandlerList.setLayoutManager(new LinearLayoutManager(EmergencyDetailActivity.this));
                                    // Keeps a failure while parsing attachments from stopping the
                                    // handler list below from being built; on an exception only
                                    // the enclosure block is hidden.
                                    try {
                                        // Only the first handle record's accessory string is used
                                        // for the image grid and the download file.
                                        if (ObjectUtils.isNotEmpty(response.getData().getHandle().get(0).getAccessory())) {
                                            llEnclosure.setVisibility(View.VISIBLE);
                                            String accessory = response.getData().getHandle().get(0).getAccessory();
                                            // For "x.jpg,y.png,report.doc" the list becomes
                                            // [x.jpg, y.png] and mtxt becomes "report.doc". The
                                            // suffix test is case-sensitive, so "X.JPG" would go
                                            // to mtxt instead.
                                            String[] a = accessory.split(",");
                                            List<String> list = new ArrayList<>();
                                            for (int i = 0; i < a.length; i++) {
                                                if (a[i].endsWith(".jpg") || a[i].endsWith(".png")) {
                                                    list.add(a[i]);
                                                } else {
                                                    mtxt = a[i];
                                                }
                                            }
                                            // configEmergency is built before the adapter gets the
                                            // list, so by the time any thumbnail can be tapped the
                                            // viewer config already matches it.
                                            configEmergency = CommUtils.ShowBigImg(list,
                                                    mRvEnclosure, R.id.img_show);
                                            mEnclosureAdapter.setNewData(list);
                                            // The download label is shown only when a non-image
                                            // entry was found.
                                            if (ObjectUtils.isNotEmpty(mtxt)) {
                                                mTvShow.setVisibility(View.VISIBLE);
                                            } else {
                                                mTvShow.setVisibility(View.GONE);
                                            }
                                        } else {
                                            llEnclosure.setVisibility(View.GONE);
                                        }

                                    } catch (Exception e) {
                                        //防止数据为null的异常，不影响页面加载
                                        llEnclosure.setVisibility(View.GONE);
                                        e.printStackTrace();
                                    }

                                    // Lists every handle record, each row showing person, unit,
                                    // date, state and remark.
                                    BaseQuickAdapter adapter = new BaseQuickAdapter<EmergencyDetailsEntity.HandleBean, BaseViewHolder>(R.layout.item_emergency_details_list, response.getData().getHandle()) {
                                        @Override
                                        protected void convert(BaseViewHolder helper, EmergencyDetailsEntity.HandleBean item) {
                                            helper.setText(R.id.item_emergency_details_name, item.getHandlepople());
                                            helper.setText(R.id.item_emergency_details_unit, item.getUnit());
                                            helper.setText(R.id.item_emergency_details_time, item.getHandleDate());
                                            helper.setText(R.id.item_emergency_details_status, item.getHaneleState());
                                            // State "已阅" gets the exception_normal colours; any
                                            // other state, including null, gets the
                                            // exception_un_normal colours.
                                            if ("已阅".equals(item.getHaneleState())) {
                                                helper.setTextColor(R.id.item_emergency_details_status, getResources().getColor(R.color.exception_normal));
                                                helper.setBackgroundColor(R.id.item_emergency_details_status, getResources().getColor(R.color.exception_normal_bg));
                                            } else {
                                                helper.setTextColor(R.id.item_emergency_details_status, getResources().getColor(R.color.exception_un_normal));
                                                helper.setBackgroundColor(R.id.item_emergency_details_status, getResources().getColor(R.color.exception_un_normal_bg));
                                            }
                                            helper.setText(R.id.item_emergency_details_content, item.getRemarke());
                                        }
                                    };
                                    emergencyHandlerList.setAdapter(adapter);
                                } else {
                                    llEmergencyResult.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
    }


}
