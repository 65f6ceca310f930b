/*
 * Loads a URL into a progress web view under a title, both taken from the intent, and exposes a
 * JavaScript bridge named "js" to the page. The page can ask for a question-audit popup, which
 * passes through MyHandler to the main thread and leads to ValidHandleActivity. It can also play
 * or pause audio through a shared Player field, which onDestroy stops. When playback finishes, the
 * page's audioClick(0) function is called.
 */
package com.android.daqsoft.large.line.tube.web;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.common.WindowUtils;
import com.android.daqsoft.large.line.tube.manager.questionnaire.audit.ValidHandleActivity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.fragment.audio.Player;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.BaseApplication;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.web.ProgressWebView;
import com.example.tomasyb.baselib.web.WebUtils;
import com.example.tomasyb.baselib.widget.HeadView;

import java.lang.ref.WeakReference;

/**
 * 加载web页面
 */
public class WebActivity extends BaseActivity {
    /**
     * Found with findViewById instead of a binding, so it is null until initView runs.
     */
    ProgressWebView webView;
    Player player = null;
    String url = "";
    String title = "";
    /**
     * Built when the activity is created on the main thread, so its messages are handled there;
     * setWindow relies on this to leave the WebView's bridge thread.
     */
    Handler handler = new MyHandler(this);
    String[] operateArrays = null;
    @BindView(R.id.web_head)
    HeadView webHead;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        webView = (ProgressWebView) findViewById(R.id.webView);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        webHead.setTitle(title);
        //定义供JavaScript脚本调用的接口
        webView.addJavascriptInterface(new RequestHtmlData(), "js");
        ProgressUtils.showProgress(this);
        // The bridge is registered before this load so the first page already sees the "js"
        // object.
        WebUtils.setWebInfo(webView, url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops audio the page started, so it does not keep playing after the screen closes.
        if (ObjectUtils.isNotEmpty(player))
            player.stop();
    }

    /**
     * Static with a weak reference, so a queued message does not keep a closed activity alive.
     */
    static class MyHandler extends Handler {
        private WeakReference<WebActivity> weakReference;

        MyHandler(WebActivity web) {
            weakReference = new WeakReference<>(web);
        }

        @Override
        public void handleMessage(Message msg) {
            // 在handleMessage方法中做更新UI的操作。
            final WebActivity web = weakReference.get();
            super.handleMessage(msg);
            // 0 is the only code sent, by setWindow.
            if (msg.what == 0) {
                // The tag labels are read on each request, and the chosen index i picks the
                // matching label, so entry i of question_audit_tag must line up with the popup's
                // choices.
                web.operateArrays = BaseApplication.getInstance().activity.getResources().getStringArray(R.array.question_audit_tag);
                // Concatenation turns the object into text; a null id from the page becomes the
                // string "null".
                String id = msg.obj + "";
                WindowUtils.QuestionAuditWindow(web.webView, new WindowUtils.WindowBack() {
                    @Override
                    public void windowBack(int i) {
                        LogUtils.e(i);
                        Bundle bundle = new Bundle();
                        bundle.putString("question_audit_tag", web.operateArrays[i]);
                        bundle.putString("questionCode", id);
                        ActivityUtils.startActivity(ValidHandleActivity.class, bundle);
                    }
                });
            }
        }
    }

    public class RequestHtmlData {
        @JavascriptInterface
        public void setWindow(String id) {
            // Bridge methods run off the main thread, so the popup request is queued to the
            // main-thread handler instead of touching views here.
            Message message = new Message();
            message.what = 0;
            message.obj = id;
            handler.sendMessage(message);
        }

        //音频
        @JavascriptInterface
        public void playAudio(String path) {
            // Each call replaces the field, and pauseAudio and onDestroy act only on the newest
            // player.
            player = new Player(path);
            player.play();
            player.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The completion callback is moved to the UI thread before loadUrl because the
                    // WebView must be called from that thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl("javascript:audioClick(0)");
                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public void pauseAudio() {
            // Does nothing if no audio has been started yet.
            if (ObjectUtils.isNotEmpty(player))
                player.pause();
        }
    }

}
