/*
 * Shows the read-only result of one enterprise's spot check. initView reads the "random" and
 * "randomEnterprise" parcelables from the launching Intent. When the enterprise is present, it
 * starts two independent requests keyed by its id: one fills the shared laws list behind the
 * RecyclerView, and the other stores randomEnterpriseInfo and calls bindData to fill the item
 * views. showLaws uses the check status to decide whether the law section appears, and a result
 * Intent carrying "laws" replaces the list. The class also offers a bottom popup chooser and a
 * window-dimming helper, both driven by the activity held in BaseApplication.
 */
package com.android.daqsoft.large.line.tube.random.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity;
import com.android.daqsoft.large.line.tube.common.pagination.StringUtils;
import com.android.daqsoft.large.line.tube.complaints.Entity.SpinnerType;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.random.entity.Law;
import com.android.daqsoft.large.line.tube.random.entity.Random;
import com.android.daqsoft.large.line.tube.random.entity.RandomEnterprise;
import com.android.daqsoft.large.line.tube.random.entity.RandomEnterpriseInfo;
import com.android.daqsoft.large.line.tube.view.ComplaintItemView;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseApplication;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseFillDetailActivity extends BaseWithBackActivity {

    @BindView(R.id.index_title_rl)
    RelativeLayout           indexTitleRl;
    @BindView(R.id.term_number)
    ComplaintItemView        termNumber;
    @BindView(R.id.area)
    ComplaintItemView        area;
    @BindView(R.id.comply_name)
    ComplaintItemView        complyName;
    @BindView(R.id.detail_address)
    ComplaintItemView        detailAddress;
    @BindView(R.id.enforce_person)
    ComplaintItemView        enforcePerson;
    @BindView(R.id.enforce_time)
    ComplaintItemView        enforceTime;
    @BindView(R.id.enforce_status)
    ComplaintItemView        enforceStatus;
    @BindView(R.id.recycler)
    RecyclerView             recycler;
    @BindView(R.id.enforce_description)
    ComplaintItemView        enforceDescription;
    @BindView(R.id.random_add_attach)
    ComplaintItemView        randomAddAttachment;
    @BindView(R.id.ll_laws)
    LinearLayout             llLaws;
    /**
     * Parcelables from the launching Intent; either may be null, and each bindData block checks
     * for that before use.
     */
    private Random           random;
    private RandomEnterprise randomEnterprise;

    /**
     * Backing list owned by mAdapter; every change here must be followed by notifyDataSetChanged
     * or the rows go stale.
     */
    ArrayList<Law>         laws = new ArrayList<>();
    private BaseQuickAdapter mAdapter;
    private RandomEnterpriseInfo          randomEnterpriseInfo;

    @Override
    public void initView() {
        super.initView();
        // getExtras() must be non-null, so the activity has to be started with a Bundle.
        random = getIntent().getExtras().getParcelable("random");
        randomEnterprise = getIntent().getExtras().getParcelable("randomEnterprise");
        titleName.setText("抽检结果");
        // Hidden by default; only showLaws can make it visible, once the detail arrives.
        llLaws.setVisibility(View.GONE);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BaseQuickAdapter<Law, BaseViewHolder>(R.layout.item_random_law_detail, laws) {
            @Override
            protected void convert(BaseViewHolder helper, Law item) {
                helper.setText(R.id.law_content, item.getUnlawful());
                helper.setText(R.id.p_content, item.getPunishItem());
            }
        };
        recycler.setAdapter(mAdapter);
        // Without an enterprise no request is made, and every item stays empty.
        if (randomEnterprise != null) {
            // The two requests run independently and may answer in either order; one writes the
            // item views, the other the laws list, so neither waits on the other.
            getEnterpriseInfo(String.valueOf(randomEnterprise.getId()));
            getRandomsRegulationsById(String.valueOf(randomEnterprise.getId()));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned Intent with data counts, whatever requestCode or resultCode. The list is
        // replaced rather than appended: for example, 3 loaded laws followed by 2 returned leaves
        // 2 rows.
        if (data != null) {
            ArrayList<Law> selects = data.getParcelableArrayListExtra("laws");
            laws.clear();
            laws.addAll(selects);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取抽检企业对应的法律法规列表
     */
    private void getRandomsRegulationsById(String id) {
        // Bound to DESTROY so a late response is dropped once the activity ends. The network call
        // runs on io and the callback on the main thread, because it touches the adapter.
        RetrofitHelper.getApiService().getRandomsRegulationsById(id)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((BaseResponse<Law> response) -> {
                    // Appends rather than clears, so a second call would duplicate rows. Code 0
                    // with an empty list changes nothing and shows nothing; a nonzero code shows
                    // the server message.
                    if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getDatas()) && response.getDatas().size() > 0) {
                        laws.addAll(response.getDatas());
                        mAdapter.notifyDataSetChanged();
                    } else if (response.getCode() != 0) {
                        ToastUtils.showShortCenter(response.getMessage());
                    }
                }, this::handleError);
    }

    /**
     * 根据抽检企业ID获取企业详情
     */
    private void getEnterpriseInfo(String id) {
        RetrofitHelper.getApiService().getEnterpriseInfo(id)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((BaseResponse<RandomEnterpriseInfo> response) -> {
                    // Only a successful, non-empty detail triggers bindData; on failure a toast
                    // appears and the detail items stay blank.
                    if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getData())) {
                        randomEnterpriseInfo = response.getData();
                        bindData();
                    } else if (response.getCode() != 0) {
                        ToastUtils.showShortCenter(response.getMessage());
                    }
                }, this::handleError);
    }

    /**
     * Fills items first from the Intent data and then from the fetched detail. For the time item,
     * the detail's enforcer time therefore overwrites the one taken from randomEnterprise.
     */
    private void bindData() {
        if (random != null) {
            termNumber.setContent(random.getIssue());
            area.setContent(random.getRegion());
        }
        if (randomEnterprise != null) {
            complyName.setContent(randomEnterprise.getName());
            detailAddress.setContent(randomEnterprise.getAddress());
            enforcePerson.setContent(randomEnterprise.getEnforcerName());
            enforceTime.setContent(randomEnterprise.getEnforcerTime());
        }
        if (randomEnterpriseInfo != null) {
            enforceDescription.setContent(randomEnterpriseInfo.getCheckContent());
            enforceStatus.setContent(randomEnterpriseInfo.getCheckName());
            enforceTime.setContent(randomEnterpriseInfo.getEnforcerTime());

            // Runs before the attachment step, so the law section's visibility follows the status
            // even when there is no upload string.
            showLaws();

            ArrayList<String> path = new ArrayList<>();
            // The upload value is a comma-separated list; for example, "a.jpg,b.jpg" yields two
            // picture entries. An empty value leaves the picture list as it was.
            if (!StringUtils.isEmpty(randomEnterpriseInfo.getUpload())) {
                String[] attachPath = randomEnterpriseInfo.getUpload().split(",");
                for (String attach : attachPath) {
                    path.add(attach);
                }
                randomAddAttachment.setPictureList(path);
            }
        }
    }

    private void showLaws() {
        // Only the exact status "checkResultStatus_1" colors the status text with main and reveals
        // the law section; any other value, or null, uses main_black and hides it.
        if (randomEnterpriseInfo.getCheckStatus() != null) {
            if (randomEnterpriseInfo.getCheckStatus().equals("checkResultStatus_1")) {
                enforceStatus.getTvContent().setTextColor(mContext.getResources().getColor(R.color.main));
                llLaws.setVisibility(View.VISIBLE);
            } else {
                enforceStatus.getTvContent().setTextColor(mContext.getResources().getColor(R.color.main_black));
                llLaws.setVisibility(View.GONE);
            }
        } else {
            enforceStatus.getTvContent().setTextColor(mContext.getResources().getColor(R.color.main_black));
            llLaws.setVisibility(View.GONE);
        }
    }

    /**
     * 选择器弹出窗口
     *
     * @param anchor         依附控件
     * @param selectTypeList 窗口选项数据
     */
    public void ListChooseWindowS(final View anchor, List<SpinnerType> selectTypeList, WindowDataBack windowDataBack) {
        // Dims the background first; the dismiss listener restores full opacity, so each opening
        // is paired with one reset.
        setWindowAlpha(0.7f);
        // The popup is focusable (last argument true) and spans the full width; it inflates with
        // the activity from BaseApplication rather than this activity.
        final PopupWindow choosableTypeWindow = new PopupWindow(LayoutInflater.from(BaseApplication.getInstance().activity).inflate(R.layout.window_list_choose, null, false),
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set so touches outside the popup dismiss it; the color is fully
        // transparent.
        choosableTypeWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        choosableTypeWindow.setOutsideTouchable(true);
        choosableTypeWindow.setTouchable(true);

        choosableTypeWindow.setOnDismissListener(() -> {
            setWindowAlpha(1f);
            // Clears the anchor's selected state on every dismissal, however the popup was closed.
            anchor.setSelected(false);
        });
        RecyclerView typeChooseRecycler = (RecyclerView) choosableTypeWindow.getContentView().findViewById(R.id.window_list_choose_recycler);
        typeChooseRecycler.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance().activity));

        typeChooseRecycler.setAdapter(new BaseQuickAdapter<SpinnerType, BaseViewHolder>(R.layout.item_window_list_choose, selectTypeList) {
            // Row view last marked selected, shared by all rows of this adapter so that selecting
            // one row unselects the previous one.
            private TextView past;

            @Override
            protected void convert(BaseViewHolder helper, SpinnerType item) {
                final TextView itemView = helper.getView(R.id.item_window_list_choose_name);
                helper.setText(R.id.item_window_list_choose_name, item.getName());
                // When windowDataBack is null, clicks change nothing and the popup stays open.
                helper.setOnClickListener(R.id.item_window_list_choose_name, v -> {
                    if (windowDataBack != null) {
                        // Tapping an already selected row unselects it, but the item is still
                        // reported and the window still closes.
                        if (itemView.isSelected()) {
                            itemView.setSelected(false);
                        } else {
                            itemView.setSelected(true);
                            if (past != null && past != itemView) {
                                past.setSelected(false);
                            }
                            past = itemView;
                        }
                        // The callback fires before dismiss, so it runs while the background is
                        // still dimmed.
                        windowDataBack.windowBack(item);
                        choosableTypeWindow.dismiss();
                    }
                });
            }
        });
        // Shown at the bottom of the anchor's window, with no offset.
        choosableTypeWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Sets the alpha of the window of BaseApplication's current activity; 0.7 dims it and 1
     * restores it.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = BaseApplication.getInstance().activity.getWindow().getAttributes();
        lp.alpha = alpha;
        BaseApplication.getInstance().activity.getWindow().setAttributes(lp);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fill_enterprise_detail;
    }

    /**
     * Receives the SpinnerType chosen in the popup.
     */
    public interface WindowDataBack {
        void windowBack(SpinnerType windowDataBack);
    }
}
