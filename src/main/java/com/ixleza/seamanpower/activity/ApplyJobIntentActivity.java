/*
 * Edits the job-intention section of an existing resume identified by the mResumeId extra.
 * Starting without that extra finishes at once; otherwise the saved intention is fetched with tag
 * 41 and shown in five fields. Salary is typed, while rank, ship type, route and tonnage are
 * chosen in SelectOptionActivity, which returns display text for the field and an id kept in a
 * cv*ID string. Saving checks that all five fields have text, posts the ids and wage with tag 19,
 * and on success returns RESULT_OK and finishes. The cv*ID fields are written by the load response
 * and by picker results and read only by save.
 */
package com.ixleza.seamanpower.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.bean.CvIntentionBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.utils.CommonPreUtils;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

public class ApplyJobIntentActivity extends BaseActivity {
    @Bind(R.id.subtitle_back)
    ImageView mIvBack;
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;
    @Bind(R.id.et_qwxz)
    EditText mEtQwxz;
    @Bind(R.id.et_qwzw)
    EditText mEtQwzw;
    @Bind(R.id.et_cbyq)
    EditText mEtCbyq;
    @Bind(R.id.et_hxyq)
    EditText mEtHxyq;
    @Bind(R.id.et_dwyq)
    EditText etDwyq;
    @Bind(R.id.btn_save)
    Button btnSave;
    /**
     * Zero is the getLongExtra default and means no resume was passed; initView finishes the
     * activity in that case.
     */
    private long mResumeId;
    /**
     * These are final ints initialised with constants, so they count as constant variables and can
     * serve as case labels in onActivityResult.
     */
    private final int requestCodeRank = 0;
    private final int requestCodeShipType = 1;
    private final int requestCodeShipRoute = 2;
    private final int requestCodeShipTonnage = 3;

    /**
     * These ids are what the server receives on save, and they stay null until the load response
     * or a picker result fills them. checkUp inspects only the visible text, so save sends
     * whatever the last load or pick left here.
     */
    private String cvRankID;
    private String cvShipRountID;
    private String cvShipTonnageID;
    private String cvShipTypeID;

