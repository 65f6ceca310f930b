/*
 * Static helpers shared by screens: loading a URL into an ImageView with Glide, building a
 * Transferee config that opens a RecyclerView's images full screen, turning a project-type key
 * into a Chinese label, and asking for a fixed set of runtime permissions through RxPermissions.
 * The methods keep no shared state and need no call order, since each gets everything it uses as
 * arguments.
 */
package com.android.daqsoft.large.line.tube.common;

import android.Manifest;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.android.daqsoft.large.line.tube.R;
import com.bumptech.glide.Glide;
import com.example.tomasyb.baselib.rx.permission.RxPermissions;
import com.example.tomasyb.baselib.util.LogUtils;
import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;

import io.reactivex.functions.Consumer;

import java.util.List;

public class CommUtils {

    /**
     * 设置加载图片
     *
     * @param context
     * @param img
     * @param url
     */
    public static void setImage(Context context, ImageView img, String url) {
        // The same no_data mipmap is both the placeholder shown while loading and the image shown
        // when the load fails, so a failed load looks like an item with no data.
        Glide.with(context).load(url).placeholder(R.mipmap.no_data).error(R.mipmap.no_data).into(img);
    }

    /**
     * 设置显示大图的配制
     *
     * @param lists    图片地址列表
     * @param recycler 需要显示大图的RecyclerView
     * @param imgRed   图片对应的id
     * @return
     */
    public static TransferConfig ShowBigImg(List<String> lists, RecyclerView recycler, final int imgRed) {
        //配制显示大图
        return TransferConfig.build()
                .setSourceImageList(lists)
                .setProgressIndicator(new ProgressBarIndicator())
                .setIndexIndicator(new NumberIndexIndicator())
                .setOnLongClcikListener(new Transferee.OnTransfereeLongClickListener() {
                    @Override
                    public void onLongClick(ImageView imageView, int pos) {

                    }
                })
                .bindRecyclerView(recycler, imgRed);
    }

    /**
     * 项目类型返回
     *
     * @return
     */
    public static String getType(String type) {
        // The chain compares by equals on type, so it is case-sensitive and a null type throws
        // NullPointerException. Keys must match exactly as spelled here, including "sencery" and
        // "shoping". For example, "hotel" gives "酒店", while "Hotel" or any unlisted key falls
        // through to "未知".
        return type.equals("sencery") ? "景区" : type.equals("hotel") ? "酒店" : type.equals("shoping") ? "购物场所" : type.equals("rest") ? "娱乐场所" : type.equals("other") ? "其他" : type.equals("travelAgency") ? "旅行社" : type.equals("traffic") ? "交通" : type.equals("farmHouse") ? "农家乐" : "未知";
    }

    /**
     * 请求相关权限
     */
    public static void requestPermissions(FragmentActivity act) {
        RxPermissions rxPermissions = new RxPermissions(act);
        // RxPermissions' request emits a single Boolean for the whole group, and it is true only
        // when all six permissions are granted.
        rxPermissions.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.RECORD_AUDIO)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // The result is only logged. A denial of any one permission gives false
                        // here, and nothing in this method retries or stops the caller.
                        if (granted) {
                            LogUtils.e("获取权限成功");
                        } else {
                            LogUtils.e("获取权限失败");
                        }
                    }
                });
    }
}
