/*
 * Shows the signed-in user's profile and questionnaire counts, and routes taps to the list,
 * settings, logout and area-unbinding screens. On every resume it sends two network requests plus
 * a local count. The role request writes user fields into shared preferences and then posts
 * message 1, so the handler redraws the name, gender and phone labels from those stored values.
 * The count request writes its numbers straight into the count labels. The keys "name", "gender"
 * and "phone" are the shared state between initView, getUserRoleInfo and the handler.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.area.ChooseProjectAreaActivity;
import com.android.daqsoft.large.line.tube.common.URLConstants;
import com.android.daqsoft.large.line.tube.common.WindowUtils;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.login.LoginActivity;
import com.android.daqsoft.large.line.tube.login.entity.UserRoleEntity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.db.DBUtils;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.back.BackListActivity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.CountQuestionEntity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.save.SaveListActivity;
import com.example.tomasyb.baselib.base.AppManager;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

public class QuestionMineActivity extends BaseActivity {

    @BindView(R.id.question_mine_img)
    ImageView questionMineImg;
    @BindView(R.id.question_mine_name)
    TextView questionMineName;
    @BindView(R.id.question_mine_edit)
    TextView questionMineEdit;
    @BindView(R.id.question_mine_sex)
    TextView questionMineSex;
    @BindView(R.id.mine_phone_count)
    TextView minePhoneCount;
    @BindView(R.id.mine_audit_count)
    TextView mineAuditCount;
    @BindView(R.id.mine_back_count)
    TextView mineBackCount;
    @BindView(R.id.mine_error_count)
    TextView mineErrorCount;
    @BindView(R.id.mine_finish_count)
    TextView mineFinishCount;
    @BindView(R.id.mine_pass_count)
    TextView minePassCount;
    /**
     * Created with the activity, so messages posted from network callbacks reach this instance
     * through the handler's weak reference.
     */
    Handler handler = new MyHandler(this);
    @BindView(R.id.question_mine_sex_icon)
    ImageView questionMineSexIcon;
    @BindView(R.id.mine_save_count)
    TextView mineSaveCount;
    @BindView(R.id.mine_finish)
    LinearLayout mineFinish;
    @BindView(R.id.mine_audit)
    LinearLayout mineAudit;
    @BindView(R.id.mine_back)
    LinearLayout mineBack;
    @BindView(R.id.mine_error)
    LinearLayout mineError;
    @BindView(R.id.mine_pass)
    LinearLayout minePass;
    @BindView(R.id.mine_save)
    LinearLayout mineSave;
    @BindView(R.id.mine_setting)
    LinearLayout mineSetting;
    @BindView(R.id.mine_phone)
    LinearLayout minePhone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_mine;
    }

    @Override
    public void initView() {
        // Shows the values cached from the last role request right away; the request made in
        // onResume replaces them once it returns.
        questionMineName.setText(SPUtils.getInstance().getString("name"));
        questionMineSex.setText(SPUtils.getInstance().getString("gender"));
        minePhoneCount.setText(SPUtils.getInstance().getString("phone"));
        // An empty or absent gender hides the icon. Each of the two known values picks its own
        // image. Any other non-empty value leaves the icon visible with the image the layout gave
        // it.
        if (ObjectUtils.isNotEmpty(SPUtils.getInstance().getString("gender"))) {
            questionMineSexIcon.setVisibility(View.VISIBLE);
            if ("男".equals(SPUtils.getInstance().getString("gender"))) {
                questionMineSexIcon.setImageResource(R.mipmap.dcy_zh_girl);
            } else if ("女".equals(SPUtils.getInstance().getString("gender"))) {
                questionMineSexIcon.setImageResource(R.mipmap.dcy_zh_boy);
            }
        } else {
            questionMineSexIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Nothing is stored unless the response code is 0 and at least one role is present. Any other
     * reply leaves the cached profile and the shown labels untouched.
     */
    public void getUserRoleInfo() {
        RetrofitHelper.getApiService().getUserRoleMenu()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<UserRoleEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<UserRoleEntity> response) {
                        if (response.getCode()
                                == 0) {
                            if (ObjectUtils.isNotEmpty(response.getData()) && ObjectUtils.isNotEmpty(response.getData()
                                    .getRoles()) && response.getData().getRoles().size() > 0) {
                                // Only the first role's code is kept, even when the user has
                                // several roles.
                                UserRoleEntity.RolesBean rolesBean = response.getData().getRoles().get(0);
                                SPUtils.getInstance().put("code", rolesBean.getCode());
                                UserRoleEntity.User user = response.getData().getUser();
                                // Concatenating with "" turns a null name, id or phone into the
                                // text "null", which is then stored and shown as is.
                                SPUtils.getInstance().put("name", user.getName() + "");
                                SPUtils.getInstance().put("account", user.getAccount());
                                SPUtils.getInstance().put("id", user.getId() + "");
                                SPUtils.getInstance().put("gender", user.getGender());
                                SPUtils.getInstance().put("phone", user.getPhone() + "");
                                SPUtils.getInstance().put("position", user.getPosition());
                                SPUtils.getInstance().put("department", user.getDepartment());
                                SPUtils.getInstance().put("idNo", user.getIdNo());
                                // The labels are redrawn through the handler rather than here, so
                                // initView and the handler share one display path that reads from
                                // preferences.
                                handler.sendEmptyMessage(1);
                            }
                        }
                    }
                });
    }

    /**
     * The progress dialog opens before the request and is dismissed in the success branch for any
     * response code. The error branch is passed to the inherited handleError.
     */
    public void getData() {
        ProgressUtils.showProgress(this);
        RetrofitHelper.getApiService().getCountQuestionnaire()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    ProgressUtils.dismissProgress();
                    if (response.getCode() == 0) {
                        // A non-zero code or empty data leaves the previous counts on screen.
                        if (ObjectUtils.isNotEmpty(response.getData())) {
                            CountQuestionEntity data = response.getData();
                            // Server fields map to labels: submit to finished, retreat to
                            // returned, abolish to error, audited to passed, and notsubmit to the
                            // audit count.
                            mineFinishCount.setText(data.getSubmit() + "");
                            mineBackCount.setText(data.getRetreat() + "");
                            mineErrorCount.setText(data.getAbolish() + "");
                            minePassCount.setText(data.getAudited() + "");
                            mineAuditCount.setText(data.getNotsubmit() + "");
                        }
                    }
                }, throwable -> {
                    handleError(throwable);
                });
    }


    /**
     * One handler serves every listed tap target and branches on the view id.
     */
    @OnClick({R.id.manager_mine_project_address, R.id.mine_finish, R.id.mine_audit, R.id.mine_back, R.id.mine_error,
            R.id.mine_pass, R.id.question_mine_back, R.id.mine_save, R.id.question_mine_exit, R.id.mine_setting,
            R.id.question_mine_edit, R.id.mine_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.question_mine_back:
                finish();
                break;
            case R.id.question_mine_exit:
                WindowUtils.kindlyReminderWindow(this, "退出登录", "是否确定退出登录？", new WindowUtils.WindowBack() {
                    @Override
                    public void windowBack(int i) {
                        // Only a callback value of 0 logs out; any other value leaves the session
                        // as it is.
                        if (i == 0) {
                            // Blanking the stored account and password leaves no saved credentials
                            // for the login screen to reuse.
                            SPUtils.getInstance().put("account", "");
                            SPUtils.getInstance().put("pwd", "");
                            // The login screen is started before the activity stack is cleared, so
                            // the app still has a screen to show after every open activity
                            // finishes.
                            ActivityUtils.startActivity(LoginActivity.class);
                            AppManager.getAppManager().finishAllActivity();
                            finish();
                        }
                    }
                });
                break;
            case R.id.question_mine_edit:
                ActivityUtils.startActivity(QestionMineInfoActivity.class);
                break;
            // SurveyListActivity gets type 0 from the finished entry, 1 from the audit entry and 2
            // from the passed entry.
            case R.id.mine_finish:
                Bundle bundleFinish = new Bundle();
                bundleFinish.putInt("type", 0);
                ActivityUtils.startActivity(SurveyListActivity.class, bundleFinish);
                break;
            case R.id.mine_audit:
                Bundle bundleAudit = new Bundle();
                bundleAudit.putInt("type", 1);
                ActivityUtils.startActivity(SurveyListActivity.class, bundleAudit);
                break;
            // BackListActivity gets type 0 from the returned entry and 1 from the error entry.
            case R.id.mine_back:
                Bundle bundleBack = new Bundle();
                bundleBack.putInt("type", 0);
                ActivityUtils.startActivity(BackListActivity.class, bundleBack);
                break;
            case R.id.mine_error:
                Bundle bundleError = new Bundle();
                bundleError.putInt("type", 1);
                ActivityUtils.startActivity(BackListActivity.class, bundleError);
                break;
            case R.id.mine_pass:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                ActivityUtils.startActivity(SurveyListActivity.class, bundle);
                break;
            case R.id.mine_phone:
                ActivityUtils.startActivity(BindPhoneActivity.class);
                break;
            case R.id.mine_save:
                ActivityUtils.startActivity(SaveListActivity.class);
                break;
            case R.id.mine_setting:
                ActivityUtils.startActivity(PwdSettingActivity.class);
                break;
            case R.id.manager_mine_project_address:
                WindowUtils.kindlyReminderWindow(this, "解绑归属地", "解绑后需要重新绑定项目归属地，\n是否确定解绑归属地？", new WindowUtils.WindowBack() {
                    @Override
                    public void windowBack(int i) {
                        if (i == 0) {
                            // On confirmation the unbinding itself runs through handler message 0.
                            handler.sendEmptyMessage(0);

                        }
                    }
                });
                break;
        }
    }

    @Override
    protected void onResume() {
        // Counts are fetched again on every resume, so numbers change after the user returns from
        // a list screen.
        super.onResume();
        getUserRoleInfo();
        getData();
        // The saved count comes from rows in the local sys_temp_answer table, not from the server.
        mineSaveCount.setText("" + DBUtils.findCount("sys_temp_answer"));
    }

    /**
     * what 0: unbind the project area and restart area selection; what 1: refresh the shown user info.
     */
    private static class MyHandler extends Handler {
        /**
         * A weak reference keeps pending messages from holding the activity in memory after it is
         * destroyed.
         */
        private WeakReference<QuestionMineActivity> weakReference;

        private MyHandler(QuestionMineActivity questionMineActivity) {
            weakReference = new WeakReference<QuestionMineActivity>(questionMineActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            QuestionMineActivity questionMineActivity = weakReference.get();
            // Message 0 clears the stored base URL, the static BASE_URL and the token, opens area
            // selection, and then finishes every activity, including this one.
            if (msg.what == 0) {
                SPUtils.getInstance().put("baseUrl", "");
                URLConstants.BASE_URL = "";
                SPUtils.getInstance().put("token", "");
                ActivityUtils.startActivity(ChooseProjectAreaActivity.class);
                AppManager.getAppManager().finishAllActivity();
                questionMineActivity.finish();
            } else if (msg.what == 1) {

                // Repeats the display logic of initView, reading the values getUserRoleInfo has
                // just stored.
                questionMineActivity.questionMineName.setText(SPUtils.getInstance().getString("name"));
                questionMineActivity.questionMineSex.setText(SPUtils.getInstance().getString("gender"));
                questionMineActivity.minePhoneCount.setText(SPUtils.getInstance().getString("phone"));
                if (ObjectUtils.isNotEmpty(SPUtils.getInstance().getString("gender"))) {
                    questionMineActivity.questionMineSexIcon.setVisibility(View.VISIBLE);
                    if ("男".equals(SPUtils.getInstance().getString("gender"))) {
                        questionMineActivity.questionMineSexIcon.setImageResource(R.mipmap.dcy_zh_girl);
                    } else if ("女".equals(SPUtils.getInstance().getString("gender"))) {
                        questionMineActivity.questionMineSexIcon.setImageResource(R.mipmap.dcy_zh_boy);
                    }
                } else {
                    questionMineActivity.questionMineSexIcon.setVisibility(View.GONE);
                }
            }
        }
    }


}
