/*
 * Builds a home screen of menu tiles from the list handed in by setMenus, plus a vertical notice
 * ticker. initView reads menusBeans once. It splits the list between a header grid and a lower
 * two-column grid, so setMenus must run before initView. Tapping a tile starts an Intent whose
 * action is the menu's code, with its sub-menus attached. Notices are refetched on each onResume.
 * Titles go to the ticker and the matching entities go to noticeEntityList in the same order, so a
 * tapped ticker position opens that notice. The ticker starts after each successful fetch and when
 * the fragment is shown again, and it stops in onPause.
 */
package com.android.daqsoft.large.line.tube.management.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.login.entity.UserRoleEntity;
import com.android.daqsoft.large.line.tube.manager.entity.NoticeEntity;
import com.android.daqsoft.large.line.tube.view.GridSpaceDirection;
import com.android.daqsoft.large.line.tube.view.RxTextViewVertical;
import com.android.daqsoft.large.line.tube.web.NoticeWebActivity;
import com.bumptech.glide.Glide;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.StringUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ManagementHomeFragment extends BaseFragment {

    @BindView(R.id.management_rv)
    RecyclerView mRv;

    @BindView(R.id.management_header)
    RecyclerView managementHeader;

    @BindView(R.id.manager_index_notice)
    RxTextViewVertical managerIndexNotice;

    private BaseQuickAdapter<UserRoleEntity.MenusBean, BaseViewHolder> mAdapter;
    private BaseQuickAdapter<UserRoleEntity.MenusBean, BaseViewHolder> mHeaderAdapter;
    /**
     * Set only by setMenus. If it is still null when initView runs, headers and restes are never
     * assigned.
     */
    ArrayList<UserRoleEntity.MenusBean> menusBeans;
    /**
     * headers and restes may be subList views of menusBeans rather than copies, so later changes
     * to menusBeans show through them.
     */
    List<UserRoleEntity.MenusBean> headers;
    List<UserRoleEntity.MenusBean> restes;

    //notices list
    ArrayList<String> noticeList = new ArrayList<>();
    private RelativeLayout rl_tour;
    /**
     * Filled in the same order as the ticker titles, so a ticker position indexes this list
     * directly.
     */
    List<NoticeEntity> noticeEntityList = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_management_home;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // The chosen column count is also passed to the header's item decoration below.
        int spanCount = 2;
        if (menusBeans != null) {

            // Two columns, with every menu in the header, only for sizes 2 or 4. Sizes 1 and 3 get
            // three columns, again with everything in the header. Size 5 gets three columns, with
            // items 0 to 2 in the header and items 3 to 4 below. Size 0 also falls to the else
            // branch, leaving an empty header.
            if (menusBeans.size() > 0 && menusBeans.size() % 2 != 1 && menusBeans.size() <= 4) {
                spanCount = 2;
                managementHeader.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));
                headers = menusBeans;//header是所有
                restes = new ArrayList<>();//  restes是空的，不展示
            } else {
                spanCount = 3;
                managementHeader.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));
                if (menusBeans.size() < 4) {
                    headers = menusBeans;//header是所有，restes是空的
                    restes = new ArrayList<>();
                } else {
                    // Sizes of 4 or more reach this branch only when odd or greater than 4. For
                    // example, size 6 puts 3 items in the header and 3 in the lower grid.
                    headers = menusBeans.subList(0, 3);//header取前三个
                    restes = menusBeans.subList(3, menusBeans.size());
                }
            }
        }
        // Header tiles show a background image and an icon. Each image is loaded only when its URL
        // string is non-empty.
        mHeaderAdapter = new BaseQuickAdapter<UserRoleEntity.MenusBean, BaseViewHolder>(R.layout.item_manage_home_menu_header, headers) {

            @Override
            protected void convert(BaseViewHolder holder, final UserRoleEntity.MenusBean item) {
                holder.setText(R.id.tv_name, item.getName());
                holder.setText(R.id.tv_content, item.getDescription());
                if (!StringUtils.isEmpty(item.getBackgroundImg()))
                    Glide.with(getActivity()).load(item.getBackgroundImg()).into((ImageView) holder.getView(R.id.img_tag));
                if (!StringUtils.isEmpty(item.getIcon()))
                    Glide.with(getActivity()).load(item.getIcon()).into((ImageView) holder.getView(R.id.tv_tag));
                //nav to code activity
                holder.setOnClickListener(R.id.rl_view, (view) -> {
                    // A menu without a code cannot be routed, so the tap only shows a toast.
                    if (StringUtils.isEmpty(item.getCode())) {
                        ToastUtils.showLong("code参数缺失\n请联系管理员配置");
                        return;
                    }
                    try {
                        Intent intent = new Intent();
                        // The menu code serves as an implicit Intent action. If no activity
                        // handles it, the ActivityNotFoundException caught below becomes a toast.
                        intent.setAction(item.getCode());
                        Bundle bundle = new Bundle();
                        if (item.getSubMenus() != null)
                            bundle.putParcelableArrayList("menus", item.getSubMenus());
                        intent.putExtras(bundle);
                        ActivityUtils.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        ToastUtils.showLong("当前页面未配置\n请联系开发者");
                    }
                });
            }
        };
        // Adds the grid spacing decoration sized to the header's column count.
        managementHeader.addItemDecoration(new GridSpaceDirection(spanCount, 24, false));
        managementHeader.setAdapter(mHeaderAdapter);

        mRv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRv.addItemDecoration(new GridSpaceDirection(2, 24, false));
        // The lower grid is always two columns. It uses icon2 instead of icon and loads no
        // background image, but it routes taps the same way as the header.
        mAdapter = new BaseQuickAdapter<UserRoleEntity.MenusBean, BaseViewHolder>(R.layout.item_manage_home_menu, restes) {

            @Override
            protected void convert(BaseViewHolder holder, final UserRoleEntity.MenusBean item) {
                holder.setText(R.id.tv_name, item.getName());
                holder.setText(R.id.tv_content, item.getDescription());
                if (!StringUtils.isEmpty(item.getIcon2()))
                    Glide.with(getActivity()).load(item.getIcon2()).into((ImageView) holder.getView(R.id.img_tag));
                holder.setOnClickListener(R.id.rl_view, (view) -> {
                    if (StringUtils.isEmpty(item.getCode())) {
                        ToastUtils.showLong("code参数缺失\n请联系管理员配置");
                        return;
                    }
                    try {
                        Intent intent = new Intent();
                        intent.setAction(item.getCode());
                        Bundle bundle = new Bundle();
                        if (item.getSubMenus() != null)
                            bundle.putParcelableArrayList("menus", item.getSubMenus());
                        intent.putExtras(bundle);
                        ActivityUtils.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        ToastUtils.showLong("当前页面未配置\n请联系开发者");
                    }
                });
            }
        };
        mRv.setAdapter(mAdapter);

        managerIndexNotice.setText(14, 2, getActivity().getResources().getColor(R.color.main_gray));
        // Each notice title stays for 8000 ms, and each enter or exit animation takes 500 ms.
        managerIndexNotice.setTextStillTime(8000);//设置停留时长间隔
        managerIndexNotice.setAnimTime(500);//设置进入和退出的时间间隔
        managerIndexNotice.setOnItemClickListener(new RxTextViewVertical.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {//对应的点击事件
                // The tapped position is used to index noticeEntityList. A notice opens only when
                // that list is non-empty and the entry at that position has an id.
                if (ObjectUtils.isNotEmpty(noticeEntityList) && noticeEntityList.size() > 0 && ObjectUtils.isNotEmpty(noticeEntityList.get(position).getId())) {
                    Bundle bundle = new Bundle();
                    // The id is turned into a string by concatenation before being passed under
                    // the key "id".
                    bundle.putString("id", noticeEntityList.get(position).getId() + "");
                    ActivityUtils.startActivity(NoticeWebActivity.class, bundle);
                }

            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment restarts the ticker. Hiding it does not stop the ticker here;
        // only onPause does.
        if (!hidden) {
            managerIndexNotice.startAutoScroll();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The notice list is refetched on every resume, so the ticker reflects the latest notices
        // each time the screen returns.
        getNoticeList();
    }

    /**
     * Only stores the reference. The adapters are built from it in initView, so calling this
     * afterwards does not change the displayed tiles.
     */
    public void setMenus(ArrayList<UserRoleEntity.MenusBean> menus) {
        menusBeans = menus;
    }


    public void getNoticeList() {
        // The request runs on the io scheduler, and the reply is handled on the main thread behind
        // the progress bar added by the composed transformer.
        RetrofitHelper.getApiService().getNoticeList("", 10, 1)
                .compose(ProgressUtils.applyProgressBar(getActivity(), true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(noticeBaseResponse -> {
                    // The progress indicator is dismissed explicitly on success. The error branch
                    // passes the throwable to handleError instead.
                    ProgressUtils.dismissProgress();
                    if (noticeBaseResponse.getCode() == 0 && ObjectUtils.isNotEmpty(noticeBaseResponse.getDatas())
                            && noticeBaseResponse.getDatas().size() > 0) {

                        // Both lists are cleared together before refilling, which keeps ticker
                        // positions aligned with noticeEntityList.
                        noticeList.clear();
                        noticeEntityList.clear();

                        noticeEntityList.addAll(noticeBaseResponse.getDatas());
                        for (NoticeEntity noticeEntity : noticeBaseResponse.getDatas()) {
                            noticeList.add(noticeEntity.getTitle());
                        }
                        managerIndexNotice.setTextList(noticeList);
                        managerIndexNotice.startAutoScroll();
                    } else {
                        // A non-zero code or an empty result shows placeholder text in the ticker
                        // instead of titles.
                        managerIndexNotice.setText("暂无通知公告");
                    }

                }, throwable -> {
                    handleError(throwable);
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Scrolling stops while paused. The fetch triggered by the next onResume restarts it when
        // it succeeds.
        managerIndexNotice.stopAutoScroll();
    }
}
