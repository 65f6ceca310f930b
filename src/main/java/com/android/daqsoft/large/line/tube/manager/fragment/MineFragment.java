/*
 * Shows the signed-in user's profile page and, depending on the role code stored under
 * "userTypeCode", reveals enforcement counters, guide counters and ratings, or a
 * compliance-information entry. Profile fields are read from SPUtils in initView, and read again
 * through MyHandler after getUserRoleInfo has rewritten them from the server. refreshData sets
 * which role sections are visible and starts the count requests, and each request turns the swipe
 * spinner on and later off. refreshData runs from initView, onVisible and onRefresh. onViewClicked
 * sends taps to other screens, or to confirmation windows that clear stored session values and
 * restart at login or at area selection.
 */
package com.android.daqsoft.large.line.tube.manager.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.area.ChooseProjectAreaActivity;
import com.android.daqsoft.large.line.tube.common.URLConstants;
import com.android.daqsoft.large.line.tube.common.WindowUtils;
import com.android.daqsoft.large.line.tube.enforce.EnforceComplaintActivity;
import com.android.daqsoft.large.line.tube.enforce.EnforceGuideReportActivity;
import com.android.daqsoft.large.line.tube.enforce.EnforceMineActivity;
import com.android.daqsoft.large.line.tube.enforce.EnforceMineCreateActivity;
import com.android.daqsoft.large.line.tube.enforce.entity.TeamLawMineCountEntity;
import com.android.daqsoft.large.line.tube.guide.AgencyEnforceActivity;
import com.android.daqsoft.large.line.tube.guide.AgencyEnforceMisLeadingActivity;
import com.android.daqsoft.large.line.tube.guide.GuideCommentActivity;
import com.android.daqsoft.large.line.tube.guide.GuideComplaintActivity;
import com.android.daqsoft.large.line.tube.guide.GuideEmergencyActivity;
import com.android.daqsoft.large.line.tube.guide.GuideReportActivity;
import com.android.daqsoft.large.line.tube.guide.entity.GuideMineInfoCountEntity;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.login.LoginActivity;
import com.android.daqsoft.large.line.tube.login.entity.UserRoleEntity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.mine.BindPhoneActivity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.mine.PwdSettingActivity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.mine.QestionMineInfoActivity;
import com.android.daqsoft.large.line.tube.resource.hotel.HotelDetailActivity;
import com.android.daqsoft.large.line.tube.resource.scenic.ScenicDetailActivity;
import com.android.daqsoft.large.line.tube.resource.travelagency.activity.AgencyDetailActivity;
import com.example.tomasyb.baselib.base.AppManager;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.AppUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

/**
 * 我的页面，有的角色会带有 执法我的信息
 */
