/*
 * Builds one row of a complaint form from XML attributes: a label with a red asterisk when the
 * field is required, and then either a tappable text, a single-line or multi-line edit box, or a
 * horizontal strip of attached photos, videos and audio. The attributes contentPosition and
 * inputType pick the variant once, in initItem, and only that variant's views exist afterwards. In
 * the attachment variant, tapping the add tile asks for permissions, offers a source, and starts
 * the camera, recorder or file picker through the host activity. The host must call setmActivity
 * first and must pass its onActivityResult calls to this view, which uploads the files and adds
 * the returned paths to the strip.
 */
package com.android.daqsoft.large.line.tube.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.complaints.Entity.SpinnerType;
import com.android.daqsoft.large.line.tube.complaints.activity.VideoPlayActivity;
import com.android.daqsoft.large.line.tube.http.FileUpload;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.fragment.audio.FileUtils;
import com.android.daqsoft.large.line.tube.utils.BitmapUtils;
import com.android.daqsoft.large.line.tube.utils.ChoosePictureWindow;
import com.android.daqsoft.large.line.tube.utils.TakePhoto;
import com.android.daqsoft.large.line.tube.utils.ThumbnilUtits;
import com.android.daqsoft.large.line.tube.web.OnePictureActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.refresh.util.DensityUtil;
import com.example.tomasyb.baselib.rx.permission.RxPermissions;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.nereo.multi_image_selector.MultiFileSelectorActivity;
import me.nereo.multi_image_selector.bean.Image;

/**
 * 投诉条目自定义view
 * 左侧为标签，右侧为文字或单行输入框；
 * 或标签下方为图片列表或多行输入框
 */
public class ComplaintItemInputView extends RelativeLayout {
    /**
     * 0 内容在标签右侧 1 内容在标签下方
     */
    private int contentPosition;
    private String mLabel;
    /**
     * Holds the most recent text of the row; initItem replaces this initial empty string with the
     * content attribute, which is null when the attribute is absent.
     */
    private String mContent = "";
    private String etHint;
    /**
     * Read from the inputType attribute, default 0; together with contentPosition it picks one of
     * the four layouts built in initItem.
     */
    private int inputType; //为0时显示文字或图片列表，否则显示输入框

    private int leftLabelColor;
    private int rightContentColor;
    private int rightContentSize;
    private int leftLabelSize;

    /**
     * Listener told the full text after every edit of either edit box; it stays null until
     * setKeyChanged is called.
     */
    private OnKeyChanged keyChanged;

    // 右面的内容
    TextView tvContent;
    /**
     * Created only when inputType is non-zero, in either position, so it is null in the
     * tappable-text and attachment variants.
     */
    public EditText etContent;

    //左面的标签
    TextView tvLabel;

    private int inputLines; // 最小的行数
    /**
     * Character cap enforced by the right-side edit box's TextWatcher; the multi-line box uses
     * maxElems instead.
     */
    private int shortMaxElement = 100;//单行输入最多输入字数
    /**
     * Read from the maxElems attribute with a default of 1000; the multi-line watcher reads it on
     * every edit.
     */
    private int maxElems;//多行最多可输入字数

    //上传图片部分
    private int defult = R.mipmap.common_button_upload_pic_normal;//展示的图片默认图

    BaseQuickAdapter pictureAdapter; // 显示照片的adapter
    /**
     * Holds uploaded file paths plus at most one trailing add-tile marker; the adapter, the delete
     * handler, initGridView and getFiles all work on this same list.
     */
    private List<String> pictureList; //图片集合
    /**
     * Upper bound on list slots used when re-adding the add tile and when sizing the picker
     * request.
     */
    private int picNumber = 20;//最多可放多少张图片 控制数量的主要地方
    /**
     * Read from the isNeed attribute with a default of true; when set, the label gets a red
     * leading asterisk.
     */
    private boolean isNeed;

    /**
     * Output location returned by the capture helper in showPicSelector; onActivityResult reads it
     * back, so it must still hold the capture's value when the result arrives.
     */
    Uri imgUri = null;

    /**
     * Created lazily by the first thumbnail load or permission request and collects their
     * subscriptions.
     */
    CompositeDisposable compositeDisposable;
    /**
     * Host activity used for permissions, picker launches and uploads; the permission code casts
     * it to FragmentActivity, so it must be one.
     */
    private Activity mActivity;

