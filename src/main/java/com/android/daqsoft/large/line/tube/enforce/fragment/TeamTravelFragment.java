/*
 * Shows a paged, pull-to-refresh list of team trips for enforcement, filtered by a condition
 * selector and an optional search keyword, and routes row taps and QR scans to detail, report or
 * enforcement screens. getTeamLawData is the single list loader. It reads the shared fields
 * currPage and search plus the selector's current parameters, then either replaces teamLawList
 * (page 1) or appends to it before redrawing the adapter. Refresh, search, cancel, re-showing the
 * fragment, both selector callbacks and a matching bus message all reset currPage to 1 before
 * loading, while load-more increments it. initView must run before any load because it builds
 * mAdapter and registers on the event bus, which onDestroy undoes.
 */
package com.android.daqsoft.large.line.tube.enforce.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.common.URLConstants;
import com.android.daqsoft.large.line.tube.enforce.EnforceAddActivity;
import com.android.daqsoft.large.line.tube.enforce.EnforceAddNextActivity;
import com.android.daqsoft.large.line.tube.enforce.EnforceConditionSelectView;
import com.android.daqsoft.large.line.tube.enforce.EnforceReportDetailsActivity;
import com.android.daqsoft.large.line.tube.enforce.entity.TeamLawEntity;
import com.android.daqsoft.large.line.tube.guide.GuideTeamTravelDetailsActivity;
import com.android.daqsoft.large.line.tube.guide.entity.GuideTeamMsgEty;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.utils.BackgroundUtil;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.entity.MessageEvent;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.AlwaysMarqueeTextView;
import com.google.zxing.Result;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.agora.yzxing.ActivityScanerCode;
import io.agora.yzxing.OnRxScanerListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as the swipe listener, so a pull gesture lands in onRefresh below.
 */
