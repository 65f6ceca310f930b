/*
 * Shows a banner, a vertically scrolling notice ticker and a button that opens the questionnaire
 * screen. initView sets up the ticker and its item clicks, then getNoticeList requests notices on
 * an io thread behind a progress bar. The reply is handled on the main thread, where two parallel
 * lists are filled: titles for the ticker, and entities for clicks. This keeps a tapped position
 * pointing at the same notice. Scrolling starts in onResume and when the fragment is unhidden, and
 * stops in onPause.
 */
package com.android.daqsoft.large.line.tube.manager.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.manager.entity.NoticeEntity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.QuestionMainActivity;
import com.android.daqsoft.large.line.tube.view.RxTextViewVertical;
import com.android.daqsoft.large.line.tube.web.NoticeWebActivity;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.widget.banner.BannerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * description:掌上管理首页代码废弃
 */
@Deprecated
public class IndexFragment extends BaseFragment {
    @BindView(R.id.manager_index_banner)
    BannerView managerIndexBanner;
    @BindView(R.id.manager_index_notice)
    RxTextViewVertical managerIndexNotice;
    @BindView(R.id.question)
    ImageView question;

    /**
     * Titles in the same order as noticeEntityList, so position i refers to the same notice in
     * both.
     */
    ArrayList<String> noticeList = new ArrayList<>();

    /**
     * Read by the ticker's click listener; empty until the first successful response.
     */
    List<NoticeEntity> noticeEntityList = new ArrayList<>();

    @Override
    protected void initView() {
        //设置textViewVertical并传入3个参数
        //参数1：textview字体大小
        //参数2：文字行数要和数据源保持一致
        //参数3：字体颜色
        managerIndexNotice.setText(14, 2, getActivity().getResources().getColor(R.color.main_gray));
        //设置滚动时间
        managerIndexNotice.setTextStillTime(8000);
        //设置动画的持续时间
        managerIndexNotice.setAnimTime(500);
        //添加点击事件
        managerIndexNotice.setOnItemClickListener(new RxTextViewVertical.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Taps before data has loaded hit an empty list and are ignored, and a notice
                // without an id opens nothing.
                if (ObjectUtils.isNotEmpty(noticeEntityList) && noticeEntityList.size() > 0 &&
                        ObjectUtils.isNotEmpty(noticeEntityList.get(position).getId())) {
                    Bundle bundle = new Bundle();
                    // Concatenating with "" passes the id as a string whatever type getId returns.
                    bundle.putString("id", "" + noticeEntityList.get(position).getId());
                    ActivityUtils.startActivity(NoticeWebActivity.class, bundle);
                }
            }
        });
        // The request is sent each time initView runs.
        getNoticeList();

    }

    /**
     * Wired to the question view through the generated binding.
     */
    @OnClick(R.id.question)
    public void onViewClicked() {
        ActivityUtils.startActivity(QuestionMainActivity.class);
    }

    public void getNoticeList() {

        // Fixed arguments "", 10 and 1; the progress bar is tied to the hosting activity while the
        // request runs.
        RetrofitHelper.getApiService().getNoticeList("", 10, 1)
                .compose(ProgressUtils.applyProgressBar(getActivity(), true))
                .subscribeOn(Schedulers.io())//在io线程执行
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Success needs code 0 and a non-empty data list; any other reply shows a
                    // placeholder message in the ticker.
                    if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getDatas()) && response.getDatas().size() > 0) {
                        // Both lists are cleared before refilling, so a repeated call replaces the
                        // notices rather than appending them.
                        noticeList.clear();
                        noticeEntityList.clear();
                        noticeEntityList.addAll(response.getDatas());
                        for (NoticeEntity noticeEntity : response.getDatas()) {
                            noticeList.add(noticeEntity.getTitle());
                        }
                        managerIndexNotice.setTextList(noticeList);
                    } else {
                        managerIndexNotice.setText("暂无通知公告");
                    }
                }, e -> {
                    // Errors go to BaseFragment's handleError, and the ticker text is left as it
                    // was.
                    handleError(e);
                });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_manager_index;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide and show from the activity do not call onPause or onResume, so scrolling is
        // restarted here when the fragment becomes visible again.
        if (!hidden) {
            //重新显示时恢复自动滚动
            managerIndexNotice.startAutoScroll();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the stop in onPause.
        managerIndexNotice.startAutoScroll();
    }

    @Override
    public void onPause() {
        super.onPause();
        //暂停自动滚动
        managerIndexNotice.stopAutoScroll();
    }
}
