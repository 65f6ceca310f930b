/*
 * Shows one complaint's detail as collapsible sections: visitor information, target, situation and
 * accept/deal. initView reads pageType and id from the arguments and sets the transfer button's
 * visibility from the inherited role and pageType. It then finds the two child fragments declared
 * in the layout, and for pageType 2 or 3 adds step-two and situation fragments into their frames.
 * Finally it requests the detail once, and the response is pushed into each child fragment that
 * exists. onViewClicked toggles the sections and opens the transfer screen, which needs the loaded
 * detail.
 */
package com.android.daqsoft.large.line.tube.complaints.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.complaints.Entity.ComplaintDetail;
import com.android.daqsoft.large.line.tube.complaints.activity.ComplaintTransferToCaseActivity;
import com.android.daqsoft.large.line.tube.complaints.fragment.dealFragments.BaseDealFragment;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ComplaintInformationFragment extends BaseDealFragment {
  @BindView(R.id.label_information) TextView labelInformation;
  @BindView(R.id.transfer) ImageView transfer;
  @BindView(R.id.label_target) TextView labelTarget;
  @BindView(R.id.label_situation) TextView labelSituation;
  @BindView(R.id.label_accept) TextView labelAccept;
  @BindView(R.id.rl_accept) LinearLayout rlAccept;
  @BindView(R.id.frame_target) FrameLayout frameTarget;
  @BindView(R.id.frame_situation) FrameLayout frameSituation;
  @BindView(R.id.diver1) View diver1;
  @BindView(R.id.diver2) View diver2;
  @BindView(R.id.diver3) View diver3;
  @BindView(R.id.diver4) View diver4;
  HashMap<String, Object> param = new HashMap<>();
  /**
   * Both are looked up in initView from the child fragment manager by layout id, not created here;
   * the layout must declare both, because onViewClicked and the response handler call them
   * directly.
   */
  ComplaintVisitorInformationFragment fragmentVisitorInformation;
  FragmentAcceptDealFragment fragmentDeal;

  private Bundle bundle;
  /**
   * Only 2 and 3 change the layout: they hide the accept row and add extra children, and 3 also
   * enables supervise. Any other value keeps the declared children only.
   */
  private int pageType;

  /**
   * Both are set in initView: compositeDisposable is cleared in onDestroyView, and fm is used by
   * every click, so clicks rely on initView having run.
   */
  CompositeDisposable compositeDisposable;
  FragmentManager fm;

  @Override
  protected int getLayoutResource() {
    return R.layout.fragment_complaint_information;
  }


  /**
   * The bundle must not be null and should carry "pageType" (a missing key reads as 0) and "id".
   * The bundle is kept on the instance and as the fragment arguments, so initView can fetch the
   * detail for that id later, also after the system recreates the fragment.
   */
  public static ComplaintInformationFragment getInstance(Bundle bundle) {
    ComplaintInformationFragment fragment = new ComplaintInformationFragment();
    fragment.bundle = bundle;
    fragment.setArguments(bundle);
    fragment.pageType = bundle.getInt("pageType");
    return fragment;
  }

  @Override
  protected void initView() {
    // Re-read from the arguments rather than the fields set in getInstance, because after the
    // system recreates the fragment only the arguments are restored.
    bundle = getArguments();
    pageType = bundle.getInt("pageType");
    // transfer shows only for role "LYJ" with a pageType other than 2; e.g. role "LYJ" with
    // pageType 3 shows it, while pageType 2 or any other role hides it.
    if (role.equals("LYJ")) {

      if (pageType == 2) {
        transfer.setVisibility(View.GONE);
      } else {
        transfer.setVisibility(View.VISIBLE);
      }
    } else {
      transfer.setVisibility(View.GONE);
    }

    compositeDisposable = new CompositeDisposable();
    fm = getChildFragmentManager();
    fragmentVisitorInformation =
        (ComplaintVisitorInformationFragment) fm.findFragmentById(R.id.fragment_information);
    fragmentDeal = (FragmentAcceptDealFragment) fm.findFragmentById(R.id.fragment_deal);
    FragmentTransaction transaction = fm.beginTransaction();
    if (2 == pageType || pageType == 3) {

      // For pageType 2 and 3 the accept row and the deal fragment are hidden; the situation frame
      // gets the situation fragment and the target frame gets the step-two fragment.
      rlAccept.setVisibility(View.GONE);
      complaintAcceptStepTwoFragment = new ComplaintAcceptStepTwoFragment();
      complaintDetailSituationFragment = new ComplaintDetailSituationFragment();
      transaction.add(R.id.frame_situation, complaintDetailSituationFragment);
      transaction.add(R.id.frame_target, complaintAcceptStepTwoFragment);
      transaction.hide(fragmentDeal);
      // Supervise is switched on in the new situation fragment before the commit, for pageType 3
      // only.
      if (pageType == 3) {
        complaintDetailSituationFragment.showSuperVise(true);
      }
      transaction.commit();
    }
    // Runs for every page type; the new fragments are already assigned to their fields by now, so
    // the response handler can hand them the details.
    getComplaintDetail(bundle.getString("id"));
  }


  /**
   * Optional children that stay null unless created; the response handler and onActivityResult
   * touch only the non-null ones. In initView only the first two are assigned, and only for
   * pageType 2 or 3.
   */
  ComplaintAcceptStepTwoFragment complaintAcceptStepTwoFragment;
  ComplaintDetailSituationFragment complaintDetailSituationFragment;
  ComplaintAcceptDetailTargetFragment complaintAcceptDetailTargetFragment;
  ComplaintAcceptStepThreeFragment complaintAcceptStepThreeFragment;
  /**
   * Holds the last response that carried visitor info; the transfer action reads it.
   */
  private ComplaintDetail complaintDetail;

  @OnClick({
      R.id.label_information, R.id.label_target, R.id.label_accept, R.id.label_situation,
      R.id.transfer
  }) public void onViewClicked(View view) {
    // One transaction for all cases. Visitor info and accept are fragments toggled by hide/show,
    // while target and situation are frames toggled by view visibility, so their commits carry no
    // operations.
    FragmentTransaction transaction = fm.beginTransaction();
    // tsxq_zhankai goes on the right of a label when its section collapses and tsxq_shousuo when
    // it expands; the left icon is chosen per label.
    Drawable drawable_zhankai = getActivity().getResources().getDrawable(R.mipmap.tsxq_zhankai);
    Drawable drawable_shousuo = getActivity().getResources().getDrawable(R.mipmap.tsxq_shousuo);
    Drawable drawable = null;
    switch (view.getId()) {
      case R.id.label_information:
        drawable = getActivity().getResources().getDrawable(R.mipmap.tsxq_icon01);
        // isVisible checks the fragment itself, whereas the frame cases below use isShown, which
        // is false if the view or any ancestor is not visible.
        if (fragmentVisitorInformation.isVisible()) {
          transaction.hide(fragmentVisitorInformation);
          labelInformation.setCompoundDrawablesWithIntrinsicBounds(drawable, null, drawable_zhankai,
              null);
          diver1.setVisibility(View.GONE);
        } else {
          labelInformation.setCompoundDrawablesWithIntrinsicBounds(drawable, null, drawable_shousuo,
              null);
          transaction.show(fragmentVisitorInformation);
          diver1.setVisibility(View.VISIBLE);
        }
        transaction.commit();
        break;
      case R.id.label_target:
        drawable = getActivity().getResources().getDrawable(R.mipmap.tsxq_icon02);
        if (frameTarget.isShown()) {
          frameTarget.setVisibility(View.GONE);
          diver2.setVisibility(View.GONE);
          labelTarget.setCompoundDrawablesWithIntrinsicBounds(drawable, null, drawable_zhankai,
              null);
        } else {
          labelTarget.setCompoundDrawablesWithIntrinsicBounds(drawable, null, drawable_shousuo,
              null);
          frameTarget.setVisibility(View.VISIBLE);
          diver2.setVisibility(View.VISIBLE);
        }
        transaction.commit();
        break;
      case R.id.label_situation:
        drawable = getActivity().getResources().getDrawable(R.mipmap.tsxq_icon03);
        if (frameSituation.isShown()) {
          frameSituation.setVisibility(View.GONE);
          diver3.setVisibility(View.GONE);
          labelSituation.setCompoundDrawablesWithIntrinsicBounds(drawable, null, drawable_zhankai,
              null);
        } else {
          labelSituation.setCompoundDrawablesWithIntrinsicBounds(drawable, null, drawable_shousuo,
              null);
          frameSituation.setVisibility(View.VISIBLE);
          diver3.setVisibility(View.VISIBLE);
        }
        transaction.commit();
        break;
      case R.id.label_accept:
        Drawable icon = getActivity().getResources().getDrawable(R.mipmap.tsxq_icon04);
        if (fragmentDeal.isVisible()) {
          transaction.hide(fragmentDeal);
          diver4.setVisibility(View.GONE);
          labelAccept.setCompoundDrawablesWithIntrinsicBounds(icon, null, drawable_zhankai, null);
        } else {
          labelAccept.setCompoundDrawablesWithIntrinsicBounds(icon, null, drawable_shousuo, null);
          transaction.show(fragmentDeal);
          diver4.setVisibility(View.VISIBLE);
        }

        transaction.commit();
        break;
      case R.id.transfer:
        Bundle b = new Bundle();
        // complaintDetail is set only after a successful response that has visitor info. A tap
        // before that point does nothing.
        if (complaintDetail == null) {
          break;
        }
        // Passes the details under "key" and the visitor's complaint date under "time" to the
        // transfer screen.
        b.putParcelable("key", complaintDetail.getDetails());
        b.putString("time", complaintDetail.getVisitorInfo().getComplaintDate());
        ActivityUtils.startActivity(ComplaintTransferToCaseActivity.class, b);

        break;
      default:
        break;
    }
  }

  /**
   * Results are forwarded only to a child whose upload widget's tag marks it as waiting, and the
   * tag is reset afterwards so a later result is not sent to it again. If both tags are set, both
   * children receive the same result.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (complaintAcceptStepThreeFragment != null
        && complaintAcceptStepThreeFragment.etComplaintAddProve.tag) {
      complaintAcceptStepThreeFragment.onActivityResult(requestCode, resultCode, data);
      complaintAcceptStepThreeFragment.etComplaintAddProve.tag = false;
    }
    if (fragmentDeal != null && fragmentDeal.dealUpload.tag) {
      fragmentDeal.onActivityResult(requestCode, resultCode, data);
      fragmentDeal.dealUpload.tag = false;
    }
  }

  private
  String toastString = "";

  private
  void getComplaintDetail(String id) {
    // Requests the detail for id together with the string stored under "account". A progress bar
    // shows while the request runs, network work is on the IO scheduler, results arrive on the
    // main thread, and the stream ends at fragment DESTROY.
    Disposable disposable = RetrofitHelper.getApiService()
        .getComplaintDetail(id, SPUtils.getInstance().getString("account"))
        .compose(ProgressUtils.applyProgressBar(getActivity(), true))
        .compose(this.<BaseResponse<ComplaintDetail>>bindUntilEvent(FragmentEvent.DESTROY))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
          ProgressUtils.dismissProgress();
          // Code 0 with empty data, or with data but no visitor info, changes nothing; any
          // non-zero code shows the server message as a short toast.
          if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getData())) {
            if (response.getData().getVisitorInfo() != null) {
              complaintDetail = response.getData();
              fragmentVisitorInformation.setVisitorInfoBean(response.getData().getVisitorInfo());

              // The deal fragment gets the full detail for its accept status before it is shown,
              // and receives it again through setComplaintDetail below.
              fragmentDeal.setAcceptStatus(complaintDetail);
              fragmentDeal.show();
              if (null != complaintAcceptDetailTargetFragment) {
                complaintAcceptDetailTargetFragment.setComplaintDetailBean(
                    response.getData().getDetails());
              }
              if (null != complaintAcceptStepTwoFragment) {
                complaintAcceptStepTwoFragment.setComplaintDetails(response.getData().getDetails());
              }
              if (null != complaintAcceptStepThreeFragment) {
                complaintAcceptStepThreeFragment.setComplaintDetailBean(
                    response.getData().getDetails());
                complaintAcceptStepThreeFragment.setSlectTravelType(
                    complaintDetail.getVisitorInfo().getTravelType());
              }
              if (null != complaintDetailSituationFragment) {
                complaintDetailSituationFragment.setComplaintDetailBean(
                    response.getData().getDetails());
              }
              if (null != fragmentDeal) {
                fragmentDeal.setComplaintDetail(response.getData());
              }
            }
          } else if (response.getCode() != 0) {

            ToastUtils.showShortCenter(response.getMessage());
          }
        }, e -> handleError(e));
    // Tracked so onDestroyView can cancel the request if the view is torn down before the response
    // arrives.
    compositeDisposable.add(disposable);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // clear disposes every pending request but leaves the container reusable.
    compositeDisposable.clear();
  }

  @Override public void initPresenter() {

  }
}
