/*
 * Shows visitor comments for one resource: a header with the total score, the count and the good,
 * middle and bad counts, with the comment list below. getInstance stores the id and type in the
 * arguments, and initView reads them and sets up the refresh control and the adapter. Whenever the
 * page becomes visible or is pulled down, getData sends two separate requests, one for the header
 * and one for the list. Both are tied to the view's lifetime, and only the list request stops the
 * spinner and decides whether the empty view shows.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.management.agency.bean.ResourceCommentHeaderItem;
import com.android.daqsoft.large.line.tube.resource.management.agency.bean.ResourceCommentItem;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 资源详情 游客评价：顶部是评价统计（总分、条数、好中差评数），下面是评价列表。
 * type 为评价对象类型：hotel、travelAgency、guide、sencery
 */
public class ManagementResourceCommentsListFragment extends BaseFragment {

    @BindView(R.id.comment_total_score)
    TextView commentTotalScore;
    @BindView(R.id.comment_count)
    TextView commentCount;
    @BindView(R.id.comment_grade_count)
    TextView commentGradeCount;
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * Created in initView with no data, so the list stays blank until the first list response.
     */
    private BaseQuickAdapter<ResourceCommentItem, BaseViewHolder> mAdapter;
    /**
     * mId and type stay null when the fragment has no arguments, and the requests then go out with
     * null values.
     */
    private String mId;
    private String type;

    /**
     * Keeps id and type in the arguments bundle rather than in fields, so they survive the
     * fragment being recreated.
     */
    public static ManagementResourceCommentsListFragment getInstance(String id, String type) {
        ManagementResourceCommentsListFragment fragment = new ManagementResourceCommentsListFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs each time the page comes into view, so switching back reloads both the header and the
     * list.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        // 视图在时切到这一页才加载，请求随视图结束
        getData();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_resource_comments;
    }

    @Override
    protected void initView() {
        // The guard stops initView from failing when the fragment was built without arguments.
        if (getArguments() != null) {
            mId = getArguments().getString("id");
            type = getArguments().getString("type");
        }
        swipeRefresh.setColorSchemeColors(Color.rgb(47, 223, 189));
        // Pull-to-refresh calls the same getData as becoming visible, so both paths behave alike.
        swipeRefresh.setOnRefreshListener(this::getData);
        rlList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The null initial data makes the adapter start with an empty list.
        mAdapter = new BaseQuickAdapter<ResourceCommentItem, BaseViewHolder>(R.layout.item_resource_comment, null) {
            @Override
            protected void convert(BaseViewHolder helper, ResourceCommentItem item) {
                // A null or empty tourist name shows 匿名游客 instead of a blank.
                helper.setText(R.id.tv_comment_name, ObjectUtils.isNotEmpty(item.getTouristName()) ? item.getTouristName() : "匿名游客")
                        .setText(R.id.tv_comment_content, item.getContent())
                        .setText(R.id.tv_comment_time, item.getTtime())
                        .setText(R.id.tv_comment_line, item.getLineName());
                ((RatingBar) helper.getView(R.id.rb_comment_score)).setRating(item.getScore());
                ComplaintItemView photo = helper.getView(R.id.comment_photo);
                // The host activity is handed to the view on every bind, before its picture list
                // is set.
                photo.setActivity(getActivity());
                // 没有图片时清空，免得复用的行留着上一条的图片
                if (ObjectUtils.isNotEmpty(item.getPhoto())) {
                    photo.setPictureList(item.getPhoto());
                } else {
                    photo.setPictureList(new ArrayList<String>());
                }
            }
        };
        rlList.setAdapter(mAdapter);
    }

    private void getData() {
        // Both requests start under one spinner, but only the list request turns it off. A slow
        // header never holds the spinner, and if it finishes last it only updates the text.
        swipeRefresh.setRefreshing(true);
        // bindUntilEvent(DESTROY_VIEW) drops the request when the view is destroyed, so the
        // callbacks never touch released views. The call runs on the io scheduler, and the result
        // arrives on the main thread.
        RetrofitHelper.getApiService().getResourceCommnentsStatistics(mId, type)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only code 0 with data updates the header; otherwise the previous header text
                    // stays and errors go to handleError.
                    if (response.getCode() == 0 && response.getData() != null) {
                        setHeader(response.getData());
                    }
                }, this::handleError);
        RetrofitHelper.getApiService().getResourceComments(mId, type)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The spinner stops first, whatever the response holds.
                    swipeRefresh.setRefreshing(false);
                    if (response.getCode() == 0 && response.getDatas() != null) {
                        // When the code is not 0, the old rows stay and the empty check below
                        // counts them.
                        mAdapter.setNewData(response.getDatas());
                    }
                    // For example, a first load returning code 0 with an empty list leaves 0 rows,
                    // so frameNoData shows and rlList hides. A later failing code keeps any
                    // earlier rows visible.
                    boolean hasData = mAdapter.getData().size() > 0;
                    frameNoData.setVisibility(hasData ? View.GONE : View.VISIBLE);
                    rlList.setVisibility(hasData ? View.VISIBLE : View.GONE);
                }, e -> {
                    // The error path stops the spinner as well, so it cannot keep spinning after a
                    // failure.
                    swipeRefresh.setRefreshing(false);
                    handleError(e);
                });
    }

    private void setHeader(ResourceCommentHeaderItem header) {
        // Values are joined as returned, so a null score prints as the word null.
        commentTotalScore.setText("综合评分：" + header.getTScore());
        commentCount.setText("共" + header.getCount() + "条评价");
        commentGradeCount.setText("好评" + header.getAc() + "  中评" + header.getBc() + "  差评" + header.getCc());
    }
}
