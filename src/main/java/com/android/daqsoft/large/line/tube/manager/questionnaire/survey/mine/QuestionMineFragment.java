/*
 * Shows the user's profile and questionnaire counts on a "mine" screen and routes taps to the
 * related screens. Views are filled first from values cached in SPUtils. On every resume the
 * fragment asks the server for the user's role record, stores it back into SPUtils and posts
 * message 1 to MyHandler, which redraws the profile from those stored values. The same resume
 * fetches per-status questionnaire counts from the server and reads the saved count from the local
 * database. Logging out or unbinding the project area clears stored values and restarts at login
 * or area selection.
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
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

public class QuestionMineFragment extends BaseFragment {
    @BindView(R.id.question_mine_img)
    ImageView questionMineImg;
    @BindView(R.id.question_mine_name)
    TextView questionMineName;
    @BindView(R.id.question_mine_sex)
    TextView questionMineSex;
    @BindView(R.id.question_mine_sex_icon)
    ImageView questionMineSexIcon;
    @BindView(R.id.question_mine_edit)
    TextView questionMineEdit;
    @BindView(R.id.mine_save_count)
    TextView mineSaveCount;
    @BindView(R.id.mine_save)
    LinearLayout mineSave;
    @BindView(R.id.mine_finish_count)
    TextView mineFinishCount;
    @BindView(R.id.mine_finish)
    LinearLayout mineFinish;
    @BindView(R.id.mine_audit_count)
    TextView mineAuditCount;
    @BindView(R.id.mine_audit)
    LinearLayout mineAudit;
    @BindView(R.id.mine_pass_count)
    TextView minePassCount;
    @BindView(R.id.mine_pass)
    LinearLayout minePass;
    @BindView(R.id.mine_back_count)
    TextView mineBackCount;
    @BindView(R.id.mine_back)
    LinearLayout mineBack;
    @BindView(R.id.mine_error_count)
    TextView mineErrorCount;
    @BindView(R.id.mine_error)
    LinearLayout mineError;
    @BindView(R.id.mine_phone_count)
    TextView minePhoneCount;
    @BindView(R.id.mine_phone)
    LinearLayout minePhone;
    @BindView(R.id.mine_setting)
    LinearLayout mineSetting;

    /**
     * Created with the fragment, so messages from the network callbacks and the dialogs run on the
     * looper of the thread that built it. MyHandler acts only on codes 0 and 1.
     */
    Handler handler = new MyHandler(this);

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_question_mine;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {

        // Fills the profile from SPUtils at once, so the last stored values show until
        // getUserRoleInfo's reply replaces them; MyHandler case 1 repeats this same logic.
        questionMineName.setText(SPUtils.getInstance().getString("name"));
        questionMineSex.setText(SPUtils.getInstance().getString("gender"));
        minePhoneCount.setText(SPUtils.getInstance().getString("phone"));
        // The icon is hidden when no gender is stored. For a stored value other than the two
        // compared strings, it stays visible with whatever image it already had.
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
     * Loads the current user's role and profile; nothing is stored or redrawn unless the code is 0
     * and the role list is non-empty. On success, the first role's code and the user's fields go
     * into SPUtils under fixed keys that initView and MyHandler read back.
     */
    public void getUserRoleInfo() {

        RetrofitHelper.getApiService().getUserRoleMenu()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new DefaultObserver<UserRoleEntity>() {

                            @Override
                            public void onSuccess(BaseResponse<UserRoleEntity> data) {
                                if (data.getCode() == 0
                                        && ObjectUtils.isNotEmpty(data.getData())
                                        && ObjectUtils.isNotEmpty(data.getData().getRoles())
                                        && data.getData().getRoles().size() > 0 ) {
                                    // Only the first role is kept; any later roles in the list are
                                    // ignored.
                                    UserRoleEntity.RolesBean rolesBean = data.getData().getRoles().get(0);
                                    SPUtils.getInstance().put("code",rolesBean.getCode());
                                    UserRoleEntity.User user  = data.getData().getUser();
                                    // Appending "" turns the value into text, and a null becomes
                                    // the string "null".
                                    SPUtils.getInstance().put("name",user.getName()+"");
                                    SPUtils.getInstance().put("account",user.getAccount());
                                    SPUtils.getInstance().put("id",user.getId()+"");
                                    SPUtils.getInstance().put("gender",user.getGender());
                                    SPUtils.getInstance().put("phone",user.getPhone()+"");
                                    SPUtils.getInstance().put("position",user.getPosition());
                                    SPUtils.getInstance().put("department",user.getDepartment());
                                    SPUtils.getInstance().put("idNo",user.getIdNo());
                                    // The views are not touched here; message 1 makes MyHandler
                                    // re-read the values just stored.
                                    handler.sendEmptyMessage(1);
                                }
                            }
                        });

    }

    /**
     * Requests the counts per questionnaire status and writes them into five count views.
     */
    public void getData(){
        // The progress indicator is shown here, hidden on success below and by handleError on
        // failure.
        ProgressUtils.showProgress(getActivity());
            RetrofitHelper.getApiService().getCountQuestionnaire()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(data -> {
                                ProgressUtils.dismissProgress();
                                // On a non-zero code or empty data the counts keep their previous
                                // text, but the progress indicator has already been dismissed just
                                // above.
                                if (data.getCode() == 0
                                        && ObjectUtils.isNotEmpty(data.getData())) {
                                    CountQuestionEntity countQuestionEntity = data.getData();
                                    // Server fields map to views as follows: submit to finish,
                                    // retreat to back, abolish to error, audited to pass, and
                                    // notsubmit to audit. For example, a submit of 5 shows as "5".
                                    mineFinishCount.setText(countQuestionEntity.getSubmit() + "");
                                    mineBackCount.setText(countQuestionEntity.getRetreat() + "");
                                    mineErrorCount.setText(countQuestionEntity.getAbolish() + "");
                                    minePassCount.setText(countQuestionEntity.getAudited() + "");
                                    mineAuditCount.setText(countQuestionEntity.getNotsubmit() + "");
                                }
                    }, this::handleError);

    }

    @OnClick({R.id.question_mine_back, R.id.question_mine_edit, R.id.mine_save, R.id.mine_finish,
            R.id.mine_audit, R.id.mine_pass, R.id.mine_back, R.id.mine_error, R.id.mine_phone, R.id.mine_setting, R.id.question_mine_exit,R.id.manager_mine_project_address})
    public void onViewClicked(View view) {
        // A fresh Bundle is made per click, and only the list entries put a "type" into it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.question_mine_back:
                getActivity().finish();
                break;
            case R.id.question_mine_edit:
                ActivityUtils.startActivity(QestionMineInfoActivity.class);
                break;
            case R.id.question_mine_exit:
                // The callback's type of 0 counts as confirmation; any other value leaves the
                // stored login untouched.
                WindowUtils.kindlyReminderWindow(getActivity(), "退出登录", "是否确定退出登录？", new WindowUtils.WindowBack() {
                    @Override
                    public void windowBack(int type) {
                        if (type == 0) {
                            // The stored account and password are overwritten with empty text and
                            // the login screen is started. Then every activity tracked by
                            // AppManager is finished, and finally the host activity.
                            SPUtils.getInstance().put("account", "");
                            SPUtils.getInstance().put("pwd", "");
                            ActivityUtils.startActivity(LoginActivity.class);
                            AppManager.getAppManager().finishAllActivity();
                            getActivity().finish();
                        }
                    }
                });
                break;
            case R.id.mine_save:
                ActivityUtils.startActivity(SaveListActivity.class);
                break;
            case R.id.mine_finish:
                // The same list screen is reused with a "type" extra: 0 from mine_finish, 1 from
                // mine_audit, 2 from mine_pass. BackListActivity below gets 0 from mine_back and 1
                // from mine_error.
                bundle.putInt("type", 0);
                ActivityUtils.startActivity(SurveyListActivity.class, bundle);
                break;
            case R.id.mine_audit:
                bundle.putInt("type", 1);
                ActivityUtils.startActivity(SurveyListActivity.class, bundle);
                break;
            case R.id.mine_pass:
                bundle.putInt("type", 2);
                ActivityUtils.startActivity(SurveyListActivity.class, bundle);
                break;
            case R.id.mine_back:
                bundle.putInt("type", 0);
                ActivityUtils.startActivity(BackListActivity.class, bundle);
                break;
            case R.id.mine_error:
                bundle.putInt("type", 1);
                ActivityUtils.startActivity(BackListActivity.class, bundle);
                break;
            case R.id.mine_phone:
                ActivityUtils.startActivity(BindPhoneActivity.class);
                break;
            case R.id.mine_setting:
                ActivityUtils.startActivity(PwdSettingActivity.class);
                break;
            case R.id.manager_mine_project_address:
                WindowUtils.kindlyReminderWindow(getActivity(), "解绑归属地", "解绑后需要重新绑定项目归属地，\n是否确定解绑归属地？", new WindowUtils.WindowBack() {
                    @Override
                    public void windowBack(int type) {
                        if (type == 0) {
                            // Confirmation only posts message 0; the clearing and restart run in
                            // MyHandler.
                            handler.sendEmptyMessage(0);
                        }
                    }
                });
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Both network requests start on every resume, so returning from a child screen refreshes
        // the profile and the counts.
        getUserRoleInfo();
        getData();//统计统计
        // The saved count comes from the local database through DBUtils.findCount on
        // sys_temp_answer, not from the server. It is set even when getData's request fails.
        mineSaveCount.setText(DBUtils.findCount("sys_temp_answer") + "");
    }

    /**
     * Runs the two UI actions the fragment posts: 0 resets the project area and 1 redraws the
     * profile from SPUtils.
     */
    private static class MyHandler extends Handler {
        private WeakReference<QuestionMineFragment> weakReference;// 使用弱引用避免Handler泄露

        private MyHandler(QuestionMineFragment activity) {
            this.weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            QuestionMineFragment activity = weakReference.get();
            if (msg.what == 0) {
                // Both the stored base URL and the in-memory URLConstants.BASE_URL are emptied,
                // together with the token. Then area selection is started and every tracked
                // activity plus the host activity is finished.
                SPUtils.getInstance().put("baseUrl", "");
                URLConstants.BASE_URL = "";
                SPUtils.getInstance().put("token","");//清除token
                ActivityUtils.startActivity(ChooseProjectAreaActivity.class);
                AppManager.getAppManager().finishAllActivity();
                activity.getActivity().finish();
            } else if (msg.what == 1) {
                // Same steps as initView, reading the values that getUserRoleInfo has just stored.
                activity.questionMineName.setText(SPUtils.getInstance().getString("name"));
                activity.questionMineSex.setText(SPUtils.getInstance().getString("gender"));
                activity.minePhoneCount.setText(SPUtils.getInstance().getString("phone"));
                if (ObjectUtils.isNotEmpty(SPUtils.getInstance().getString("gender"))) {
                    activity.questionMineSexIcon.setVisibility(View.VISIBLE);
                    if ("男".equals(SPUtils.getInstance().getString("gender"))) {
                        activity.questionMineSexIcon.setImageResource(R.mipmap.dcy_zh_girl);
                    } else if ("女".equals(SPUtils.getInstance().getString("gender"))) {
                        activity.questionMineSexIcon.setImageResource(R.mipmap.dcy_zh_boy);
                    }
                } else {
                    activity.questionMineSexIcon.setVisibility(View.GONE);
                }
            }
        }

    }
}
