/*
 * Shows one notice's details: the id passed in the launching intent is sent to the notice-details
 * API, and the reply fills the header texts, renders the HTML body in a web view, and lists any
 * attachments. The attachment field is one comma-separated string of URLs, and each one becomes a
 * row showing its decoded file name. Tapping a row opens png/jpg/JPEG links in OnePictureActivity
 * for preview; any other link is downloaded and then opened with NoticeFileUtils. All view work
 * happens in the single network callback, after initView has read the id.
 */
package com.android.daqsoft.large.line.tube.web;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.DownloadUtils;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.manager.entity.NoticeDetailsEntity;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.web.ProgressWebView;
import com.example.tomasyb.baselib.web.WebUtils;
import com.example.tomasyb.baselib.widget.HeadView;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.List;

/**
 * 消息详情
 */
public class NoticeWebActivity extends BaseActivity {
    @BindView(R.id.notice_details_title)
    HeadView noticeDetailsTitle;
    @BindView(R.id.notice_details_name)
    TextView noticeDetailsName;
    @BindView(R.id.notice_details_time)
    TextView noticeDetailsTime;
    @BindView(R.id.notice_details_scan)
    TextView noticeDetailsScan;
    @BindView(R.id.notice_details_unit)
    TextView noticeDetailsUnit;
    @BindView(R.id.notice_details_content)
    ProgressWebView noticeDetailsContent;
    @BindView(R.id.notice_details_upload)
    RecyclerView noticeDetailsUpload;
    /**
     * Replaced by the "id" intent extra in initView, which is null when the caller sends no such
     * extra; the request is then made with null.
     */
    private String id = "";

    protected Transferee transferee;
    protected TransferConfig config;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_web;
    }

    @Override
    public void initView() {
        // Must be read before getNoticeDetails, because the request uses this field.
        id = getIntent().getStringExtra("id");
        noticeDetailsTitle.setTitle("消息详情");
        getNoticeDetails();
    }

    public void getNoticeDetails() {
        // The progress bar is shown while the call runs, and the subscription is dropped on
        // DESTROY, so a late reply never touches views of a destroyed activity. The call runs on
        // the IO scheduler and results are observed on the main thread because they update views.
        // Errors are only logged, which leaves the labels blank.
        RetrofitHelper.httpApiService.getNoticeDetails(id).compose(ProgressUtils.applyProgressBar(this, true)).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Nothing at all is shown when either the reply or its data is empty.
                    if (ObjectUtils.isNotEmpty(response) && ObjectUtils.isNotEmpty(response.getData())) {
                        noticeDetailsName.setText(response.getData().getTitle());
                        noticeDetailsTime.setText(response.getData().getTime());
                        noticeDetailsScan.setText(response.getData().getRead() + "浏览");
                        noticeDetailsUnit.setText(response.getData().getUnit());
                        WebUtils.setWebInfo(noticeDetailsContent, response.getData().getContent());
                        // An empty upload field leaves the list untouched and shows no rows; the
                        // literal "无" hides the list explicitly.
                        if (ObjectUtils.isNotEmpty(response.getData().getUpload())) {
                            if (response.getData().getUpload().equals("无")) {
                                noticeDetailsUpload.setVisibility(View.GONE);
                            } else {
                                // For example, "a/x.png,b/y.pdf" gives two rows. String.split
                                // drops trailing empty pieces, so a trailing comma adds no blank
                                // row.
                                List<String> uploads = Arrays.asList(response.getData().getUpload().split(","));
                                noticeDetailsUpload.setLayoutManager(new LinearLayoutManager(this));
                                /*创建并设置Adapter*/
                                BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_notice_details_upload, uploads) {
                                    @Override
                                    protected void convert(BaseViewHolder helper, String item) {
                                        // The displayed name is the text after the last slash, for
                                        // example "files/report%20v2.pdf" shows "report%20v2.pdf"
                                        // before decoding.
                                        String[] arr = item.split("/");
                                        // An item made only of slashes splits into an empty array,
                                        // and this check skips it before arr[arr.length - 1] would
                                        // be read out of bounds; such a row keeps its layout
                                        // defaults and gets no click handler.
                                        if (ObjectUtils.isNotEmpty(arr) && arr.length > 0) {
                                            String fileName = arr[arr.length - 1];
                                            try {
                                                // Percent-escapes become readable text, so
                                                // "report%20v2.pdf" is shown as "report v2.pdf"; if
                                                // decoding throws the encoding exception, the
                                                // encoded name is kept.
                                                fileName = URLDecoder.decode(fileName, "UTF-8");
                                            } catch (UnsupportedEncodingException e) {
                                                e.printStackTrace();
                                            }
                                            helper.setText(R.id.notice_details_upload_name, fileName);
                                            helper.setOnClickListener(R.id.notice_details_upload_ll, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // The match is case-sensitive and exact, so ".jpg"
                                                    // and ".JPEG" open the preview but ".PNG" or ".jpeg"
                                                    // go down the download path.
                                                    if (item.endsWith(".png") || item.endsWith(".jpg") || item.endsWith(".JPEG")) {
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("picture", item);
                                                        ActivityUtils.startActivity(OnePictureActivity.class, bundle);
                                                    } else {
                                                        // Start and progress events are only logged. Success
                                                        // reports the save folder and hands the local path
                                                        // to NoticeFileUtils to open it, and failure only
                                                        // shows a toast.
                                                        DownloadUtils.downloadFile(item, new DownloadUtils.DownloadListener() {
                                                            @Override
                                                            public void onStart(int progress) {
                                                                LogUtils.e("onStart---");
                                                            }

                                                            @Override
                                                            public void onProgress(int progress) {
                                                                LogUtils.e("onProgress---");
                                                            }

                                                            @Override
                                                            public void onFinish(String path) {
                                                                ToastUtils.showShortCenter("文件已保存DownloadFile目录下");
                                                                NoticeFileUtils.openFileUtils(NoticeWebActivity.this, path);
                                                            }

                                                            @Override
                                                            public void onFailure() {
                                                                ToastUtils.showShortCenter("文件下载失败");
                                                            }
                                                        });
                                                    }
                                                }
                                            });

                                        }
                                    }
                                };
                                noticeDetailsUpload.setAdapter(adapter);
                            }
                        }
                    }
                }, throwable -> LogUtils.e("getNoticeDetails---" + throwable.getMessage()));
    }

}
