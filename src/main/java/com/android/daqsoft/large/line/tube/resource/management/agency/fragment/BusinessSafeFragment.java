/*
 * Shows the safety records of one resource unit as a list of named nodes. Tapping a node's label
 * expands or collapses a horizontal strip of image thumbnails under it. The radio group picks the
 * record category: its listener copies the checked button's tag into type and reloads, and
 * onVisible checks the emergency button so the list loads when the page is shown. getData requests
 * the nodes for type and mId. setData then replaces or appends the nodes, swaps between the list
 * and the empty panel, and ends load-more after every response, so each category shows a single
 * batch.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.management.agency.bean.BusinessSafty;
import com.android.daqsoft.large.line.tube.utils.ImageFileUtils;
import com.android.daqsoft.large.line.tube.view.MyRadioButton;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 资源单位
 * 旅游安全
 */
public class BusinessSafeFragment extends BaseFragment {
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
    @BindView(R.id.rb_emergency)
    MyRadioButton rbEmergency;
    @BindView(R.id.rb_safety_produce)
    MyRadioButton rbSafetyProduce;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    /**
     * Set in onCreateView and used in onDestroyView to clear the bound view fields.
     */
    Unbinder unbinder;
    /**
     * Category sent with each request, replaced by the checked radio button's tag whenever the
     * selection changes.
     */
    private String type = "fill_upload_1";
    protected String role;
    /**
     * Resource unit id, set by getInstance and read back from the arguments in initView.
     */
    private String mId;
    private BaseQuickAdapter<BusinessSafty.NodeBean, BaseViewHolder> mAdapter;

    /**
     * The id is also kept in the arguments, so a fragment the system rebuilds keeps its id.
     */
    public static BusinessSafeFragment getInstance(String id) {
        BusinessSafeFragment businessSafeFragment = new BusinessSafeFragment();
        businessSafeFragment.mId = id;
        Bundle args = new Bundle();
        args.putString("id", id);
        businessSafeFragment.setArguments(args);
        return businessSafeFragment;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // rgType is null before binding and after onDestroyView. Checking the emergency button
        // fires the change listener, which loads the data, but only when it was not already
        // checked, because RadioGroup ignores a check of the current selection.
        if (rgType!=null){
            rgType.check(R.id.rb_emergency);
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void initView() {
        // Falls back to the field's value when the arguments have no id key.
        if (getArguments() != null) mId = getArguments().getString("id", mId);
        swipeRefresh.setColorSchemeColors(Color.rgb(47, 223, 189));
        // Pull-to-refresh reloads the current category and replaces the list.
        swipeRefresh.setOnRefreshListener(() -> getData(true));
        rlList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no data; rows arrive only through setData.
        mAdapter = new BaseQuickAdapter<BusinessSafty.NodeBean, BaseViewHolder>(R.layout.item_business_safty, null) {


            @Override
            protected void convert(BaseViewHolder helper, BusinessSafty.NodeBean item) {
                TextView labelType = helper.getView(R.id.label_type);
                RecyclerView recyclerView = helper.getView(R.id.recycler);
                // Collects the file URL of each path of the node; a node with null paths gets an
                // empty strip.
                ArrayList<String> imgs = new ArrayList<>();
                if (item.getFile().getPaths() != null) {
                    for (BusinessSafty.NodeBean.FileBean.PathsBean path : item.getFile().getPaths()) {
                        imgs.add(path.getFileUrl());
                    }
                }
                setImage(recyclerView, imgs);
                View diver2 = helper.getView(R.id.diver2);
                // The first drawable marks a collapsed row and the second an expanded one; both
                // are fetched on every bind, so getActivity() must be non-null while rows bind.
                Drawable yyzz1= getActivity().getResources().getDrawable(R.mipmap.tsxq_zhankai);
                Drawable yyzz2 = getActivity().getResources().getDrawable(R.mipmap.tsxq_shousuo);
                labelType.setOnClickListener(v -> {
                    // isShown is false when the strip or any ancestor is not visible, so a tap on
                    // a shown strip hides it with its divider and otherwise shows both.
                    if (recyclerView.isShown()){
                        recyclerView.setVisibility(View.GONE);
                        diver2.setVisibility(View.GONE);
                        labelType.setCompoundDrawablesWithIntrinsicBounds(null,null, yyzz1, null);
                    }else{
                        labelType.setCompoundDrawablesWithIntrinsicBounds(null, null, yyzz2, null);
                        recyclerView.setVisibility(View.VISIBLE);
                        diver2.setVisibility(View.VISIBLE);
                    }
                });
                labelType.setText(item.getName());
            }
        };
        // A load-more request repeats the same type and mId query, with no page number, and
        // appends what comes back.
        mAdapter.setOnLoadMoreListener(() -> getData(false));
        mAdapter.openLoadAnimation(3);
        rlList.setAdapter(mAdapter);
        // Each radio button's tag must be a String, because it is cast and sent as the request
        // category; any change clears and refetches the list.
        rgType.setOnCheckedChangeListener((group, checkedId) -> {
            View views = rgType.findViewById(checkedId);
            type = (String) views.getTag();
            getData(true);
        });
    }

    private void setImage(RecyclerView recyclerView, ArrayList<String> imgs) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // With a cache size of zero no detached thumbnail views are held aside, so rows scrolled
        // off go straight to the recycled pool.
        recyclerView.setItemViewCacheSize(0);
        // A new adapter is built on every bind, so a recycled row never keeps the previous node's
        // images.
        recyclerView.setAdapter(new BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_imageview_layout,imgs) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                ImageFileUtils.setThumbnil(getActivity(),helper,item);
            }
        });
    }


    /**
     * etRefresh true means the result replaces the list. Load-more is disabled and the spinner
     * shown first; the null checks cover views that are not bound.
     */
    private void getData(boolean etRefresh) {
        if (etRefresh) {
            if (mAdapter != null) {
                mAdapter.setEnableLoadMore(false);
            }
            if (swipeRefresh != null) {
                swipeRefresh.setRefreshing(true);
            }
        }
        // Binding until DESTROY_VIEW drops a response that arrives after the view is destroyed,
        // when the bound views are already null.
        RetrofitHelper.getApiService()
                .getTravelSafety(type,mId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    // The spinner is stopped on both success and failure.
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }
                    // Only code 0 with non-null data changes the list; any other response leaves
                    // it as it was.
                    if (baseResponse.getCode() == 0) {
                        //成功
                        if (baseResponse.getData() != null) {
                            setData(etRefresh, baseResponse.getData().getNode());
                        }
                    }


                }, t -> {
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }
                    handleError(t);
                });
    }

    /**
     * Example: a refresh with three nodes shows three rows and hides the empty panel, while a
     * refresh with no nodes shows the empty panel instead.
     */
    private void setData(boolean etRefresh, List data) {
        if (etRefresh) {
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
        if (mAdapter.getData().size() > 0) {
            frameNoData.setVisibility(View.GONE);
            rlList.setVisibility(View.VISIBLE);
        } else {
            frameNoData.setVisibility(View.VISIBLE);
            rlList.setVisibility(View.GONE);
        }
        // Runs after every response, so load-more is always ended here; etRefresh is passed as the
        // flag, which is true after a refresh.
        mAdapter.loadMoreEnd(etRefresh);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the inflated view; the returned Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, which is why onVisible checks rgType for null.
        unbinder.unbind();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_travel_safety;
    }


    @Override
    public void initPresenter() {

    }
}
