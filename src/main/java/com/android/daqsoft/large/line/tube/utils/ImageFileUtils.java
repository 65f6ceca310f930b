/*
 * Binds one attachment cell in a list row. Based on the path's extension, it picks a thumbnail and
 * a badge, then wires the image's click to play, download and open, or enlarge the file. Video
 * thumbnails are produced off the main thread through RxJava and handed to Glide on the main
 * thread. Ordinary images are loaded by Glide directly and cut down to a 60-pixel square.
 */
package com.android.daqsoft.large.line.tube.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.common.pagination.StringUtils;
import com.android.daqsoft.large.line.tube.complaints.activity.VideoPlayActivity;
import com.android.daqsoft.large.line.tube.http.DownloadUtils;
import com.android.daqsoft.large.line.tube.web.NoticeFileUtils;
import com.android.daqsoft.large.line.tube.web.OnePictureActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @ function: 图片、视频、文字附件点击事件
 */

public class ImageFileUtils {
    /**
     * Extension checks are exact and case-sensitive, so "clip.MP4" or "doc.PDF" fall through to
     * the image branch and are loaded as pictures. Each branch changes only the badge views it
     * names, so badges set by an earlier bind of a recycled holder keep their visibility.
     */
    public static void setThumbnil(Activity mContext, BaseViewHolder helper, String path) {
        //根据不同资源显示不同类型的缩略图
        ImageView imageView = helper.getView(R.id.rounded_item_image);
        if (!StringUtils.isEmpty(path)) {
            // The video badge is shown first. Then the frame bytes are extracted on an
            // io-scheduler thread and loaded on the main thread, with the upload icon as
            // placeholder. A failure is only logged, so the placeholder stays.
            if (path.endsWith(".mp4") || path.endsWith(".wmv")) {
                //显示视频图标
                helper.setVisible(R.id.item_video, true);
                //获取缩略图
                Observable.just(path).map(s -> ThumbnilUtits.getThumbnilBaos(s, 3))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bytes -> Glide.with(mContext).load(bytes)
                                .placeholder(R.mipmap.common_button_upload_pic_normal).into(imageView),
                                throwable -> LogUtils.e("getThumbnil error: " + throwable.getMessage()));

                //播放视频
                helper.setOnClickListener(R.id.rounded_item_image, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Video and audio both open VideoPlayActivity with the path under the
                        // "content" key, while images use the "picture" key for
                        // OnePictureActivity.
                        Bundle bundle = new Bundle();
                        bundle.putString("content", path);
                        ActivityUtils.startActivity(VideoPlayActivity.class, bundle);
                    }
                });
            } else if (path.endsWith(".mp3")) {
                //显示音频图标
                helper.setVisible(R.id.item_video, false);
                helper.setVisible(R.id.item_audio, true);
                helper.setOnClickListener(R.id.rounded_item_image, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("content", path);
                        ActivityUtils.startActivity(VideoPlayActivity.class, bundle);
                    }
                });
            } else if (path.endsWith(".pdf")) {
                //显示文件图标
                helper.setVisible(R.id.item_text, true);
                helper.setOnClickListener(R.id.rounded_item_image, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The PDF is downloaded again on every tap. The start and progress
                        // callbacks only log.
                        DownloadUtils.downloadFile(path, new DownloadUtils.DownloadListener() {
                            @Override
                            public void onStart(int max) {
                                LogUtils.e("onStart---");
                            }

                            @Override
                            public void onProgress(int max) {
                                LogUtils.e("onProgress---");
                            }

                            @Override
                            public void onFinish(String path) {
                                ToastUtils.showShortCenter("文件已保存DownloadFile目录下");
                                // This path is the callback's own parameter, which shadows the
                                // outer one, so openFileUtils gets the downloaded file's local
                                // path rather than the remote path.
                                NoticeFileUtils.openFileUtils(mContext, path);
                            }

                            @Override
                            public void onFailure() {
                                ToastUtils.showShortCenter("文件下载失败");
                            }
                        });
                    }
                });
            } else {
                //显示图片
                Glide.with(mContext).load(path).asBitmap().override(60, 60).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // When the delivered bitmap is wider than 60 pixels, its top-left 60 by 60
                        // region is cut out; otherwise it is shown as delivered.
                        if (resource != null) {
                            //设置缩略图
                            if (resource.getWidth() > 60) {
                                // Example: a 120 by 90 result becomes the pixels from (0,0) to
                                // (60,60), keeping only the top-left corner rather than scaling
                                // the whole image.
                                Bitmap ThumbnailImage = Bitmap
                                        .createBitmap(resource, 0, 0, 60, 60);
                                if (ThumbnailImage != null) {
                                    imageView.setImageBitmap(ThumbnailImage);
                                }
                            } else {
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
                helper.setOnClickListener(R.id.rounded_item_image, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("picture", path);
                        ActivityUtils.startActivity(OnePictureActivity.class, bundle);
                    }
                });
            }
        } else {
            // Only the image resource is set here. Badge visibility and any click listener from an
            // earlier bind are left as they were.
            helper.setImageResource(R.id.rounded_item_image, R.mipmap.common_button_upload_pic_normal);
        }
    }
}
