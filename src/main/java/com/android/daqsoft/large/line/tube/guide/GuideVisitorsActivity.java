/*
 * Shows the tourists handed in by the caller as a scrolling list of cards, one per tourist. The
 * list arrives as a Parcelable array extra under the key "list". initView reads it once and
 * switches to the empty frame when nothing usable came. Otherwise it binds each TouristsBean to an
 * item layout through an anonymous BaseQuickAdapter. The three view fields are filled by the
 * generated binding before initView runs.
 */
package com.android.daqsoft.large.line.tube.guide;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.guide.entity.GuideTeamMsgEty;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.widget.HeadView;

import java.util.ArrayList;

/**
 * 团队全部游客：列出行程详情传来的游客名单（list）
 */
public class GuideVisitorsActivity extends BaseActivity {

    @BindView(R.id.guide_visitors_title)
    HeadView guideVisitorsTitle;
    @BindView(R.id.guide_visitors_list)
    RecyclerView guideVisitorsList;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_visitors;
    }

    @Override
    public void initView() {
        guideVisitorsTitle.setTitle("游客信息");
        // This returns null when the extra is absent; the TouristsBean CREATOR rebuilds each
        // element from the parcel.
        ArrayList<GuideTeamMsgEty.TouristsBean> list = getIntent().getParcelableArrayListExtra("list");
        // Null and empty both lead to the no-data frame, and returning here means no layout
        // manager or adapter is ever set.
        if (list == null || list.size() == 0) {
            frameNoData.setVisibility(View.VISIBLE);
            guideVisitorsList.setVisibility(View.GONE);
            return;
        }
        guideVisitorsList.setLayoutManager(new LinearLayoutManager(this));
        guideVisitorsList.setAdapter(new BaseQuickAdapter<GuideTeamMsgEty.TouristsBean, BaseViewHolder>(R.layout.item_guide_tourrs_info, list) {
            @Override
            protected void convert(BaseViewHolder helper, GuideTeamMsgEty.TouristsBean item) {
                // Comparing from the literal side keeps a null sex from throwing; any value other
                // than "1", null included, gets the female icon.
                if ("1".equals(item.getSex())) {
                    helper.setImageResource(R.id.iv_type, R.mipmap.usercenter_icon_male);
                } else {
                    helper.setImageResource(R.id.iv_type, R.mipmap.usercenter_icon_female);
                }
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_pin_firstname, item.getPinyinSurname());
                helper.setText(R.id.tv_pin_lastname, item.getPinyinName());
                // Concatenating with an empty string turns a null birthday into the text "null"
                // rather than passing null to setText.
                helper.setText(R.id.tv_birstaday, "" + item.getBirthday());
                helper.setText(R.id.tv_idcard, item.getIdCard());
                helper.setText(R.id.tv_phone, item.getPhone());
                // The type name is shown with a trailing colon, so a null type name appears as
                // "null:".
                helper.setText(R.id.id_card_type, item.getTypeName() + ":");
            }
        });
    }
}
