/*
 * Shows one entity's integrity scores for a chosen year. A header holds its score, the average,
 * its ranking and a bar chart, and a list of scored items sits below the header. initView builds
 * the adapter and header, sets the score label from type and requests the available years. When
 * the years arrive, the first year becomes `year` and getData(true) runs. getData fetches the
 * scores for mId, type and year, bindChart fills the header from the first result, and setData
 * fills the list. Pull-to-refresh, a year picked in the popup and the fragment becoming visible
 * all reload the same way.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.management.agency.bean.HonestyItem;
import com.android.daqsoft.large.line.tube.resource.management.agency.bean.YearBean;
import com.android.daqsoft.large.line.tube.view.ComplaintItemInputView;
import com.android.daqsoft.large.line.tube.view.ItemView;
import com.android.daqsoft.large.line.tube.view.popupwindow.ListPopupWindow;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.StringUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ManagementResourceHonestlyListFragment extends BaseFragment {


    @BindView(R.id.time_type)
    ComplaintItemInputView timeType;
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
     * These header views come from the inflated header layout rather than from ButterKnife, so
     * they stay null until initView has run.
     */
    TextView lableScore;
    TextView agencyScore;
    TextView averageScore;
    TextView total;
    TextView top;

    /**
     * Its appearance is set once in initChart; bindChart supplies the data each time a response
     * arrives.
     */
    BarChart chart;

    /**
     * Reset to 1 on refresh and advanced in setData; the score request itself is built only from
     * mId, type and year.
     */
    private int mPage = 1;

    private BaseQuickAdapter<HonestyItem.DataBean, BaseViewHolder> mAdapter;
    private String type = "companyType_1";   //companyType_1～4（1：旅行社；2：景区；3：酒店；4：导游）
    /**
     * Default until the year list arrives; after that it holds the first returned year or the year
     * picked in the popup.
     */
    private String year = "2019";
    /**
     * Assigned directly by getInstance, and read back from the arguments whenever it is null,
     * because a fragment the system recreates loses its fields but keeps its arguments.
     */
    private String mId;

    /**
     * @param type companyType_1～4（1：旅行社；2：景区；3：酒店；4：导游）
     */
    public static ManagementResourceHonestlyListFragment getInstance(String mId, String type) {
        // The values go both into the fields, for immediate use, and into the arguments bundle, so
        // they can be restored after the fragment is recreated.
        ManagementResourceHonestlyListFragment fragment = new ManagementResourceHonestlyListFragment();
        fragment.mId = mId;
        fragment.type = type;
        Bundle args = new Bundle();
        args.putString("id", mId);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads each time the fragment becomes visible, which can happen before initView.
        // getData checks mAdapter and swipeRefresh for null before it touches them.
        if (isVisibleToUser) {
            refreshData();
        }
    }

    @Override
    protected void initView() {
        // Restores the id and type from the arguments when the fields were lost; type is
        // overwritten only in that case.
        if (mId == null && getArguments() != null) {
            mId = getArguments().getString("id");
            type = getArguments().getString("type", type);
        }
        swipeRefresh.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeRefresh.setOnRefreshListener(() -> {
            getData(true);
        });
        rlList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no rows. Each row copies five fields of a DataBean into its
        // ItemViews as text.
        mAdapter = new BaseQuickAdapter<HonestyItem.DataBean, BaseViewHolder>(R.layout.item_management_resource_honesty, null) {
            @Override
            protected void convert(BaseViewHolder helper, HonestyItem.DataBean item) {
                //大类
                //小类
                // 基准分
                ItemView big = helper.getView(R.id.iv_big_type);
                big.setContent(item.getTargetLargeclass());

                ItemView small = helper.getView(R.id.iv_small_type);
                small.setContent(item.getTargetSubclass());

                ItemView base = helper.getView(R.id.iv_base_score);
                base.setContent(String.valueOf(item.getBasicScore()));

                ItemView score = helper.getView(R.id.iv_score);
                score.setContent(String.valueOf(item.getFinalScore()));

                ItemView date = helper.getView(R.id.iv_time);
                date.setContent(String.valueOf(item.getCreatedTime()));
            }
        };
        // getData(false) only ends load-more, so scrolling to the bottom never adds rows.
        mAdapter.setOnLoadMoreListener(() -> {
            getData(false);
        });
        mAdapter.openLoadAnimation(3);
        rlList.setAdapter(mAdapter);

        // The header is inflated with no parent and added to the adapter, so it scrolls with the
        // rows and stays visible even when the list is empty.
        View head = LayoutInflater.from(getContext()).inflate(R.layout.layout_header_bar_chart, null, false);
        lableScore = head.findViewById(R.id.label_score);
        agencyScore = head.findViewById(R.id.agency_score);
        averageScore = head.findViewById(R.id.average_score);
        total = head.findViewById(R.id.total);
        top = head.findViewById(R.id.top);
        chart = head.findViewById(R.id.chart);
        mAdapter.addHeaderView(head);

        // A type outside companyType_1 to companyType_4 leaves the label text that the layout
        // already has.
        switch (type) {
            case "companyType_1":
                lableScore.setText("旅行社评分");
                break;
            case "companyType_2":
                lableScore.setText("景区评分");
                break;
            case "companyType_3":
                lableScore.setText("酒店评分");
                break;
            case "companyType_4":
                lableScore.setText("导游评分");
                break;
        }

        // Picking a year updates the shown text and the year, then refetches.
        listPopupWindow = ListPopupWindow.getInstance(timeType, years, item -> {
            timeType.setContent(((YearBean)item).getYear());
            year = ((YearBean)item).getYear();
            getData(true);
        }, (holder, item) -> {
            holder.setText(R.id.item_window_list_choose_name, ((YearBean)item).getYear());
        });
        // The popup opens only after getYears has added at least one year.
        timeType.setOnClickListener(v -> {
            if (years.size() > 0) {
                listPopupWindow.show();
            }
        });
        // getYears triggers the first data load when its response arrives. initChart only sets the
        // chart's appearance, so it does not need data yet.
        getYears(type);
        initChart();
    }

    /**
     * Touch, drag and scale are all off, so the chart is display only. The right axis is drawn
     * without a line, labels or grid, which leaves the left axis to carry the values.
     */
    private void initChart() {
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);

        chart.getDescription().setEnabled(false);

        // if more than 3 entries are displayed in the chart, no values will be
        // drawn
        chart.setMaxVisibleValueCount(3);

        // scaling can now only be done on x- and y-axis separately
        chart.setPinchZoom(false);

        chart.setTouchEnabled(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);

        chart.getLegend().setEnabled(false);

        chart.setDrawGridBackground(false);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawGridLines(false);
    }

    private void refreshData() {
        getData(true);
    }

    /**
     * Needs honestyItem, its count and its data list to be non-null; getData assigns honestyItem
     * just before calling this. An empty ranking is shown as 0.
     */
    void bindChart() {
        averageScore.setText(honestyItem.getCount().getAverage() + "分");
        agencyScore.setText(String.valueOf(honestyItem.getCount().getTotalScore()) + "分");
        total.setText("/共" + honestyItem.getCount().getSize() + "位");
        top.setText("第" + (StringUtils.isEmpty(honestyItem.getCount().getRanking()) ? "0" : honestyItem.getCount().getRanking()) + "名");



        ArrayList<BarEntry> list = new ArrayList<>();
        final ArrayList<String> labels = new ArrayList<>();
        // Builds one bar per item at x = index, using the parsed final score and 0 when the score
        // is empty. For example, scores "80", "" and "95.5" become bars (0, 80), (1, 0) and (2,
        // 95.5), followed by the summary bar at x = 3.
        for (int i = 0; i < honestyItem.getData().size(); i++) {
            HonestyItem.DataBean item = honestyItem.getData().get(i);
            float value = StringUtils.isEmpty(item.getFinalScore()) ? 0 : Float.parseFloat(item.getFinalScore());
            list.add(new BarEntry(i, value));
            labels.add(item.getTargetLargeclass());
        }
        // the last bar shows the overall total score
        list.add(new BarEntry(honestyItem.getData().size(), (float) honestyItem.getCount().getTotalScore()));
        labels.add("汇总");
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Bars sit at whole-number x values, so truncating x to an int maps each bar back to its
        // label; for example, x = 2.0 gives labels[2].
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = (int) value;
                return labels.get(index);
            }
        });
        xAxis.setTextColor(Color.parseColor("#999999"));
        // One axis label per bar, the summary bar included.
        xAxis.setLabelCount(labels.size());

        YAxis yAxis = chart.getAxisLeft();
        yAxis.setLabelCount(5, false);
        // Pins the axis at 0, so a bar with a score of 0 starts at the baseline instead of the
        // axis rescaling around it.
        yAxis.setAxisMinimum(0f);
        yAxis.setGridColor(Color.parseColor("#E2E2E2"));
        yAxis.setTextColor(Color.parseColor("#999999"));

        // On later loads the existing data set is reused: its values are replaced and both the
        // data and the chart are notified so that axis ranges are recalculated. Color, width and
        // value drawing are set only when the set is first created.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            BarDataSet set = (BarDataSet) chart.getData().getDataSetByIndex(0);
            set.setValues(list);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();

        } else {
            BarDataSet set = new BarDataSet(list, "");

            set.setDrawValues(false);
            set.setStackLabels(new String[]{"基准分数","最终得分"});

            set.setColor(Color.parseColor("#00D596"));

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);

            BarData data = new BarData(dataSets);
            // Each bar takes half of one x unit. setFitBars pads the x range so the first and last
            // bars are not cut in half.
            data.setBarWidth(0.5f);
            chart.setData(data);
            chart.setFitBars(true);
        }


        // Redraws with the new entries and labels.
        chart.invalidate();
    }

    /**
     * Only a refresh reaches the network; a load-more call just ends load-more and returns.
     */
    private void getData(boolean isRefresh) {
        if (mId == null && getArguments() != null) {
            mId = getArguments().getString("id");
            type = getArguments().getString("type", type);
        }
        // Load-more is turned off while the request runs and the spinner is shown. Both views are
        // null-checked because a visibility change can call this before initView.
        if (isRefresh) {
            mPage = 1;
            if (mAdapter != null) {
                mAdapter.setEnableLoadMore(false);
            }
            if (swipeRefresh != null) {
                swipeRefresh.setRefreshing(true);
            }
        } else {
            // The request returns the whole list, so there is no further page to load.
            mAdapter.loadMoreEnd();
            return;
        }

        // The subscription is tied to DESTROY_VIEW, so no callback runs against views that have
        // already been destroyed.
        RetrofitHelper.getApiService().getTravelStatisticsScores(mId, type, year)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (BaseResponse<HonestyItem> response) -> {
                            if (swipeRefresh.isRefreshing()) {
                                swipeRefresh.setRefreshing(false);
                            }
                            // A nonzero code or a null payload only stops the spinner; the header
                            // and list keep their previous contents.
                            if (response.getCode() == 0) {
                                if (response.getDatas() != null) {
                                    // Only the first element of the payload is used. The chart is
                                    // bound before the list, so the header and the rows come from
                                    // the same response.
                                    honestyItem = response.getDatas().get(0);
                                    bindChart();

                                    setData(isRefresh, honestyItem.getData());
                                }
                            }
                        },
                        throwable -> {
                            if (swipeRefresh.isRefreshing()) {
                                swipeRefresh.setRefreshing(false);
                            }
                            handleError(throwable);
                        }
                );
    }

    private ListPopupWindow listPopupWindow;
    /**
     * Filled by getYears and shared with the popup and the year button's click check; new results
     * are appended to what is already there.
     */
    private ArrayList<YearBean> years = new ArrayList<>();
    /**
     * The last successful score result; bindChart reads from it.
     */
    private HonestyItem honestyItem;
    /**
     * On success the first returned year is shown and selected, and it triggers the first data
     * load. If the list comes back empty, year keeps its default and no load starts from here.
     */
    private void getYears(String type) {
        RetrofitHelper.getApiService().getResourceTravelHonestyYears(type)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (BaseResponse<YearBean> response) -> {
                            if (response.getCode() == 0) {
                                if (response.getDatas() != null) {
                                    years.addAll(response.getDatas());

                                    if (years.size() > 0) {
                                        timeType.setContent(years.get(0).getYear());
                                        year = years.get(0).getYear();
                                        getData(true);
                                    }

                                }
                            }
                        },
                        throwable -> {
                            handleError(throwable);
                        }
                );
    }

    private void getHeaderData() {

        RetrofitHelper.getApiService().getTravelStatisticsScoreDetail(type, mId, year)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            if (swipeRefresh.isRefreshing()) {
                                swipeRefresh.setRefreshing(false);
                            }
                            if (response.getCode() == 0) {
                                response.getData();
                            }
                        },
                        throwable -> {
                            if (swipeRefresh.isRefreshing()) {
                                swipeRefresh.setRefreshing(false);
                            }
                            handleError(throwable);
                        }
                );
    }

    /**
     * A refresh replaces the rows and a load-more would append them. The no-data frame is shown
     * whenever the adapter holds no rows. Fewer than 10 rows ends load-more, with isRefresh passed
     * along. For example, 7 rows on refresh leads to loadMoreEnd(true); 12 rows leads to
     * loadMoreComplete, and the next scroll to the bottom reaches getData(false), which ends
     * load-more.
     */
    private void setData(boolean isRefresh, List data) {
        mPage++;
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
        if (mAdapter.getData().size() > 0) {
            frameNoData.setVisibility(View.GONE);
            rlList.setVisibility(View.VISIBLE);
        } else {
            frameNoData.setVisibility(View.VISIBLE);
            rlList.setVisibility(View.VISIBLE);
        }
        if (size < 10) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * The layout has to contain every id bound above and the ids used for the header and rows.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_travel_honesty;
    }
}
