/*
 * Collects and submits a guide's report against a trip whose id arrives in the intent's id extra.
 * The reporter's name and phone come from SPUtils and are only displayed. The user picks a reason
 * from a list fetched once from getTeamLawExceptionType, picks a region through ChoosePicker,
 * types an address and a description, and attaches up to nine images from the camera or the
 * gallery. Submitting checks the four required inputs, uploads the images through FileUpload when
 * there are any, then posts every field plus the returned voucher with saveGuideReport.
 * pictureList (grid cells) and imgList (upload paths) are kept in step by position.
 */
package com.android.daqsoft.large.line.tube.guide;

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
import com.android.daqsoft.large.line.tube.common.WindowUtils;
import com.android.daqsoft.large.line.tube.enforce.entity.ConditionEntity;
import com.android.daqsoft.large.line.tube.http.FileUpload;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.common.ChoosePicker;
import com.android.daqsoft.large.line.tube.utils.ChoosePictureWindow;
import com.android.daqsoft.large.line.tube.utils.TakePhoto;
import com.bumptech.glide.Glide;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * 导游举报：对行程（id）上报举报原因、事发地点、描述和凭证图片
 */
public class GuideSubmitReportActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {

    @BindView(R.id.enforce_add_title)
    HeadView enforceAddTitle;
    @BindView(R.id.guide_report_people)
    TextView guideReportPeople;//举报人
    @BindView(R.id.guide_report_people_ll)
    LinearLayout guideReportPeopleLl;
    @BindView(R.id.guide_report_phone)
    TextView guideReportPhone;//联系电话
    @BindView(R.id.guide_report_phone_ll)
    LinearLayout guideReportPhoneLl;
    @BindView(R.id.guide_report_reason)
    TextView guideReportReason;//举报原因
    @BindView(R.id.guide_report_reason_ll)
    LinearLayout guideReportReasonLl;
    @BindView(R.id.guide_report_city)
    TextView guideReportCity;//事发地点
    @BindView(R.id.guide_report_city_ll)
    LinearLayout guideReportCityLl;
    @BindView(R.id.guide_report_address)
    EditText guideReportAddress;//详细地址
    @BindView(R.id.guide_report_address_ll)
    LinearLayout guideReportAddressLl;
    @BindView(R.id.guide_report_info_num)
    TextView guideReportInfoNum;
    @BindView(R.id.enforce_error_info_num_ll)
    LinearLayout enforceErrorInfoNumLl;
    @BindView(R.id.guide_report_info)
    EditText guideReportInfo;//举报内容
    @BindView(R.id.guide_report_certificate_list)
    RecyclerView guideReportCertificateList;//凭证
    @BindView(R.id.guide_report_submit)
    TextView guideReportSubmit;

