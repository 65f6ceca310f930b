/*
 * Final step of a survey: it shows the questionnaire name and counts, lets the user attach photos,
 * and then either saves the answers as a local draft or uploads them. The answers are not kept
 * here; they are read from the static SurveyActivity.resultMap, which must already be filled.
 * Photos live in two lists. pictureList feeds the grid and may end with an add slot, the string
 * form of the add icon's resource id, while imgList holds only real paths and is what gets saved
 * or uploaded. A draft save and a successful upload both go through MyHandler, which resets the
 * stored address id, posts a MessageEvent and finishes the activity.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.common.LocationUtils;
import com.android.daqsoft.large.line.tube.manager.questionnaire.db.DBUtils;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.common.QuestionUploadUtils;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.common.QuestionUtils;
import com.android.daqsoft.large.line.tube.utils.ChoosePictureWindow;
import com.android.daqsoft.large.line.tube.utils.TakePhoto;
import com.bumptech.glide.Glide;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.entity.MessageEvent;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.TimeUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;

public class SurveyCompleteActivity extends BaseActivity implements
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {
    @BindView(R.id.survey_back)
    ImageView surveyBack;
    @BindView(R.id.survey_name)
    TextView surveyName;
    @BindView(R.id.survey_current)
    TextView surveyCurrent;
    @BindView(R.id.survey_count)
    TextView surveyCount;
    @BindView(R.id.survey_title)
    TextView surveyTitle;
    @BindView(R.id.survey_picture_ll)
    LinearLayout surveyPictureLl;
    @BindView(R.id.survey_video_ll)
    LinearLayout surveyVideoLl;
    @BindView(R.id.survey_picture_recycler)
    RecyclerView surveyPictureRecycler;
    @BindView(R.id.survey_video_recycler)
    RecyclerView surveyVideoRecycler;
    @BindView(R.id.survey_temp_save)
    TextView surveyTempSave;
    @BindView(R.id.survey_upload)
    TextView surveyUpload;
    @BindView(R.id.survey_finish_count)
    TextView surveyFinishCount;
    String naire_id;
    String naire_name;
    String naire_code = "";
    String naire_type = "";
    String address = "";
    String ddy_name = "";
    String dcy_name = "";
    String audio_path="";
    private String longitude = "";
    private String latitude = "";
    int pictureCount = 9;
    /**
     * Resource id of the add icon; the grid tells the add slot apart by comparing each item with
     * this value as a string.
     */
    private int defult = R.mipmap.dcy_add;
    /**
     * Grid items: real photo paths in order, plus at most one add slot, which initGridView always
     * puts at the end.
     */
    List<String> pictureList = new ArrayList<>();
    /**
     * Real paths only. Because the add slot is always last, a real photo has the same index here
     * as in pictureList.
     */
    private ArrayList<String> imgList = new ArrayList<>();
    BaseQuickAdapter pictureAdapter;

    /**
     * Output URI of a camera capture. It is saved and restored with the instance state so the path
     * is still known if the activity is recreated before the camera result arrives.
     */
    Uri imgUri = null;

    /**
     * Address id from the "addressId" extra, sent as a string when saving and when uploading.
     */
    int infoId = 0;
    String videoPath = "";


    int total = 0;
    int finishTotal = 0;

    int type = 0;//0-初始化新调查本地数据 1-修改暂存的调查本地数据 2-调查服务器数据

    /**
     * -1 means there is no draft row, so a successful upload deletes a row only when this is set.
     */
    int db_id = -1;//修改数据时使用

    Handler handler = new MyHandler(this);

    @Override
    public void initView() {
        TakePhoto.initPhotoError();
        naire_id = getIntent().getStringExtra("naire_id");
        naire_name = getIntent().getStringExtra("naire_name");
        infoId = getIntent().getIntExtra("addressId",0);
        total = getIntent().getIntExtra("total",0);
        finishTotal = getIntent().getIntExtra("finishTotal",0);
        type = getIntent().getIntExtra("type",0);

        surveyName.setText(naire_name);
        surveyCount.setText("/"+total);
        surveyCurrent.setText(""+total);
        surveyFinishCount.setText(""+finishTotal);
        // Has to run before any initGridView call, because initGridView notifies pictureAdapter,
        // which is created here.
        initEntryRecycler();



        longitude=getIntent().getStringExtra("lastLon");
        latitude=getIntent().getStringExtra("lastLat");
        address=getIntent().getStringExtra("address");

        // An edited draft (type 1) rebuilds its photos from the stored picture string, while types
        // 0 and 2 start with an empty list, so the grid shows only the add slot.
        if (type==1){
            db_id = getIntent().getIntExtra("db_id",-1);
            String picture = getIntent().getStringExtra("picture");
            audio_path = getIntent().getStringExtra("audio_path");
            if (ObjectUtils.isNotEmpty(picture)){
                List<String> list = DBUtils.StringToList(picture);
                initGridView(list);
            }else {
                List<String> list = new ArrayList<>();
                initGridView(list);
            }
        }else if (type==0){
            audio_path = getIntent().getStringExtra("audio_path");
            List<String> list = new ArrayList<>();
            initGridView(list);
        }else if (type==2){
            // Server-sourced surveys cannot be saved as drafts, so the save button is hidden, and
            // the questionnaire code comes from the extra.
            surveyTempSave.setVisibility(View.GONE);
            naire_code=getIntent().getStringExtra("code");
            List<String> list = new ArrayList<>();
            initGridView(list);
        }
    }

    @OnClick({R.id.survey_back, R.id.survey_temp_save, R.id.survey_upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.survey_back:
                setResult(1);
                finish();
                break;
            case R.id.survey_temp_save:
                surveyTempSave.setFocusable(false);
                if (ObjectUtils.isNotEmpty(SurveyActivity.resultMap)&&SurveyActivity.resultMap.size()>0){
                    // Any type other than 1 inserts a new row with all the metadata, and an edited
                    // draft updates only the answers and pictures of row db_id. In both cases a
                    // return value of -1 is treated as failure.
                    if (type!=1){
                        long id = DBUtils.insertTempData(SurveyActivity.resultMap,naire_id,naire_name,naire_code,naire_type,ddy_name,dcy_name,""+infoId,videoPath,DBUtils.ListToString(imgList),audio_path,longitude,latitude,address);
                        if (id!=-1){
                            handler.sendEmptyMessage(0);
                        }else ToastUtils.showShortCenter("问卷暂存失败，请稍后重试");
                    }else {
                        long id = DBUtils.updateTempData(SurveyActivity.resultMap,db_id,DBUtils.ListToString(imgList));
                        if (id!=-1){
                            handler.sendEmptyMessage(0);
                        }else ToastUtils.showShortCenter("问卷更新失败，请稍后重试");
                    }
                }else ToastUtils.showShortCenter("问卷答案为空，请先答题");
                break;
            case R.id.survey_upload:
                surveyUpload.setFocusable(false);
                //上传服务器
                String date = TimeUtils.getDateLongToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
                if (ObjectUtils.isNotEmpty(SurveyActivity.resultMap)&&SurveyActivity.resultMap.size()>0){
                    String answer = QuestionUtils.mapToJson(SurveyActivity.resultMap);
                    // If the map converts to empty JSON, nothing is uploaded and no message is
                    // shown.
                    if (ObjectUtils.isNotEmpty(answer)){
                        ProgressUtils.showProgress(SurveyCompleteActivity.this);
                        QuestionUploadUtils.uploadAnswer(this,answer,naire_code,longitude,latitude,date,infoId+"",address,"",DBUtils.ListToString(imgList),audio_path,naire_id, new QuestionUploadUtils.UploadBack() {
                            @Override
                            public void dataBack(String s) {
                                ProgressUtils.dismissProgress();
                                // "1" is the success signal. Any other reply makes the upload
                                // button focusable again.
                                if ("1".equals(s)){
                                    if (type==1&&db_id!=-1){
                                        // After a successful upload, the draft that was being
                                        // edited is removed from sys_temp_answer so it is not
                                        // uploaded again.
                                        long id = DBUtils.delete("sys_temp_answer", db_id);
                                        if (id != -1) LogUtils.e(db_id + "此条数据删除失败");
                                        else LogUtils.e(db_id + "此条数据删除成功");
                                    }
                                    // The result is set before the handler finishes the activity,
                                    // so the caller receives 1.
                                    setResult(1);
                                    handler.sendEmptyMessage(1);
                                }else surveyUpload.setFocusable(true);
                            }
                        });
                    }
                }else ToastUtils.showShortCenter("问卷答案为空，请先答题");
                break;
        }
    }

    /**
     * 打开相册
     *
     * @param activity          当前activity
     * @param canChoiceMaxCount 可以选择张数
     * @param requestCode       返回码
     */
    private void choicePicture(Activity activity, int canChoiceMaxCount, int requestCode) {
        // Opens the multi-image picker in multi-select mode without the camera option, limited to
        // canChoiceMaxCount images; the chosen paths come back in onActivityResult under
        // requestCode.
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        // 是否显示调用相机拍照
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, false);
        // 最大可选择图片数量
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, canChoiceMaxCount);
        // 选择模式
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
        startActivityForResult(intent, requestCode);
    }


    private void initGridView(List<String> list) {
        // An empty list only appends the add slot, which is the starting state. Otherwise existing
        // add slots are removed, the new paths are appended to both lists, and the add slot comes
        // back only while the grid has fewer than 9 entries. Example: with 7 photos plus the add
        // slot, adding 1 gives 8 photos plus the add slot, but adding 2 gives 9 photos and no add
        // slot.
        if (list.size() == 0) {
            pictureList.add(defult + "");
        } else {
            //只保留一个添加
            for (Iterator<String> iterator = pictureList.iterator(); iterator.hasNext(); ) {
                if (iterator.next().equals(defult+"")){
                    iterator.remove();
                }
            }
            for (int i = 0; i < list.size(); i++) {
                pictureList.add(list.get(i));
                imgList.add(list.get(i));
            }
            if (pictureList.size()<9){
                pictureList.add(defult + "");
            }
        }

        pictureAdapter.notifyDataSetChanged();
    }


    /**
     * 初始化RecyclerView
     */
    public void initEntryRecycler() {
        // Four columns with vertical scrolling turned off, so the grid does not scroll on its own.
        surveyPictureRecycler.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        pictureAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.rounded_imageview_layout, pictureList) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                if (item.equals(defult + "")) {
                    helper.setImageResource(R.id.rounded_item_image, R.mipmap.dcy_add);
                    helper.setVisible(R.id.item_imgage_delete, false);
                } else {
                    Glide.with(SurveyCompleteActivity.this).load("file://" + item).into((ImageView) helper.getView(R.id.rounded_item_image));
                    helper.setVisible(R.id.item_imgage_delete, true);
                    LogUtils.e(item.toString());
                }

            }
        };
        pictureAdapter.setOnItemClickListener(this);
        pictureAdapter.setOnItemLongClickListener(this);
        surveyPictureRecycler.setAdapter(pictureAdapter);
    }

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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //相机返回
        if (requestCode == 1 && resultCode == -1) {
            LogUtils.e("调用相机返回" + imgUri.getPath());
            List<String> list=new ArrayList<>();
            list.add(imgUri.getPath());
            initGridView(list);


        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            //相册返回
            ArrayList<String> list = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
            initGridView(list);
        }
    }


    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        //长按添加按钮不执行点击事件
        if (!pictureList.get(position).equals(defult+"")) {
            if (pictureList.size() >= 9&& !pictureList.get(8).equals(defult+""))  pictureList.add(defult+"");
            pictureList.remove(position);
            imgList.remove(position);
            pictureAdapter.notifyDataSetChanged();
        }
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LogUtils.e("1111");
            // Only the add slot opens the chooser. Code 1 launches the camera with request 1, and
            // code 2 opens the album with room for 10 minus the grid size. Example: 5 photos plus
            // the add slot makes 6 entries, leaving 4 more, for a total of 9.
            if (pictureList.get(position).equals(defult+"")) {
                ChoosePictureWindow.takePhoto(this, surveyPictureLl, new ChoosePictureWindow.DataCallBack() {
                    @Override
                    public void dataCallBack(int code) {
                        if (code == 1) {
                            //拍照
                            try {
                                imgUri = TakePhoto.takePhoto(SurveyCompleteActivity.this, 1);
                                LogUtils.e(imgUri.toString());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else if (code == 2) {
                            //相册
                            choicePicture(SurveyCompleteActivity.this, 10-pictureList.size(), 2);
                        }
                    }
                });
            }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location updates are stopped when this screen is destroyed.
        LocationUtils.stopLocation();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is handled when the key is released, and it returns result 1 just like the
        // on-screen back button. The event is consumed so the default back handling does not also
        // run.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK&&event.getAction() == KeyEvent.ACTION_UP) {
            setResult(1);
            finish();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_survey_complete;
    }

    /**
     * Holds the activity weakly so that a queued message does not keep a finished activity in
     * memory.
     */
    private static class MyHandler extends Handler {
        private WeakReference<SurveyCompleteActivity> weakReference;

        private MyHandler(SurveyCompleteActivity activity) {
            this.weakReference = new WeakReference<SurveyCompleteActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SurveyCompleteActivity activity = weakReference.get();
            // 0 follows a draft save and only confirms it. 1 follows an upload and clears the
            // shared answers map so the next survey starts empty. Both reset the stored address id
            // to 0.
            if (msg.what==0){
                ToastUtils.showShortCenter("问卷暂存草稿成功");
                SPUtils.getInstance().put("address_id",0);
            }else if (msg.what==1){
                SurveyActivity.resultMap.clear();
                SPUtils.getInstance().put("address_id",0);
            }
            // Every message, whatever its code, posts the event and closes the activity.
            EventBus.getDefault().post(new MessageEvent("0"));
            activity.finish();
        }
    }

}
