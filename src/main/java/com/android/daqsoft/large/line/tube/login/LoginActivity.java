/*
 * Signs a user in with the username and password typed into this screen, then loads that user's
 * roles and menus and opens the management screen. login() checks the two inputs and posts them as
 * an HTTP Basic Authorization header through OkHttp, then stores the returned token data in
 * SPUtils. It hops back to the UI thread to call getUserRoleInfo(), which uses the Retrofit
 * service that login() has just reassigned. getUserRoleInfo() saves the user profile and menus and
 * writes the "account" key, which initView() reads on a later visit to prefill the username. A
 * single TextWatcher and a single click handler keep the clear and visibility icons in step with
 * the two input fields.
 */
package com.android.daqsoft.large.line.tube.login;

import android.Manifest;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.area.ChooseProjectAreaActivity;
import com.android.daqsoft.large.line.tube.common.LocationUtils;
import com.android.daqsoft.large.line.tube.common.URLConstants;
import com.android.daqsoft.large.line.tube.http.HttpApiService;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.login.entity.TokenEntity;
import com.android.daqsoft.large.line.tube.login.entity.UserRoleEntity;
import com.android.daqsoft.large.line.tube.management.ManagementMainActivity;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.net.Api;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.rx.permission.RxPermissions;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.EncodeUtils;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.StatusBarCompat;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录
 */

public class LoginActivity extends BaseActivity {

