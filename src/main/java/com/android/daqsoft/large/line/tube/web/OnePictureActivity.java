/*
 * Previews one image whose URL arrives in the "picture" intent extra, loading it with Glide into a
 * full-screen ImageView, with a header menu action that downloads the same URL. GIF URLs are
 * loaded as animated GIFs. Any other URL is loaded as a still image, and tapping the image closes
 * the screen through the binding in OnePictureActivity_ViewBinding.
 */
package com.android.daqsoft.large.line.tube.web;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.DownloadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;

public class OnePictureActivity extends BaseActivity {

    @BindView(R.id.one_picture_head)
    HeadView onePictureHead;
    @BindView(R.id.one_picture_iv)
    ImageView onePictureIv;
    /**
     * Holds the URL both for display and for the header download action; it is null when the
     * intent carries no "picture" extra.
     */
    String picture = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_one_picture;
    }

    @Override
    public void initView() {
        picture = getIntent().getStringExtra("picture");
        onePictureHead.setTitle("图片预览");
        onePictureHead.setMenuText("下载");
        onePictureHead.setMenuHidden(true);
        // The lambda reads the field when the menu is tapped, so it downloads whatever URL the
        // field holds at that moment.
        onePictureHead.setMenuListener(view -> download(picture));
        // With no URL, nothing is loaded and the view keeps its layout content.
        if (ObjectUtils.isNotEmpty(picture)) {
            // Only the two listed spellings count as GIF, so a ".Gif" URL loads as a still image.
            if (picture.endsWith(".gif") || picture.endsWith(".GIF")) {
                //加载gif格式的图片
                Glide.with(this).load(picture)
                        .asGif()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .placeholder(R.mipmap.no_data)//占位图
                        .error(R.mipmap.no_data)//加载错误之后的错误图
                        .into(onePictureIv);
            } else {
                //加载其它格式的图片
                Glide.with(this).load(picture)
                        .placeholder(R.mipmap.no_data)//占位图
                        .error(R.mipmap.no_data)//加载错误之后的错误图
                        .into(onePictureIv);
            }
        }
    }

    /**
     * Bound by the generated binding class, so any tap on the image ends the activity.
     */
    @OnClick(R.id.one_picture_iv)
    public void onViewClicked() {
        finish();
    }

    /**
     * Same listener flow as attachment downloads in NoticeWebActivity: the file is saved, a toast
     * names the folder, and it is then opened through NoticeFileUtils.
     */
    private void download(String picture) {
        DownloadUtils.downloadFile(picture, new DownloadUtils.DownloadListener() {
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
                NoticeFileUtils.openFileUtils(OnePictureActivity.this, path);
            }

            @Override
            public void onFailure() {
                ToastUtils.showShortCenter("文件下载失败");
            }
        });
    }
}
