/*
 * Complaint management home screen with three tabs, "mine", "all" and statistics. Each tab is a
 * fragment placed in one FrameLayout. Menu codes from the intent decide which tab buttons become
 * visible. Start-up clears any fragments left in the container and shows the "mine" fragment.
 * After that, the radio group's listener changes the title bar and calls setIndexSelected. That
 * method hides the shown fragment and shows the chosen one, adding it the first time, and tracks
 * the shown one in mIndex.
 */
package com.android.daqsoft.large.line.tube.complaints.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithSearchActivity;
import com.android.daqsoft.large.line.tube.common.CommUtils;
import com.android.daqsoft.large.line.tube.common.MenuConstants;
import com.android.daqsoft.large.line.tube.complaints.fragment.ComplaintsAllFragment;
import com.android.daqsoft.large.line.tube.complaints.fragment.ComplaintsMineFragment;
import com.android.daqsoft.large.line.tube.complaints.fragment.ComplaintsStatisticsFragment;
import com.android.daqsoft.large.line.tube.login.entity.UserRoleEntity;
import com.example.tomasyb.baselib.util.StringUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 投诉管理首页
 */
public class ComplaintsManagerActivity extends BaseWithSearchActivity {

    // View
    @BindView(R.id.frame_content)
    FrameLayout mContent;
    @BindView(R.id.frame_complaints_tab)
    RadioGroup mRadioGroup;
    @BindView(R.id.rbtn_tasks_index)
    RadioButton rbtnTasksIndex;
    @BindView(R.id.rbtn_taska_all)
    RadioButton rbtnTaskaAll;
    @BindView(R.id.rbtn_complaints_statistics)
    RadioButton rbtnComplaintsStatistics;
    // Fragment
    ComplaintsMineFragment complaintsMineFragment;
    ComplaintsAllFragment complaintsAllFragment;
    ComplaintsStatisticsFragment complaintsStatisticsFragment;
    /**
     * Order matches the tabs: 0 is mine, 1 is all, 2 is statistics. The radio listener and mIndex
     * rely on these positions.
     */
    Fragment[] fragments;
    private int mIndex = 0;

    /**
     * Created in initView and cleared in onDestroy.
     */
    CompositeDisposable compositeDisposable;


    @Override
    public void initView() {
        super.initView();
        CommUtils.requestPermissions(this);

        compositeDisposable = new CompositeDisposable();
        initFragments();
        setTabBottomBar();

        imgBack.setOnClickListener(v -> finish());
    }

    /**
     * 切换fragments
     */
    private void initFragments() {
        Bundle bundle = this.getIntent().getExtras();
        // With no extras, no tab button is made visible here, but the fragments are still built.
        // With extras but no "menus" list, the screen closes after a toast.
        if (bundle != null) {
            ArrayList<Parcelable> menus = bundle.getParcelableArrayList("menus");
            if (menus == null) {
                ToastUtils.showLong("请联系管理员配置菜单！！");
                finish();
                return;
            }
            // The list is cast through Object, so each element is assumed to be a MenusBean.
            for (UserRoleEntity.MenusBean menu : (List<UserRoleEntity.MenusBean>) (Object) menus) {
                // Entries with an empty code are skipped. Codes not in the switch are ignored.
                if (StringUtils.isEmpty(menu.getCode())) continue;
                switch (menu.getCode()) {
                    case MenuConstants.MENU_COMPLAINT_MINE:
                        rbtnTasksIndex.setVisibility(View.VISIBLE);
                        break;
                    case MenuConstants.MENU_COMPLAINT_ALL:
                        rbtnTaskaAll.setVisibility(View.VISIBLE);
                        break;
                    case MenuConstants.MENU_COMPLAINT_STATISTIC:
                        rbtnComplaintsStatistics.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }

        complaintsMineFragment = new ComplaintsMineFragment();
        complaintsAllFragment = new ComplaintsAllFragment();
        complaintsStatisticsFragment = new ComplaintsStatisticsFragment();
        fragments = new Fragment[]{complaintsMineFragment, complaintsAllFragment, complaintsStatisticsFragment};

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Removes any fragment already in the container, such as ones restored after recreation,
        // so they do not stack under the new "mine" fragment.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored != null && restored.getId() == R.id.frame_content) {
                transaction.remove(restored);
            }
        }
        transaction.add(R.id.frame_content, complaintsMineFragment);
        transaction.commitAllowingStateLoss();
        // Runs the add right away, so the "mine" fragment is attached before any tab switch calls
        // hide on it.
        getSupportFragmentManager().executePendingTransactions();
        titleName.setText("我的任务");
        titleSearch.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    //======= start tab bottom bar

    /**
     * tab 底部的切换
     */
    public void setTabBottomBar() {

        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Any tab change first clears the search condition.
            clearSearchCondition();
            switch (checkedId) {
                case R.id.rbtn_tasks_index:
                    setIndexSelected(0);
                    titleName.setText("我的任务");
                    titleSearch.setVisibility(View.GONE);
                    rlTitle.setVisibility(View.VISIBLE);
                    break;
                case R.id.rbtn_taska_all:
                    setIndexSelected(1);
                    titleName.setText("全部");
                    titleSearch.setVisibility(View.VISIBLE);
                    rlTitle.setVisibility(View.VISIBLE);
                    // A search listener is set only when the "all" tab is picked, and it forwards
                    // the query to that fragment.
                    setmOnSearchListener(complaints -> complaintsAllFragment.search(complaints));
                    break;
                case R.id.rbtn_complaints_statistics:
                    setIndexSelected(2);
                    titleName.setText("统计");
                    titleSearch.setVisibility(View.GONE);
                    // The statistics tab hides the whole title bar, and the other tabs show it
                    // again.
                    rlTitle.setVisibility(View.GONE);
                    break;
            }
        });
    }

    /**
     * Does nothing if index is already shown. Example: going from 0 to 2 for the first time hides
     * "mine", then adds and shows statistics, and sets mIndex to 2. Going back to 0 hides
     * statistics and shows "mine", which was already added.
     */
    public void setIndexSelected(int index) {
        if (mIndex == index) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.hide(fragments[mIndex]);
        // 判断是否添加
        if (!fragments[index].isAdded()) {
            ft.add(R.id.frame_content, fragments[index]).show(fragments[index]);
        } else {
            ft.show(fragments[index]);
        }
        ft.commitAllowingStateLoss();
        /**
         * 在用FragmentTransaction.commit()方法提交FragmentTransaction对象后
         * 会在进程的主线程中，用异步的方式来执行。
         * 如果想要立即执行这个等待中的操作，就要调用这个方法（只能在主线程中调用）。
         * 要注意的是，所有的回调和相关的行为都会在这个调用中被执行完成，因此要仔细确认这个方法的调用位置。
         */
        fragmentManager.executePendingTransactions();

        // Updated only after the commit, because the hide above needs the old index.
        mIndex = index;
    }


    //======= end tab bottom bar


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the subscriptions this screen tracked once it is being destroyed.
        compositeDisposable.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint_manager_main;
    }
}
