/*
 * Screen for entering a supervision remark on one complaint, attaching pictures, and submitting
 * both to the server. initView reads the complaint id from the intent extra "id", keeps a live
 * "n/100" character counter, and wires the submit button to check the remark and then call
 * saveComplaint. saveComplaint posts the stored account, the id, the remark and the picture list
 * as one map, on the io thread with a progress bar. Code 0 closes the screen. Any other code shows
 * the server message. onActivityResult hands picker results to the picture input, which needs the
 * activity reference set in initView.
 */
package com.android.daqsoft.large.line.tube.complaints.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.view.ComplaintItemInputView;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.StringUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SuperviseHandleActivity extends BaseWithBackActivity {

    @BindView(R.id.complaint_supervise)
    ComplaintItemInputView complaintSupervise;
    @BindView(R.id.complaint_add_pic)
    ComplaintItemInputView complaintAddPic;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.count)
    TextView count;
    /**
     * Complaint id taken from the launching intent in initView and sent unchanged as the "id"
     * parameter of every save.
     */
    String id;
    @Override
    public int getLayoutId() {
        return R.layout.activity_supervise_handle;
    }


    @Override
    public void initView() {
        super.initView();
        titleName.setText("督办");
        // Bundle.getString returns null when the key is absent, so the request would then carry a
        // null id.
        id = getIntent().getExtras().getString("id");
        submit.setOnClickListener(v->{
            if (StringUtils.isEmpty(complaintSupervise.getContent())){
                ToastUtils.showLong("请输入督办内容");
                return;
            }
            // The voucher is the string form of whatever getFiles returns, so the server receives
            // one text value rather than separate file entries.
            saveComplaint(id,complaintSupervise.getContent(),complaintAddPic.getFiles().toString());
        });
        // Works together with onActivityResult below, which forwards picker results back to this
        // same view.
        complaintAddPic.setmActivity(this);
        complaintSupervise.setKeyChanged(result->{
            // Shows the current length against 100, for example 12 typed characters display
            // "12/100". This class only displays the 100 and does not enforce it.
            count.setText(result.length()+"/100");
        });
    }

    String preContent ="";
     public void saveComplaint(String id,String remark,String voucher){

         HashMap<String, Object> param=new HashMap<>();
         param.put("account", SPUtils.getInstance().getString("account"));
         param.put("id",id);
         param.put("superviseRemark",remark);
         param.put("voucher",voucher);
         // The progress bar and the DESTROY binding are composed before the thread switches. The
         // work runs on io and results come back on the main thread, where the views and toasts
         // must be touched. The disposable is also added to compositeDisposable.
         Disposable d = RetrofitHelper.getApiService().postSuperviseSave(param)
                 .compose(ProgressUtils.applyProgressBar(this,true))
                 .compose(bindUntilEvent(ActivityEvent.DESTROY))
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(response -> {
                     // The progress dialog is dismissed explicitly in both the success and the
                     // error callback.
                     ProgressUtils.dismissProgress();

                     if (response.getCode()==0){
                         ToastUtils.showLong("督办保存成功");
                         // Closing by class ends this screen only after the server reports code 0.
                         ActivityUtils.finishActivity(SuperviseHandleActivity.class);
                     }else if (response.getCode()!=0){
                         ToastUtils.showShortCenter(response.getMessage());

                     }
                 }, t -> {
                     // Errors are only logged and the progress dismissed, with no toast, so the
                     // screen stays open and the user can submit again.
                     LogUtils.e(t.toString());
                     ProgressUtils.dismissProgress();

                 });
         compositeDisposable.add(d);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Without this forward, pictures chosen in the picker would never reach complaintAddPic.
        complaintAddPic.onActivityResult(requestCode,resultCode,data);

    }
}