    @Override
    public int getLayoutID() {
        return R.layout.activity_applyjobintent;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray), 0);
        mTvTitle.setText("求职意向");
        mResumeId = getIntent().getLongExtra("mResumeId",0);
        if(mResumeId==0){
            ToastUtils.showShort(this,"请先完善个人信息");
            // Nothing else in initView runs after finish(), so no request is made without a resume
            // id.
            finish();
        }else{
            // The progress dialog shown here is dismissed either after the fields are filled in
            // success tag 41 or in failed.
            showProgressDialog();
            requestCvIntention();
        }
    }

    @Override
    public void success(String response, int tag) {
        // Each tag matches the one passed to HttpConnectUtils: 19 for the save POST and 41 for the
        // load GET.
        switch (tag){
            case 19://保存求职意向
                if(mResumeId!=0){
                    ToastUtils.showShort(this,"更新求职意向成功");
                }else{
                    ToastUtils.showShort(this,"保存求职意向成功");
                }
                // RESULT_OK lets the calling screen know the intention was stored before this one
                // closes.
                setResult(RESULT_OK);
                finish();
                break;
            case 41://获取求职意向
                CvIntentionBean bean=GsonUtils.fromJson(response,CvIntentionBean.class);
                // The ids are kept before the texts are shown, so a save with no new picks
                // resubmits the loaded choices.
                cvRankID=bean.getCvRankID();
                cvShipRountID=bean.getCvShipRountID();
                cvShipTonnageID=bean.getCvShipTonnageID();
                cvShipTypeID=bean.getCvShipTypeID();

                mEtQwxz.setText(bean.getCvWages());
                mEtQwzw.setText(bean.getCvRank());
                mEtCbyq.setText(bean.getCvShipType());
                mEtHxyq.setText(bean.getCvShipRount());
                etDwyq.setText(bean.getCvShipTonnage());
                dismissProgressDialog();
                break;
        }
    }

    @Override
    public void failed(String errorTip, int tag) {
        // The dialog is closed for every failure, but only a failed save shows its error. A failed
        // load just leaves the fields empty.
        dismissProgressDialog();
        if (tag == 19) {
            ToastUtils.showShort(this, errorTip);
        }
    }

    @OnClick({R.id.subtitle_back, R.id.et_qwzw,R.id.et_cbyq,R.id.et_hxyq,R.id.et_dwyq,R.id.btn_save})
    public void onClick(View view) {
        // One intent is built for every case; the back and save branches never use it.
        Intent intent=new Intent(this,SelectOptionActivity.class);
        switch (view.getId()) {
            case R.id.subtitle_back:
                finish();
                break;
            case R.id.et_qwzw://期望职务
                intent.putExtra("title","期望职位");
                // The "type" extra chooses which option list the picker shows, and "title" is its
                // heading. The request code tells onActivityResult which field pair to fill.
                intent.putExtra("type","rank");
                startActivityForResult(intent,requestCodeRank);
                break;
            case R.id.et_cbyq://船泊要求
                intent.putExtra("title","期望船泊");
                intent.putExtra("type","ship_type");
                startActivityForResult(intent,requestCodeShipType);
                break;
            case R.id.et_hxyq://航线要求
                intent.putExtra("title","船舶航线");
                intent.putExtra("type","ship_route");
                startActivityForResult(intent,requestCodeShipRoute);
                break;
            case R.id.et_dwyq://吨位要求
                intent.putExtra("title","船舶吨位");
                intent.putExtra("type","ship_tonnage");
                startActivityForResult(intent,requestCodeShipTonnage);
                break;
            case R.id.btn_save:
                // Nothing is sent unless all five fields have text; checkUp shows the reason
                // otherwise.
                if(checkUp()){
                    Map<String,String> map=new HashMap<>();
                    map.put("cvRankID",cvRankID);
                    map.put("cvShipRountID",cvShipRountID);
                    map.put("cvShipTonnageID",cvShipTonnageID);
                    map.put("cvShipTypeID",cvShipTypeID);
                    // The wage is the trimmed typed text, and the resume id becomes a decimal
                    // string, for example 42 becomes "42".
                    map.put("cvWages",mEtQwxz.getText().toString().trim());
                    map.put("id",mResumeId+"");
                    map.put("token", CommonPreUtils.getToken(this));
                    map.put("uid",CommonPreUtils.getUid(this));
                    HttpConnectUtils.postHttp("http://portal.crewjobs.example/cv/create/intention",map,this,this,19);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker leaves both the field text and its stored id unchanged. With
        // RESULT_OK, data is read without a null check.
        if(resultCode==RESULT_OK){
            String result=data.getStringExtra("result");
            String id=data.getStringExtra("id");
            switch (requestCode){
                case requestCodeRank:
                    mEtQwzw.setText(result);
                    this.cvRankID=id;
                    break;
                case requestCodeShipType:
                    mEtCbyq.setText(result);
                    this.cvShipTypeID=id;
                    break;
                case requestCodeShipRoute:
                    mEtHxyq.setText(result);
                    this.cvShipRountID=id;
                    break;
                case requestCodeShipTonnage:
                    etDwyq.setText(result);
                    this.cvShipTonnageID=id;
                    break;
            }
        }
    }

    /**
     * Checks run in screen order and stop at the first empty field, showing only that field's
     * prompt. For example, a wage of only spaces trims to "" and returns false with the salary
     * prompt, even if the later fields are also empty.
     */
    private boolean checkUp(){
        if(TextUtils.isEmpty(mEtQwxz.getText().toString().trim())){
            ToastUtils.showShort(this,"请输入您的期望薪资");
            return false;
        }else if(TextUtils.isEmpty(mEtQwzw.getText().toString().trim())){
            ToastUtils.showShort(this,"请选择您的期望职位");
            return false;
        }else if(TextUtils.isEmpty(mEtCbyq.getText().toString().trim())){
            ToastUtils.showShort(this,"请选择您对船泊的要求");
            return false;
        }else if(TextUtils.isEmpty(mEtHxyq.getText().toString().trim())){
            ToastUtils.showShort(this,"请选择您对航线的要求");
            return false;
        }else if(TextUtils.isEmpty(etDwyq.getText().toString().trim())){
            ToastUtils.showShort(this,"请选择您对吨位的要求");
            return false;
        }else{
            return true;
        }
    }

    /**
     * Fetches the stored intention for mResumeId, using the saved token and uid. The reply arrives
     * in success or failed with tag 41.
     */
    private void requestCvIntention(){
        Map<String,String> parmas=new HashMap<>();
        parmas.put("token", CommonPreUtils.getToken(this));
        parmas.put("uid",CommonPreUtils.getUid(this)+"");
        parmas.put("id", mResumeId+"");
        HttpConnectUtils.getHttp("http://portal.crewjobs.example/cv/getCvIntention",parmas,this,this,41);
    }
}
