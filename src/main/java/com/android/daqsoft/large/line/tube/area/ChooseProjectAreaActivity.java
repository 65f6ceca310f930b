/*
 * Lets the user pick a project area returned by the server, then points the app's shared HTTP
 * client at that area's host and opens login. On create it requests the area list, and
 * getProjectArea fills projectAreaList plus the name list areaList that the popup shows. With
 * exactly one area the choice is made without asking; otherwise tapping the text view opens a list
 * window, and the chosen index selects the entry. URLConstants.BASE_URL and
 * RetrofitHelper.httpApiService are static state read elsewhere, so both must be set before
 * LoginActivity starts. A result code of 1 from login closes this screen.
 */
package com.android.daqsoft.large.line.tube.area;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.common.URLConstants;
import com.android.daqsoft.large.line.tube.common.WindowUtils;
import com.android.daqsoft.large.line.tube.http.HttpApi;
import com.android.daqsoft.large.line.tube.http.HttpApiService;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.login.LoginActivity;
import com.android.daqsoft.large.line.tube.login.entity.ProjectAreaEntity;
import com.example.tomasyb.baselib.base.BaseApplication;
import com.example.tomasyb.baselib.net.Api;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.StatusBarCompat;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 地区选择
 */
public class ChooseProjectAreaActivity extends AppCompatActivity{

    @BindView(R.id.choose_area_close)
    ImageView chooseAreaClose;
    @BindView(R.id.tv_project_area)
    TextView tvProjectArea;

    /**
     * Holds names in the same order as projectAreaList, so a popup position indexes both lists.
     */
    List<String> areaList = new ArrayList<>();
    List<ProjectAreaEntity> projectAreaList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.b_main_white));
        setContentView(R.layout.activity_choose_project_area);
        ButterKnife.bind(this);
        // Registers this screen as the application's current activity.
        BaseApplication.getInstance().activity = this;
        getProjectArea();
    }

    @OnClick({R.id.choose_area_close, R.id.tv_project_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choose_area_close:
                finish();
                break;
            case R.id.tv_project_area:
                WindowUtils.ListChooseWindowS(tvProjectArea, areaList, false, new WindowUtils.WindowBack() {
                    @Override
                    public void windowBack(int position) {
                        // The window's position indexes areaList, which was built from
                        // projectAreaList in one loop, so the same index picks the matching entry.
                        if (ObjectUtils.isNotEmpty(projectAreaList) && projectAreaList.size() > 0) {
                            tvProjectArea.setText(projectAreaList.get(position).getNAME());
                            URLConstants.BASE_URL = "http://" + projectAreaList.get(position).getIP();
                            URLConstants.BASE_URL = ObjectUtils.isNotEmpty(projectAreaList.get(position).getPORT()) ?
                                    URLConstants.BASE_URL + ":" + projectAreaList.get(position).getPORT() :
                                    URLConstants.BASE_URL;
                            // Rebuilds the shared API service from the new BASE_URL; it must come
                            // after the URL update or requests keep the old host.
                            RetrofitHelper.httpApiService = Api.getApiService(HttpApiService.class,
                                    URLConstants.BASE_URL, HttpApiService.REQUESTMAP);
                            Intent intent = new Intent(ChooseProjectAreaActivity.this, LoginActivity.class);
                            // Request code 1 is the one onActivityResult checks.
                            startActivityForResult(intent, 1);
                        }
                    }
                });
                break;
        }
    }

    public void getProjectArea() {
        HttpApi.getProjectArea(this, new HttpApi.DataBack() {
            @Override
            public void DataSuccessBack(String result) {
                LogUtils.e("" + result);
                try {
                    JSONObject object = new JSONObject(result);
                    // Only status "success" is parsed; any other status shows the failure toast
                    // and leaves the lists unchanged.
                    if ("success".equals(object.getString("status"))) {
                        Gson gson = new Gson();
                        // The "projects" field is a JSON array string that Gson turns into
                        // entities through the TypeToken, replacing the whole list.
                        projectAreaList = gson.fromJson(object.getString("projects"),
                                new TypeToken<List<ProjectAreaEntity>>() {}.getType());
                        if (ObjectUtils.isNotEmpty(projectAreaList) && projectAreaList.size() > 0) {
                            // Clears old names so a repeat fetch doesn't duplicate popup entries.
                            areaList.clear();
                            // With one area the same URL and service setup as the click path runs
                            // at once, and this screen closes without showing a choice.
                            if (projectAreaList.size() == 1) {
                                URLConstants.BASE_URL = "http://" + projectAreaList.get(0).getIP();
                                URLConstants.BASE_URL = ObjectUtils.isNotEmpty(projectAreaList.get(0).getPORT()) ?
                                        URLConstants.BASE_URL + ":" + projectAreaList.get(0).getPORT() :
                                        URLConstants.BASE_URL;
                                RetrofitHelper.httpApiService = Api.getApiService(HttpApiService.class,
                                        URLConstants.BASE_URL, HttpApiService.REQUESTMAP);
                                Intent intent = new Intent(ChooseProjectAreaActivity.this, LoginActivity.class);
                                startActivityForResult(intent, 1);
                                finish();
                            }
                            for (ProjectAreaEntity areaEntity : projectAreaList) {
                                areaList.add(areaEntity.getNAME());
                            }
                        }
                    } else {
                        ToastUtils.showShortCenter("获取项目归属地失败，请稍后重试");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShortCenter("获取项目归属地失败，请稍后重试");
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 1 closes the screen; any other result leaves it
        // open so another area can be chosen.
        switch (requestCode) {
            case 1:
                switch (resultCode){
                    case 1:
                        finish();
                        break;
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
