/*
 * Collects a handling result for a guide report: a text with a live length counter and voucher
 * photos taken with the camera or picked from the gallery, then uploads the photos and posts the
 * text, the uploaded path and the report id. pictureList backs the four-column grid and keeps a
 * trailing add tile, written as the string form of the default image resource id, while imgList
 * holds only real file paths for upload. Tapping the add tile opens a chooser; the camera returns
 * with request code 1 and the gallery with request code 2, and both results go through
 * initGridView. Submitting disables the button, uploads through FileUpload, then calls
 * handleResult, which closes the screen on code 0 and re-enables the button otherwise.
 */
package com.android.daqsoft.large.line.tube.enforce;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.FileUpload;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.utils.ChoosePictureWindow;
import com.android.daqsoft.large.line.tube.utils.TakePhoto;
import com.bumptech.glide.Glide;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * 导游处理结果界面
 */
public class HandleGuideReportActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {

    @BindView(R.id.enforce_add_title)
    HeadView enforceAddTitle;
    @BindView(R.id.enforce_info)
    EditText enforceInfo;
    @BindView(R.id.enforce_info_num)
    TextView enforceInfoNum;
    @BindView(R.id.enforce_error_info_num_ll)
    LinearLayout enforceErrorInfoNumLl;
    @BindView(R.id.enforce_certificate_list)
    RecyclerView enforceCertificateList;//凭证
    @BindView(R.id.submit_handle_result)
    TextView submitHandleResult;

    /**
     * Resource id whose string form marks the add tile in pictureList and picks the upload icon
     * when binding.
     */
    private int defult = R.mipmap.common_button_upload_pic_normal;
    /**
     * Grid data: photo paths followed by the add tile whenever fewer than nine entries are
     * present.
     */
    List<String> pictureList = new ArrayList<>(); //图片集合
    /**
     * Paths to upload, in the same order as the photos in pictureList; the add tile is never added
     * here.
     */
    private ArrayList<String> imgList = new ArrayList<>(); // 要上传的图片路径
    /**
     * Where the camera writes the photo; read back when request code 1 returns.
     */
    Uri imgUri = null;//拍照后的图片路径
    BaseQuickAdapter<String, BaseViewHolder> pictureAdapter;
    String handleResult = "";// 处理结果
    String handleVoucher = "";// 处理凭证
    String id = ""; // 举报id

