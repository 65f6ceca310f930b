/*
 * Gives support-library fragments one base: it inflates and binds a layout, sets up a presenter,
 * and tracks visibility so that subclasses get paired onVisible and onHidden callbacks.
 * onCreateView runs these steps in order: inflate the layout, or reuse the view kept from before;
 * bind views; assign mPresenter; call initPresenter, then initView; and only then mark the view as
 * created. The isVisible flag is shared by the hint, resume, pause and hidden-change paths, and
 * each path checks or sets it. Request failures go through handleError, which turns them into
 * toasts or a re-login dialog.
 */
package com.example.tomasyb.baselib.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.tomasyb.baselib.R;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.net.exception.ApiException;
import com.example.tomasyb.baselib.net.exception.CodeException;
import com.example.tomasyb.baselib.net.exception.FactoryException;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.GsonUtils;
import com.example.tomasyb.baselib.util.NetworkUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

public abstract class BaseFragment<T> extends RxFragment {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public T mPresenter;
    protected Typeface mTfLight;
    public Unbinder mUnbinder;
    protected View rootView;
    protected BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    /**
     * Records whether onVisible has been delivered without a later onHidden. It is separate from
     * Fragment.isVisible(), which onPause also checks.
     */
    protected boolean isVisible = false;
    /**
     * True from the end of onCreateView until onDestroyView. While it is false, setUserVisibleHint
     * fires nothing, so a hint that arrives before the view exists is left for onResume to handle.
     */
    protected boolean mIsViewCreated = false;

    /**
     * Configure view display actions
     */
    protected abstract void initView();

    /**
     * Retrieve the default layout id
     */
    protected abstract int getLayoutResource();


