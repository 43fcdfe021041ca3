/*
 * Lists the certificates of one resume and lets the user add or delete them. The list loads (tag
 * 37) at start, on pull-to-refresh and whenever the add screen returns RESULT_OK. A delete removes
 * the row at once and posts (tag 39). Both success and failure of that post trigger a reload, so
 * the list shown ends up matching the server. The progress dialog shown for a delete is dismissed
 * when a later list request answers or fails.
 */
package com.ixleza.seamanpower.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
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
import com.ixleza.seamanpower.adpater.ApplyjobcertificatelistDataAdapter;
import com.ixleza.seamanpower.bean.ApplyjobcertificatelistBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.interfaces.OnRecycleViewItemClick;
import com.ixleza.seamanpower.utils.CommonPreUtils;
import com.ixleza.seamanpower.utils.GsonUtils;
import com.ixleza.seamanpower.utils.HttpConnectUtils;
import com.ixleza.seamanpower.utils.LRUtils;
import com.ixleza.seamanpower.utils.ToastUtils;
import com.ixleza.seamanpower.widget.DividerItemDecoration;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplyJobCertificateListActivity extends BaseActivity {
    @Bind(R.id.subtitle_back)
    ImageView mIvBack;
    @Bind(R.id.subtitile_title)
    TextView mTvTitle;
    @Bind(R.id.lrv)
    LRecyclerView lrv;
    @Bind(R.id.btn_add)
    Button mBtnAdd;
    private ApplyjobcertificatelistDataAdapter mAdapter;
    private LRecyclerViewAdapter recyclerViewAdapter;
    /**
     * Rows of the last load; deleteData reads ids from it by position, so it has to stay aligned
     * with the adapter's rows.
     */
    private List<ApplyjobcertificatelistBean.Certificate> mLists = new ArrayList<>();
    private ApplyjobcertificatelistBean mBean;
    /**
     * Resume id from the launching intent, 0 when absent; it is passed on to the add screen and
     * sent as the id of the list request.
     */
    private long mResumeId;

    @Override
    public int getLayoutID() {
        return R.layout.activity_applyjobcertificatelist;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_light_gray), 0);
        mTvTitle.setText("我的证书");
        mResumeId = getIntent().getLongExtra("mResumeId", 0);
        // The resume screen reloads its certificate thumbnails on RESULT_OK, however this list closes.
        setResult(RESULT_OK);
        mAdapter = new ApplyjobcertificatelistDataAdapter(this, mLists);
        // LRecyclerViewAdapter wraps the data adapter to add the refresh header and the loading
        // footer.
        recyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        lrv.setAdapter(recyclerViewAdapter);
        lrv.setRefreshProgressStyle(1);
        lrv.setArrowImageView(R.mipmap.arrows);
        lrv.setLayoutManager(new LinearLayoutManager(this));
        lrv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The footer shows loading and setRefreshing shows the header spinner until the first load
        // answers.
        RecyclerViewStateUtils.setFooterViewState(this, lrv, 0, LoadingFooter.State.Loading, null);
        lrv.setRefreshing(true);
        mAdapter.setmOnDeleteListener(new OnRecycleViewItemClick() {
            @Override
            public void OnItemClick(int position, View view) {
                showProgressDialog();
                // The delete request reads the id at this position before the row leaves the
                // adapter; the row is then removed at once, without waiting for the server.
                deleteData(position);
                mAdapter.getDataList().remove(position);
                mAdapter.notifyItemRemoved(position);

                // Rows after the removed one shift up, so they are rebound to refresh their
                // positions; deleting index 1 of 5 rebinds 3 rows from index 1. When the last row
                // was removed nothing follows it, and the call is skipped.
                if (position != mAdapter.getDataList().size()) {
                    mAdapter.notifyItemRangeChanged(position, mAdapter.getDataList().size() - position);
                }


            }
        });
        lrv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
        requestData();
    }

    @Override
    public void success(String result, int tag) {
        switch (tag) {
            case 37:
                mBean = GsonUtils.fromJson(result, ApplyjobcertificatelistBean.class);
                // The parsed list replaces both mLists and the adapter's data. The footer is set
                // to the end state because the whole list comes in one response.
                mLists = mBean.getCertificateList();
                mAdapter.setDataList(mLists);
                recyclerViewAdapter.notifyDataSetChanged();
                lrv.refreshComplete();
                LRUtils.setFooterViewStateNoScroll(this, lrv, 0, LoadingFooter.State.TheEnd, null);
                // Also ends the progress dialog that a delete opened.
                dismissProgressDialog();
                break;
            case 39:
                ToastUtils.showShort(this, "删除证书成功");
                // Reloading keeps the dialog up until the next tag 37 answer dismisses it.
                requestData();
                break;
        }
    }

    @Override
    public void failed(String error, int tag) {
        // Ending the refresh header on every failure stops a failed pull-to-refresh from spinning
        // on.
        lrv.refreshComplete();
        switch (tag){
            case 39:
                // A failed delete reloads the list, so the row removed in advance comes back if
                // the server still has it.
                requestData();
                break;
            default:
                dismissProgressDialog();
                break;
        }

    }

    @OnClick({R.id.subtitle_back, R.id.btn_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.subtitle_back:
                finish();
                break;
            case R.id.btn_add:
                // Request code 0 is the one onActivityResult watches to reload after a certificate
                // is added.
                startActivityForResult(new Intent(this, ApplyJobAddCertificateActivity.class).putExtra("mResumeId", mResumeId), 0);
                break;
        }
    }

    private void requestData() {
        Map<String, String> params = new HashMap<>();
        params.put("id", mResumeId + "");
        params.put("token", CommonPreUtils.getToken(this));
        params.put("uid", CommonPreUtils.getUid(this));
        // The answer arrives in success or failed with tag 37.
        HttpConnectUtils.getHttp("http://app.example/cv/getCvCertificateList", params, this, this, 37);
    }

    private void deleteData(int position) {
        Map<String, String> params = new HashMap<>();
        params.put("id", mLists.get(position).getId() + "");
        params.put("token", CommonPreUtils.getToken(this));
        params.put("uid", CommonPreUtils.getUid(this));
        HttpConnectUtils.postHttp("http://app.example/cv/deleteCvCertificate", params, this, this, 39);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request code 0, which the add screen sends after a successful
        // post, triggers a reload.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    requestData();
                    break;
            }
        }
    }
}
