/*
 * Lets the user pick a survey address from a JSON list stored in shared preferences under the key
 * given by the "code" extra, then opens SurveyActivity with that entry's questionnaire id and
 * address id. initView parses the stored JSON into planAddressList and copies each entry's address
 * text into addressList, which feeds the popup chooser. Both lists are filled in one loop, so a
 * picked position i reads its details from planAddressList at the same index. If nothing is stored
 * or the parsed list is empty, a toast is shown and the activity closes. The confirm button will
 * not go on while either id is still 0.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.common.WindowUtils;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.QuestionPlanAddressEntity;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.StatusBarCompat;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class SurveyChooseAddressActivity extends AppCompatActivity {

    @BindView(R.id.survey_choose_address_close)
    ImageView surveyChooseAddressClose;
    @BindView(R.id.survey_choose_address)
    TextView surveyChooseAddress;
    @BindView(R.id.survey_choose_address_sure)
    TextView surveyChooseAddressSure;


    /**
     * Key into SPUtils under which the address list for this survey is stored as JSON.
     */
    String code= "";
    /**
     * Display strings for the chooser popup, index-aligned with planAddressList.
     */
    List<String> addressList = new ArrayList<>();
    List<QuestionPlanAddressEntity> planAddressList = new ArrayList<>();
    String region = "";
    /**
     * Questionnaire id of the picked entry; 0 means nothing has been picked yet, which the confirm
     * branch checks.
     */
    int id = 0;
    /**
     * Id of the picked address entry; also 0 until a pick is made, and also checked on confirm.
     */
    int addressId = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        StatusBarCompat.setStatusBarColor(SurveyChooseAddressActivity.this, ContextCompat.getColor(this,R.color.b_main_white));
        setContentView(R.layout.activity_survey_choose_address);
        // Binding has to follow setContentView so that the annotated views can be found in the
        // inflated layout.
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        code=getIntent().getStringExtra("code");
        String planAddress = SPUtils.getInstance().getString(code);
        if (ObjectUtils.isNotEmpty(planAddress)){
            // A TypeToken is needed because the generic element type of the list is erased at
            // runtime, and Gson must know it to build QuestionPlanAddressEntity objects.
            List<QuestionPlanAddressEntity> list= new Gson().fromJson(planAddress,new TypeToken<List<QuestionPlanAddressEntity>>(){}.getType());
            if (ObjectUtils.isNotEmpty(list)&&list.size()>0){
                planAddressList.addAll(list);
                for (QuestionPlanAddressEntity planAddressEntity:planAddressList
                ) {
                    addressList.add(planAddressEntity.getAddress());
                }
            }else {
                ToastUtils.showShortCenter("未配置调查地址或计划问卷数，请联系管理员");
                finish();
            }
        }else {
            ToastUtils.showShortCenter("未配置调查地址或计划问卷数，请联系管理员");
            finish();
        }
    }
    @OnClick({R.id.survey_choose_address_close, R.id.survey_choose_address, R.id.survey_choose_address_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.survey_choose_address:
                // The callback's i is the position picked in addressList, and it is used directly
                // as an index into planAddressList.
                WindowUtils.ListChooseWindowS(surveyChooseAddress, addressList, true, new WindowUtils.WindowBack() {
                    @Override
                    public void windowBack(int i) {
                        if (ObjectUtils.isNotEmpty(planAddressList)&&planAddressList.size()>0){
                            surveyChooseAddress.setText(planAddressList.get(i).getAddress());
                            region = planAddressList.get(i).getRegion();
                            id = planAddressList.get(i).getQuestionnaireId();
                            addressId = planAddressList.get(i).getId();
                            LogUtils.e("调查地址---"+addressId);
                        }
                    }
                });
                break;
            case R.id.survey_choose_address_sure:
                if (id==0||addressId==0){
                    ToastUtils.showShortCenter("请选择您的调查地点");
                }else {
                    // The chosen questionnaire id and address id go to SurveyActivity under the
                    // keys "id" and "addressId", and this chooser then finishes so it is not left
                    // behind the survey.
                    Intent intent = new Intent(SurveyChooseAddressActivity.this, SurveyActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("id",id);
                    bundle.putInt("addressId",addressId);
                    LogUtils.e("调查地址---"+addressId);
                    intent.putExtras(bundle);
                    startActivityForResult(intent,1);
                    finish();
                }
                break;
            // Closing only finishes the activity and starts nothing.
            case R.id.survey_choose_address_close:
                finish();
                break;
        }
    }

}
