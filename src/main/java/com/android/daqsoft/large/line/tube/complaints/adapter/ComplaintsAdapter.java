/*
 * Adapts a list of ComplaintEntity items to rows of the given layout resource by extending the
 * base quick adapter. The constructor passes the layout id and the list, which may be null,
 * straight to the base class.
 */
package com.android.daqsoft.large.line.tube.complaints.adapter;

import android.support.annotation.Nullable;

import com.android.daqsoft.large.line.tube.enforce.entity.ComplaintEntity;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;

import java.util.List;

/**
 * 说明 : 投诉建议清单列表adapter
 */
public class ComplaintsAdapter extends BaseQuickAdapter<ComplaintEntity, BaseViewHolder> {

    public ComplaintsAdapter(int layoutResId, @Nullable List<ComplaintEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComplaintEntity item) {
    }
}
