/*
 * Shows a pull-to-refresh list of notices titled "通知". The back button and the type radio group
 * are hidden. initView attaches the notice adapter over noticeEntityList and does not fetch by
 * itself. getNoticeList runs on pull-to-refresh and whenever the fragment is shown after being
 * hidden. Results replace the list's contents in place, and the adapter is notified. Tapping a row
 * opens NoticeWebActivity with the notice's id. Requests are disposed on the fragment's DESTROY
 * event.
 */
package com.android.daqsoft.large.line.tube.management.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.manager.entity.NoticeEntity;
import com.android.daqsoft.large.line.tube.web.NoticeWebActivity;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.widget.AlwaysMarqueeTextView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 消息
 */
public class ManagementMessageFragment extends BaseFragment {

    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.management_rv)
    RecyclerView managementRv;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.swipe_complaint_index)
    SwipeRefreshLayout swipeComplaintIndex;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.title_name)
    AlwaysMarqueeTextView titleName;
    /**
     * Built only when rb_message is checked; until then it stays null.
     */
    private BaseQuickAdapter mMessageAdapter;
    /**
     * Built in initView and notified by getNoticeList after each successful fetch.
     */
    private BaseQuickAdapter mNoticeAdapter;
    private List<String> messages;
    /**
     * The notice adapter holds this same list object. Updates must therefore be made in place with
     * clear and addAll, not by assigning a new list.
     */
    List<NoticeEntity> noticeEntityList = new ArrayList<>();
    private int currentPageType = R.id.rb_notice;


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_management_message;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        titleName.setText("通知");
        imgBack.setVisibility(View.GONE);
        // With rgType hidden, the notice list stays on screen unless code checks another radio
        // button.
        rgType.setVisibility(View.GONE);

        setTabBottomBar();
        // No request is made here. The first data arrives on a refresh or when the fragment is
        // shown after being hidden.
        initNoticeData();

        swipeComplaintIndex.setOnRefreshListener(() -> {
            refreshData();
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getNoticeList();
        }
    }

    private void initNoticeData() {
        managementRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mNoticeAdapter = new BaseQuickAdapter<NoticeEntity, BaseViewHolder>(R.layout.item_notice, noticeEntityList) {
            @Override
            protected void convert(BaseViewHolder helper, NoticeEntity item) {
                helper.setText(R.id.title, item.getTitle());
                // The content is HTML-unescaped first and then stripped of tags. For example,
                // "&lt;p&gt;Hi&lt;/p&gt;" becomes "<p>Hi</p>" and then "Hi".
                helper.setText(R.id.content, cn.hutool.http.HtmlUtil.cleanHtmlTag(cn.hutool.http.HtmlUtil.unescape(item.getContent())));
                helper.setText(R.id.time, item.getTime());
                helper.setText(R.id.read_number, String.valueOf(item.getRead()));

                helper.setOnClickListener(R.id.cv_item, v -> {
                    Bundle bundle = new Bundle();
                    // The id is concatenated into a string and passed under the key "id", the same
                    // key the home screen's ticker uses.
                    bundle.putString("id", item.getId() + "");
                    ActivityUtils.startActivity(NoticeWebActivity.class, bundle);

                });
            }
        };
        managementRv.setAdapter(mNoticeAdapter);
        frameNoData.setVisibility(View.GONE);
        managementRv.setVisibility(View.VISIBLE);
    }

    /**
     * messages starts empty and nothing fills it in the shown code, so this adapter has no rows to
     * bind.
     */
    private void initMessageData() {
        messages = new ArrayList<>();
        managementRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mMessageAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_message, messages) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {

            }
        };
        managementRv.setAdapter(mMessageAdapter);
        frameNoData.setVisibility(View.GONE);
        managementRv.setVisibility(View.VISIBLE);
    }


    public void setTabBottomBar() {
        // check runs before the listener is attached, so selecting rb_wait_accept here triggers
        // neither branch below.
        rgType.check(R.id.rb_wait_accept);
        rgType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_message:
                    // The message adapter is rebuilt and then notices are refetched. The fetch
                    // updates noticeEntityList and mNoticeAdapter, not messages.
                    initMessageData();
                    refreshData();
                    break;
                case R.id.rb_notice:
                    // Rebuilding over the same noticeEntityList brings back the notices already
                    // loaded, without a new request.
                    initNoticeData();
                    break;
            }

        });
    }


    private void refreshData() {
        getNoticeList();

    }

    public void getNoticeList() {
        // The spinner is shown before the request and cleared when it succeeds or fails.
        swipeComplaintIndex.setRefreshing(true);
        // The page is fetched off the main thread. bindUntilEvent disposes the subscription on
        // DESTROY, so no callback runs after the fragment is destroyed.
        RetrofitHelper.getApiService().getNoticeList("", 30, 1)
                .compose(ProgressUtils.applyProgressBar(getActivity(), true))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(noticeBaseResponse -> {
                    ProgressUtils.dismissProgress();
                    if (swipeComplaintIndex.isRefreshing()) {
                        swipeComplaintIndex.setRefreshing(false);
                    }
                    // Only a zero code with a non-empty list replaces the items. Any other reply
                    // leaves the previous items on screen.
                    if (noticeBaseResponse.getCode() == 0 && ObjectUtils.isNotEmpty(noticeBaseResponse.getDatas())
                            && noticeBaseResponse.getDatas().size() > 0) {
                        noticeEntityList.clear();
                        noticeEntityList.addAll(noticeBaseResponse.getDatas());
                        mNoticeAdapter.notifyDataSetChanged();
                    }

                }, throwable -> {
                    // The spinner is cleared here because the success branch above is skipped on
                    // error.
                    swipeComplaintIndex.setRefreshing(false);
                    handleError(throwable);
                });
    }
}