public class TeamTravelFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.enforce_title_code)
    ImageView enforceTitleCode;
    @BindView(R.id.enforce_title_name)
    AlwaysMarqueeTextView enforceTitleName;
    @BindView(R.id.enforce_title_add)
    ImageView enforceTitleAdd;
    @BindView(R.id.enforce_title_search)
    ImageView enforceTitleSearch;
    @BindView(R.id.enforce_index_filter)
    LinearLayout enforceIndexFilter;
    @BindView(R.id.enforce_index_list)
    RecyclerView mRv;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.swipe_enforce_index)
    SwipeRefreshLayout swipeEnforceIndex;
    @BindView(R.id.enforce_search)
    EditText enforceSearch;
    @BindView(R.id.enforce_search_cancel)
    TextView enforceSearchCancel;
    @BindView(R.id.enforce_search_ll)
    LinearLayout enforceSearchLl;
    @BindView(R.id.enforce_index_title_rl)
    RelativeLayout enforceIndexTitleRl;
    @BindView(R.id.condition)
    EnforceConditionSelectView condition;
    /**
     * Created once in initAdapter over teamLawList; getTeamLawData switches its load-more state
     * on, off, ended or failed after each response.
     */
    private BaseQuickAdapter<TeamLawEntity, BaseViewHolder> mAdapter;
    /**
     * Keyword sent with every list request, including later pages; empty until search() sets it,
     * and the cancel button empties it again.
     */
    String search = "";
    /**
     * One-based page number for the next request; 1 means the response replaces the rows, anything
     * higher appends to them.
     */
    int currPage = 1;
    /**
     * Handed to the adapter by reference, so it is changed in place (clear and addAll) and
     * followed by notifyDataSetChanged rather than being replaced.
     */
    List<TeamLawEntity> teamLawList = new ArrayList<TeamLawEntity>();
    /**
     * Set to false as soon as any list response reaches onSuccess, whatever its code.
     */
    public boolean isFirst = true;

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_team_travel;
    }

    @Override
    protected void initView() {
        // Wiring order matters: the bus registration here is what onDestroy later checks and
        // removes, and initAdapter needs the bound views to exist.
        swipeEnforceIndex.setOnRefreshListener(this);
        EventBus.getDefault().register(this);
        initAdapter();
    }

    /**
     * Builds the row binder, the load-more hook and the two selector callbacks; the list itself is
     * first filled when one of those callbacks calls refreshData, or on a refresh or re-show.
     */
    public void initAdapter() {
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new BaseQuickAdapter<TeamLawEntity, BaseViewHolder>(R.layout.item_enforce_index_list, teamLawList) {
            @Override
            protected void convert(BaseViewHolder helper, final TeamLawEntity item) {
                helper.setText(R.id.item_enforce_index_name, item.getLineName());
                helper.setText(R.id.item_enforce_index_code, item.getTeamNo());
                // Badge rule: isLaw 1 shows the enforced badge; any other value shows the enforce
                // prompt, drawn on the enforced image when state is "4" and on the pending image
                // for any other state.
                if (1 == item.getIsLaw()) {
                    helper.setBackgroundRes(R.id.item_enforce_index_status, R.mipmap.gld_yjs);
                    helper.setText(R.id.item_enforce_index_status, "已执法");
                } else {
                    if ("4".equals(item.getState())) {
                        helper.setBackgroundRes(R.id.item_enforce_index_status, R.mipmap.gld_yjs);
                    } else {
                        helper.setBackgroundRes(R.id.item_enforce_index_status, R.mipmap.zf_zf_tag_weizhifa);
                    }
                    helper.setText(R.id.item_enforce_index_status, "执法");
                }
                // The title area always opens trip details with the row's id, number, law flag and
                // state; TravelType 1 is also what the scan and guide-number paths pass to the
                // same screen.
                helper.setOnClickListener(R.id.item_enforce_title_rl, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("teamId", "" + item.getId());
                        bundle.putString("teamNo", item.getTeamNo());
                        bundle.putInt("isLaw", item.getIsLaw());
                        bundle.putString("state", item.getState());
                        bundle.putInt("TravelType", 1);
                        ActivityUtils.startActivity(GuideTeamTravelDetailsActivity.class, bundle);
                    }
                });
                // The row body branches by status: an enforced row opens its report by lid, a
                // not-enforced row in state "3" opens the enforcement form for the team, and any
                // other state only shows a toast that the trip has ended.
                helper.setOnClickListener(R.id.item_enforce_index_list_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        if (1 == item.getIsLaw()) {
                            bundle.putString("id", "" + item.getLid());
                            ActivityUtils.startActivity(EnforceReportDetailsActivity.class, bundle);
                        } else {
                            if ("3".equals(item.getState())) {
                                bundle.putString("teamId", "" + item.getId());
                                bundle.putInt("type", 1);
                                ActivityUtils.startActivity(EnforceAddNextActivity.class, bundle);
                            } else {
                                ToastUtils.showShortCenter("该行程已结束，不能执法");
                            }

                        }
                    }
                });
                // BackgroundUtil maps the team type to the label image for this row.
                helper.setImageResource(R.id.item_enforce_index_label, BackgroundUtil.setImageResource(item.getTeamType()));
                helper.setText(R.id.item_enforce_index_travel, item.getCreateUser());
                // The tag strip is filled only when exception names exist. A recycled row with no
                // names has its adapter cleared.
                if (ObjectUtils.isNotEmpty(item.getExceptionTypeName())) {
                    RecyclerView view = helper.getView(R.id.item_enforce_index_type_list);
                    // A fresh horizontal layout manager and adapter are set on every bind, so a
                    // recycled row never keeps the tags of the item it showed before.
                    view.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                    List<String> exceptionList = new ArrayList<String>();
                    // Each comma-separated name becomes one tag; for "A,B" the strip shows A and
                    // B. Only a tag equal to "正常" gets the normal colours, and every other tag
                    // gets the abnormal ones.
                    final String[] split = item.getExceptionTypeName().split(",");
                    exceptionList = Arrays.asList(split);
                    view.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_enforce_exception_list, exceptionList) {
                        @Override
                        protected void convert(BaseViewHolder helper, String item) {
                            helper.setText(R.id.item_enforce_exception_name, item);
                            if (item.equals("正常")) {
                                helper.setTextColor(R.id.item_enforce_exception_name, getResources().getColor(R.color.exception_normal));
                                helper.setBackgroundColor(R.id.item_enforce_exception_name, getResources().getColor(R.color.exception_normal_bg));
                            } else {
                                helper.setTextColor(R.id.item_enforce_exception_name, getResources().getColor(R.color.exception_un_normal));
                                helper.setBackgroundColor(R.id.item_enforce_exception_name, getResources().getColor(R.color.exception_un_normal_bg));
                            }
                        }
                    });
                } else {
                    ((RecyclerView) helper.getView(R.id.item_enforce_index_type_list)).setAdapter(null);
                }
            }
        };
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request and is rolled back if the request
                // fails.
                currPage++;
                getTeamLawData();
            }
        });
        mRv.setAdapter(mAdapter);

        //选择器数据
        condition.getTeamLawCondition(entity -> refreshData());

        //选择器点击
        condition.setOnConditionSelectListener(() -> refreshData());
    }

    /**
     * Sends the keyword, the selector's filters, currPage and a page size of 10. Only page 1 shows
     * the swipe spinner, while onFinish hides it after every outcome. The request is disposed at
     * DESTROY and its result handled on the main thread.
     */
    public void getTeamLawData() {
        if (currPage == 1) {
            swipeEnforceIndex.setRefreshing(true);
        }
        RetrofitHelper.getApiService().getTeamLawList(search, condition.param.type, condition.param.sort, condition.param.mType, condition.param.status, condition.param.listType, currPage, 10, condition.param.lawState, condition.param.year)
                .compose(this.<BaseResponse<TeamLawEntity>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<TeamLawEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<TeamLawEntity> list) {
                        isFirst = false;
                        // Empty data on the first page is treated like an error page; a later page
                        // keeps the rows already loaded and ends or fails load-more instead.
                        if (list.getCode() == 0 && ObjectUtils.isNotEmpty(list.getDatas()) && list.getDatas().size() > 0) {
                            // Load-more stays enabled only while the server's current page is
                            // before its last; for example, page 2 of 3 keeps it on, and page 3 of
                            // 3 ends it.
                            if (list.getPage().getCurrPage() < list.getPage().getTotalPage()) {
                                mAdapter.loadMoreComplete();
                                mAdapter.setEnableLoadMore(true);
                            } else {
                                mAdapter.loadMoreEnd();
                                mAdapter.setEnableLoadMore(false);
                            }
                            frameNoData.setVisibility(View.GONE);
                            mRv.setVisibility(View.VISIBLE);
                            // Old rows are cleared only here, after a non-empty page 1 has
                            // arrived, so a transport failure on page 1 (onFail) leaves the
                            // previous rows on screen.
                            if (currPage == 1) {
                                swipeEnforceIndex.setRefreshing(false);
                                teamLawList.clear();
                            }
                            teamLawList.addAll(list.getDatas());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // A non-zero code toasts the server message on any page, before the
                            // page-specific handling below.
                            if (list.getCode() != 0) {
                                ToastUtils.showShortCenter(list.getMessage());
                            }
                            // For a later page, an error rolls currPage back so the next scroll
                            // asks for the same page again. For example, a failure on page 3
                            // returns currPage to 2, and the retry requests 3. An empty success
                            // just ends load-more.
                            if (currPage > 1) {
                                if (list.getCode() != 0) {
                                    currPage--;
                                    mAdapter.loadMoreFail();
                                } else {
                                    mAdapter.loadMoreEnd();
                                }
                                return;
                            }
                            // Reached only for page 1: an error code or an empty page hides the
                            // list and shows the no-data frame.
                            frameNoData.setVisibility(View.VISIBLE);
                            mRv.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // Transport failures on later pages get the same rollback as error codes;
                        // on page 1 nothing changes here besides the base handling.
                        super.onFail(msg);
                        if (currPage > 1) {
                            currPage--;
                            mAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        swipeEnforceIndex.setRefreshing(false);
                    }
                });
    }

    @OnClick({R.id.enforce_title_code, R.id.enforce_title_add,
            R.id.enforce_title_search, R.id.enforce_search_cancel})
    public void onViewClicked(View view) {
        // Handles the four title-bar views bound with click handlers.
        switch (view.getId()) {
            case R.id.enforce_title_code:// 扫码
                ActivityUtils.startActivity(ActivityScanerCode.class);
                // The result listener is set on the scanner class right after the scanner is
                // started and is what receives the decoded code.
                ActivityScanerCode.setScanerListener(new OnRxScanerListener() {
                    @Override
                    public void onSuccess(String type, Result result) {
                        LogUtils.e("你的二维码-->" + result);
                        if (ObjectUtils.isNotEmpty(result)) {
                            // Codes containing either of two fixed URL prefixes are treated as
                            // guide credentials. The part after the single '#' is put into a
                            // server detail-page address, and the HTML fetched from it is searched
                            // for the guide number.
                            if (result.toString().contains("http://t.cn") || result.toString().contains("http://tgauth.12301.cn")) {
                                String[] strings = result.toString().split("#");
                                String url = "";
                                if (strings.length == 2) {
                                    url = URLConstants.SERVER_URL + "/public/guide/detail.html?qtype=qr&content=" + strings[1];
                                }
                                RetrofitHelper.getApiService().getGuideNo(url).enqueue(new Callback<ResponseBody>() {
                                    @Override
                                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                        try {
                                            String html = response.body().string();
                                            LogUtils.e("二维码扫描结果 == " + html);
                                            // The HTML is turned into plain text and the number is
                                            // cut out between two fixed labels. A missing label,
                                            // an absent body or a read error all end in the catch
                                            // with the unreadable-code toast.
                                            String strings1 = Html.fromHtml(html).toString();
                                            String code = strings1.split("导游证号:")[1].split("导游级别")[0];
                                            LogUtils.e(code);
                                            // The extracted guide number is looked up to find its
                                            // team, which opens the trip details.
                                            getEnforceGuideCode(code);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            ToastUtils.showLongCenter("无法识别的二维码");
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                                        ToastUtils.showLongCenter("无法识别的二维码");
                                    }
                                });
                            } else {
                                try {
                                    // Any other code is read as a URL query. For example,
                                    // "x?teamId=5&teamNo=A1" puts teamId "5" and teamNo "A1" into
                                    // the bundle alongside TravelType 1. Pairs without exactly one
                                    // '=' are skipped, and a query with fewer than two
                                    // '&'-separated pairs opens nothing and shows no toast.
                                    String[] strings = result.toString().split("[?]");
                                    if (ObjectUtils.isNotEmpty(strings) && strings.length > 1) {
                                        String[] param = strings[1].split("&");
                                        if (param.length >= 2) {
                                            Bundle bundle = new Bundle();
                                            for (int i = 0; i < param.length; i++) {
                                                String[] split = param[i].split("=");
                                                if (ObjectUtils.isNotEmpty(split) && split.length == 2) {
                                                    bundle.putString(split[0], split[1]);
                                                }
                                            }
                                            bundle.putInt("TravelType", 1);
                                            ActivityUtils.startActivity(GuideTeamTravelDetailsActivity.class, bundle);
                                        }
                                    } else {
                                        // No '?' in the code, so there is no query to read.
                                        ToastUtils.showLongCenter("无法识别的二维码");
                                    }
                                } catch (Exception e) {
                                    ToastUtils.showLongCenter("无法识别的二维码");
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(String type, String message) {
                        // Called by the scanner itself when decoding fails.
                        ToastUtils.showLong("无法识别的二维码");
                    }
                });
                break;
            case R.id.enforce_title_search:
                // Swaps the title bar for the search bar and immediately searches with whatever
                // text is already in the box.
                enforceIndexTitleRl.setVisibility(View.GONE);
                enforceSearchLl.setVisibility(View.VISIBLE);
                search();
                break;
            case R.id.enforce_search_cancel:
                // Restores the title bar and reloads page 1 with an empty keyword; load-more is
                // left as it was rather than disabled as in refreshData.
                enforceIndexTitleRl.setVisibility(View.VISIBLE);
                enforceSearchLl.setVisibility(View.GONE);
                currPage = 1;
                search = "";
                getTeamLawData();
                break;
            case R.id.enforce_title_add:
                ActivityUtils.startActivity(EnforceAddActivity.class);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh keeps the current keyword and filters and only restarts from page 1.
        currPage = 1;
        getTeamLawData();
    }

    /**
     * The trimmed box text replaces the keyword used by this and every later page request, until
     * cancel clears it.
     */
    public void search() {
        currPage = 1;
        search = enforceSearch.getText().toString().trim();
        getTeamLawData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Called when a show or hide transaction changes visibility, so the list reloads page 1
        // each time the fragment is shown again.
        super.onHiddenChanged(hidden);
        LogUtils.e(hidden + "显示与否");
        if (hidden == false) {
            refreshData();
        }
    }

    /**
     * Runs on the main thread. Only the exact message "teamTravelFragment" reloads the list, and
     * other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)  //在ui线程执行
    public void event(MessageEvent event) {
        if (event.getMessage().equals("teamTravelFragment")) {
            refreshData();
        }
    }

    /**
     * Load-more is turned off first so that scrolling during the page-1 request cannot ask for
     * page 2 of a list about to be cleared. A successful response turns it back on when more pages
     * exist.
     */
    public void refreshData() {
        mAdapter.setEnableLoadMore(false);
        currPage = 1;
        getTeamLawData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the registration made in initView; the check keeps this from throwing if the
        // fragment was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Looks up the team for a scanned guide number with a progress bar shown. A zero code with
     * data and info opens trip details with the team id, name, number and agency; any other
     * response toasts the server message.
     */
    public void getEnforceGuideCode(final String jobNum) {
        RetrofitHelper.getApiService().getEnforceGuideCode(jobNum)
                .compose(this.<BaseResponse<GuideTeamMsgEty>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ProgressUtils.<BaseResponse<GuideTeamMsgEty>>applyProgressBar(getActivity(), true))
                .compose(this.<BaseResponse<GuideTeamMsgEty>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new DefaultObserver<GuideTeamMsgEty>() {
                    @Override
                    public void onSuccess(BaseResponse<GuideTeamMsgEty> response) {
                        LogUtils.e(response.toString());
                        if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getData()) && ObjectUtils.isNotEmpty(response.getData().getInfo())) {
                            GuideTeamMsgEty data = response.getData();
                            Bundle bundle = new Bundle();
                            bundle.putString("teamId", data.getInfo().getId() + "");
                            bundle.putString("teamName", data.getInfo().getLineName());
                            bundle.putString("teamNo", data.getInfo().getTeamNo());
                            bundle.putString("travelAgency", data.getInfo().getTravelAgency());
                            bundle.putInt("TravelType", 1);
                            ActivityUtils.startActivity(GuideTeamTravelDetailsActivity.class, bundle);
                        } else {
                            ToastUtils.showLongCenter(response.getMessage());
                        }
                    }
                });
    }
}