    /**
     * Set to true whenever a source is chosen in the attachment popup.
     */
    public boolean tag = false;


    public int getMaxElems() {
        return maxElems;
    }

    /**
     * Takes effect on the next edit because the multi-line watcher reads the field each time, but
     * the setMaxEms width applied during initItem keeps its old value.
     */
    public void setMaxElems(int maxElems) {
        this.maxElems = maxElems;
    }

    public String getmLabel() {
        return mLabel;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    /**
     * Replaces only the reference; getContent and setContent then use the new TextView, while the
     * one added to the layout stays in place.
     */
    public void setTvContent(TextView tvContent) {
        this.tvContent = tvContent;
    }

    /**
     * Only the label text changes; the isNeed flag fixed at construction still decides the
     * asterisk, and the span over index 0 to 1 colours just that asterisk red.
     */
    public void setmLabel(String mLabel) {
        this.mLabel = mLabel;
        if (tvLabel != null) {
            tvLabel.setText(mLabel);


            if (isNeed) {
                SpannableString spannableString = new SpannableString("*" + mLabel);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
                spannableString.setSpan(colorSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvLabel.setText(spannableString);
            } else {
                tvLabel.setText(mLabel);
            }
        }
    }

    /**
     * 设置要上传图片的数目
     *
     * @param picNumber
     */
    public void setPicNumber(int picNumber) {
        // Later deletions, picker requests and initGridView calls read the new value, but a list
        // already built is not trimmed or refilled until the next initGridView.
        this.picNumber = picNumber;
    }

    /**
     * The class declares only this constructor, which is the one layout inflation calls, so every
     * instance gets its configuration from XML attributes.
     */
    public ComplaintItemInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initItem(context, attrs);
    }

    public void setKeyChanged(OnKeyChanged keyChanged) {
        this.keyChanged = keyChanged;
    }

    /**
     * Receives the whole current text, not the changed part, after the watcher has applied the
     * character cap.
     */
    public interface OnKeyChanged {
        void keyChanged(String content);
    }

    /**
     * Reads the styled attributes, creates the label, and adds one content view chosen by
     * contentPosition and inputType; it then recycles the TypedArray, so it must not be read after
     * that.
     */
    private void initItem(Context context, AttributeSet attributeSet) {
        int defaultSize = getResources().getDimensionPixelSize(R.dimen.sp_14);
        int dp_16 = getResources().getDimensionPixelSize(R.dimen.dp_16);
        // The indices are the generated R.styleable.ComplaintItemView_* constants, so adding or
        // reordering attributes in that declaration does not break them.
        TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.ComplaintItemView);
        mLabel = ta.getString(R.styleable.ComplaintItemView_label);
        mContent = ta.getString(R.styleable.ComplaintItemView_content);
        // Colours fall back to resources and sizes to R.dimen.sp_14 when the attributes are
        // missing; the label always uses that default size, whatever rightContentSize is.
        leftLabelColor = ta.getColor(R.styleable.ComplaintItemView_leftLabelColor, context.getResources().getColor(R.color.main_gray));
        rightContentColor = ta.getColor(R.styleable.ComplaintItemView_rightContentColor, context.getResources().getColor(R.color.main_black));
        contentPosition = ta.getInt(R.styleable.ComplaintItemView_contentPosition, 0);
        rightContentSize = (int) ta.getDimension(R.styleable.ComplaintItemView_rightContentSize, defaultSize);

        inputType = ta.getInt(R.styleable.ComplaintItemView_inputType, 0);
        etHint = ta.getString(R.styleable.ComplaintItemView_etHint);
        isNeed = ta.getBoolean(R.styleable.ComplaintItemView_isNeed, true);
        inputLines = ta.getInt(R.styleable.ComplaintItemView_inputLines, 2);
        maxElems = ta.getInt(R.styleable.ComplaintItemView_maxElems, 1000);

        tvLabel = new TextView(context);
        tvLabel.setId(R.id.complaint_item_left_label);

        // Same asterisk logic as setmLabel, applied here because tvLabel did not exist yet when
        // mLabel was read.
        if (isNeed) {
            SpannableString spannableString = new SpannableString("*" + mLabel);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
            spannableString.setSpan(colorSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvLabel.setText(spannableString);
        } else {
            tvLabel.setText(mLabel);
        }

        tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultSize);
        tvLabel.setTextColor(leftLabelColor);

        // These LayoutParams objects are shared with addView below and get their rules later,
        // which still works because RelativeLayout reads the rules at layout time.
        LayoutParams labelParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        LayoutParams contentParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        View view = new View(context);
        view.setBackgroundColor(context.getResources().getColor(R.color.complaint_divider));
        // A one-pixel divider inset 16dp on each side; only the right-content layout adds it to
        // the view tree.
        LayoutParams viewParams = new LayoutParams(LayoutParams.WRAP_CONTENT, 1);
        viewParams.leftMargin = dp_16;
        viewParams.rightMargin = dp_16;

        if (contentPosition == 0) {
            //内容是在右面的
            if (inputType == 0) {
                // Read-only value with a chooser arrow on its right, for rows whose value is
                // picked elsewhere and then set through setContent.
                tvContent = new TextView(context);
                tvContent.setId(R.id.complaint_item_right_content);
                tvContent.setText(mContent);
                tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightContentSize);
                tvContent.setTextColor(rightContentColor);
                tvContent.setPadding(dp_16, dp_16, dp_16, dp_16);
                Drawable chooseDrawable = context.getResources().getDrawable(R.mipmap.choose);
                tvContent.setCompoundDrawablesWithIntrinsicBounds(null, null, chooseDrawable, null);
                tvContent.setCompoundDrawablePadding(dp_16);
                tvContent.setGravity(Gravity.RIGHT);
                tvContent.setHint(etHint);
                addView(tvContent, contentParams);

            } else {
                etContent = new EditText(context);
                etContent.setId(R.id.complaint_item_bottom_content);
                etContent.setHint(etHint);
                etContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightContentSize);
                etContent.setTextColor(rightContentColor);
                etContent.setHintTextColor(leftLabelColor);
                etContent.setBackground(null);
                etContent.setGravity(Gravity.RIGHT);
                // setMaxEms limits the box's width in ems; the character cap itself comes from the
                // watcher below.
                etContent.setMaxEms(shortMaxElement);
                etContent.setPadding(dp_16, dp_16, dp_16, dp_16);
                etContent.addTextChangedListener(new TextWatcher() {
                    private CharSequence temp;
                    private int selectionStart;
                    private int selectionEnd;

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        temp = s;
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        /** 得到光标开始和结束的位置
                         * 超过最大个数时要删除的位置 */
                        selectionStart = etContent.getSelectionStart();
                        selectionEnd = etContent.getSelectionEnd();
                        // temp holds the full text after the edit. Over the limit, the characters
                        // from shortMaxElement to the end of the text are dropped. Example: 105
                        // characters deletes 100 to 105.
                        if (temp.length() > shortMaxElement) {
                            // With the cursor at position 0 over the limit, the cursor only moves
                            // to the end and the extra text stays in place.
                            if (selectionStart == 0) {
                                etContent.setSelection(etContent.getText().length());
                            } else {
                                s.delete(shortMaxElement, s.length());
                                // setText inside afterTextChanged calls this watcher again; on
                                // that pass the text is exactly shortMaxElement long, so nothing
                                // more is cut.
                                etContent.setText(s);
                                etContent.setSelection(etContent.getText().length());
                                ToastUtils.showLong("最多输入" + shortMaxElement + "字");
                            }
                        }


                        // Stored and reported on every edit, even with no listener, so mContent
                        // follows the box here.
                        mContent = s.toString();

                        if (keyChanged != null) {
                            keyChanged.keyChanged(mContent);
                        }
                    }
                });

