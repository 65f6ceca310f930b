/*
 * Shows a paged, pull-to-refresh list of teams from the getTeamList API, filtered through an
 * EnforceConditionSelectView and a two-way sort. initView reads obj and id, builds the adapter and
 * registers condition callbacks. The first condition load and each later selection both call
 * onRefresh, which sets currPage to 1 and runs getTeamLawData. Load-more raises currPage and runs
 * the same request; its handler replaces teamList on page 1, appends on later pages, and switches
 * between the list and the no-data frame. Tapping a row opens ResourceTeamTravelDetailsActivity
 * with that team's fields.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.enforce.EnforceConditionSelectView;
import com.android.daqsoft.large.line.tube.enforce.entity.ConditionEntity;
import com.android.daqsoft.large.line.tube.enforce.entity.TeamConditionEntity;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.management.entity.TeamEntity;
import com.android.daqsoft.large.line.tube.resource.management.agency.activity.ResourceTeamTravelDetailsActivity;
import com.android.daqsoft.large.line.tube.utils.BackgroundUtil;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ManagementAgencyTeamFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener {

  @BindView(R.id.guide_enforce_index_list)
  RecyclerView guideEnforceIndexList;
  @BindView(R.id.ib_load_error)
  ImageButton ibLoadError;
  @BindView(R.id.include_no_data_name)
  TextView includeNoDataName;
  @BindView(R.id.ll_web_activity_anim)
  LinearLayout llWebActivityAnim;
  @BindView(R.id.frame_no_data)
  FrameLayout frameNoData;
  @BindView(R.id.swipe_guide_enforce_index)
  SwipeRefreshLayout swipeGuideEnforceIndex;
  @BindView(R.id.condition)
  EnforceConditionSelectView condition;
  /**
   * Second-to-last argument of every getTeamList request; set by getInstance and read again from
   * the arguments in initView.
   */
  String obj;

  /**
   * One-based page sent with each request: onRefresh and onResume set it to 1, load-more adds one,
   * and a later page that returns an error code takes it back.
   */
  int currPage = 1;
  private BaseQuickAdapter<TeamEntity,
          BaseViewHolder> mAdapter;
  /**
   * Backing list handed to mAdapter and changed in place, so notifyDataSetChanged shows the new
   * rows.
   */
  List<TeamEntity> teamList = new ArrayList<>();
  public static TeamConditionEntity teamCondition;
  private String mId;
  private String searchName = "";
  /**
   * Sort key sent with each request; starts as desc and is replaced by the key of whichever entry
   * in sorts is picked.
   */
  String sort = "desc";
  /**
   * Filled with two options in initView; the first is shown and used as the default once the
   * conditions load.
   */
  List<ConditionEntity> sorts = new ArrayList<>();
  public boolean isFirst = true;

  /**
   * The ids are also kept in the arguments Bundle, so they survive when the system recreates the
   * fragment; both end up as the last two query arguments of getTeamList.
   */
  public static ManagementAgencyTeamFragment getInstance(String obj, String id) {
    ManagementAgencyTeamFragment fragment = new ManagementAgencyTeamFragment();
    fragment.mId = id;
    fragment.obj = obj;
    Bundle args = new Bundle();
    args.putString("obj", obj);
    args.putString("id", id);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.fragment_resource_team_information;
  }

  @Override
  public void initPresenter() {
  }

  @Override
  protected void initView() {
    // Arguments win over the fields set in getInstance, since after the system recreates the
    // fragment only the Bundle still holds the two ids.
    if (getArguments() != null) {
      obj = getArguments().getString("obj");
      mId = getArguments().getString("id");
    }

    swipeGuideEnforceIndex.setOnRefreshListener(this);

    // The adapter must exist before the condition callbacks below fire, because onRefresh leads to
    // mAdapter calls in the response handler.
    initAdapter();

    // 排序
    sorts.add(new ConditionEntity("由近至远", "desc"));
    sorts.add(new ConditionEntity("由远至近", "asc"));
    // 获取条件筛选信息
    condition.getTravelCondition((param) -> {
      // The callback can arrive after unbinding has set condition to null; returning here skips
      // the work.
      if (condition == null) return;
      condition.cdtTime.setText(sorts.get(0).getName());
      sort = sorts.get(0).getSkey();
      // Picking a sort entry only stores its key in sort; getTeamLawData reads it on the next
      // request.
      condition.timeWindow = condition.setWindowBySelf(condition.cdtTime, sorts, (entity) -> sort =
              entity.getSkey());
      // The first page loads only here, after the conditions exist, since getTeamLawData reads
      // condition.param.
      onRefresh();
    });

    condition.setOnConditionSelectListener(() -> {
      onRefresh();
    });

  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
  }

  /**
   * Rows show team fields, a status label and a horizontal row of exception chips; clicks open
   * details and load-more fetches the next page.
   */
  public void initAdapter() {
    guideEnforceIndexList.setLayoutManager(new LinearLayoutManager(getActivity()));
    mAdapter = new BaseQuickAdapter<TeamEntity, BaseViewHolder>(R.layout.item_enforce_index_list,
            teamList) {
      @Override
      protected void convert(BaseViewHolder helper, TeamEntity item) {
        helper.setText(R.id.item_enforce_index_name, item.getLineName());
        helper.setText(R.id.item_enforce_index_code, item.getTeamNo());
        matchState(helper, item);
        helper.setBackgroundRes(R.id.item_enforce_index_status, R.drawable.shape_main_20);
        helper.setImageResource(R.id.item_enforce_index_label,
                BackgroundUtil.setImageResource(item.getTeamType()));
        helper.setText(R.id.item_enforce_index_travel, item.getCreateUser());
        // The inner list is rebuilt when there are exception names; a row with none has its inner
        // adapter cleared.
        if (ObjectUtils.isNotEmpty(item.getExceptionTypeName())) {
          RecyclerView itemList = helper.getView(R.id.item_enforce_index_type_list);
          itemList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
          List<String> list = new ArrayList();
          // A value such as "A,B" gives two chips; split does not trim, so "A, B" leaves a leading
          // space on the second.
          list = Arrays.asList(item.getExceptionTypeName().split(","));

          BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_enforce_exception_list, list) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
              helper.setText(R.id.item_enforce_exception_name, item);
              // Only a chip whose text equals this literal exactly gets the normal colours; every
              // other text, including one with stray spaces, gets the abnormal colours.
              if (item.equals("正常")) {
                helper.setTextColor(R.id.item_enforce_exception_name, getResources().getColor(R.color.exception_normal));
                helper.setBackgroundColor(R.id.item_enforce_exception_name, getResources().getColor(R.color.exception_normal_bg));
              } else {
                helper.setTextColor(R.id.item_enforce_exception_name, getResources().getColor(R.color.exception_un_normal));
                helper.setBackgroundColor(R.id.item_enforce_exception_name, getResources().getColor(R.color.exception_un_normal_bg));
              }
            }
          };
          itemList.setAdapter(adapter);
        } else {
          RecyclerView itemList = helper.getView(R.id.item_enforce_index_type_list);
          // Rows are recycled, so without clearing, a row with no exceptions could still show
          // chips from the item it showed before.
          itemList.setAdapter(null);
        }
      }
    };

    mAdapter.setOnItemClickListener((adapter, view, position) -> {
      TeamEntity item = (TeamEntity) adapter.getItem(position);
      Bundle bundle = new Bundle();
      bundle.putString("teamId", item.getId() + "");
      bundle.putString("teamName", item.getName());
      bundle.putString("teamNo", item.getTeamNo());
      bundle.putString("travelAgency", item.getTravelAgency());
      bundle.putString("type", condition.param.type);
      bundle.putInt("TravelType", 3);
      ActivityUtils.startActivity(ResourceTeamTravelDetailsActivity.class, bundle);
    });

    mAdapter.setOnLoadMoreListener(() -> {
      currPage++;
      getTeamLawData();
    });
    guideEnforceIndexList.setAdapter(mAdapter);
  }

  /**
   * Shows the refresh spinner, then sends the current filter, sort, search text and page plus obj
   * and mId.
   */
  public void getTeamLawData() {
    swipeGuideEnforceIndex.setRefreshing(true);
    // Bound to DESTROY_VIEW, so responses after the view is destroyed don't reach the handlers;
    // work runs on io and results arrive on the main thread.
    RetrofitHelper.getApiService().getTeamList(
            condition.param.type,
            sort,
            condition.param.mType,
            condition.param.status,
            searchName,
            String.valueOf(currPage),
            condition.param.lawState,
            obj,
            mId
    )
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((BaseResponse<TeamEntity> response) -> {
              swipeGuideEnforceIndex.setRefreshing(false);
              // An error code, a null list or an empty list show the empty view on the first page;
              // on later pages the loaded list stays and load-more is ended or failed.
              if (response.getCode() != 0 || !ObjectUtils.isNotEmpty(response.getDatas()) || response.getDatas().size() <= 0) {
                if (response.getCode() != 0) {
                  ToastUtils.showShortCenter(response.getMessage());
                }
                if (currPage > 1) {
                  // Stepping back makes the next load-more ask for the failed page again: a
                  // failure on page 3 leaves currPage at 2, and retrying requests 3.
                  if (response.getCode() != 0) {
                    currPage--;
                    mAdapter.loadMoreFail();
                  } else {
                    mAdapter.loadMoreEnd();
                  }
                  return;
                }
                // teamList is not cleared here, so old rows stay in the adapter while the list is
                // hidden.
                frameNoData.setVisibility(View.VISIBLE);
                guideEnforceIndexList.setVisibility(View.GONE);
                return;
              }
              // Uses the server's paging: currPage 2 of totalPage 5 keeps load-more on, while 5 of
              // 5 ends and disables it.
              if (response.getPage().getCurrPage() < response.getPage().getTotalPage()) {
                mAdapter.loadMoreComplete();
                mAdapter.setEnableLoadMore(true);
              } else {
                mAdapter.loadMoreEnd();
                mAdapter.setEnableLoadMore(false);
              }
              frameNoData.setVisibility(View.GONE);
              guideEnforceIndexList.setVisibility(View.VISIBLE);
              if (currPage == 1) { //只有第一页需要清空
                teamList.clear();
              }
              teamList.addAll(response.getDatas());
              mAdapter.notifyDataSetChanged();

            }, (Throwable e) -> {
              // The spinner is stopped here too so a failed request does not leave it running; the
              // error itself goes to handleError.
              swipeGuideEnforceIndex.setRefreshing(false);
              handleError(e);
            });
  }

  /**
   * SwipeRefreshLayout刷新
   */
  @Override
  public void onRefresh() {
    currPage = 1;
    getTeamLawData();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Only resets paging and turns load-more off; no request is sent here, and a later successful
    // response turns load-more back on if more pages remain.
    currPage = 1;
    mAdapter.setEnableLoadMore(false);

  }


  /**
   * Maps state codes "1" to "11" to their labels and writes the label into the status view; for
   * example "10" shows its label while "12" leaves the text empty.
   */
  private String matchState(BaseViewHolder helper, TeamEntity item) {
    String state = "";
    String stateName = item.getState();
    if (stateName.equals("1")) {
      state = "未提交";
    } else if (stateName.equals("2")) {
      state = "已提交";
    } else if (stateName.equals("3")) {
      state = "已出团";
    } else if (stateName.equals("4")) {
      state = "已结束";
    } else if (stateName.equals("5")) {
      state = "已撤销";
    } else if (stateName.equals("6")) {
      state = "待预审";
    } else if (stateName.equals("7")) {
      state = "退审";
    } else if (stateName.equals("8")) {
      state = "待盖章";
    } else if (stateName.equals("9")) {
      state = "已盖章";
    } else if (stateName.equals("10")) {
      state = "发回重报";
    } else if (stateName.equals("11")) {
      state = "待核销";
    }
    helper.setText(R.id.item_enforce_index_status, state);
    return state;
  }
}
