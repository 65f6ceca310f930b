/*
 * Sets up each screen in a fixed order in onCreate and keeps the activity registered with
 * AppManager and BaseApplication. When a request fails, handleError closes the loading dialog and
 * turns the ApiException from FactoryException into a toast or the re-login dialog. The re-login
 * dialog is static so DefaultObserver can show it over whichever activity is in front.
 */
package com.example.tomasyb.baselib.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Window;

import butterknife.ButterKnife;

import com.example.tomasyb.baselib.R;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.net.exception.ApiException;
import com.example.tomasyb.baselib.net.exception.CodeException;
import com.example.tomasyb.baselib.net.exception.FactoryException;
import com.example.tomasyb.baselib.util.GsonUtils;
import com.example.tomasyb.baselib.util.NetworkUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Base screen: runs doBeforeSetContentView, sets the layout, binds views, registers itself as the
 * front activity and with AppManager, then calls initView. Request errors go to handleError.
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    /**
     * Set in onCreate after the views are bound. It is null inside doBeforeSetContentView.
     */
    protected Context mContext;

    /**
     * The layout set as content view
     */
    public abstract int getLayoutId();

    /**
     * Configure the views; runs after they are bound
     */
    public abstract void initView();

    /**
     * Runs before the content view is set (window and status bar setup)
     */
    protected void doBeforeSetContentView() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this hook runs first.
        // ButterKnife.bind comes after setContentView because the views must exist, and initView
        // comes last so that bound fields and mContext are ready.
        doBeforeSetContentView();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        mContext = this;
        // Makes this the activity that DefaultObserver shows the re-login dialog over.
        BaseApplication.getInstance().activity = this;
        AppManager.getAppManager().addActivity(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to this screen makes it the front activity again.
        BaseApplication.getInstance().activity = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only forgets the activity. It is already finishing.
        AppManager.getAppManager().removeActivity(this);
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(cls, null, requestCode);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Closes any progress dialog and shows the failure the same way BaseFragment does: an HTTP 401
     * with a message offers to log in again, other failures are toasted.
     */
    protected boolean handleError(Throwable throwable) {
        ProgressUtils.dismissProgress();
        return handleError(FactoryException.analysisExcetpion(throwable));
    }

    private boolean handleError(ApiException apiException) {
        int code = apiException.responseCode;
        String msg = apiException.getDisplayMessage();
        // Codes from 400 to 600 inclusive are looked at closely; any other code simply shows the
        // display message.
        if (code >= 400 && code <= 600) {
            // A body that is not JSON toasts the localized message, when there is one, and stops
            // there.
            if (!GsonUtils.isJsonValid(msg)) {
                String localMsg = apiException.getLocalizedMessage();
                if (!TextUtils.isEmpty(localMsg)) {
                    ToastUtils.showLong(localMsg);
                }
                return true;
            }
            Gson gson = new Gson();
            try {
                BaseResponse error = gson.fromJson(msg, BaseResponse.class);
                String errMsg = error.getMessage();
                if (errMsg != null) {
                    switch (code) {
                        case 401:
                            // 401 offers the re-login dialog and 500 toasts the server's message.
                            // Other codes show nothing here, and all of them still go on to the
                            // switch below.
                            showReLoginDialog(this);
                            break;
                        case 500:
                            ToastUtils.showLong(errMsg);
                            break;
                    }
                }
            } catch (Exception ignored) {

            }
            // The switch picks the category that FactoryException gave the failure. Unknown and
            // no-route failures, and any category not listed, return false; the others return
            // true.
            switch (apiException.getCode()) {
                case CodeException.UNKNOWN_ERROR:
                    // When offline, a no-network text is toasted; otherwise an unknown-error text
                    // is toasted.
                    if (!NetworkUtils.isNetworkConnected(this)) {
                        ToastUtils.showLong("网络未连接请检查网络设置");
                    } else {
                        ToastUtils.showLong("未知错误");
                    }
                    return false;
                case CodeException.NO_ROUTE_TO_HOST:
                    ToastUtils.showLong("无法连接到指定服务器");
                    return false;
                case CodeException.NETWORK_ERROR:
                case CodeException.HTTP_ERROR:
                case CodeException.UNKOWNHOST_ERROR:
                case CodeException.CONNECT_ERROR:
                case CodeException.PROXY:
                    if (!GsonUtils.isJsonValid(msg)) {
                        ToastUtils.showLong(msg);
                        return true;
                    }
                    // Reuses the Gson built above. A JSON body toasts its message field.
                    BaseResponse baseResponse = gson.fromJson(msg, BaseResponse.class);
                    if (baseResponse != null) {
                        ToastUtils.showLong(baseResponse.getMessage());
                    }
                    return true;
                case CodeException.JSON_ERROR:
                case CodeException.SOCKETTIMEOUT_ERROR:
                    ToastUtils.showLong(apiException.getDisplayMessage());
                    return true;
                case CodeException.RUNTIME_ERROR:
                    ToastUtils.showLong("应用出错啦~~");
                    return true;
                default:
                    return false;
            }
        } else {
            ToastUtils.showLong(apiException.getDisplayMessage());
            return true;
        }
    }

    /**
     * The "log in again" dialog over the activity: quit exits the app, login opens the login screen
     * (action "login.LoginActivity") and finishes every open activity.
     */
    public static void showReLoginDialog(final Activity activity) {
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        // The content view is set after show(), which would otherwise replace it with the
        // dialog's own layout.
        dialog.show();
        // The window exists once the dialog has been shown.
        Window window = dialog.getWindow();
        window.setContentView(R.layout.include_re_login_window);
        window.findViewById(R.id.quit).setOnClickListener(v -> {
            dialog.dismiss();
            // Passing false ends the process after every activity has finished.
            AppManager.getAppManager().AppExit(activity, false);
        });
        window.findViewById(R.id.login).setOnClickListener(v -> {
            Intent intent = new Intent();
            // An implicit intent: some installed activity must declare this action, or
            // startActivity fails.
            intent.setAction("login.LoginActivity");
            activity.startActivity(intent);
            // The activity passed in is finished explicitly as well, which covers an activity that
            // was never added to AppManager.
            AppManager.getAppManager().finishAllActivity();
            activity.finish();
            dialog.dismiss();
        });
    }
}
