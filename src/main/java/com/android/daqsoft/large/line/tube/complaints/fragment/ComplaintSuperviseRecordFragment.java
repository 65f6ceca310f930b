/*
 * Lists the supervision records of one complaint, with each row showing time, department, person,
 * remark and, when present, its voucher pictures. initView reads the complaint id from the
 * arguments, builds the adapter over superviseEntities and starts getList, which the
 * pull-to-refresh gesture runs again. A successful non-empty response is added to that shared list
 * and shown; otherwise the no-data frame replaces the list. Requests are tied to the DESTROY event
 * and also kept in compositeDisposable, which onDestroyView clears.
 */
package com.android.daqsoft.large.line.tube.complaints.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.common.pagination.StringUtils;
import com.android.daqsoft.large.line.tube.complaints.Entity.SuperviseEntity;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ComplaintSuperviseRecordFragment extends BaseFragment {

    CompositeDisposable compositeDisposable;
    private List<SuperviseEntity> superviseEntities;
    @BindView(R.id.complaint_logs_list)
    RecyclerView recyclerView;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.swipe_complaint_logs)
    SwipeRefreshLayout swipeComplaintLogs;
    private BaseQuickAdapter<SuperviseEntity, BaseViewHolder> mAdapter;
    private Bundle bundle;

    /**
     * The bundle is kept as the fragment arguments, so initView needs getInstance to have been used
     * with a bundle holding "id".
     */
    public static ComplaintSuperviseRecordFragment getInstance(Bundle bundle) {
        ComplaintSuperviseRecordFragment fragment = new ComplaintSuperviseRecordFragment();
        // initView reads the "id" string from the arguments, which survive recreation, so the
        // bundle passed in must carry it.
        fragment.bundle = bundle;
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_process_logs;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // Captured once here and reused by every refresh.
        String id = getArguments().getString("id");

        compositeDisposable = new CompositeDisposable();
        superviseEntities = new ArrayList<>();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        mAdapter = new BaseQuickAdapter<SuperviseEntity, BaseViewHolder>(R.layout.item_complaint_supervise_record, superviseEntities) {
            @Override
            protected void convert(BaseViewHolder helper, SuperviseEntity item) {
                helper.setText(R.id.complaint_time, item.getSuperviseTime());
                helper.setText(R.id.start_department, item.getSuperviseDepartment());
                helper.setText(R.id.supervise_person, item.getName());
                helper.setText(R.id.supervise_describe, item.getSuperviseRemark());
                helper.setOnClickListener(R.id.cv_item, v -> {

                });

                // The picture view is shown only when the voucher string is non-empty. Rows are
                // recycled, so the else branch hides it again for a row without one.
                ComplaintItemView complaintItemView = helper.getView(R.id.et_complaint_add_prove);

                ArrayList<String> picurl = new ArrayList<>();
                if (!StringUtils.isEmpty(item.getVoucher())) {
                    // The voucher is a comma-separated list. For example, "a.jpg,b.jpg" yields two
                    // entries, while "a.jpg," yields one, because split drops trailing empty
                    // strings.
                    String[] imgs = item.getVoucher().split(",");
                    for (String img : imgs) {
                        picurl.add(img);
                    }
                    complaintItemView.setPictureList(picurl);
                    complaintItemView.setVisibility(View.VISIBLE);
                } else {
                    complaintItemView.setVisibility(View.GONE);
                }
            }
        };

        recyclerView.setAdapter(mAdapter);

        swipeComplaintLogs.setOnRefreshListener(() -> getList(id));
        getList(id);
    }

    private void getList(String id) {
        Disposable disposable = RetrofitHelper.getApiService().getSuperviseList(id)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listBaseResponse -> {

                    // The list is emptied only when the response ends a pull-to-refresh, while the
                    // spinner is still showing. The first load from initView adds to the list as
                    // created, which is empty. For example, 3 rows loaded and then a refresh
                    // returning 2 leaves 2.
                    if (swipeComplaintLogs.isRefreshing()) {
                        swipeComplaintLogs.setRefreshing(false);
                        superviseEntities.clear();
                    }

                    // A zero code with a non-empty list adds the rows and shows them. Any other
                    // result hides the list, and only a non-zero code raises a toast with the
                    // server's message.
                    if (listBaseResponse.getCode() == 0 && ObjectUtils.isNotEmpty(listBaseResponse.getDatas()) && listBaseResponse.getDatas().size() > 0) {
                        superviseEntities.addAll(listBaseResponse.getDatas());
                        mAdapter.notifyDataSetChanged();

                        frameNoData.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        frameNoData.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);

                        if (listBaseResponse.getCode() != 0) {
                            ToastUtils.showShortCenter(listBaseResponse.getMessage());
                        }
                    }

                }, throwable -> {

                    // The spinner is stopped on failure as well. The list keeps what it held, and
                    // the base fragment's handleError reports the error.
                    if (swipeComplaintLogs.isRefreshing()) {
                        swipeComplaintLogs.setRefreshing(false);
                    }

                    LogUtils.e(throwable.toString());
                    handleError(throwable);

                });

        compositeDisposable.add(disposable);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels pending requests so that no callback reaches views being torn down.
        compositeDisposable.clear();
    }
}
