/*
 * Shows a refreshable list of Random tasks fetched from the API service and filtered by the fields
 * region, checkStatus, checkFlag, startTime, endTime, task and issue. initData builds the adapter
 * and routes the swipe gesture, the condition view's area, time and status callbacks, the tab
 * RadioGroup and search through refreshData. Each of these first changes a filter field and then
 * calls getRadoms. getRadoms cancels any request still running, refills the shared list on the
 * main thread and switches between the list and the no-data frame. Each row's labels and the fill
 * flag passed to RandomEnterpriseInfoListActivity depend on the current checkStatus tab and the
 * task mode.
 */
package com.android.daqsoft.large.line.tube.random.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.complaints.AreaSelectPopupWindow;
import com.android.daqsoft.large.line.tube.complaints.Entity.SpinnerType;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.random.RandomConditionSelectView;
import com.android.daqsoft.large.line.tube.random.activity.RandomEnterpriseInfoListActivity;
import com.android.daqsoft.large.line.tube.random.entity.Random;
import com.android.daqsoft.large.line.tube.view.ItemView;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.StringUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Package：com.android.daqsoft.large.line.tube.random.fragment
 * Description：双随机一公开
 */
public class RandomAllFragment extends BaseFragment {

  /**
   * These view fields are set by RandomAllFragment_ViewBinding from the inflated layout and set
   * back to null when it unbinds.
   */
  @BindView(R.id.rg_type) RadioGroup radioGroup;
  @BindView(R.id.complaint_list) RecyclerView recyclerView;
  @BindView(R.id.frame_no_data) FrameLayout frameNoData;
  @BindView(R.id.condition) RandomConditionSelectView condition;
  @BindView(R.id.swipe_complaint_index) SwipeRefreshLayout swipeComplaintIndex;
  private BaseQuickAdapter mAdapter;
  /**
   * The adapter is built over this same list object, so getRadoms clears and refills it in place
   * and does not replace it.
   */
  private List<Random> randoms;
  /**
   * This is sent as a request parameter and also picks the row mode: only "2" runs the per-user
   * fill check in convert.
   */
  private String task = "1";
  /**
   * This holds the current list request so that a newer refresh can cancel it before starting
   * another.
   */
  private Disposable randomsDisposable;

  /**
   * task is stored on the new instance before it is attached, replacing the default "1".
   */
  public static RandomAllFragment getInstance(String task) {
    RandomAllFragment fragment = new RandomAllFragment();
    fragment.task = task;
    return fragment;
  }

  @Override protected int getLayoutResource() {
    return R.layout.fragment_all_random;
  }

  @Override public void initPresenter() {

  }

  @Override protected void initView() {
    initData();
  }

  /**
   * The list is fetched again each time the fragment resumes, for example after returning from the
   * detail activity.
   */
  @Override public void onResume() {
    super.onResume();
    refreshData();
  }