public class MineFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.question_mine_img)
    ImageView questionMineImg;
    @BindView(R.id.question_mine_name)
    TextView questionMineName;
    @BindView(R.id.question_mine_sex_icon)
    ImageView questionMineSexIcon;
    @BindView(R.id.question_mine_sex)
    TextView questionMineSex;
    @BindView(R.id.question_mine_edit)
    TextView questionMineEdit;
    @BindView(R.id.question_mine_exit)
    TextView questionMineExit;
    @BindView(R.id.question_mine_back)
    ImageView questionMineBack;
    /**
     * Holds the ButterKnife binding made in onCreateView. onDestroyView releases it through this
     * field.
     */
    Unbinder unbinder1;


    @BindView(R.id.manager_mine_pwd)
    LinearLayout managerMinePwd;
    @BindView(R.id.manager_mine_address)
    TextView managerMineAddress;
    @BindView(R.id.manger_mine_phone)
    TextView mangerMinePhone;
    @BindView(R.id.manger_mine_bind_phone)
    LinearLayout mangerMineBindPhone;
    @BindView(R.id.manager_mine_enforce)
    LinearLayout managerMineEnforce;
    @BindView(R.id.manager_mine_guide)
    LinearLayout managerMineGuide;
    @BindView(R.id.mine_guide_info)
    LinearLayout mineGuideInfo;
    @BindView(R.id.manager_mine_tour)
    LinearLayout managerMineTour;
    @BindView(R.id.manger_mine_tour_count)
    TextView mangerMineTourCount;
    /**
     * Role code copied from SPUtils in initView. refreshData, onRefresh and goToComplyDetail all
     * call methods on it, so initView must have run first. getUserRoleInfo does not rewrite it, so
     * it keeps the value read at startup.
     */
    String userType;
    @BindView(R.id.manager_mine_comply_information)
    LinearLayout llComplyInformation;
    @BindView(R.id.swipe_mine)
    SwipeRefreshLayout swipeMine;
    /**
     * Carries message 1 from getUserRoleInfo's callback to the main thread, so the profile header
     * is redrawn from the freshly stored values. onDestroyView empties its queue.
     */
    public Handler handler = new MyHandler(this);

    /**
     * Static so it holds no implicit reference to the fragment. The fragment is reached only
     * through the weak reference.
     */
    private static class MyHandler extends Handler {

        private WeakReference<MineFragment> weakReference;

        private MyHandler(MineFragment fragment) {
            weakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MineFragment fragment = weakReference.get();
            // Only what == 1 is handled. It repeats the header setup in initView, rereading name,
            // gender and phone from SPUtils.
            if (msg.what == 1) {
                fragment.questionMineName.setText(SPUtils.getInstance().getString("name"));
                fragment.questionMineSex.setText(SPUtils.getInstance().getString("gender"));
                // The phone is shown only when it has at least 7 characters. The first three
                // characters and everything from index 7 on are kept, with four asterisks between
                // them. So 12345678901 becomes 123****8901, and a 7-character value keeps only its
                // first three. A shorter value leaves the previous text unchanged.
                if (ObjectUtils.isNotEmpty(SPUtils.getInstance().getString("phone")) && SPUtils.getInstance().getString("phone").length() >= 7) {
                    fragment.mangerMinePhone.setText(SPUtils.getInstance().getString("phone").substring(0, 3) + "****" + SPUtils.getInstance().getString("phone").substring(7, SPUtils.getInstance().getString("phone").length()));
                }
                // An empty gender hides the icon. A non-empty one shows it, and only the two
                // listed values set an image, so any other value keeps whatever image was last
                // set.
                if (ObjectUtils.isNotEmpty(SPUtils.getInstance().getString("gender"))) {
                    fragment.questionMineSexIcon.setVisibility(View.VISIBLE);
                    if ("男".equals(SPUtils.getInstance().getString("gender"))) {
                        fragment.questionMineSexIcon.setImageResource(R.mipmap.dcy_zh_girl);
                    } else if ("女".equals(SPUtils.getInstance().getString("gender"))) {
                        fragment.questionMineSexIcon.setImageResource(R.mipmap.dcy_zh_boy);
                    }
                } else {
                    fragment.questionMineSexIcon.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Reads the role code, wires pull-to-refresh and fills the header from SPUtils. It then calls
     * refreshData, so role sections and counts are set up on first display.
     */
    @Override
    protected void initView() {
        userType = SPUtils.getInstance().getString("userTypeCode");
        swipeMine.setOnRefreshListener(this);

        //个人信息的子view赋值
        questionMineName.setText(SPUtils.getInstance().getString("name"));
        questionMineSex.setText(SPUtils.getInstance().getString("gender"));
        // Same masking rule as in MyHandler: an 11-digit value such as 12345678901 shows as
        // 123****8901.
        if (ObjectUtils.isNotEmpty(SPUtils.getInstance().getString("phone")) && SPUtils.getInstance().getString("phone").length() >= 7) {
            mangerMinePhone.setText(SPUtils.getInstance().getString("phone").substring(0, 3) + "****" + SPUtils.getInstance().getString("phone").substring(7, SPUtils.getInstance().getString("phone").length()));
        }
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

        // The project-area unbinding entry is visible only when AppUtils.isAppDebug reports a
        // debuggable build.
        if (AppUtils.isAppDebug()) {
            managerMineProjectAddress.setVisibility(View.VISIBLE);
        } else {
            managerMineProjectAddress.setVisibility(View.GONE);
        }
        refreshData();
    }


    /**
     * Each role check sets its own section both visible and gone, so calling this again from
     * onVisible or onRefresh leaves the views consistent. ZFRY and DY each show one section and
     * start its count request, so at most one request runs per call. LXS, JD and JQ only reveal
     * the compliance-information entry.
     */
    public void refreshData() {
        if (userType.equals("ZFRY")) {
            managerMineEnforce.setVisibility(View.VISIBLE);
            getTeamLawMineCount();
        } else {
            managerMineEnforce.setVisibility(View.GONE);
        }

        // DY shows two layouts at once: the guide counters and the rating block.
        if (userType.equals("DY")) {
            managerMineGuide.setVisibility(View.VISIBLE);
            mineGuideInfo.setVisibility(View.VISIBLE);
            getGuideMineCount();
        } else {
            managerMineGuide.setVisibility(View.GONE);
            mineGuideInfo.setVisibility(View.GONE);
        }
        if (userType.equals("LXS") || userType.equals("JD") || userType.equals("JQ")) {
            llComplyInformation.setVisibility(View.VISIBLE);
        } else {
            llComplyInformation.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_manager_mine;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Dispatches on the tapped view's id. Most cases just open an activity, some with extras for
     * the target screen.
     */
    @OnClick({R.id.manager_mine_comply_information, R.id.manager_mine_enforce_guide_deviation_route_ll, R.id.manager_mine_enforce_guide_emergency_ll, R.id.manager_mine_enforce_guide_history_ll, R.id.manager_mine_enforce_guide_practice_record_ll, R.id.manager_mine_enforce_guide_report_ll, R.id.manager_mine_guide_complaint_ll, R.id.manager_mine_guide_enforce_ll, R.id.manager_mine_guide_report_ll, R.id.manager_mine_enforce_complaint_ll, R.id.manger_mine_enforce_mine_create_ll, R.id.manger_mine_enforce_mine_ll, R.id.mine_guide_comment_all, R.id.mine_guide_comment_good, R.id.mine_guide_comment_middling, R.id.mine_guide_comment_bad, R.id.manager_mine_pwd, R.id.manager_mine_tour, R.id.manger_mine_bind_phone, R.id.manager_mine_project_address, R.id.question_mine_edit, R.id.question_mine_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.manager_mine_comply_information:
                goToComplyDetail();
                break;
            case R.id.manager_mine_enforce_guide_deviation_route_ll://向导违规
                // The bundle declared here is reused by later cases. In Java a variable declared
                // in one case is in scope for the rest of the switch, which is why those cases
                // assign it instead of declaring it.
                Bundle bundle = new Bundle();
                // pageType 1 is the only extra passed to this screen.
                bundle.putInt("pageType", 1);
                ActivityUtils.startActivity(AgencyEnforceMisLeadingActivity.class, bundle);
                break;
            case R.id.manager_mine_enforce_guide_emergency_ll://应急上报
                ActivityUtils.startActivity(GuideEmergencyActivity.class);
                break;
            case R.id.manager_mine_enforce_guide_report_ll://事件上报
                ActivityUtils.startActivity(EnforceGuideReportActivity.class);
                break;
            case R.id.manager_mine_guide_complaint_ll://投诉建议
                ActivityUtils.startActivity(GuideComplaintActivity.class);
                break;
            case R.id.manager_mine_guide_enforce_ll://导游执法
                ActivityUtils.startActivity(AgencyEnforceActivity.class, new Bundle());
                break;

            case R.id.manager_mine_guide_report_ll://导游上报
                bundle = new Bundle();
                // type 2 is the only extra passed to the guide report screen.
                bundle.putInt("type", 2);
                ActivityUtils.startActivity(GuideReportActivity.class, bundle);
                break;
            // Confirming clears the saved baseUrl, the static BASE_URL and the token before
            // reopening area selection. The next session therefore starts with no project server
            // and no token.
            case R.id.manager_mine_project_address:
                //项目地址
                WindowUtils.kindlyReminderWindow(getActivity(), "解绑归属地", "解绑后需要重新绑定项目归属地，\n是否确定解绑归属地？", new WindowUtils.WindowBack() {
                    @Override
                    public void windowBack(int which) {
                        // Only which == 0 acts; any other value leaves every stored setting as it
                        // was.
                        if (which == 0) {
                            SPUtils.getInstance().put("baseUrl", "");
                            URLConstants.BASE_URL = "";
                            SPUtils.getInstance().put("token", "");
                            // Order matters: the next screen is requested first, then the tracked
                            // activities and the host activity are finished.
                            ActivityUtils.startActivity(ChooseProjectAreaActivity.class);
                            AppManager.getAppManager().finishAllActivity();
                            getActivity().finish();
                        }
                    }
                });
                break;
            case R.id.manager_mine_pwd://密码
                ActivityUtils.startActivity(PwdSettingActivity.class);
                break;
            case R.id.manger_mine_bind_phone://绑定手机
                ActivityUtils.startActivity(BindPhoneActivity.class);
                break;

            case R.id.manager_mine_enforce_complaint_ll:
                ActivityUtils.startActivity(EnforceComplaintActivity.class);
                break;
            case R.id.manger_mine_enforce_mine_create_ll:
                ActivityUtils.startActivity(EnforceMineCreateActivity.class);
                break;
            case R.id.manger_mine_enforce_mine_ll:
                ActivityUtils.startActivity(EnforceMineActivity.class);
                break;
            case R.id.mine_guide_comment_all:
                bundle = new Bundle();
                // The all-comments row passes an empty grade.
                bundle.putString("grade", "");
                ActivityUtils.startActivity(GuideCommentActivity.class, bundle);
                break;
            case R.id.question_mine_edit://修改个人信息
                ActivityUtils.startActivity(QestionMineInfoActivity.class);
                break;
            case R.id.question_mine_exit://退出登录
                WindowUtils.kindlyReminderWindow(getActivity(), "退出登录", "是否确定退出登录？", new WindowUtils.WindowBack() {
                    @Override
                    public void windowBack(int which) {
                        // Logging out clears only the stored account and password. Unlike the
                        // area-unbinding path, it keeps token and baseUrl.
                        if (which == 0) {
                            SPUtils.getInstance().put("account", "");
                            SPUtils.getInstance().put("pwd", "");
                            ActivityUtils.startActivity(LoginActivity.class);
                            AppManager.getAppManager().finishAllActivity();
                            getActivity().finish();
                        }
                    }
                });
                break;

        }
    }

    /**
     * Chooses the detail screen by role. JD opens the hotel detail with no extras, and JQ opens
     * the scenic detail with an empty bundle. LXS first loads the agency record so its id can be
     * passed along. Other roles do nothing, which matches refreshData hiding the entry for them.
     */
    private void goToComplyDetail() {
        Bundle bundle = new Bundle();
        switch (userType) {
            case "JD":
                ActivityUtils.startActivity(HotelDetailActivity.class);
                break;
            case "JQ":
                ActivityUtils.startActivity(ScenicDetailActivity.class, bundle);
                break;
            case "LXS":
                // The request is cut off at DESTROY. On success it dismisses the progress dialog,
                // and it opens the agency screen only when data is present, passing resourceCode
                // and the travel id. Errors go to handleError.
                RetrofitHelper.getApiService()
                        .getAgencyBaseInformation("", SPUtils.getInstance().getString("resourceCode"))
                        .compose(bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            ProgressUtils.dismissProgress();
                            if (response.getData() != null) {
                                bundle.putString("resourceCode", SPUtils.getInstance().getString("resourceCode"));
                                // String.valueOf passes the id as text, so 42 is sent as "42".
                                bundle.putString("id", String.valueOf(response.getData().getTravel().getId()));
                                ActivityUtils.startActivity(AgencyDetailActivity.class, bundle);
                            }
                        }, e -> this.handleError(e));
                break;
        }
    }

    /**
     * Reapplies role visibility and reloads the counts each time the fragment becomes visible, so
     * counts changed on other screens show on return.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        refreshData();
    }

    /**
     * Enforcement counters, written by getTeamLawMineCount.
     */
    @BindView(R.id.manager_mine_enforce_complaint)
    TextView managerMineEnforceComplaint;
    @BindView(R.id.manger_mine_enforce_mine)
    TextView mangerMineEnforceMine;
    @BindView(R.id.manger_mine_enforce_mine_create)
    TextView mangerMineEnforceMineCreate;
    /**
     * Shows the myHandle count, marked as pending in the callback.
     */
    @BindView(R.id.manager_mine_enforce_guide_report)
    TextView managerMineEnforceGuideReport;

    //向导获取名下不一致路线
    @BindView(R.id.manager_mine_enforce_guide_deviation_route)
    TextView managerMineEnforceGuideDeviationRoute;

    //向导应急上报数
    @BindView(R.id.manager_mine_enforce_guide_emergency)
    TextView managerMineEnforceGuideEmergency;

    @BindView(R.id.manager_mine_enforce_guide_history)
    TextView managerMineEnforceGuideHistory;
    @BindView(R.id.manager_mine_enforce_guide_practice_record)
    TextView managerMineEnforceGuidePracticeRecord;

    //导游执法后按钮
    @BindView(R.id.manager_mine_guide_enforce)
    TextView managerMineGuideEnforce;
    //导游投诉数
    @BindView(R.id.manager_mine_guide_complaint)
    TextView managerMineGuideComplaint;
    //导游上报数
    @BindView(R.id.manager_mine_guide_report)
    TextView managerMineGuideReport;


    //投诉ll
    @BindView(R.id.manager_mine_enforce_complaint_ll)
    LinearLayout managerMineEnforceComplaintLl;
    @BindView(R.id.manger_mine_enforce_mine_ll)
    LinearLayout mangerMineEnforceMineLl;
    @BindView(R.id.manger_mine_enforce_mine_create_ll)
    LinearLayout mangerMineEnforceMineCreateLl;
    @BindView(R.id.manager_mine_enforce_guide_report_ll)
    LinearLayout managerMineEnforceGuideReportLl;

    //导游不一致路线
    @BindView(R.id.manager_mine_enforce_guide_deviation_route_ll)
    LinearLayout managerMineEnforceGuideDeviationRouteLl;

    //导游应急上报
    @BindView(R.id.manager_mine_enforce_guide_emergency_ll)
    LinearLayout managerMineEnforceGuideEmergencyLl;
    @BindView(R.id.manager_mine_enforce_guide_history_ll)
    LinearLayout managerMineEnforceGuideHistoryLl;
    @BindView(R.id.manager_mine_enforce_guide_practice_record_ll)
    LinearLayout managerMineEnforceGuidePracticeRecordLl;
    //导游执法按钮
    @BindView(R.id.manager_mine_guide_enforce_ll)
    LinearLayout managerMineGuideEnforceLl;
    //导游投诉建议
    @BindView(R.id.manager_mine_guide_complaint_ll)
    LinearLayout managerMineGuideComplaintLl;
    //导游上报
    @BindView(R.id.manager_mine_guide_report_ll)
    LinearLayout managerMineGuideReportLl;


    //项目归属地布局
    @BindView(R.id.manager_mine_project_address)
    LinearLayout managerMineProjectAddress;


    /**
     * Rating block written by getGuideMineCount. It holds the score text, the stars and the four
     * comment tabs, with their counts in parentheses.
     */
    @BindView(R.id.mine_guide_score)
    TextView mineGuideScore;
    @BindView(R.id.mine_guide_score_rating)
    RatingBar mineGuideScoreRating;
    @BindView(R.id.mine_guide_comment_all)
    TextView mineGuideCommentAll;
    @BindView(R.id.mine_guide_comment_good)
    TextView mineGuideCommentGood;
    @BindView(R.id.mine_guide_comment_middling)
    TextView mineGuideCommentMiddling;
    @BindView(R.id.mine_guide_comment_bad)
    TextView mineGuideCommentBad;
    @BindView(R.id.guide_comment_no)
    TextView guideCommentNo;
    Unbinder unbinder;

    /**
     * Turns the spinner on, fetches the enforcement counts on an io thread and writes them on the
     * main thread. The subscription ends at DESTROY. Views change only when the code is 0 and the
     * data is non-empty; otherwise the previous numbers stay.
     */
    public void getTeamLawMineCount() {
        swipeMine.setRefreshing(true);
        RetrofitHelper.getApiService().getTeamLawMineCount()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<TeamLawMineCountEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<TeamLawMineCountEntity> response) {
                        if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getData())) {
                            TeamLawMineCountEntity teamLawMineCountEntity = response.getData();
                            // Each count is joined with an empty string to make text, so 5 becomes
                            // "5". An int passed straight to setText would be read as a string
                            // resource id.
                            managerMineEnforceGuideReport.setText(teamLawMineCountEntity.getMyHandle() + "");//待处理
                            mangerMineEnforceMine.setText(teamLawMineCountEntity.getMy() + "");//我的
                            mangerMineEnforceMineCreate.setText(teamLawMineCountEntity.getMyCreate() + "");//创建
                        }
                    }


                    @Override
                    public void onFinish() {
                        super.onFinish();
                        swipeMine.setRefreshing(false);
                    }
                });
    }

    /**
     * Same flow as getTeamLawMineCount, for the guide role. refreshData starts at most one of the
     * two, so only one request toggles the spinner per refresh.
     */
    public void getGuideMineCount() {
        swipeMine.setRefreshing(true);
        RetrofitHelper.getApiService().getGuideMineCount()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<GuideMineInfoCountEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<GuideMineInfoCountEntity> response) {
                        if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getData())) {
                            GuideMineInfoCountEntity teamLawMineCountEntity = response.getData();
                            managerMineGuideEnforce.setText(teamLawMineCountEntity.getLawCount() + "");//执法
                            managerMineGuideComplaint.setText(teamLawMineCountEntity.getComplantCount() + "");//投诉
                            // The guide report counter shows the getMyCreate value.
                            managerMineGuideReport.setText(teamLawMineCountEntity.getMyCreate() + "");
                            managerMineEnforceGuideDeviationRoute.setText(teamLawMineCountEntity.getDeviateCount() + "");
                            managerMineEnforceGuideEmergency.setText(teamLawMineCountEntity.getEmerCount() + "");//应急上报数
                            mineGuideCommentAll.setText("全部评价(" + teamLawMineCountEntity.getAllCount() + ")");
                            mineGuideCommentGood.setText("好评(" + teamLawMineCountEntity.getACount() + ")");
                            mineGuideCommentMiddling.setText("中评(" + teamLawMineCountEntity.getBCount() + ")");
                            mineGuideCommentBad.setText("差评(" + teamLawMineCountEntity.getCCount() + ")");
                            // A non-empty score is shown with the 分 suffix, so 4.5 appears as
                            // 4.5分. An empty score shows 暂无评分 instead.
                            mineGuideScore.setText(ObjectUtils.isNotEmpty(teamLawMineCountEntity.getScore()) ? (teamLawMineCountEntity.getScore() + "分") : "暂无评分");
                            // The star value from the response goes straight into the RatingBar.
                            mineGuideScoreRating.setRating(teamLawMineCountEntity.getStars());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        swipeMine.setRefreshing(false);
                    }
                });
    }

    /**
     * Starts the user-info reload and the role refresh together. For ZFRY and DY, the count
     * request stops the spinner in its onFinish. Other roles start no such request, so the spinner
     * is cleared here for them.
     */
    @Override
    public void onRefresh() {
        getUserRoleInfo();
        refreshData();
        if (!userType.equals("ZFRY") && !userType.equals("DY")) {
            swipeMine.setRefreshing(false);
        }
    }

    /**
     * 获取用户信息
     */
    public void getUserRoleInfo() {
        // Acts only when the code is 0 and at least one role exists. It stores the first role's
        // code and the user fields in SPUtils, then posts message 1 so MyHandler redraws the
        // header. Name, id and phone are joined with an empty string, so a null field is stored as
        // the text "null".
        RetrofitHelper.getApiService().getUserRoleMenu()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<UserRoleEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<UserRoleEntity> response) {
                        if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getData()) && ObjectUtils.isNotEmpty(response.getData().getRoles()) && response.getData().getRoles().size() > 0) {
                            // Only the first role in the list is kept; the rest are ignored.
                            UserRoleEntity.RolesBean roleMenusBean = response.getData().getRoles().get(0);
                            //保存权限的角色
                            SPUtils.getInstance().put("code", roleMenusBean.getCode());
                            UserRoleEntity.User user = response.getData().getUser();
                            SPUtils.getInstance().put("name", "" + user.getName());
                            SPUtils.getInstance().put("account", user.getAccount());
                            SPUtils.getInstance().put("id", "" + user.getId());
                            SPUtils.getInstance().put("gender", user.getGender());
                            SPUtils.getInstance().put("phone", "" + user.getPhone());
                            SPUtils.getInstance().put("position", user.getPosition());
                            SPUtils.getInstance().put("department", user.getDepartment());
                            SPUtils.getInstance().put("idNo", user.getIdNo());
                            // The callback already runs on the main thread, so this only queues
                            // the header redraw to run after the current callback returns.
                            handler.sendEmptyMessage(1);
                        }
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the view. ButterKnife then binds this fragment's annotated
        // fields to it, and the binding is kept in unbinder1.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder1 = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding releases the bound view fields.
        unbinder1.unbind();
        // Passing null removes every pending message and callback, including a queued message 1,
        // so MyHandler does not write to views after they are released.
        handler.removeCallbacksAndMessages(null);
    }
}
