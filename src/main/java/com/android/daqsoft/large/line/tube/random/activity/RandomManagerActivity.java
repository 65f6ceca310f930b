/*
 * Shows a tabbed screen of random-inspection tasks. It holds two list pages built from
 * RandomAllFragment with the arguments "1" and "2", and one statistics page, all in one frame and
 * swapped by hiding and showing. initView requests region data, builds and attaches the pages,
 * wires the radio tabs, and sends text from the inherited search bar to the page chosen by mIndex.
 * Both switch statements assume index 0 is the personal list, 1 the full list and 2 statistics, so
 * the fragments array must keep that order.
 */
package com.android.daqsoft.large.line.tube.random.activity;

import android.os.Bundle;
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
import com.android.daqsoft.large.line.tube.common.MenuConstants;
import com.android.daqsoft.large.line.tube.complaints.Entity.Location;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.login.entity.UserRoleEntity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.common.QuestionUtils;
import com.android.daqsoft.large.line.tube.random.fragment.RandomAllFragment;
import com.android.daqsoft.large.line.tube.random.fragment.RandomStatisticsFragment;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.StringUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 双随机-列表页面
 */
public class RandomManagerActivity extends BaseWithSearchActivity {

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

    /**
     * Index into fragments of the page now visible. It starts at 0 because initFragments attaches
     * only randomMineFragment, and setIndexSelected changes it only after a committed switch.
     */
    private int mIndex = 0;

    RandomAllFragment randomMineFragment, randomAllFragment;
    RandomStatisticsFragment complaintsStatisticsFragment;
    Fragment[] fragments;

    @Override
    public void initView() {
        super.initView();
        getAddressInfo();
        initFragments();
        setTabBottomBar();
        etSearch.setHint("请输入期号");
        // The query goes to the list fragment at mIndex. On the statistics tab the text is
        // dropped.
        setmOnSearchListener((String str) -> {
            switch (mIndex) {
                case 0://我的任务搜索
                    randomMineFragment.search(str);
                    break;
                case 1://所有搜索
                    randomAllFragment.search(str);
                    break;
                case 2://统计信息 不做处理
                    break;
            }
        });
    }


    private void initFragments() {
        // Menu entries arrive as a parcelable list under the key "menus". With no extras at all,
        // the menu check is skipped and the pages are built anyway.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            List<UserRoleEntity.MenusBean> data = bundle.getParcelableArrayList("menus");
            // A bundle without a menu list shows a toast, finishes the screen and returns before
            // any fragment is created.
            if (data == null) {
                ToastUtils.showLong("请联系管理员配置菜单！！");
                finish();
                return;
            }
            for (UserRoleEntity.MenusBean menusBean : data) {
                // Entries with an empty code are skipped, and codes other than the three
                // random-task menus fall through the switch.
                if (!StringUtils.isEmpty(menusBean.getCode())) {
                    switch (menusBean.getCode()) {
                        case MenuConstants.MENU_RANDOM_MINE:
                            rbtnTasksIndex.setVisibility(View.VISIBLE);
                            break;
                        case MenuConstants.MENU_RANDOM_ALL:
                            rbtnTaskaAll.setVisibility(View.VISIBLE);
                            break;
                        case MenuConstants.MENU_RANDOM_STATISTICS:
                            rbtnComplaintsStatistics.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }
        }
        // Both list tabs are shown whatever the menu holds, so only the statistics tab depends on
        // a menu code.
        rbtnTasksIndex.setVisibility(View.VISIBLE);
        rbtnTaskaAll.setVisibility(View.VISIBLE);
        randomMineFragment = RandomAllFragment.getInstance("1");
        randomAllFragment = RandomAllFragment.getInstance("2");
        complaintsStatisticsFragment = new RandomStatisticsFragment();
        fragments = new Fragment[]{randomMineFragment, randomAllFragment, complaintsStatisticsFragment};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Fragments the manager already holds in frame_content, as after the activity is
        // recreated, are removed first so the new instances are not layered over them.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored != null && restored.getId() == R.id.frame_content) {
                transaction.remove(restored);
            }
        }
        transaction.add(R.id.frame_content, randomMineFragment);
        // This commit does not throw if state was already saved. Executing it at once makes
        // isAdded() true for the first page before any tab switch checks it.
        transaction.commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
        titleName.setText("双随机一公开");
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_random_manager_main;
    }

    public void setTabBottomBar() {
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Every tab change calls clearSearchCondition before the page switch.
            clearSearchCondition();
            switch (checkedId) {
                case R.id.rbtn_tasks_index:// 我的随机任务
                    setIndexSelected(0);
                    titleSearch.setVisibility(View.VISIBLE);
                    rlTitle.setVisibility(View.VISIBLE);
                    break;
                case R.id.rbtn_taska_all: // 全部随机任务
                    setIndexSelected(1);
                    titleSearch.setVisibility(View.VISIBLE);
                    rlTitle.setVisibility(View.VISIBLE);
                    break;
                case R.id.rbtn_complaints_statistics://统计信息
                    setIndexSelected(2);
                    // The statistics page hides the search field and the title row, and the two
                    // list tabs show them again.
                    titleSearch.setVisibility(View.GONE);
                    rlTitle.setVisibility(View.GONE);
                    break;
            }
        });
    }

    // 设置fragment显示与隐藏
    public void setIndexSelected(int index) {
        // Reselecting the current tab does nothing. Otherwise the current page is hidden and the
        // target is added on first use or just shown, so pages keep their state. Example: going
        // from 0 to 2 hides fragments[0] and adds the statistics page. Going back to 0 hides it
        // and shows fragments[0].
        if (mIndex == index) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // 隐藏当前fragment
        ft.hide(fragments[mIndex]);
        // 显示目标tab
        if (!fragments[index].isAdded()) {
            ft.add(R.id.frame_content, fragments[index]).show(fragments[index]);
        } else {
            ft.show(fragments[index]);
        }
        ft.commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
        mIndex = index;
    }


    /**
     * 获取地区行政单位信息
     */
    public void getAddressInfo() {
        // The request is disposed on activity destroy, runs on the io scheduler and delivers its
        // result on the main thread.
        RetrofitHelper.getApiService().getAddressInfo()
                .compose(this.<BaseResponse<Location>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    // The response is cached as JSON under "region" and its sub list parsed only
                    // when the first entry's region equals "100000". An empty datas list makes
                    // get(0) throw, which RxJava passes to the error consumer.
                    if ("100000".equals(resp.getDatas().get(0).getRegion())) {
                        SPUtils.getInstance().put("region", new Gson().toJson(resp));
                        //        解析处理数据
                        QuestionUtils.parseRegionData(resp.getDatas().get(0).getSub());
                    }
                }, throwable -> {
                    handleError(throwable);
                });
    }
}