  private void initData() {
    // The region saved under "resourceCode" is the starting region filter, used until an area is
    // picked.
    region = SPUtils.getInstance().getString("resourceCode");
    randoms = new ArrayList<>();
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    mAdapter = new BaseQuickAdapter<Random, BaseViewHolder>(R.layout.item_random, randoms) {
      @Override protected void convert(BaseViewHolder holder, final Random random) {
        holder.setText(R.id.target, random.getIssue());
        ((ItemView) holder.getView(R.id.check_provence)).setContent(random.getRegion());
        ((ItemView) holder.getView(R.id.check_org)).setContent(random.getOrg());
        // Only one leading comma is removed: ",Li,Wang" becomes "Li,Wang".
        String s = random.getEnforcerName();
        if (!StringUtils.isEmpty(random.getEnforcerName())) {
          if (random.getEnforcerName().startsWith(",")) {
            s = random.getEnforcerName().substring(1);
          }
        }
        ((ItemView) holder.getView(R.id.check_member)).setContent(s);
        ((ItemView) holder.getView(R.id.check_time)).setContent(
            random.getStartTime() + "-" + random.getEndTime());
        holder.setText(R.id.check_number, "抽检企业数量：" + random.getEnterpriseNum());
        // Status codes 0, 2, 1 and 3 each set their own tag text, background and color. Any other
        // code sets none of them.
        if (random.getCheckStatus() == 0) {
          holder.setText(R.id.tag, "未抽检");
          holder.setBackgroundRes(R.id.tag, R.drawable.shape_orange_5);
          holder.setTextColor(R.id.tag, mContext.getResources().getColor(R.color.main_orange));
        } else if (random.getCheckStatus() == 2) {
          holder.setText(R.id.tag, "已全部抽检");
          holder.setBackgroundRes(R.id.tag, R.drawable.shape_green_5);
          holder.setTextColor(R.id.tag, mContext.getResources().getColor(R.color.main_green));
        } else if (random.getCheckStatus() == 1) {
          holder.setText(R.id.process, "填报");
          holder.setText(R.id.tag, "已部分抽检");
          holder.setBackgroundRes(R.id.tag, R.drawable.shape_perpal_5);
          holder.setTextColor(R.id.tag, mContext.getResources().getColor(R.color.main_perple));
        } else if (random.getCheckStatus() == 3) {
          holder.setText(R.id.tag, "已发布");
          holder.setBackgroundRes(R.id.tag, R.drawable.shape_blue_weak_5);
          holder.setTextColor(R.id.tag, mContext.getResources().getColor(R.color.main));
        }
        // canFill stays true unless task is "2", the partly-checked tab is active, and the user's
        // id is not among the enforcer ids.
        boolean canFill = true;
        if (task.equals("2")) {
          // The ids are split on commas and compared as whole strings: "12,34" gives ["12","34"],
          // so a user id "3" does not match. A leading comma adds an empty entry.
          String userId = SPUtils.getInstance().getString("id");
          List<String> ids = new ArrayList<>();
          ids.addAll(Arrays.asList(random.getEnforcerId().split(",")));
          if (checkStatus.equals("1")) {
            if (ids.contains(userId)) {
              holder.setText(R.id.process, "填报");
            } else {
              holder.setText(R.id.process, "查看");
              canFill = false;
            }
          } else {
            // On the other tabs in task "2" mode the button only offers viewing, and canFill keeps
            // its true value.
            if (checkStatus.equals("0")) {
              holder.setText(R.id.process, "查看");
            } else if (checkStatus.equals("2")) {
              holder.setText(R.id.process, "查看");
            }
          }
        } else {
          if (checkStatus.equals("1")) {
            holder.setText(R.id.process, "填报");
          } else if (checkStatus.equals("0")) {
            holder.setText(R.id.process, "查看");
          } else if (checkStatus.equals("2")) {
            holder.setText(R.id.process, "查看");
          }
        }
        // The lambdas below need an effectively final copy of canFill.
        final boolean canFillFinal = canFill;
        // Tapping the card or the process button opens the same activity with the same random and
        // fill flag under "task".
        holder.setOnClickListener(R.id.cv_item, v -> {
          Bundle bundle = new Bundle();
          bundle.putParcelable("random", random);
          bundle.putBoolean("task", canFillFinal);
          ActivityUtils.startActivity(
              RandomEnterpriseInfoListActivity.class, bundle);
        });
        holder.setOnClickListener(R.id.process, v -> {
          Bundle bundle = new Bundle();
          bundle.putParcelable("random", random);
          bundle.putBoolean("task", canFillFinal);
          ActivityUtils.startActivity(
              RandomEnterpriseInfoListActivity.class, bundle);
        });
      }
    };
    recyclerView.setAdapter(mAdapter);
    // The list stays visible until the first response decides between the list and the no-data
    // frame.
    frameNoData.setVisibility(View.GONE);
    recyclerView.setVisibility(View.VISIBLE);
    swipeComplaintIndex.setOnRefreshListener(() -> {
      refreshData();
    });
    condition.setmOnConditionSelectListener(new RandomConditionSelectView.OnConditionSelectListener() {
      @Override public void onAreaSelect(AreaSelectPopupWindow.Record record) {
        region = record.selectLocation.getRegion();
        refreshData();
      }

      @Override public void onTimeSortSelect(SpinnerType spinnerType) {
        // Only one time field is non-empty after a pick, because the other is cleared. Before any
        // pick, endTime keeps its initial value.
        if (spinnerType.getPkey().equals("startTime")) {
          startTime = spinnerType.getSkey();
          endTime = "";
        } else if (spinnerType.getPkey().equals("endTime")) {
          endTime = spinnerType.getSkey();
          startTime = "";
        }

        refreshData();
      }

      @Override public void onStatusSelect(SpinnerType spinnerType) {
        // The chosen status key becomes checkFlag. The empty key from the "all" option sends no
        // status filter.
        checkFlag = spinnerType.getSkey();
        refreshData();
      }
    });
    // This matches the default checkStatus "1". The tab listener is set after check, so this first
    // selection does not run it or refresh.
    initOnfinishStatus();
    radioGroup.check(R.id.rb_not_finish);
    radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
      // Each tab has its own status codes, so a status picked on another tab is dropped.
      checkFlag = "";
      // The status label goes back to its default text, to match the cleared checkFlag.
      condition.centerDrawableTextViewStatus.setText("状态筛选");
      switch (checkedId) {
        case R.id.rb_not_begin://未抽检
          checkStatus = "0";
          // The not-started tab hides the status filter.
          condition.showStatus(false);
          break;
        case R.id.rb_not_finish://部分抽检
          checkStatus = "1";
          // The partly-checked and finished tabs load their own status options and show the filter
          // again.
          initOnfinishStatus();
          break;
        case R.id.rb_over://全部抽检
          checkStatus = "2";
          initFinsishStatus();
          break;
      }
      refreshData();
    });
  }

  /**
   * These are the status options for the partly-checked tab. The first, empty key means no status
   * filter.
   */
  private void initOnfinishStatus() {
    List<SpinnerType> list = new ArrayList<>();
    list.add(new SpinnerType("", "全部状态"));
    list.add(new SpinnerType("2", "已部分抽查"));
    list.add(new SpinnerType("1", "未抽查"));
    condition.setStatus(list);
    condition.showStatus(true);
  }

  /**
   * These are the status options for the finished tab, with the same empty-key "all" entry.
   */
  private void initFinsishStatus() {
    List<SpinnerType> list = new ArrayList<>();
    list.add(new SpinnerType("", "全部状态"));
    list.add(new SpinnerType("3", "已全部抽查"));
    list.add(new SpinnerType("4", "已发布"));
    condition.setStatus(list);
    condition.showStatus(true);
  }

  /**
   * This is the single entry point every filter change and lifecycle refresh goes through.
   */
  private void refreshData() {
    getRadoms();
  }

  /**
   * These filter values are sent to getRandomList in this order along with task. They keep their
   * values across refreshes until a listener or search changes them.
   */
  String region = "";
  String checkStatus = "1";
  String checkFlag = "";
  String startTime = "";
  String endTime = "ASC";
  String issue = "";

  /**
   * The keyword stays in place for later filter changes until search is called again.
   */
  public void search(String name) {
    issue = name;
    refreshData();
  }

  private void getRadoms() {
    // Turning the indicator on here also marks that the next response should clear the old rows.
    swipeComplaintIndex.setRefreshing(true);
    // Disposing the previous request stops a slower, older response from appending rows after a
    // newer refresh.
    if (randomsDisposable != null) {
      randomsDisposable.dispose();
    }
    randomsDisposable = RetrofitHelper.getApiService()
        .getRandomList(region, checkStatus, checkFlag, startTime, endTime, task, issue)
        .compose(bindUntilEvent(FragmentEvent.DESTROY))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
          if (swipeComplaintIndex.isRefreshing()) {
            swipeComplaintIndex.setRefreshing(false);
            randoms.clear();
          }
          // The list is shown only for code 0 with a non-empty data list. A successful but empty
          // response falls through to the no-data frame without a toast.
          if (response.getCode() == 0
              && ObjectUtils.isNotEmpty(response.getDatas())
              && response.getDatas().size() > 0) {
            frameNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            randoms.addAll(response.getDatas());
            mAdapter.notifyDataSetChanged();
          } else {
            if (response.getCode() != 0) {
              ToastUtils.showShortCenter(response.getMessage());
            }
            frameNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
          }
        }, this::handleError);
  }
}
