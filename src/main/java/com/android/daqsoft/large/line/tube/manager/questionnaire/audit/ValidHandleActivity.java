/*
 * Screen where a supervisor writes an audit opinion, attaches up to ten pictures and submits them
 * for one question. initView reads the audit tag and question code from the starting intent. It
 * then wires the submit button, a 200-character counter and the picture view. Submitting calls
 * auditSupervisor, which sends the request with the stored user code and closes the screen on
 * success. Pictures chosen in other activities come back through onActivityResult to the picture
 * view.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.audit;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.base.BaseWithBackActivity;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.AuditStatusEntity;
import com.android.daqsoft.large.line.tube.view.ComplaintItemInputView;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.StringUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ValidHandleActivity extends BaseWithBackActivity {

    @BindView(R.id.submit)
    TextView submit;
    /**
     * Taken from the intent extra "question_audit_tag" in initView and sent as the audit mark when
     * submitting.
     */
    String auditTag;
    String questionCode;
    @BindView(R.id.complaint_add_pic)
    ComplaintItemInputView complaintAddPic;
    @BindView(R.id.complaint_supervise)
    ComplaintItemInputView complaintSupervise;
    @BindView(R.id.count)
    TextView count;

    @Override
    public int getLayoutId() {
        return R.layout.activity_valide_reason_handle;
    }

    String preContent = "";

    @Override
    public void initView() {
        super.initView();
        // getExtras() returns null when the intent carries no extras, so starting this screen
        // without them throws here.
        auditTag = getIntent().getExtras().getString("question_audit_tag");
        questionCode = getIntent().getExtras().getString("questionCode");
        submit.setOnClickListener(view -> {
            // An empty opinion stops the submit with a toast ("please fill in the audit opinion"),
            // and no request is sent.
            if (StringUtils.isEmpty(complaintSupervise.getContent())) {
                ToastUtils.showLong("请填写审核意见");
                return;
            }
            // The attached pictures are sent as the text that toString() produces for the list
            // returned by getFiles().
            auditSupervisor(auditTag, complaintSupervise.getContent(), questionCode, complaintAddPic.getFiles().toString());
        });
        complaintAddPic.setmActivity(this);
        // Runs on each text change. For example, 15 typed characters show "15/200".
        complaintSupervise.setKeyChanged(s -> {
            count.setText(s.length() + "/200");
        });
        // Caps the picture view at 10 images.
        complaintAddPic.setPicNumber(10);
    }

    /**
     * 审核(监督员)
     *
     * @param auditTag      --审核标记
     * @param auditShowText --输入内容
     * @param questionCode  --问题code
     * @param auditFilename --上传图片
     */
    public void auditSupervisor(String auditTag, String auditShowText, String questionCode, String auditFilename) {
        // The api call takes the opinion text before the audit tag, the reverse of this method's
        // parameter order. The user code comes from the stored "code" preference, read at call
        // time.
        Observable<BaseResponse<AuditStatusEntity>> observable = RetrofitHelper.getApiService().auditQuestionSupervisor(auditShowText, auditTag, questionCode
                , SPUtils.getInstance().getString("code"), auditFilename);
        // The request is disposed when the activity is destroyed and shows a progress bar while it
        // runs. The network call runs on an io thread and the result is handled on the main
        // thread.
        observable.compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(ProgressUtils.applyProgressBar(this, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<AuditStatusEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<AuditStatusEntity> bean) {
                        // Success needs code 0 and non-empty data. The server's message is then
                        // shown and the screen closes. Any other response shows its message and
                        // leaves the screen open so the user can retry.
                        if (bean.getCode() == 0 && ObjectUtils.isNotEmpty(bean.getData())) {
                            ToastUtils.showShortCenter(bean.getData().getMsg());
                            finish();
                        } else {
                            ToastUtils.showShortCenter(bean.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets the picture view receive the images picked in activities it starts through the
        // activity handed over with setmActivity(this).
        complaintAddPic.onActivityResult(requestCode, resultCode, data);
    }
}
