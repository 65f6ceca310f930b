/*
 * Lets a reviewer pick an audit result, write a reason and attach up to nine pictures, then
 * uploads the pictures and sends the audit for the resource named by the "id" and "type" extras.
 * The picture grid is driven by two lists: pictureList holds what the grid shows, with a marker
 * string for the "+" cell always last, and imgList holds only the real file paths that get
 * uploaded. Submitting runs the upload first, then saveVerify. The submit button stays disabled
 * until one of them fails or the screen closes.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity;
import com.android.daqsoft.large.line.tube.common.WindowUtils;
import com.android.daqsoft.large.line.tube.http.FileUpload;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.travelagency.bean.ResourceVarify;
import com.android.daqsoft.large.line.tube.utils.ChoosePictureWindow;
import com.android.daqsoft.large.line.tube.utils.TakePhoto;
import com.bumptech.glide.Glide;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * 资源审核：对资源（id，类型 type）选审核结果、填审核意见、可附图片后提交
 */
public class ValidAgencyActivity extends BaseWithBackActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {

    @BindView(R.id.valid_result)
    TextView validResult;//审核结果
    @BindView(R.id.valid_reason)
    EditText validReason;//审核意见
    @BindView(R.id.valid_picture_list)
    RecyclerView validPictureList;//附件图片
    @BindView(R.id.valid_submit)
    TextView validSubmit;