    /**
     * A resource id that, turned into a string, is the sentinel value of the add-picture cell in
     * pictureList. Cells are compared with defult + "" by string equality.
     */
    private int defult = R.mipmap.common_button_upload_pic_normal;
    /**
     * Backs pictureAdapter directly, so changes appear after notifyDataSetChanged(). Image cells
     * come first, in the same order as imgList, followed by at most one add cell.
     */
    List<String> pictureList = new ArrayList<>(); //图片格子，末尾可能带“+”
    /**
     * Entry i corresponds to image cell i in pictureList, which the long-click removal relies on.
     */
    private ArrayList<String> imgList = new ArrayList<>(); //要上传的图片路径
    /**
     * File the camera writes to. It is read back in onActivityResult for request code 1.
     */
    Uri imgUri = null;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved across recreation so that a camera result arriving after the activity was rebuilt
        // still knows which file was written.
        outState.putParcelable("imgUri", imgUri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        imgUri = savedInstanceState.getParcelable("imgUri");
    }
    BaseQuickAdapter<String, BaseViewHolder> pictureAdapter;
    /**
     * Empty until the first successful fetch. Once it is filled, later taps reuse it without
     * sending another request.
     */
    List<ConditionEntity> reasonList = new ArrayList<>();//举报原因
    /**
     * teamId through content are the form values sent in saveGuideReport's map. reason holds the
     * chosen item's skey and region holds the picker's code, not the names shown on screen.
     */
    String teamId = "";
    String informant = "";
    String phone = "";
    String reason = "";
    String region = "";
    String address = "";
    String content = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_submit_report;
    }

    @Override
    public void initView() {
        enforceAddTitle.setTitle("举报");
        TakePhoto.initPhotoError();
        teamId = getIntent().getStringExtra("id");
        // Name and phone are read from SPUtils under the keys name and phone, are not editable on
        // this screen, and go into the report unchanged.
        informant = SPUtils.getInstance().getString("name");
        phone = SPUtils.getInstance().getString("phone");
        guideReportPeople.setText(informant);
        guideReportPhone.setText(phone);
        // The first tap fetches the reasons and opens the chooser when they arrive. A fetch that
        // returns nothing leaves the list empty, so the next tap tries again.
        guideReportReason.setOnClickListener(v -> {
            if (reasonList.size() > 0) {
                showReasonWindow();
            } else {
                getReasonList();
            }
        });
        guideReportInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the trimmed length, so leading and trailing spaces are not
                // counted; for example, "  abc " shows 3/200.
                guideReportInfoNum.setText(guideReportInfo.getText().toString().trim().length() + "/200");
            }
        });
        // initEntryRecycler must run first, because initGridView notifies pictureAdapter, which is
        // created there. Passing an empty list only seeds the add cell.
        initEntryRecycler();
        initGridView(new ArrayList<>());
    }

    @OnClick({R.id.guide_report_city, R.id.guide_report_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guide_report_city:
                // The current region code is handed to the picker. A result with an empty name or
                // code leaves the previous choice untouched.
                ChoosePicker.onAddressPicker(region, (name, code) -> {
                    if (ObjectUtils.isNotEmpty(name) && ObjectUtils.isNotEmpty(code)) {
                        region = code;
                        guideReportCity.setText(name);
                    }
                });
                break;
            case R.id.guide_report_submit:
                submitReport();
                break;
        }
    }

    /**
     * 举报原因取自执法异常类型
     */
    public void getReasonList() {
        // A progress bar is shown during the request, and the subscription is dropped on DESTROY.
        RetrofitHelper.getApiService().getTeamLawExceptionType()
                .compose(this.<BaseResponse<ConditionEntity>>bindUntilEvent(ActivityEvent.DESTROY))
                .compose(ProgressUtils.applyProgressBar(this, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ConditionEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<ConditionEntity> response) {
                        // Only a non-empty list is cached and shown. A successful but empty
                        // response produces no visible change.
                        if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getDatas()) && response.getDatas().size() > 0) {
                            reasonList = response.getDatas();
                            showReasonWindow();
                        } else if (response.getCode() != 0) {
                            ToastUtils.showShortCenter(response.getMessage());
                        }
                    }
                });
    }

    public void showReasonWindow() {
        WindowUtils.ListChooseWindowEnforce(guideReportReason, reasonList, position -> {
            // position indexes reasonList, the same list that was passed to the window.
            reason = reasonList.get(position).getSkey();
            guideReportReason.setText(reasonList.get(position).getName());
        });
    }

    /**
     * 校验后先上传凭证图片（有图时），再提交举报
     */
    public void submitReport() {
        // Checks run in form order and stop at the first missing value, each with its own toast.
        // Reporter and phone are not checked.
        address = guideReportAddress.getText().toString().trim();
        content = guideReportInfo.getText().toString().trim();
        if (!ObjectUtils.isNotEmpty(reason)) {
            ToastUtils.showShortCenter("请选择举报原因");
            return;
        }
        if (!ObjectUtils.isNotEmpty(region)) {
            ToastUtils.showShortCenter("请选择事发地点");
            return;
        }
        if (!ObjectUtils.isNotEmpty(address)) {
            ToastUtils.showShortCenter("请输入详细地址");
            return;
        }
        if (!ObjectUtils.isNotEmpty(content)) {
            ToastUtils.showShortCenter("请输入举报内容");
            return;
        }
        // The button stays disabled until the request finishes, which blocks a second submit.
        // Every failure path below re-enables it, while success closes the screen instead.
        guideReportSubmit.setEnabled(false);
        if (imgList.size() > 0) {
            ProgressUtils.showProgress(this);
            FileUpload.uploadFile(this, imgList, new FileUpload.UploadFileBack() {
                @Override
                public void result(String str) {
                    ProgressUtils.dismissProgress();
                    // FileUpload reports failure as the string -1. Any other value is passed on
                    // unchanged as the voucher.
                    if (!str.equals("-1")) {
                        saveReport(str);
                    } else {
                        guideReportSubmit.setEnabled(true);
                        ToastUtils.showShortCenter("上传凭证失败，请稍后重试");
                    }
                }

                @Override
                public void resultList(List<String> strList) {

                }
            });
        } else {
            // With no images attached, the voucher is an empty string and no upload takes place.
            saveReport("");
        }
    }

    public void saveReport(String voucher) {
        // Keys are the request's form field names, and every value is a string.
        Map<String, String> map = new HashMap<>();
        map.put("teamId", teamId);
        map.put("informant", informant);
        map.put("phone", phone);
        map.put("reason", reason);
        map.put("region", region);
        map.put("address", address);
        map.put("content", content);
        map.put("voucher", voucher);
        RetrofitHelper.getApiService().saveGuideReport(map)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(ProgressUtils.applyProgressBar(this, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Code 0 means success: show a toast and close. Otherwise the server message
                    // is shown and the form stays open for another try.
                    if (response.getCode() == 0) {
                        ToastUtils.showShortCenter("举报成功");
                        finish();
                    } else {
                        guideReportSubmit.setEnabled(true);
                        ToastUtils.showShortCenter(response.getMessage());
                    }
                }, throwable -> {
                    guideReportSubmit.setEnabled(true);
                    // Transport errors go to the inherited handleError after the button is
                    // re-enabled.
                    handleError(throwable);
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the camera, whose file is in imgUri. Request code 2 is the multi-image
        // picker, which returns its paths in select_result.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            List<String> strs = new ArrayList<>();
            strs.add(imgUri.getPath());
            initGridView(strs);
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            initGridView(data.getStringArrayListExtra("select_result"));
        }
    }

    private void choicePicture(Activity activity, int size, int code) {
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        // The picker shows no camera tile, since the camera is offered separately through
        // ChoosePictureWindow. max_select_count caps how many images can be picked.
        intent.putExtra("show_camera", false);
        intent.putExtra("max_select_count", size);
        intent.putExtra("select_count_mode", 1);
        startActivityForResult(intent, code);
    }

    /**
     * 把新图片加进格子，“+”始终在最后，最多 9 格
     */
    private void initGridView(List<String> strs) {
        // An empty list only appends the add cell; this is how the grid is first seeded.
        if (strs.size() == 0) {
            pictureList.add(defult + "");
        } else {
            // Every add cell is removed first, so new images land before it.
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
            // The add cell comes back only while there are fewer than nine cells. Example: 6
            // images plus 3 new ones make 9 cells, so no add cell is shown and the grid is full.
            if (pictureList.size() < 9) {
                pictureList.add(defult + "");
            }
        }
        pictureAdapter.notifyDataSetChanged();
    }

    public void initEntryRecycler() {
        // Four columns, with vertical scrolling turned off on the grid itself.
        guideReportCertificateList.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        pictureAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.rounded_imageview_layout, pictureList) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // The add cell shows the upload icon without a delete badge. Image cells load
                // their local path through Glide as a file URI and show the badge.
                if (item.equals(defult + "")) {
                    helper.setImageResource(R.id.rounded_item_image, R.mipmap.common_button_upload_pic_normal);
                    helper.setVisible(R.id.item_imgage_delete, false);
                } else {
                    Glide.with(GuideSubmitReportActivity.this).load("file://" + item)
                            .into((ImageView) helper.getView(R.id.rounded_item_image));
                    helper.setVisible(R.id.item_imgage_delete, true);
                }
            }
        };
        pictureAdapter.setOnItemClickListener(this);
        pictureAdapter.setOnItemLongClickListener(this);
        guideReportCertificateList.setAdapter(pictureAdapter);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // The add cell cannot be removed. When the grid is full (nine images, no add cell), an add
        // cell is appended first so it is there after the removal. Example: removing one of 9
        // images leaves 8 images plus the add cell.
        if (!pictureList.get(position).equals(defult + "")) {
            if (pictureList.size() >= 9 && !pictureList.get(8).equals(defult + "")) {
                pictureList.add(defult + "");
            }
            // The same position is removed from both lists, which works because images come before
            // the add cell in pictureList.
            pictureList.remove(position);
            imgList.remove(position);
            pictureAdapter.notifyDataSetChanged();
        }
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the add cell reacts to a tap: choice 1 opens the camera and choice 2 opens the
        // gallery.
        if (pictureList.get(position).equals(defult + "")) {
            ChoosePictureWindow.takePhoto(this, guideReportCertificateList, choice -> {
                if (choice == 1) {
                    try {
                        // The returned Uri is kept so onActivityResult can read the photo's path.
                        // If creating the file throws, imgUri keeps its previous value.
                        imgUri = TakePhoto.takePhoto(GuideSubmitReportActivity.this, 1);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (choice == 2) {
                    // 10 minus the cell count, add cell included, is the room left. With 3 images
                    // there are 4 cells, so up to 6 more can be picked, reaching nine.
                    choicePicture(GuideSubmitReportActivity.this, 10 - pictureList.size(), 2);
                }
            });
        }
    }
}
