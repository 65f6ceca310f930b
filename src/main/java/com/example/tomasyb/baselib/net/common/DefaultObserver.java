/*
 * Adapts an RxJava Observer of the response envelope to three callbacks. onNext goes straight to
 * onSuccess. onError turns the Throwable into an ApiException, shows the re-login dialog for 401,
 * and passes FactoryException's text to onFail. onFinish follows both onError and onComplete, and
 * since RxJava never delivers both, it runs once per request.
 */
package com.example.tomasyb.baselib.net.common;

import android.app.Activity;
import android.text.TextUtils;

import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.BaseApplication;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.net.exception.ApiException;
import com.example.tomasyb.baselib.net.exception.FactoryException;
import com.example.tomasyb.baselib.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a request's response envelope: every answer goes to onSuccess (callers check the
 * code themselves), a failed request to onFail with the text to show, and onFinish runs after
 * either. An HTTP 401 also offers the "log in again" dialog over the front activity.
 */
public abstract class DefaultObserver<T> implements Observer<BaseResponse<T>> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(BaseResponse<T> response) {
        // Error codes sent in the body also arrive here; only transport or HTTP failures reach
        // onError.
        onSuccess(response);
    }

    @Override
    public void onError(Throwable e) {
        ApiException apiException = FactoryException.analysisExcetpion(e);
        if (apiException.responseCode == 401) {
            Activity activity = BaseApplication.getInstance().activity;
            // The front activity may be finishing or not yet set. The dialog is then skipped, but
            // onFail still runs.
            if (activity != null && !activity.isFinishing()) {
                BaseActivity.showReLoginDialog(activity);
            }
        }
        onFail(FactoryException.handleError(apiException));
        // onFail runs first, so a subclass can show the failure before its onFinish cleanup.
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    /**
     * Every answer of the server, whatever its code
     */
    public abstract void onSuccess(BaseResponse<T> response);

    /**
     * The request failed; msg is the text to show. By default it is toasted.
     */
    public void onFail(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showLong(msg);
        }
    }

    /**
     * Runs once after success or failure
     */
    public void onFinish() {

    }
}