    /**
     * The upload icon's resource id; its decimal string is the marker for the "+" cell in
     * pictureList.
     */
    private int defult = R.mipmap.common_button_upload_pic_normal;
    List<String> pictureList = new ArrayList<>();
    /**
     * Real paths only, in the same order as the non-marker entries of pictureList, so an index
     * into one is valid for the other.
     */
    private ArrayList<String> imgList = new ArrayList<>();
    /**
     * Where the camera writes its picture; kept across instance state because the activity may be
     * recreated while the camera is open, and onActivityResult needs it.
     */
    Uri imgUri = null;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("imgUri", imgUri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        imgUri = savedInstanceState.getParcelable("imgUri");
    }
    BaseQuickAdapter<String, BaseViewHolder> pictureAdapter;
    /**
     * 可选的审核结果：审核状态里除“待审核”以外的项
     */
    List<ResourceVarify> results = new ArrayList<>();
    /**
     * id and type come from the Intent and go to the audit request unchanged; verify is the chosen
     * result's value and verifyName its label.
     */
    String id = "";
    String type = "";
    String verify = "";
    String verifyName = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_valid_agency;
    }

    @Override
    public void initView() {
        super.initView();
        titleName.setText("资源审核");
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        TakePhoto.initPhotoError();
        // The adapter must exist before initGridView, which calls notifyDataSetChanged on it.
        initEntryRecycler();
        // An empty list seeds the grid with just the "+" cell.
        initGridView(new ArrayList<>());
    }

    @OnClick({R.id.valid_result, R.id.valid_submit})
    public void onValidClicked(View view) {
        switch (view.getId()) {
            case R.id.valid_result:
                // Results are fetched once; later taps reuse the cached list.
                if (results.size() > 0) {
                    showResultWindow();
                } else {
                    getResults();
                }
                break;
            case R.id.valid_submit:
                submit();
                break;
        }
    }

    public void getResults() {
        RetrofitHelper.getApiService().getVarifyLsit()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Needs code 0 and a non-null list; otherwise the server message is shown and
                    // the cache stays as it was.
                    if (response.getCode() == 0 && response.getDatas() != null) {
                        // Cleared first so a refetch doesn't duplicate entries.
                        results.clear();
                        for (ResourceVarify item : response.getDatas()) {
                            if (!"待审核".equals(item.getName())) {
                                results.add(item);
                            }
                        }
                        showResultWindow();
                    } else {
                        ToastUtils.showShortCenter(response.getMessage());
                    }
                }, this::handleError);
    }

    public void showResultWindow() {
        // names is built in the same order as results, so the chosen position indexes both.
        List<String> names = new ArrayList<>();
        for (ResourceVarify item : results) {
            names.add(item.getName());
        }
        WindowUtils.ListChooseWindowS(validResult, names, false, position -> {
            verify = results.get(position).getValue();
            verifyName = results.get(position).getName();
            validResult.setText(verifyName);
        });
    }

    /**
     * 校验后先上传图片（有图时），再提交审核
     */
    public void submit() {
        String reason = validReason.getText().toString().trim();
        // A result must be picked; a reason is required only when that result's label is 未通过.
        if (!ObjectUtils.isNotEmpty(verify)) {
            ToastUtils.showShortCenter("请选择审核结果");
            return;
        }
        if ("未通过".equals(verifyName) && !ObjectUtils.isNotEmpty(reason)) {
            ToastUtils.showShortCenter("请输入审核意见");
            return;
        }
        // Disabled before any request so a second tap can't send twice; every failure path below
        // turns it back on.
        validSubmit.setEnabled(false);
        if (imgList.size() > 0) {
            ProgressUtils.showProgress(this);
            FileUpload.uploadFile(this, imgList, new FileUpload.UploadFileBack() {
                @Override
                public void result(String str) {
                    ProgressUtils.dismissProgress();
                    // "-1" signals a failed upload; any other string is passed on as the picture
                    // value of the audit.
                    if (!str.equals("-1")) {
                        saveVerify(str, reason);
                    } else {
                        validSubmit.setEnabled(true);
                        ToastUtils.showShortCenter("上传图片失败，请稍后重试");
                    }
                }

                @Override
                public void resultList(List<String> strList) {

                }
            });
        } else {
            // With no pictures the audit is sent with an empty picture value.
            saveVerify("", reason);
        }
    }

    public void saveVerify(String picture, String reason) {
        // bindUntilEvent stops delivery once the activity is destroyed.
        RetrofitHelper.getApiService().getResourceVerify(verify, picture, reason, type, id)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(ProgressUtils.applyProgressBar(this, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        ToastUtils.showShortCenter("审核成功");
                        finish();
                    } else {
                        validSubmit.setEnabled(true);
                        ToastUtils.showShortCenter(response.getMessage());
                    }
                }, throwable -> {
                    validSubmit.setEnabled(true);
                    handleError(throwable);
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the camera: the picture is read back from imgUri, not from data.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            List<String> strs = new ArrayList<>();
            strs.add(imgUri.getPath());
            initGridView(strs);
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            initGridView(data.getStringArrayListExtra("select_result"));
        }
    }

    /**
     * The selector's own camera is turned off, and it returns at most size paths under
     * "select_result".
     */
    private void choicePicture(Activity activity, int size, int code) {
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", false);
        intent.putExtra("max_select_count", size);
        intent.putExtra("select_count_mode", 1);
        startActivityForResult(intent, code);
    }

    /**
     * 把新图片加进格子，“+”始终在最后，最多 9 格
     */
    private void initGridView(List<String> strs) {
        if (strs.size() == 0) {
            pictureList.add(defult + "");
        } else {
            // Every marker is removed before the new paths go in, so the marker can end up last
            // again; for example, [+] plus a and b becomes [a, b] and then [a, b, +].
            Iterator<String> iterator = pictureList.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().equals(defult + "")) {
                    iterator.remove();
                }
            }
            for (int i = 0; i < strs.size(); i++) {
                pictureList.add(strs.get(i));
                imgList.add(strs.get(i));
            }
            // Nine real pictures fill the grid, so no "+" is added back; below that, the marker is
            // appended as the ninth or an earlier cell.
            if (pictureList.size() < 9) {
                pictureList.add(defult + "");
            }
        }
        pictureAdapter.notifyDataSetChanged();
    }

    public void initEntryRecycler() {
        // Four columns; vertical scrolling is turned off on the grid itself.
        validPictureList.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        pictureAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.rounded_imageview_layout, pictureList) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                if (item.equals(defult + "")) {
                    helper.setImageResource(R.id.rounded_item_image, R.mipmap.common_button_upload_pic_normal);
                    helper.setVisible(R.id.item_imgage_delete, false);
                } else {
                    Glide.with(ValidAgencyActivity.this).load("file://" + item)
                            .into((ImageView) helper.getView(R.id.rounded_item_image));
                    helper.setVisible(R.id.item_imgage_delete, true);
                }
            }
        };
        pictureAdapter.setOnItemClickListener(this);
        pictureAdapter.setOnItemLongClickListener(this);
        validPictureList.setAdapter(pictureAdapter);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // The "+" cell can't be deleted.
        if (!pictureList.get(position).equals(defult + "")) {
            // When the grid is full (nine pictures, index 8 real), a marker is appended first so
            // the "+" returns; for example, deleting index 3 of nine gives eight pictures and then
            // "+".
            if (pictureList.size() >= 9 && !pictureList.get(8).equals(defult + "")) {
                pictureList.add(defult + "");
            }
            pictureList.remove(position);
            // The same index is valid in imgList because the marker is always after every real
            // picture.
            imgList.remove(position);
            pictureAdapter.notifyDataSetChanged();
        }
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the "+" cell reacts to a tap.
        if (pictureList.get(position).equals(defult + "")) {
            ChoosePictureWindow.takePhoto(this, validPictureList, choice -> {
                if (choice == 1) {
                    try {
                        // Request code 1 matches the camera branch of onActivityResult; if opening
                        // the camera throws, imgUri keeps its old value.
                        imgUri = TakePhoto.takePhoto(ValidAgencyActivity.this, 1);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (choice == 2) {
                    // pictureList.size() includes the marker, so with [a, b, +] the gallery allows
                    // 10 - 3 = 7 more, bringing the total to nine.
                    choicePicture(ValidAgencyActivity.this, 10 - pictureList.size(), 2);
                }
            });
        }
    }
}