    @Override
    public int getLayoutId() {
        return R.layout.activity_handle_guide_report;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the camera Uri under "imgUri", the key onRestoreInstanceState reads back.
        outState.putParcelable("imgUri", imgUri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        imgUri = savedInstanceState.getParcelable("imgUri");
    }

    @Override
    public void initView() {
        enforceAddTitle.setTitle("处理举报");
        id = getIntent().getStringExtra("id");
        TakePhoto.initPhotoError();
        enforceInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the trimmed length, so "  abc " shows "3/200".
                enforceInfoNum.setText(enforceInfo.getText().toString().trim().length() + "/200");
            }
        });
        // The adapter must exist before initGridView, which calls notifyDataSetChanged on it; the
        // empty list makes initGridView add only the add tile.
        initEntryRecycler();
        initGridView(new ArrayList<>());
    }

    /**
     * 活动回调 拍照和选择图片的回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 调用相机的回调
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // imgUri is set when the camera starts and is kept in the saved state if the activity
            // is recreated in between.
            LogUtils.e("调用相机返回" + imgUri.getPath());
            ArrayList<String> imgList = new ArrayList<>();
            imgList.add(imgUri.getPath());
            initGridView(imgList);
        }
        // 选择图片的回调
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // The gallery returns its chosen paths in the "select_result" string list extra.
            ArrayList<String> resultList = data.getStringArrayListExtra("select_result");
            initGridView(resultList);
        }
    }

    /**
     * 选择图片
     */
    private void choicePicture(Activity pActivity, int pCurrentCount, int pCode) {
        // 启动MultiImageSelectorActivity
        Intent intent = new Intent(pActivity, MultiImageSelectorActivity.class);
        // 是否显示拍摄图片
        intent.putExtra("show_camera", false);
        // 最大可选择图片数量
        intent.putExtra("max_select_count", pCurrentCount);
        // 选择模式
        intent.putExtra("select_count_mode", 1);
        // The request code comes back in onActivityResult, where 2 marks a gallery result.
        startActivityForResult(intent, pCode);
    }

    /**
     * 初始化图片列表
     */
    private void initGridView(List<String> resultList) {
        // An empty list adds an add tile without touching imgList; this is the initial call from
        // initView.
        if (resultList.size() == 0) {
            pictureList.add(defult + "");
        } else {
            //移除+号图片
            Iterator<String> iterator = pictureList.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().equals(defult + "")) {
                    iterator.remove();
                }
            }
            //添加新图片
            for (int i = 0; i < resultList.size(); i++) {
                pictureList.add(resultList.get(i));
                imgList.add(resultList.get(i));
            }
            // The add tile is put back only below nine entries: eight photos give eight plus the
            // tile, nine photos leave no tile.
            if (pictureList.size() < 9) {
                pictureList.add(defult + "");
            }
        }
        pictureAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化凭证列表
     */
    public void initEntryRecycler() {
        enforceCertificateList.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter holds pictureList itself, so changes to that list show after
        // notifyDataSetChanged.
        pictureAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.rounded_imageview_layout, pictureList) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                if (item.equals(defult + "")) {
                    helper.setImageResource(R.id.rounded_item_image, R.mipmap.common_button_upload_pic_normal);
                    helper.setVisible(R.id.item_imgage_delete, false);
                } else {
                    Glide.with(HandleGuideReportActivity.this).load("file://" + item)
                            .into((ImageView) helper.getView(R.id.rounded_item_image));
                    helper.setVisible(R.id.item_imgage_delete, true);
                    LogUtils.e(item.toString());
                }
            }
        };
        pictureAdapter.setOnItemClickListener(this);
        pictureAdapter.setOnItemLongClickListener(this);
        enforceCertificateList.setAdapter(pictureAdapter);
    }


    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Long-pressing the add tile does nothing; long-pressing a photo removes it.
        if (!pictureList.get(position).equals(defult + "")) {
            //点击图片删除当前选中
            if (pictureList.size() >= 9) {
                if (!pictureList.get(8).equals(defult + "")) {
                    pictureList.add(defult + "");
                }
            }
            pictureList.remove(position);
            // The same position is removed from imgList, which relies on the add tile being last
            // so photo positions match the upload list.
            imgList.remove(position);
            pictureAdapter.notifyDataSetChanged();
        }
        return false;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the add tile reacts to a tap; tapping a photo does nothing here.
        if (pictureList.get(position).equals(defult + "")) {
            // 图片点击事件
            ChoosePictureWindow.takePhoto(HandleGuideReportActivity.this, enforceCertificateList, index -> {
                // Option 1 starts the camera with request code 1 and keeps the returned Uri for
                // onActivityResult, and an IOException leaves imgUri unchanged; option 2 opens the
                // gallery, where 10 minus the size of pictureList (which includes the add tile) is
                // the number still allowed, so three photos plus the tile give 10 - 4 = 6, nine in
                // total.
                if (index == 1) {
                    //拍照
                    try {
                        imgUri = TakePhoto.takePhoto(HandleGuideReportActivity.this, 1);
                        LogUtils.e(imgUri.toString());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (index == 2) {
                    //相册
                    choicePicture(HandleGuideReportActivity.this, 10 - pictureList.size(), 2);
                }
            });
        }
    }

    @OnClick(R.id.submit_handle_result)
    public void onViewClicked() {
        submitImage();
    }

    /**
     * 上传图片并提交
     */
    public void submitImage() {
        // The text is checked before the photos; either failure shows a toast and returns with
        // nothing sent.
        handleResult = enforceInfo.getText().toString().trim();
        if (!ObjectUtils.isNotEmpty(handleResult)) {
            ToastUtils.showShortCenter("请填写处理结果");
            return;
        }
        if (!ObjectUtils.isNotEmpty(imgList) || imgList.size() < 1) {
            ToastUtils.showShortCenter("请选择上传凭证");
            return;
        }
        ProgressUtils.showProgress(HandleGuideReportActivity.this);
        // The button stays disabled during upload and submit, so repeated taps don't start a
        // second upload; each later failure path enables it again.
        submitHandleResult.setEnabled(false);
        FileUpload.uploadFile(HandleGuideReportActivity.this, imgList, new FileUpload.UploadFileBack() {
            // Only the single-path callback acts; the list callback does nothing.
            @Override
            public void resultList(List<String> resultList) {

            }

            @Override
            public void result(String path) {
                ProgressUtils.dismissProgress();
                // The upload reports "-1" for failure; any other value is kept as the voucher path
                // for handleResult.
                if (!path.equals("-1")) {
                    //成功
                    handleVoucher = path;
                    handleResult();
                } else {
                    // 上传失败
                    submitHandleResult.setEnabled(true);
                    ToastUtils.showShortCenter("上传凭证失败，请稍后重试");
                }

            }
        });
    }

    /**
     * 提交处理结果
     */
    public void handleResult() {
        // Sends the uploaded voucher path, the result text and the report id; code 0 shows success
        // and closes the screen, while a nonzero code shows the server message.
        RetrofitHelper.getApiService().saveHandleGuideReport(handleVoucher, handleResult, id)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(ProgressUtils.applyProgressBar(this, true))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        ToastUtils.showShortCenter("提交处理结果成功");
                        finish();
                    } else {
                        ToastUtils.showShortCenter(response.getMessage());
                        // The button is enabled again on a server error code or a network error.
                        submitHandleResult.setEnabled(true);
                    }
                }, throwable -> {
                    ToastUtils.showShortCenter("提交处理结果失败，请稍后重试");
                    submitHandleResult.setEnabled(true);
                });
    }
}
