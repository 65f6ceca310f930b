/*
 * Shows a paged, searchable, pull-to-refresh list of team itineraries filtered by a status tab,
 * and lets the user act on rows in some review states. initView wires the Enter-key search,
 * pull-to-refresh, the list adapter and the radio tabs, and the tab setup issues the first
 * request. Every fetch goes through getTeamLawData, which reads the shared fields status,
 * searchName, currPage, type, sort and mType at call time, so callers set them first. Page 1
 * replaces teamList and later pages append to it. Tapping the status label of certain rows opens a
 * dialog whose choice is sent to the server through valid.
 */
package com.android.daqsoft.large.line.tube.management.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.guide.GuideTeamTravelDetailsActivity;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.management.ManagementTeamTravelHelper;
import com.android.daqsoft.large.line.tube.management.entity.TeamEntity;
import com.android.daqsoft.large.line.tube.utils.BitmapUtils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.AlwaysMarqueeTextView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ManagementTeamPlaneWaiteFragment extends BaseFragment implements SwipeRefreshLayout
    .OnRefreshListener, View.OnKeyListener {
  @BindView(R.id.guide_enforce_search_cancel) TextView guideEnforceSearchCancel;
  @BindView(R.id.guide_enforce_search_ll) LinearLayout guideEnforceSearchLl;
  @BindView(R.id.guide_enforce_title_back) ImageView guideEnforceTitleBack;
  @BindView(R.id.guide_enforce_title_name) AlwaysMarqueeTextView guideEnforceTitleName;
  @BindView(R.id.enforce_title_add) ImageView enforceTitleAdd;
  @BindView(R.id.enforce_title_search) ImageView enforceTitleSearch;
  @BindView(R.id.guide_enforce_index_title_rl) RelativeLayout guideEnforceIndexTitleRl;
  @BindView(R.id.guide_enforce_index_list) RecyclerView guideEnforceIndexList;
  @BindView(R.id.frame_no_data) FrameLayout frameNoData;
  @BindView(R.id.swipe_guide_enforce_index) SwipeRefreshLayout swipeGuideEnforceIndex;
  @BindView(R.id.guide_enforce_search) EditText enforceSearch;
  /**
   * initAdapter runs before initRadioFilter because the first fetch started there reports its
   * results into mAdapter and teamList.
   */
  @Override protected void initView() {
    //监听Enter回车搜索
    enforceSearch.setOnKeyListener(this);
    swipeGuideEnforceIndex.setOnRefreshListener(this);
    initAdapter();
    guideEnforceTitleName.setText("\u56e2\u961f\u884c\u7a0b");
    // The back arrow closes the whole host activity, not just this fragment.
    guideEnforceTitleBack.setOnClickListener(view -> getActivity().finish());
    initRadioFilter();
  }

  @BindView(R.id.rg_type) RadioGroup rgType;
  @BindView(R.id.rb_over) RadioButton rbOver;
  @BindView(R.id.rb_process) RadioButton rbProcess;
  @BindView(R.id.rb_wait_accept) RadioButton rbWaitAccept;

  /**
   * The default tab is checked before the change listener is attached, so that check does not fire
   * the listener and start a second fetch.
   */
  public void initRadioFilter() {
    rgType.check(R.id.rb_wait_accept);
    status = (String) rbWaitAccept.getTag();
    getTeamLawData();
    isFirst = true;
    // Switching tabs closes the search bar, drops the search text and restarts paging from page 1.
    rgType.setOnCheckedChangeListener((rg, id) -> {
      guideEnforceSearchLl.setVisibility(View.GONE);
      guideEnforceIndexTitleRl.setVisibility(View.VISIBLE);
      searchName = "";
      currPage = 1;
      // Each radio button's tag supplies the status value sent with getTeamList, so the tags in
      // the layout decide what each tab filters on.
      status = (String) rg.findViewById(id).getTag();
      getTeamLawData();
      isFirst = true;
    });
  }

  /**
   * One-based page number sent to the server. Load-more increments it, a failed or empty later
   * page rolls it back, and refresh, search, cancel and tab changes reset it to 1.
   */
  int currPage = 1;
  /**
   * The same list instance backs mAdapter, so it is changed in place and then followed by
   * notifyDataSetChanged.
   */
  List<TeamEntity> teamList = new ArrayList<>();

  /**
   * The search icon only reveals the search bar; the query itself runs on Enter in onKey. Cancel
   * hides the bar and reloads page 1 with no name filter.
   */
  @OnClick({ R.id.enforce_title_search, R.id.guide_enforce_search_cancel })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.guide_enforce_search_cancel:
        //取消
        guideEnforceSearchLl.setVisibility(View.GONE);
        guideEnforceIndexTitleRl.setVisibility(View.VISIBLE);
        searchName = "";
        currPage = 1;
        getTeamLawData();
        break;
      case R.id.enforce_title_search:
        //搜索
        guideEnforceSearchLl.setVisibility(View.VISIBLE);
        guideEnforceIndexTitleRl.setVisibility(View.GONE);
        break;
    }
  }

  /**
   * An empty value means no name filter. onKey sets it, and cancel or a tab switch clears it.
   */
  private String searchName = "";

  private BaseQuickAdapter<TeamEntity, BaseViewHolder> mAdapter;

  public void initAdapter() {
    guideEnforceIndexList.setLayoutManager(new LinearLayoutManager(getActivity()));
    // The adapter is given teamList itself rather than a copy, so rows reflect whatever
    // getTeamLawData adds or clears.
    mAdapter = new BaseQuickAdapter<TeamEntity, BaseViewHolder>(R.layout.item_enforce_index_list, teamList) {
      @Override protected void convert(BaseViewHolder helper, TeamEntity item) {
        helper.setText(R.id.item_enforce_index_name, item.getLineName());
        helper.setText(R.id.item_enforce_index_code, item.getTeamNo());
        // Sets the status label text and, for states 6, 8 and 11, the label's click action.
        matchState(helper, item);
        helper.setBackgroundRes(R.id.item_enforce_index_status, R.drawable.shape_main_20);
        // Picks the tag icon from the team type string, matching teamType_1 through teamType_11 in
        // order; any other value passes 0 as the resource.
        helper.setImageResource(R.id.item_enforce_index_label, item
            .getTeamType().equals("teamType_1") ? R.mipmap.common_tag_sw
            : item
                .getTeamType().equals("teamType_2") ? R.mipmap.common_tag_cj
                : item
                    .getTeamType().equals("teamType_3") ? R.mipmap.common_tag_fe
                    : item
                        .getTeamType().equals("teamType_4") ? R.mipmap.common_tag_ft
                        : item
                            .getTeamType().equals("teamType_5") ? R.mipmap.common_tag_ga
                            : item
                                .getTeamType().equals("teamType_6") ? R.mipmap.common_tag_zyxgn
                                : item
                                    .getTeamType().equals("teamType_7") ? R.mipmap.common_tag_zyxcj
                                    : item
                                        .getTeamType().equals("teamType_8") ? R.mipmap.common_tag_djsn
                                        : item
                                            .getTeamType().equals("teamType_9") ? R.mipmap.common_tag_djrj
                                            : item
                                                .getTeamType().equals("teamType_10") ? R.mipmap.common_tag_qw
                                                : item
                                                    .getTeamType().equals("teamType_11") ? R.mipmap.common_tag_djqn
                                                    : 0);
        helper.setText(R.id.item_enforce_index_travel, item.getCreateUser());

        // The exception row is only set up when names exist; otherwise any list bound earlier is
        // removed.
        if (ObjectUtils.isNotEmpty(item.getExceptionTypeName())) {
          RecyclerView rvList = helper.getView(R.id.item_enforce_index_type_list);
          rvList.setLayoutManager(
              new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
          // Exception names arrive as one comma-separated string, so a value like "a,b" yields two
          // chips, "a" and "b".
          List<String> eList = Arrays.asList(item.getExceptionTypeName().split(","));
          rvList.setAdapter(
              new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_enforce_exception_list,
                  eList) {
                @Override protected void convert(BaseViewHolder helper, String item) {
                  helper.setText(R.id.item_enforce_exception_name, item);
                  // A chip equal to this one fixed label gets the normal colours; every other name
                  // gets the abnormal colours.
                  if (item.equals("\u6b63\u5e38")) {
                    helper.setTextColor(R.id.item_enforce_exception_name,
                        getResources().getColor(R.color.exception_normal));
                    helper.setBackgroundColor(R.id.item_enforce_exception_name,
                        getResources().getColor(R.color.exception_normal_bg));
                  } else {
                    helper.setTextColor(R.id.item_enforce_exception_name,
                        getResources().getColor(R.color.exception_un_normal));
                    helper.setBackgroundColor(R.id.item_enforce_exception_name,
                        getResources().getColor(R.color.exception_un_normal_bg));
                  }
                }
              });
        } else {
          RecyclerView rvList = helper.getView(R.id.item_enforce_index_type_list);
          rvList.setAdapter(null);
        }
      }
    };
    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The details screen receives the row's id as a string, its name, team number and travel
        // agency, plus a TravelType of 2.
        TeamEntity o = (TeamEntity) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("teamId", o.getId() + "");
        bundle.putString("teamName", o.getName());
        bundle.putString("teamNo", o.getTeamNo());
        bundle.putString("travelAgency", o.getTravelAgency());
        bundle.putInt("TravelType", 2);
        ActivityUtils.startActivity(GuideTeamTravelDetailsActivity.class, bundle);
      }
    });
    // The page is advanced before fetching; if that page comes back empty or failed, onSuccess
    // steps it back.
    mAdapter.setOnLoadMoreListener(() -> {
      currPage++;
      getTeamLawData();
    });
    guideEnforceIndexList.setAdapter(mAdapter);
  }

  public boolean isFirst = true;

  String type = "";
  String sort = "desc";
  String mType = "";
  String status = "";

  /**
   * 执法模块默认filter条件
   * type为""
   * sort为desc
   */
  public void getTeamLawData() {
    // Shows the spinner for every fetch, including load-more and search; onFinish hides it again.
    swipeGuideEnforceIndex.setRefreshing(true);
    RetrofitHelper
        .getApiService()
        .getTeamList(type, sort, mType, status, searchName, String.valueOf(currPage), "")
        .compose(bindUntilEvent(FragmentEvent.DESTROY))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DefaultObserver<TeamEntity>() {
          @Override public void onSuccess(BaseResponse<TeamEntity> value) {
            // Only code 0 with a non-empty data list counts as data; anything else falls to the
            // else branch.
            if (value.getCode() == 0 && ObjectUtils.isNotEmpty(
                value.getDatas()) && value.getDatas().size() > 0) {
              //加载更多
              if (value.getPage().getCurrPage() < value.getPage().getTotalPage()) {
                mAdapter.loadMoreComplete();
                mAdapter.setEnableLoadMore(true);
              } else {
                mAdapter.loadMoreEnd();
                mAdapter.setEnableLoadMore(false);
              }
              frameNoData.setVisibility(View.GONE);
              guideEnforceIndexList.setVisibility(View.VISIBLE);
              // A page-1 response replaces the rows; later pages are appended.
              if (currPage == 1) teamList.clear();
              teamList.addAll(value.getDatas());
              mAdapter.notifyDataSetChanged();
            } else {
              // A non-zero code shows the server message. On a later page, currPage is rolled back
              // so the next load-more asks for the same page again, for example 3 back to 2. An
              // error then shows the load-more failure state and an empty result shows the end
              // state; both return early so the rows already shown stay visible.
              if (value.getCode() != 0) ToastUtils.showShortCenter(value.getMessage());
              if (currPage > 1) {
                currPage--;
                if (value.getCode() != 0) {
                  mAdapter.loadMoreFail();
                } else {
                  mAdapter.loadMoreEnd();
                }
                return;
              }
              // Reached only on page 1, where the no-data frame replaces the list.
              frameNoData.setVisibility(View.VISIBLE);
              guideEnforceIndexList.setVisibility(View.GONE);
            }
          }

          // Hides the spinner that getTeamLawData turned on at its start.
          @Override public void onFinish() {
            super.onFinish();
            swipeGuideEnforceIndex.setRefreshing(false);
          }
        });
  }

  /**
   * Pull-to-refresh reloads page 1 using the current tab status and search text.
   */
  @Override public void onRefresh() {
    currPage = 1;
    getTeamLawData();
  }

  /**
   * Returning to the screen resets paging and disables load-more, then reloads page 1 when rows
   * are already shown; that fetch re-enables load-more.
   */
  @Override
  public void onResume() {
    super.onResume();
    currPage = 1;
    mAdapter.setEnableLoadMore(false);
    if (!teamList.isEmpty()) {
      getTeamLawData();
    }
  }

  /**
   * Maps the state code to a label and, for three states, adds a dialog action on the label. In
   * state 6 the pass choice sends "1", and the other choice sends "2" with the text entered. In
   * state 8 they send "3" and "4" with the text. In state 11 only pass acts, sending "8". For
   * example, tapping a state "8" row and choosing pass calls valid(id, "3", ""). Any state outside
   * 1 to 11 leaves the label empty.
   */
  private String matchState(BaseViewHolder helper, TeamEntity item) {
    String status = "";
    helper.getView(R.id.item_enforce_index_status).setOnClickListener(null);
    helper.getView(R.id.item_enforce_index_status).setClickable(false);
    if (item.getState().equals("1")) {
      status = "\u672a\u63d0\u4ea4";
    } else if (item.getState().equals("2")) {
      status = "\u5df2\u63d0\u4ea4";
    } else if (item.getState().equals("3")) {
      status = "\u5df2\u51fa\u56e2";
    } else if (item.getState().equals("4")) {
      status = "\u5df2\u7ed3\u675f";
    } else if (item.getState().equals("5")) {
      status = "\u5df2\u64a4\u9500";
    } else if (item.getState().equals("6")) {
      status = "\u5f85\u9884\u5ba1";
      helper.setOnClickListener(R.id.item_enforce_index_status, view ->
          ManagementTeamTravelHelper.showVlideWindow(getActivity(), "\u901a\u8fc7", "\u9000\u5ba1",
              new ManagementTeamTravelHelper.OnDataBack() {
                @Override public void dataBack(String text) {
                  valid(String.valueOf(item.getId()), "2", text);
                }

                @Override public void pass() {
                  valid(String.valueOf(item.getId()), "1", "");
                }
              }));
    } else if (item.getState().equals("7")) {
      status = "\u9000\u5ba1";
    } else if (item.getState().equals("8")) {
      status = "\u5f85\u76d6\u7ae0";
      helper.setOnClickListener(R.id.item_enforce_index_status, view ->
          ManagementTeamTravelHelper.showVlideWindow(getActivity(), "\u76d6\u7ae0\u901a\u8fc7", "\u53d1\u56de\u91cd\u62a5",
              new ManagementTeamTravelHelper.OnDataBack() {
                @Override public void dataBack(String text) {
                  valid(String.valueOf(item.getId()), "4", text);
                }

                @Override public void pass() {
                  valid(String.valueOf(item.getId()), "3", "");
                }
              }));
    } else if (item.getState().equals("9")) {
      status = "\u5df2\u76d6\u7ae0";
    } else if (item.getState().equals("10")) {
      status = "\u53d1\u56de\u91cd\u62a5";
    } else if (item.getState().equals("11")) {
      status = "\u5f85\u6838\u9500";
      helper.setOnClickListener(R.id.item_enforce_index_status, view ->
          ManagementTeamTravelHelper.showClearWindow(getActivity(),
              new ManagementTeamTravelHelper.OnDataBack() {
                @Override public void dataBack(String text) {

                }

                @Override public void pass() {
                  valid(String.valueOf(item.getId()), "8", "");
                }
              }));
    }
    // Holders are recycled and only states 6, 8 and 11 set a listener, so any earlier click
    // action is cleared first.
    helper.setText(R.id.item_enforce_index_status, status);
    return status;
  }

  /**
   * Acts only on the key-down of Enter, so the matching key-up does not search a second time.
   * Trimming means input of spaces alone is treated as no filter, and both branches restart from
   * page 1.
   */
  @Override public boolean onKey(View view, int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
      BitmapUtils.hideInputWindow(getActivity());
      String trim = enforceSearch.getText().toString().trim();
      if (TextUtils.isEmpty(trim)) {
        searchName = "";
        currPage = 1;
        getTeamLawData();
      } else {
        //非空查询
        searchName = trim;
        currPage = 1;
        getTeamLawData();
      }
    }
    // Returning false leaves the key event to the EditText's normal handling.
    return false;
  }

  @Override protected int getLayoutResource() {
    return R.layout.fragment_management_enforce_waite;
  }

  @Override public void initPresenter() {

  }

  /**
   * Here status is the action code chosen in matchState, which shadows the tab filter field of the
   * same name. A response with code 0 shows a fixed success message; any other code shows the
   * server's message, and stream errors go to handleError.
   */
  final void valid(String id, String status, String des) {
    RetrofitHelper
        .getApiService()
        .getChangeState(id, status, des)
        .compose(bindUntilEvent(FragmentEvent.DESTROY))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(v -> {
          if (v.getCode() == 0) {
            ToastUtils.showLong("\u64cd\u4f5c\u6210\u529f");
          } else {
            ToastUtils.showLong(v.getMessage());
          }
        }, e -> handleError(e));
  }
}
