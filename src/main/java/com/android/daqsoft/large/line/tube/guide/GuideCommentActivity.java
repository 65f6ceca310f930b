/*
 * Shows a guide's comments: the overall rating and score, a count for each grade, and a list
 * filtered by grade. Requests start in onResume, on pull-to-refresh and whenever a grade radio
 * button is checked. Each request reads the shared grade field, so the filter chosen in
 * onCheckedChanged also applies to later refreshes. A successful reply fills the header and
 * replaces the shared list, and the outer adapter then rebinds its rows. Each row builds its own
 * horizontal adapter of attachment thumbnails, and tapping a thumbnail opens it as a single
 * picture.
 */
package com.android.daqsoft.large.line.tube.guide;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.common.pagination.StringUtils;
import com.android.daqsoft.large.line.tube.guide.entity.GuideCommentEntity;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.web.OnePictureActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;
import com.example.tomasyb.baselib.widget.img.RoundImageView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * comments 导游全部评论
 */
public class GuideCommentActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.comment_title)
    HeadView commentTitle;
    @BindView(R.id.comment_score)
    TextView commentScore;
    @BindView(R.id.rbtn_comment_all)
    RadioButton rbtnCommentAll;
    @BindView(R.id.rbtn_comment_good)
    RadioButton rbtnCommentGood;
    @BindView(R.id.rbtn_comment_middling)
    RadioButton rbtnCommentMiddling;
    @BindView(R.id.rbtn_comment_bad)
    RadioButton rbtnCommentBad;
    @BindView(R.id.swipe_comment)
    SwipeRefreshLayout swipeComment;
    @BindView(R.id.comment_list)
    RecyclerView commentList;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.rg_comment)
    RadioGroup rgComment;
    @BindView(R.id.comment_score_rating)
    RatingBar commentScoreRating;

    /**
     * Outer adapter over list. It is built in initAdapter from initView, so it exists before any
     * reply calls notifyDataSetChanged on it.
     */
    BaseQuickAdapter adapter = null;
    // A-好评 B-中评 C-差评
    String grade = "";
    /**
     * Backing list held by the outer adapter; getCommentData is the only code that changes its
     * contents.
     */
    List<GuideCommentEntity.DetailsBean> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_comment;
    }

    @Override
    public void initView() {
        commentTitle.setTitle("\u5168\u90e8\u8bc4\u8bba");
        swipeComment.setOnRefreshListener(this);
        rgComment.setOnCheckedChangeListener(this);
        initAdapter();
    }

    public void initAdapter() {
        commentList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<GuideCommentEntity.DetailsBean, BaseViewHolder>(R.layout.item_comment_list, list) {
            @Override
            protected void convert(BaseViewHolder holder, GuideCommentEntity.DetailsBean bean) {
                // The name falls back to a masked phone only when there is no tourist name and the
                // phone has exactly 11 characters.
                if (ObjectUtils.isNotEmpty(bean.getTouristName())) {
                    holder.setText(R.id.item_comment_name, "" + bean.getTouristName());
                } else {
                    if (ObjectUtils.isNotEmpty(bean.getPhone()) && bean.getPhone().length() == 11) {
                        // Keeps the first three and last four characters around four stars, e.g.
                        // 12345678901 becomes 123****8901.
                        holder.setText(R.id.item_comment_name, bean.getPhone().substring(0, 3) + "****" + bean.getPhone().substring(7, bean.getPhone().length()));
                    }
                }
                holder.setText(R.id.item_comment_content, bean.getContent());
                holder.setText(R.id.item_comment_time, bean.getTime());
                ((RatingBar) holder.getView(R.id.item_comment_ratingbar)).setRating(bean.getScore());

                // The default head image is shown both while the avatar loads and if loading
                // fails.
                Glide.with(GuideCommentActivity.this).load(bean.getTouristPic()).placeholder(R.mipmap.common_image_head_default)
                        .error(R.mipmap.common_image_head_default).into((RoundImageView) holder.getView(R.id.item_comment_img_head));
                // Every bind gives the attachment list a new horizontal layout manager and a new
                // adapter.
                RecyclerView view = holder.getView(R.id.item_comment_attaches);
                view.setId(R.id.complaint_item_bottom_content);
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                view.setLayoutManager(manager);
                // Attachment URLs come as one comma-joined string: "a.jpg,b.jpg" gives two cells,
                // while an empty string gives one empty entry that gets no image and no click
                // handler.
                String[] ss = bean.getUrl().split(",");
                // This local list and adapter1 shadow the activity's list and adapter fields and
                // belong to this row only.
                List<String> list = new ArrayList<>();
                for (String s : ss) {
                    list.add(s);
                }
                BaseQuickAdapter<String, BaseViewHolder> adapter1 = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.complaint_imageview_layout, list) {
                    @Override
                    protected void convert(BaseViewHolder holder3, final String s1) {
                        final ImageView imageView = holder3.getView(R.id.rounded_item_image);
                        if (!StringUtils.isEmpty(s1)) {
                            // Glide is asked for a 60x60 bitmap, and the callback then cuts a
                            // region of at most 60x60 from its top-left corner before showing it.
                            Glide.with(mContext).load(s1).asBitmap().override(60, 60).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                                    // The crop uses the smaller of 60 and the real size, so a
                                    // 60x40 bitmap is kept whole instead of being cut outside its
                                    // bounds.
                                    if (bitmap != null) {
                                        Bitmap thumbnail = Bitmap.createBitmap(bitmap, 0, 0, Math.min(60, bitmap.getWidth()), Math.min(60, bitmap.getHeight()));
                                        if (thumbnail != null) {
                                            imageView.setImageBitmap(thumbnail);
                                        }
                                    }
                                }
                            });
                            // A tap opens OnePictureActivity with the URL under the "picture" key.
                            holder3.setOnClickListener(R.id.rounded_item_image, view1 -> {
                                Bundle bundle = new Bundle();
                                bundle.putString("picture", s1);
                                ActivityUtils.startActivity(OnePictureActivity.class, bundle);
                            });
                        }
                        // The delete icon of the shared image cell layout is hidden for every
                        // cell, whether or not its URL is empty.
                        holder3.setVisible(R.id.item_imgage_delete, false);
                    }
                };
                view.setAdapter(adapter1);
            }
        };
        commentList.setAdapter(adapter);
    }

    public void getCommentData() {
        // The spinner is switched on for every trigger, including radio changes and onResume, and
        // is switched off in onFinish.
        swipeComment.setRefreshing(true);
        // Sends the current grade. bindUntilEvent drops the reply once the activity is destroyed,
        // and the reply is handled on the main thread so the callback can touch views.
        RetrofitHelper.getApiService().getGuideComment(grade)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<GuideCommentEntity>() {
            @Override
            public void onSuccess(BaseResponse<GuideCommentEntity> response) {
                // Needs both code 0 and non-empty data. A non-zero code also toasts the server
                // message, while an empty payload with code 0 only shows the empty frame.
                if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getData())) {
                    GuideCommentEntity data = response.getData();
                    if (ObjectUtils.isNotEmpty(data.getStars())) {
                        // Stars are turned into text and parsed back as a float, e.g. 4.5 becomes
                        // "4.5" and then 4.5f.
                        commentScoreRating.setRating(Float.valueOf(data.getStars() + ""));
                    }
                    // Every button label is rewritten on each successful load with the counts from
                    // that reply.
                    rbtnCommentAll.setText("\u5168\u90e8(" + data.getALLcount() + ")");
                    rbtnCommentGood.setText("\u597d\u8bc4(" + data.getAcount() + ")");
                    rbtnCommentMiddling.setText("\u4e2d\u8bc4(" + data.getBcount() + ")");
                    rbtnCommentBad.setText("\u5dee\u8bc4(" + data.getCcount() + ")");
                    if (ObjectUtils.isNotEmpty(data.getScore())) {
                        commentScore.setText(data.getScore() + "\u5206");
                    } else {
                        commentScore.setText("\u6682\u65e0\u8bc4\u5206");
                    }
                    // When details are empty, the old rows stay in list but the RecyclerView is
                    // hidden behind the empty frame.
                    if (ObjectUtils.isNotEmpty(data.getDetails()) && data.getDetails().size() > 0) {
                        frameNoData.setVisibility(View.GONE);
                        commentList.setVisibility(View.VISIBLE);
                        // Clearing and refilling the same list instance that the adapter holds is
                        // why notifyDataSetChanged alone is enough to redraw.
                        list.clear();
                        list.addAll(data.getDetails());
                        adapter.notifyDataSetChanged();
                    } else {
                        frameNoData.setVisibility(View.VISIBLE);
                        commentList.setVisibility(View.GONE);
                    }
                } else {
                    if (response.getCode() != 0) {
                        ToastUtils.showShortCenter(response.getMessage());
                    }
                    frameNoData.setVisibility(View.VISIBLE);
                    commentList.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                swipeComment.setRefreshing(false);
            }
        });
    }

    @Override
    public void onRefresh() {
        getCommentData();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Maps each radio button to its grade code. Any other id leaves grade unchanged, and the
        // data reloads either way.
        switch (id) {
            case R.id.rbtn_comment_all:
                grade = "";
                break;
            case R.id.rbtn_comment_good:
                grade = "A";
                break;
            case R.id.rbtn_comment_middling:
                grade = "B";
                break;
            case R.id.rbtn_comment_bad:
                grade = "C";
                break;
        }
        getCommentData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads with the current grade on every resume, which also covers the first display.
        getCommentData();
    }
}
