/*
 * Shows one job posting passed in through the job_details extra and loads a short list of other
 * postings beneath it. initView sets the status bar colour and title and hides the bottom bar
 * unless the stored user role is crew. initData copies the posting into the text views and calls
 * requestData, which starts the recommendation request and builds the horizontal ship image strip.
 * The request answers through success or failed with tag 0; success fills the list, whose items
 * open this same screen for the chosen posting. onClick handles back, phone, email and apply, and
 * phone and email ask for confirmation in a dialog before starting another app.
 */
package com.ixleza.seamanpower.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.adpater.CbzsAdapter;
import com.ixleza.seamanpower.adpater.HomeJobInfoDataAdapter;
import com.ixleza.seamanpower.bean.CbzsBean;
import com.ixleza.seamanpower.bean.JobInfoGsonBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.interfaces.OnRecycleViewItemClick;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.PreferencesUtils;
import com.ixleza.seamanpower.utils.ToastUtils;
import com.ixleza.seamanpower.widget.DividerItemDecoration;
import com.ixleza.seamanpower.widget.FullyLinearLayoutManager;
import com.ixleza.seamanpower.widget.MoreTextView;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：用户端招聘详情页面
 */

public class JobInfoDetailsActivity extends BaseActivity {

    /**
     * Log tag for the raw response and the error text.
     */
    private static final String TAG = "JobInfoDetailsActivity";
    @Bind(R.id.subtitle_back)
    ImageView mIvBack;//返回
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;//标题

