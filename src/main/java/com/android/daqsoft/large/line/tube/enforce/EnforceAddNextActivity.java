/*
 * Collects a law-enforcement result for a tour team and submits it to the server. The user picks a
 * result from a list that getTeamLawResult fetches once. Any result other than teamLawResult1 also
 * needs an exception type, chosen in EnforceErrorLabelActivity, and an explanation. Photos from
 * the camera or the gallery fill a four-column grid; on submit they are uploaded first, so the
 * returned voucher string can join the form map. MyHandler turns message 0 into the result chooser
 * and message 1 into the saveTeamLawEnforce request, after which an EventBus MessageEvent carrying
 * the type is posted and the screen closes.
 */
package com.android.daqsoft.large.line.tube.enforce;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.android.daqsoft.large.line.tube.utils.ChoosePictureWindow;
import com.android.daqsoft.large.line.tube.utils.TakePhoto;
import com.bumptech.glide.Glide;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.entity.MessageEvent;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 执法结果提交界面
 */
public class EnforceAddNextActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener{


    @BindView(R.id.enforce_add_title)
    HeadView enforceAddTitle;
    @BindView(R.id.enforce_result)
    TextView enforceResult;
    @BindView(R.id.enforce_result_ll)
    LinearLayout enforceResultLl;
    @BindView(R.id.enforce_error_label)
    TextView enforceErrorLabel;
    @BindView(R.id.enforce_error_label_ll)
    LinearLayout enforceErrorLabelLl;
    @BindView(R.id.enforce_error_info_num)
    TextView enforceErrorInfoNum;
    @BindView(R.id.enforce_error_info_num_ll)
    LinearLayout enforceErrorInfoNumLl;
    @BindView(R.id.enforce_error_info)
    EditText enforceErrorInfo;
    @BindView(R.id.enforce_certificate_list)
    RecyclerView enforceCertificateList;
    @BindView(R.id.enforce_result_submit)
    TextView enforceResultSubmit;
    @BindView(R.id.enforce_result_error)
    LinearLayout enforceResultError;

