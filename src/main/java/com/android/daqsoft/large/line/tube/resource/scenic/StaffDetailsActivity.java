/*
 * Shows one staff member's details, fetched by the id passed as the mId intent extra. initView
 * sets the title, prepares a three-column image grid and starts the request. A response with code
 * 0 fills the text fields and the grid and shows the animator's first child. Any other code, or a
 * failed request, shows its second child instead.
 */
package com.android.daqsoft.large.line.tube.resource.scenic;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.resource.scenic.bean.StaffDetailBean;
import com.bumptech.glide.Glide;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class StaffDetailsActivity extends BaseWithBackActivity {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_duty)
    TextView tvDuty;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_resoucestatus)
    TextView tvResoucestatus;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_isspeeking)
    TextView tvIsspeeking;
    @BindView(R.id.staff_detail_rv)
    RecyclerView mRv;
    @BindView(R.id.staff_detail_va)
    ViewAnimator mVa;

    /**
     * Each item is an image URL. Rows load it with Glide, showing the no_data image while loading
     * and on failure.
     */
    private BaseQuickAdapter<String, BaseViewHolder> mImageAdapter;

    @Override
    public void initView() {
        super.initView();
        titleName.setText("员工信息");
        initAdapter();
        getData();
    }

    private void initAdapter() {
        // Vertical scrolling is turned off, so the grid never scrolls on its own. It lays images
        // out in rows of three; for example, seven images take three rows.
        mRv.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mImageAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_img_70, null) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {

                Glide.with(mContext).load(item).placeholder(R.mipmap.no_data).error(R.mipmap.no_data).into((ImageView) helper.getView(R.id.img_show));

            }
        };
        mRv.setAdapter(mImageAdapter);
    }

    private void getData() {
        String mId = getIntent().getStringExtra("mId");
        RetrofitHelper.getApiService().getManagementStaffDetailt(mId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<StaffDetailBean>>() {
                    @Override
                    public void accept(BaseResponse<StaffDetailBean> response) throws Exception {
                        if (response.getCode() == 0) {
                            mVa.setDisplayedChild(0);
                            StaffDetailBean data = response.getData();
                            // Each field falls back to a placeholder text when isNotEmpty rejects
                            // the value. Name, id number, position and contract come from the
                            // nested staff object and the rest from the top level, so getStaff
                            // must be non-null in a code-0 response.
                            tvName.setText(ObjectUtils.isNotEmpty(data.getStaff().getName()) ? data.getStaff().getName() : "暂无");
                            tvIdcard.setText(ObjectUtils.isNotEmpty(data.getStaff().getIdNo()) ? data.getStaff().getIdNo() : "暂无");
                            tvSex.setText(ObjectUtils.isNotEmpty(data.getGender()) ? data.getGender() : "暂无");
                            tvDuty.setText(ObjectUtils.isNotEmpty(data.getStaff().getPosition()) ? data.getStaff().getPosition() : "暂无");
                            tvEducation.setText(ObjectUtils.isNotEmpty(data.getEducation()) ? data.getEducation() : "暂无");
                            tvResoucestatus.setText(ObjectUtils.isNotEmpty(data.getStatus()) ? data.getStatus() : "暂无");

                            // Contract holds comma-separated image URLs, e.g. "a.jpg,b.jpg" gives
                            // two cells. String.split drops trailing empty pieces, so "a.jpg,"
                            // gives one. When the contract is empty, the grid keeps its initial
                            // empty data.
                            if (ObjectUtils.isNotEmpty(data.getStaff().getContract())) {
                                List<String> list = new ArrayList<>();

                                String[] split = data.getStaff().getContract().split(",");

                                for (int i = 0; i < split.length; i++) {
                                    list.add( split[i]);
                                }
                                mImageAdapter.setNewData(list);
                            }

                        } else {
                            mVa.setDisplayedChild(1);

                        }
                    }
                }, e -> {
                    mVa.setDisplayedChild(1);

                });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields are bound only after super.onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_staff_details;
    }
}
