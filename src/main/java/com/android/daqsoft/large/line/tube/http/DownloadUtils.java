/*
 * Downloads a URL to a file named after its last path segment in a folder on external storage. The
 * work runs on an RxJava io thread, and every listener call is posted to the main looper. The
 * order is onStart(0), then zero or more onProgress calls, then onFinish with the absolute path.
 * onFailure replaces all of this when the response is unsuccessful, has no body, or any exception
 * is thrown.
 */
package com.android.daqsoft.large.line.tube.http;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * 文件下载，保存到外部存储的DownloadFile目录，回调在主线程
 */

public class DownloadUtils {

    /**
     * 保存目录名
     */
    public static final String DOWNLOAD_DIR = "DownloadFile";

    /**
     * 下载的回调
     */
    public interface DownloadListener {
        void onStart(int progress);

        void onProgress(int progress);

        void onFinish(String localPath);

        void onFailure();
    }

    /**
     * 下载文件
     *
     * @param url      文件地址（完整地址或接口地址下的路径）
     * @param listener 回调
     */
    public static void downloadFile(String url, DownloadListener listener) {
        // Bound to the main looper whatever thread calls this, so all callbacks reach the listener
        // on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        // execute() blocks, which is why the request runs inside an io-scheduler task and not on
        // the caller's thread.
        Schedulers.io().scheduleDirect(() -> {
            try {
                Response<ResponseBody> response = RetrofitHelper.getApiService()
                        .downloadFileWithDynamicUrlAsync(url).execute();
                if (!response.isSuccessful() || response.body() == null) {
                    handler.post(listener::onFailure);
                    return;
                }
                ResponseBody body = response.body();
                File dir = new File(Environment.getExternalStorageDirectory(), DOWNLOAD_DIR);
                // mkdirs' result is ignored. If the folder cannot be made, opening the output
                // stream throws and the catch reports onFailure.
                dir.mkdirs();
                String name = url.substring(url.lastIndexOf("/") + 1);
                if (name.contains("?")) {
                    name = name.substring(0, name.indexOf("?"));
                }
                File file = new File(dir, name);
                // contentLength is -1 when the length is unknown. In that case no onProgress calls
                // happen, only onStart and onFinish.
                long total = body.contentLength();
                handler.post(() -> listener.onStart(0));
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[4096];
                    long read = 0;
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        read += len;
                        if (total > 0) {
                            // Progress is a whole percent of bytes so far: 2048 of 8192 read gives
                            // 25. One post is made per chunk, so the same value can repeat.
                            final int progress = (int) (read * 100 / total);
                            handler.post(() -> listener.onProgress(progress));
                        }
                    }
                }
                // This is reached only after try-with-resources has closed both streams, so the
                // file is complete when onFinish runs.
                final String path = file.getAbsolutePath();
                handler.post(() -> listener.onFinish(path));
            } catch (Exception e) {
                handler.post(listener::onFailure);
            }
        });
    }
}