    /**
     * Result options shown in the chooser. ShowResultWindow fills this on first use and reuses it
     * afterwards.
     */
    List<ConditionEntity> resultList = new ArrayList<>();
    /**
     * Server key of the chosen result. An empty string means nothing is chosen yet, which
     * submitEnforce rejects.
     */
    String result = "";
    /**
     * Team details, read from the intent only when type is 0; MyHandler copies them into the
     * request map.
     */
    String teamNo = "";
    String lineName = "";
    String days = "";
    String people = "";
    String travelAgency = "";
    String guideName = "";
    String guideNo = "";
    /**
     * Selected exception types as returned by EnforceErrorLabelActivity, passed back to it when it
     * is opened again.
     */
    String exceptionType = "";
    /**
     * Trimmed explanation text, read from enforceErrorInfo each time submit is pressed.
     */
    String explain = "";
    /**
     * Drawable id of the upload button. Its decimal string form marks the placeholder cell in
     * pictureList, so it can be told apart from file paths.
     */
    private int defult = R.mipmap.common_button_upload_pic_normal;
    BaseQuickAdapter pictureAdapter;
    /**
     * Grid contents: image paths in the order added, followed by at most one placeholder entry at
     * the end.
     */
    List<String> pictureList = new ArrayList<>();
    /**
     * Image paths only, without the placeholder. This is the list FileUpload sends, and it stays
     * index-aligned with the photos at the front of pictureList.
     */
    private ArrayList<String> imgList = new ArrayList<>();
    /**
     * Output location of the current camera capture. It is kept in the instance state so that
     * onActivityResult can still read its path if the activity is recreated while the camera is
     * open.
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
        // Restores the camera Uri under the same key used in onSaveInstanceState.
        imgUri = savedInstanceState.getParcelable("imgUri");
    }
    /**
     * Request parameters. submitEnforce replaces this with a fresh map on each attempt so keys
     * from an earlier attempt don't carry over; the upload callback and MyHandler then add to it.
     */
    Map<String, String> map = new HashMap<>();
    int type = 0;   //0新增，1执法记录
    /**
     * Value sent as the request's type field: myCreate for a new enforcement, my for an existing
     * record.
     */
    String sType = "myCreate";     //区分状态
    /**
     * Id of an existing team, read only when type is 1.
     */
    String teamId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_enforce_add_next;
    }

    @Override
    public void initView() {

        TakePhoto.initPhotoError();
        // Preselects the first option when results are already present; otherwise result stays
        // empty.
        if (ObjectUtils.isNotEmpty(resultList) && resultList.size() > 0) {
            enforceResult.setText(resultList.get(0).getName());
            result = resultList.get(0).getSkey();
        }

        // The exception section stays hidden for teamLawResult1 or when nothing is chosen, and
        // shows for any other result.
        if ("teamLawResult1".equals(result) || "".equals(result)) {
            enforceResultError.setVisibility(View.GONE);
        } else {
            enforceResultError.setVisibility(View.VISIBLE);
        }

        // Type 0 reads every team field from the intent for a new record, while type 1 needs only
        // teamId. Any other value leaves the title and these fields as they were.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            enforceAddTitle.setTitle("新增执法");
            sType = "myCreate";
            teamNo = getIntent().getStringExtra("teamNo");
            lineName = getIntent().getStringExtra("lineName");
            days = getIntent().getStringExtra("days");
            people = getIntent().getStringExtra("people");
            travelAgency = getIntent().getStringExtra("travelAgency");
            guideName = getIntent().getStringExtra("guideName");
            guideNo = getIntent().getStringExtra("guideNo");
        } else if (type == 1) {
            enforceAddTitle.setTitle("执法结果");
            sType = "my";
            teamId = getIntent().getStringExtra("teamId");
        }

        enforceErrorInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the trimmed length out of 200; for example, "  abc " gives 3/200.
                enforceErrorInfoNum.setText(enforceErrorInfo.getText().toString().trim().length() + "/200");
            }
        });

        // The adapter must exist before initGridView, which notifies it. The empty list appends
        // only the placeholder, so the grid starts with a single upload button.
        initEntryRecycler();
        initGridView(new ArrayList<>());
    }

    @OnClick({R.id.enforce_result,
            R.id.enforce_error_label,
            R.id.enforce_result_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.enforce_result:
                ShowResultWindow();
                break;
            case R.id.enforce_error_label:
                Bundle bundle = new Bundle();
                bundle.putString("exceptionType", exceptionType);
                // Request code 1. onActivityResult treats the reply as an exception-type selection
                // when resultCode is 1 and data is present.
                startActivityForResult(EnforceErrorLabelActivity.class, bundle, 1);
                break;
            case R.id.enforce_result_submit:
                submitEnforce();
                break;
        }
    }

    public void submitEnforce() {

        map = new HashMap<>();
        // Read before validation so that MyHandler sends exactly the text that was checked.
        explain = enforceErrorInfo.getText().toString().trim();

        // The address comes from shared preferences under the key address.
        map.put("address", SPUtils.getInstance().getString("address"));
        // Checks run in order and stop at the first failure. A result is always required, while
        // the exception type and explanation are required only when the result is not
        // teamLawResult1.
        if (!ObjectUtils.isNotEmpty(result)) {
            ToastUtils.showShortCenter("请选择执法结果");
            return;
        }
        if (!"teamLawResult1".equals(result) && !ObjectUtils.isNotEmpty(exceptionType)) {
            ToastUtils.showShortCenter("请选择异常类型");
            return;
        }
        if (!"teamLawResult1".equals(result) && !ObjectUtils.isNotEmpty(explain)) {
            ToastUtils.showShortCenter("请输入异常情况说明");
            return;
        }
        // With photos, a progress dialog is shown and submit is disabled while FileUpload runs. A
        // reply of -1 re-enables the button and leaves the map without a voucher. Any other string
        // is stored as voucher before message 1 sends the request.
        if (ObjectUtils.isNotEmpty(imgList) && imgList.size() >= 1) {
            ProgressUtils.showProgress(this);
            enforceResultSubmit.setEnabled(false);
            FileUpload.uploadFile(this, imgList, new FileUpload.UploadFileBack() {
                @Override
                public void result(String str) {
                    ProgressUtils.dismissProgress();
                    if (!str.equals("-1")) {
                        map.put("voucher", str);
                        handler.sendEmptyMessage(1);
                    } else {
                        enforceResultSubmit.setEnabled(true);
                        ToastUtils.showShortCenter("上传凭证失败，请稍后重试");
                    }
                }

                @Override
                public void resultList(List<String> strList) {

                }
            });
        } else {
            // Without photos, submit is disabled to block a second tap and the request is sent
            // directly. The button is enabled again only if the request fails.
            enforceResultSubmit.setEnabled(false);
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * Fetches results from the server only when none are cached. Both paths open the chooser
     * through message 0, so after a fetch it opens once the response arrives. If the fetch brings
     * no data, the callback never runs and nothing opens.
     */
    public void ShowResultWindow() {
        if (!ObjectUtils.isNotEmpty(resultList) || resultList.size() < 1) {
            getTeamLawResult(new DataBack() {
                @Override
                public void dataBack(Object object) {
                    resultList = (List<ConditionEntity>) object;
                    handler.sendEmptyMessage(0);
                }
            });
        } else {
            handler.sendEmptyMessage(0);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is shared. A resultCode of 1 with data is the exception label screen
        // reporting the chosen types and their count; for example, num 3 shows 已选3项. RESULT_OK
        // with code 1 means the camera wrote its image to imgUri.
        if (requestCode == 1 && resultCode == 1 && ObjectUtils.isNotEmpty(data)) {
            exceptionType = data.getStringExtra("exceptionType");
            enforceErrorLabel.setText("已选" + data.getIntExtra("num", 0) + "项");
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            LogUtils.e("调用相机返回" + imgUri.getPath());
            List<String> strs = new ArrayList<>();
            strs.add(imgUri.getPath());
            initGridView(strs);
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            List<String> strs = data.getStringArrayListExtra("select_result");
            initGridView(strs);
        }


    }

    /**
     * Opens the multi-image picker without its camera tile and with select_count_mode 1, allowing
     * up to size images. The reply comes back through onActivityResult with the given request
     * code.
     */
    private void choicePicture(Activity activity, int size, int code) {
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", false);
        intent.putExtra("max_select_count", size);
        intent.putExtra("select_count_mode", 1);
        startActivityForResult(intent, code);
    }

    /**
     * An empty list only appends a placeholder, which happens once at start. Otherwise every
     * placeholder is removed, the new paths are appended to both lists, and one placeholder is put
     * back while fewer than 9 cells are filled. Example: 2 photos plus a placeholder, then adding
     * 3, gives 5 photos and a placeholder, 6 cells. With 9 photos no placeholder returns, so no
     * more can be added.
     */
    private void initGridView(List<String> strs) {
        if (strs.size() == 0) {
            pictureList.add(defult + "");
        } else {
            // 移除占位的上传按钮，添加图片后再补回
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

            if (pictureList.size() < 9) {
                pictureList.add(defult + "");
            }
        }
        pictureAdapter.notifyDataSetChanged();
    }

    public void initEntryRecycler() {

        // Four columns, with vertical scrolling disabled in the layout manager.
        enforceCertificateList.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        pictureAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.rounded_imageview_layout, pictureList) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, String item) {
                if (item.equals(defult + "")) {
                    baseViewHolder.setImageResource(R.id.rounded_item_image, R.mipmap.common_button_upload_pic_normal);
                    baseViewHolder.setVisible(R.id.item_imgage_delete, false);
                } else {
                    Glide.with(EnforceAddNextActivity.this).load("file://" + item)
                            .into((ImageView) baseViewHolder.getView(R.id.rounded_item_image));
                    baseViewHolder.setVisible(R.id.item_imgage_delete, true);
                    LogUtils.e(item.toString());
                }
            }
        };
        pictureAdapter.setOnItemClickListener(this);
        pictureAdapter.setOnItemLongClickListener(this);
        enforceCertificateList.setAdapter(pictureAdapter);

    }

    /**
     * Long-pressing a photo removes it from both lists at the same position, which works because
     * photos fill the front of pictureList in imgList's order. The placeholder ignores long
     * presses. When all 9 cells hold photos, a placeholder is appended first so the upload button
     * comes back after the removal.
     */
    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        if (!pictureList.get(position).equals(defult + "")) {
            if (pictureList.size() >= 9 && !pictureList.get(8).equals(defult + "")) {
                pictureList.add(defult + "");
            }
            pictureList.remove(position);
            imgList.remove(position);
            pictureAdapter.notifyDataSetChanged();
        }
        return false;
    }

    /**
     * Only the placeholder cell reacts. In the popup, choice 1 starts the camera with request code
     * 1 and keeps the returned Uri in imgUri, and choice 2 opens the gallery picker with request
     * code 2.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LogUtils.e("1111");
        if (pictureList.get(position).equals(defult + "")) {

            ChoosePictureWindow.takePhoto(EnforceAddNextActivity.this, enforceCertificateList, new ChoosePictureWindow.DataCallBack() {
                @Override
                public void dataCallBack(int choice) {
                    if (choice == 1) {
                        try {
                            imgUri = TakePhoto.takePhoto(EnforceAddNextActivity.this, 1);
                            LogUtils.e(imgUri.toString());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else if (choice == 2) {
                        // The limit is 10 minus the cell count, which includes the placeholder.
                        // For example, 3 photos plus the placeholder make 4 cells, allowing 6 more
                        // to reach 9.
                        choicePicture(EnforceAddNextActivity.this, 10 - pictureList.size(), 2);
                    }
                }
            });

        }
    }


    /**
     * Runs follow-up work on the main thread through its message queue. It is created with the
     * looper of the thread that constructs the activity, and it holds the activity through a
     * WeakReference so a queued message doesn't keep the activity alive.
     */
    private static class MyHandler extends Handler {

        private WeakReference<EnforceAddNextActivity> weakReference;

        private MyHandler(EnforceAddNextActivity activity) {
            weakReference = new WeakReference<EnforceAddNextActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            EnforceAddNextActivity enforceAddNextActivity = weakReference.get();
            super.handleMessage(msg);
            // Message 0 opens the chooser anchored at enforceResult. Picking item i sets the shown
            // name and the result key, and shows the exception section unless the key is
            // teamLawResult1.
            if (msg.what == 0) {

                WindowUtils.ListChooseWindowEnforce(enforceAddNextActivity.enforceResult, enforceAddNextActivity.resultList,
                        i -> {
                            enforceAddNextActivity.enforceResult.setText(enforceAddNextActivity.resultList.get(i).getName());
                            enforceAddNextActivity.result = enforceAddNextActivity.resultList.get(i).getSkey();
                            if ("teamLawResult1".equals(enforceAddNextActivity.result)) {
                                enforceAddNextActivity.enforceResultError.setVisibility(View.GONE);
                            } else {
                                enforceAddNextActivity.enforceResultError.setVisibility(View.VISIBLE);
                            }
                        });

            } else if (msg.what == 1) {

                // Message 1 completes the map that submitEnforce started, which holds the address
                // and possibly a voucher. It adds the type-specific team fields, then result, and
                // adds the exception fields only for results other than teamLawResult1.
                enforceAddNextActivity.map.put("type", enforceAddNextActivity.sType);
                if (enforceAddNextActivity.type == 0) {
                    enforceAddNextActivity.map.put("guideNo", enforceAddNextActivity.guideNo);
                    enforceAddNextActivity.map.put("guideName", enforceAddNextActivity.guideName);
                    enforceAddNextActivity.map.put("travelAgency", enforceAddNextActivity.travelAgency);
                    enforceAddNextActivity.map.put("people", enforceAddNextActivity.people);
                    enforceAddNextActivity.map.put("days", enforceAddNextActivity.days);
                    enforceAddNextActivity.map.put("lineName", enforceAddNextActivity.lineName);
                    enforceAddNextActivity.map.put("teamNo", enforceAddNextActivity.teamNo);
                } else if (enforceAddNextActivity.type == 1) {
                    enforceAddNextActivity.map.put("teamId", enforceAddNextActivity.teamId);
                }
                enforceAddNextActivity.map.put("result", enforceAddNextActivity.result);
                if (!"teamLawResult1".equals(enforceAddNextActivity.result)) {
                    enforceAddNextActivity.map.put("exceptionType", enforceAddNextActivity.exceptionType);
                    enforceAddNextActivity.map.put("explain", enforceAddNextActivity.explain);
                }

                LogUtils.e(enforceAddNextActivity.map.toString());
                // The request is bound to the activity's DESTROY event, runs on the io scheduler
                // and delivers on the main thread. Code 0 posts MessageEvent "0" or "1" according
                // to type and closes the screen. Any other code, or an error, re-enables submit so
                // the user can retry.
                RetrofitHelper.getApiService()
                        .saveTeamLawEnforce(enforceAddNextActivity.map)
                        .compose(enforceAddNextActivity.bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(enforceSubmitResponse -> {
                            if (enforceSubmitResponse.getCode() == 0) {
                                ToastUtils.showShortCenter("执法成功");
                                if (enforceAddNextActivity.type == 0) {
                                    EventBus.getDefault().post(new MessageEvent("0"));
                                } else if (enforceAddNextActivity.type == 1) {
                                    EventBus.getDefault().post(new MessageEvent("1"));
                                }
                                enforceAddNextActivity.finish();

                            } else {
                                enforceAddNextActivity.enforceResultSubmit.setEnabled(true);
                                ToastUtils.showShortCenter(enforceSubmitResponse.getMessage());
                            }
                        }, throwable -> {
                            enforceAddNextActivity.enforceResultSubmit.setEnabled(true);
                            enforceAddNextActivity.handleError(throwable);
                        });
            }
        }
    }

    /**
     * Shared by submitEnforce, ShowResultWindow and their async callbacks, so all of their
     * follow-up work runs through one main-thread queue.
     */
    private Handler handler = new MyHandler(this);

    /**
     * Last fetched result list, replaced by each successful getTeamLawResult response.
     */
    public List<ConditionEntity> lawResultList = new ArrayList<>();

    /**
     * Calls dataBack only when the response code is 0 and the list is non-empty; in every other
     * case the caller gets no reply.
     */
    public void getTeamLawResult(DataBack dataBack) {
        RetrofitHelper.getApiService()
                .getTeamLawResult()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ConditionEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<ConditionEntity> response) {
                        if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getDatas()) && response.getDatas().size() > 0) {

                            lawResultList.clear();
                            lawResultList = response.getDatas();
                            if (ObjectUtils.isNotEmpty(dataBack)) {
                                dataBack.dataBack(lawResultList);
                            }
                        }
                    }
                });
    }

    /**
     * Callback that hands back untyped data; ShowResultWindow casts it to a list of
     * ConditionEntity.
     */
    public interface DataBack {
        void dataBack(Object data);
    }

}
