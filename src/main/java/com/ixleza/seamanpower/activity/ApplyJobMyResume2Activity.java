/*
 * Lists the signed-in user's resumes and lets the user send one to the job given by the jobId
 * extra, or delete, edit or create one. initView reads token and uid, wraps the list in an
 * LRecyclerView adapter, installs three row callbacks and requests the list with tag 9;
 * pull-to-refresh repeats that request. All server replies come back to success or failed, which
 * pick the branch by tag: 1 send, 9 list, 10 set default, 11 delete. Returning from
 * CreateResumeActivity, whether by create or edit, reloads the list.
 */
package com.ixleza.seamanpower.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;
import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.adpater.ApplyJobMyResumeAdapter;
import com.ixleza.seamanpower.bean.ApplyJobMyResumeBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.interfaces.OnRecycleViewItemClick;
import com.ixleza.seamanpower.utils.CommonPreUtils;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.LRUtils;
import com.ixleza.seamanpower.utils.PreferencesUtils;
import com.ixleza.seamanpower.utils.ToastUtils;
import com.ixleza.seamanpower.widget.DividerItemDecoration;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplyJobMyResume2Activity extends BaseActivity{
    @Bind(R.id.subtitle_back)
    ImageView mIvBack;
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;
    @Bind(R.id.lrv)
    LRecyclerView lrv;
    @Bind(R.id.btn_look)
    Button btnLook;
    @Bind(R.id.btn_create)
    Button btnCreate;

    private static int mCurrentCounter = 0;
    //Adapter
    private ApplyJobMyResumeAdapter mAdapter = null;
    /**
     * The row callbacks use position as an index into this list. It is cleared and refilled in
     * place on each list reply, so the adapter and callbacks keep seeing the same object.
     */
    private List<ApplyJobMyResumeBean.CvList> mLists = new ArrayList<>();
    /**
     * All data-change notifications on reload go through this wrapper, which sits around mAdapter.
     */
    private LRecyclerViewAdapter recyclerViewAdapter = null;

    /**
     * These are read once in initView and used by requestData and deleteCV. Sending a resume reads
     * the credentials through CommonPreUtils instead.
     */
    private String token,uid;
    private ProgressDialog progressDialog;
    /**
     * If the extra is absent this stays null, and jobId+"" then sends the text "null".
     */
    private String jobId;


    @Override
    public int getLayoutID() {
        return R.layout.activity_applyjobmyresume;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray), 0);
        mTvTitle.setText("我的简历");

        // PreferencesUtils.get returns Object, so the casts must match the stored types. A missing
        // uid yields 0L and is sent as "0".
        token=(String) PreferencesUtils.get(this,"token","");
        uid=((long) PreferencesUtils.get(this,"uid",0l))+"";

        //要申请的岗位id
        jobId=getIntent().getStringExtra("jobId");
        //为RecyclerView添加适配器
        mAdapter = new ApplyJobMyResumeAdapter(this, mLists);
        //为mAdapter 套上头
        recyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        lrv.setAdapter(recyclerViewAdapter);
        //设置头部加载样式
        lrv.setRefreshProgressStyle(1);
        //设置刷新箭头图片
        lrv.setArrowImageView(R.mipmap.arrows);
        lrv.setLayoutManager(new LinearLayoutManager(this));
        lrv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The footer shows Loading until the first list reply or failure replaces that state.
        RecyclerViewStateUtils.setFooterViewState(this, lrv, mLists.size(), LoadingFooter.State.Loading, null);
        //mAdapter按钮被点击事件
        mAdapter.setmOnDeleteListener(new OnRecycleViewItemClick() {
            @Override
            public void OnItemClick(int position, View view) {
                // A resume whose cvDefault is 1 is refused with a toast and never sent for
                // deletion.
                if(mLists.get(position).getCvDefault()==1){
                    ToastUtils.showShort(ApplyJobMyResume2Activity.this,"默认简历不可删除");
                }else{
                    // The delete request is sent and the row removed right away without waiting
                    // for the reply; a failed reply (tag 11) reloads the list and restores it.
                    showProgressDialog();
                    deleteCV(mLists.get(position).getId());
                    mLists.remove(position);
                    mAdapter.remove(position);
                    // The rows after the removed one are rebound so their positions match again.
                    // For example, removing position 2 of 5 leaves a size of 4, so 2 rows starting
                    // at 2 are rebound; removing the last row skips this.
                    if (position != mAdapter.getDataList().size()){ // 如果移除的是最后一个，忽略
                        mAdapter.notifyItemRangeChanged(position, mAdapter.getDataList().size() - position);
                    }
                }
            }
        });
        mAdapter.setmOnModifyListener(new OnRecycleViewItemClick() {
            @Override
            public void OnItemClick(int position, View view) {
                // Editing reuses request code 9, like create, so onActivityResult reloads the list
                // afterwards.
                Intent intent=new Intent(ApplyJobMyResume2Activity.this,CreateResumeActivity.class);
                intent.putExtra("title","编辑简历");
                intent.putExtra("mResumeId",mLists.get(position).getId());
                startActivityForResult(intent,9);
            }
        });
        mAdapter.setmOnItemListener(new OnRecycleViewItemClick() {
            @Override
            public void OnItemClick(int position, View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ApplyJobMyResume2Activity.this);
                builder.setTitle("提示");
                builder.setMessage("确定投递该简历?");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Either button closes the dialog itself; no request is made on cancel.
                        dismissProgressDialog();
                    }
                });
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // mLists.get(position) is read when the user confirms, not when the row
                        // was tapped. The reply arrives with tag 1.
                        showProgressDialog();
                        //投出简历请求http参数
                        Map<String,String> parms=new HashMap<>();
                        parms.put("uid",CommonPreUtils.getUid(ApplyJobMyResume2Activity.this));
                        parms.put("token",CommonPreUtils.getToken(ApplyJobMyResume2Activity.this));
                        parms.put("jobId", jobId+"");
                        parms.put("cvId",mLists.get(position).getId()+"");
                        HttpConnectUtils.postHttp("https://portal.crewjobs.example/job/crew/jobApply",parms, ApplyJobMyResume2Activity.this, ApplyJobMyResume2Activity.this,1);
                    }
                });
                builder.show();
            }
        });
        //第一次请求
        requestData();
        //刷新事件
        lrv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
    }

    @Override
    public void success(String response, int tag) {
        switch (tag){

            case 1://投递简历成功
                ToastUtils.showShort(ApplyJobMyResume2Activity.this,"投递简历成功");
                dismissProgressDialog();
                finish();
                break;
            case 9://获取简历列表成功
                // There is no paging; each reply replaces the whole list, and the footer is set to
                // TheEnd.
                ApplyJobMyResumeBean applyJobMyResumeBean= GsonUtils.fromJson(response, ApplyJobMyResumeBean.class);
                mLists.clear();
                mLists.addAll(applyJobMyResumeBean.getCvList());
                mAdapter.setDataList(mLists);
                recyclerViewAdapter.notifyDataSetChanged();
                LRUtils.setFooterViewState(this, lrv, mLists.size(), LoadingFooter.State.TheEnd, null);
                // This stops the pull-to-refresh indicator, which is harmless after the initial
                // load too.
                lrv.refreshComplete();
                dismissProgressDialog();
                break;
            case 10://设置默认简历成功
                ToastUtils.showShort(ApplyJobMyResume2Activity.this,"设置默认简历成功");
                // The list is reloaded so the default flag shown matches the server.
                requestData();
                break;
            case 11://删除简历成功
                ToastUtils.showShort(ApplyJobMyResume2Activity.this,"简历删除成功");
                dismissProgressDialog();
                break;
        }
    }
    @Override
    public void failed(String errorTip, int tag) {
        // The dialog is dismissed for every failed tag before branch-specific handling.
        dismissProgressDialog();
        switch (tag){
            case 9://获取简历列表失败
                lrv.refreshComplete();
                // The error footer's click handler shows Loading again and retries the list
                // request.
                LRUtils.setFooterViewStateNoScroll(this, lrv, 0, LoadingFooter.State.NetWorkError, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RecyclerViewStateUtils.setFooterViewState(ApplyJobMyResume2Activity.this, lrv, 0, LoadingFooter.State.Loading, null);
                        requestData();
                    }
                });
                break;
            case 10://设置默认简历失败
                // Reloading after a failed change brings the visible list back in line with the
                // server.
                requestData();
                break;
            case 11://删除简历失败
                requestData();
                break;
        }
    }

    @OnClick({R.id.subtitle_back,R.id.btn_look,R.id.btn_create})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.subtitle_back:
                finish();
                break;
            case R.id.btn_look://查看岗位
                startActivity(new Intent(this,RecruitActivity.class));
                break;
            case R.id.btn_create://创建简历
                Intent intent=new Intent(this,CreateResumeActivity.class);
                intent.putExtra("title","创建简历");
                // Request code 9 is unrelated to HTTP tag 9; it only tells onActivityResult to
                // reload.
                startActivityForResult(intent,9);
                break;
        }
    }

    /**
     * Fetches all resumes for the stored token and uid. The reply arrives with tag 9, where it
     * replaces mLists, or fails into the error footer.
     */
    public void requestData(){
        Map<String,String> parmas=new HashMap<>();
        parmas.put("token", token);
        parmas.put("uid",uid+"");
        HttpConnectUtils.getHttp("https://portal.crewjobs.example/cv/list",parmas,this,this,9);
    }

    /**
     * Posts the deletion with tag 11. The row has already been removed locally by the caller.
     */
    private void deleteCV(long id ){
        Map<String,String> parmas=new HashMap<>();
        parmas.put("token", token);
        parmas.put("uid",uid+"");
        parmas.put("id",id+"");
        HttpConnectUtils.postHttp("https://portal.crewjobs.example/cv/deleteCv",parmas,this,this,11);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The list reloads on any result code, so backing out of the create or edit screen also
        // refreshes it.
        if(requestCode==9){
            showProgressDialog();
            requestData();
        }
    }
}
