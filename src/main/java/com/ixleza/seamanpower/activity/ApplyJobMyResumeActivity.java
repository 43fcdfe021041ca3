/*
 * Shows the signed-in user's resumes in a pull-to-refresh list. Users can delete, edit or open a
 * resume from the list, or create a new one. Each network call carries an integer tag (9 loads the
 * list, 11 deletes), and success/failed dispatch on that tag. mLists is the data behind the
 * adapter and the source for every position-based click handler. initView reads token and uid
 * before its first requestData, so any later request reuses them. Returning from the create or
 * edit screen triggers a reload.
 */
package com.ixleza.seamanpower.activity;

import android.app.ProgressDialog;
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
import com.ixleza.seamanpower.adpater.ApplyJobMyResumeAdapter;
import com.ixleza.seamanpower.bean.ApplyJobMyResumeBean;
import com.ixleza.seamanpower.common.BaseActivity;
import com.ixleza.seamanpower.interfaces.OnRecycleViewItemClick;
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

public class ApplyJobMyResumeActivity extends BaseActivity {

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
    /**
     * Holds the resumes as last loaded from the server, minus any deleted since. Each tag-9
     * success replaces the contents rather than appending.
     */
    private List<ApplyJobMyResumeBean.CvList> mLists = new ArrayList<>();
    private ApplyJobMyResumeAdapter mAdapter;
    private LRecyclerViewAdapter recyclerViewAdapter;
    private ProgressDialog progressDialog;
    private String token;
    private String uid;
    private static int mCurrentCounter = 0;

