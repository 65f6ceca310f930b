/*
 * Shows one of three child lists for the same id in a single frame: reward, punishment or
 * administrative punishment, chosen with a radio group. getInstance stores the id on the field and
 * in the arguments, and initView reads it back before it creates the children. All three are added
 * in one transaction, and a listener then hides two and shows the selected one. onVisible checks
 * the red button, which drives that listener to show the reward list.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.guide.fragment.PunishmentFragment;
import com.android.daqsoft.large.line.tube.guide.fragment.RewardFragment;
import com.android.daqsoft.large.line.tube.view.MyRadioButton;
import com.example.tomasyb.baselib.base.BaseFragment;

public class ManagementResourceRewardPolishListFragment extends BaseFragment {

    /**
     * Field names differ from their ids: rbAll holds rb_red, rbDone holds rb_black and rbNotCheck
     * holds rb_administrative_polish.
     */
    @BindView(R.id.rb_red)
    MyRadioButton rbAll;
    @BindView(R.id.rb_black)
    MyRadioButton rbDone;
    @BindView(R.id.rb_administrative_polish)
    MyRadioButton rbNotCheck;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.frame_content)
    FrameLayout frameContent;
    FragmentManager manager;
    /**
     * Replaced by a new transaction on each tab change, because a committed transaction cannot be
     * reused.
     */
    FragmentTransaction transaction;
    RewardFragment rewardFragment;
    PunishmentFragment punishmentFragment;
    AdministrativePunishmentFragment administrativePunishmentFragment;
    private String mId;

    /**
     * mId is also kept in the arguments, so it is restored if the system recreates the fragment.
     */
    public static ManagementResourceRewardPolishListFragment getInstance(String id) {
        ManagementResourceRewardPolishListFragment administrativePunishmentListFragment = new ManagementResourceRewardPolishListFragment();
        administrativePunishmentListFragment.mId = id;
        Bundle args = new Bundle();
        args.putString("id", id);
        administrativePunishmentListFragment.setArguments(args);
        return administrativePunishmentListFragment;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // RadioGroup.check does nothing when the id is already checked. On later visits the
        // listener only runs, and the reward list only comes back, if another tab was selected
        // before.
        rgType.check(R.id.rb_red);
    }

    @Override
    protected void initView() {
        // The argument wins when present, and the field set by getInstance is the fallback.
        if (getArguments() != null) mId = getArguments().getString("id", mId);

        // The child manager ties the three lists to this fragment's lifecycle rather than to the
        // activity's.
        manager = getChildFragmentManager();
        transaction = manager.beginTransaction();
        rewardFragment = RewardFragment.getInstance(mId);
        // All three share frame_content and stay added. Switching only hides and shows them, so
        // each keeps its state across tab changes.
        transaction.add(R.id.frame_content, rewardFragment);

        punishmentFragment = PunishmentFragment.getInstance(mId);
        transaction.add(R.id.frame_content, punishmentFragment);

        administrativePunishmentFragment = AdministrativePunishmentFragment.getInstance(mId);
        transaction.add(R.id.frame_content, administrativePunishmentFragment);

        // This allows the add to run even after state has been saved, at the cost that it may be
        // lost if the fragment is restored.
        transaction.commitAllowingStateLoss();

        rgType.setOnCheckedChangeListener((radioGroup, i) -> {
            transaction = manager.beginTransaction();
            // For example, checking rb_black hides reward and administrative punishment and shows
            // punishment. Ids not listed commit nothing.
            switch (i) {
                case R.id.rb_administrative_polish:
                    transaction.hide(rewardFragment);
                    transaction.hide(punishmentFragment);
                    transaction.show(administrativePunishmentFragment);
                    transaction.commit();
                    break;
                case R.id.rb_black:
                    transaction.hide(rewardFragment);
                    transaction.show(punishmentFragment);
                    transaction.hide(administrativePunishmentFragment);
                    transaction.commit();
                    break;
                case R.id.rb_red:
                    transaction.hide(punishmentFragment);
                    transaction.hide(administrativePunishmentFragment);
                    transaction.show(rewardFragment);
                    transaction.commit();
                    break;
                default:
                    break;
            }

        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_travel_reward_polish;
    }
}
