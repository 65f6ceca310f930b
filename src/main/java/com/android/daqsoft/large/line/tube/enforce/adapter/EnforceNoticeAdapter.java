/*
 * Shows complaint rows and check-problem rows together in one RecyclerView, and picks each row's
 * layout from the class of its item. getItemViewType gives NoticeReportEntity rows their own type.
 * onCreateViewHolder inflates the report layout for that type and leaves every other type to the
 * base adapter. convert fills the row's views and sets a click listener that opens the matching
 * detail screen, passing an id or a query code in a Bundle. A complaint row shows either its
 * handling remark with the date, or only the complaint date.
 */
package com.android.daqsoft.large.line.tube.enforce.adapter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.enforce.EnforceComplaintDetailActivity;
import com.android.daqsoft.large.line.tube.enforce.EnforceReportDetailsActivity;
import com.android.daqsoft.large.line.tube.enforce.entity.ComplaintEntity;
import com.android.daqsoft.large.line.tube.enforce.entity.NoticeReportEntity;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.adapter.entity.MultiItemEntity;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SnackbarUtils;

import java.util.List;

/**
 * 执法通知、投诉列表共用的适配器：投诉行（ComplaintEntity）点开投诉详情，
 * 执法异常上报行（NoticeReportEntity）点开执法记录详情
 */
public class EnforceNoticeAdapter extends BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View type returned for NoticeReportEntity rows and matched in onCreateViewHolder. Any other
     * data row keeps the type the base adapter gives it.
     */
    private static final int TYPE_REPORT = 1;

    public EnforceNoticeAdapter(List<MultiItemEntity> data) {
        // Every row not switched to TYPE_REPORT, which means every complaint row, uses
        // item_enforce_notice_complain_list.
        super(R.layout.item_enforce_notice_complain_list, data);
    }

    /**
     * 行没有可展开的子项，全部展开即按当前数据重画
     */
    public void expandAll() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        // Header and loading rows are tested first so they keep their base type. Only a data row
        // whose item is a NoticeReportEntity becomes TYPE_REPORT.
        if (type != HEADER_VIEW && type != LOADING_VIEW && getItem(position) instanceof NoticeReportEntity) {
            return TYPE_REPORT;
        }
        return type;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_REPORT) {
            // This branch returns without calling the base onCreateViewHolder, so it sets mContext
            // itself. convert reads mContext for the colour of complaint remarks.
            mContext = parent.getContext();
            // attachToRoot is false because the RecyclerView adds the row view itself.
            return createBaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_enforce_notice_report_list, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        if (item instanceof NoticeReportEntity) {
            NoticeReportEntity report = (NoticeReportEntity) item;
            holder.setText(R.id.item_enforce_notice_report_name, report.getLineName());
            holder.setText(R.id.item_enforce_notice_report_code, report.getTeamNo());
            holder.setText(R.id.item_enforce_notice_report_label, report.getExceptionTypeName());
            holder.setText(R.id.item_enforce_notice_report_people, report.getCreateName());
            holder.setText(R.id.item_enforce_notice_report_time, report.getCreateTime());
            // The listener is set again on every bind, so a recycled holder always opens the item
            // it shows now.
            holder.itemView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // Concatenating with "" means a null id is passed as the text "null".
                bundle.putString("id", report.getId() + "");
                ActivityUtils.startActivity(EnforceReportDetailsActivity.class, bundle);
            });
        } else if (item instanceof ComplaintEntity) {
            ComplaintEntity complaint = (ComplaintEntity) item;
            // The reason text goes into the view with id item_enforce_notice_report_name, so the
            // complaint layout must also contain that id.
            holder.setText(R.id.item_enforce_notice_report_name, complaint.getReasonDetail());
            // 有处理意见时显示意见和日期，否则只显示投诉日期
            if (ObjectUtils.isNotEmpty(complaint.getRemark())) {
                // Both branches set both visibilities because holders are recycled. A row that
                // once showed a remark would otherwise keep that state.
                holder.setVisible(R.id.item_enforce_notice_complaint_result_ll, true);
                holder.setVisible(R.id.item_enforce_notice_complain_time, false);
                // In the built text, "处理意见" fills indexes 0 to 3 and the full-width colon sits at
                // index 4. These bounds, 0 and 4, are passed with R.color.main to
                // SnackbarUtils.setContentTextColor.
                holder.setText(R.id.item_enforce_notice_complain_result, SnackbarUtils.setContentTextColor("处理意见：" + complaint.getRemark(), mContext.getResources().getColor(R.color.main), 0, 4));
                holder.setText(R.id.item_enforce_notice_complain_result_time, complaint.getComplaintDate());
            } else {
                holder.setVisible(R.id.item_enforce_notice_complaint_result_ll, false);
                holder.setVisible(R.id.item_enforce_notice_complain_time, true);
                holder.setText(R.id.item_enforce_notice_complain_time, complaint.getComplaintDate());
            }
            holder.itemView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // Complaint details are opened by querycode under the key "code", not by an id.
                bundle.putString("code", complaint.getQuerycode());
                ActivityUtils.startActivity(EnforceComplaintDetailActivity.class, bundle);
            });
        }
    }
}
