/*
 * Lets a user write a change reason for a team and submit it. The team id comes from the launching
 * Intent's "id" extra. The counter below the text box shows the trimmed length out of 200.
 * Submitting refuses an empty reason, disables the button, posts teamId and reason, and closes the
 * screen on success. Every failure turns the button back on so the user can try again.
 */
package com.android.daqsoft.large.line.tube.guide;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 导游变更上报：为行程（id）填写变更原因并提交
 */
public class GuideChangeActivity extends BaseActivity {

    @BindView(R.id.guide_change_title)
    HeadView guideChangeTitle;
    @BindView(R.id.guide_change_reason)
    EditText guideChangeReason;//变更原因
    @BindView(R.id.guide_change_reason_num)
    TextView guideChangeReasonNum;
    @BindView(R.id.guide_change_submit)
    TextView guideChangeSubmit;

    /**
     * Starts as "" and is overwritten in initView by the extra. The extra is null when the Intent
     * lacks it, and the value is sent to the server as teamId unchanged.
     */
    String teamId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_change;
    }

    @Override
    public void initView() {
        guideChangeTitle.setTitle("变更上报");
        teamId = getIntent().getStringExtra("id");
        guideChangeReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts the trimmed text, so spaces at either end are not counted. For example, "
                // abc " shows 3/200.
                guideChangeReasonNum.setText(guideChangeReason.getText().toString().trim().length() + "/200");
            }
        });
    }

    @OnClick(R.id.guide_change_submit)
    public void onViewClicked(View view) {
        String reason = guideChangeReason.getText().toString().trim();
        // A reason made only of spaces trims to empty and is refused here, before any request.
        if (!ObjectUtils.isNotEmpty(reason)) {
            ToastUtils.showShortCenter("请输入变更原因");
            return;
        }
        // Disabled before the request so a second tap cannot send the report twice. Every path
        // except success turns it back on.
        guideChangeSubmit.setEnabled(false);
        Map<String, String> map = new HashMap<>();
        map.put("teamId", teamId);
        map.put("reason", reason);
        RetrofitHelper.getApiService().saveGuideChange(map)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(ProgressUtils.applyProgressBar(this, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        ToastUtils.showShortCenter("变更上报成功");
                        // Only code 0 closes the screen. Any other code keeps the typed reason for
                        // another try.
                        finish();
                    } else {
                        guideChangeSubmit.setEnabled(true);
                        ToastUtils.showShortCenter(response.getMessage());
                    }
                }, throwable -> {
                    guideChangeSubmit.setEnabled(true);
                    // Showing the error is left to the base activity's handleError.
                    handleError(throwable);
                });
    }
}
