/*
 * Builds a labelled form row in code from its XML attributes: a label TextView, plus either a
 * value text to the right with a divider, a value text under the label, or a four-column grid of
 * attachment paths under the label. The setters then fill in the value text or the attachment
 * list. Each attachment cell picks its thumbnail and its click action from the path's file kind:
 * video, audio, document, image or other. A download started from a cell shows progress and opens
 * the file through the Activity given to setActivity. Video thumbnails load on a background
 * thread, and their subscriptions are collected so that compositeDisposableClear can release them.
 */
package com.android.daqsoft.large.line.tube.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.common.CommUtils;
import com.android.daqsoft.large.line.tube.common.pagination.StringUtils;
import com.android.daqsoft.large.line.tube.complaints.Entity.SpinnerType;
import com.android.daqsoft.large.line.tube.complaints.activity.VideoPlayActivity;
import com.android.daqsoft.large.line.tube.http.DownloadUtils;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.fragment.audio.FileUtils;
import com.android.daqsoft.large.line.tube.utils.ThumbnilUtits;
import com.android.daqsoft.large.line.tube.view.popupwindow.ListPopupWindow;
import com.android.daqsoft.large.line.tube.web.NoticeFileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SizeUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ComplaintItemView extends RelativeLayout {
    TextView tvContent;
    TextView tvTemp;
    TextView tvLabel;
    private Activity activity;
    private String mLabel;
    private String mContent;
    private int leftLabelColor;
    private int rightContentColor;
    //0：左 1：下
    private int contentPosition;
    private int leftLabelSize;
    private int rightContentSize;
    private boolean isNeed;
    private int drawableLeft;

    /**
     * textview parameter
     */
    private int labelPadding;
    /**
     * A value of 0 makes the label bold; any other value leaves the default typeface.
     */
    private int labelType;
    /**
     * 0：picture  1: normal
     */
    private int inputType;
    /**
     * imgaeview parameter
     */
    private ArrayList<String> pictureList;
    /**
     * Stays null outside grid mode, which is why setPictureList checks it before touching the
     * adapter or the placeholder text.
     */
    BaseQuickAdapter pictureAdapter;
    CompositeDisposable compositeDisposable;
    /**
     * Field initializers run after the super constructor and before initItem, so these pixel sizes
     * are ready to serve as attribute defaults.
     */
    int sp = getResources().getDimensionPixelSize(R.dimen.sp_14);
    int dp = getResources().getDimensionPixelSize(R.dimen.dp_16);

    public ComplaintItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initItem(context, attrs);
    }


    /**
     * Download callbacks use this activity to reach the UI thread. If it is unset, progress, the
     * saved-file toast and opening the file are all skipped, but the failure toast still shows.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Reads every attribute first and then assembles the children according to contentPosition. A
     * contentPosition other than 0 or 1 adds no children and only sets the background.
     */
    private void initItem(Context context, AttributeSet attrs) {

        // The indices are the generated R.styleable.ComplaintItemView_* constants, so they follow
        // the declared attributes.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ComplaintItemView);
        mLabel = typedArray.getString(R.styleable.ComplaintItemView_label);
        mContent = typedArray.getString(R.styleable.ComplaintItemView_content);
        leftLabelColor = typedArray.getColor(R.styleable.ComplaintItemView_leftLabelColor, context.getResources().getColor(R.color.main_gray));
        rightContentColor = typedArray.getColor(R.styleable.ComplaintItemView_rightContentColor, context.getResources().getColor(R.color.main_black));
        contentPosition = typedArray.getInt(R.styleable.ComplaintItemView_contentPosition, 0);
        rightContentSize = (int) typedArray.getDimension(R.styleable.ComplaintItemView_rightContentSize, sp);
        isNeed = typedArray.getBoolean(R.styleable.ComplaintItemView_isNeed, false);
        inputType = typedArray.getInt(R.styleable.ComplaintItemView_inputType, 1);
        leftLabelSize = (int) typedArray.getDimension(R.styleable.ComplaintItemView_leftLabelSize, sp);
        labelPadding = (int) typedArray.getDimension(R.styleable.ComplaintItemView_labelPadding, dp);
        drawableLeft = typedArray.getResourceId(R.styleable.ComplaintItemView_drawableLeft, 0);
        labelType = typedArray.getInt(R.styleable.ComplaintItemView_labelType, 1);

        //label
        tvLabel = new TextView(context);
        // getResourceId returns the default 0 when the attribute is absent, so 0 means no icon.
        if (drawableLeft != 0) {
            tvLabel.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(drawableLeft), null, null, null);
            tvLabel.setCompoundDrawablePadding(dp / 2);
        }

        //粗体
        if (labelType == 0) {
            tvLabel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        tvLabel.setId(R.id.complaint_item_left_label);
        // The red span covers only index 0 to 1, the added asterisk. For example, the label "Name"
        // becomes "*Name" with only the "*" in red.
        if (isNeed) {
            SpannableString spStr = new SpannableString("*" + mLabel);
            spStr.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvLabel.setText(spStr);
        } else {
            tvLabel.setText(mLabel);
        }
        tvLabel.setTextColor(leftLabelColor);
        // The sizes are already pixel dimensions, so the PX unit stops Android from scaling them a
        // second time.
        tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftLabelSize);
        LayoutParams lpLeftLabel = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        //content
        tvContent = new TextView(context);
        tvContent.setId(R.id.complaint_item_right_content);
        tvContent.setText(mContent);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightContentSize);
        tvContent.setTextColor(rightContentColor);
        LayoutParams lpRightContent = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        //divider
        View viewDivider = new View(context);
        viewDivider.setBackgroundColor(context.getResources().getColor(R.color.complaint_divider));
        // The divider is a 1-pixel line, inset by labelPadding on both sides.
        LayoutParams lpViewDivider = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        lpViewDivider.leftMargin = labelPadding;
        lpViewDivider.rightMargin = labelPadding;

        // Side-by-side mode: the content fills from the label's right edge to the parent's right
        // with right-aligned text, and the divider sits below the label.
        if (contentPosition == 0) {
            lpLeftLabel.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            lpViewDivider.addRule(RelativeLayout.BELOW, R.id.complaint_item_left_label);
            lpRightContent.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            lpRightContent.addRule(RelativeLayout.RIGHT_OF, R.id.complaint_item_left_label);
            tvLabel.setPadding(labelPadding, labelPadding, labelPadding, labelPadding);
            tvContent.setPadding(labelPadding, labelPadding, labelPadding, labelPadding);
            tvContent.setGravity(Gravity.RIGHT);
            addView(tvLabel, lpLeftLabel);
            addView(tvContent, lpRightContent);
            addView(viewDivider, lpViewDivider);
        } else if (contentPosition == 1) {
            if (inputType == 0) {

                RecyclerView public_rv = new RecyclerView(context);
                public_rv.setId(R.id.complaint_item_bottom_content);
                lpRightContent.rightMargin = labelPadding;
                lpRightContent.leftMargin = labelPadding;
                lpRightContent.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lpRightContent.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                lpRightContent.addRule(RelativeLayout.BELOW, R.id.complaint_item_left_label);
                GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
                LinearLayoutManager layoutManagers = new LinearLayoutManager(context);
                layoutManagers.setOrientation(LinearLayoutManager.HORIZONTAL);
                // Four cells per row; the grid is what gets attached to the RecyclerView.
                public_rv.setLayoutManager(layoutManager);
                pictureList = new ArrayList<>();
                pictureAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.complaint_imageview_layout) {

                    @Override
                    protected void convert(BaseViewHolder helper, String path) {
                        ImageView imageView = helper.getView(R.id.rounded_item_image);
                        CircularProgressView progressView = helper.getView(R.id.progress);
                        helper.setOnLongClickListener(R.id.rounded_item_image, v -> {
                            List<SpinnerType> s = new ArrayList<>();
                            SpinnerType spinnerType = new SpinnerType("1", "下载文件");
                            s.add(spinnerType);
                            // The popup has a single "download file" entry, and choosing it
                            // downloads into this cell's progress view.
                            ListPopupWindow.getInstance(v, s, item -> {// 下载文件
                                download(path, progressView);
                            }, null).showBottom();
                            return false;
                        });
                        // An empty path shows the upload placeholder and gets no tap action.
                        if (!StringUtils.isEmpty(path)) {
                            if (FileUtils.isVideo(path)) {
                                helper.setVisible(R.id.item_video, true);
                                helper.setVisible(R.id.item_audio, false);
                                // Created lazily on the first video cell; compositeDisposableClear
                                // releases it.
                                if (compositeDisposable == null) compositeDisposable = new CompositeDisposable();
                                // Thumbnail extraction runs on the io scheduler and Glide loads
                                // the result on the main thread. A failure is only logged, so the
                                // cell keeps its placeholder.
                                Disposable disposable = Observable.just(path).map(videoPath -> ThumbnilUtits.getThumbnilBaos(videoPath, 3))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(baos -> Glide.with(mContext).load(baos).placeholder(R.mipmap.common_button_upload_pic_normal).into(imageView),
                                                throwable -> LogUtils.e("thumbnail failed---"));
                                compositeDisposable.add(disposable);
                                helper.setOnClickListener(R.id.rounded_item_image, view -> {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("content", path);
                                    // VideoPlayActivity receives the path under "content" and the
                                    // type 0 here for video, or 1 in the audio branch.
                                    bundle.putInt("type", 0);
                                    ActivityUtils.startActivity(VideoPlayActivity.class, bundle);
                                });
                            } else if (FileUtils.isAudio(path)) {
                                helper.setVisible(R.id.item_video, false);
                                helper.setVisible(R.id.item_audio, true);
                                helper.setOnClickListener(R.id.rounded_item_image, view -> {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("content", path);
                                    bundle.putInt("type", 1);
                                    ActivityUtils.startActivity(VideoPlayActivity.class, bundle);
                                });
                            } else if (FileUtils.isDoc(path)) {
                                helper.setVisible(R.id.item_video, false);
                                helper.setVisible(R.id.item_audio, false);
                                helper.setImageResource(R.id.rounded_item_image, R.mipmap.document);
                                helper.setOnClickListener(R.id.rounded_item_image, v -> {
                                    download(path, progressView);
                                });
                            } else if (FileUtils.isImage(path)) {
                                helper.setVisible(R.id.item_video, false);
                                helper.setVisible(R.id.item_audio, false);
                                Glide.with(mContext).load(path)
                                        .asBitmap()
                                        .override(SizeUtils.dp2px(71), SizeUtils.dp2px(71))
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> animation) {
                                                if (null != resource) {
                                                    // A bitmap is cropped to its top-left 71dp square
                                                    // only when both sides are larger than that;
                                                    // otherwise it is shown whole. For example, at 3x
                                                    // density 71dp is 213px, so a 300x250 bitmap is
                                                    // cropped to 213x213, while a 300x200 bitmap is
                                                    // shown as is.
                                                    if (resource.getWidth() > SizeUtils.dp2px(71) && resource.getHeight() > SizeUtils.dp2px(71)) {
                                                        Bitmap b = Bitmap.createBitmap(resource, 0, 0, SizeUtils.dp2px(71), SizeUtils.dp2px(71));
                                                        if (null != b) imageView.setImageBitmap(b);
                                                    } else {
                                                        imageView.setImageBitmap(resource);
                                                    }
                                                }
                                            }
                                        });
                                // The viewer list keeps every entry that is neither audio nor
                                // video, and pos is the tapped path's index within that filtered
                                // list. For example, with [a.mp4, b.jpg, c.jpg], tapping c.jpg
                                // gives paths [b.jpg, c.jpg] and pos 1. If a path appears twice,
                                // its last occurrence wins.
                                helper.setOnClickListener(R.id.rounded_item_image, v -> {
                                    Transferee transferee = Transferee.getDefault(mContext);
                                    ArrayList<String> paths = new ArrayList<>();
                                    int pos = 0;
                                    for (int i = 0; i < pictureAdapter.getData().size(); i++) {
                                        String itemPath = (String) pictureAdapter.getData().get(i);
                                        if (!FileUtils.isAudio(itemPath) && !FileUtils.isVideo(itemPath)) {
                                            paths.add(itemPath);
                                            if (itemPath.equals(path)) {
                                                pos = paths.size() - 1;
                                            }
                                        }
                                    }
                                    TransferConfig transferConfig = CommUtils.ShowBigImg(paths, public_rv, R.id.rounded_item_image);
                                    transferConfig.setNowThumbnailIndex(pos);
                                    transferee.apply(transferConfig).show();
                                });
                            } else {
                                helper.setVisible(R.id.item_video, false);
                                helper.setVisible(R.id.item_audio, false);
                                helper.setImageResource(R.id.rounded_item_image, R.mipmap.wjj);
                                helper.setOnClickListener(R.id.rounded_item_image, v -> {
                                    download(path, progressView);
                                });
                            }
                            // The delete badge is hidden in every branch, so cells are
                            // display-only.
                            helper.setVisible(R.id.item_imgage_delete, false);
                        } else {
                            helper.setImageResource(R.id.rounded_item_image, R.mipmap.common_button_upload_pic_normal);
                            helper.setVisible(R.id.item_imgage_delete, false);
                        }
                    }
                };
                public_rv.setAdapter(pictureAdapter);
                // The small bottom padding keeps the label close to the grid placed under it.
                tvLabel.setPadding(labelPadding, labelPadding, labelPadding, getResources().getDimensionPixelSize(R.dimen.dp_4));
                addView(tvLabel, lpLeftLabel);
                addView(public_rv, lpRightContent);

                // The "暂无" (none) text occupies the same spot below the label as the grid. It is
                // visible until setPictureList receives a non-empty list.
                LayoutParams lpTemp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lpTemp.rightMargin = labelPadding;
                lpTemp.leftMargin = labelPadding;
                lpTemp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lpTemp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                lpTemp.addRule(RelativeLayout.BELOW, R.id.complaint_item_left_label);
                tvTemp = new TextView(context);
                tvTemp.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftLabelSize);
                tvTemp.setPadding(labelPadding, labelPadding, labelPadding, labelPadding);
                tvTemp.setText("暂无");
                tvTemp.setTextColor(getResources().getColor(R.color.main_gray));
                addView(tvTemp, lpTemp);

            } else {
                // Stacked text mode: the label's bottom padding and the content's top padding are
                // both dp_4, which pulls the two lines close together.
                tvLabel.setPadding(labelPadding, labelPadding, labelPadding, getResources().getDimensionPixelSize(R.dimen.dp_4));
                tvContent.setPadding(labelPadding, getResources().getDimensionPixelSize(R.dimen.dp_4), labelPadding, labelPadding);
                lpRightContent.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                lpRightContent.addRule(RelativeLayout.BELOW, R.id.complaint_item_left_label);
                lpViewDivider.addRule(RelativeLayout.BELOW, R.id.complaint_item_right_content);
                addView(tvLabel, lpLeftLabel);
                addView(tvContent, lpRightContent);
            }
        }
        setBackgroundColor(Color.WHITE);
        // The attributes are fully read by this point, so the TypedArray can be returned to the
        // pool.
        typedArray.recycle();
    }

    /**
     * An empty path is ignored. Each UI update from the listener goes through
     * activity.runOnUiThread, so progressBar is only touched on the main thread.
     */
    private void download(String path, CircularProgressView progressBar) {
        if (ObjectUtils.isNotEmpty(path)) {
            DownloadUtils.downloadFile(path, new DownloadUtils.DownloadListener() {
                @Override
                public void onStart(int pos) {
                    LogUtils.e("onStart---");
                    if (activity != null)
                        activity.runOnUiThread(() -> {
                            progressBar.setVisibility(View.VISIBLE);
                            progressBar.setProgress(pos);
                        });
                }

                @Override
                public void onProgress(int pos) {
                    LogUtils.e("onProgress---");
                    if (activity != null)
                        activity.runOnUiThread(() -> {
                            progressBar.setProgress(pos);
                        });
                }

                @Override
                public void onFinish(String filePath) {
                    if (activity != null)
                        activity.runOnUiThread(() -> {
                            progressBar.setVisibility(View.GONE);
                            ToastUtils.showShortCenter("文件已保存DownloadFile目录下");
                            NoticeFileUtils.openFileUtils(activity, filePath);
                        });
                }

                @Override
                public void onFailure() {
                    ToastUtils.showShortCenter("文件下载失败");
                }
            });
        }
    }


    /**
     * A null, empty or literal "null" value shows the gray "暂无" hint. A hint is only visible while
     * the TextView's text is empty.
     */
    public void setContent(String mContent) {
        this.mContent = mContent;
        if (tvContent != null) {
            if (!StringUtils.isEmpty(this.mContent)) {
                if (this.mContent.equals("null")) {
                    tvContent.setHint("暂无");
                    tvContent.setHintTextColor(getResources().getColor(R.color.main_gray));
                } else {
                    tvContent.setText(this.mContent);
                }
            } else {
                tvContent.setHint("暂无");
                tvContent.setHintTextColor(getResources().getColor(R.color.main_gray));
            }
        }
    }

    /**
     * The unit is appended only when real text is shown. For example, "12" with "km" displays
     * "12km", while "null" shows just the hint.
     */
    public void setContentWithUnit(String mContent, String unit) {
        this.mContent = mContent;
        if (tvContent != null) {
            if (!StringUtils.isEmpty(this.mContent)) {
                if (this.mContent.equals("null")) {
                    tvContent.setHint("暂无");
                    tvContent.setHintTextColor(getResources().getColor(R.color.main_gray));
                } else {
                    tvContent.setText(this.mContent + unit);
                }
            } else {
                tvContent.setHint("暂无");
                tvContent.setHintTextColor(getResources().getColor(R.color.main_gray));
            }
        }
    }

    /**
     * Same rules as setContent(String), but the caller supplies the placeholder hint.
     */
    public void setContent(String mContent, String hint) {
        this.mContent = mContent;
        if (tvContent != null) {
            if (!StringUtils.isEmpty(this.mContent)) {
                if (this.mContent.equals("null")) {
                    tvContent.setHint(hint);
                    tvContent.setHintTextColor(getResources().getColor(R.color.main_gray));
                } else {
                    tvContent.setText(this.mContent);
                }
            } else {
                tvContent.setHint(hint);
                tvContent.setHintTextColor(getResources().getColor(R.color.main_gray));
            }
        }
    }

    /**
     * String.valueOf of an int is never empty or "null", so this overload always sets text. For
     * example, 0 displays "0" and the hint is never applied.
     */
    public void setContent(int mContent, String hint) {
        this.mContent = String.valueOf(mContent);
        if (tvContent != null) {
            if (!StringUtils.isEmpty(this.mContent)) {
                if (this.mContent.equals("null")) {
                    tvContent.setHint(hint);
                    tvContent.setHintTextColor(getResources().getColor(R.color.main_gray));
                } else {
                    tvContent.setText(this.mContent);
                }
            } else {
                tvContent.setHint(hint);
                tvContent.setHintTextColor(getResources().getColor(R.color.main_gray));
            }
        }
    }

    /**
     * Replaces the whole label text, so no red asterisk is added even when isNeed is set.
     */
    public void setLabel(String mLabel) {
        tvLabel.setText(mLabel);
    }

    /**
     * Returns the last value passed to a setter, or the XML content if no setter ran. The int
     * overload stores its decimal string here.
     */
    public String getContent() {
        return mContent;
    }

    /**
     * The entries are copied into this view's own list, so later changes to the caller's list do
     * not reach the adapter.
     */
    public void setPictureList(ArrayList<String> pictureList) {
        this.pictureList.clear();
        this.pictureList.addAll(pictureList);
        if (pictureAdapter != null) {
            pictureAdapter.setNewData(this.pictureList);
            if (this.pictureList.size() > 0) {
                tvTemp.setVisibility(GONE);
            } else {
                tvTemp.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * A null or empty string is ignored and leaves the current list unchanged. split drops
     * trailing empty pieces, so "a.jpg," yields one path, but ",a.jpg" yields an empty first path
     * that shows the upload placeholder.
     */
    public void setPictureList(String pictureList) {
        if (!StringUtils.isEmpty(pictureList) && !StringUtils.isEmpty(pictureList)) {
            String paths[] = pictureList.split(",");
            setPictureList(new ArrayList<String>(Arrays.asList(paths)));
        }
    }

    /**
     * Disposes any pending thumbnail jobs; clear leaves the container reusable for later bindings.
     */
    public void compositeDisposableClear() {
        if (compositeDisposable != null)
            compositeDisposable.clear();
    }

    /**
     * tvContent is always created, but it is only attached to the layout in the two text modes.
     */
    public TextView getTvContent() {
        return tvContent;
    }
}
