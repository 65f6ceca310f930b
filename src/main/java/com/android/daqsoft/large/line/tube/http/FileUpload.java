/*
 * Uploads local files as one multipart request and hands back the addresses the server returns.
 * Both public uploadFile overloads turn their input into a list of paths for upload. The boolean
 * they pass picks how success is delivered: a comma-joined string to result, or the raw list to
 * resultList. Every failure, whichever overload was used, calls result("-1").
 */
package com.android.daqsoft.large.line.tube.http;

import android.app.Activity;
import android.text.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.bean.Image;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 文件上传（POST upload，multipart），返回文件在服务器上的地址
 */

public class FileUpload {

    /**
     * 上传结果："-1" 表示失败
     */
    public interface UploadFileBack {
        /**
         * 逗号分隔的地址，失败为 "-1"
         */
        void result(String s);

        /**
         * 地址列表
         */
        void resultList(List<String> list);
    }

    /**
     * 上传录音
     */
    public static void uploadAudioFile(Activity activity, String path, UploadFileBack back) {
        // A single path is wrapped in a list, so it takes the string-result path: on success
        // result gets one address with no comma.
        List<String> paths = new ArrayList<>();
        paths.add(path);
        uploadFile(activity, paths, back);
    }

    /**
     * 上传本地文件，成功时 result 得到逗号分隔的地址
     */
    public static void uploadFile(Activity activity, List<String> paths, UploadFileBack back) {
        upload(paths, false, back);
    }

    /**
     * 上传选取的文件，成功时 resultList 得到地址列表
     */
    public static void uploadFile(Activity activity, ArrayList<Image> files, UploadFileBack back) {
        List<String> paths = new ArrayList<>();
        for (Image image : files) {
            paths.add(image.path);
        }
        upload(paths, true, back);
    }

    private static void upload(List<String> paths, boolean asList, UploadFileBack back) {
        // An empty list fails at once without a request, and even list-mode callers get
        // result("-1") here.
        if (paths.isEmpty()) {
            back.result("-1");
            return;
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (String path : paths) {
            File file = new File(path);
            // Every part uses the form field "file" with the file's own name, so the server gets a
            // repeated field and not numbered ones.
            parts.add(MultipartBody.Part.createFormData("file", file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file)));
        }
        RetrofitHelper.getApiService().upImg(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // Success needs code 0 and at least one address. An empty address list counts
                    // as failure.
                    if (entity.getCode() == 0 && entity.getDatas() != null && entity.getDatas().size() > 0) {
                        if (asList) {
                            back.resultList(entity.getDatas());
                        } else {
                            // For example, ["a.jpg","b.jpg"] becomes "a.jpg,b.jpg".
                            back.result(TextUtils.join(",", entity.getDatas()));
                        }
                    } else {
                        back.result("-1");
                    }
                }, throwable -> back.result("-1"));
    }
}