    public abstract void initPresenter();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across onDestroyView, so a recreated view reuses the same
        // layout instance; only the ButterKnife binding below is redone each time.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutResource(), container, false);
        }

        mUnbinder = ButterKnife.bind(this, rootView);
        // Assigned before initPresenter runs, so the subclass hook can use mPresenter.
        mPresenter = ObjectUtils.getT(this, 0);

        // 初始化presenter
        initPresenter();
        initView();
        // Set after initView, so visibility hints that arrive during setup are ignored.
        mIsViewCreated = true;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding made in onCreateView; the next onCreateView binds the reused
        // rootView again.
        mUnbinder.unbind();
        mIsViewCreated = false;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!mIsViewCreated) {
            return;
        }
        // Fires only on a change of state. A true hint while isVisible is false calls onVisible
        // once, and a second true hint does nothing; a false hint calls onHidden only if onVisible
        // came first.
        if (getUserVisibleHint()) {
            if (!isVisible) {
                isVisible = true;
                onVisible();
            }
        } else {
            if (isVisible) {
                isVisible = false;
                onHidden();
            }
        }
    }

    protected void onVisible() {

    }

    protected void onHidden() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onStart() {
        super.onStart();

    }


    @Override
    public void onResume() {
        super.onResume();
        // On resume, a fragment that is added, not hidden and hinted visible counts as visible;
        // the isVisible check keeps onVisible from firing again after a hint already did.
        if (isAdded() && !isHidden() && getUserVisibleHint() && !isVisible) {
            onVisible();
            isVisible = true;
        }
    }

    @Override
    public void onPause() {
        // Fires onHidden if the framework reports the fragment as visible or this class delivered
        // onVisible, and clears the flag before the superclass pause runs.
        if (isVisible() || this.isVisible) {
            onHidden();
            isVisible = false;
        }
        super.onPause();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Both branches set isVisible to match, so later hint and resume checks see the current
        // state.
        if (!hidden) {
            onVisible();
            isVisible = true;
        } else {
            onHidden();
            isVisible = false;
        }
    }

    /**
     * Dismisses any progress shown through ProgressUtils, then uses FactoryException to convert
     * the throwable into an ApiException and returns what the private overload decides.
     */
    protected boolean handleError(Throwable throwable) {
        ProgressUtils.dismissProgress();
        return handleError(FactoryException.analysisExcetpion(throwable));
    }

    private boolean handleError(ApiException apiException) {
        int code = apiException.responseCode;
        String msg = apiException.getDisplayMessage();
        // Only response codes from 400 to 600 inclusive take the detailed path; any other code
        // shows the display message and returns true. For example, a 404 whose message is not JSON
        // shows the localized message, if it is non-empty, and returns true.
        if (code >= 400 && code <= 600) {
            if (!GsonUtils.isJsonValid(msg)) {
                String localMsg = apiException.getLocalizedMessage();
                if (!TextUtils.isEmpty(localMsg)) {
                    ToastUtils.showLong(localMsg);
                }
                return true;
            } else {
                Gson gson = new Gson();
                try {
                    // Any exception while parsing or handling the body is caught and ignored
                    // below, so the switch on the exception code still runs.
                    BaseResponse error = gson.fromJson(msg, BaseResponse.class);
                    String errMsg = error.getMessage();
                    if (errMsg != null) {
                        switch (code) {
                            // A 401 shows a dialog with two buttons: quit, which exits through
                            // AppManager, and login, which starts the login screen.
                            case 401:
                                final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
                                dialog.show();
                                Window window = dialog.getWindow();
                                // The custom layout is set on the window after show(), so the
                                // AlertDialog's own layout, installed when it is first shown, does
                                // not replace it.
                                window.setContentView(R.layout.include_re_login_window);
                                window.findViewById(R.id.quit).setOnClickListener(v -> {
                                    dialog.dismiss();
                                    AppManager.getAppManager().AppExit(getContext(), false);
                                });
                                window.findViewById(R.id.login).setOnClickListener(v -> {
                                    Intent intent = new Intent();
                                    // The login screen is started by an implicit intent action.
                                    // Every activity tracked by AppManager is then finished, along
                                    // with this fragment's host activity.
                                    intent.setAction("login.LoginActivity");
                                    ActivityUtils.startActivity(intent);
                                    AppManager.getAppManager().finishAllActivity();
                                    getActivity().finish();
                                    dialog.dismiss();
                                });
                                break;
                            case 500:
                                ToastUtils.showLong(errMsg);
                                break;
                        }
                    }
                } catch (Exception ignored) {

                }
                // This runs for every 400–600 response whose message is valid JSON, after the body
                // handling above, whatever the body held. Its return value tells the caller
                // whether the error was treated as shown: false for unknown, no-route and unlisted
                // codes, true for the others.
                switch (apiException.getCode()) {
                    case CodeException.UNKNOWN_ERROR:
                        // With no network connection, the unknown-error toast asks the user to
                        // check network settings; otherwise it shows a generic unknown-error
                        // message.
                        if (!NetworkUtils.isNetworkConnected(getContext())) {
                            ToastUtils.showLong("网络未连接请检查网络设置");
                            return false;
                        } else {
                            ToastUtils.showLong("未知错误");
                            return false;
                        }
                    case CodeException.NO_ROUTE_TO_HOST:
                        ToastUtils.showLong("无法连接到指定服务器");
                        return false;
                    // these codes show the message carried in the response body
                    case CodeException.NETWORK_ERROR:
                    case CodeException.HTTP_ERROR:
                    case CodeException.UNKOWNHOST_ERROR:
                    case CodeException.CONNECT_ERROR:
                    case CodeException.PROXY:
                        if (!GsonUtils.isJsonValid(msg)) {
                            ToastUtils.showLong(msg);
                            return true;
                        }
                        // Reuses the Gson instance created for the body parse above. This parse is
                        // outside the try block, and a null result simply skips the toast.
                        BaseResponse baseResponse = gson.fromJson(msg, BaseResponse.class);
                        if (baseResponse != null) {
                            ToastUtils.showLong(baseResponse.getMessage());
                        }
                        return true;
                    case CodeException.JSON_ERROR:
                        ToastUtils.showLong(apiException.getDisplayMessage());
                        return true;
                    case CodeException.SOCKETTIMEOUT_ERROR:
                        ToastUtils.showLong(apiException.getDisplayMessage());
                        return true;
                    case CodeException.RUNTIME_ERROR:
                        // Runtime errors show a fixed app-error message rather than the exception
                        // text.
                        ToastUtils.showLong("应用出错啦~~");
                        return true;
                    default:
                        return false;
                }
            }
        } else {
            ToastUtils.showLong(apiException.getDisplayMessage());
            return true;
        }
    }


}