    @Override
    public int getLayoutID() {
        return R.layout.activity_applyjobmyresume;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(ApplyJobMyResumeActivity.this, ContextCompat.getColor(ApplyJobMyResumeActivity.this, R.color.color_light_gray), 0);
        mTvTitle.setText("我的简历");
        token = (String) PreferencesUtils.get(this, "token", "");
        // uid is stored as a Long and sent as its decimal string, so 42L becomes "42". When it is
        // absent the default 0L gives "0".
        uid = ((Long) PreferencesUtils.get(this, "uid", 0L)).longValue() + "";
        mAdapter = new ApplyJobMyResumeAdapter(this, mLists);
        recyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        lrv.setAdapter(recyclerViewAdapter);
        lrv.setRefreshProgressStyle(1);
        lrv.setArrowImageView(R.mipmap.arrows);
        lrv.setLayoutManager(new LinearLayoutManager(this));
        lrv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        //主要用来显示网络状态加载情况
        RecyclerViewStateUtils.setFooterViewState(this, lrv, mLists.size(), LoadingFooter.State.Loading, null);
        // A resume with cvDefault 1 cannot be deleted. Otherwise its id is read before removal,
        // because removal shifts later positions, and the row disappears at once while the tag-11
        // request is in flight.
        mAdapter.setmOnDeleteListener(new OnRecycleViewItemClick() {
            @Override
            public void OnItemClick(int position, View view) {
                if (mLists.get(position).getCvDefault() == 1) {
                    ToastUtils.showShort(ApplyJobMyResumeActivity.this, "默认简历不可删除");
                } else {
                    showProgressDialog();
                    deleteCV(mLists.get(position).getId());
                    // Removing from both mLists and the adapter keeps the row shown at a position
                    // and the entry the click handlers read at that position in step.
                    mLists.remove(position);
                    mAdapter.remove(position);
                    if (position != mAdapter.getDataList().size()) { // 如果移除的是最后一个，忽略
                        // Rows after the removed one are rebound so they show their new positions.
                        // With 5 rows and position 1 removed, the new size is 4, so rows 1 to 3
                        // are rebound (count 4 - 1 = 3). Removing the last row leaves position
                        // equal to the new size, and nothing is rebound.
                        mAdapter.notifyItemRangeChanged(position, mAdapter.getDataList().size() - position);
                    }
                }

            }
        });
        mAdapter.setmOnModifyListener(new OnRecycleViewItemClick() {
            @Override
            public void OnItemClick(int position, View view) {
                Intent intent = new Intent(ApplyJobMyResumeActivity.this, CreateResumeActivity.class);
                intent.putExtra("title", "编辑简历");
                intent.putExtra("mResumeId", mLists.get(position).getId());
                // Request code 9 makes onActivityResult reload the list when the editor closes.
                startActivityForResult(intent,9);
            }
        });
        mAdapter.setmOnItemListener(new OnRecycleViewItemClick() {
            @Override
            public void OnItemClick(int position, View view) {
                startActivity(new Intent(ApplyJobMyResumeActivity.this, ReceiveResumeDetailsActivity.class).putExtra("cvid", mLists.get(position).getId()+""));
            }
        });
        // The footer stays in its Loading state until this first tag-9 reply arrives.
        requestData();
        lrv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });

    }

    @Override
    public void success(String response, int tag) {
        switch (tag) {
            case 9:
                // The whole list arrives in one response, so the footer goes straight to TheEnd.
                // refreshComplete stops the pull-to-refresh indicator whether the load came from a
                // pull or another caller.
                ApplyJobMyResumeBean applyJobMyResumeBean = GsonUtils.fromJson(response, ApplyJobMyResumeBean.class);
                mLists.clear();
                mLists.addAll(applyJobMyResumeBean.getCvList());
                mAdapter.setDataList(mLists);
                recyclerViewAdapter.notifyDataSetChanged();
                LRUtils.setFooterViewState(this, lrv, mLists.size(), LoadingFooter.State.TheEnd, null);
                lrv.refreshComplete();
                dismissProgressDialog();
                break;
            case 10:
                ToastUtils.showShort(this, "设置默认简历成功");
                // After a tag-10 success the list is fetched again, so the row marked as default
                // shows its new state.
                requestData();
                break;
            case 11:
                ToastUtils.showShort(this, "简历删除成功");
                dismissProgressDialog();
                break;
        }
    }

    @Override
    public void failed(String errorTip, int tag) {
        // Every failure closes the dialog. Tags 9 and 10 also end the refresh and show a
        // network-error footer; tapping it reloads the list.
        dismissProgressDialog();
        switch (tag) {
            case 9:
            case 10:
                lrv.refreshComplete();
                // Before fetching again, tapping the error footer resets it to Loading, so the
                // user sees the retry.
                final View.OnClickListener mFooterClick = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RecyclerViewStateUtils.setFooterViewState(ApplyJobMyResumeActivity.this, lrv, 0, LoadingFooter.State.Loading, null);
                        requestData();
                    }
                };
                LRUtils.setFooterViewStateNoScroll(this, lrv, 0, LoadingFooter.State.NetWorkError, mFooterClick);
                break;
        }
    }

    /**
     * One handler serves all three bound views and tells them apart by view id.
     */
    @OnClick({R.id.subtitle_back, R.id.btn_look, R.id.btn_create})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.subtitle_back:
                finish();
                break;
            case R.id.btn_look:
                this.startActivity(new Intent(ApplyJobMyResumeActivity.this, RecruitActivity.class));
                break;
            case R.id.btn_create:
                Intent intent = new Intent(ApplyJobMyResumeActivity.this, CreateResumeActivity.class);
                intent.putExtra("title", "创建简历");
                // Created resumes use the same request code as edits, so both return paths reload
                // through onActivityResult.
                startActivityForResult(intent, 9);
                break;
        }
    }

    /**
     * Requests the resume list with token and uid. Tag 9 sends the reply to case 9 of success or
     * failed. This method shows no dialog itself, so callers that want one call showProgressDialog
     * first.
     */
    public void requestData() {
        Map<String, String> parmas = new HashMap<>();
        parmas.put("token", token);
        parmas.put("uid", uid + "");
        HttpConnectUtils.getHttp("https://api.example/cv/list", parmas,
                ApplyJobMyResumeActivity.this, this, 9);
    }

    /**
     * Posts the delete under tag 11. The row is already gone locally, so success only shows a
     * message and closes the dialog.
     */
    private void deleteCV(long id) {
        Map<String, String> parmas = new HashMap<>();
        parmas.put("token", token);
        parmas.put("uid", uid + "");
        parmas.put("id", id + "");
        HttpConnectUtils.postHttp("https://api.example/cv/deleteCv", parmas,
                ApplyJobMyResumeActivity.this, this, 11);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked, so the list reloads even when the create or edit screen was
        // closed without saving.
        if (requestCode == 9) {
            showProgressDialog();
            requestData();
        }
    }
}