    /**
     * ButterKnife looks these views up by their layout ids; initView(), the watcher and the click
     * handler all read them, so binding has to happen before any of those run.
     */
    @BindView(R.id.login_btn_login)
    Button loginBtnLogin;
    @BindView(R.id.login_register)
    TextView loginRegister;
    @BindView(R.id.login_find_pwd)
    TextView loginFindPwd;
    @BindView(R.id.login_et_user)
    EditText loginEtUser;
    @BindView(R.id.login_et_pwd)
    EditText loginEtPwd;
    @BindView(R.id.login_iv_pwd_visible)
    ImageView loginIvPwdVisible;
    @BindView(R.id.login_iv_user_close)
    ImageView loginIvUserClose;
    @BindView(R.id.login_iv_pwd_close)
    ImageView loginIvPwdClose;
    @BindView(R.id.login_iv_close)
    ImageView loginIvClose;
    /**
     * Hold the trimmed inputs taken at the start of each login() call; every attempt overwrites
     * them.
     */
    private String phone;
    private String pwd;

    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        // The status bar is coloured before the content view is set, matching the base class hook
        // this overrides.
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.b_main_white));
    }

    /**
     * 获取权限
     */
    private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.RECORD_AUDIO)
                .subscribe(granted -> {
                    if (granted) {
                        LogUtils.e("获取权限成功");
                        LocationUtils.init();
                    } else {
                        LogUtils.e("获取权限失败");
                    }
                });
    }

    /**
     * One handler serves all six clickable ids, and the view id chooses the branch.
     */
    @OnClick({R.id.login_btn_login, R.id.login_iv_pwd_visible, R.id.login_iv_user_close, R.id.login_iv_pwd_close,
            R.id.login_find_pwd, R.id.login_iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_iv_close:
                // Finishing after the start means going back from the area screen does not return
                // to this one.
                ActivityUtils.startActivity(ChooseProjectAreaActivity.class);
                finish();
                break;
            case R.id.login_btn_login:
                login();
                break;
            case R.id.login_iv_pwd_visible:
                // Changing the input type moves the cursor, so its position is saved here and
                // restored after the toggle.
                int index = loginEtPwd.getSelectionStart(); //获取光标所在位置
                // Only the exact visible-password flag combination counts as shown; any other
                // input type, including a plain password, falls to the else branch and becomes
                // visible on the first tap.
                if (loginEtPwd.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                    loginEtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    loginIvPwdVisible.setImageResource(R.mipmap.dl_yj);
                    loginEtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    loginEtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    loginEtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    loginIvPwdVisible.setImageResource(R.mipmap.dl_yjk);
                }
                // Puts the cursor back where it was before the input type changed.
                loginEtPwd.setSelection(index);
                break;
            case R.id.login_iv_user_close:
                loginEtUser.setText("");
                break;
            case R.id.login_iv_pwd_close:
                loginEtPwd.setText("");
                break;
            case R.id.login_find_pwd:
                ActivityUtils.startActivity(ForgetPasswordActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        // The same watcher is attached to both fields, so an edit in either one re-checks both
        // clear icons.
        loginEtUser.addTextChangedListener(textWatcher);
        loginEtPwd.addTextChangedListener(textWatcher);
        // "account" is written by getUserRoleInfo() after an earlier successful login; the cursor
        // is placed after its last character.
        if (ObjectUtils.isNotEmpty(SPUtils.getInstance().getString("account"))) {
            loginEtUser.setText(SPUtils.getInstance().getString("account"));
            loginEtUser.setSelection(SPUtils.getInstance().getString("account").length());
        }
        // INVISIBLE hides the close icon but keeps the space it takes in the layout.
        loginIvClose.setVisibility(View.INVISIBLE);

    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Text is trimmed first, so a field holding only spaces hides its clear icon; GONE
            // also removes that icon's space.
            if (ObjectUtils.isNotEmpty(loginEtUser.getText().toString().trim()))
                loginIvUserClose.setVisibility(View.VISIBLE);
            else
                loginIvUserClose.setVisibility(View.GONE);

            if (ObjectUtils.isNotEmpty(loginEtPwd.getText().toString().trim()))
                loginIvPwdClose.setVisibility(View.VISIBLE);
            else
                loginIvPwdClose.setVisibility(View.GONE);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public void login() {
        phone = loginEtUser.getText().toString().trim();
        pwd = loginEtPwd.getText().toString().trim();
        // Trimmed input that ends up empty stops the login with a toast, and no request is sent.
        if (ObjectUtils.isEmpty(phone)) {
            ToastUtils.showLongCenter("请输入正确的用户名");
            return;
        }
        if (ObjectUtils.isEmpty(pwd)) {
            ToastUtils.showLongCenter("请输入密码");
            return;
        }
        final MediaType mt = MediaType.parse("application/json; charset=utf-8");
        // The body is an empty JSON payload; the credentials travel only in the Authorization
        // header.
        RequestBody body = RequestBody.create(mt, "");
        // Basic auth value: user "a" and password "b" become "a:b", which base64-encodes to "YTpi"
        // and is sent as "Basic YTpi". getBytes() uses the platform's default charset.
        String userNamePwd = phone + ":" + pwd;
        String encodedAuth = EncodeUtils.base64Encode2String(userNamePwd.getBytes());
        final Request request = new Request.Builder()
                .url(URLConstants.BASE_URL + "/rest/authenticate")
                .addHeader("Authorization", "Basic " + encodedAuth)
                .addHeader("Accept-Language", "zh-cn,zh;q=0.9")
                .post(body)
                .build();
        // enqueue runs the request asynchronously, and OkHttp calls the callback on one of its own
        // background threads, not on the UI thread.
        OkHttpClient client = new OkHttpClient();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(e.toString());
                ToastUtils.showShortCenter("网络异常，请稍后重试");
                // On any network failure the user is sent back to the area chooser and this screen
                // closes.
                ActivityUtils.startActivity(ChooseProjectAreaActivity.class);
                LoginActivity.this.finish();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The response body can be read only once, so it is kept as a string for
                    // parsing.
                    final String result = response.body().string();

                    //处理返回的json数据
                    final Gson gson = new Gson();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // A missing or non-integer "code" throws JSONException, which is caught
                        // below and only logged, so the user sees no message.
                        final int code = jsonObject.getInt("code");
                        if (code == 0) {
                            // Reassigns the shared Retrofit service with BASE_URL before
                            // getUserRoleInfo() uses it through RetrofitHelper.
                            RetrofitHelper.httpApiService = Api.getApiService(HttpApiService.class, URLConstants.BASE_URL, HttpApiService.REQUESTMAP);
                            String data = jsonObject.getString("data");
                            TokenEntity tokenEntity = gson.fromJson(data, TokenEntity.class);
                            // The full token JSON is kept together with its access token, expiry
                            // and refresh token as separate keys.
                            SPUtils.getInstance().put("tokenData", data);
                            SPUtils.getInstance().put("token", tokenEntity.getAccessToken().getToken());
                            SPUtils.getInstance().put("expireTime", tokenEntity.getAccessToken().getExp());
                            SPUtils.getInstance().put("refreshToken", tokenEntity.getRefreshToken().getToken());

                            // getUserRoleInfo() attaches a progress bar to this activity, so the
                            // call is moved onto the UI thread.
                            LoginActivity.this.runOnUiThread(() -> getUserRoleInfo());
                        } else if ("坏的凭证".equals(jsonObject.getString("message")) || "Bad credentials".equals(jsonObject.getString("message"))) {
                            ToastUtils.showShortCenter("用户名或密码错误");
                        } else {
                            ToastUtils.showShortCenter(jsonObject.getString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        LogUtils.e(e.toString());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    LogUtils.e(e.toString());
                }

            }
        });
    }

    public void getUserRoleInfo() {
        // The request runs on the IO scheduler with a progress bar tied to this activity, and
        // results arrive on the main thread.
        RetrofitHelper.getApiService().getUserRoleMenu()
                .compose(ProgressUtils.applyProgressBar(this, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<UserRoleEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<UserRoleEntity> response) {
                        if (response.getCode() == 0) {
                            // Only a zero code with non-empty data and at least one role goes on;
                            // any other successful response does nothing, and the user stays on
                            // this screen.
                            if (ObjectUtils.isNotEmpty(response.getData()) && ObjectUtils.isNotEmpty(response.getData().getRoles()))
                                if (response.getData().getRoles().size() > 0) {
                                    // Only the first role's code is stored, so for users with
                                    // several roles the list order decides which one is kept.
                                    UserRoleEntity.RolesBean rolesBean = response.getData().getRoles().get(0);
                                    SPUtils.getInstance().put("code", rolesBean.getCode());
                                    UserRoleEntity.User userentity = response.getData().getUser();
                                    Gson gson = new Gson();
                                    // The user object and the menu list are stored as JSON
                                    // strings, so readers must deserialize them with matching
                                    // types.
                                    String userEntity = gson.toJson(userentity);
                                    String menu = gson.toJson(response.getData().getMenus());
                                    SPUtils.getInstance().put("menu", menu);//权限
                                    SPUtils.getInstance().put("user", userEntity);
                                    // Appending "" turns a null value into the text "null"; for
                                    // example, a null name is stored as "null".
                                    SPUtils.getInstance().put("name", userentity.getName() + "");
                                    SPUtils.getInstance().put("account", userentity.getAccount());
                                    SPUtils.getInstance().put("id", userentity.getId() + "");
                                    SPUtils.getInstance().put("gender", userentity.getGender());
                                    SPUtils.getInstance().put("phone", userentity.getPhone() + "");
                                    SPUtils.getInstance().put("position", userentity.getPosition());
                                    SPUtils.getInstance().put("department", userentity.getDepartment());
                                    SPUtils.getInstance().put("idNo", userentity.getIdNo());
                                    SPUtils.getInstance().put("resourceCode", userentity.getResourceCode());
                                    SPUtils.getInstance().put("baseUrl", URLConstants.BASE_URL);
                                    SPUtils.getInstance().put("regionCode", userentity.getRegion());
                                    SPUtils.getInstance().put("userTypeCode", userentity.getUserTypeCode());
                                    SPUtils.getInstance().put("sysRegion", response.getData().getSysRegion());

                                    // An empty or null menu list only triggers a warning;
                                    // navigation to the management screen still happens.
                                    if (response.getData().getMenus() == null || response.getData().getMenus().size() == 0) {
                                        ToastUtils.showLong("当前账号尚未配置权限\n请联系管理员");
                                    }

                                    Bundle mbundle = new Bundle();
                                    // Page type 1 is passed to ManagementMainActivity in the
                                    // bundle.
                                    mbundle.putInt("mPageType", 1);
                                    ActivityUtils.startActivity(ManagementMainActivity.class, mbundle);
                                    // Result code 1 tells any caller that started this screen for
                                    // a result that the login succeeded.
                                    LoginActivity.this.setResult(1);
                                    LoginActivity.this.finish();
                                }
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // The base handling runs first, and then a generic network-error toast is
                        // shown.
                        super.onFail(msg);
                        ToastUtils.showShortCenter("网络异常，请稍后重试");
                    }
                });
    }

    @Override
    public int getLayoutId() {
        // Supplies the layout whose ids the bound fields and the click handler refer to.
        return R.layout.activity_login;
    }
}
