/*
 * Shows the signed-in user's profile as read-only text. Every value comes from the shared
 * preference store under keys such as "name", "account" and "idNo". Nothing is fetched from the
 * network, so the page shows whatever was last saved in preferences.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.mine;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * Overrides getLayoutId and initView from BaseActivity and holds no state beyond its bound views.
 */
public class QestionMineInfoActivity extends BaseActivity {

    @BindView(R.id.question_mine_info_head)
    HeadView questionMineInfoHead;
    @BindView(R.id.question_mine_info_img)
    ImageView questionMineInfoImg;
    @BindView(R.id.question_mine_info_img_edit)
    LinearLayout questionMineInfoImgEdit;
    @BindView(R.id.question_mine_info_name)
    TextView questionMineInfoName;
    @BindView(R.id.question_mine_info_username)
    TextView questionMineInfoUsername;
    @BindView(R.id.question_mine_info_sex)
    TextView questionMineInfoSex;
    @BindView(R.id.question_mine_organization)
    TextView questionMineOrganization;
    @BindView(R.id.question_mine_info_card)
    TextView questionMineInfoCard;
    @BindView(R.id.question_mine_info_post)
    TextView questionMineInfoPost;
    @BindView(R.id.mine_info_manager)
    LinearLayout mineInfoManager;

    @Override
    public void initView() {
        // Values are read once, when the view is set up. Changes made to preferences while this
        // screen is open appear only after it is opened again.
        questionMineInfoHead.setTitle("个人资料");
        questionMineInfoName.setText(SPUtils.getInstance().getString("name"));//真实姓名
        questionMineInfoUsername.setText(SPUtils.getInstance().getString("account"));//用户名
        questionMineInfoSex.setText(SPUtils.getInstance().getString("gender"));//性别
        questionMineInfoCard.setText(SPUtils.getInstance().getString("idNo"));//身份证
        questionMineInfoPost.setText(SPUtils.getInstance().getString("position"));//职位
        questionMineOrganization.setText(SPUtils.getInstance().getString("department"));//单位
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qestion_mine_info;
    }

    @OnClick(R.id.question_mine_info_img_edit)
    public void onViewClicked() {
    }
}