    /**
     * Horizontal strip of ship images; it only receives an adapter when the posting has images.
     */
    @Bind(R.id.ry)
    RecyclerView mRv;
    @Bind(R.id.lry)
    LRecyclerView mLrv;//招聘推荐列表
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.tv4)
    TextView tv4;
    @Bind(R.id.tv5)
    TextView tv5;
    @Bind(R.id.tv6)
    TextView tv6;
    @Bind(R.id.tv7)
    TextView tv7;
    @Bind(R.id.tv8)
    TextView tv8;
    @Bind(R.id.tv9)
    TextView tv9;
    @Bind(R.id.tv10)
    TextView tv10;
    @Bind(R.id.tv_11)
    TextView tv11;
    @Bind(R.id.tv12)
    TextView tv12;
    @Bind(R.id.tv13)
    TextView tv13;
    /**
     * Receives the company description in initData.
     */
    @Bind(R.id.tv14)
    MoreTextView tv14;

    private CbzsBean mCbzsBean;
    private CbzsAdapter mCbzsAdapter;//船舶图片适配器
    private List<CbzsBean> mDatas = new ArrayList<>();


    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * Posting shown on this screen; stays null when the extra is missing or of another type.
     */
    private JobInfoGsonBean.PageDate.Datas datas;
    private HomeJobInfoDataAdapter mJobInfodataAdpter;
    /**
     * Replaced by each successful response; the item click listener reads it at click time.
     */
    private List<JobInfoGsonBean.PageDate.Datas> mJobLists;
    @Bind(R.id.ll_phone)
    LinearLayout mLlPhone;
    @Bind(R.id.ll_eamil)
    LinearLayout mLlEamil;
    /**
     * Both contact values come from the posting; a null or empty value makes onClick show a toast
     * instead of the dialog.
     */
    private String mUserCompanyTel;
    private String mUserCompanyEmail;
    private List<JobInfoGsonBean.Images> mImages;
    @Bind(R.id.btn_apply)
    Button mBtnApply;
    /**
     * Stays 0 when no posting was passed, and is sent to the apply screen as a string.
     */
    private long jobId;
    private String mUserRole;
    @Bind(R.id.lbottom)
    LinearLayout mBottom;
    @Bind(R.id.img1)
    ImageView img;

    @Override
    public int getLayoutID() {
        return R.layout.activity_jobinfodetails;
    }

    @Override
    public void initView() {
        // Colours the status bar light gray, passing 0 as the third argument.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray),0);
        mTvTitle.setText("招聘职位");

       // The stored value is read with an empty-string default and cast to String.
       mUserRole = (String) PreferencesUtils.get(JobInfoDetailsActivity.this, "userRole", "");
        // Calling equals on the literal means a null or empty role also hides the bar, so only a
        // role of exactly crew keeps it.
        if(!"crew".equals(mUserRole)){//非船员用户隐藏底部栏
            mBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        Serializable obeject = intent.getSerializableExtra("job_details");//获取招聘详情数据
        // A missing extra yields null, which fails instanceof, so datas stays null, the views keep
        // their layout text and requestData still runs.
        if (obeject instanceof JobInfoGsonBean.PageDate.Datas) {
            datas = (JobInfoGsonBean.PageDate.Datas) obeject;
        }
        if (datas != null) {//显示招聘详情数据
            jobId = datas.getId();
            tv1.setText(datas.getJobTitle());
            // Tonnage and ship type are joined around the ton character, so tonnage 3000 with ship
            // type 散货船 shows 3000吨散货船.
            tv2.setText(datas.getTonnage() + "吨" + datas.getShipType());
            tv3.setText("更新：" + datas.getUpdateWord());
            tv4.setText("浏览：" + datas.getView());
            tv5.setText("申请：" + datas.getApplyNum());
            tv6.setText(datas.getJobRank());
            // Shows the salary as a range, so a minimum of 8000 and a maximum of 12000 read
            // 8000-12000.
            tv7.setText(datas.getMinSalary()+"-"+datas.getMaxSalary());
            tv8.setText(datas.getJobPeopleNum());
            tv9.setText(datas.getProvince());
            tv10.setText(datas.getShipType());
            tv11.setText(datas.getShipRoute());
            tv12.setText(datas.getBoardDate());
            tv13.setText(datas.getCompanyName());
            tv14.setText(datas.getCompanyDesc());
            mUserCompanyEmail = datas.getUserCompanyEmail();
            mUserCompanyTel = datas.getUserCompanyTel();
            mImages = datas.getImages();
            // An onBoard value of 0 hides img; INVISIBLE keeps the space it takes in the layout.
            if (datas.getOnBoard()==0){
              img.setVisibility(View.INVISIBLE);
            }
        }
        requestData();
    }
    /*
    获取数据
     */
    private void requestData() {
        // The request is sent first and does not depend on whether the posting has images.
        requestJonInfoData();
        // With no images mRv gets no adapter or layout manager and shows nothing.
        if (mImages != null && mImages.size() > 0) {//非空显示船舶图片
            mCbzsAdapter = new CbzsAdapter(JobInfoDetailsActivity.this, mImages);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(JobInfoDetailsActivity.this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRv.setLayoutManager(linearLayoutManager);
            mRv.setAdapter(mCbzsAdapter);
            //        给RecycleView添加点击事件
            mCbzsAdapter.setOnItemClickLitener(new OnRecycleViewItemClick() {
                @Override
                public void OnItemClick(int position,View view) {
                    Intent intent = new Intent(JobInfoDetailsActivity.this, ImagePagerActivity.class);
                    ArrayList<String> urls = new ArrayList<>();
                    // The URL list is rebuilt from mImages on each tap.
                    for (JobInfoGsonBean.Images images:mImages
                         ) {
                        urls.add(images.getShipImage());
                    }
                    intent.putStringArrayListExtra("image_urls", urls);
                    intent.putExtra("image_index", position);
                    startActivity(new Intent(intent));
                }
            });
        }
    }

    /*
   获取招聘推荐
    */
    private void requestJonInfoData() {
        // Asks for the first page of four postings.
        Map<String, String> parms = new HashMap<>();
        parms.put("pageNo", String.valueOf(1));
        parms.put("pageSize", String.valueOf(4));
        // The trailing 0 is the tag handed back to success and failed, which the switch in success
        // uses to pick the parser.
        HttpConnectUtils.getHttp("http://portal.example/job", parms, this, JobInfoDetailsActivity.this, 0);
    }

    @Override
    public void success(String response, int tag) {
        Log.i(TAG, response);
        // Dismissed before parsing so the dialog goes away whatever the response holds.
        dismissProgressDialog();
        switch (tag) {
            case 0:
                JobInfoGsonBean jobInfoGsonBean = GsonUtils.fromJson(response, JobInfoGsonBean.class);
                mJobLists = jobInfoGsonBean.getPageDate().getDatas();
                // An empty page leaves the list as it was.
                if (mJobLists.size()>0){
                // Only the first response builds the adapter, wrapper, layout manager and divider;
                // later responses just swap the data, so the divider is not added twice.
                if (mJobInfodataAdpter == null) {
                    mJobInfodataAdpter = new HomeJobInfoDataAdapter(JobInfoDetailsActivity.this);
                    mJobInfodataAdpter.setDataList(mJobLists);
                    lRecyclerViewAdapter = new LRecyclerViewAdapter(mJobInfodataAdpter);
                    mLrv.setAdapter(lRecyclerViewAdapter);
                    mLrv.setLayoutManager(new FullyLinearLayoutManager(JobInfoDetailsActivity.this));
                    // Pull-to-refresh is off because the list is loaded once with a single page.
                    mLrv.setPullRefreshEnabled(false);
                    mLrv.setNestedScrollingEnabled(false);
                    //添加分割线
                    mLrv.addItemDecoration(new DividerItemDecoration(JobInfoDetailsActivity.this, DividerItemDecoration.VERTICAL));

                } else {
                    mJobInfodataAdpter.setDataList(mJobLists);
                }
                lRecyclerViewAdapter.removeFooterView();

//             给RecycleView添加点击事件
                lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                       if (mJobLists.size()>0){
                           JobInfoGsonBean.PageDate.Datas datas=mJobLists.get(position);
                           // Starts a new instance of this screen on top with the chosen posting,
                           // so back returns to this one.
                           Intent intent = new Intent(JobInfoDetailsActivity.this, JobInfoDetailsActivity.class);
                           intent.putExtra("job_details", mJobLists.get(position));//跳转详情页面
                           startActivity(intent);
                       }

                    }
                });
            }
                break;
        }
    }

    @Override
    public void failed(String errorTip, int tag) {
        // A failure only dismisses the dialog and logs the error; the list keeps whatever it
        // showed before.
        dismissProgressDialog();
        Log.i(TAG, errorTip);
    }
    /**
     * The annotation names the four ids, and the view binder attaches debounced listeners to those
     * views that call this method.
     */
    @OnClick({R.id.subtitle_back, R.id.ll_phone, R.id.ll_eamil,R.id.btn_apply})
    public void onClick(View v){
        Intent intent;
        switch (v.getId()) {
            case R.id.subtitle_back:
                finish();
                break;
            case R.id.ll_phone://拨打电话
                // TextUtils.isEmpty treats null and the empty string alike, so either one shows
                // the toast.
                if (!TextUtils.isEmpty(mUserCompanyTel)){
                    callPhone(mUserCompanyTel);
                }else {
                    ToastUtils.showShort(JobInfoDetailsActivity.this,"暂未预留手机号！");
                }
                break;
            case R.id.ll_eamil://发送邮件
                if (!TextUtils.isEmpty(mUserCompanyEmail)){
                    sendEmail(mUserCompanyEmail);
                }else {
                    ToastUtils.showShort(JobInfoDetailsActivity.this,"暂未留邮箱账号！");
                }
                break;
            case R.id.btn_apply:
                intent=new Intent(JobInfoDetailsActivity.this,ApplyJobMyResume2Activity.class);
                // jobId goes as a string, so "0" is sent when no posting was passed.
                intent.putExtra("jobId",String.valueOf(jobId));
                startActivity(intent);
                break;
        }
    }
    /**
     * Shows a confirm dialog; the negative button has a null listener, so it only closes the
     * dialog.
     */
    private void callPhone(String mUserCompanyTel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("确定拨打 "+mUserCompanyTel+" ?");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent();
                // ACTION_CALL places the call directly with the tel URI instead of first showing
                // it in the dialer.
                intent.setAction("android.intent.action.CALL");
                intent.setData(Uri.parse("tel:"+mUserCompanyTel));
                startActivity(intent);
            }
        });
        builder.show();
    }

    private void sendEmail(String strEamil) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("确定发送邮件至 "+strEamil+" ?");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                // The message/rfc822 type steers the chooser toward mail apps, and the address is
                // passed as a one-element array as EXTRA_EMAIL expects.
                intent.setType("message/rfc822");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{strEamil});
                intent.putExtra(Intent.EXTRA_SUBJECT, "船企动力");
                intent.putExtra(Intent.EXTRA_TEXT, "这是船企动力测试邮件");
                // createChooser makes the user pick an app on every send.
                startActivity(Intent.createChooser(intent, "Select email application."));
            }
        });
        builder.show();
    }
}
