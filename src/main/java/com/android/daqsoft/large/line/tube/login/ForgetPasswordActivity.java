/*
 * Password recovery screen with two tabs, phone and email, each a fragment in the same container.
 * initView creates both fragments, or finds them again by tag after a recreation, and shows the
 * phone one. The tab clicks call showTab, which hides the current fragment, shows the chosen one
 * and restyles the tab labels. mIndex and the fragments array share one indexing: 0 is phone, 1 is
 * mail.
 */
package com.android.daqsoft.large.line.tube.login;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.widget.StatusBarCompat;

/**
 * 找回密码：手机找回、邮箱找回两个页签
 */

public class ForgetPasswordActivity extends BaseActivity {

    @BindView(R.id.forget_password_back)
    ImageView forgetPasswordBack;
    @BindView(R.id.forget_password_phone)
    TextView forgetPasswordPhone;
    @BindView(R.id.forget_password_mail)
    TextView forgetPasswordMail;
    @BindView(R.id.forget_password_content)
    FrameLayout forgetPasswordContent;

    /**
     * The array is indexed by mIndex, and its order must match the tab indexes used in
     * onViewClicked.
     */
    Fragment[] fragments;
    /**
     * 当前页签
     */
    private int mIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.b_main_white));
    }

    @Override
    public void initView() {
        // After a recreation the manager has already restored the fragments. Looking them up by
        // tag avoids adding a second copy of each.
        Fragment phone = getSupportFragmentManager().findFragmentByTag("phone");
        Fragment mail = getSupportFragmentManager().findFragmentByTag("mail");
        if (phone != null && mail != null) {
            fragments = new Fragment[]{phone, mail};
            getSupportFragmentManager().beginTransaction()
                    .show(fragments[0])
                    .hide(fragments[1])
                    .commit();
        } else {
            // Both are added up front with mail hidden. Switching then only toggles visibility, so
            // each tab keeps what the user typed.
            fragments = new Fragment[]{new FragmentRestPasswordByPhone(), new FragmentRestPasswordByMail()};
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.forget_password_content, fragments[0], "phone")
                    .add(R.id.forget_password_content, fragments[1], "mail")
                    .hide(fragments[1])
                    .commit();
        }
        // mIndex is always 0 at this point, including after recreation, so the phone tab is forced
        // visible to match it.
        setTabSelected(0);
    }

    @OnClick({R.id.forget_password_back, R.id.forget_password_phone, R.id.forget_password_mail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forget_password_back:
                finish();
                break;
            case R.id.forget_password_phone:
                showTab(0);
                break;
            case R.id.forget_password_mail:
                showTab(1);
                break;
        }
    }

    /**
     * 切换页签
     */
    private void showTab(int index) {
        // Tapping the tab that is already active does nothing, which avoids an empty hide/show
        // transaction.
        if (mIndex == index) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .hide(fragments[mIndex])
                .show(fragments[index])
                .commit();
        mIndex = index;
        setTabSelected(index);
    }

    private void setTabSelected(int index) {
        forgetPasswordPhone.setSelected(index == 0);
        forgetPasswordMail.setSelected(index == 1);
        // The selected tab's text uses the main color and the other uses gray. The selected state
        // is set as well, for any selector in the layout.
        forgetPasswordPhone.setTextColor(ContextCompat.getColor(this, index == 0 ? R.color.main : R.color.b_text_gray));
        forgetPasswordMail.setTextColor(ContextCompat.getColor(this, index == 1 ? R.color.main : R.color.b_text_gray));
    }
}
