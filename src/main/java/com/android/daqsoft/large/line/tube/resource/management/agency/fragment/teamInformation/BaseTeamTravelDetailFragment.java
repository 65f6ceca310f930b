/*
 * Shows a team's details as a list of label/value rows built from infoBean, with vertical
 * scrolling turned off. initView sets up the RecyclerView and adapter, then fills mTeamList with
 * six shared rows. Each subclass then appends its own rows through setData, and the finished list
 * is handed to the adapter. infoBean must be assigned before initView runs, because that is the
 * only point where rows are built.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.fragment.teamInformation;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.guide.entity.GuideTeamMsgEty;
import com.android.daqsoft.large.line.tube.guide.entity.KeyValue;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTeamTravelDetailFragment extends BaseFragment {
    @BindView(R.id.rv_team)
    public RecyclerView mTeamRv;
    public BaseQuickAdapter<KeyValue, BaseViewHolder> mTeamAdapter;
    /**
     * Holds the rows the adapter shows, and subclasses append to it in setData. Rows are only ever
     * added here; the list is never cleared.
     */
    public List<KeyValue> mTeamList = new ArrayList<>();
    /**
     * Every row is read from this bean. When ObjectUtils.isNotEmpty rejects it, no rows are built
     * and the adapter keeps its empty data.
     */
    public GuideTeamMsgEty.InfoBean infoBean;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_resource_team_information1;
    }

    @Override
    protected void initView() {
        // initTeamAdapter dereferences mTeamRv, so the rv_team view binding must already have been
        // made.
        initTeamAdapter();
    }

    @Override
    public void initPresenter() {

    }

    private void initTeamAdapter() {
        // Vertical scrolling is disabled on the layout manager, so the RecyclerView never scrolls
        // its rows itself.
        mTeamRv.setLayoutManager(new LinearLayoutManager(getActivity()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter starts with null data, and rows arrive later through setNewData. Each row
        // puts the key in tv_name and the value in tv_value.
        mTeamAdapter = new BaseQuickAdapter<KeyValue, BaseViewHolder>(R.layout.item_resource_team_info, null) {

            @Override
            protected void convert(BaseViewHolder helper, KeyValue item) {
                helper.setText(R.id.tv_name, item.getKey());
                helper.setText(R.id.tv_value, item.getValue());
            }
        };
        mTeamRv.setAdapter(mTeamAdapter);
        // This call must follow setAdapter, because setTeamInfor pushes the built list into
        // mTeamAdapter.
        setTeamInfor();
    }

    private void setTeamInfor() {
        if (ObjectUtils.isNotEmpty(infoBean)) {
            KeyValue keyValue1 = new KeyValue();
            keyValue1.setKey("团号");
            // An absent value falls back to an empty string, so the row still shows its label.
            keyValue1.setValue(ObjectUtils.isNotEmpty(infoBean.getTeamNo()) ? infoBean.getTeamNo() : "");
            mTeamList.add(keyValue1);
            KeyValue keyValue2 = new KeyValue();
            keyValue2.setKey("线路名称");
            keyValue2.setValue(ObjectUtils.isNotEmpty(infoBean.getLineName()) ? infoBean.getLineName() : "");
            mTeamList.add(keyValue2);
            KeyValue keyValue3 = new KeyValue();
            keyValue3.setKey("人数");
            // Appending an empty string turns the value into text; for example, a count of 30
            // becomes "30".
            keyValue3.setValue(ObjectUtils.isNotEmpty(infoBean.getPeople()) ? infoBean.getPeople() + "" : "");
            mTeamList.add(keyValue3);
            KeyValue keyValue4 = new KeyValue();
            keyValue4.setKey("行程天数");
            keyValue4.setValue(ObjectUtils.isNotEmpty(infoBean.getDays()) ? infoBean.getDays() + "" : "");
            mTeamList.add(keyValue4);
            KeyValue keyValue5 = new KeyValue();
            keyValue5.setKey("出发班次/车次");
            keyValue5.setValue(ObjectUtils.isNotEmpty(infoBean.getDepartureTrafficType()) ? infoBean.getDepartureTrafficType() + "" : "");
            mTeamList.add(keyValue5);
            KeyValue keyValue6 = new KeyValue();
            keyValue6.setKey("返回班次/车次");
            keyValue6.setValue(ObjectUtils.isNotEmpty(infoBean.getReturnTrafficType()) ? infoBean.getReturnTrafficType() + "" : "");
            mTeamList.add(keyValue6);
            // The subclass rows go after these six, and the whole list is then given to the
            // adapter in one call.
            setData();
            mTeamAdapter.setNewData(mTeamList);
        }
    }

    /**
     * Appends the rows specific to the subclass after the common team rows.
     */
    public abstract void setData();
}
