/*
 * Reuses CarListsFragment but supplies its own row adapter for the BusItem entries of one agency
 * id. getInstance stores the id both on the inherited mId field and in the arguments. setAdapter
 * replaces mAdapter with an adapter that fills each row from a BusItem and opens
 * AgencyBusDetailsActivity when the row card is tapped.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.resource.management.agency.activity.AgencyBusDetailsActivity;
import com.android.daqsoft.large.line.tube.resource.management.agency.bean.BusItem;
import com.android.daqsoft.large.line.tube.utils.BackgroundUtil;
import com.android.daqsoft.large.line.tube.view.ItemView;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.util.ActivityUtils;

public class AgencyCarListFragment extends CarListsFragment {

    public static AgencyCarListFragment getInstance(String id) {
        AgencyCarListFragment fragment = new AgencyCarListFragment();
        // Sets the parent's mId and keeps it in the arguments, so a re-created fragment still has
        // it.
        fragment.mId = id;
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only assigns mAdapter; this method does not attach the adapter to a view or set any
     * listeners.
     */
    @Override
    public void setAdapter() {
        // Starts with null data, so rows appear only once data is set on the adapter.
        mAdapter = new BaseQuickAdapter<BusItem, BaseViewHolder>(R.layout.item_travel_bus, null) {
            @Override
            protected void convert(BaseViewHolder helper, BusItem item) {
                helper.setText(R.id.tv_name, item.getBusNo());
                ItemView itemView = helper.getView(R.id.tv_phone);
                itemView.setContent(item.getPhone());
                ItemView itemView2 = helper.getView(R.id.tv_present);
                itemView2.setContent(item.getCreated_user());
                ItemView itemView3 = helper.getView(R.id.tv_area);
                itemView3.setContent(item.getMemo());
                TextView textView = helper.getView(R.id.tv_verify);
                // The same status string sets both the label text and, through BackgroundUtil, the
                // label background.
                helper.setText(R.id.tv_verify, item.getStatus());
                BackgroundUtil
                        .setRescourceStatusBackground(AgencyCarListFragment.this.getContext(), textView, item.getStatus());
                helper.setOnClickListener(R.id.cv_item, v -> {
                    // The detail screen gets the whole item, its id as a separate string, and show
                    // set to true.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("item", item);
                    bundle.putString("id", item.getId());
                    bundle.putBoolean("show", true);
                    ActivityUtils.startActivity(AgencyBusDetailsActivity.class, bundle);
                });
            }
        };
    }
}