                contentParams.rightMargin = dp_16;
                addView(etContent, contentParams);

            }
            // Label on the left, content stretched from the label's right edge to the parent's
            // right edge, divider under the label.
            labelParams.addRule(ALIGN_PARENT_LEFT);
            viewParams.addRule(BELOW, R.id.complaint_item_left_label);
            contentParams.addRule(ALIGN_PARENT_RIGHT);
            contentParams.addRule(RIGHT_OF, R.id.complaint_item_left_label);

            tvLabel.setPadding(dp_16, dp_16, dp_16, dp_16);
            addView(tvLabel, labelParams);
            addView(view, viewParams);

        } else if (contentPosition == 1) {
            if (inputType == 0) {
                TakePhoto.initPhotoError();
                // Attachment strip: a horizontal RecyclerView below the label whose adapter is
                // bound to pictureList.
                RecyclerView recyclerView = new RecyclerView(context);
                recyclerView.setId(R.id.complaint_item_bottom_content);
                contentParams.leftMargin = dp_16;
                contentParams.rightMargin = dp_16;
                contentParams.width = LayoutParams.MATCH_PARENT;

                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(layoutManager);

                // Created before the adapter so both hold the same list object; initGridView later
                // adds to it in place.
                pictureList = new ArrayList<>();


                pictureAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.complaint_imageview_layout, pictureList) {
                    @Override
                    protected void convert(BaseViewHolder helper, String item) {
                        ImageView imageView = helper.getView(R.id.rounded_item_image);
                        // The add tile shows only the add icon; its tap handler hides the
                        // keyboard, asks for storage and camera permissions, and opens the source
                        // chooser only if they are granted.
                        if (item.equals(defult + "")) {
                            helper.setVisible(R.id.item_video, false);
                            helper.setVisible(R.id.item_audio, false);
                            helper.setImageResource(R.id.rounded_item_image, R.mipmap.tsxq_add);
                            helper.setVisible(R.id.item_imgage_delete, false);
                            helper.setOnClickListener(R.id.rounded_item_image, view -> {
                                //隐藏键盘
                                BitmapUtils.hideInputWindow(mActivity);
                                //权限检查
                                RxPermissions rxPermissions = new RxPermissions((FragmentActivity) mActivity);
                                rxPermissions
                                        .request(
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                Manifest.permission.CAMERA,
                                                Manifest.permission.READ_EXTERNAL_STORAGE)
                                        .subscribe(aBoolean -> {
                                            if (aBoolean) {
                                                showPicSelector();
                                            } else {

                                                ToastUtils.showLong("未获取相关权限");
                                            }
                                        });
                            });
                        } else {
                            //是视频
                            if (FileUtils.isVideo(item)) {
                                helper.setVisible(R.id.item_imgage_delete, true);
                                helper.setVisible(R.id.item_video, true);
                                helper.setVisible(R.id.item_audio, false);

                                if (compositeDisposable == null) {
                                    compositeDisposable = new CompositeDisposable();
                                }

                                // Thumbnail bytes are built on the io scheduler and handed to
                                // Glide on the main thread; a failure only logs, leaving the
                                // placeholder image set on the request.
                                Disposable disposable = Observable.just(item)
                                        .map(s -> ThumbnilUtits.getThumbnilBaos(s, 3))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(bytes -> {
                                            Glide.with(mContext)
                                                    .load(bytes)
                                                    .placeholder(R.mipmap.common_button_upload_pic_normal)
                                                    .into(imageView);
                                        }, throwable -> LogUtils.e("thumbnail failed---"));
                                compositeDisposable.add(disposable);

                                helper.setOnClickListener(R.id.rounded_item_image, v -> {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("content", item);
                                    // Video and audio items both open the same player screen with
                                    // the path under the "content" key, while pictures use
                                    // OnePictureActivity with the "picture" key.
                                    ActivityUtils.startActivity(VideoPlayActivity.class, bundle);
                                });
                            } else if (FileUtils.isAudio(item)) {
                                helper.setVisible(R.id.item_video, false);
                                helper.setVisible(R.id.item_audio, true);
                                helper.setVisible(R.id.item_imgage_delete, true);
                                helper.setImageResource(R.id.rounded_item_image, R.mipmap.common_icon_audio);

                                helper.setOnClickListener(R.id.rounded_item_image, v -> {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("content", item);
                                    ActivityUtils.startActivity(VideoPlayActivity.class, bundle);
                                });
                            }
                            //是图片
                            else {
                                helper.setVisible(R.id.item_video, false);
                                helper.setVisible(R.id.item_audio, false);
                                helper.setVisible(R.id.item_imgage_delete, true);

                                Glide.with(mContext).load(item).asBitmap().into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                        if (resource != null) {
                                            // Bitmaps wider than 60dp are cut to the top-left 60dp
                                            // wide region, at most 60dp high; narrower ones are shown as loaded.
                                            if (resource.getWidth() > DensityUtil.dp2px(60)) {
                                                Bitmap bitmaps = Bitmap.createBitmap(resource, 0, 0, DensityUtil.dp2px(60), Math.min(resource.getHeight(), DensityUtil.dp2px(60)));
                                                if (bitmaps != null)
                                                    imageView.setImageBitmap(bitmaps);
                                            } else {
                                                imageView.setImageBitmap(resource);
                                            }
                                        }
                                    }
                                });
                                //图片点击事件
                                helper.setOnClickListener(R.id.rounded_item_image, v -> {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("picture", item);
                                    ActivityUtils.startActivity(OnePictureActivity.class, bundle);
                                });
                            }
                        }

                        // Bound for every row, but the check below makes a tap on the add tile do
                        // nothing.
                        helper.setOnClickListener(R.id.item_imgage_delete, v -> {
                            if (!item.equals(defult + "")) {
                                // 列表已满且没有添加按钮时，删除后补回添加按钮
                                if (pictureList.size() >= picNumber) {
                                    if (!pictureList.get(picNumber - 1).equals(defult + "")) {
                                        pictureList.add(defult + "");
                                    }
                                }
                                pictureList.remove(item);
                                pictureAdapter.notifyDataSetChanged();
                            }
                        });


                    }
                };


                recyclerView.setAdapter(pictureAdapter);
                // pictureList is still empty here, so initGridView takes its empty branch and the
                // strip starts as a single add tile.
                initGridView(pictureList);

                addView(recyclerView, contentParams);
            } else {

                etContent = new EditText(context);
                etContent.setId(R.id.complaint_item_bottom_content);
                etContent.setHint(etHint);
                etContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightContentSize);
                etContent.setTextColor(rightContentColor);
                etContent.setHintTextColor(leftLabelColor);
                etContent.setPadding(dp_16, dp_16, dp_16, dp_16);
                // Multi-line box of at least six lines, anchored top-left, with a stroked
                // background; its cap is maxElems instead of shortMaxElement.
                etContent.setMaxEms(maxElems);
                etContent.setMinLines(6);
                etContent.setGravity(Gravity.TOP | Gravity.LEFT);
                etContent.setBackground(context.getResources().getDrawable(R.drawable.shape_gray_strok_5));
                etContent.addTextChangedListener(new TextWatcher() {
                    private CharSequence temp;
                    private int selectionStart;
                    private int selectionEnd;

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        temp = s;
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        /** 得到光标开始和结束的位置
                         * 超过最大个数时要删除的位置 */
                        selectionStart = etContent.getSelectionStart();
                        selectionEnd = etContent.getSelectionEnd();
                        if (temp.length() > maxElems) {
                            if (selectionStart == 0) {
                                etContent.setSelection(etContent.getText().length());
                            } else {
                                s.delete(maxElems, s.length());
                                etContent.setText(s);
                                etContent.setSelection(etContent.getText().length());
                                ToastUtils.showLong("最多输入" + maxElems + "字");
                            }
                        }

                        // Unlike the single-line watcher, mContent is only updated when a listener
                        // is set; getContent still reads the box directly, so its result is
                        // current either way.
                        if (keyChanged != null) {
                            mContent = s.toString();
                            keyChanged.keyChanged(mContent);
                        }
                    }
                });

                contentParams.leftMargin = dp_16;
                contentParams.rightMargin = dp_16;
                contentParams.width = LayoutParams.MATCH_PARENT;
                addView(etContent, contentParams);
            }

            // Added after the content view; the content's BELOW rule below puts the content under
            // the label, whose bottom padding is only 4dp to keep the two close.
            addView(tvLabel, labelParams);


            tvLabel.setPadding(dp_16, dp_16, dp_16,
                    getResources().getDimensionPixelSize(R.dimen.dp_4));

            contentParams.addRule(ALIGN_PARENT_LEFT);
            contentParams.addRule(BELOW, R.id.complaint_item_left_label);
            // The divider view is not added in this branch, so this rule has no visible effect.
            viewParams.addRule(BELOW, R.id.complaint_item_right_content);
        }


        this.setBackgroundColor(Color.WHITE);


        ta.recycle();
    }

    /**
     * 用于相关操作的activity
     *
     * @param activity
     */
    public void setmActivity(Activity activity) {
        mActivity = activity;
    }

    /**
     * Second permission round, covering audio recording among others, before showing the popup;
     * each popup key maps to a request code that onActivityResult handles.
     */
    private void showPicSelector() {
        if (mActivity == null) {
            ToastUtils.showShort("请先设置activity");
            return;
        }
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) mActivity);
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        Disposable disposable = rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.RECORD_AUDIO)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        //显示选择图片popwindow
                        ChoosePictureWindow.takeAttachment(mActivity, this, o -> {
                            tag = true;
                            SpinnerType type = (SpinnerType) o;
                            String key = type.getSkey();

                            switch (key) {
                                case "1":
                                    try {
                                        // Request codes 1 (photo), 3 (video) and 4 (audio) match
                                        // the branches in onActivityResult; on IOException the
                                        // error is printed and imgUri keeps its previous value.
                                        imgUri = TakePhoto.takePhoto(mActivity, 1);
                                        LogUtils.e(imgUri.toString());
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case "2":
                                    try {
                                        imgUri = TakePhoto.takeVideo(mActivity, 3);
                                        LogUtils.e(imgUri.toString());
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case "3":
                                    try {
                                        imgUri = TakePhoto.takeAudio(mActivity, 4);
                                        LogUtils.e(imgUri.toString());
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case "4":
                                    // The +1 counts the add tile's slot as free. Example:
                                    // picNumber 20 with 3 files and the tile, size 4, asks for 20
                                    // - 4 + 1 = 17 more files, exactly filling 20.
                                    choicePicture((picNumber - pictureList.size() + 1), 2);
                                    break;
                            }

                        });
                    } else {
                        ToastUtils.showLong("请设置相关权限");
                    }
                });
        compositeDisposable.add(disposable);
    }


    /***
     * 选择图片/视频
     *
     * @param picNum 最大数目
     * @param type   请求码
     */
    private void choicePicture(int picNum, int type) {
        // Opens the multi-file picker with its camera button hidden and a selection cap; the
        // result comes back to the host under request code type, which callers pass as 2.
        Intent intent = new Intent(mActivity, MultiFileSelectorActivity.class);
        intent.putExtra("show_camera", false);
        intent.putExtra("max_select_count", picNum);
        intent.putExtra("select_count_mode", 1);
        mActivity.startActivityForResult(intent, type);
    }

    /***
     * 文件选择,拍照后的图片返回
     *
     * @param requestCode 请求码
     * @param resultCode  状态码
     * @param data        返回数据
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Gathers the returned media into one list and always ends in uploadFiles, so a cancelled
        // or unknown result still starts an upload with an empty list.
        ArrayList<Image> files = new ArrayList<>();
        Image image;
        String name;
        // A resultCode of -1 is Activity.RESULT_OK; only then is a branch taken.
        if (requestCode == 1 && resultCode == -1) {
            //拍照完成后返回图片
            LogUtils.e("调用相机返回" + imgUri.getPath());

            // The substring starts at the last '/', so the name keeps its leading slash:
            // "/a/b/x.jpg" gives "/x.jpg".
            name = imgUri.getPath().substring(imgUri.getPath().lastIndexOf("/"));
            image = new Image(imgUri.getPath(), name, 0);
            // The capture branches tag their items with mediaType 1 for a photo, 3 for a video and
            // 2 for audio.
            image.mediaType = 1;
            files.add(image);
        } else if (requestCode == 2 && resultCode == -1) {
            //文件选取器选取
            files = data.getParcelableArrayListExtra("select_result");

        } else if (requestCode == 3 && resultCode == -1) {
            //拍视频完成后返回视频
            LogUtils.e("调用相机返回" + imgUri.getPath());

            name = imgUri.getPath().substring(imgUri.getPath().lastIndexOf("/"));
            image = new Image(imgUri.getPath(), name, 0);
            image.mediaType = 3;
            files.add(image);
        } else if (requestCode == 4 && resultCode == -1) {
            //录音完成后返回音频
            LogUtils.e("调用相机返回" + imgUri.getPath());
            try {
                // The recording result is handed to TakePhoto.keepRecording together with imgUri
                // before the file entry is built from that uri.
                TakePhoto.keepRecording(mActivity, data, imgUri);
            } catch (IOException e) {
                e.printStackTrace();
            }

            name = imgUri.getPath().substring(imgUri.getPath().lastIndexOf("/"));
            image = new Image(imgUri.getPath(), name, 0);
            image.mediaType = 2;
            files.add(image);
        }

        uploadFiles(files);
    }

    /***
     * 上传凭证
     *
     * @param files 需要上传的文件集合
     */
    public void uploadFiles(ArrayList<Image> files) {
        // Progress is shown here and dismissed in whichever callback FileUpload invokes; only
        // result "-1" gives an error toast.
        ProgressUtils.showProgress(mActivity);

        FileUpload.uploadFile(mActivity, files, new FileUpload.UploadFileBack() {
            @Override
            public void result(String result) {
                ProgressUtils.dismissProgress();
                if (result.equals("-1")) {
                    ToastUtils.showShortCenter("上传凭证失败，请稍后重试");
                }
            }

            @Override
            public void resultList(List<String> list) {
                ProgressUtils.dismissProgress();
                LogUtils.e(list.toString());
                // The returned paths go into the strip through initGridView, which rebuilds the
                // add tile.
                initGridView(list);
            }
        });
    }


    /**
     * 初始化显示列表的item
     */
    public void initGridView(List<String> filesPath) {


        // An empty path list only appends a marker without removing any existing one; this is how
        // the constructor builds the first add tile.
        if (filesPath.size() == 0) {
            pictureList.add(defult + "");
        } else {
            // Removes every marker, appends the new paths, and re-adds one marker only while there
            // is room. Example with picNumber 20: 17 files and a tile, then 3 new paths, gives 20
            // files and no tile.
            Iterator<String> iterator = pictureList.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().equals(defult + "")) {
                    iterator.remove();
                }
            }

            for (int i = 0; i < filesPath.size(); i++) {
                pictureList.add(filesPath.get(i));
            }
            if (pictureList.size() < picNumber) {
                pictureList.add(defult + "");
            }

        }
        pictureAdapter.notifyDataSetChanged();


    }


    /**
     * 获取文本输入框中的内容
     *
     * @return
     */
    public String getContent() {

        // Only one of the two views exists in any layout; when both are null, in the attachment
        // strip, the stored mContent is returned.
        if (tvContent != null) {
            mContent = tvContent.getText().toString();
        }

        if (etContent != null) {
            mContent = etContent.getText().toString();
        }

        return mContent;
    }

    /**
     * 设置输入框的值
     */
    public void setContent(String content) {
        this.mContent = content;
        if (tvContent != null) {
            tvContent.setText(content);
        }
        if (etContent != null) {
            etContent.setText(content);
        }

    }


    /**
     * 设置显示的图片集合
     */
    public void setPictureList(List<String> pictures) {
        // Replaces the shared list object, so later deletions, initGridView and getFiles work on
        // the caller's list; no add tile is inserted here.
        this.pictureList = pictures;
        if (pictureAdapter != null) {
            pictureAdapter.setNewData(pictures);
        }

    }

    /***
     * 获取文件
     *
     * @return 文件urls集合
     */
    public StringBuilder getFiles() {
        // Joins the real paths with commas and skips markers: ["a", "b", marker] gives "a,b", and
        // an empty or null list gives an empty builder.
        StringBuilder files = new StringBuilder();
        if (pictureList != null) {
            for (String s : pictureList) {
                if (!s.equals(defult + "")) {
                    files.append(s);
                    files.append(",");
                }
            }
            if (files.length() > 0) {
                // Removes the trailing comma left by the loop; this is only done when at least one
                // path was appended.
                files.deleteCharAt(files.length() - 1);
            }
        }
        return files;
    }

    public List<String> getFile() {
        // Returns the live list including any add-tile marker, unlike getFiles.
        return pictureList;
    }
}
